/*
 * Holds the login initiator table of one iSCSI port: 256 fixed slots plus the port's valid flag
 * and counts. getListLoginInitiatorsAll packs the valid slots within the unit's login limit into a
 * list that keeps each slot's index. getListNotAssignediSCSIName filters that list against names
 * already on a target and against the initiators that DFiSCSIInitiatorPortInfo reports as bound
 * elsewhere, then appends those initiators. The counts are set by callers and are not recomputed
 * from the slots.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSIログインイニシエータ ポート情報
 * DFiSCSILoginInitiatorPortInfo Class
 */
public class DFiSCSILoginInitiatorPortInfo extends ApiData {
	/** iSCSIログインポート情報無効 */		public static final int ISCSI_INITIATOR_UNDEFINE = 0;
	/** iSCSIログインイニシエータ情報有効 */	public static final int ISCSI_INITIATOR_VALID = 1;

	private int				port_valid;						// iSCSIログインポート情報有効フラグ
	private int				initiator_max_count;			// 登録可能イニシエータ数最大値
	private int				initiator_count;				// 登録イニシエータ数

	/**
	 * Only the first d_unit.getMaxLoginInitiator() slots are scanned, so that limit must not
	 * exceed 256 or indexing here throws ArrayIndexOutOfBoundsException.
	 */
	private DFiSCSILoginInitiatorInfo[] initiator = new DFiSCSILoginInitiatorInfo[256];

	/**
	 * Constructor
	 */
	public DFiSCSILoginInitiatorPortInfo() {
		super();
		for (int i = 0; i < initiator.length; ++i) {
			initiator[i] = new DFiSCSILoginInitiatorInfo();
		}
	}

	/**
	 * iSCSIログインイニシエータ 情報取得
	 * @return DFiSCSILoginInitiatorInfo Classの配列
	 */
	public DFiSCSILoginInitiatorInfo[] getLoginInitiators() {
		return this.initiator;
	}

	/**
	 * iSCSIログインイニシエータ 情報取得
	 * @param index インデクス
	 * @return DFiSCSILoginInitiatorInfo Class
	 */
	public DFiSCSILoginInitiatorInfo getLoginInitiator(int index) {
		return this.initiator[index];
	}
	
	/**
	 * iSCSI名一覧リスト取得用メソッド<br>
	 * 本メソッドではiSCSIポート配下の全てのログインイニシエータを取得する
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @return LoginInitiatorObject Class型配列
	 */
	public LoginInitiatorObject[] getListLoginInitiatorsAll(DFUnit d_unit){
		// Sized for the case where every slot is valid; valid entries are packed to the front in
		// slot order. For example, limit 4 with slots 0 and 3 valid gives two objects carrying
		// indexes 0 and 3, and the copy at the end trims the array to that count.
		LoginInitiatorObject[] loginInitiatorWkAll = new LoginInitiatorObject[d_unit.getMaxLoginInitiator()];
		int j = 0;
		String iscsiName;
		// 最大ログインイニシエータ数分ループし、ログインイニシエータ情報を取得する
		for(int i = 0; i < d_unit.getMaxLoginInitiator(); i++) {
			if(this.initiator[i].isInitiatorValid() == true){				// 有効な情報のみ
				iscsiName = this.initiator[i].getISCSIName();				// iSCSI名を取得
				loginInitiatorWkAll[j] = new LoginInitiatorObject(i, iscsiName, "");	// iscsi名のみ有効となる情報をセットする(イニシエータ名は使用しない為、空文字をセット)
				j++;
			}
		}
		
		LoginInitiatorObject[] loginInitiatorAll = new LoginInitiatorObject[j];		// 有効件数にサイズを合わせて、配列を作成し直す
		System.arraycopy(loginInitiatorWkAll, 0, loginInitiatorAll, 0, j);
		return loginInitiatorAll;
	}
	
	/**
	 * iSCSI名一覧リスト取得用メソッド<br>
	 * 指定されたターゲットに割り当て可能なログインイニシエータ情報を取得する
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param if_iccntrpt_obj DFiSCSIInitiatorPortInfo型の情報
	 * @param target target
	 * @param alloc 指定されたターゲットに割り当て済みのiSCSI名
	 * @return LoginInitiatorObject Class型の配列
	 */
	public LoginInitiatorObject[] getListNotAssignediSCSIName(DFUnit d_unit, DFiSCSIInitiatorPortInfo if_iccntrpt_obj, int target, String[] alloc){
		// Stage one drops login initiators whose iSCSI name exactly and case-sensitively equals
		// any entry of alloc; alloc must not be null, and an empty alloc keeps them all.
		LoginInitiatorObject[] loginInitiatorALL = this.getListLoginInitiatorsAll(d_unit);		// iSCSIポート配下の全てのログインイニシエータを取得する
		boolean					disabled;			// 除外対象
		int						j;

		j = 0;
		int[] idxWk;
		idxWk = new int[d_unit.getMaxLoginInitiator()];
		
		// ログインイニシエータ情報をループし、指定したiSCSI名と一致するログインイニシエータ情報は取得対象から外す
		for(int i = 0; i < loginInitiatorALL.length; i++) {
			disabled = false;
			for (int k = 0; k < alloc.length; k++){// 引数（指定されたターゲットに割り当て済みのiSCSI名）の件数分ループ
				if (loginInitiatorALL[i].getISCSIName().equals(alloc[k])) {	// 引数のiSCSI名と一致した場合
					disabled = true;
					break;
				}
			}
			if (disabled == false){
				idxWk[j] = i;
				j++;
			}
		}
		
		// 除外後のログインイニシエータ情報を作成する
		LoginInitiatorObject[] loginInitiatorWkAll = new LoginInitiatorObject[j];
		// The kept objects are carried across as they are, so each keeps its slot number.
		if (loginInitiatorALL.length != j) {	// 取得可能なログインイニシエータ数 が 全てのログインイニシエータ数 と 一致しない場合（何らかの取得対象を除外された場合）
			for (int i = 0; i < j; i++){
				loginInitiatorWkAll[i] = loginInitiatorALL[idxWk[i]];	// インデックス(FindIndex)・iSCSI名・イニシエータ名を保持したまま設定
			}
		}
		else {
			System.arraycopy(loginInitiatorALL, 0, loginInitiatorWkAll, 0, loginInitiatorALL.length);
		}
		
		// Valid initiators that are not on this target but are on at least one other, listed once
		// per iSCSI name, with the last slot holding that name kept. Their index field points into
		// the initiator table, not into this login table.
		LoginInitiatorObject[] loginTargetsAll = if_iccntrpt_obj.getInitiatorAssigned(d_unit, target);		// 指定されたターゲットに割り当て不可のイニシエータを取得する
		
		// 取得不可のイニシエータとiSCSI名が一致するものを取得対象から外す
		LoginInitiatorObject[] loginInitiatorAll;
		int loginInitiatorWkAllMax = loginInitiatorWkAll.length + loginTargetsAll.length;	// 最大数（ログインイニシエータ数＋取得不可のイニシエータ数）

		j = 0;
		idxWk = new int[loginInitiatorWkAllMax];
		// Stage two drops login entries whose name matches one of those initiators, so each such
		// name appears only once in the result, in the appended part.
		for(int i = 0; i < loginInitiatorWkAll.length; i++) {		// 取得判定対象ログインイニシエータ情報件数分ループ
			disabled = false;
			for (int m = 0; m < loginTargetsAll.length; m++) {		// 取得対象外のiSCSI名件数分ループ
				String iscsiName = loginTargetsAll[m].getISCSIName();
				if (loginInitiatorWkAll[i].getISCSIName().equals(iscsiName)) {				// 取得可能ログインイニシエータのiSCSI名と、取得不可イニシエータのiSCSI名が一致した場合
					disabled = true;
					break;
				}
			}
			if (disabled == false){			// iSCSI名の重複がない場合、ログインイニシエータ情報を取得対象とする
				idxWk[j] = i;				// 設定対象の配列インデックス
				j++;
			}
		}
		
		// 取得可能なログインイニシエータ情報をセットする
		loginInitiatorAll = new LoginInitiatorObject[j];
		// As above: the kept objects are carried across as they are.
		if (loginInitiatorWkAll.length != j) {	// 現在の取得可能なログインイニシエータ数 が 前段の時点の取得可能なログインイニシエータ数 と 一致しない場合
			for (int i = 0; i < j; i++){
				loginInitiatorAll[i] = loginInitiatorWkAll[idxWk[i]];
			}
		}
		else {
			System.arraycopy(loginInitiatorWkAll, 0, loginInitiatorAll, 0, loginInitiatorWkAll.length);
		}
		
		// 二つの配列を一つの配列に統合する
		loginInitiatorWkAllMax = loginInitiatorAll.length + loginTargetsAll.length;
		// Surviving login entries come first, followed by the blocked initiators. For example,
		// logins A, B, C with alloc {B} and blocked {C}: stage one keeps A and C, stage two keeps
		// A, and the result is [A, C], with C taken from the initiator table.
		LoginInitiatorObject[] _loginInitiatorAll = new LoginInitiatorObject[loginInitiatorWkAllMax];
		
		System.arraycopy(loginInitiatorAll, 0, _loginInitiatorAll, 0, loginInitiatorAll.length);	// 重複のないログイン可能なログインイニシエータの情報の設定
		System.arraycopy(loginTargetsAll, 0, _loginInitiatorAll, loginInitiatorAll.length, loginTargetsAll.length); // 割り当て不可のイニシエータ情報の設定
		return _loginInitiatorAll;
	}

	/**
	 * ポート情報有効フラグ取得
	 * @return ポート情報有効フラグ
	 */
	public boolean isValid() {
		// True only when the flag equals 1; 0 or any other value reads as invalid.
		return (ISCSI_INITIATOR_VALID == this.port_valid);
	}
	/**
	 * ポート情報有効フラグ取得
	 * 
	 * @return ポート情報有効フラグ
	 */
	public int getPortValid() {
		return this.port_valid;
	}
	
	/**
	 * 登録可能イニシエータ数取得
	 * 
	 * @return イニシエータ数最大値
	 */
	public int getInitiatorMaxCount() {
		return this.initiator_max_count;
	}
	
	/**
	 * イニシエータ数取得
	 * 
	 * @return 登録済みイニシエータ数
	 */
	public int getInitiatorCount() {
		return this.initiator_count;
	}
	
	/**
	 * イニシエータ数設定
	 * 
	 * @param i 登録済みイニシエータ数
	 */
	public void setInitiatorCount(int i) {
		// Overwrites the stored count; nothing here keeps it in step with the number of valid
		// slots.
		this.initiator_count = i;
	}
	
	/**
	 * オブジェクトのコピー
	 * @return DFiSCSILoginInitiatorPortInfo Class
	 */
	public DFiSCSILoginInitiatorPortInfo copy() {
		// The constructor fills 256 fresh entries, and each is then replaced by the matching
		// source slot's copy(); the flag and both counts are copied as plain ints.
		DFiSCSILoginInitiatorPortInfo info = new DFiSCSILoginInitiatorPortInfo();
		for (int i = 0; i < initiator.length; ++i) {
			info.initiator[i] = this.initiator[i].copy();
		}
		info.port_valid				= port_valid;				
		info.initiator_max_count	= initiator_max_count;		
		info.initiator_count		= initiator_count;			
		return info;
	}
	
	static DFiSCSILoginInitiatorPortInfo dummy = null;
	/**
	 * setDummy must first be given an instance, because dummy is used here without a null check.
	 * Slots 0 to 4 are each passed to the slot class's setDummy and replaced by its makeDummy
	 * result, matching the count of 5; the other slots stay as the instance had them.
	 */
	static DFiSCSILoginInitiatorPortInfo makeDummy() {
		for (int i = 0; i < 5; ++i) {
			DFiSCSILoginInitiatorInfo.setDummy(dummy.initiator[i]);
			dummy.initiator[i] = DFiSCSILoginInitiatorInfo.makeDummy(i);
		}
		
		dummy.port_valid				= DFiSCSILoginInitiatorPortInfo.ISCSI_INITIATOR_VALID;
		dummy.initiator_count			= 5;		
		dummy.initiator_max_count		= 256;
		return dummy;
	}
	
	static void setDummy(DFiSCSILoginInitiatorPortInfo a_dummy) {
		dummy = a_dummy;
	}
}
