/*
 * Holds static access rules for a disk-array management UI and two functions that test a user's
 * held permission levels against them. Each rule is an int[][] whose rows are {slot index, minimum
 * level}. The slot index is one of the nine PERMISSION_* values (0 to 8), and the level is
 * VIEW_PERMISSION (1) or MODIFY_VIEW_PERMISSION (3). A caller passes its held levels as an int
 * array indexed by the same slots. It then uses checkPermission when every row must be met, or
 * checkPermissionOR when one row is enough; there is no instance state, so every member is static.
 */
package jp.co.elbelio.str.diskarray;

/**
 * アカウント 権限チェック<br>
 *
 */
public class AccountPermissionCheck {
// 大項目権限定義
	private static final int MODIFY_VIEW_PERMISSION = 3;      /**< Modify / View permission */
	/**
	 * Levels are compared with < and >=, not equality, so a held 3 meets both a level-1 row and a
	 * level-3 row, while a held 1 meets only level-1 rows. Any held value below 1 meets no row,
	 * and a held 2 would pass view rows but fail modify rows.
	 */
	private static final int VIEW_PERMISSION  = 1;            /**< View permission          */

// アカウント管理
	private static final int PERMISSION_ACCOUNT = 0;            /**< アカウント  */
	/**
	 * Together with PERMISSION_ACCOUNT above, these PERMISSION_* values are indexes into the
	 * caller's held-levels array, not levels. A rule naming slot 8 therefore needs a held array of
	 * at least nine entries, or the check throws ArrayIndexOutOfBoundsException.
	 */
	private static final int PERMISSION_PERSONALDATA = 1;       /**< ユーザインフォメーション  */
	/**
	 * Slots 0, 1 and 2 never appear without each other and slot 3: every account rule in the menu,
	 * tree and dialog lists all four at one level, so they move as a unit in every check.
	 */
	private static final int PERMISSION_ROLEMAP = 2;            /**< ロール、リソースグループマッピング  */
	/**
	 * Slot 3 appears both in the four-row account rules with slots 0 to 2 and in the three-row
	 * license-key rules with slots 6 and 7.
	 */
	private static final int PERMISSION_ACCOUNTMANAGE = 3;      /**< アカウント管理  */
	private static final int PERMISSION_ROLEDEFINE = 4;         /**< ロール定義  */
	/**
	 * Slot 5 never appears alone; it is always paired with slot 6, in the targets tree node and in
	 * the target and CHAP user rules.
	 */
	private static final int PERMISSION_KEY = 5;                /**< キー  */
	/**
	 * Most rules in this class are a single row on slot 6, so a user's access to most storage
	 * screens and actions depends on this one entry of the held array.
	 */
	private static final int PERMISSION_STORAGEMANAGE = 6;      /**< ストレージ管理  */
	/**
	 * Slots 7 and 8 appear as two rows in the audit-log menu, tree, option-button and
	 * PM_AUDITLOG_APPLY rules. PM_AUDITLOG_AUDIT_APPLY names slot 7 alone, and the audit-log
	 * option rules name slot 8 alone.
	 */
	private static final int PERMISSION_AUDITLOGMANAGE = 7;     /**< 監査ログ管理  */
	private static final int PERMISSION_AUDITLOG = 8;           /**< 監査ログ  */

/* ******************************************* */
// メインメニュー
/* ******************************************* */
/* View */
	 /** プロパティ表示 */
	public static final int[][] PM_MAINMENU_VIEW_PROPERTIY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION}};
	 /** 装置情報表示 */
	public static final int[][] PM_MAINMENU_VIEW_DRIVECONFIG = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION}};
	/** 更新 */
	public static final int[][] PM_MAINMENU_VIEW_REFRESH = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION}};
// Utilities
	/** RAIDグループ作成 */
	public static final int[][] PM_MAINMENU_RG_CLEATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}};
	/** RAIDグループ削除 */
	public static final int[][] PM_MAINMENU_RG_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}};
	/** LU作成 */
	public static final int[][] PM_MAINMENU_LU_CLEATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** LUフォーマット */
	public static final int[][] PM_MAINMENU_LU_FORMAT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** LU属性変更 */
	public static final int[][] PM_MAINMENU_LU_DCTL_CHANGE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** キャッシュパーティション変更 */
	public static final int[][] PM_MAINMENU_LU_CACHEPT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** キャッシュパーティション変更（ペア） */
	public static final int[][] PM_MAINMENU_LU_PAIRCACHEPT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** パリティ部位修復 */
	public static final int[][] PM_MAINMENU_LU_PARITYCOLECT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** LU削除 */
	public static final int[][] PM_MAINMENU_LU_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
	/** ワンステップLUセットアップ */
	public static final int[][] PM_MAINMENU_TOOLS_WZ_CLEATELU = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// Setup
	/** 動作環境変更 */
	public static final int[][] PM_MAINMENU_CONFIG_SETTING = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** マッピングガード */
	public static final int[][] PM_MAINMENU_MAPPING_GUARD = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
// Performance
	/** 統計情報設定 */
	public static final int[][] PM_MAINMENU_PERFORM_SET = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** 統計情報ファイル出力 */
	public static final int[][] PM_MAINMENU_PERFORM_OUTPUT_FILE = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** 統計情報表示 */
	public static final int[][] PM_MAINMENU_PERFORM_DISPLAY_GRAPH = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** 統計情報OK */
	public static final int[][] PM_MAINMENU_PERFORM_SET_OK = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// Monitoring
	/** 統計情報モニタリング */
	public static final int[][] PM_MAINMENU_STATISTICAL_INFO = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** 情報メッセージ */
	public static final int[][] PM_MAINMENU_INFO_MASSAGE = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
// Tools
	/** 応答時間調整ツール */
	public static final int[][] PM_MAINMENU_TUNINGPARAM = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
// インフォメーション
// 監査ログ　ルート
	/** 監査ログ 管理、監査ログ表示 */
	public static final int[][] PM_MAINMENU_AUDITLOG = { {PERMISSION_AUDITLOGMANAGE, VIEW_PERMISSION}, {PERMISSION_AUDITLOG, VIEW_PERMISSION}};
// メンテナンス
	/** メンテナンス */
	public static final int[][] PM_MAINMENU_MAINTENANCE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// ACE Tool
	/** ACE Tool */
	public static final int[][] PM_MAINMENU_ACETOOL = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION}};

/* ******************************************* */
// 動作環境設定
/* ******************************************* */
/* add_del_unit_apply */
	/** ユーザアプリケーション実行/続行 */
	public static final int[][] PM_CONFIG_APPLY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* constitute_import_apply */
	/** 構成定義ファイル取り込み実行/続行 */
	public static final int[][] PM_CONFIG_CONSTITUTE_IMPORT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* constitute_select_apply */
	/** 構成定義ファイル適用 */
	public static final int[][] PM_CONFIG_CONSTITUTE_APPLY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
/* ping_option_start_button */
	/** ping開始 */
	public static final int[][] PM_CONFIG_PING_START = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* micro_configuration_read_button */
	/** ファームウェア表示 */
	public static final int[][] PM_CONFIG_MICRO_READ = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* micro_configuration_download_button */
	/** マイクロプログラム追加 */
	public static final int[][] PM_CONFIG_MICRO_DOWNLOAD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* micro_configuration_delete_button */
	/** マイクロプログラム削除 */
	public static final int[][] PM_CONFIG_MICRO_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* micro_configuration_replace_button */
	/** マイクロプログラム切替 */
	public static final int[][] PM_CONFIG_MICRO_REPLACE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* snmp_configuration_load_button */
	/** 設定ファイル読込 */
	public static final int[][] PM_CONFIG_SNMP_LOAD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* snmp_configuration_add_button */
	/** SNMP設定追加 */
	public static final int[][] PM_CONFIG_SNMP_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* snmp_configuration_change_button */
	/** SNMP設定変更 */
	public static final int[][] PM_CONFIG_SNMP_CHANGE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* snmp_configuration_delete_button */
	/** SNMP設定削除 */
	public static final int[][] PM_CONFIG_SNMP_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// マッピングガード
/* mapping_guard_ok_button */
	/** マッピングガードOK */
	public static final int[][] PM_MAPPING_OK = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// パフォーマンス OK
/* apply_button */
	/**  統計情報開始 */
	public static final int[][] PM_PAFORM_SET_OK = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// 応答時間調整ツール
/* tuningparamDefaultButton */
	/** 既定値に戻す */
	public static final int[][] PM_TUNINGPARAM_DEFAULT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
/* tuningparamApplyButton */
	/** 反映 */
	public static final int[][] PM_TUNINGPARAM_APPLY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };
// 監査ログ設定
/* apply_button - 監査ロギング */
	/** 監査ロギング 削除/追加 */
	public static final int[][] PM_AUDITLOG_APPLY = { {PERMISSION_AUDITLOGMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_AUDITLOG, MODIFY_VIEW_PERMISSION} };
/* apply_button - 監査ロギング */
	/**  監査ロギング 削除/追加 */
	public static final int[][] PM_AUDITLOG_AUDIT_APPLY = { {PERMISSION_AUDITLOGMANAGE, MODIFY_VIEW_PERMISSION} };
/* apply_button - 監査ログオプション */
	/**  監査ログ設定 */
	public static final int[][] PM_AUDITLOG_OPTION_APPLY = { {PERMISSION_AUDITLOG, MODIFY_VIEW_PERMISSION} };
/* apply_button - 監査ログオプション アプレット */
	/**  監査ログ設定 アプレット */
	public static final int[][] PM_AUDITLOG_OPTION_APPLET_APPLY = { {PERMISSION_AUDITLOG, MODIFY_VIEW_PERMISSION} };
/* clearButton - 監査ログオプション アプレット */
	/** 監査ログ設定 アプレット */
	public static final int[][] PM_AUDITLOG_OPTION_APPLET_RESET = { {PERMISSION_AUDITLOG, MODIFY_VIEW_PERMISSION} };
/* initButton - 監査ログオプション */
	/** 監査ログ設定 初期化 */
	public static final int[][] PM_AUDITLOG_OPTION_INIT = { {PERMISSION_AUDITLOG, MODIFY_VIEW_PERMISSION} };
// アカウント設定
/* applyButton - ログインオプション */
	/** ログインオプション適用 */
	public static final int[][] PM_ACCOUNTOPTION_APPLY = {
										{PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION},
										{PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION},
										{PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION},
										{PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION},
										};
/* applyButton - 挨拶メッセージ表示 */
	/** 挨拶メッセージ表示 */
	public static final int[][] PM_ACCOUNTOPTION_BANNER_APPLY = {
										{PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION},
										{PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION},
										{PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION},
										{PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION},
										};
/* applyButton - セッションタイムアウト設定 */
	/** セッションタイムアウト設定 */
	public static final int[][] PM_ACCOUNTOPTION_SESSIONTIMEOUT_APPLY = {
										{PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION},
										{PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION},
										{PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION},
										{PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION},
										};

/* ******************************************* */
// タブ
/* ******************************************* */
	/** コンポーネントステータス */
	public static final int[][] PM_MAIN_TAB_COMPONENTSTATUS = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };

/* ******************************************* */
// ツリー
/* ******************************************* */
	/** ツリー  RAIDグループ情報 */
	public static final int[][] PM_TREE_RAIDGROUP = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー  ターゲット情報 */
	public static final int[][] PM_TREE_TARGETS = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION}, {PERMISSION_KEY, VIEW_PERMISSION}};
	/** ツリー  ホストグループ情報 */
	public static final int[][] PM_TREE_HOSTGROUPS = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー  NAS */
	public static final int[][] PM_TREE_NAS = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー  アクセスモード */
	public static final int[][] PM_TREE_ACSSESMODE = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー  スペアドライブ */
	public static final int[][] PM_TREE_SPAREDRIVES = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー  制御用LU */
	public static final int[][] PM_TREE_DMLU = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー  コマンドデバイス */
	public static final int[][] PM_TREE_COMMANDDEVICES = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー ライセンスキー構成情報 */
	public static final int[][] PM_TREE_LICENCEKEY = { {PERMISSION_ACCOUNTMANAGE, VIEW_PERMISSION}, {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION},  {PERMISSION_AUDITLOGMANAGE, VIEW_PERMISSION}};
	/** ツリー ShadowImage構成情報 */
	public static final int[][] PM_TREE_SHADOWIMAGE = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー TrueCopy構成情報 */
	public static final int[][] PM_TREE_TRUECOPY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー Universal Replicator構成情報 */
	public static final int[][] PM_TREE_SNAPSHOT = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリー HiCopy構成情報 */
	public static final int[][] PM_TREE_HICOPY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーLU拡張 - LUNエキスパンション */
	public static final int[][] PM_TREE_LUNEXPANSION = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーデータリテンション */
	public static final int[][] PM_TREE_DATERETENTION = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーキャッシュ格納 */
	public static final int[][] PM_TREE_CACHERESIDENCY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーキャッシュパーティション */
	public static final int[][] PM_TREE_CACHEPARTITION = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーLUマイグレーション */
	public static final int[][] PM_TREE_LUMIGRATION = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーアカウント */
	public static final int[][] PM_TREE_ACCOUNT_OPTION = { {PERMISSION_ACCOUNT, VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, VIEW_PERMISSION}, {PERMISSION_ROLEMAP, VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, VIEW_PERMISSION}};
	/** ツリーRAIDグループ稼働抑止 */
	public static final int[][] PM_TREE_POWERSAVING = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };
	/** ツリーデータプール */
	public static final int[][] PM_TREE_DATAPOOL = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };

	/**
	 * The tree-node rules from here through PM_TREE_AUDITLOG ask only for view level. The
	 * maintenance entry that follows them is the one tree rule here asking for modify level.
	 */
	public static final int[][] PM_TREE_CONFIG_SETTING   = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };	/** ツリーサービスプロセッサ（SVP） */
	public static final int[][] PM_TREE_MAPPING_GUARD    = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };	/** ツリーマッピングガード */
	/**
	 * Same single view-level row on slot 6 as most tree entries, so a holder of level 1 on slot 6
	 * passes every one of these except maintenance.
	 */
	public static final int[][] PM_TREE_PARITYCORRECT	    = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };	/** ツリーパリティコレクション */
	public static final int[][] PM_TREE_PERFORMANCE		    = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };	/** ツリーパフォーマンス */
	public static final int[][] PM_TREE_STATISTICAL_INFO  = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };	/** ツリー統計情報 */
	public static final int[][] PM_TREE_TUNINGPARAM	    = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };	/** ツリー応答時間調整ツール */
	/**
	 * Under checkPermission both rows must reach view level; under checkPermissionOR either one
	 * does. For example, held [7]=0 and [8]=1 fails AND at the first row but passes OR at the
	 * second.
	 */
	public static final int[][] PM_TREE_AUDITLOG			    = { {PERMISSION_AUDITLOGMANAGE, VIEW_PERMISSION}, {PERMISSION_AUDITLOG, VIEW_PERMISSION} };	/** ツリー監査ログ */
	/**
	 * Asks for level 3 just to reach the node, so a view-only holder of slot 6 (level 1) fails
	 * here while passing every other storage tree entry above.
	 */
	public static final int[][] PM_TREE_MAINTENANCE	    = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };	/** ツリーメンテナンス */

/* ******************************************* */
// 変更ダイアログ / ドロップダウンメニュー
/* ******************************************* */
	public static final int[][] PM_MAIN_CT_BT_RG_CREATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** RAIDグループ作成 */
	/**
	 * Same single row as PM_MAINMENU_LU_CLEATE. The menu-bar path and the dialog/dropdown path
	 * keep separate arrays, so changing one requirement leaves the other as it was.
	 */
	public static final int[][] PM_MAIN_CT_BT_LU_CREATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** LU作成 */

/* For View *//* For View *//* For View */
	public static final int[][] PM_MAIN_CT_BT_DRIVEINFO = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };								/** 装置情報ボタン */
	/**
	 * RAID group delete needs level 3 on slot 6, while the neighbouring property entry needs only
	 * level 1.
	 */
	public static final int[][] PM_MAIN_CT_BT_RG_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** RAIDグループ削除 */
	/**
	 * A holder of level 1 on slot 6 passes this rule but fails the delete, format and other
	 * modify-level entries around it.
	 */
	public static final int[][] PM_MAIN_CT_BT_RG_PROPERTY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };								/** RAIDグループ プロパティ表示 */
	public static final int[][] PM_MAIN_CT_BT_LU_FORMAT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** LUフォーマット */
	public static final int[][] PM_MAIN_CT_BT_DCTL_CHANGE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** LU属性変更 */
	public static final int[][] PM_MAIN_CT_BT_LU_CACHEPT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** キャッシュパーティション変更 */
	public static final int[][] PM_MAIN_CT_BT_LU_PAIRCACHEPT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** キャッシュパーティション変更（ペア） */
	public static final int[][] PM_MAIN_CT_BT_LU_PARITYCORRECT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** パリティ部位修復 */
	public static final int[][] PM_MAIN_CT_BT_LU_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** LU削除 */
	/**
	 * View-only, unlike the LU create, format, attribute, cache and delete entries above, which
	 * all need level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_LU_PROPERTY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };								/** LUプロパティ表示 */
	/**
	 * Target changes name slot 6 and slot 5 at modify level. Under checkPermission the loop stops
	 * at the first row that falls short, so held [6]=3 and [5]=1 passes the first row and fails on
	 * the second.
	 */
	public static final int[][] PM_MAIN_CT_BT_TARGET_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} } ;			/** ターゲット追加 */
	public static final int[][] PM_MAIN_CT_BT_TARGET_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} } ;			/** ターゲット変更 */
	public static final int[][] PM_MAIN_CT_BT_TARGET_INIT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} } ;			/** ターゲット初期化 */
	public static final int[][] PM_MAIN_CT_BT_TARGET_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} } ;			/** ターゲット削除 */
	/**
	 * CHAP user entries carry the same two modify rows as the target entries but are separate
	 * arrays, so changing one group's rule does not carry over to the other.
	 */
	public static final int[][] PM_MAIN_CT_BT_CHAPUSER_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} };			/** ユーザ追加 */
	public static final int[][] PM_MAIN_CT_BT_CHAPUSER_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} };		/** ユーザ変更 */
	public static final int[][] PM_MAIN_CT_BT_CHAPUSER_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} };	/** ユーザ削除 */
	public static final int[][] PM_MAIN_CT_BT_CHAPUSER_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_KEY, MODIFY_VIEW_PERMISSION} };		/** CHAPユーザの設定 */
	/**
	 * Opening the target security dialog needs only level 1. The Unified and Detail entries below
	 * need level 3, so a level-1 holder passes this rule and fails the next two.
	 */
	public static final int[][] PM_MAIN_CT_BT_TGOPTION_MODIFY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };											/** ターゲットセキュリティダイアログ */
	public static final int[][] PM_MAIN_CT_BT_TGOPTION_SIMPLE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** Unified設定ダイアログ */
	public static final int[][] PM_MAIN_CT_BT_TGOPTION_DETAIL = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** Detail設定ダイアログ */
	public static final int[][] PM_MAIN_CT_BT_TGMAPPING_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** LUマッピング変更 */
	public static final int[][] PM_MAIN_CT_BT_TGINITIATOR_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** イニシエーターIDの設定 */
	public static final int[][] PM_MAIN_CT_BT_HOSTGROUP_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };										/** ホストグループ追加 */
	public static final int[][] PM_MAIN_CT_BT_HOSTGROUP_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** ホストグループ変更 */
	public static final int[][] PM_MAIN_CT_BT_HOSTGROUP_INIT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** ホストグループ初期化 */
	public static final int[][] PM_MAIN_CT_BT_HOSTGROUP_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** ホストグループ削除 */
	/**
	 * Same view/modify split as the target security entries: the dialog needs level 1, while its
	 * Unified and Detail variants need level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_HGOPTION_MODIFY = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };										/** ホストグループセキュリティダイアログ */
	public static final int[][] PM_MAIN_CT_BT_HGOPTION_SIMPLE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** Unified設定ダイアログ */
	public static final int[][] PM_MAIN_CT_BT_HGOPTION_DETAIL = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** Detail設定ダイアログ */
	public static final int[][] PM_MAIN_CT_BT_HGMAPPING_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** LUマッピング変更 */
	public static final int[][] PM_MAIN_CT_BT_HGWWN_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** パスグループへの変更 */
	/**
	 * NAS refresh needs only view level, while shutdown, boot, reboot and the system and user LU
	 * settings below all need level 3 on slot 6.
	 */
	public static final int[][] PM_MAIN_CT_BT_NAS_REFRESH = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };											/** NAS更新 */
	public static final int[][] PM_MAIN_CT_BT_NAS_SHUTDOWN = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** NAS拡張ユニットシャットダウン */
	public static final int[][] PM_MAIN_CT_BT_NAS_BOOT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };										/** NAS拡張ユニットブート */
	public static final int[][] PM_MAIN_CT_BT_NAS_REBOOT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** NAS拡張ユニットリブート */
	public static final int[][] PM_MAIN_CT_BT_NAS_SYSTEMLU_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** NASシステムLUの設定 */
	public static final int[][] PM_MAIN_CT_BT_NAS_USERLU_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** NASユーザＬＵの設定 */
	public static final int[][] PM_MAIN_CT_BT_MAPPINGMODE_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** アクセスモードの変更 */
	public static final int[][] PM_MAIN_CT_BT_TG_SECURITY_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** ターゲットセキュリティ */
	public static final int[][] PM_MAIN_CT_BT_HG_SECURITY_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** ホストグループセキュリティ */
	/**
	 * Setting and releasing spare drives both need level 3 on slot 6; the tree node for them needs
	 * only level 1.
	 */
	public static final int[][] PM_MAIN_CT_BT_SPAREDRIVE_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** スペアドライブの設定 */
	public static final int[][] PM_MAIN_CT_BT_SPAREDRIVE_RELEASE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** スペアドライブの設定 - スペアドライブの解除 */
	public static final int[][] PM_MAIN_CT_BT_DMLU_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };										/** 制御LUの設定 */
	public static final int[][] PM_MAIN_CT_BT_DMLU_RELEASE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** 制御LUの削除 */
	public static final int[][] PM_MAIN_CT_BT_COMMANDDEV_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** コマンドデバイスの設定 */
	public static final int[][] PM_MAIN_CT_BT_COMMANDDEV_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** コマンドデバイスの変更 */
	public static final int[][] PM_MAIN_CT_BT_COMMANDDEV_RELEASE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** コマンドデバイスの削除 */
	/**
	 * License-key changes list three slots (3, 6, 7) at modify level. checkPermission needs all
	 * three at 3, while checkPermissionOR is met by any one. For example, held [3]=0, [6]=3, [7]=0
	 * fails AND at the first row and passes OR at the second.
	 */
	public static final int[][] PM_MAIN_CT_BT_LICENSEKEY_INSTALL = { {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_AUDITLOGMANAGE, MODIFY_VIEW_PERMISSION} };							/** ライセンスキーのインストール */
	public static final int[][] PM_MAIN_CT_BT_LICENSEKEY_DEINSTALL = { {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_AUDITLOGMANAGE, MODIFY_VIEW_PERMISSION} };				/** ライセンスキーのデインストール */
	public static final int[][] PM_MAIN_CT_BT_LICENSEKEY_CHANGE = { {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION}, {PERMISSION_AUDITLOGMANAGE, MODIFY_VIEW_PERMISSION} };					/** ライセンスキーの変更 */
	/**
	 * Refreshing TrueCopy information needs only view level; adding, changing, deleting and
	 * setting TrueCopy options need level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_TRUECOPY_REFRESH = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };										/** TrueCopy構成情報の更新 */
	public static final int[][] PM_MAIN_CT_BT_TRUECOPY_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** TrueCopyの追加 */
	public static final int[][] PM_MAIN_CT_BT_TRUECOPY_MODIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** TrueCopyの変更 */
	public static final int[][] PM_MAIN_CT_BT_TRUECOPY_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** TrueCopyの削除 */
	public static final int[][] PM_MAIN_CT_BT_TCOPTION_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} } ;									/** TrueCopy構成情報の設定 */
	/**
	 * The snapshot add, create and delete entries each need level 3 on slot 6, while the matching
	 * tree node needs only level 1.
	 */
	public static final int[][] PM_MAIN_CT_BT_SNAPSHOT_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** Universal Replicatorの追加 */
	public static final int[][] PM_MAIN_CT_BT_SNAPSHOT_CREATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** Universal Replicatorの作成 */
	public static final int[][] PM_MAIN_CT_BT_SNAPSHOT_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** Universal Replicatorの削除 */
	public static final int[][] PM_MAIN_CT_BT_HICOPY_SPLITPAIR = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** HiCopyコピーペアの分離 */
	/**
	 * Merging volumes, adding sub-LUs and separating sub-LUs each need level 3 on slot 6.
	 */
	public static final int[][] PM_MAIN_CT_BT_LUNEXPANSION_UNIFY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** LUエクスパンションボリュームの併合 */
	public static final int[][] PM_MAIN_CT_BT_LUNEXPANSION_SUBLU_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** サブLUの追加 */
	public static final int[][] PM_MAIN_CT_BT_LUNEXPANSION_SEPARATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** サブLUの分離 */
	/**
	 * The parent retention-attribute entry needs only view level, while each concrete attribute
	 * change below it needs modify. The same split holds for the S-VOL and extended-lock entries
	 * further down.
	 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_ATTRIBUTE = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };								/** Read/Write disable属性, Read only属性, 保護属性  */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_ATTRIBUTE_R_W = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** 保護属性解除 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_ATTRIBUTE_R_ONLY = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** Read only属性設定 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_ATTRIBUTE_PROTECT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };					/** 保護属性設定 */
	/**
	 * View-level parent of the enable and disable entries that follow, which each need level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_SVOL = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };										/** S-VOL Disable */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_SVOL_ENABLE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** S-VOL Disable解除 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_SVOL_DISABLE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** S-VOL Disable設定 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_TERM = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };									/** ボリューム保持期限切替 */
	/**
	 * View-level parent of the ON and OFF entries that follow, which each need level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_EXPLOCK = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };									/** 拡張ロック属性  */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_EXPLOCK_ON = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** 拡張ロック属性ON */
	public static final int[][] PM_MAIN_CT_BT_RETENTION_EXPLOCK_OFF = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** 拡張ロック属性OFF */
	/**
	 * Cache residency and cache partition settings both need level 3 on slot 6; the tree nodes for
	 * them need only level 1.
	 */
	public static final int[][] PM_MAIN_CT_BT_CACHERESIDENCY_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** キャッシュ常駐の設定 */
	public static final int[][] PM_MAIN_CT_BT_CACHEPARTITION_SET = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** キャッシュパーティションの設定 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_RESERVELU_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };					/** 移行元LU追加 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_RESERVELU_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };					/** 移行元LU削除 */
	/**
	 * Within LU migration only the pair refresh is view-level. Reserve LU add/delete and pair
	 * create, cancel, split and pace change all need level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_PAIR_REFRESH = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };								/** ペア情報更新 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_PAIR_CREATE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** ペア作成 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_PAIR_CANCEL = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** ペア解除 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_PAIR_SPLIT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** ペア分割 */
	public static final int[][] PM_MAIN_CT_BT_MIGRATION_PAIR_CHANGE_COPYPACE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };			/** コピー実行速度変更 */
	/**
	 * Account view rules list all four account slots (0 to 3) at level 1. With checkPermission a
	 * holder short on any one slot fails; with checkPermissionOR one slot at view level is enough.
	 */
	public static final int[][] PM_MAIN_CT_BT_ACCOUNT_REFRESH = { {PERMISSION_ACCOUNT, VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, VIEW_PERMISSION}, {PERMISSION_ROLEMAP, VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, VIEW_PERMISSION}};	/** アカウント - メニュー - 表示 - 更新*/
	/**
	 * Forced logout, add, modify and delete use the same four slots as the view entries but at
	 * level 3, the same shape as the PM_ACCOUNTOPTION_* rules.
	 */
	public static final int[][] PM_MAIN_CT_BT_ACCOUNT_FORCED_LOGOUT = { {PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION}, {PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}};	/** アカウント - メニュー - 操作 - 強制ログアウト */
	public static final int[][] PM_MAIN_CT_BT_ACCOUNT_ADD = { {PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION}, {PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}};	/** アカウント - メニュー - 操作 - 追加 */
	public static final int[][] PM_MAIN_CT_BT_ACCOUNT_MODIFY = { {PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION}, {PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}};	/** アカウント - メニュー - 操作 - 変更 */
	public static final int[][] PM_MAIN_CT_BT_ACCOUNT_DELETE = { {PERMISSION_ACCOUNT, MODIFY_VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, MODIFY_VIEW_PERMISSION}, {PERMISSION_ROLEMAP, MODIFY_VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, MODIFY_VIEW_PERMISSION}};	/** アカウント - メニュー - 操作 - 削除 */
	/**
	 * Property display drops back to level 1 on the four account slots, the same rows as the
	 * refresh entry.
	 */
	public static final int[][] PM_MAIN_CT_BT_ACCOUNT_PROPERTY = { {PERMISSION_ACCOUNT, VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, VIEW_PERMISSION}, {PERMISSION_ROLEMAP, VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, VIEW_PERMISSION}};	/** アカウント - メニュー - 表示 - プロパティ表示 */
	/**
	 * Reaching login options needs only level 1 on the four account slots, while
	 * PM_ACCOUNTOPTION_APPLY needs level 3 on those slots to apply them.
	 */
	public static final int[][] PM_MAIN_BT_ACCOUNT_SET = { {PERMISSION_ACCOUNT, VIEW_PERMISSION}, {PERMISSION_PERSONALDATA, VIEW_PERMISSION}, {PERMISSION_ROLEMAP, VIEW_PERMISSION}, {PERMISSION_ACCOUNTMANAGE, VIEW_PERMISSION}};	/** アカウント - ログインオプション */
	/**
	 * Power-saving refresh and LU information need only level 1; spin down and spin up below need
	 * level 3.
	 */
	public static final int[][] PM_MAIN_CT_BT_POWERSAVING_RG_REFRESH = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };							/** RAIDグループ稼働抑止 - 更新 */
	public static final int[][] PM_MAIN_CT_BT_POWERSAVING_RG_LUINFO = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };								/** RAIDグループ稼働抑止 - LU情報 */
	public static final int[][] PM_MAIN_CT_BT_POWERSAVING_RG_SPINDOWN = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };					/** RAIDグループ稼働抑止 - ディスクスピンダウン */
	public static final int[][] PM_MAIN_CT_BT_POWERSAVING_RG_SPINUP = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** RAIDグループ稼働抑止 - ディスクスピンアップ */
	/**
	 * Each data pool change, LU add and LU delete needs level 3 on slot 6; the data pool tree node
	 * needs only level 1.
	 */
	public static final int[][] PM_MAIN_CT_BT_DATAPOOL_CHANGE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** データプール属性変更 */
	public static final int[][] PM_MAIN_CT_BT_DATAPOOL_LU_ADD = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** データプールLU追加 */
	public static final int[][] PM_MAIN_CT_BT_DATAPOOL_LU_DELETE = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };						/** データプールLU削除 */
	/**
	 * Same single row as PM_MAIN_CT_BT_LU_PARITYCORRECT and PM_MAINMENU_LU_PARITYCOLECT, but held
	 * in its own array.
	 */
	public static final int[][] PM_MAIN_CT_BT_PARITYCORRECT = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };								/** RAIDグループ パリティ部位修復 実行*/
	/**
	 * Same two view-level rows on slots 7 and 8 as PM_TREE_AUDITLOG and PM_MAINMENU_AUDITLOG.
	 */
	public static final int[][] PM_MAIN_BT_AUDITLOG_SET = { {PERMISSION_AUDITLOGMANAGE, VIEW_PERMISSION}, {PERMISSION_AUDITLOG, VIEW_PERMISSION} };	/** 監査ログオプション*/
	/**
	 * Same single row as PM_MAINMENU_STATISTICAL_INFO and PM_TREE_STATISTICAL_INFO.
	 */
	public static final int[][] PM_MONITORING_PERMISSION = { {PERMISSION_STORAGEMANAGE, VIEW_PERMISSION} };									/** 統計モニタリング View */
	/**
	 * Needs level 3 on slot 6, like the NAS shutdown and reboot entries.
	 */
	public static final int[][] PM_UNIT_REBOOT_PERMISSION = { {PERMISSION_STORAGEMANAGE, MODIFY_VIEW_PERMISSION} };							/** 拡張ユニット Reboot */

	/**
	 * 所有権限が必須権限を満たしていればtrueを返却する。(AND)<br>
	 * 
	 * @param permission 所有権限
	 * @param requiredPermission 権限チェック
	 *               
	 * @return 全ての必須権限を満たしていればtrue
	 */
	public static boolean checkPermission(int[] permission, int [][] requiredPermission) {
		// Starts false, so a null argument, or an empty requiredPermission with no rows, returns
		// false rather than granting access.
		boolean result=false;
		// Only the two outer arrays are tested for null. A null row, or a held array too short for
		// a row's slot index, throws instead of returning false.
		if (null != permission &&
				null != requiredPermission) {
			// Rows are tested in order. Each row must hold its slot index at [0] and its minimum
			// level at [1]; any further elements in a row are ignored.
			for (int i=0; i<requiredPermission.length; i++) {
				// Fails when the held level is below the row's minimum. For example, rule {{6,3}}
				// with held [6]=1 gives 1 < 3, so the method returns false.
				if (permission[requiredPermission[i][0]] < requiredPermission[i][1]) {
					// Resetting here matters because an earlier passing row has already set result
					// to true.
					result=false;
					// Stopping at the first shortfall keeps result false; without the break, a
					// later passing row would set it back to true at the line below.
					break;
				}
				// Set after each passing row, so leaving the loop normally means every row passed.
				// For example, {{6,1},{5,1}} with held [6]=3 and [5]=1 passes both rows and
				// returns true.
				result=true;
			}
		}
		// True only when requiredPermission had at least one row and none fell short.
		return result;
	}

	/**
	 * 所有権限が必須権限を満たしていればtrueを返却する。(OR)<br>
	 * 
	 * @param permission 所有権限
	 * @param requiredPermission 権限チェック
	 *               
	 * @return いずれかの必須権限を満たしていればtrue
	 */
	public static boolean checkPermissionOR(int[] permission, int [][] requiredPermission) {
		// Starts false, so null inputs, an empty rule and a rule with no satisfied row all return
		// false.
		boolean result=false;
		if (null != permission &&
				null != requiredPermission) {
			// As in checkPermission, a null row or a held array shorter than a row's slot index
			// throws rather than returning false.
			for (int i=0; i<requiredPermission.length; i++) {
				// This is the exact negation of the test in checkPermission, so for a one-row rule
				// both methods agree. For example, {{7,1},{8,1}} with held [7]=0 and [8]=1 fails
				// the first row and passes the second.
				if (permission[requiredPermission[i][0]] >= requiredPermission[i][1]) {
					result=true;
					// The first satisfying row decides, so later rows are never read, and their
					// slot indexes are never used against the held array.
					break;
				}
			}
		}
		// False unless some row was met.
		return result;
	}

}
