package jp.co.elbelio.str.diskarray;

public class WZTargetLunList extends TargetLunList {

	/**
	 * One LUN per H_LUN. A value of -1 means unassigned; indexes must be 0 to 127.
	 */
	private byte[]lun;

	/** コンストラクタ */
	public WZTargetLunList () {
		lun = new byte[128];
		for (int i = 0; i < 128; i++) {
			lun[i] = -1;
		}
	}
	
	/** WZTargetLunListクローン作成
	 * @return クローン
	 */
	public WZTargetLunList WZcopy () {
		WZTargetLunList wz = new WZTargetLunList();
		for (int i = 0; i < 128; i++) {
			wz.lun[i] = lun[i];
		}
		return wz;
	}

	/** 同値判定
	 * @param wz 比較対象
	 * @return 真偽値
	 */
	boolean equals (WZTargetLunList wz) {
		for (int i = 0; i < 128; i++) {
			if (wz.lun[i] != lun[i]) {
				return false;
			}
		}
		return true;
	}

	/** LUN_LIST取得
	 * @param n_h_lun H_LUN
	 * @return LUN
	 */
	public byte getLun (int n_h_lun) {
		return lun[n_h_lun];
	}

	/** LUN_LIST設定
	 * @param n_h_lun H_LUN
	 * @param n_lun LUN
	 */
	public void setLun (int n_h_lun, byte n_lun) {
		lun[n_h_lun] = n_lun;
	}

	/** リセット */
	public void reset () {
		for (int i = 0; i < 128; i++) {
			lun[i] = -1;
		}
	}
}
