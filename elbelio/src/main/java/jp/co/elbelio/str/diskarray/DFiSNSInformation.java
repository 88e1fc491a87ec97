/*
 * Wraps exactly two iSNS controller entries, indexed 0 and 1 and created by the constructor;
 * copy() duplicates each through its own copy().
 */
package jp.co.elbelio.str.diskarray;

public class DFiSNSInformation extends ApiData {
	private DFiSNSCTLInfo[] ctl = new DFiSNSCTLInfo[2];			//コントローラ情報。iSCSI iSNSサーバ情報 0始まり

	//コンストラクタ
	public DFiSNSInformation() {
		for (int i = 0; i < 2; i++) {
			this.ctl[i] = new DFiSNSCTLInfo();
		}
	}
	public DFiSNSCTLInfo getCTL(int index) {
		return this.ctl[index];
	}
	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DFiSNSInformation
	 */
	public DFiSNSInformation copy() {
		DFiSNSInformation dst = new DFiSNSInformation();
		for (int i = 0; i < 2; i++) {
			dst.ctl[i] = this.ctl[i].copy();
		}
		return dst;
	}
	/********************** ここまで、public メソッド **********************/

	/********************** 以下、テスト用メソッド **********************/
	//テスト用ダミー
	static DFiSNSInformation dummy;

	/**
	 * 1st Controller, 2nd Controller
	 * @return DFiSNSInformation
	 */
	static DFiSNSInformation makeDummy() {
		// Built only on the first call, and later calls return the same instance until setDummy
		// replaces it; each controller slot is first passed to DFiSNSCTLInfo.setDummy and then
		// replaced by a fresh makeDummy() result.
		if (dummy == null) {
			dummy = new DFiSNSInformation();
			DFiSNSCTLInfo.setDummy(dummy.ctl[0]);
			dummy.ctl[0] = DFiSNSCTLInfo.makeDummy();
			DFiSNSCTLInfo.setDummy(dummy.ctl[1]);
			dummy.ctl[1] = DFiSNSCTLInfo.makeDummy();
		}
		return dummy;
	}
	static void setDummy(DFiSNSInformation dummy) {
		DFiSNSInformation.dummy = dummy;
	}
	/********************** ここまで、テスト用メソッド **********************/
}
