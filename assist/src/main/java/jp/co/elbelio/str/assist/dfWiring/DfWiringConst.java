/*
 * Holds the constants of the wiring definition screens: resource keys, numeric codes for buttons,
 * modes and text fields, unit name strings, unit codes and per-model lookup tables. Classes get
 * them by implementing the interface, so DfWiringBean, DfWiringClick and DfWiringLayerClick use
 * them unqualified. Unit codes 0 to 13 are positions in UNIT_NAME_ALL. The tables with one row per
 * model list their rows in the same order, with rows 0, 2 and 5 empty. Because every lookup goes
 * by position, reordering any of these arrays changes what they mean.
 */
package jp.co.elbelio.str.assist.dfWiring;

import java.awt.Color;

/********************************************************************
 * [Function] 
 *      結線定義コンポート共通の定数を保管
 *
 * [ImplementList]
 * 		BTN_INDEX ：
 *		UNIT_NAME_BASE ： 
 *		UNIT_NAME_FIBRE ： 
 *		UNIT_FLAG_BASE_DIALOG ： 
 *		UNIT_INDEX_BASE ： 
 *		UNIT_INDEX_BASE_DIALOG ： 
 *		UNIT_INDEX_ONLINE_INIT ： 
 *		UNIT_KIND_TO_UNIT_TYPE_SUB ： 
 *********************************************************************
 * [ClassList] 
 * 		デフォルトなし  
 *
 * [Condition]
 * 		インデックスなどを固定にするため、
 * 		新しいユニットを追加する場合、最後まで追加すること
 *
 * [All variable] 
 * 		BTN_INDEX、PNL_TYPE、TEXT_INDEX_PHY、UNIT_NAME_ALL
 * 		UNIT_NAME_BASE、UNIT_NAME_FIBRE、UNIT_NAME_EXTEND、UNIT_KIND_TO_UNIT_TYPE_SUB
 * 		UNIT_FLAG_BASE_DIALOG
 *
 ********************************************************************/
public interface DfWiringConst {
	/*-------------------------------------------*/
	/*  ダイアログリソース名定数                  */
	/*-------------------------------------------*/
	public static final String RESOURCE_WIRING 		    = "dfWiring.DfWiringResources";// リソースロケーション
	/**
	 * Each RES_ value is a key string spelled exactly like its constant name, not visible text, so
	 * a key can be traced by searching for the constant.
	 */
	public static final String RES_TITLE				= "TITLE";							//タイトル
	public static final String RES_UNIT_NAME_BASE		= "UNIT_NAME_BASE";					//ユニット(Based)	
	public static final String RES_PNL_NAME_LOGICAL 	= "PNL_NAME_LOGICAL";				// 論理層
	public static final String RES_PNL_NAME_PHYSICAL 	= "PNL_NAME_PHYSICAL";				// 物理層

	/**
	 * These are the keys for the six main button labels; the numeric button codes 0 to 5 below
	 * follow the same order: create, load, save, base, clear, wiring end.
	 */
	public static final String RES_BTN_NAME_CREATE 		= "BTN_NAME_CREATE";				// 作成
	public static final String RES_BTN_NAME_LOAD 		= "BTN_NAME_LOAD";					// ロード
	public static final String RES_BTN_NAME_SAVE 		= "BTN_NAME_SAVE";					// セーブ
	public static final String RES_BTN_NAME_BASE 		= "BTN_NAME_BASE";					// ベース
	public static final String RES_BTN_NAME_CLEAR 		= "BTN_NAME_CLEAR";					// クリア 		
	public static final String RES_BTN_NAME_WIR_END 	= "BTN_NAME_WIR_END";				// 結線定義終了

	public static final String RES_BTN_NAME_LOG_EDIT 	= "BTN_NAME_LOG_EDIT";				// 編集(論理層)
	public static final String RES_LBL_NAME_LOG_PATH 	= "LBL_NAME_LOG_PATH";				// パス（論理層）
	
	public static final String RES_MODE_NAME 			= "MODE_NAME";						// モード

	/**
	 * These are the physical-layer keys; the edit and figure labels pair by name with
	 * BTN_INDEX_PHY_EDIT and BTN_INDEX_PHY_FIGURE below.
	 */
	public static final String RES_BTN_NAME_PHY_EDIT	= "BTN_NAME_PHY_EDIT";				// 編集(物理層)
	public static final String RES_BTN_NAME_PHY_FIGURE	= "BTN_NAME_PHY_FIGURE";			// 図(物理層)
	public static final String RES_LBL_NAME_PHY_MAX_TITLE	= "LBL_NAME_PHY_MAX_TITLE";		// 接続上限数(物理層)
	public static final String RES_LBL_NAME_PHY_RACK	= "LBL_NAME_PHY_RACK";				// RACK(物理層)

	/*-------------------------------------------*/
	/*  ボタン定数                	             */
	/*-------------------------------------------*/
	public static final int BTN_INDEX_CREATE 	= 0;
	public static final int BTN_INDEX_LOAD 		= 1;
	public static final int BTN_INDEX_SAVE 		= 2;
	public static final int BTN_INDEX_BASE 		= 3;
	public static final int BTN_INDEX_CLEAR 	= 4;
	public static final int BTN_INDEX_WIR_END 	= 5;
	/**
	 * The order here is not code order: BTN_INDEX[0] is 1 (load) and BTN_INDEX[4] is 0 (create).
	 * Code that walks this array meets load, save, base, clear, create and wiring end in turn, so
	 * position and code must not be confused.
	 */
	public static final int BTN_INDEX[] = {BTN_INDEX_LOAD , BTN_INDEX_SAVE,BTN_INDEX_BASE , BTN_INDEX_CLEAR , BTN_INDEX_CREATE , BTN_INDEX_WIR_END};
	
	/*-------------------------------------------*/
	/*  パネルタイプ定数                			 */
	/*-------------------------------------------*/
	public static final int PNL_TYPE_LOG 		= 0;	// 論理層ユニットタイプ
	/**
	 * The layer codes are 0 and 1. DfWiringLayerClick parses a layer's component name as an
	 * integer and compares it with PNL_TYPE_LOG, so a layer named "0" is logical and any other
	 * integer name is handled as physical. A missing or non-numeric name throws
	 * NumberFormatException.
	 */
	public static final int BTN_INDEX_LOG_EDIT	= 10;	// 論理層編集ボタン

	/**
	 * DfWiringLayerClick takes any layer value other than 0 as physical, because it tests with
	 * else rather than checking for 1.
	 */
	public static final int PNL_TYPE_PHY 		= 1;	// 物理層ユニットタイプ	
	/**
	 * Mode codes 20 and 21 equal no other code in this interface, whereas the panel types 0 and 1
	 * equal the create and load button codes.
	 */
	public static final int MODE_INDEX_SINGLE	= 20;	// シングル
	public static final int MODE_INDEX_DUAL		= 21;	// デュアル
	/**
	 * MODE_INDEX lists single (20) and then dual (21), in code order.
	 */
	public static final int MODE_INDEX[] 		= {MODE_INDEX_SINGLE , MODE_INDEX_DUAL};

	public static final int BTN_INDEX_PHY_EDIT	= 22;	// 物理層編集ボタン
	public static final int BTN_INDEX_PHY_FIGURE= 23;	// 物理層図ボタン
	public static final int BTN_INDEX_PHY[] 	= {BTN_INDEX_PHY_EDIT , BTN_INDEX_PHY_FIGURE};

	public static final int TEXT_INDEX_PHY_MAX1	= 24;	// 接続上限数1
	public static final int TEXT_INDEX_PHY_MAX2	= 25;	// 接続上限数2
	public static final int TEXT_INDEX_PHY_MAX3	= 26;	// 接続上限数3
	/**
	 * Each position i holds code 24 + i, so TEXT_INDEX_PHY[2] is 26.
	 */
	public static final int TEXT_INDEX_PHY[] 	= {TEXT_INDEX_PHY_MAX1 , TEXT_INDEX_PHY_MAX2 , TEXT_INDEX_PHY_MAX3 };

	/*-------------------------------------------*/
	/*  ユニット名												 */
	/*-------------------------------------------*/
	public static final String EMPTY_NAME 						= "Empty";
	/**
	 * Some names repeat: FC_BASE_DF600H_NAME and FC_BASE_DF700H_NAME are both "RKH/RKHE", so a
	 * name alone cannot tell these two units apart, and their codes must be used instead.
	 */
	public static final String FC_BASE_DF600SE_NAME 			= "RKL(BD)";
	public static final String FC_BASE_DF600_NAME 				= "RK(Fibre)";
	public static final String FC_BASE_DF600H_NAME 				= "RKH/RKHE";
	public static final String FC_BASE_DF600H_NAME_OLD 			= "RKH/RKHE(Fibre)";
	public static final String FC_BASE_DF700XS_NAME 			= "RKXS(SATA)";
	public static final String FC_BASE_DF700S_NAME 				= "RKS(Fibre)";
	public static final String FC_BASE_DF700M_NAME 				= "RKM(Fibre)";
	public static final String FC_BASE_DF700H_NAME 				= "RKH/RKHE";
	public static final String FC_BASE_DF700H_NAME_OLD 			= "RKH";
	public static final String FC_EXTEND_DF600_NAME 			= "RKA(Fibre)";
	public static final String FC_EXTEND_DF600_700_NAME			= "RKA(J)(Fibre)";
	public static final String FC_EXTEND_DF700_NAME 			= "RKAJ(Fibre)";		
	public static final String SATA_EXTEND_DF600SE_NAME 		= "RKAATL(SATA)";
	public static final String SATA_EXTEND_DF600_NAME 			= "RKAAT(SATA)";
	public static final String SATA_EXTEND_DF700XS_NAME 		= "RKAJATL(SATA)";
	public static final String SATA_EXTEND_DF700_NAME 			= "RKAJAT(SATA)";
	
	//Unit用
	public static final String FC_DF600_NAME 	= "RK/RKA(J)(Fibre)";
	/**
	 * In this interface, these combined names appear only in UNIT_NAME_BASE_DIALOG, each as the
	 * first entry of its model's row.
	 */
	public static final String FC_DF700S_NAME 	= "RKS/RKAJ(Fibre)";
	public static final String FC_DF700M_NAME 	= "RKM/RKAJ(Fibre)";
	public static final String FC_DF700H_NAME 	= "RKAJ(Fibre)";

	
	/**
	 * ユニット種類インデックス（EMPTY_INDEX～SATA_EXTEND_DF700_INDEX）ごとのユニット名<br>
	 */
	public static final String[] UNIT_NAME_ALL = { "",
													 FC_BASE_DF600SE_NAME,
													 FC_BASE_DF600_NAME,
													 FC_BASE_DF600H_NAME, 
													 FC_BASE_DF700XS_NAME, 
													 FC_BASE_DF700S_NAME,
													 FC_BASE_DF700M_NAME,
													 FC_BASE_DF700H_NAME,
													 FC_EXTEND_DF600_NAME, 
													 FC_EXTEND_DF700_NAME, 
													 SATA_EXTEND_DF600SE_NAME,
													 SATA_EXTEND_DF600_NAME,
													 SATA_EXTEND_DF700XS_NAME,
													 SATA_EXTEND_DF700_NAME };	
	
	/**
	 * 基本ユニット名
	 */
	public static final String[][] UNIT_NAME_BASE = {new String[] { }, 										// Empty
													 new String[] { FC_BASE_DF600SE_NAME , FC_BASE_DF600SE_NAME }, 																	// DF600SE
													 new String[] { },	
													 new String[] { FC_BASE_DF600_NAME , FC_BASE_DF600_NAME }, 											// DF600
													 new String[] { FC_EXTEND_DF600_700_NAME, FC_BASE_DF600H_NAME }, 	// 	DF600H	
													 new String[] { }, 														// ＤＦ７００（Base）
													 new String[] { FC_BASE_DF700XS_NAME , FC_BASE_DF700XS_NAME }, 										// ＲＫＸＳ
													 new String[] { FC_BASE_DF700S_NAME , FC_BASE_DF700S_NAME }, 										// ＲＫＳ
													 new String[] { FC_BASE_DF700M_NAME , FC_BASE_DF700M_NAME }, 									// ＲＫＭ
													 new String[] { FC_EXTEND_DF700_NAME, FC_BASE_DF700H_NAME }, };// ＲＫＨ/E

	/**
	 * Fibre接続ユニット名
	 */
	public static final String[][] UNIT_NAME_FIBRE = {new String[] { }, 																					// Empty
													  new String[] { SATA_EXTEND_DF600SE_NAME, SATA_EXTEND_DF700XS_NAME, EMPTY_NAME }, 						// DF600SE
													  new String[] { },	
													  new String[] { FC_EXTEND_DF600_700_NAME, SATA_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME, EMPTY_NAME }, // DF600
													  new String[] { FC_EXTEND_DF600_700_NAME, SATA_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME, EMPTY_NAME }, // 	DF600H
													  new String[] { }, 																			// ＤＦ７００（Base）
													  new String[] { SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME,  EMPTY_NAME }, 				// ＲＫＸＳ
													  new String[] { FC_EXTEND_DF700_NAME, SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME,  EMPTY_NAME }, 	// ＲＫＳ
													  new String[] { FC_EXTEND_DF700_NAME, FC_EXTEND_DF600_NAME,  SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME, EMPTY_NAME }, 	// ＲＫＭ
													  new String[] { FC_EXTEND_DF700_NAME, FC_EXTEND_DF600_NAME,  SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME, EMPTY_NAME }};// ＲＫＨ			

	/**
	 * 拡張ユニット名
	 */
	public static final String[][] UNIT_NAME_EXTEND = {new String[] { }, 																					// Empty
													  new String[] { SATA_EXTEND_DF600SE_NAME, SATA_EXTEND_DF700XS_NAME, EMPTY_NAME }, 						// DF600SE
													  new String[] { },	
													  new String[] { FC_EXTEND_DF600_700_NAME, SATA_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME, EMPTY_NAME }, // DF600
													  new String[] { FC_EXTEND_DF600_700_NAME, SATA_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME, EMPTY_NAME }, // 	DF600H
													  new String[] { }, 																			// ＤＦ７００（Base）
													  new String[] { SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME,  EMPTY_NAME }, 				// ＲＫＸＳ
													  new String[] { FC_EXTEND_DF700_NAME, SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME,  EMPTY_NAME }, 	// ＲＫＳ
													  new String[] { FC_EXTEND_DF700_NAME, FC_EXTEND_DF600_NAME,  SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME, EMPTY_NAME }, 	// ＲＫＭ
													  new String[] { FC_EXTEND_DF700_NAME, FC_EXTEND_DF600_NAME,  SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME, EMPTY_NAME }};// ＲＫＨ	

	/**
	 *  基本ユニットダイアログ用ユニット名
	 */
	public static final String[][] UNIT_NAME_BASE_DIALOG = {new String[] { }, 																					// Empty
															new String[] { FC_BASE_DF600SE_NAME, SATA_EXTEND_DF600SE_NAME, SATA_EXTEND_DF700XS_NAME}, 						// DF600SE
															new String[] { },	
															new String[] { FC_DF600_NAME, SATA_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME }, // DF600
															new String[] { FC_EXTEND_DF600_700_NAME, SATA_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME }, // 	DF600H
															new String[] { }, 																			// ＤＦ７００（Base）
															new String[] { FC_BASE_DF700XS_NAME, SATA_EXTEND_DF700_NAME,  SATA_EXTEND_DF600_NAME }, 				// ＲＫＸＳ
															new String[] { FC_DF700S_NAME, SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME,  }, 	// ＲＫＳ
															new String[] { FC_DF700M_NAME,  FC_EXTEND_DF600_NAME, SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME }, 	// ＲＫＭ
															new String[] { FC_DF700H_NAME, FC_EXTEND_DF600_NAME,  SATA_EXTEND_DF700_NAME, SATA_EXTEND_DF600_NAME }};// ＲＫＨ	

	
	
	/**
	 * These are range bounds over the unit codes below. Fibre covers 1 to 9, that is base units 1
	 * to 7 plus the Fibre extensions 8 and 9, and SATA covers the extensions 10 to 13.
	 * DfWiringClick turns a choice in 1 to 9 into unit type 3 and one in 10 to 13 into type 2, so
	 * a new code outside both ranges gets type 0.
	 */
	public static final int FIBRE_MIN_INDEX  			= 0x0001;		// 条件判断用　Fibre最小値
	public static final int FIBRE_MAX_INDEX  			= 0x0009;		// 条件判断用　Fibre最大値
	/**
	 * SATA_MIN_INDEX is 10, one past FIBRE_MAX_INDEX, so the two ranges meet with no gap or
	 * overlap and together cover codes 1 to 13.
	 */
	public static final int SATA_MIN_INDEX  			= 0x000a;		// 条件判断用　SATA最小値
	public static final int SATA_MAX_INDEX  			= 0x000d;		// 条件判断用　SATA最大値
	
	/**
	 * Code 0 marks an empty slot: UNIT_NAME_ALL[0] is an empty string, and DfWiringClick resets a
	 * cleared panel's sub-type to this code.
	 */
	public static final int EMPTY_INDEX  			= 0x0000;
	
	/**
	 * Codes 1 to 13 are positions in UNIT_NAME_ALL; for example, FC_EXTEND_DF600_INDEX is 8 and
	 * UNIT_NAME_ALL[8] is FC_EXTEND_DF600_NAME. A new code needs its name at the same position,
	 * and any code above 13 fails there with an index error.
	 */
	public static final int FC_BASE_DF600SE_INDEX  		= 0x0001;
	public static final int FC_BASE_DF600_INDEX  		= 0x0002;
	public static final int FC_BASE_DF600H_INDEX  		= 0x0003;
	/**
	 * Code 4 sits in the Fibre range, yet its name ends in (SATA). DfWiringClick checks for it by
	 * value and gives it unit type 2, like the SATA codes, rather than 3.
	 */
	public static final int FC_BASE_DF700XS_INDEX  		= 0x0004;
	public static final int FC_BASE_DF700S_INDEX  		= 0x0005;
	public static final int FC_BASE_DF700M_INDEX  		= 0x0006;
	public static final int FC_BASE_DF700H_INDEX  		= 0x0007;
	public static final int FC_EXTEND_DF600_INDEX  		= 0x0008;
	/**
	 * Code 9 is the top of the Fibre range; DfWiringClick gives it unit type 3, which also empties
	 * the panel in the following logical row.
	 */
	public static final int FC_EXTEND_DF700_INDEX  		= 0x0009;
	public static final int SATA_EXTEND_DF600SE_INDEX  	= 0x000a;
	public static final int SATA_EXTEND_DF600_INDEX  	= 0x000b;
	public static final int SATA_EXTEND_DF700XS_INDEX  	= 0x000c;
	/**
	 * 13 is the last code and the last position in UNIT_NAME_ALL, and it equals SATA_MAX_INDEX;
	 * the two must stay in step.
	 */
	public static final int SATA_EXTEND_DF700_INDEX  	= 0x000d;


	/**
	 * Each non-empty row holds two codes that match UNIT_NAME_BASE by row and column: row 4 holds
	 * FC_EXTEND_DF600_INDEX and FC_BASE_DF600H_INDEX, and row 4 of the name table holds
	 * FC_EXTEND_DF600_700_NAME and FC_BASE_DF600H_NAME. In rows 4 and 9 the first column is an
	 * extension code; in the other rows both columns repeat the base code.
	 */
	public static final int UNIT_INDEX_BASE[][] = {new int[] { }, 																					// Empty
													 new int[] { FC_BASE_DF600SE_INDEX , FC_BASE_DF600SE_INDEX }, 						// DF600SE
													 new int[] { },	
													 new int[] { FC_BASE_DF600_INDEX , FC_BASE_DF600_INDEX }, 											// DF600
													 new int[] { FC_EXTEND_DF600_INDEX , FC_BASE_DF600H_INDEX }, 	// DF600H	
													 new int[] { },											
													 new int[] { FC_BASE_DF700XS_INDEX , FC_BASE_DF700XS_INDEX }, 										// ＲＫＸＳ
													 new int[] { FC_BASE_DF700S_INDEX , FC_BASE_DF700S_INDEX }, 										// ＲＫＳ
													 new int[] { FC_BASE_DF700M_INDEX , FC_BASE_DF700M_INDEX }, 	// ＲＫＭ
													 new int[] { FC_EXTEND_DF700_INDEX , FC_BASE_DF700H_INDEX }};// ＲＫＨ
	/**
	 * Each non-empty row matches UNIT_NAME_EXTEND entry for entry, as well as UNIT_NAME_FIBRE,
	 * which has the same rows, and each ends with EMPTY_INDEX, so the empty choice comes last.
	 * Trailing commas add no elements, so row 6 has three entries: SATA_EXTEND_DF700_INDEX,
	 * SATA_EXTEND_DF600_INDEX and EMPTY_INDEX.
	 */
	public static final int UNIT_INDEX_EXTEND[][] = {new int[] { }, 																					// Empty
													 new int[] { SATA_EXTEND_DF600SE_INDEX, SATA_EXTEND_DF700XS_INDEX, EMPTY_INDEX, }, // DF600SE
													 new int[] { },
													 new int[] { FC_EXTEND_DF600_INDEX, SATA_EXTEND_DF600_INDEX, SATA_EXTEND_DF700_INDEX, EMPTY_INDEX, }, // DF600
													 new int[] { FC_EXTEND_DF600_INDEX, SATA_EXTEND_DF600_INDEX, SATA_EXTEND_DF700_INDEX, EMPTY_INDEX, },// DF600H
													 new int[] { },
													 new int[] { SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX, EMPTY_INDEX, }, // ＲＫＸＳ
													 new int[] { FC_EXTEND_DF700_INDEX, SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX, EMPTY_INDEX, }, // ＲＫＳ
													 new int[] { FC_EXTEND_DF700_INDEX, FC_EXTEND_DF600_INDEX, SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX, EMPTY_INDEX, }, 	// ＲＫＭ
													 new int[] { FC_EXTEND_DF700_INDEX, FC_EXTEND_DF600_INDEX, SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX, EMPTY_INDEX, }}; // ＲＫＨ


	/**
	 * Rows line up with UNIT_NAME_BASE_DIALOG and UNIT_FLAG_BASE_DIALOG, and each non-empty row
	 * has the same length in all three: three entries in rows 1, 3, 4, 6 and 7, and four in rows 8
	 * and 9. Unlike UNIT_INDEX_EXTEND, no row holds EMPTY_INDEX. A row added or lengthened here
	 * needs a matching name and flag at the same position.
	 */
	public static final int UNIT_INDEX_BASE_DIALOG[][] = 
													{new int[] { }, 																					// Empty
													 new int[] { FC_BASE_DF600SE_INDEX , SATA_EXTEND_DF600SE_INDEX,SATA_EXTEND_DF700XS_INDEX }, 										// DF600SE
													 new int[] { },	
													 new int[] { FC_EXTEND_DF600_INDEX,  SATA_EXTEND_DF600_INDEX , SATA_EXTEND_DF700_INDEX }, 											// DF600
													 new int[] { FC_EXTEND_DF600_INDEX,  SATA_EXTEND_DF600_INDEX , SATA_EXTEND_DF700_INDEX }, 											// DF600H
													 new int[] { },												
													 new int[] { FC_BASE_DF700XS_INDEX , SATA_EXTEND_DF700_INDEX,  SATA_EXTEND_DF600_INDEX, }, 										// ＲＫＸＳ
													 new int[] { FC_EXTEND_DF700_INDEX, SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX, }, 										// ＲＫＳ
													 new int[] { FC_EXTEND_DF700_INDEX,  FC_EXTEND_DF600_INDEX, SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX,}, 	// ＲＫＭ
													 new int[] { FC_EXTEND_DF700_INDEX, FC_EXTEND_DF600_INDEX,  SATA_EXTEND_DF700_INDEX, SATA_EXTEND_DF600_INDEX,}};// ＲＫＨ


	/**
	 * アンオンライン時の初期に表示可能なユニット<br>
	 */
	public static final int UNIT_INDEX_ONLINE_INIT[][] = 
												{new int[] { }, 																														// Empty
												 new int[] { FC_BASE_DF600SE_INDEX , SATA_EXTEND_DF600SE_INDEX }, 										// DF600SE
												 new int[] { },	
												 new int[] { FC_EXTEND_DF600_INDEX , SATA_EXTEND_DF600_INDEX }, 										// DF600
												 new int[] { FC_EXTEND_DF600_INDEX , SATA_EXTEND_DF600_INDEX }, 										// DF600H
												 new int[] { },												
												 new int[] { FC_BASE_DF700XS_INDEX , SATA_EXTEND_DF700_INDEX }, 										// ＲＫＸＳ
												 new int[] { FC_EXTEND_DF700_INDEX , SATA_EXTEND_DF700_INDEX }, 										// ＲＫＳ
												 new int[] { FC_EXTEND_DF700_INDEX , SATA_EXTEND_DF700_INDEX, }, 																// ＲＫＭ
												 new int[] { FC_EXTEND_DF700_INDEX , SATA_EXTEND_DF700_INDEX, }};  															// ＲＫＨ

	/**
	 * ユニット種別からユニットタイプ詳細への変換表<br>
	 */
	public static final int UNIT_KIND_TO_UNIT_TYPE_SUB[] = {0,5,4,6,7,8,9,11,13,255};
	
	/**
	 * 基本ユニットダイアログ用フラグ<br>
	 */
	public static final boolean UNIT_FLAG_BASE_DIALOG[][] = { new boolean []{ }, 									// Empty
															  new boolean []{ true, false, false }, 			// DF600SE
															  new boolean []{ }, 									// 
															  new boolean []{ true, false, false }, 		// DF600
															  new boolean []{ true, false, false }, 				// DF600H																															
															  new boolean []{ }, 									//										
															  new boolean []{ false, false, false }, 		// ＲＫＸＳ	
															  new boolean []{ true, false, false }, 		// ＲＫＳ
															  new boolean []{ true, true, false, false }, 		// ＲＫＭ
															  new boolean []{ true, true, false, false }};	// ＲＫＨ																																																																														
	


	// Additional用インデックス
	public static final int ADD_UNIT_INDEX			= 0;

	// Controller番号
	public static final int PATH_ALPA				= 126;					// 物理結線定義したALPA
	// Fibre番号
	public static final int FC_ALPA				= 8;					// 物理結線定義したALPA
	// SATA番号
	public static final int SATA_ALPA				= 16;					// 物理結線定義したALPA
	// CotrollerのALPA
	public static final int CTL_ALPA				= 4;					// 物理結線定義したALPA
	
	// Fibreの場合
	public static final String FC						= "Fibre";	
	// SATAの場合
	public static final String SATA					= "SATA";
	// Cotrollerの場合
	public static final String CTL					= "Controller";
	// Additional用
	public static final String ADD					= "Additional";
	// Fibre番号（旧）
	public static final String OLD_FIBRE				= "Fibre #00";
	// SATA番号（旧）
	public static final String OLD_SATA				= "SATA #00";
	// パス名
	public static final String PATH_NAME[] 			= { "P0", "P1", "P2", "P3" };
	// ラック名
	public static final String RACK_NAME[] 			= { "R1", "R2", "R3" };

	/**
	 * ユニット接続可否チェック表<br>
	 */
	public static final boolean UNIT_CONNECT_CHECK_TABLE[][] = {{}, // Empty
																{false, true, false, false, false, false, false, false, false, false, true, false, true, false, }, 	// 						
																{}, // Empty
																{false, false, true, false, false, false, false, false, true, true, false, true, false, true, }, 	// 
																{false, false, false, true, false, false, false, false, true, true, false, true, false, true, }, 	// 
																{}, // Empty
																{false, false, false, false, true, false, false, false, false, false, false, true, false, true, }, 	// 
																{false, false, false, false, false, true, false, false, false, true, false, true, false, true, }, 	// 
																{false, false, false, false, false, false, true, false, true, true, false, true, false, true, }, 	// 
																{false, false, false, false, false, false, false, true, true, true, false, true, false, true, }, 	// 
																};
	
	
		/*-------------------------------------------*/
		/*  画面部品定数              	             */
		/*-------------------------------------------*/
	
	public static final Color	COLOR_PNL_GREEN			= new Color(204, 255, 204); 	// 薄緑
	
}
