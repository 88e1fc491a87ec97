package jp.co.elbelio.str.diskarray;

/**
 * iSCSI イニシエータポート情報
 *　DFiSCSIInitiatorPortInfo Class
 */
public class DFiSCSIInitiatorPortInfo extends ApiData {
	/** iSCSIイニシエータ情報無効*/				public static final int ISCSI_INITIATOR_INVALID = 0;
	/** iSCSIイニシエータ情報有効*/				public static final int ISCSI_INITIATOR_VALID = 1;
	/** セキュリティ設定 無効 */					public static final int ISCSI_INITIATOR_SECURITY_DISABLE = 0;
	/** セキュリティ設定 有効 */					public static final int ISCSI_INITIATOR_SECURITY_ENABLE = 1;
	/** イニシエータ名 未設定 */					public static final int ISCSI_INITIATOR_UNDEFINE = 0;
	/** イニシエータ名 設定済 */					public static final int ISCSI_INITIATOR_DEFINE = 1;
	/** 制御フラグ 処理無 */						public static final int ISCSI_INITIATOR_CTRL_NO_CHANGE = 0;
	/** 制御フラグ 削除*/						public static final int ISCSI_INITIATOR_CTRL_DELETE = 2;
	/** 制御フラグ 追加/変更 */					public static final int ISCSI_INITIATOR_CTRL_ADD_CHANGE = 3;
	

	/**
	 * isValid treats only the value ISCSI_INITIATOR_VALID (1) as valid; any other value reads as
	 * invalid.
	 */
	private int				port_valid;						// iSCSIポート情報有効フラグ
	private int				security;						// セキュリティ設定
	private int				initiator_max_count;			// 登録可能イニシエータ数 最大値
	private int				initiator_count;				// 登録済みイニシエータ数 

	/**
	 * Fixed at 256 slots. The scans below read only the first d_unit.getMaxInitiator() slots, so
	 * that value must not exceed 256. A slot's position is the index that the find methods return
	 * and that the result objects carry.
	 */
	private DFiSCSIInitiatorInfo[] initiator = new DFiSCSIInitiatorInfo[256];

	/**
	 * Constructor
	 */
	public DFiSCSIInitiatorPortInfo() {
		super();
		// Every slot is filled, so lookups never meet null. A free slot is one whose
		// isInitiatorValid() is false.
		for (int i=0; i<initiator.length; ++i) {
			initiator[i] = new DFiSCSIInitiatorInfo();
		}
	}

	/**
	 * iSCSIイニシエータ情報の取得
	 * 256個のDFiSCSIInitiatorInfo型情報の配列
	 * @return DFiSCSIInitiatorInfo型の配列
	 */
	public DFiSCSIInitiatorInfo[] getInitiators() {
		// Returns the live array, so a change made through it changes this object.
		return this.initiator;
	}

	/**
	 * iSCSIイニシエータ情報の取得
	 * @param index 
	 * @return DFiSCSIInitiatorInfo型
	 */
	public DFiSCSIInitiatorInfo getInitiator(int index) {
		return this.initiator[index];
	}
	/**
	 * 設定済みイニシエータの個数を取得する
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @return 設定済みイニシエータの個数
	 */
	public int getInitiatorValidCount(DFUnit d_unit){
		// Counts the valid flags in the scanned range and ignores initiator_count.
		int j = 0;
		for (int i = 0; i < d_unit.getMaxInitiator(); i++) {
			if (this.initiator[i].isInitiatorValid()){
				j++;
			}
		}
		return j;
	}

	/**
	 * ターゲットのiSCSIイニシエータ を取得する
	 * @param d_unit
	 * @param target 
	 * @return InitiatorObject型の配列
	 */
	public InitiatorObject[] getInitiatorTGs(DFUnit d_unit, int target){
		// target must be an index into the array that getTargetNo returns. Results come in slot
		// order: if slots 2 and 5 carry the target, two objects come back with indexes 2 and 5.
		int j = 0;
		int iniiator_max = d_unit.getMaxInitiator();	// イニシエータ数最大値
		int[] indexWk = new int[iniiator_max];
		for (int i = 0; i < iniiator_max; i++) {
			if (this.initiator[i].isInitiatorValid()){
				if (this.initiator[i].getTargetNo(d_unit)[target]) {
					indexWk[j] = i;
					j++;
				}
			}
		}
		
		InitiatorObject[] initiatorTGs = new InitiatorObject[j];
		
		for(int i = 0; i < initiatorTGs.length; i++) {
			initiatorTGs[i] = new InitiatorObject(
					indexWk[i],
					this.initiator[indexWk[i]].getInitiatorName(),
					this.initiator[indexWk[i]].getiSCSIName(),
					target
					);
		}
		return initiatorTGs;
	}
	
	/**
	 * ターゲットに割り当て不可（既に条件に一致するイニシエータ が登録されている）なiSCSIイニシエータ を取得する
	 * @param d_unit DFUnit クラス
	 * @param target ターゲット番号
	 * @return LoginInitiatorObject クラス配列
	 */
	public LoginInitiatorObject[] getInitiatorAssigned(DFUnit d_unit, int target){
		// Lists the valid initiators that are not on target but are on at least one other target.
		int j = 0;
		int iniiator_max = d_unit.getMaxInitiator();	// イニシエータ数最大値
		int[] targetWk = new int[d_unit.getMaxInitiator()];
		boolean disabled;

		// iSCSIポート配下のiSCSIイニシエータ を最大数分ループ
		for (int i = 0; i < iniiator_max; i++) {
			if (this.initiator[i].isInitiatorValid()){		// 有効なイニシエータの場合
				boolean[] targetNoWk = this.initiator[i].getTargetNo(d_unit);	// iSCSIイニシエータ に対するターゲット番号リスト取得
				if (targetNoWk[target] == false){           // 指定ターゲットに割り当てられていない場合
					// 後続にiSCSI名が重複するイニシエータがある場合、設定を行わない
					disabled = false;
					// A slot is skipped when any later slot in range, valid or not, holds the same
					// iSCSI name (exact, case-sensitive match). So at most the last slot for each
					// name is reported.
					for (int k = i + 1; k < iniiator_max; k++) {// 重複チェック開始インデックス
						String initiators = this.initiator[k].getiSCSIName();
						if (this.initiator[i].getiSCSIName().equals(initiators)) {	// 比較元と一致
							disabled = true;					// 無効
							break;
						}
					}
					if (disabled != true){						// iSCSI名の重複がない場合、設定を行う
						// 他のターゲットに割り当てられているイニシエータを対象とする
						for (int l = 0; l < targetNoWk.length; l++) {
							if (targetNoWk[l] == true) {   // 設定されているTGが 1つでもあった場合
								targetWk[j] = i;		   // イニシエータ配列のインデックス
								j++;
								break;
							}
						}
					}
				}
			}
		}
		// Trimmed to the number of matches; it is empty when nothing qualifies.
		LoginInitiatorObject[] initiatorAssigned = new LoginInitiatorObject[j];	// 呼出し元へ返却するイニシエータオブジェクト配列

		// 呼出し元へ返却する配列に、イニシエータ情報を設定する
		for(int i = 0; i < initiatorAssigned.length; i++) {
			initiatorAssigned[i] = new LoginInitiatorObject(
					targetWk[i],										// インデックス(FindIndex)
					this.initiator[targetWk[i]].getiSCSIName(),			// iSCSI名
					this.initiator[targetWk[i]].getInitiatorName()		// イニシエータ名
					);
		}
		return initiatorAssigned;
	}

	/**
	 * iSCSIイニシエータ情報の登録
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param iSCSI_name 登録新規iSCSIイニシエータ の iSCSI 名
	 * @param target TGNo
	 */
	public void setNewInitiator(DFUnit d_unit, String iSCSI_name, int target) {
		// Passing null keeps an existing initiator name unchanged.
		setNewInitiator(d_unit, null, iSCSI_name, target);
	}

	/**
	 * iSCSIイニシエータ情報の登録
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param initiator_name 登録新規iSCSIイニシエータ の イニシエータ名
	 * @param iSCSI_name 登録新規iSCSIイニシエータ の iSCSI 名
	 * @param target TGNo
	 */
	public void setNewInitiator(DFUnit d_unit, String initiator_name, String iSCSI_name, int target) {

		// iSCSIイニシエータ配列から、指定したiSCSI名と一致するiSCSIイニシエータ 情報を取得する
		int initiatorIndex = this.findiSCSIName(d_unit, iSCSI_name);
		
		// 一致したiSCSIイニシエータ情報が存在した場合
		if (-1 != initiatorIndex) {
			// TargetNoを追加する
			this.initiator[initiatorIndex].setTargetNo(target);
			// An existing entry, matched by iSCSI name ignoring case, only gains the target and is
			// marked add/change.
			this.initiator[initiatorIndex].setCtrlFlag(ISCSI_INITIATOR_CTRL_ADD_CHANGE);
			// イニシエータ名 が指定されている場合、インデックスに対応するiSCSIイニシエータ 構造体にセットする
			if (null != initiator_name) {
				this.initiator[initiatorIndex].setInitiatorName(initiator_name);
			}
		} else {
			// 一致したiSCSIイニシエータ情報が存在しない場合、新規登録する
			// 配列内の最初の無効な情報のインデックスを取得する
			initiatorIndex = this.findFirstInvalidInitiator(d_unit);
			// When every scanned slot is valid, the request is dropped without any signal to the
			// caller.
			if(initiatorIndex != -1) {
				// イニシエータ構造体を初期化する
				this.initiator[initiatorIndex].initialize();

				this.initiator[initiatorIndex].setInitiatorValid(ISCSI_INITIATOR_VALID);	// iSCSIイニシエータ情報有効フラグ
				this.initiator[initiatorIndex].setCtrlFlag(ISCSI_INITIATOR_CTRL_ADD_CHANGE);// 制御フラグ:追加/変更
				// iSCSI 名
				this.initiator[initiatorIndex].setiSCSIName(iSCSI_name);
				// TGNo
				this.initiator[initiatorIndex].setTargetNo(target);
				// イニシエータ名 が指定されている場合、インデックスに対応するiSCSIイニシエータ 構造体にセットする
				if (null != initiator_name) {
					this.initiator[initiatorIndex].setInitiatorName(initiator_name);
				}
			}
		}
	}

	/**
	 * iSCSIイニシエータ情報の追加
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param initiator_name イニシエータ名
	 * @param iSCSI_name iSCSI 名
	 * @param target TGNo
	 */
	public void addInitiator(DFUnit d_unit, String initiator_name, String iSCSI_name, int target) {

			// 配列内の最初の無効な情報のインデックスを取得する
			int initiatorIndex = this.findFirstInvalidInitiator(d_unit);
			// There is no lookup by iSCSI name here, so a name already present can occupy a second
			// slot. A full array drops the request silently.
			if(initiatorIndex != -1) {
				// イニシエータ構造体を初期化する
				this.initiator[initiatorIndex].initialize();

				this.initiator[initiatorIndex].setInitiatorValid(ISCSI_INITIATOR_VALID);	// iSCSIイニシエータ情報有効フラグ
				this.initiator[initiatorIndex].setCtrlFlag(ISCSI_INITIATOR_CTRL_ADD_CHANGE);// 制御フラグ:追加/変更
				// iSCSI 名
				this.initiator[initiatorIndex].setiSCSIName(iSCSI_name);
				// ターゲット
				this.initiator[initiatorIndex].setTargetNo(target);
				// イニシエータ名 が指定されている場合、インデックスに対応するiSCSIイニシエータ 構造体にセットする
				if (null != initiator_name) {
					this.initiator[initiatorIndex].setInitiatorName(initiator_name);
				}
			}
	}

	
	/**
	 * 未登録iSCSIイニシエータ を取得（配列内の最初の無効な情報のインデックスを返す）
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @return インデックス（無い場合は-1）
	 */
	public int findFirstInvalidInitiator(DFUnit d_unit) {

		// 最大登録可能数分ループ
		for (int i = 0; i < d_unit.getMaxInitiator(); i++) {
			// Slots invalidated by deleteInitiators count as free and are reused.
			if (!this.initiator[i].isInitiatorValid()) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * iSCSI名からイニシエータ情報のインデックスを取得する。
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param iScsiName iSCSIイニシエータ のiSCSI名称
	 * @return インデックス（無い場合は-1）
	 */
	public int findiSCSIName(DFUnit d_unit, String iScsiName) {

		// 最大イニシエータ数分ループ
		for (int i = 0; i < d_unit.getMaxInitiator(); i++) {
			// Compares ignoring case, and only among valid slots. The first match wins.
			if (this.initiator[i].isInitiatorValid() && 
					this.initiator[i].getiSCSIName().equalsIgnoreCase(iScsiName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * イニシエータ名からイニシエータ情報のインデックスを取得する
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param name イニシエータ名
	 * @return インデックス（無い場合は-1）
	 */
	public int findInitiatorName(DFUnit d_unit, String name) {

		// 最大イニシエータ数分ループ
		for (int i = 0; i < d_unit.getMaxInitiator(); i++) {
			// Compares exactly, unlike findiSCSIName.
			if (this.initiator[i].isInitiatorValid()
					&& this.initiator[i].getInitiatorName().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * iSCSIイニシエータ情報から指定したイニシエータを削除する
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param rm_init_idx 削除対象のインデックス情報
	 * @param target_no ターゲット番号
	 * @param old_iscsi_port_info
	 */
	public void deleteInitiators(DFUnit d_unit, int[] rm_init_idx, int target_no, DFiSCSIInitiatorPortInfo old_iscsi_port_info) {
		// Every entry of rm_init_idx must lie in 0..255. The target is removed first so that the
		// check below sees only the remaining targets.
		for (int i = 0; i < rm_init_idx.length; i++) {

			// 指定された割り当て解除対象のtargetを、インデックスに対応するiSCSIイニシエータ 構造体から削除する
			this.initiator[rm_init_idx[i]].removeTargetNo(target_no);

			// 該当のターゲットの設定解除後も、他のターゲットが設定されている場合
			if (this.initiator[rm_init_idx[i]].isAssignedSomeTarget(d_unit) == true){
				// The entry still has other targets, so it stays valid and is sent as a change.
				this.initiator[rm_init_idx[i]].setCtrlFlag(ISCSI_INITIATOR_CTRL_ADD_CHANGE);			// 制御フラグ「追加/変更」
				continue;
			}
			else {
				//　有効なターゲット設定が無くなった場合、本イニシエータ は削除する
				if	(!old_iscsi_port_info.getInitiator(rm_init_idx[i]).isInitiatorValid()){// 直近の情報で無効の場合
					// Only entries that were valid in old_iscsi_port_info are marked for deletion.
					// An entry missing from that snapshot keeps its current flags.
					continue;	// 以下の処理は無視してループ処理へ
				}

				this.initiator[rm_init_idx[i]].setCtrlFlag(ISCSI_INITIATOR_CTRL_DELETE);				// 制御フラグ「削除」
				// Clearing the valid flag lets findFirstInvalidInitiator reuse this slot.
				this.initiator[rm_init_idx[i]].setInitiatorValid(ISCSI_INITIATOR_INVALID);				// iSCSIイニシエータ情報無効
			}
		}
	}

	/**
	 * ポート情報有効フラグ取得
	 * @return ポート情報有効フラグ　true:有効　false:それ以外
	 */
	public boolean isValid() {
		return (ISCSI_INITIATOR_VALID == this.port_valid);
	}
	/**
	 * ポート情報有効フラグ取得
	 * 0:無効  1:有効
	 * @return ポート情報有効フラグ
	 */
	public int getPortValid() {
		return this.port_valid;
	}
	
	/**
	 * セキュリティ取得
	 * @return セキュリティの有効無効（true:有効）
	 */
	public boolean isEnableSecurity() {
		return (ISCSI_INITIATOR_SECURITY_ENABLE == this.security); 
	}
	
	/**
	 * セキュリティ取得
	 * 0:無効 1:有効
	 * @return セキュリティの有効無効
	 */
	public int getSecurity() {
		return this.security;
	}
	
	/**
	 * 登録可能イニシエータ数取得
	 * @return 登録可能イニシエータ数
	 */
	public int getInitiatorMaxCount() {
		return this.initiator_max_count;
	}
	
	/**
	 * 登録済みイニシエータ数取得
	 * @return 登録済みイニシエータ数
	 */
	public int getInitiatorCount() {
		return this.initiator_count;
	}
	
	/**
	 * イニシエータ数加算
	 * @param i 加算するイニシエータ数
	 */
	public void setInitiatorAddCount(int i) {
		// Adds to the current count rather than replacing it; a negative i lowers it.
		this.initiator_count += i;
	}
	
	/**
	 * iSCSI名からイニシエータ名を取得
	 * @param d_unit DFUnit型の情報のインスタンス
	 * @param iscsi_name iSCSI名
	 * @return イニシエータ名称
	 */
	public String getInitiatorNameFromISCSIName(DFUnit d_unit, String iscsi_name){
		int fIndex = findiSCSIName(d_unit, iscsi_name);
		if (-1 == fIndex){
			// Returns an empty string, not null, when no valid slot matches.
			return "";
		}	
		return getInitiator(fIndex).getInitiatorName();
	}
	
	/**
	 * オブジェクトのコピー
	 * @return DFiSCSIInitiatorPortInfo Class
	 */
	public DFiSCSIInitiatorPortInfo copy() {
		// Each slot is copied through its own copy(), so the new object does not share slot
		// objects with this one.
		DFiSCSIInitiatorPortInfo info = new DFiSCSIInitiatorPortInfo();
		for (int i = 0; i < initiator.length; ++i) {
			info.initiator[i] = this.initiator[i].copy();
		}
		info.port_valid					= port_valid;				
		info.security					= security;					
		info.initiator_max_count		= initiator_max_count;	
		info.initiator_count			= initiator_count;	
		return info;
	}
	
	static DFiSCSIInitiatorPortInfo dummy = null;
	/**
	 * setDummy must be called first, because dummy starts as null. Slots 0-9 and 255 are filled,
	 * 10 + 1 = 11 entries, which matches initiator_count below.
	 */
	static DFiSCSIInitiatorPortInfo makeDummy() {
		for (int i = 0; i < 10; ++i) {
			// The existing slot object is handed over before DFiSCSIInitiatorInfo.makeDummy is
			// called.
			DFiSCSIInitiatorInfo.setDummy(dummy.initiator[i]);
			dummy.initiator[i] = DFiSCSIInitiatorInfo.makeDummy(i);
		}

		DFiSCSIInitiatorInfo.setDummy(dummy.initiator[255]);
		dummy.initiator[255] = DFiSCSIInitiatorInfo.makeDummy(255);
		
		dummy.port_valid				= DFiSCSIInitiatorPortInfo.ISCSI_INITIATOR_VALID;
		dummy.security					= DFiSCSIInitiatorPortInfo.ISCSI_INITIATOR_SECURITY_ENABLE;
		dummy.initiator_max_count		= 256;
		dummy.initiator_count			= 11;	
		return dummy;
	}
	
	static void setDummy(DFiSCSIInitiatorPortInfo a_dummy) {
		dummy = a_dummy;
	}
}
