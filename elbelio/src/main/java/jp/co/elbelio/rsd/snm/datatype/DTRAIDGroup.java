/*
 * Produces display text and selection lists for RAID groups: number, parity depth, level, drive
 * type, combination, icon path, and duplication (grow) state and priority. Some methods take an
 * RgDetail and either hand off to its own string getters or switch on its codes; others take raw
 * ints. getRaidGroupCmbName reuses getRgNo, so combo names carry the same three-wide number. The
 * initializeCombi methods build ComboBoxBean lists whose value equals the number of D and P units
 * in the label. Level and drive-type text is fixed English, while combo names and grow texts come
 * from SNMMessageUtil by locale.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * RAIDGroup情報のラベル生成を行います。
 */
public class DTRAIDGroup {
	
	/** 
	 * RAIDレベル: RAID0 
	 */
	private static final int LEVEL_RAID0		= 0;
	/** 
	 * RAIDレベル: RAID1 
	 */
	private static final int LEVEL_RAID1		= 1;
	/** 
	 * RAIDレベル: RAID5 
	 */
	private static final int LEVEL_RAID5		= 5;
	/** 
	 * RAIDレベル: RAID1+0 
	 */
	private static final int LEVEL_RAIDA		= 129;
	/** 
	 * RAIDレベル: RAID6 
	 */
	private static final int LEVEL_RAID6		= 6;
	/** 
	 * RAIDレベル: N/A 
	 */
	private static final String LEVEL_NA	= "---";
	
	/** 
	 * RAIDレベル文字列: RAID0 
	 */
	private static final String RAID0_STRING	= "RAID0";
	/** 
	 * RAIDレベル文字列: RAID1 
	 */
	private static final String RAID1_STRING	= "RAID1";
	/** 
	 * RAIDレベル文字列: RAID5 
	 */
	private static final String RAID5_STRING	= "RAID5";
	/** 
	 * RAIDレベル文字列: RAID1+0 
	 */
	private static final String RAIDA_STRING	= "RAID1+0";
	/** 
	 * RAIDレベル文字列: RAID6 
	 */
	private static final String RAID6_STRING	= "RAID6";
	
	/** 
	 * RAIDコンビネーション文字列: RAID0 
	 */
	private static final String COMBI_RAID0	= "D";
	/** 
	 * RAIDコンビネーション文字列: RAID1 
	 */
	private static final String COMBI_RAID1	= "1D+1D";
	/** 
	 * RAIDグループのコンビネーション文字列(数値): RAID1 
	 */
	private static final int COMBI_WIDTH_RAID1 = 2;
	/** 
	 * RAIDコンビネーション文字列: RAID5 
	 */
	private static final String COMBI_RAID5	= "D+1P";
	/** 
	 * RAIDコンビネーション文字列(前半): RAID1+0 
	 */
	private static final String COMBI_RAIDA_1	= "D+";
	/** 
	 * RAIDコンビネーション文字列(後半): RAID1+0 
	 */
	private static final String COMBI_RAIDA_2	= "D";
	/** 
	 * RAIDコンビネーション文字列: RAID6 
	 */
	private static final String COMBI_RAID6	= "D+2P";
	
	/** 
	 * RAIDグループ名称へのキー情報: RAIDグループ 
	 */
	private static final String KEY_RAID_GROUP_CMB	= "datatype.SelectRAIDLevelBean.RAIDGroup";
	/** 
	 * RAIDグループ二重化情報へのキー情報: 不明 
	 */
	private static final String GROW_STATE_UNKNOWN	= "RAIDGroups_RAIDGroupsList.Column.GrowState.Unknown";
	/** 
	 * RAIDグループ二重化情報へのキー情報: 二重化完了 
	 */
	private static final String GROW_STATE_NORMAL	= "RAIDGroups_RAIDGroupsList.Column.GrowState.Normal";
	/** 
	 * RAIDグループ二重化情報へのキー情報: 二重化待ち 
	 */
	private static final String GROW_STATE_WAITING_EXECUTE	= "RAIDGroups_RAIDGroupsList.Column.GrowState.WaitingExecute";
	/** 
	 * RAIDグループ二重化情報へのキー情報: 二重化実行中 
	 */
	private static final String GROW_STATE_EXECUTE	= "RAIDGroups_RAIDGroupsList.Column.GrowState.Execute";
	/** 
	 * RAIDグループ二重化情報へのキー情報: 不明 
	 */
	private static final String GROW_PRIORITY_UNKNOWN	= "RAIDGroups_RAIDGroupsList.Column.GrowPriority.Unknown";
	/** 
	 * RAIDグループ二重化情報へのキー情報: ホスト優先 
	 */
	private static final String GROW_PRIORITY_HOST	= "RAIDGroups_RAIDGroupsList.Column.GrowPriority.Host";
	/** 
	 * RAIDグループ二重化情報へのキー情報: 二重化優先 
	 */
	private static final String GROW_PRIORITY_GROW	= "RAIDGroups_RAIDGroupsList.Column.GrowPriority.Grow";
	/** 
	 * RAIDグループ二重化情報へのキー情報: N/A 
	 */
	private static final String GROW_PRIORITY_NA	= "RAIDGroups_RAIDGroupsList.Column.GrowPriority.NA";

	/**
	 * RAIDグループ番号のラベル生成を行います。
	 *
	 * @param rd RAIDグループオブジェクト
	 *
	 * @return ラベル生成文字列
	 */
	public static String getRgNo(RgDetail rd) {
		// Calls the int overload, so RgDetail input and raw numbers get the same formatting.
		return getRgNo(rd.getNo());
	}

	/**
	 * RAIDグループ番号のラベル生成を行います。
	 *
	 * @param rgNo RAIDグループ番号
	 *
	 * @return ラベル生成文字列
	 */
	public static String getRgNo(int rgNo) {
		// Width 3; getRaidGroupCmbName relies on this same formatting.
		return StringTools.toNumberString(rgNo, 3);
	}
	
	/**
	 * パリティグループ数のラベル生成を行います。
	 *
	 * @param rd RAIDグループオブジェクト
	 *
	 * @return ラベル生成文字列
	 *
	 */
	public static String getParityGroups(RgDetail rd) {
		// Shows the parity depth from RgDetail as plain decimal, without the padding used for
		// numbers above.
		return String.valueOf(rd.getParityDepth());
	}
	
	/**
	 * RAIDレベルのラベル生成を行います。
	 *
	 * @param rd RAIDグループオブジェクト
	 *
	 * @return ラベル生成文字列
	 */
	public static String getRAIDLevel(RgDetail rd) {
		return rd.getRAIDLevelString();
	}
	
	/**
	 * RAIDレベルのラベル生成を行います。
	 *
	 * @param raidLevel RAIDレベル
	 *
	 * @return ラベル生成文字列
	 */
	public static String getRAIDLevel(int raidLevel) {
		// Codes 0, 1, 5 and 6 map to their RAID names and 129 to "RAID1+0"; any other value, e.g.
		// 10, stays "---".
		String raidLabel = LEVEL_NA;
		
		switch(raidLevel) {
			case LEVEL_RAID0: { //RAID0?
				raidLabel = RAID0_STRING;
				break;
			}
			case LEVEL_RAID1: { //RAID1?
				raidLabel = RAID1_STRING;
				break;
			}
			case LEVEL_RAID5: { //RAID5?
				raidLabel = RAID5_STRING;
				break;
			}
			case LEVEL_RAID6: { //RAID6?
				raidLabel = RAID6_STRING;
				break;
			}
			case LEVEL_RAIDA: { //RAID1+0?
				raidLabel = RAIDA_STRING;
				break;
			}
		}
		
		return raidLabel;
	}
	
	/**
	 * Drive種別ラベルのラベル生成を行います。
	 *
	 * @param rd RAIDグループオブジェクト
	 *
	 * @return ラベル生成文字列
	 */
	public static String getDriveType(RgDetail rd) {
		String driveType = "---";
		
		// Drive-type codes 0 to 2 map to FC, SATA and SAS as fixed text, not localized; other
		// codes show "---".
		switch(rd.getRGType()) {
			case 0: { //FC?
				driveType = "FC";
				break;
			}
			case 1: { //SATA?
				driveType = "SATA";
				break;
			}
			case 2: { //SAS?
				driveType = "SAS";
				break;
			}
		}
		
		return driveType;
	}
	
	public static String getCombination(RgDetail rd) {
		return rd.getCombinationString();
	}
	
	public static String getRgIconName(){
		String iconPath = "";
		SNMUrlResolver urlresolver = SNMUrlResolver.getInstance();
		// The path is the resolver's image base plus a fixed relative file name, built on each
		// call.
		iconPath = urlresolver.getImagePath() + "/icons/raidgroup.gif";

		return iconPath;
	}


	/**
	 * RAIDGroupコンビネーションのラベル生成を行います。
	 *
	 * @param rd RAIDグループオブジェクト
	 *
	 * @return ラベル生成文字列
	 */
	public static String getLevelCombination(RgDetail rd) {
		return rd.getLevelCombiString();
	}

	/**
	 * RAID0のコンビネーションComboBoxBeanの初期化を行います。
	 *
	 * @return ComboBoxBeanのList
	 */
	public static List initializeCombiRAID0() {
		List combiRaid0List = new ArrayList();
		// 15 entries, 2D to 16D, each valued with its data drive count, e.g. value 4 labelled
		// "4D".
		for(int i=2 ; i <= 16 ; i++){ // 2D～16D
			combiRaid0List.add(new ComboBoxBean(new Integer(i), String.valueOf(i) + COMBI_RAID0));
		}
		return combiRaid0List;
	}
	
	/**
	 * RAID1のコンビネーションComboBoxBeanの初期化を行います。
	 *
	 * @return ComboBoxBeanのList
	 */
	public static List initializeCombiRAID1() {
		List combiRaid1List = new ArrayList();
		// A single fixed entry: value 2, the total of the two mirrored drives in "1D+1D".
		combiRaid1List.add(new ComboBoxBean(new Integer(COMBI_WIDTH_RAID1), COMBI_RAID1)); // 1D+1D
		return combiRaid1List;
	}
	/**
	 * RAID1+0のコンビネーションComboBoxBeanの初期化を行います。
	 *
	 * @return ComboBoxBeanのList
	 */
	public static List initializeCombiRAIDA() {
		List combiRaidAList = new ArrayList();
		// 7 entries whose value counts both halves, e.g. i = 3 gives value 6 labelled "3D+3D".
		for(int i=2 ; i <= 8 ; i++){ // 2D+2D～8D+8D
			combiRaidAList.add(new ComboBoxBean(new Integer(i*2), String.valueOf(i) + COMBI_RAIDA_1 
					                                    + String.valueOf(i) + COMBI_RAIDA_2 ));
		}
		return combiRaidAList;
	}

	/**
	 * RAID5のコンビネーションComboBoxBeanの初期化を行います。
	 *
	 * @return ComboBoxBeanのList
	 */
	public static List initializeCombiRAID5() {
		List combiRaid5List = new ArrayList();
		// 14 entries whose value adds the one parity drive, e.g. i = 4 gives value 5 labelled
		// "4D+1P".
		for(int i=2 ; i <= 15 ; i++){ // 2D+1P～15D+1P
			combiRaid5List.add(new ComboBoxBean(new Integer(i+1), String.valueOf(i) + COMBI_RAID5));
		}
		return combiRaid5List;
	}
	
	/**
	 * RAID6のコンビネーションComboBoxBeanの初期化を行います。
	 *
	 * @return ComboBoxBeanのList
	 */
	public static List initializeCombiRAID6() {
		List combiRaid6List = new ArrayList();
		// 27 entries whose value adds two parity drives, e.g. i = 28 gives value 30 labelled
		// "28D+2P".
		for(int i=2 ; i <= 28 ; i++){ // 2D+2P～28D+2P
			combiRaid6List.add(new ComboBoxBean(new Integer(i+2), String.valueOf(i) + COMBI_RAID6));
		}
		return combiRaid6List;
	}

	/**
	 * RAIDグループ用ComboBoxのラベル名を取得します。
	 *
	 * @param rgNo RAIDグループ番号
	 * @param locale ロケール
	 *
	 * @return RAIDグループラベル名
	 */
	public static String getRaidGroupCmbName(int rgNo, Locale locale) {
		// The label and the padded number are joined directly; no separator is added here.
		return SNMMessageUtil.getLabel(KEY_RAID_GROUP_CMB, locale) + getRgNo(rgNo);
	}
	
	/**
	 * RAIDグループ二重化状態のラベル生成を行います。
	 *
	 * @param growState 二重化状態
	 * @param rgNo RAIDグループ番号
	 * @param percent 完了率
	 * @param rgGrow 二重化対象フラグ
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getGrowState(int growState, int rgNo, int percent, boolean rgGrow, Locale locale) {
		String growStateStr = "";
		// Groups not marked for duplication get the Normal label, whatever growState and percent
		// hold.
		if (rgGrow) {
			// Unknown stays for any growState outside 0 to 3.
			growStateStr = SNMMessageUtil.getLabel(GROW_STATE_UNKNOWN, locale);
			switch (growState) {
				case 0:
					growStateStr = SNMMessageUtil.getLabel(GROW_STATE_NORMAL, locale);
					break;
				case 1:
				// States 1 and 2 share one label; e.g. rgNo 5 and percent 40 give the
				// WaitingExecute label followed by "(5)(40%)".
				case 2:
					growStateStr = SNMMessageUtil.getLabel(GROW_STATE_WAITING_EXECUTE, locale) 
									+ "(" + rgNo + ")" + "(" + percent + "%)";
					break;
				// State 3 shows only the percent, e.g. "(40%)", without rgNo.
				case 3:
					growStateStr = SNMMessageUtil.getLabel(GROW_STATE_EXECUTE, locale) 
									+ "(" + percent + "%)";
					break;
			}
		} else {
			growStateStr = SNMMessageUtil.getLabel(GROW_STATE_NORMAL, locale);
		}
		return growStateStr;
	}
	
	/**
	 * RAIDグループ二重化優先度のラベル生成を行います。
	 *
	 * @param growPriority 二重化優先度
	 * @param rgGrow 二重化対象フラグ
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getGrowPriority(int growPriority, boolean rgGrow, Locale locale){
		String growPriorityStr = "";
		// Without rgGrow the NA label is shown; with it, 0 gives Host, 1 gives Grow and any other
		// value Unknown.
		if (rgGrow) {
			growPriorityStr = SNMMessageUtil.getLabel(GROW_PRIORITY_UNKNOWN, locale);
			switch (growPriority) {
				case 0:
					growPriorityStr = SNMMessageUtil.getLabel(GROW_PRIORITY_HOST, locale);
					break;
				case 1:
					growPriorityStr = SNMMessageUtil.getLabel(GROW_PRIORITY_GROW, locale);
					break;
			}
		} else {
			growPriorityStr = SNMMessageUtil.getLabel(GROW_PRIORITY_NA, locale);
		}
		return growPriorityStr;
	}
}
