/*
 * Presents one RAID group's detail record in list screens. It formats values into strings through
 * DTRAIDGroup and also returns the raw numbers. It compares two beans for sorting and matches
 * filter conditions through the AbstractBean helpers. The bean is built either from an RgDetail,
 * which it copies, or from a bare group number, which leaves the detail null. With a bare number,
 * only getRgNo, getRgNoValue, getRowID, doCompareRGNo, isFilteringMatchRGNo and toString work. The
 * formatted capacity strings are not derived here; callers set them with the setters before the
 * capacity getters and capacity filters use them.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.HashMap;
import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.str.diskarray.RgDetail;

/**
 * <p>ＲＡＩＤグループ情報bean</p>
 * <p>現在のＲＡＩＤグループの設定情報</p>
 */
public class RAIDGroupBean extends AbstractBean implements ListItemBean {
	
	
	/** ＲＡＩＤグループリスト - ＲＧ番号 */
	public static final String RGBEAN_RGNO = "rgNo";
	/** ＲＡＩＤグループリスト - RAIDレベル */
	public static final String RGBEAN_RAIDLEVEL = "levelCombination";
	/** ＲＡＩＤグループリスト - ドライブ種別 */
	public static final String RGBEAN_DRIVE_TYPE = "driveType";
	/** ＲＡＩＤグループリスト - グループ容量 */
	public static final String RGBEAN_TOTAL_CAPA = "totalCapacity";
	/** ＲＡＩＤグループリスト - 空き容量 */
	public static final String RGBEAN_FREE_CAPA = "freeCapacity";
	/** ＲＡＩＤグループリスト - グループ拡張 */
	public static final String RGBEAN_RGEXP_PRIORITY = "expandPriority";
	/** ＲＡＩＤグループリスト - 状態 */
	public static final String RGBEAN_STATUS = "status";
	
	
	/** 物理デバイス種別 */
	public static final int RG_TYPE_FC		= 0;
	/**
	 * Drive type codes, with FC at 0; getDriveTypeValue returns a raw type number from the detail.
	 */
	public static final int RG_TYPE_SATA	= 1;
	public static final int RG_TYPE_SAS		= 2;
	
	/** 拡張可能ドライバ数 */
	public final static int RG_GROW_DRIVE_MAX_COUNT	= 8;
	
	/** LAST_LBA */
	public static final int DRIVE_LAST_LBA_9	= 0x0001;
	/**
	 * Each LAST_LBA constant is a single bit. 0x1000 is not assigned, so 750 uses 0x2000.
	 * getMinimumCapacity matches these values exactly.
	 */
	public static final int DRIVE_LAST_LBA_18	= 0x0002;
	public static final int DRIVE_LAST_LBA_36	= 0x0004;
	public static final int DRIVE_LAST_LBA_72	= 0x0008;
	public static final int DRIVE_LAST_LBA_180	= 0x0010;
	public static final int DRIVE_LAST_LBA_146	= 0x0020;
	public static final int DRIVE_LAST_LBA_288	= 0x0040;
	public static final int DRIVE_LAST_LBA_160	= 0x0080;
	public static final int DRIVE_LAST_LBA_250	= 0x0100;
	public static final int DRIVE_LAST_LBA_300	= 0x0200;
	public static final int DRIVE_LAST_LBA_400	= 0x0400;
	public static final int DRIVE_LAST_LBA_500	= 0x0800;
	public static final int DRIVE_LAST_LBA_750	= 0x2000;
	public static final int DRIVE_LAST_LBA_1000	= 0x4000;
	public static final int DRIVE_LAST_LBA_450	= 0x8000;
	
	/** ドライブ拡張状態 */
	public static final int RG_GROW_NORMAL					= 0;
	/**
	 * Group expansion state codes, with normal at 0 through executing at 3.
	 */
	public static final int RG_GROW_WAITING_EXECUTE1		= 1;
	public static final int RG_GROW_WAITING_EXECUTE2		= 2;
	public static final int RG_GROW_EXECUTE					= 3;
	
	/** ドライブ拡張プライオリディ */
	public static final int RG_GROW_PRIORITY_HOST_IO	= 0; // ホストIO優先
	public static final int RG_GROW_PRIORITY_GROW		= 1; // 拡張優先
	public static final int RG_GROW_INVALID				= -1; // 無効
	
	/** RG詳細情報 */
	private RgDetail rgDetailInfo;
	/** ＲＧ容量 */
	private String totalCapacity;
	/** ＲＧ空き容量 */
	private String freeCapacity;
	/** ＲＧ番号 */
	private int rgNo;
	
	/**
	 * コンストラクタ１。
	 * @param p_rgdetailinfo 現在のＲＡＩＤグループの設定情報
	 * @param locale ロケール
	 */
	public RAIDGroupBean(RgDetail p_rgdetailinfo, Locale locale) {
		super(locale);
		// The bean works on its own copy, so later changes to the caller's RgDetail do not show
		// through the getters. A null argument fails at this copy call.
		rgDetailInfo = p_rgdetailinfo.copy();
		// The group number is cached from the detail so that number-based methods behave the same
		// for both constructors.
		rgNo = rgDetailInfo.getNo();
	}
	
	/**
	 * コンストラクタ２。
	 * @param p_rgNo RgNo
	 * @param locale ロケール
	 */
	public RAIDGroupBean(int p_rgNo, Locale locale) {
		super(locale);
		// rgDetailInfo stays null here, so any getter, comparison or filter that reads the detail
		// can only be used on beans from the first constructor.
		rgNo = p_rgNo;
	}
	
	  //-----------------------------
      // オリジナルデータ変換
      //-----------------------------

    /**
     * ＲＧ番号．
     * @return String
     */
    public String getRgNo() {
        // Formats only the stored number, which is why it works without detail information.
        return DTRAIDGroup.getRgNo(this.rgNo);
    }

    /**
     * ＲＡＩＤレベル．
     * @return String
     */
    public String getRAIDLevel() {
        // Each formatted getter below hands the whole copied detail to DTRAIDGroup, which picks
        // the fields it needs.
        return DTRAIDGroup.getRAIDLevel(this.rgDetailInfo);
    }
    
    /**
     * ドライブ種別．
     * @return String
     */
    public String getDriveType() {
        return DTRAIDGroup.getDriveType(this.rgDetailInfo);
    }
    
    /**
     * Raw drive type number from the detail, for code that needs the value rather than the display
     * text.
     */
    public int getDriveTypeValue() {
        
        return this.rgDetailInfo.getTypeUni();
    }
    
    /**
     * ＲＡＩＤグループ組み合わせ．
     * @return String
     */
    public String getCombination() {
        return DTRAIDGroup.getCombination(this.rgDetailInfo);
    }

    /**
     * パリティグループ番号．
     * @return String
     */
    public String getParityGroups() {
        return DTRAIDGroup.getParityGroups(this.rgDetailInfo);
    }
    
    /**
     * ＲＡＩＤグループアイコン．
     * @return String
     */
    public String getRgIconName() {
        // The icon name does not depend on this group; every bean returns the same value.
        return DTRAIDGroup.getRgIconName();
    }
    
    /**
     * ＲＡＩＤレベルコンビネーション．
     * @return String
     */
    public String getLevelCombination() {
        return DTRAIDGroup.getLevelCombination(this.rgDetailInfo);
    }
    
    //----------------------------------------------
    // setting設定に関する情報の取得
    // （RgDetail以外を読み出している情報）
    //----------------------------------------------
    
    public int getRgNoValue() {
        // The numeric group number used by the RG number sort and filter.
        return this.rgNo;
    }
    
    //----------------------------------------------
    // setting設定に関する情報の取得
    // （Rgdetail読み出している情報）
    //----------------------------------------------
    
    public int getParityWidth() {
        // Raw parity width, the same value that getParityWidthPure returns.
        return this.rgDetailInfo.getParityWidth();
    }
    
    public int getParityDepth() {
        return this.rgDetailInfo.getParityDepth();
    }
    
    public int getStartUnitNo() {
        return this.rgDetailInfo.getStartDriveUnitNo();
    }
    
    public int getStartHDUNo() {
        return this.rgDetailInfo.getStartDriveHDUNo();
    }

    /**
     * ＲＧ総容量。
     * @return String
     */
    public String getTotalCapacity() {
        // Stays null until setTotalCapacity is called; the total capacity filter passes this
        // string along with the raw block count.
        return totalCapacity;
    }

    /**
     * ＲＧ総容量を設定する。
     * @param totalCapacity
     */
    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * ＲＧ空き容量。
     * @return String
     */
    public String getFreeCapacity() {
        return freeCapacity;
    }

    /**
     * ＲＧ空き容量を設定する。
     * @param freeCapacity
     */
    public void setFreeCapacity(String freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    /**
     * RG詳細情報
     * @return RG詳細情報
     */
    public RgDetail getRgDetailInfo() {
    	// Returns the bean's internal copy, so changes to it do affect this bean.
    	return rgDetailInfo;
    }
    
    /**
     * RAID組合せ（数値値）
     * @return RAIDレベル
     */
    public int getRAIDLevelPure() {
    	return rgDetailInfo.getRAIDLevel();
    }
    
    /**
     * パリティ幅（数値値）
     * @return パリティ幅
     */
    public int getParityWidthPure() {
    	return rgDetailInfo.getParityWidth();
    }
    
    /**
     * RG総容量（数値値）
     * @return RG総容量
     */
    public long getTotalCapacityValue() {
    	return rgDetailInfo.getTotalCapacity();
    }
    
    /**
     * RG空き容量（数値値）
     * @return RG空き容量
     */
    public long getFreeCapacityValue() {
    	// The detail's rest capacity serves as the free capacity in the getters, the sort and the
    	// filter.
    	return rgDetailInfo.getRestCapacity();
    }
    
    /**
     * 拡張可能ドライブ数
     * @return 拡張可能ドライブ数
     */
    public int getGrowHDDNum() {
    	return rgDetailInfo.getGrowHDDNum();
    }
    
    /**
     * LAST_LBA
     * @return LAST_LBA
     */
    public int getLastLBA() {
    	return rgDetailInfo.getLastLBA();
    }
    
    /**
     * LAST_LBAからHDD容量を取得する。
     * @return HDD容量
     */
    public int getMinimumCapacity() {
    	int growCapa = -1;
    	// Matches only the exact single-bit values. For example, 0x0200 gives 300 and 0x8000 gives
    	// 450, while 0 or any mix of bits leaves -1.
    	switch (getLastLBA()) {
    	case DRIVE_LAST_LBA_9:
    		growCapa = 9;
    		break;
    	case DRIVE_LAST_LBA_18:
    		growCapa = 18;
    		break;
    	case DRIVE_LAST_LBA_36:
    		growCapa = 36;
    		break;
    	case DRIVE_LAST_LBA_72:
    		growCapa = 72;
    		break;
    	case DRIVE_LAST_LBA_180:
    		growCapa = 180;
    		break;
    	case DRIVE_LAST_LBA_146:
    		growCapa = 146;
    		break;
    	case DRIVE_LAST_LBA_288:
    		growCapa = 288;
    		break;
    	case DRIVE_LAST_LBA_160:
    		growCapa = 160;
    		break;
    	case DRIVE_LAST_LBA_250:
    		growCapa = 250;
    		break;
    	case DRIVE_LAST_LBA_300:
    		growCapa = 300;
    		break;
    	case DRIVE_LAST_LBA_400:
    		growCapa = 400;
    		break;
    	case DRIVE_LAST_LBA_500:
    		growCapa = 500;
    		break;
    	case DRIVE_LAST_LBA_450:
    		growCapa = 450;
    		break;
    	case DRIVE_LAST_LBA_750:
    		growCapa = 750;
    		break;
    	case DRIVE_LAST_LBA_1000:
    		growCapa = 1000;
    		break;
    	}
    	// -1 means the LAST_LBA value matched none of the listed constants.
    	return growCapa;
    }
    
    /**
     * 拡張容量
     * @return 拡張容量
     */
    public long getIncrementCapa() {
    	return rgDetailInfo.getIncrementCapa();
    }
    
    /**
     * グループ拡張状態（数値値）
     * @return グループ拡張状態
     */
    public int getGrowStateValue() {
    	return rgDetailInfo.getGrowState();
    }
    
    /**
     * グループ拡張状態
     * @return グループ拡張状態
     */
    public String getGrowState() {
        // The state text is built from the state code, waiting number, percent and validity flag,
        // so it changes while expansion runs.
        return DTRAIDGroup.getGrowState(this.rgDetailInfo.getGrowState(),
        		this.rgDetailInfo.getWaitingNumber(),
        		this.rgDetailInfo.getPercent(),
        		this.rgDetailInfo.isValidGrow(),
        		this.locale);
    }
    
    /**
     * グループ拡張Priority（数値値）
     * @return グループ拡張Priority
     */
    public int getGrowPriorityValue() {
    	return rgDetailInfo.getGrowPriority();
    }
    
    /**
     * グループ拡張Priority
     * @return グループ拡張Priority
     */
    public String getGrowPriority() {
        // The priority text also depends on isValidGrow, so equal priority codes can still produce
        // different text.
        return DTRAIDGroup.getGrowPriority(
                this.rgDetailInfo.getGrowPriority(),
                this.rgDetailInfo.isValidGrow(),
                this.locale);
    }
    
    public int getWaitingNumber() {
    	return rgDetailInfo.getWaitingNumber();
    }
    
    public int getPercent() {
    	return rgDetailInfo.getPercent();
    }
    
    /**
     * rgdetailinfoのRAIDレベルが1orRAID 10です。：boolean
     * @return true...RAIDレベルが1,10 false...その他
     */
    public boolean isLevel1orLevel10() {
    	// Uses the raw level code: 1 for RAID1 and 129 for RAID10 return true, and all other
    	// levels return false.
    	int raidLevel = getRAIDLevelPure();
    	// 1:RAID1 129:RAID10
    	if (1 == raidLevel || 129 == raidLevel) {
        	return true;
        }
        return false;
    }
    
    //-----------------------------
    // ソート
    //-----------------------------

    /**
     * RG番号でソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareRGNo(RAIDGroupBean o) {
    	// Sorts by the numeric group number, so 2 comes before 10, unlike a text comparison.
    	return super.doCompare(this.getRgNoValue(), o.getRgNoValue());
    }

    /**
     * ドライブ種別でソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareDriveType(RAIDGroupBean o) {
    	// Compares the formatted drive type text, so the order depends on the locale's wording.
    	return super.doCompare(this.getDriveType(), o.getDriveType());
    }
    
    /**
     * 空き容量でソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareFreeCapacity(RAIDGroupBean o) {
    	// Compares the raw rest capacity from both beans' details rather than the formatted free
    	// capacity strings.
    	return super.doCompare(this.rgDetailInfo.getRestCapacity(), o.getRgDetailInfo().getRestCapacity());
    }
    
    /**
     * ＲＡＩＤレベルでソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareRaidLevel(RAIDGroupBean o) {
    	// First ranks the two levels with doCompareRAIDLevel. Only when the ranks are equal does
    	// it fall back to the parity width difference; for example, widths 4 and 8 at the same
    	// level give -4.
    	int result =
    		doCompareRAIDLevel(this.rgDetailInfo.getRAIDLevel(), o.rgDetailInfo.getRAIDLevel());

    	// Equal ranks happen only when both groups have the same level code, because each code in
    	// the table has its own rank.
    	if (result == 0) {
    		result =
    			this.rgDetailInfo.getParityWidth() - o.rgDetailInfo.getParityWidth();
    	}

    	return result;
    }

    /**
     * ＲＡＩＤレベルを比較する。
     * @param a RAIDレベル
     * @param b RAIDレベル
     * @return a < b の場合は、負の整数。a = b の場合は、0。a > b の場合は、正の整数。
     */
    public static int doCompareRAIDLevel(int a, int b) {
    	// RAIDレベル値 -> 並び順
    	HashMap raid = new HashMap(); {
    		// The ranks follow the order of the puts: 0→0, 1→1, 129→2, 3→3, 5→4, 6→5, 128→6,
    		// 193→7. This is why 129 sorts before 3 even though its code is larger.
    		int cont = 0;
    		raid.put(new Integer(0), new Integer(cont++));
    		raid.put(new Integer(1), new Integer(cont++));
    		raid.put(new Integer(129), new Integer(cont++));
    		raid.put(new Integer(3), new Integer(cont++));
    		raid.put(new Integer(5), new Integer(cont++));
    		raid.put(new Integer(6), new Integer(cont++));
    		raid.put(new Integer(128), new Integer(cont++));
    		raid.put(new Integer(193), new Integer(cont++));
    	}
    	// Compares the two ranks. For example, a=129 and b=3 give ranks 2 and 3, a negative
    	// result. Both levels must be keys of the table, because get returns null for any other
    	// code. The table is rebuilt on every call.
    	return ((Integer) raid.get(new Integer(a))).compareTo(((Integer) raid.get(new Integer(b))));
    }

    /**
     * パリティ幅でソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareParityWidth(RAIDGroupBean o) {
        // Compares the raw parity widths of the two details.
        return super.doCompare(this.rgDetailInfo.getParityWidth(), o.rgDetailInfo.getParityWidth());
    }
    
    /**
     * 容量でソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareTotalCapacity(RAIDGroupBean o) {
        // Compares raw total capacities, not the formatted strings set through setTotalCapacity.
        return super.doCompare(this.rgDetailInfo.getTotalCapacity(), o.rgDetailInfo.getTotalCapacity());
    }
    
    /**
     * グループ拡張でソートする。
     * @param o RAIDGroupBean
     * @return int
     */
    public int doCompareGrowPriority(RAIDGroupBean o) {
        // Compares the formatted priority text, so ordering follows the localized wording.
        return super.doCompare(this.getGrowPriority(), o.getGrowPriority());
    }
    
    /**
     * グループ拡張状態でソートする。
     * @param a RAIDGroupBean
     * @return int
     */
    public int doCompareGrowState(RAIDGroupBean a) {
        // Every digit is removed before comparing, so states whose text differs only in waiting
        // number or percent compare as equal. For example, "x12" and "x7" both become "x".
        return super.doCompare(
                this.getGrowState().replaceAll("\\d", ""), a.getGrowState().replaceAll("\\d", ""));
    }
    
    //-----------------------------
    // フィルタリング
    //-----------------------------

    /**
     * RG番号で絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchRGNo(SearchValue[] filterCondition, String filterKey) {
        // Matches on the integer group number, which is available for both constructors.
        return super.isFilteringMatchInteger(this.getRgNoValue(), filterCondition, filterKey);
    }

    /**
     * RAID組み合わせ(レベル-ドライブ種別-N)で絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchRaidLevel(SearchValue[] filterCondition, String filterKey) {
        // Filters on the level combination text, the same string getLevelCombination shows.
        return super.isFilteringMatchString(this.getLevelCombination(), filterCondition, filterKey);
    }

    /**
     * ドライブ種別で絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchDriveType(SearchValue[] filterCondition, String filterKey) {
        // Filters on the formatted drive type text, so filter values have to match the localized
        // wording.
        return super.isFilteringMatchString(this.getDriveType(), filterCondition, filterKey);
    }

    /**
     * ＲＧ総容量で絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchTotalCapacity(SearchValue[] filterCondition, String filterKey) {
        // Passes both the raw block count and the formatted string, so setTotalCapacity has to be
        // called first or the string argument is null.
        return super.isFilteringMatchCapacity(this.rgDetailInfo.getTotalCapacity(),
                this.getTotalCapacity(), filterCondition, filterKey);
    }

    /**
     * ＲＧ空き容量で絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchFreeCapacity(SearchValue[] filterCondition, String filterKey) {
        // Uses rest capacity with the string from setFreeCapacity, which likewise has to be set
        // beforehand.
        return super.isFilteringMatchCapacity(this.rgDetailInfo.getRestCapacity(),
                this.getFreeCapacity(), filterCondition, filterKey);
    }

    /**
     * グループ拡張Priorityで絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchGrowPriority(SearchValue[] filterCondition, String filterKey) {
        // Filters on the localized priority text, the same string getGrowPriority displays.
        return super.isFilteringMatchString(this.getGrowPriority(),
                filterCondition, filterKey);
    }

    /**
     * グループ拡張状態で絞込みする。
     * @param filterCondition Fillt条件
     * @param filterKey 指定フィルタキー
     * @return boolean
     */
    public boolean isFilteringMatchGrowState(SearchValue[] filterCondition, String filterKey) {
        // Unlike the grow state sort, the filter keeps the digits in the state text.
        return super.isFilteringMatchString(this.getGrowState(),
                filterCondition, filterKey);
    }
    
    /**
     * 行IDを取得する。
     */
    public String getRowID(){
        // The row ID is the formatted group number, so two beans with the same number share an ID.
        return this.getRgNo();
    }
    
    /**
     * 文字列表現を取得する。
     * @return String
     */
    public String toString() {
    	// 情報取得
        StringBuffer sb = new StringBuffer();
        // With no detail the output is just "[bean:RAIDGroupBean RgNo=3]".
        sb.append("[bean:").append(RAIDGroupBean.class.getSimpleName()).append(" ");
        sb.append("RgNo").append("=").append(rgNo);
        // Skips the detail fields for beans built from a bare number, whose detail is null.
        if (rgDetailInfo != null) {
        	sb.append(",").append("capa").append("=").append(getTotalCapacityValue());
        	sb.append(",").append("level").append("=").append(getRAIDLevelPure());
        	sb.append(",").append("parityW").append("=").append(getParityWidthPure());
        	sb.append(",").append("parityD").append("=").append(rgDetailInfo.getParityDepth());
        	sb.append(",").append("starthdu").append("=").append(getStartHDUNo());
        	sb.append(",").append("startunit").append("=").append(getStartUnitNo());
        	sb.append(",").append("growHddNum").append("=").append(getGrowHDDNum());
        	sb.append(",").append("incrementCapa").append("=").append(getIncrementCapa());
        }
        sb.append("]");
        return sb.toString();
    }
}
