package jp.co.elbelio.str.diskarray;

/**
 * LUN_LIST: the LUN assigned to each H_LUN of one T_ID in mapping mode. -1 means unassigned;
 * indexes must be 0 to 127.
 */
public class TargetLunList extends ApiData {

	private byte[] lun = new byte[128];		// H_LUN毎のLUN

	public TargetLunList() {
		for (int i = 0; i < lun.length; i++) {
			lun[i] = -1;
		}
	}

	/** コピーメソッド */
	public TargetLunList copy() {
		TargetLunList copied = new TargetLunList();
		System.arraycopy(lun, 0, copied.lun, 0, lun.length);
		return copied;
	}

	/** H_LUNに割り当てられたLUN */
	public byte getLun(int n_h_lun) {
		return lun[n_h_lun];
	}

	public void setLun(int n_h_lun, byte n_lun) {
		lun[n_h_lun] = n_lun;
	}
}
