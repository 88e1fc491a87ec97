/*
 * Holds NNC_MAX_COUNT upgrade-status entries, one per NNC index, each created by the constructor.
 * Also defines mode codes for the backup run and bit values for building a system LU set index.
 */
package jp.co.elbelio.str.diskarray;

public class NNCUpgradeStatusList extends ApiData {
	private NNCUpgradeStatus nnc_status[] = null;
	private static NNCUpgradeStatusList dummyNNCUpgradeInfoList;

	// NNC更新ファイルのバックアップ実行モード
	public static final int NNC_UPGRADE_RESTORE_MODE = 0x0;
	public static final int NNC_UPGRADE_BACKUP_MODE = 0x1;
	public static final int NNC_UPGRADE_REMOVERESTORE_MODE = 0x2;
	
	// システムLUセットのインデックス算出用
	public static final int NAS_SYSTEM_LU_SET_INDEX_NNC0 = 0x1;
	public static final int NAS_SYSTEM_LU_SET_INDEX_NNC1 = 0x2;
	public static final int NAS_SYSTEM_LU_SET_INDEX_NNC2 = 0x4;
	public static final int NAS_SYSTEM_LU_SET_INDEX_NNC3 = 0x8;
	
	public static final int NNC_MAX_COUNT = 4;
	
	public NNCUpgradeStatusList() {
		nnc_status = new NNCUpgradeStatus[NNC_MAX_COUNT];
		for (int i = 0; i < nnc_status.length; i++) {
			nnc_status[i] = new NNCUpgradeStatus();
		}
	}

	/**
	 * The new list takes this list's array reference, so entries changed through either list are
	 * seen by both, and the array its constructor built is dropped.
	 */
	public NNCUpgradeStatusList copy() {
		NNCUpgradeStatusList nnc_upgrade = new NNCUpgradeStatusList();
		nnc_upgrade.nnc_status = this.nnc_status;
		return nnc_upgrade;
	}
	
	//--------------------------------------------------//
	//		Getterメソッド										//
	//--------------------------------------------------//
	public NNCUpgradeStatus[] getNNCUpgradeStatus() {
		return nnc_status;
	}
	
	public NNCUpgradeStatus getNNCUpgradeStatus(int nnc_index) {
		return nnc_status[nnc_index];
	}
	
	public static NNCUpgradeStatusList makeDummy() {
		dummyNNCUpgradeInfoList = new NNCUpgradeStatusList();
		// Entry i gets status code i, so indices 0..3 map to DFNAS, BACKUPED, RESTORABLE and
		// C2NAS.
		for (int i = 0; i < dummyNNCUpgradeInfoList.nnc_status.length; i++) {
			dummyNNCUpgradeInfoList.nnc_status[i] = NNCUpgradeStatus.makeDummy(i);
		}
		return dummyNNCUpgradeInfoList;
	}
}
