/*
 * Holds the state of one TrueCopy pair volume as a read-only record and turns its coded values
 * into display text. The getters return stored fields, while the string methods map status and
 * attribute codes to labels and give "---" for codes they do not list. isPVOL and isSVOL treat an
 * SMPL status as unpaired. getChangedRate, getChangedRateString and getIconName build on those
 * checks and on the pair status, and getIconName also looks the LU up in a DFUnit to choose its
 * health segment. makeDummy fills the core fields directly to make sample data.
 */
package jp.co.elbelio.str.diskarray;

/**
* TrueCopyペアボリューム(LU)情報クラス。<br>
* TrueCopyペアボリュームの情報を保持します。<br>
*/
public class TrueCopyLuInfo extends ApiData {
	/**
	 * Each of these values is a single distinct bit, from 0x1 for the LU number up to 0x2000 for
	 * the fence level, so they can be ORed together into one index mask.
	 */
	private static final int TRUECOPY_PAIR_NOT_DEFINED 			= 0x00000000;
	private static final int TRUECOPY_PAIR_IDX_LUN				= 0x00000001;
	private static final int TRUECOPY_PAIR_IDX_STATUS			= 0x00000002;
	private static final int TRUECOPY_PAIR_IDX_ATTR				= 0x00000004;
	private static final int TRUECOPY_PAIR_IDX_RATE				= 0x00000008;
	private static final int TRUECOPY_PAIR_IDX_RMT_SERIAL		= 0x00000010;
	private static final int TRUECOPY_PAIR_IDX_RMT_LUN			= 0x00000020;
	
	private static final int TRUECOPY_PAIR_IDX_STATUS_DETAIL   	= 0x00000040;
	private static final int TRUECOPY_PAIR_IDX_CAPACITY        	= 0x00000080;
	private static final int TRUECOPY_PAIR_IDX_CTG_VALID       	= 0x00000100;
	private static final int TRUECOPY_PAIR_IDX_CTG_NO          	= 0x00000200;
	private static final int TRUECOPY_PAIR_IDX_CTG_NAME        	= 0x00000400;
	private static final int TRUECOPY_PAIR_IDX_CTG_PAIR        	= 0x00000800;
	private static final int TRUECOPY_PAIR_IDX_COPY_SPEED 		= 0x00001000;
	private static final int TRUECOPY_PAIR_IDX_FENCE_LEVEL		= 0x00002000;
	
	/**
	 * ペアステータス SMPL を示す定数。
	 */
	public static final int TRUECOPY_PAIR_STATUS_SMPL			= 0x00000000;
	/**
	 * ペアステータス COPY を示す定数。
	 */
	public static final int TRUECOPY_PAIR_STATUS_COPY			= 0x00000001;
	/**
	 * ペアステータス PAIR を示す定数。
	 */
	public static final int TRUECOPY_PAIR_STATUS_PAIR			= 0x00000002;
	/**
	 * ペアステータス PSUS を示す定数。
	 */
	public static final int TRUECOPY_PAIR_STATUS_PSUS			= 0x00000003;
	/**
	 * ペアステータス PSUE を示す定数。
	 */
	public static final int TRUECOPY_PAIR_STATUS_PSUE			= 0x00000004;
	/**
	 * PVOL属性を示す定数。
	 */
	public static final int TRUECOPY_PAIR_ATTR_PVOL				= 0x00000000;
	/**
	 * SVOL属性を示す定数。
	 */
	public static final int TRUECOPY_PAIR_ATTR_SVOL				= 0x00000001;


	/**
	 * 障害検知状態を持たないことを示す定数。
	 */
	public static final int FENCE_LEVEL_NEVER					= 0x00000000;
	/**
	 * 障害検知状態を持つことを示す定数。
	 */
	public static final int FENCE_LEVEL_DATA					= 0x00000001;
	/**
	 * Bit masks built from the index constants above; in this class only makeDummy assigns them.
	 */
	private int		support_index;
	private int		valid_index;
	private int		lun;
	private int		pair_status;
	
	private int		pair_status_detail;
	
	private int		pair_attr;
	private int		changed_rate;
	
	private String	remote_serial = "";
	private int		remote_lu;
	
	/**
	 * Upper and lower 32 bits of the volume capacity; getCapacity joins them as unsigned halves.
	 */
	private int		capacity_h;
	private int		capacity_l;
	
	private int		ctg_valid;
	private int		ctg_no;
	private String	ctg_name = "";
	private String	pair_name = "";
	
	private int		copy_speed;
	
	private int		fence_level;
	
	/**
	 * ペアボリュームを構成するLUイメージを取得します。
	 * @return	LU番号
	 */
	public int getLUNo(){
		return lun;
	}

	/**
	 * ペアボリュームのステータスを取得します。
	 * @return	ペアステータス
	 * <ul>
	 * <li>{@link #TRUECOPY_PAIR_STATUS_SMPL}</li>
	 * <li>{@link #TRUECOPY_PAIR_STATUS_COPY}</li>
	 * <li>{@link #TRUECOPY_PAIR_STATUS_PAIR}</li>
	 * <li>{@link #TRUECOPY_PAIR_STATUS_PSUS}</li>
	 * <li>{@link #TRUECOPY_PAIR_STATUS_PSUE}</li>
	 * </ul>
	 */
	public int getPairStatus(){
		return pair_status;
	}
	
	/**
	 * ペアボリュームのステータスを文字列化したものを取得します。
	 * @return	ペアステータスを表す文字列
	 */
	public String getPairStatusString(){
		String str = "---";
		
		switch(pair_status){
		case TRUECOPY_PAIR_STATUS_SMPL:
			str = "SMPL";
			break;
		case TRUECOPY_PAIR_STATUS_COPY:
			str = "COPY";
			break;
		case TRUECOPY_PAIR_STATUS_PAIR:
			str = "PAIR";
			break;
		case TRUECOPY_PAIR_STATUS_PSUS:
			str = "PSUS";
			break;
		case TRUECOPY_PAIR_STATUS_PSUE:
			str = "PSUE";
			break;
		}
		
		return str;
	}
	
	/**
	 * ペアボリュームの属性を取得します。
	 * @return	ペア属性
	 * <ul>
	 * <li>{@link #TRUECOPY_PAIR_ATTR_PVOL}</li>
	 * <li>{@link #TRUECOPY_PAIR_ATTR_SVOL}</li>
	 * </ul>
	 */
	public int getPairAttr(){
		return pair_attr;
	}
	
	/**
	 * ペアボリュームの属性を文字列化したものを取得します。
	 * @return	ペア属性を表す文字列
	 */
	public String getPairAttrString(){
		String str = "---";
		
		switch(pair_attr){
		case TRUECOPY_PAIR_ATTR_PVOL:
			str = "P-VOL";
			break;
		case TRUECOPY_PAIR_ATTR_SVOL:
			str = "S-VOL";
			break;
		}
		
		return str;
	}
	
	/**
	 * 同期中のSVOLに関して、一致・不一致の割合を取得します。
	 * @return	一致の割合(%)。COPY状態のSVOLの場合は-1
	 */
	public int getChangedRate(){
		// The local copy shadows the field, so the -1 override never changes the stored rate.
		// isSVOL already excludes SMPL, so the override applies exactly when the attribute is SVOL
		// and the status is COPY; a PVOL in COPY with rate 30 still returns 30.
		int changed_rate = this.changed_rate;
		
		if(isSVOL() && TRUECOPY_PAIR_STATUS_COPY == pair_status){
			changed_rate = -1;
		}
		
		return changed_rate;
	}
	
	/**
	 * 同期中のSVOLに関して、一致・不一致の割合を文字列で取得します。
	 * @return	一致の割合(%)。COPY状態のSVOLの場合は"---"
	 */
	public String getChangedRateString(){
		// Formats the raw field, so 40 gives "40%"; the SVOL-in-COPY case that getChangedRate
		// turns into -1 is replaced here with "---".
		String str = changed_rate + "%";
		
		if(isSVOL() && TRUECOPY_PAIR_STATUS_COPY == pair_status){
			str = "---";	
		}
		
		return str;
	}
	
	/**
	 * ペア相手先のシリアル番号を取得します。
	 * @return	リモートストレージシステムのシリアル番号
	 */
	public String getRemoteSerialNo(){
		return remote_serial;
	}
	
	/**
	 * ペア相手のLU番号を取得します。
	 * @return	リモートストレージシステムのリモートLU番号
	 */
	public int getRemoteLUNo(){
		return remote_lu;
	}
	/**
	 * ペア状態詳細を取得します。
	 * @return	ペア状態詳細
	 */
	public int getPairStatusDetail() {
		return pair_status_detail;
	}

	/**
	 * ボリュームの容量を取得します。
	 * @return	ボリュームの容量
	 */
	public long getCapacity() {
		// Masking each half with 0xFFFFFFFFL stops sign extension, which would otherwise let a
		// negative low word set all the upper bits. For example, capacity_h 1 and capacity_l -1
		// (0xFFFFFFFF) give 0x1FFFFFFFF, that is 8589934591.
		return	((0xFFFFFFFFL & (long)capacity_h)<<32) | 
				((0xFFFFFFFFL & (long)capacity_l));
	}

	/**
	 * コンシステンシーグループ(CTG)ファイル属性を取得します。
	 * @return	CTGファイルの有効性
	 */
	public int getCtgValid() {
		return ctg_valid;
	}

	/**
	 * コンシステンシーグループ(CTG)のIDを取得します。
	 * @return	CTGのID
	 */
	public int getCtgNo() {
		return ctg_no;
	}

	/**
	 * コンシステンシーグループ(CTG)名を取得します。
	 * @return	CTGの名称
	 */
	public String getCtgName() {
		return ctg_name;
	}

	/**
	 * TrueCopyペアの名称を取得します。
	 * @return	TrueCopyペアの名称
	 */
	public String getPairName() {
		return pair_name;
	}

	/**
	 * ペア間のコピー速度を取得します。
	 * @return	コピー速度
	 */
	public int getCopySpeed() {
		return copy_speed;
	}

	/**
	 * 障害検知状態を取得します。
	 * @return	障害検知状態
	 * <ul>
	 * <li>{@link #FENCE_LEVEL_NEVER}</li>
	 * <li>{@link #FENCE_LEVEL_DATA}</li>
	 * </ul>
	 */
	public int getFenceLevel() {
		return fence_level;
	}





	/**
	 * ボリュームアイコンファイル名を取得します。
	 * @param	dfunit 取得対象ストレージ
	 * @param	selected 取得結果を表すアイコンをselected状態にするかの指定
	 * @return	ストレージ上のトゥループロジカルユニットを表すアイコンのファイル名
	 */
	public String getIconName(DFUnit dfunit, boolean selected){
		String base = "lu/16/LU16-";
		String selectStr;
		// The icon depends on the LU's integrated status, so a LU number that dfunit does not know
		// yields null rather than a partial name.
		LogicalUnit lu = dfunit.getLuforNum(getLUNo());
		
		if(null == lu){
			return null;
		}
		
		// An attribute other than PVOL or SVOL adds nothing here, and so does an LU status that
		// the next switch does not list, which leaves adjacent hyphens in the name.
		switch(getPairAttr()){
		case TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_PVOL:
			base += "PVOL";
			break;
		case TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_SVOL:
			base += "SVOL";
			break;
		}
		
		// LUの統合ステータスに応じてアイコン名を付加する
		switch(lu.getIntegratedStatus()){
		case LogicalUnit.LU_NORMAL_STAT:
			base += "-NORMAL";
			break;
		
		case LogicalUnit.LU_UNFORMAT_STAT:
		case LogicalUnit.LU_FORMATTING_STAT:
		case LogicalUnit.LU_FORMATWAIT_STAT:
			base += "-UNFORMAT";
			break;
		
		case LogicalUnit.LU_REGRESSION_STAT:
			base += "-REGRESS";
			break;
		
		case LogicalUnit.LU_DETACHED_STAT:
			base += "-DETACH";
			break;
		}
		
		// For example, a PVOL in PSUE whose LU is normal, with selected true, gives
		// "lu/16/LU16-PVOL-NORMAL-ALERT-SEL.jpg".
		if(TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_PSUE == getPairStatus()){
			base += "-ALERT";
		}
		
		if(selected){
			selectStr = "-SEL";
		}else{
			selectStr = "-NOTSEL";
		}
		
		base += selectStr + ".jpg";
		
		return base;
	}
	
	/**
	 * LUイメージがPVOLの時にtrueを返す。
	 * @return	PVOLの時にtrue、他はfalse
	 */
	public boolean isPVOL(){
		// An SMPL pair counts as unpaired, so this is false whatever the attribute. A new object
		// has attribute 0 (PVOL) and status 0 (SMPL), so it returns false.
		if((getPairAttr() == TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_PVOL)&&
		   (getPairStatus() != TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_SMPL)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * LUイメージがSVOLの時にtrueを返す。
	 * @return	SVOLの時にtrue、他はfalse
	 */
	public boolean isSVOL(){
		// Mirrors isPVOL; getChangedRate and getChangedRateString rely on this SMPL exclusion to
		// pick their COPY special case.
		if((getPairAttr() == TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_SVOL)&&
		   (getPairStatus() != TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_SMPL)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * ダミーオブジェクトを生成します。
	 * @return ダミーオブジェクト
	 */
	public static TrueCopyLuInfo makeDummy(int support_index,
									int valid_index,
									int LUNo,
									int pair_status,
									int pair_attr,
									int changed_rate,
									String remote_serial,
									int remote_lu){
		// Fields that are not passed in keep their defaults: status detail, capacity, CTG values,
		// copy speed and fence level stay 0, and the CTG and pair names keep their initial values.
		TrueCopyLuInfo info = new TrueCopyLuInfo();
		
		info.support_index	= support_index;
		info.valid_index	= valid_index;
		info.lun			= LUNo;
		info.pair_status	= pair_status;
		info.pair_attr		= pair_attr;
		info.changed_rate	= changed_rate;
		info.remote_serial	= remote_serial;
		info.remote_lu		= remote_lu;
		
		return info;
	}
}
