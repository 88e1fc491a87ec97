package jp.co.elbelio.rsd.snm.common;

/**
 * 画像ファイル名をまとめて管理するクラスです。
 * 画像を追加する場合は必要に応じ定数を追加してください。
 */
public class ImagePath {

    /** エラー状態を示すアイコンのファイル名です。 */
    public static final String ICON_ERROR =
            "icn_err32.gif"; //$NON-NLS-1$
    
    /** 警告状態を示すアイコンのファイル名です。 */
    public static final String ICON_WARN =
            "icn_warn32.gif"; //$NON-NLS-1$
    
    /** 情報を示すアイコンのファイル名です。  */
    public static final String ICON_INFO =
            "icn_info32.gif"; //$NON-NLS-1$

    /** ログイン画面イメージ（ロゴ）のファイル名です。  */
    public static final String IMAGE_LOGO =
            "img-menubar-logo.gif"; //$NON-NLS-1$

    /** ログイン画面イメージ（アプリケーション名）のファイル名です。  */
    public static final String IMAGE_LOGO_APPNAME =
            "img-menubar-appname-dlog.gif"; //$NON-NLS-1$

    /** ログイン画面イメージ（装飾）のファイル名です。  */
    public static final String IMAGE_LOGO_DECO =
            "img-menubar-deco.gif"; //$NON-NLS-1$

    /** ログイン画面イメージ（cobrand）のファイル名です。 */
    public static final String IMAGE_LOGO_COBRAND =
            "img-menubar-cobrand.gif";

    //**********************
    // アイコン
    //*********************

    /** アイコンパスです。 */
    public static final String ICON_PATH = "/icons/"; //$NON-NLS-1$

    /** アイコン:Raid Group(Normal)です。 */
    public static final String ICON_RG_NORMAL = "/icons/raidgroup.gif"; //$NON-NLS-1$

    /** アイコン:Logical Unit(Normal)です。 */
    public static final String ICON_LU_NORMAL = "/icons/logicalunit.gif"; //$NON-NLS-1$

    /** アイコン:Status(Normal)です。 */
    public static final String ICON_STATUS_NORMAL = "/icons/icn_normal.gif"; //$NON-NLS-1$

    /** アイコン:Status(Warining)です。 */
    public static final String ICON_STATUS_WARNING = "/icons/icn_warn.gif"; //$NON-NLS-1$

    /** アイコン:Status(Alert)です。 */
    public static final String ICON_STATUS_ALERT = "/icons/icn_error.gif"; //$NON-NLS-1$

    /** アイコン:エラー監視なしです。 */
    public static final String ICON_ERROR_MONITORING_NONE = "/icons/unknown.gif"; //$NON-NLS-1$

    /** アイコン:Arrayです。 */
    public static final String ICON_ARRAY = "/icons/array.gif"; //$NON-NLS-1$

    /** アイコン:StatusPattern(Unnown)です。 */
    public static final String ICON_STATUS_UNKNOWN = "/icons/unknown.gif"; //$NON-NLS-1$

    //**********************
    // リソースアイコン
    //*********************

    /** アイコン:ブロック(グループ):リソースアイコン for 固有資源です。 */
    public static final String ICON_GROUPS = "/icons/groups.gif"; //$NON-NLS-1$

    /** アイコン:RAIDグループ:リソースアイコン for 固有資源です。 */
    public static final String ICON_RGS = "/icons/raidgroups.gif"; //$NON-NLS-1$

    /** アイコン:ホストグループ:リソースアイコン for 固有資源です。 */
    public static final String ICON_HOSTGROUPS = "/icons/hostgroups.gif"; //$NON-NLS-1$

    /** アイコン:ホストグループ:リソースアイコン for 固有資源です。 */
    public static final String ICON_HGS = "/icons/hostgroup.gif"; //$NON-NLS-1$

    /** アイコン:iSCSIターゲット:リソースアイコン for 固有資源です。 */
    public static final String ICON_ISCSI_TARGETS = "/icons/iscsitarget.gif"; //$NON-NLS-1$

    /** アイコン:iSCSIターゲット:リソースアイコン for 固有資源です。 */
    public static final String ICON_TGS = "/icons/iscsitarget.gif"; //$NON-NLS-1$

    /** アイコン:ホスト:リソースアイコン for 固有資源です。 */
    public static final String ICON_HOST = "/icons/host.gif"; //$NON-NLS-1$

    /** アイコン:WWN:リソースアイコン for 固有資源です。 */
    public static final String ICON_WWN = "/icons/host.gif"; //$NON-NLS-1$

    /** アイコン:ポート:リソースアイコン for 固有資源です。 */
    public static final String ICON_PRT = "/icons/port.gif"; //$NON-NLS-1$

    /** アイコン:Fibre/Serial Attaonedポート:リソースアイコン for 固有資源です。 */
    public static final String ICON_FCPRT = "/icons/fcport.gif"; //$NON-NLS-1$

    /** アイコン:iSCSIポート:リソースアイコン for 固有資源です。 */
    public static final String ICON_ISCSI_PRT = "/icons/iscsiport.gif"; //$NON-NLS-1$

    /** アイコン:ユーザ(ビルトイン):リソースアイコン for 固有資源です。 */
    public static final String ICON_ACCOUNT_BUILTIN = "/icons/builtin_user.gif"; //$NON-NLS-1$

    /** アイコン:ユーザ(パブリック):リソースアイコン for 固有資源です。 */
    public static final String ICON_ACCOUNT_PUBLIC = "/icons/public_user.gif"; //$NON-NLS-1$

    //**********************
    // ツリーアイコン
    //*********************

    /** アイコン:アカウント:ツリーアイコン for 固有資源です。 */
    public static final String ICON_ACCOUNT = "/icons/account.gif"; //$NON-NLS-1$

    /** アイコン:ポート単位のアカウント認証:ツリーアイコン for 固有資源です。 */
    public static final String ICON_SECUREPORT_SETTING = "/icons/secure_lan.gif"; //$NON-NLS-1$

    /** アイコン:アカウント認証ログの出力:ツリーアイコン for 固有資源です。 */
    public static final String ICON_AUDIT_LOGGING = "/icons/auditlog.gif"; //$NON-NLS-1$

    /** アイコン:予備ドライブの一覧:ツリーアイコン for 固有資源です。 */
    public static final String ICON_SPR = "/icons/sparedrives.gif"; //$NON-NLS-1$

    /** アイコン:ライセンス:ツリーアイコン for 固有資源です。 */
    public static final String ICON_LCS = "/icons/licenses.gif"; //$NON-NLS-1$

    /** アイコン:コマンドデバイスの一覧:ツリーアイコン for 固有資源です。 */
    public static final String ICON_CMDDEVS = "/icons/commanddevices.gif"; //$NON-NLS-1$

    /** アイコン:パスワード保護:ツリーアイコン for 固有資源です。 */
    public static final String ICON_PASSWD = "/icons/passwordprotection.gif"; //$NON-NLS-1$

    /** アイコン:マイクロプログラム:ツリーアイコン for 固有資源です。 */
    public static final String ICON_MCP = "/icons/microprogram.gif"; //$NON-NLS-1$

    /** アイコン:E-mailアラート設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_EMA = "/icons/e-mailalert.gif"; //$NON-NLS-1$

    /** アイコン:詳細設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_ADS = "/icons/advancedsettings.gif"; //$NON-NLS-1$

    /** アイコン:コマンドデバイスの作成:ツリーアイコン for 固有資源です。 */
    public static final String ICON_CMDDEV = "/icons/commanddevice.gif"; //$NON-NLS-1$

    /** アイコン:iSCSI設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_ISCSI = "/icons/iscsisettings.gif"; //$NON-NLS-1$

    /** アイコン:FC設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_FIBRESET = "/icons/fc_setting.gif"; //$NON-NLS-1$

    /** アイコン:アレイ入替:ツリーアイコン for 固有資源です。 */
    public static final String ICON_REPLACEMENT = "/icons/replacementofarray.gif"; //$NON-NLS-1$

    /** アイコン:LUNの拡張:ツリーアイコン for 固有資源です。 */
    public static final String ICON_LUNEXPANSION = "/icons/lunexpansion.gif"; //$NON-NLS-1$

    /** アイコン:SNMPAgent設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_SNMPAGENT = "/icons/snmp.gif"; //$NON-NLS-1$

    /** アイコン:LAN設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_LAN = "/icons/lan.gif"; //$NON-NLS-1$

    /** アイコン:時刻の設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_CLK = "/icons/clock.gif"; //$NON-NLS-1$

    /** アイコン:RAIDグループ/プール電源節約:ツリーアイコン for 固有資源です。 */
    public static final String ICON_RGPOWERSAVING = "/icons/rgpowersaving.gif"; //$NON-NLS-1$

    /** アイコン:チューニングパラメータの設定:ツリーアイコン for 固有資源です。 */
    public static final String ICON_TUNING_SETTING = "/icons/tuningparameter.gif"; //$NON-NLS-1$

    /** アイコン:SATA追加ライトアンドコンペア:ツリーアイコン for 固有資源です。 */
    public static final String ICON_SATAWRITECOMPARE = "/icons/satawriteandcompare.gif"; //$NON-NLS-1$

    /** ウィザードの次へのアイコン */
    public static final String ICON_WIZARD_NEXT = "/icn-next-step.gif"; //$NON-NLS-1$


    /** アイコン:コンポーネント:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS = "/icons/components.gif"; //$NON-NLS-1$

    /** アイコン:電池:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_BATTERY = "/icons/battery.gif"; //$NON-NLS-1$

    /** アイコン:追加電池:コンポーネントアイコン for 固有資源です */
    public static final String ICON_COMPONENTS_ADDITIONALBATTERY = "/icons/additionalbattery.gif"; //$NON-NLS-1$

    /** アイコン:増設コントローラ(追加モジュール):コンポーネントアイコン for 固有資源です */
    public static final String ICON_COMPONENTS_ADDITIONALMODULE = "/icons/additionalmodule.gif"; //$NON-NLS-1$

    /** アイコン:バッテリBK:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_BATTERYBK = "/icons/unknown.gif"; //$NON-NLS-1$

    /** アイコン:キャッシュ:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_CACHE = "/icons/cache.gif"; //$NON-NLS-1$

    /** アイコン:ファン:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_FAN = "/icons/fan.gif"; //$NON-NLS-1$

    /** アイコン:SAS HDU:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_SAS_HDU = "/icons/sashdu.gif"; //$NON-NLS-1$

    /** アイコン:SATA HDU:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_SATA_HDU = "/icons/satahdu.gif"; //$NON-NLS-1$

    /** アイコン:unknown HDU:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_UNKNOWN_HDU = "/icons/unknownhdu.gif"; //$NON-NLS-1$

    /** アイコン:ENC:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_ENC = "/icons/enc.gif"; //$NON-NLS-1$

    /** アイコン:AC:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_AC = "/icons/ac.gif"; //$NON-NLS-1$

    /** アイコン:コントローラ:コンポーネントアイコン for 固有資源です。  */
    public static final String ICON_COMPONENTS_CONTROLLER = "/icons/controller.gif"; //$NON-NLS-1$

    /** アイコン:ホスト接続ボード:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_HOSTCONNECTOR = "/icons/hostconnector.gif"; //$NON-NLS-1$

    /** アイコン:Control Tray:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_CONTROLTRAY = "/icons/controlunit.gif"; //$NON-NLS-1$

    /** アイコン:Expand Tray:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_EXPANDTRAY = "/icons/unit.gif"; //$NON-NLS-1$

    /** アイコン:コントロールトレイと拡張トレイ:コンポーネントアイコン for 固有資源です。 */
    public final static String ICON_COMPONENTS_TRAYS = "/icons/units.gif"; //$NON-NLS-1$

    /** アイコン:リモートパス:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_REMOTEPATH = "/icons/remotepath.gif"; //$NON-NLS-1$

    /** アイコン:インターフェースボード:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_IFBOARD = "/icons/interfaceboard.gif"; //$NON-NLS-1$

    /** アイコン:UPS:コンポーネントアイコン for 固有資源です。 */
    public static final String ICON_COMPONENTS_UPS = "/icons/ups.gif"; //$NON-NLS-1$

    //**********************
    // よく使う機能のICON
    //*********************
    /** アイコン:RAIDの設定:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_SETUP = "/icons/setup-array.gif"; //$NON-NLS-1$

    /** アイコン:ホストグループの作成:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_HG = "/icons/create-own-group.gif"; //$NON-NLS-1$

    /** アイコン:論理ユニットの作成とマッピング:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_LU = "/icons/createandmapvolume.gif"; //$NON-NLS-1$

    /** アイコン:マイクロプログラムバージョンアップの確認:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_MICORO = "/icons/check-for-update.gif"; //$NON-NLS-1$

    /** アイコン:論理ユニットのバックアップ:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_BACKUP = "/icons/backup-your-volumes.gif"; //$NON-NLS-1$

    /** アイコン:ライセンスのインストール:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_LICENSE = "/icons/install-license.gif"; //$NON-NLS-1$

    /** アイコン:サブシステムの確認:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_SUBSYS = "/icons/look-all-subsystem.gif"; //$NON-NLS-1$

    /** アイコン:エラーの確認:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_CHECKERRORS = "/icons/checkforerrors.gif"; //$NON-NLS-1$

    /** アイコン:RAIDの登録:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_REGISTERARRAY = "/icons/register-array.gif"; //$NON-NLS-1$

    /** アイコン:Simple Disaster Recovery:よく使う機能のアイコン for 固有資源です。 */
    public static final String ICON_CMNTASK_SIMPLEDR = "/icons/simpledr.gif"; //$NON-NLS-1$

    //**********************
    // ツールバーのICON
    //*********************
    /** アイコン:警告センター */
    public static final String ICON_ALERTS = "/icons/alerts.gif"; //$NON-NLS-1$
    /** アイコン:設定 */
    public static final String ICON_SETTINGS = "/icons/settings.gif"; //$NON-NLS-1$

    //**********************
    // ツリーアイコン
    //*********************
    /** アイコン:Data Pools:ツリーアイコン for 固有資源です。 */
    public static final String ICON_DATAPOOLS = "/icons/datapools.gif"; //$NON-NLS-1$

    /** アイコン:DMLU:ツリーアイコン for 固有資源です。 */
    public static final String ICON_DMLU = "/icons/dmlu.gif"; //$NON-NLS-1$

    /** アイコン:Local Replication:ツリーアイコン for 固有資源です。 */
    public static final String ICON_LOCALREPLICATION = "/icons/localreplicaiton.gif"; //$NON-NLS-1$

    /** アイコン:LU for Snaphot:ツリーアイコン for 固有資源です。 */
    public static final String ICON_LU_FOR_SNAPSHOT = "/icons/logicalunitforsnapshot.gif"; //$NON-NLS-1$

    /** アイコン:オプション:ツリーアイコン for 固有資源です。 */
    public static final String ICON_OPTION = "/icons/option.gif"; //$NON-NLS-1$

    /** アイコン:Remote Replication:ツリーアイコン for 固有資源です。 */
    public final static String ICON_REMOTEREPLICAITON = "/icons/remotereplicaiton.gif"; //$NON-NLS-1$

    /** アイコン:Replication:ツリーアイコン for 固有資源です。 */
    public final static String ICON_REPLICATION = "/icons/replication.gif"; //$NON-NLS-1$

    /** アイコン:構築:ツリーアイコン for 固有資源です。 */
    public static final String ICON_SETUP = "/icons/setup.gif"; //$NON-NLS-1$

    /** アイコン:スロット閉塞障害の回復 */
    public static final String ICON_REPAIR = "/icons/repairslot.gif"; //$NON-NLS-1$

    /** アイコン:ペア ボリューム:ポップアップ for 固有資源です。 */
    public static final String ICON_REPLICATION_PAIR = "/icons/pairvolume.gif"; //$NON-NLS-1$

    // ------------------------------------
    // デバイスロケーション関連
    // ------------------------------------
    /** アイコン:デバイスロケーションオン */
    public static final String ICON_TRAYLOCATE_ON = "/icons/locateon.gif"; //$NON-NLS-1$

    /** アイコン:デバイスロケーションオフ */
    public static final String ICON_TRAYLOCATE_OFF = "/icons/locateoff.gif"; //$NON-NLS-1$

    //**********************
    // イメージファイルのパス
    //*********************
    /** イメージパス:日本語:画像です。 */
    public static final String LOCALIZED_JA_PATH = "/localized/ja/"; //$NON-NLS-1$

    /** イメージパス:英語:画像です。 */
    public static final String LOCALIZED_EN_PATH = "/localized/en/"; //$NON-NLS-1$

    //************************
    // トレイのイメージファイル
    //************************
    /** イメージ:200 in 1 Tray:画像です。 */
    public static final String IMG_DF800SM1 = "img-installtray-df800sm1.gif"; //$NON-NLS-1$

    /** イメージ:200 in 2 Trays:画像です。 */
    public static final String IMG_DF800SM2 = "img-installtray-df800sm2.gif"; //$NON-NLS-1$

    /** イメージ:400 in 2 Trays:画像です。 */
    public static final String IMG_DF800H2 = "img-installtray-df800h2.gif"; //$NON-NLS-1$

    /** イメージ:600 in 3 Trays:画像です。 */
    public static final String IMG_DF800H3 = "img-installtray-df800h3.gif"; //$NON-NLS-1$

    /** イメージ:800 in 4 Trays:画像です。 */
    public static final String IMG_DF800H4 = "img-installtray-df800h4.gif"; //$NON-NLS-1$

    /** イメージ:その他:画像です。 */
    public static final String IMG_DF800OTHER = "img-installtray-df800other.gif"; //$NON-NLS-1$
}
