/*
 * Holds one iSCSI port's settings: a port-valid flag, a security flag, a maximum and a configured
 * target count, and 255 target entries indexed from 0 that the constructor fills so that none is
 * null. The TGName helpers scan only the first unit.getMaxTarget() entries and treat an entry as
 * in use when its isTargetValid() is true. copy() duplicates every entry through that entry's own
 * copy().
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSITargetPortInfo extends ApiData {
	// ポートの有効フラグ
	public static final int ISCSI_TARGET_PORT_INVALID = 0x00000000;
	public static final int ISCSI_TARGET_PORT_VALID   = 0x00000001;
	// ターゲットセキュリティ
	public static final int ISCSI_TARGET_SECURITY_DISABLE = 0x00000000;
	public static final int ISCSI_TARGET_SECURITY_ENABLE  = 0x00000001;
	//iSCSIターゲット情報。0始まり
	private DFiSCSITargetInfo[] target = new DFiSCSITargetInfo[255];
	private int port_valid;			// ポートの有効フラグ
	private int security;			// ターゲットセキュリティ
	private int target_max_count;	// ターゲット数の最大値
	private int target_count;		// 設定済みターゲット数

	//コンストラクタ
	public DFiSCSITargetPortInfo() {
		for (int i = 0; i < target.length; i++) {
			this.target[i] = new DFiSCSITargetInfo();
		}
	}
	public DFiSCSITargetInfo getTarget(int index) {
		return this.target[index];
	}
	/**
	 * Returns the internal array itself, so changes made through it alter this object.
	 */
	public DFiSCSITargetInfo[] getTargets() {
		return this.target;
	}
	public boolean isValid() {
		return ISCSI_TARGET_PORT_VALID == port_valid;
	}
	public int getPortValid() {
		return this.port_valid;
	}
	public boolean isEnableSecurity() {
		return ISCSI_TARGET_SECURITY_ENABLE == security;
	}
	public int getSecurity() {
		return this.security;
	}
	public int getTargetMaxCount() {
		return this.target_max_count;
	}
	public int getTargetCount() {
		return this.target_count;
	}
	/**
	 * Only stores the value; getTgCount counts valid entries instead and does not read this field.
	 */
	public void setTargetCount(int tgCount) {
		this.target_count = tgCount;
	}
	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DFiSCSITargetPortInfo
	 */
	public DFiSCSITargetPortInfo copy() {
		DFiSCSITargetPortInfo dst = new DFiSCSITargetPortInfo();
		// The new object's constructor-built entries are overwritten by per-entry copies, so the
		// result shares no entry with this one.
		for (int i = 0; i < dst.target.length; i++) {
			dst.target[i] = this.target[i].copy();
		}
		dst.port_valid = this.port_valid;
		dst.security = this.security;
		dst.target_max_count = this.target_max_count;
		dst.target_count = this.target_count;
		return dst;
	}

	/********************** 以下、TGName 用メソッド **********************/
	/**
	 * TGName取得処理
	 * @param unit DFUnit
	 * @return TGName[]
	 */
	public TGName[] createTGNames(DFUnit unit) {
		// Precondition: unit.getMaxTarget() must not exceed 255, or target[i] throws
		// ArrayIndexOutOfBoundsException.
		int count = 0;
		int max_target = unit.getMaxTarget();
		// Sized for the worst case, then trimmed: with max_target 4 and valid entries at 1 and 3,
		// the result holds TGName(1, ...) and TGName(3, ...) and has length 2.
		TGName[] tmp_tgname = new TGName[max_target];
		for (int i = 0; i < max_target; i++) {
			if (target[i].isTargetValid()) {
				tmp_tgname[count] = new TGName(i, target[i].getTargetName());
				++count;
			}
		}
		TGName[] tgname = new TGName[count];
		System.arraycopy(tmp_tgname, 0, tgname, 0, count);
		return tgname;
	}
	/**
	 * 登録されたターゲット数を取得
	 * @param unit DFUnit
	 * @return int
	 */
	public int getTgCount(DFUnit unit) {
		int count = 0;
		for (int i = 0; i < unit.getMaxTarget(); i++) {
			if (target[i].isTargetValid()) {
				++count;
			}
		}
		return count;
	}
	/**
	 * ターゲット空き番号を取得
	 * @param unit DFUnit
	 * @return int
	 */
	public int getEmptyNumber(DFUnit unit) {
		// Stays -1 when every scanned entry is valid or getMaxTarget() is 0; otherwise the lowest
		// free index is returned.
		int targetNumber = -1;
		for (int i = 0; i < unit.getMaxTarget(); i++) {
			if (!target[i].isTargetValid()) {
				targetNumber = i;
				break;
			}
		}
		return targetNumber;
	}
	/**
	 * ターゲット登録時にターゲット名の重複チェック
	 * @param unit DFUnit
	 * @param user_tgname String
	 * @param target_number int
	 * @return boolean
	 */
	public boolean isTargetUserNameDefine(DFUnit unit, String user_tgname, int target_number) {
		for (int i = 0; i < unit.getMaxTarget(); i++) {
			if (target[i].isTargetValid()) {
				// Skips the entry being registered or edited, so a target that keeps its own name
				// is not reported as a duplicate.
				if (target_number != i) {
					if (target[i].getUserName().equals(user_tgname)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	/********************** ここまで、TGName 用メソッド **********************/

	/********************** 以下、テスト用メソッド **********************/
	//テスト用ダミー
	static DFiSCSITargetPortInfo dummy;

	/**
	 * Fills the instance held in dummy, so setDummy must be called first; entries 0 to 9 and 254
	 * are replaced, which is why target_count is set to 11.
	 */
	static DFiSCSITargetPortInfo makeDummy() {
		for (int i = 0; i < 10; i++) {
			DFiSCSITargetInfo.setDummy(dummy.target[i]);
			dummy.target[i] = DFiSCSITargetInfo.makeDummy(i);
		}
		{
			int i = 254;
			DFiSCSITargetInfo.setDummy(dummy.target[i]);
			dummy.target[i] = DFiSCSITargetInfo.makeDummy(i);
		}
		dummy.port_valid = 1;
		dummy.security = 1;
		dummy.target_max_count = 255;
		dummy.target_count = 11;
		return dummy;
	}
	static void setDummy(DFiSCSITargetPortInfo dummy) {
		DFiSCSITargetPortInfo.dummy = dummy;
	}
	/********************** ここまで、テスト用メソッド **********************/
}
