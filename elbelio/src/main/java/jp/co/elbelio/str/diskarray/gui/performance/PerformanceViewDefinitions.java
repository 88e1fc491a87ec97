/*
 * Holds the fixed values that the performance view shares: indexes for the monitored object kinds,
 * table column headings and pixel widths, graph series names with the index constants that pick
 * entries from those name lists, bit flags that choose which values go to CSV output, Y-axis scale
 * choices, and chart colours and line styles. There are no methods and no instance state; every
 * member is static and is read by other classes. Several groups stay in step by position: a
 * GRAPH_ITEM index n selects entry n of the matching GRAPH_ITEM_NAMES list and, for the port/RG/LU
 * set, bit 1 << n of the CSV flags, while the last element of each AXYS_VALUES array is the index
 * of its default scale. The arrays holding localized labels are filled by
 * DiskArrayUtility.getLabelStr during static initialization, so their text is fixed once the class
 * is first used.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.Color;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class PerformanceViewDefinitions {
	/**
	 * 定数
	 */
	public static final int PFM_DATA_COUNT = 51;
	public static final int MAX_SEL_COUNT = 8;             //パフォーマンスデータ取得対象の最大数
	public static final int TICK_INTERVAL = 5;             //X軸の目盛の間隔
	
	/**
	 * パフォーマンスデータ取得対象情報：ツリーリストのIndex
	 */
	public static final int    PFM_VIEW_OBJ_PORT           = 0;      //ポート
	public static final int    PFM_VIEW_OBJ_LU             = 1;      //LU
	public static final int    PFM_VIEW_OBJ_CACHE          = 2;      //キャッシュ
	public static final int    PFM_VIEW_OBJ_PROCESSOR      = 3;      //プロセッサ
	public static final int    PFM_VIEW_OBJ_BACKEND        = 4;      //BESW
	public static final int    PFM_VIEW_OBJ_DRIVE          = 5;      //HDU
	public static final int    PFM_VIEW_OBJ_DRIVE_OPR      = 6;      //ドライブ稼働状況
	public static final int    PFM_VIEW_OBJ_RGROUPS        = 7;      //RGs
	public static final int    PFM_VIEW_OBJ_RG             = 8;      //RG
	/**
	 * 0xff is 255, above the highest tree index 8 (PFM_VIEW_OBJ_RG), so it never matches a real
	 * tree position.
	 */
	public static final int    PFM_VIEW_OBJ_INVALID        = 0xff;   //無効
	
	/**
	 * 表示対象(PERFORMANCE対象)
	 */
	public static final String TREE_ITEM_SUBSYSTEM = "Subsystem";
	public static final String TREE_ITEM_CTL = "CTL";
	public static final String TREE_ITEM_PROCESSOR = "Processor";
	public static final String TREE_ITEM_CACHE      = "Cache";
	public static final String TREE_ITEM_PORT       = "Port";
	public static final String TREE_ITEM_BACKEND    = "Back-end";
	public static final String TREE_ITEM_DRIVE      = "Drive";
	public static final String TREE_ITEM_DRIVE_OPR  = "Drive Operation";
	public static final String TREE_ITEM_RGROUPS    = "RAID Groups";
	/**
	 * Unlike the other tree item names, this one ends in a hyphen rather than being a whole label.
	 */
	public static final String TREE_ITEM_RG         = "RG-";
	public static final String TREE_ITEM_LU         = "Logical Unit";
	
	/**
	 * 表(テーブル)の列見出し
	 */
	//プロセッサ
	public static final String TBL_CLMN_CORE            = "Core";
	public static final String TBL_CLMN_USAGE           = "Usage(%)";
	//キャッシュ
	public static final String TBL_CLMN_PARTITION       = "Cache Partition";
	/**
	 * The five cache headings from write pending to total queue run in the same order as
	 * GRAPH_ITEM_CACHE indexes 0 to 4 and the CSV_CACHE_PART validity bits 0 to 4.
	 */
	public static final String TBL_CLMN_WRITE_PENDING   = "Write Pending Rate(%)";
	public static final String TBL_CLMN_CLEAN_QUE       = "Clean Queue Usage Rate(%)";
	public static final String TBL_CLMN_MIDDLE_QUE      = "Middle Queue Usage Rate(%)";
	public static final String TBL_CLMN_PHYSIC_QUE      = "Physical Queue Usage Rate(%)";
	public static final String TBL_CLMN_TOTAL_QUE       = "Total Queue Usage Rate(%)";
	//ポート,RG,LU共通
	public static final String TBL_CLMN_IO_RATE         = "IO Rate(IOPS)";
	public static final String TBL_CLMN_READ_RATE       = "Read Rate(IOPS)";
	public static final String TBL_CLMN_WRITE_RATE      = "Write Rate(IOPS)";
	public static final String TBL_CLMN_READ_HIT        = "Read Hit(%)";
	public static final String TBL_CLMN_WRITE_HIT       = "Write Hit(%)";
	public static final String TBL_CLMN_TRANS_RATE      = "Trans. Rate(MB/S)";
	public static final String TBL_CLMN_READ_TRANS      = "Read Trans. Rate(MB/S)";
	public static final String TBL_CLMN_WRITE_TRANS     = "Write Trans. Rate(MB/S)";
	/**
	 * Online verify belongs to the back-end and drive lists, where it is
	 * GRAPH_ITEM_BACKEND_DRV_ONVERI at index 6, not to the port/RG/LU set.
	 */
	public static final String TBL_CLMN_ONLINE_VERI     = "Online Verify Rate (IOPS)";
	//ドライブ稼働状況
	public static final String TBL_CLMN_DRV_OPERAT      = "Operating Rate(%)";
	//LU(DF800用)
	public static final String TBL_CLMN_TAG_COUNT       = "Tag Count";
	/**
	 * These two LU headings match the items that GRAPH_ITEM_NAMES_LU_DF800 holds at positions 8
	 * and 9.
	 */
	public static final String TBL_CLMN_TAG_AVERAGE     = "Tag Average";
	//initiator用
	public static final String TBL_CLMN_CONTROL_RATE    = "CTL CMD IO Rate(IOPS)";
	public static final String TBL_CLMN_DATA_RATE       = "Data CMD IO Rate(IOPS)";
	/**
	 * The control command transfer heading is in KB/S while the data command one is in MB/S, so
	 * the two columns are not on the same unit.
	 */
	public static final String TBL_CLMN_CONTROL_TRANS   = "CTL CMD Trans. Rate(KB/S)";
	public static final String TBL_CLMN_DATA_TRANS      = "Data CMD Trans. Rate(MB/S)";
	public static final String TBL_CLMN_CONT_TIME       = "CTL CMD Time(microsec.)";
	public static final String TBL_CLMN_DATA_TIME       = "Data CMD Time(microsec.)";
	public static final String TBL_CLMN_CONT_TIME_MAX   = "CTL CMD Max Time(microsec.)";
	public static final String TBL_CLMN_DATA_TIME_MAX   = "Data CMD Max Time(microsec.)";
	
	/**
	 * グラフ用 系列タイトル
	 */
	//キャッシュ画面用
	public static final String GRAPH_CURVE_TITLE_PARTITION = "Partition";
	public static final String GRAPH_CURVE_TITLE_TOTAL     = "Total";
	/**
	 * Same text as TBL_CLMN_CORE, so a processor core series and its table column share a label.
	 */
	public static final String GRAPH_CURVE_TITLE_CORE      = "Core";
	
	/**
	 * Y軸の最大値決定用の、異なる型のグラフの最大値行名(最もデータ量の多い項目)
	 */
	public static final String GRAPH_ITEM_NAMES_MAXIMUM = PerformanceViewDefinitions.TBL_CLMN_DATA_TIME_MAX;
	
	/**
	 * 無効
	 */
	public static final int GRAPH_ITEM_INVALID = 0xff;      //無効
	
	/**
	 * プロセッサ用
	 */
	public static final int GRAPH_ITEM_PROCESSOR_USAGE          = 0;
	
	/** 使用率 */
	public static final String[] GRAPH_ITEM_NAMES_PROCESSOR = {
		"Usage"
	};
	
	/** 使用率(7.00ローカライズ用) */
	public static final String[] GRAPH_ITEM_NAMES_PROCESSOR_700 = {
			DiskArrayUtility.getLabelStr("PFM_LABEL_PROCESSOR_OPR_RATE")
	};
	
	/**
	 * キャッシュ用
	 */
	public static final int GRAPH_ITEM_CACHE_WRPRATE            = 0;
	/**
	 * Index n here pairs with bit 1 << n among the CSV_CACHE_PART_*_VALID flags; for example
	 * CLUSRATE 1 pairs with CSV_CACHE_PART_CLEAN_USAGE_RATE_VALID, 1 << 1 = 2.
	 */
	public static final int GRAPH_ITEM_CACHE_CLUSRATE           = 1;
	public static final int GRAPH_ITEM_CACHE_MDUSRATE           = 2;
	public static final int GRAPH_ITEM_CACHE_PHUSRATE           = 3;
	public static final int GRAPH_ITEM_CACHE_TOUSRATE           = 4;

	/**
	 * Indexes 0 to 4 above select these five names; the localized GRAPH_ITEM_NAMES_CACHE_700 has
	 * only two entries, so only indexes 0 and 1 fall inside it.
	 */
	public static final String[] GRAPH_ITEM_NAMES_CACHE = {
		"Write Pending Rate",
		"Clean Queue Usage Rate",
		"Middle Queue Usage Rate",
		"Physical Queue Usage Rate",
		"Total Queue Usage Rate"
	};
	
	/** ライトペンディング率、Queue使用率(7.00ローカライズ用) */
	public static final String[] GRAPH_ITEM_NAMES_CACHE_700 = {
			DiskArrayUtility.getLabelStr("PFM_LABEL_CACHE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_CACHE_USAGE_RATE")
	};
	
	/**
	 * PORT、RG、LU用
	 */
	public static final int GRAPH_ITEM_PORT_RG_LU_IORATE        = 0;
	public static final int GRAPH_ITEM_PORT_RG_LU_READ          = 1;
	public static final int GRAPH_ITEM_PORT_RG_LU_WRITE         = 2;
	/**
	 * Index n of this set pairs with bit 1 << n of the main CSV_OUTPUT flags: READHIT at 3 pairs
	 * with CSV_OUTPUT_READ_HIT, 1 << 3 = 8.
	 */
	public static final int GRAPH_ITEM_PORT_RG_LU_READHIT       = 3;
	public static final int GRAPH_ITEM_PORT_RG_LU_WRITEHIT      = 4;
	public static final int GRAPH_ITEM_PORT_RG_LU_TRANSRATE     = 5;
	public static final int GRAPH_ITEM_PORT_RG_LU_RDTRANSRATE   = 6;
	public static final int GRAPH_ITEM_PORT_RG_LU_WRTRANSRATE   = 7;

	/**
	 * GRAPH_ITEM_NAMES_LU_700, the three English initiator lists and GRAPH_ITEM_NAMES_LU_DF800 all
	 * begin with these eight names in this order, so indexes 0 to 7 stay valid in each; the
	 * localized GRAPH_ITEM_NAMES_PORT_RG_LU700 has only five entries.
	 */
	public static final String[] GRAPH_ITEM_NAMES_PORT_RG_LU = {
		"IO Rate",
		"Read Rate",
		"Write Rate",
		"Read Hit",
		"Write Hit",
		"Trans. Rate",
		"Read Trans. Rate",
		"Write Trans. Rate"
	};
	
	/**
	 * LU用
	 */

	public static final String[] GRAPH_ITEM_NAMES_LU = {
				"IO Rate",
				"Read Rate",
				"Write Rate",
				"Read Hit",
				"Write Hit",
				"Trans. Rate",
				"Read Trans. Rate",
				"Write Trans. Rate"
	};
		
	/** LUのTagCount用 */
	public static final int GRAPH_ITEM_LU_TAGCOUNT_700            = 8;
	/**
	 * LU用 7.00用
	 */
	public static final String[] GRAPH_ITEM_NAMES_LU_700 = {
			"IO Rate",
			"Read Rate",
			"Write Rate",
			"Read Hit",
			"Write Hit",
			"Trans. Rate",
			"Read Trans. Rate",
			"Write Trans. Rate",
			"Tag Count"
	};
	
	/**
	 * Ports append eight initiator items after the shared eight, so indexes 8 to 15 select
	 * GRAPH_ITEM_NAMES_PORT_INITIATOR entries; for example GRAPH_ITEM_PORT_CTL_IORATE 8 gives "CTL
	 * CMD IO Rate", and the list alternates control and data items.
	 */
	public static final int GRAPH_ITEM_PORT_CTL_IORATE        = 8;
	public static final int GRAPH_ITEM_PORT_DATA_IORATE       = 9;
	public static final int GRAPH_ITEM_PORT_CTL_TRANSRATE     = 10;
	public static final int GRAPH_ITEM_PORT_DATA_TRANSRATE    = 11;
	public static final int GRAPH_ITEM_PORT_CTL_TIME          = 12;
	public static final int GRAPH_ITEM_PORT_DATA_TIME         = 13;
	public static final int GRAPH_ITEM_PORT_CTL_MAX_TIME      = 14;
	public static final int GRAPH_ITEM_PORT_DATA_MAX_TIME     = 15;

	/**
	 * The same index means a different item in each list: 8 gives "Data CMD IO Rate" in
	 * GRAPH_ITEM_NAMES_RG_LU_INITIATOR, but the LU lists put "Tag Count" at 8, which shifts their
	 * data command items later.
	 */
	public static final int GRAPH_ITEM_RG_LU_DATA_IORATE       = 8;
	public static final int GRAPH_ITEM_RG_LU_DATA_TRANSRATE    = 9;
	
	/**
	 * For GRAPH_ITEM_NAMES_LU_INITIATOR, where Tag Count at 8 pushes the two data command items to
	 * 9 and 10.
	 */
	public static final int GRAPH_ITEM_LU_DATA_IORATE       = 9;
	public static final int GRAPH_ITEM_LU_DATA_TRANSRATE    = 10;
	
	/**
	 * For GRAPH_ITEM_NAMES_LU_DF800, where Tag Count (8) and Tag Average (9) both come first,
	 * pushing the data command items to 10 and 11.
	 */
	public static final int GRAPH_ITEM_LU_TAGAVERAGE_DF800        = 9;
	public static final int GRAPH_ITEM_LU_DATA_IORATE_DF800       = 10;
	public static final int GRAPH_ITEM_LU_DATA_TRANSRATE_DF800    = 11;

	public static final String[] GRAPH_ITEM_NAMES_PORT_INITIATOR = {
		"IO Rate",
		"Read Rate",
		"Write Rate",
		"Read Hit",
		"Write Hit",
		"Trans. Rate",
		"Read Trans. Rate",
		"Write Trans. Rate",
		"CTL CMD IO Rate",
		"Data CMD IO Rate",
		"CTL CMD Trans. Rate",
		"Data CMD Trans. Rate",
		"CTL CMD Time",
		"Data CMD Time",
		"CTL CMD Max Time",
		"Data CMD Max Time"
	};
	
	public static final String[] GRAPH_ITEM_NAMES_RG_LU_INITIATOR = {
		"IO Rate",
		"Read Rate",
		"Write Rate",
		"Read Hit",
		"Write Hit",
		"Trans. Rate",
		"Read Trans. Rate",
		"Write Trans. Rate",
		"Data CMD IO Rate",
		"Data CMD Trans. Rate"
	};
	
	public static final String[] GRAPH_ITEM_NAMES_LU_INITIATOR = {
		"IO Rate",
		"Read Rate",
		"Write Rate",
		"Read Hit",
		"Write Hit",
		"Trans. Rate",
		"Read Trans. Rate",
		"Write Trans. Rate",
		"Tag Count",
		"Data CMD IO Rate",
		"Data CMD Trans. Rate"
	};

	public static final String[] GRAPH_ITEM_NAMES_LU_DF800 = {
		"IO Rate",
		"Read Rate",
		"Write Rate",
		"Read Hit",
		"Write Hit",
		"Trans. Rate",
		"Read Trans. Rate",
		"Write Trans. Rate",
		"Tag Count",
		"Tag Average",
		"Data CMD IO Rate",
		"Data CMD Trans. Rate"
	};

	//7.00用
	public static final String[] GRAPH_ITEM_NAMES_PORT_RG_LU700 = {
			DiskArrayUtility.getLabelStr("PFM_LABEL_CMDCNT"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_CMDHIT"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_HIT"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_IORATE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_TRANSRATE")
	};
	
	//7.00用
	public static final String[] GRAPH_ITEM_NAMES_PORT_LU_INITIATOR = {
			DiskArrayUtility.getLabelStr("PFM_LABEL_INITIATOR_CMDCNT"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_INITIATOR_CMDSIZE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_INITIATOR_CMDTIME"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_INITIATOR_IORATE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_INITIATOR_TRANSRATE")
	};
	
	/**
	 * BESW、HDU用
	 */
	public static final int GRAPH_ITEM_BACKEND_DRV_IORATE       = 0;
	public static final int GRAPH_ITEM_BACKEND_DRV_READ         = 1;
	public static final int GRAPH_ITEM_BACKEND_DRV_WRITE        = 2;
	/**
	 * This set has no hit items, so Trans. Rate sits at 3 here rather than 5; its CSV bit is
	 * therefore not 1 << index, since CSV_OUTPUT_TRANS_RATE is 1 << 5.
	 */
	public static final int GRAPH_ITEM_BACKEND_DRV_TRANSRATE    = 3;
	public static final int GRAPH_ITEM_BACKEND_DRV_RDTRANSRATE  = 4;
	public static final int GRAPH_ITEM_BACKEND_DRV_WRTRANSRATE  = 5;
	public static final int GRAPH_ITEM_BACKEND_DRV_ONVERI       = 6;

	/**
	 * The localized GRAPH_ITEM_NAMES_BACKEND_DRV_700 has four entries against the seven here, so
	 * its positions do not line up with these indexes.
	 */
	public static final String[] GRAPH_ITEM_NAMES_BACKEND_DRV = {
		"IO Rate",
		"Read Rate",
		"Write Rate",
		"Trans. Rate",
		"Read Trans. Rate",
		"Write Trans. Rate",
		"Online Verify Rate"
	};
	
	/**
	 * BESW、HDU用 7.00用
	 */
	public static final String[] GRAPH_ITEM_NAMES_BACKEND_DRV_700 = {
			DiskArrayUtility.getLabelStr("PFM_LABEL_CMDCNT"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_IORATE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_TRANSRATE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_ONVERI_CMD_CNT")
	};

	/**
	 * ドライブ稼働状況
	 */
	public static final int GRAPH_ITEM_DRVOPR_OPRRATE   = 0;
	public static final int GRAPH_ITEM_DRVOPR_TAGCOUNT  = 1;
	/**
	 * Index 2 lies within GRAPH_ITEM_NAMES_DRVOPR_DF800 (three names) but past the end of
	 * GRAPH_ITEM_NAMES_DRVOPR (two names).
	 */
	public static final int GRAPH_ITEM_DRVOPR_TAGAVERAGE  = 2;

	public static final String[] GRAPH_ITEM_NAMES_DRVOPR = {
		"Operating Rate",
		"Tag Count"
	};
	
	/**
	 * ドライブ稼働状況 7.00出力用
	 */
	public static final String[] GRAPH_ITEM_NAMES_DRVOPR_700 = {
			DiskArrayUtility.getLabelStr("PFM_LABEL_DRIVE_OPR_RATE"),
			DiskArrayUtility.getLabelStr("PFM_LABEL_DRIVE_LOAD")
	};
	
	/**
	 * ドライブ稼働状況(DF800用) 7.00出力用
	 */
	public static final String[] GRAPH_ITEM_NAMES_DRVOPR_DF800 = {
		"Operating Rate",
		"Tag Count",
		"Tag Average"
	};
	
	/**
	 * CSV出力データ
	 */
	public static final int CSV_OUTPUT_IO_RATE          = 1 << 0;
	public static final int CSV_OUTPUT_READ_RATE        = 1 << 1;
	public static final int CSV_OUTPUT_WRITE_RATE       = 1 << 2;
	public static final int CSV_OUTPUT_READ_HIT         = 1 << 3;
	public static final int CSV_OUTPUT_WRITE_HIT        = 1 << 4;
	public static final int CSV_OUTPUT_TRANS_RATE       = 1 << 5;
	public static final int CSV_OUTPUT_READ_TRANS_RATE  = 1 << 6;
	public static final int CSV_OUTPUT_WRITE_TRANS_RATE = 1 << 7;
	/**
	 * Bit 8 lies outside CSV_OUTPUT_DATA_PORT_LU_FILTER, which covers bits 0 to 7, and so do the
	 * LU tag bits 9 and 10.
	 */
	public static final int CSV_OUTPUT_ONVERI_RATE      = 1 << 8;

	/**
	 * Initiator flags use bits 12 to 19: the four control command items take 12 to 15 and the four
	 * data command items take 16 to 19, a grouping unlike the port graph indexes 8 to 15, which
	 * alternate control and data.
	 */
	public static final int CSV_OUTPUT_CTL_CMD_RATE        = 1 << 12;
	public static final int CSV_OUTPUT_CTL_CMD_TRANS_RATE  = 1 << 13;
	public static final int CSV_OUTPUT_CTL_CMD_TIME        = 1 << 14;
	public static final int CSV_OUTPUT_CTL_CMD_MAX_TIME    = 1 << 15;
	public static final int CSV_OUTPUT_DATA_CMD_RATE       = 1 << 16;
	public static final int CSV_OUTPUT_DATA_CMD_TRANS_RATE = 1 << 17;
	public static final int CSV_OUTPUT_DATA_CMD_TIME       = 1 << 18;
	public static final int CSV_OUTPUT_DATA_CMD_MAX_TIME   = 1 << 19;
	
	/**
	 * For example a mask of 0x1FF, with online verify set, becomes 0xFF after the AND.
	 */
	public static final int CSV_OUTPUT_DATA_PORT_LU_FILTER = 0xFF; 	//0～7のビットをぬき取るフィルター
	/**
	 * For example CSV_OUTPUT_CTL_CMD_RATE | CSV_OUTPUT_IO_RATE = 0x1001, ANDed with this filter,
	 * gives 0x1000.
	 */
	public static final int CSV_OUTPUT_DATA_VU_PORT_FILTER = 0xFF000; 	//12～19のビットをぬき取るフィルター
	/**
	 * 0x30000 is CSV_OUTPUT_DATA_CMD_RATE | CSV_OUTPUT_DATA_CMD_TRANS_RATE (0x10000 + 0x20000),
	 * the two data items the RG/LU initiator graph list carries; the time bits 18 and 19 drop out.
	 */
	public static final int CSV_OUTPUT_DATA_VU_LU_FILTER = 0x30000; 	//16,17のビットをぬき取るフィルター
	
	//LU Tag Count
	public static final int CSV_OUTPUT_LU_TAG_COUNT = 1 << 9;
	//LU Tag Average
	public static final int CSV_OUTPUT_LU_TAG_AVERAGE = 1 << 10;
	
	//固定フォーマットLUEX用
	public static final int CSV_OUTPUT_LUEX_TAG_COUNT = 1;
	/**
	 * The LUEX flags form their own mask that starts again at bit 0, so CSV_OUTPUT_LUEX_TAG_COUNT
	 * (1) equals CSV_OUTPUT_IO_RATE and can't share a flag word with the main set, which uses bits
	 * 9 and 10 for these two items.
	 */
	public static final int CSV_OUTPUT_LUEX_TAG_AVERAGE = 1 << 1;
	
	/**
	 * The five validity bits can be combined into one mask of at most 0x1F, with all five
	 * partition values valid.
	 */
	public static final int CSV_CACHE_PART_WRITE_PENDING_RATE_VALID = 1;
	public static final int CSV_CACHE_PART_CLEAN_USAGE_RATE_VALID = 1 << 1;
	public static final int CSV_CACHE_PART_MIDDLE_USAGE_RATE_VALID = 1 << 2;
	public static final int CSV_CACHE_PART_PHYSICAL_USAGE_RATE_VALID = 1 << 3;
	public static final int CSV_CACHE_PART_TOTAL_USAGE_RATE_VALID = 1 << 4;

	public static final int CSV_OUTPUT_CACHE_WRITE_PENDING_RATE = 1;
	
	public static final int CSV_OUTPUT_USED_RATE = 1;
	public static final int CSV_OUTPUT_USED_CORE_RATE = 1 << 1;

	/**
	 * Bit n follows GRAPH_ITEM_DRVOPR index n: operating rate 0, tag count 1, tag average 2, so 1
	 * << index gives the flag.
	 */
	public static final int CSV_OUTPUT_OPERATE_RATE = 1;
	public static final int CSV_OUTPUT_TAG_COUNT = 1 << 1;
	public static final int CSV_OUTPUT_TAG_AVERAGE = 1 << 2;
	
	/**
	 * CSV_OUTPUT_CACHE_WRITE_PENDING_RATE is also 1, so write pending and these four queue usage
	 * flags belong to separate masks; the queue flags start over at bit 0.
	 */
	public static final int CSV_OUTPUT_CACHE_CLEAN_USAGE_RATE = 1;
	public static final int CSV_OUTPUT_CACHE_MIDDLE_USAGE_RATE = 1 << 1;
	public static final int CSV_OUTPUT_CACHE_PHYSICAL_USAGE_RATE = 1 << 2;
	public static final int CSV_OUTPUT_CACHE_TOTAL_USAGE_RATE = 1 << 3;

	/**
	 * 軸目盛(末尾の要素はデフォルト値のIndex)
	 */
	//プロセッサ使用率、キャッシュライトペンディング率
	public static final int[] AXYS_VALUES_PROCESSOR_USAGE = { 20, 50, 100, 2 };
	/**
	 * The trailing element indexes the values before it: {20, 50, 100, 2} picks 100, equal to
	 * AXYS_DEF_CACHE_USAGE_RATE; inserting or removing a value before the default changes what
	 * that index selects.
	 */
	public static final int[] AXYS_VALUES_CACHE_USAGE_RATE = { 20, 50, 100, 2 };
	//PORT、RG、LU IO・TRANS・トラック・ブロック数アクセス率
	public static final int[] AXYS_VALUES_PORT_RG_LU_IO_RD_WR_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 150000, 10 };
	/**
	 * Thirteen scale values, so the trailing 12 selects the last, 100000; the IO rate array above
	 * has fourteen values, and its trailing 10 selects 20000, equal to
	 * AXYS_DEF_PORT_RG_LU_IO_RD_WR_RATE.
	 */
	public static final int[] AXYS_VALUES_LU_TAGCOUNT_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 12 };
	public static final int[] AXYS_VALUES_LU_TAGAVERAGE_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 12 };
	//PORT、RG、LU IO・TRANS・トラック・ブロック数ヒット率
	public static final int[] AXYS_VALUES_PORT_RG_LU_RD_WR_HIT = { 20, 50, 100, 2 };
	//PORT、RG、LU  トランスファー レート
	public static final int[] AXYS_VALUES_PORT_RG_LU_TRANS_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 4  };	
	//BESW(BckEnd)IO・TRANS・トラック・ブロック数アクセス率
	public static final int[] AXYS_VALUES_BACKEND_IO_RD_WR_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 10 };
	//BESW(BckEnd)IO・TRANS・トラック・ブロック数アクセス率
	public static final int[] AXYS_VALUES_BACKEND_TRANS_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 4 };;
	//BESW(BckEnd)Onlneベリファイ速度
	public static final int[] AXYS_VALUES_BACKEND_ONVERI_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 10 };
	//HDU(Drive)IO・TRANS・トラック・ブロック数アクセス率
	public static final int[] AXYS_VALUES_DRV_IO_RD_WR_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 10 };
	//HDU(Drive)IO・TRANS・トラック・ブロック数アクセス率
	public static final int[] AXYS_VALUES_DRV_TRANS_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 4 };;
	
	/**
	 * The trailing 10 picks 20000 from twelve values, matching AXYS_DEF_DRV_ONVERI_RATE; the drive
	 * and back-end transfer arrays use 4, which picks 200.
	 */
	public static final int[] AXYS_VALUES_DRV_ONVERI_RATE = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 10 };
	//ドライブ稼働状況
	public static final int[] AXYS_VALUES_DRVOPR_RATE   = { 20, 50, 100, 2 };
	/**
	 * Uses the same 20/50/100 scale as the operating rate; index 2 gives 100, equal to
	 * AXYS_DEF_DRVOPR_TAG.
	 */
	public static final int[] AXYS_VALUES_DRVOPR_TAG    = { 20, 50, 100, 2 };
	public static final int[] AXYS_VALUES_DRVOPR_TAG_AVERAGE    = { 20, 50, 100, 2 };
	//initiator用
	public static final int[] AXYS_VALUES_PORT_CTL_CMD_RATE        = { 10, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 6 };
	/**
	 * This array skips 20 and 200, so its index 8 lands on 20000 (AXYS_DEF_PORT_LU_DATA_CMD_RATE),
	 * while the control command array above uses 6 for 2000.
	 */
	public static final int[] AXYS_VALUES_PORT_LU_DATA_CMD_RATE    = { 10, 50, 100, 500, 1000, 2000, 5000, 10000, 20000, 50000, 8 };
	/**
	 * Index 3 gives 100, equal to AXYS_DEF_PORT_CTL_CMD_TRANSRATE; the data command array that
	 * follows also uses 3 for 100, though its values stop at 400.
	 */
	public static final int[] AXYS_VALUES_PORT_CTL_CMD_TRANSRATE   = { 10, 20, 50, 100, 200, 500, 1000, 5000, 10000, 50000, 100000, 150000, 3 };
	public static final int[] AXYS_VALUES_PORT_LU_DATA_CMD_TRANSRATE = { 10, 20, 50, 100, 200, 400, 3 };
	/**
	 * Index 7 gives 100000, matching AXYS_DEF_PORT_CTL_CMD_TIME.
	 */
	public static final int[] AXYS_VALUES_PORT_CTL_CMD_TIME        = { 100, 500, 1000, 5000, 10000, 20000, 50000,
																		100000, 200000, 500000, 1000000, 5000000,
																		10000000, 60000000, 7 };
	/**
	 * Unlike the control array, this one includes 2000, so index 5 lands on 10000, equal to
	 * AXYS_DEF_PORT_DATA_CMD_TIME.
	 */
	public static final int[] AXYS_VALUES_PORT_DATA_CMD_TIME       = { 100, 500, 1000, 2000, 5000, 10000, 20000,
																		50000, 100000, 500000, 1000000, 5000000,
																		10000000, 60000000, 5 };
	/**
	 * Shared by both max-time graphs; index 9 gives 1000000, the value of both
	 * AXYS_DEF_PORT_CTL_CMD_MAX_TIME and AXYS_DEF_PORT_DATA_CMD_MAX_TIME.
	 */
	public static final int[] AXYS_VALUES_PORT_CTL_DATA_CMD_MAX_TIME = { 100, 500, 1000, 5000, 10000, 50000, 100000,
																		200000, 500000, 1000000, 2000000, 5000000,
																		10000000, 60000000, 9 };

	//PorcResource
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_PROCESSOR_USAGE          = 100;
	//キャッシュ
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_CACHE_USAGE_RATE         = 100;

	// PORT、RG、LU
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_PORT_RG_LU_IO_RD_WR_RATE = 20000;
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_PORT_RG_LU_RD_WR_HIT     = 100;
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_PORT_RG_LU_TRANS_RATE    = 200;

	//BESW、HDU
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_BACKEND_IO_RD_WR_RATE    = 20000;
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_BACKEND_TRANS_RATE       = 200;
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_BACKEND_ONVERI_RATE      = 20000;

	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_DRV_IO_RD_WR_RATE        = 20000;
	public static final int AXYS_DEF_DRV_TRANS_RATE        = 200;
	public static final int AXYS_DEF_DRV_ONVERI_RATE       = 20000;

	//ドライブ稼働状況
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_DRVOPR_RATE              = 100;
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_DRVOPR_TAG               = 100;

	//initiator用
	/** 縦軸の最大値(デフォルト値) */
	public static final int AXYS_DEF_PORT_CTL_CMD_RATE        = 2000;
	public static final int AXYS_DEF_PORT_LU_DATA_CMD_RATE    = 20000;
	public static final int AXYS_DEF_PORT_CTL_CMD_TRANSRATE   = 100;
	public static final int AXYS_DEF_PORT_LU_DATA_CMD_TRANSRATE = 100;
	public static final int AXYS_DEF_PORT_CTL_CMD_TIME        = 100000;
	public static final int AXYS_DEF_PORT_DATA_CMD_TIME       = 10000;
	public static final int AXYS_DEF_PORT_CTL_CMD_MAX_TIME    = 1000000;
	public static final int AXYS_DEF_PORT_DATA_CMD_MAX_TIME   = 1000000;
	
	/**
	 * プロセッサ用
	 */
	//共通テーブルの列見出し長さ(Pixel)
	public static final int[] TBL_WIDTHES_PROCESSOR = { 450 };

	
	/**
	 * DF800用 
	 */
	//Model名出力対応
	public static final int[] TBL_WIDTHES_PROCESSOR_DF800 = { 60,    320 };
	
	
	
	
	/**
	 * キャッシュ用
	 */
	//テーブルの列見出し長さ(Pixel)
	public static final int[] TBL_WIDTHES_CACHE = { 200, 200, 200, 200, 200 };

	/**
	 * DF800用 
	 */
	//Model名出力対応(7.0用)
	public static final int[] TBL_WIDTHES_CACHE_700 = { 140, 200, 200, 200, 200, 200 };
	
	
	
	/**
	 * PORT用
	 */
	public static final int[] TBL_WIDTHES_PORT = { 60,    160, 160, 160, 160, 160, 160, 160, 160 };

	/**
	 * BackEnd用
	 */
	public static final int[] TBL_WIDTHES_BACKEND = { 60, 60,  160, 160, 160, 160, 160, 160, 160 };
	
	
	//ModelName出力対応(7.00用)
	public static final int[] TBL_WIDTHES_BACKEND_DF800 = { 60, 160, 160, 160, 160, 160, 160, 160 };
		
	
	/**
	 * ドライブ用
	 */
	public static final int[] TBL_WIDTHES_DRIVE = { 60, 60,  160, 160, 160, 160, 160, 160, 160 };

	/**
	 * ドライブ稼働状況用
	 */
	public static final int[] TBL_WIDTHES_DRIVE_OPR = { 60, 60, 160, 160 };
	/**
	 * ドライブ稼働状況、ModelName出力対応(7.00用)
	 */
	public static final int[] TBL_WIDTHES_DRIVE_OPR_DF800 = { 60, 60, 160, 160, 160 };
	
	
	/**
	 * RG
	 */
	public static final int[] TBL_WIDTHES_RG = { 120, 160, 160, 160, 160, 160, 160, 160, 160 };

	/**
	 * LU
	 */
	public static final int[] TBL_WIDTHES_LU = { 60,    160, 160, 160, 160, 160, 160, 160, 160 };
	
	
	/**
	 * RG 7.00用
	 */
	public static final int[] TBL_WIDTHES_RG_LU_700 = { 60, 160, 160, 160, 160, 160, 160, 160, 160 };

	/**
	 * LU 7.00用
	 */
	public static final int[] TBL_WIDTHES_LU_700 = { 60, 160, 160, 160, 160, 160, 160, 160, 160, 160 };

	/**
	 * LU(DF800用)
	 */
	//ModelName出力対応(7.00用)
	public static final int[] TBL_WIDTHES_LU_DF800 = { 60,    160, 160, 160, 160, 160, 160, 160, 160, 160, 160, 200, 200 };
		


	/**
	 * PORT、RG、LU(initiator用)    
	 */
	public static final int[] TBL_WIDTHES_PORT_INITIATOR = { 200, 200, 200, 200, 200, 200, 200, 200 };
		
	/**
	 * Two columns, the same count as the data command items GRAPH_ITEM_NAMES_RG_LU_INITIATOR adds
	 * after the shared eight; the port version above has eight, one per control and data command
	 * heading.
	 */
	public static final int[] TBL_WIDTHES_LU_INITIATOR = { 200, 200 };
		
	/**
 	 * グラフ用
 	 */
 	public final static Color[] CHART_SERIES_COLOR = {
 			Color.red,
 			Color.blue,
 			Color.black,
 			Color.green,
 			Color.cyan,
 			Color.magenta,
 			Color.orange,
 			Color.gray
 		};

 		/**
 		 * Both chart arrays have eight entries, equal to MAX_SEL_COUNT; the styles repeat 1 to 4
 		 * after four entries, so the first and fifth series differ only by colour, red against
 		 * cyan.
 		 */
 		public final static int[] CHART_SERIES_STYLE = {
 			1,
 			2,
 			3,
 			4,
 			1,
 			2,
 			3,
 			4
 		};
 		
 		/** モニタリングデータ保存先ディレクトリ */
 		public final static String MONITORING_DATA_DIRECTORY = null;
 		/** CSVアイテム上限数 (キャッシュ画面) */
 		public static final int CSV_ITEM_MAX_COUNT_CACHE = 1;
 		/** CSVアイテム上限数 (プロセッサ画面) */
 		public static final int CSV_ITEM_MAX_COUNT_PROCESSOR = 1;



}
