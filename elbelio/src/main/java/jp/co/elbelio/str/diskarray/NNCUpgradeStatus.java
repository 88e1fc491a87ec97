/*
 * Wraps one upgrade status code and turns it into a display label through
 * DiskArrayUtility.getLabelStr, with one label key per known code.
 */
package jp.co.elbelio.str.diskarray;

public class NNCUpgradeStatus extends ApiData {
	private int nncUpgradeStatus;
	public static final int NNC_UPGRADE_STATUS_DFNAS = 0x0;
	public static final int NNC_UPGRADE_STATUS_BACKUPED = 0x1;
	public static final int NNC_UPGRADE_STATUS_RESTORABLE = 0x2;
	public static final int NNC_UPGRADE_STATUS_C2NAS = 0x3;
	public static final int NNC_UPGRADE_STATUS_INVALID = -1;
	
	private static NNCUpgradeStatus dummyNNCStatus;
	
	//--------------------------------------------------//
	//		Getterメソッド										//
	//--------------------------------------------------//
	public int getUpgradeStatus() {
		return nncUpgradeStatus;
	}
	
	public String getUpgradeStatusString() {
		// Any code without a case below, such as NNC_UPGRADE_STATUS_INVALID (-1), leaves this
		// default "---".
		String upgrade_status_str = "---";

		switch (nncUpgradeStatus) {
		case NNC_UPGRADE_STATUS_DFNAS:
			upgrade_status_str = DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_TABLE_STATUS_DFNAS");
			break;
		case NNC_UPGRADE_STATUS_BACKUPED:
			upgrade_status_str = DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_TABLE_STATUS_BACKUPED");
			break;
		case NNC_UPGRADE_STATUS_RESTORABLE:
			upgrade_status_str = DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_TABLE_STATUS_RESTORABLE");
			break;
		case NNC_UPGRADE_STATUS_C2NAS:
			upgrade_status_str = DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_TABLE_STATUS_C2NAS");
			break;
		}
		return upgrade_status_str;
	}

	/**
	 * Each call builds a new object and overwrites the static field, so the field holds only the
	 * latest dummy, and earlier callers keep their own separate objects.
	 */
	public static NNCUpgradeStatus makeDummy(int status) {
		dummyNNCStatus = new NNCUpgradeStatus();
		dummyNNCStatus.nncUpgradeStatus = status;
		return dummyNNCStatus;
	}
}
