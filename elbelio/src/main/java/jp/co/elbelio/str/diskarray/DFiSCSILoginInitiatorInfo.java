/*
 * Holds one login record: a valid flag and an iSCSI Qualified Name, with constants for the name's
 * maximum length and the two flag states. copy duplicates both fields into a new record, and
 * makeDummy rewrites a shared instance that setDummy must supply before the first call.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSIログイン情報管理アクセスクラス
 *
 */
public class DFiSCSILoginInitiatorInfo extends ApiData {
	

	/** iSCSIInitiator ログイン情報管理情報 */
	/** iSCSI 最大iSCSI Qualified Name文字数 */
	public static final int ISCSI_INITIATOR_ISCSI_NAME_MAX_LEN = 223;
	/** 管理情報 */
	/** 無効 */
	public static final int ISCSI_INITIATOR_UNDEFINE = 0;
	/** 有効 */
	public static final int ISCSI_INITIATOR_DEFINE = 1;

	/** 有効フラグ */
	private int initiator_valid;
	/** iSCSI Qualified Name */
	private String iscsi_name = "";
	
	
	public DFiSCSILoginInitiatorInfo() {
	}

	/**
	 * 有効なイニシエータであるかを返す。
	 * @return	有効な場合はtrue
	 */
	public boolean isInitiatorValid() {
		// Only ISCSI_INITIATOR_DEFINE (1) reads as valid; getInitiatorValid exposes the raw int
		// for any other state.
		return ISCSI_INITIATOR_DEFINE == initiator_valid;
	}
	
	public int getInitiatorValid() {
		return initiator_valid;
	}
	
	public void setInitiatorValid(int initiator_valid) {
		this.initiator_valid = initiator_valid;
	}
	
	/**
	 * iSCSI Qualified Nameを返す。
	 * @return	iSCSI Qualified Name
	 */
	public String getISCSIName() {
		return this.iscsi_name;
	}
	
	public void setISCSIName(String iscsi_name) {
		this.iscsi_name = iscsi_name;
	}
	
	
	// このクラスのコピー
	public DFiSCSILoginInitiatorInfo copy() {
		DFiSCSILoginInitiatorInfo newData = new DFiSCSILoginInitiatorInfo();
		
		newData.initiator_valid = this.initiator_valid;
		// The name is an immutable string, so sharing it keeps the copy independent of later
		// setISCSIName calls.
		newData.iscsi_name = this.iscsi_name;
		
		return newData;
	}
	
	// ダミーデータ生成
	static DFiSCSILoginInitiatorInfo dummy;
	static DFiSCSILoginInitiatorInfo makeDummy(int number) {
		String name = "";
		
		// Numbers 0 to 4 get a long fixed prefix; any other number leaves name empty before the
		// number text is added.
		switch(number) {
		case 0:	// 220 文字
			name	+= "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww" + "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
			name	+= "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww" + "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
			break;
		case 1:	// 220 文字
			name	+= "000000000011111111112222222222333333333344444444445555555555" + "000000000011111111112222222222333333333344444444445555555555";
			name	+= "000000000011111111112222222222333333333344444444445555555555" + "0000000000111111111122222222223333333333";
			break;
		case 2:	// 220 文字
			name	+= "666666666677777777778888888888999999999900000000001111111111" + "666666666677777777778888888888999999999900000000001111111111";
			name	+= "666666666677777777778888888888999999999900000000001111111111" + "6666666666777777777788888888889999999999";
			break;
		case 3:	// 220 文字
			name	+= "11111111113333333333555555555577777777779999999999bbbbbbbbbb" + "11111111113333333333555555555577777777779999999999bbbbbbbbbb";
			name	+= "11111111113333333333555555555577777777779999999999bbbbbbbbbb" + "1111111111333333333355555555557777777777";
			break;
		case 4:	// 220 文字
			name	+= "2222222222444444444466666666668888888888aaaaaaaaaacccccccccc" + "2222222222444444444466666666668888888888aaaaaaaaaacccccccccc";
			name	+= "2222222222444444444466666666668888888888aaaaaaaaaacccccccccc" + "2222222222444444444466666666668888888888";
			break;
		default:
			break;
		}
		// The text from StringTools.toNumberString is appended in every case, and then the whole
		// name is upper-cased, prefix included.
		name	+= StringTools.toNumberString(number, 3);
		// アルファベットは大文字
		dummy.iscsi_name = name.toUpperCase();
		
		dummy.initiator_valid = 1;

		return dummy;
	}
	static void setDummy(DFiSCSILoginInitiatorInfo data) {
		dummy = data;
	}
}
