/*
 * Turns a screen's window ID into the URL of its help page. mapToUrl joins three parts with
 * slashes: the help root from SNMUrlResolver, the locale's language code, and a page path from
 * getHtmlPagePath. getHtmlPagePath looks the ID up in the static m_windowIdMap to get a resource
 * bundle key. It then reads the default page and that key from the locale's HelpMapping bundle and
 * joins them with '#'. The static initializer fills the map once when the class loads, so it is
 * complete before any lookup. IDs that are unknown, empty or missing from the bundle yield the
 * default page alone, chosen by the flag.
 */
package jp.co.elbelio.rsd.snm.view.common.action;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * マッピング
 *
 */
public class HelpMapping {
    /** デフォルトの設定 */
    private static final String DEFAULT_KEY = "SNM2_DEFAULT";
    /**
     * The isHdvm flag picks between this key and DEFAULT_KEY. The chosen key's bundle value is
     * both the fallback page and the base page placed before any '#' anchor, so both keys must
     * exist in every locale's bundle.
     */
    private static final String DEFAULT_HDVM_KEY = "SNM2_HDVM_DEFAULT";

    /** マッピングファイル名 (拡張子を除く) */
    private static final String MAPPINGNAME = "resources.HelpMapping";

    /** 画面名に対する、マッピングファイルのキーワード一覧 */
    private static Hashtable m_windowIdMap = new Hashtable();

    /**
     * WindowIDに対する、Help対応のHTMLファイルのパスを算出する
     *
     * @param {Locale} locale ロケール
     * @param {String} windowId WindowID
     * @param {boolean} isHdvm HDvM用のデフォルトページを使うかどうか
     * @return {String} URL
     **/
    public String mapToUrl(Locale locale, String windowId, boolean isHdvm) {
        // Whatever the resolver returns is used as the URL prefix as is; no slash is trimmed or
        // checked, so a root ending in '/' gives a doubled slash.
        String helpPath = SNMUrlResolver.getInstance().getHelpPath();
        // Only the language part of the locale is used for the directory. Locale.JAPAN gives "ja"
        // and Locale.US gives "en", so locales that differ only by country share one directory.
        // The bundle lookup in getHtmlPagePath still receives the full locale.
        String language = locale.getLanguage();
        // Returns the default page, or the default page plus '#' and an anchor, depending on
        // whether the window ID resolves.
        String htmlPagePath = getHtmlPagePath(windowId, locale, isHdvm);

        // Worked trace: with root R, a Japanese locale, and bundle values P for the default key
        // and A for the mapped key of "SNM2_arraylist", the result is R/ja/P#A. For an unmapped ID
        // it is R/ja/P.
        return (helpPath + "/" + language + "/" + htmlPagePath);
    }

    /**
     * HTMLのパスを取得する。
     * 取れないときは、デフォルトページへ
     * @param windowId WindowID
     * @param locale ロケール
     * @param isHdvm HDvM用のデフォルトページを使うかどうか
     * @return HTMLのパス
     */
    private String getHtmlPagePath(String windowId, Locale locale, boolean isHdvm) {
        // getBundle sits outside the try, so a MissingResourceException raised when no HelpMapping
        // bundle is found at all goes straight to the caller of mapToUrl. When the bundle exists,
        // getBundle falls back through the locale's candidate bundles to the base one.
        ResourceBundle bundle = ResourceBundle.getBundle(MAPPINGNAME, locale);
        // Every branch below assigns this before the return or throws, so the null start value is
        // never returned.
        String htmlPagePath = null;

        // The default key is chosen before the lookup because both the fallback branch and the
        // anchored branch start from the same default page.
        String defaultPath = DEFAULT_KEY;
        if (isHdvm) defaultPath = DEFAULT_HDVM_KEY;

        // The try covers the getString calls. If the mapped key is absent from the bundle, the
        // catch returns the default page without an anchor. If the default key itself is absent,
        // the getString inside the catch throws again and the exception leaves this method and
        // mapToUrl.
        try {
            // The order of the || tests matters: the null test must come first because
            // Hashtable.get(null) throws NullPointerException, and short-circuiting stops before
            // get is reached. An empty ID, an ID not in the map, and an ID mapped to an empty
            // string all take the default branch. The map value is cast to String, which holds
            // because every value put in the static block is a String literal.
            if ((windowId == null)
                    || (windowId.equals(""))
                    || (m_windowIdMap.get(windowId) == null)
                    || (((String) m_windowIdMap.get(windowId)).equals(""))) {
                // windowId に対応する文字列が得られないとき、
                // デフォルトを使う

                htmlPagePath = bundle
                        .getString(defaultPath);
            } else {
                // 該当する資料ページを取得する
                htmlPagePath = bundle.getString(defaultPath)
                        + "#" + bundle.getString((String) m_windowIdMap.get(windowId));
            }

        } catch (MissingResourceException e) {
            // 例外発生時もデフォルト値を使う
            htmlPagePath = bundle.getString(defaultPath);
        }
        // The result is never null here, because ResourceBundle.getString either returns a string
        // or throws.
        return htmlPagePath;
    }

    /**
     * 画面名に対する、マッピング定義
     */
    static {

        /* ***リソース管理など*** */
        m_windowIdMap.put("SNM2_editerropt", "SNM2_EDIR_ERROPT"); // 選択してください。

        /* ***アレイ*** */
        m_windowIdMap.put("SNM2_edit_arrayinf", "SNM2_EDIT_ARRAYINF"); // アレイの表示（編集）
        // Keys are the exact window IDs callers pass in; values are resource bundle keys, not page
        // paths. The page text and anchor come from the locale's bundle, so each value must exist
        // in every locale's bundle or the lookup falls back to the default page.
        m_windowIdMap.put("SNM2_arraylist", "SNM2_ARRAYLIST"); // アレイ一覧
        // A value is not always the key in upper case ("SNM2_array" maps to "SNM2_ARRAY_INF"), so
        // a new entry must copy the exact bundle key rather than derive it from the window ID.
        m_windowIdMap.put("SNM2_array", "SNM2_ARRAY_INF"); // アレイの情報
        m_windowIdMap.put("SNM2_components", "SNM2_COMPONENTS_INF"); // コンポーネントの情報
        // Entries without a trailing comment resolve exactly like the commented ones; the comments
        // play no part in the lookup.
        m_windowIdMap.put("SNM2_controllers", "SNM2_CONTROLLERS");
        m_windowIdMap.put("SNM2_caches", "SNM2_CACHES");
        m_windowIdMap.put("SNM2_batteries", "SNM2_BATTERIES");
        m_windowIdMap.put("SNM2_chg_batterynum", "SNM2_CHG_BATTERYNUM");
        m_windowIdMap.put("SNM2_chg_batterycnt", "SNM2_CHG_BATTERYCNT");
        m_windowIdMap.put("SNM2_hostifcards", "SNM2_HOSTIFCARDS");
        m_windowIdMap.put("SNM2_hostconnectors", "SNM2_HOSTCONNECTORS");
        m_windowIdMap.put("SNM2_addlmod", "SNM2_ADDLMOD"); // 増設モジュール
        m_windowIdMap.put("SNM2_unitlist", "SNM2_UNITLIST"); // 筐体一覧
        m_windowIdMap.put("SNM2_ctu", "SNM2_CTU"); // CTU
        m_windowIdMap.put("SNM2_unit", "SNM2_UNIT"); // 筐体
        m_windowIdMap.put("SNM2_driveinf", "SNM2_DRIVEINF"); // ドライブ情報
        m_windowIdMap.put("SNM2_remotepath", "SNM2_REMOTEPATH"); // リモートパス情報

        /* ***グループ（ＲＧ）*** */
        m_windowIdMap.put("SNM2_groups", "SNM2_GROUPS"); // グループ
        // Hashtable matching uses String.equals, so it is case-sensitive: "SNM2_RAIDGROUPS" passed
        // as a window ID would not match this key and would get the default page.
        m_windowIdMap.put("SNM2_raidgroups", "SNM2_RAIDGROUPS"); // RAIDグループ一覧
        m_windowIdMap.put("SNM2_create_rg", "SNM2_CREATE_RG"); // RAIDグループの作成
        m_windowIdMap.put("SNM2_del_rg", "SNM2_DEL_RG"); // RAIDグループの削除
        m_windowIdMap.put("SNM2_raidgroup", "SNM2_RAIDGROUP"); // RAIDグループ情報
        m_windowIdMap.put("SNM2_create_lu", "SNM2_CREATE_LU"); // 論理ユニットの作成
        // The key is spelled "prtition" while the value uses "PARTITION". A caller must pass the
        // key spelling exactly, and the bundle must hold the value spelling.
        m_windowIdMap.put("SNM2_edit_prtition", "SNM2_EDIT_PARTITION"); // パーティションの編集
        m_windowIdMap.put("SNM2_format_lu", "SNM2_FORMAT_LU"); // 論理ユニットのフォーマット
        m_windowIdMap.put("SNM2_del_lu", "SNM2_DEL_LU"); // 論理ユニットの削除
        m_windowIdMap.put("SNM2_luinf", "SNM2_LUINF"); // 論理ユニット情報

        /* ***ホストグループ*** */
        m_windowIdMap.put("SNM2_hostgroups", "SNM2_HOSTGROUPS"); // ホストグループ
        m_windowIdMap.put("SNM2_create_hg", "SNM2_CREATE_HG"); // ホストグループの作成
        m_windowIdMap.put("SNM2_edit_hg", "SNM2_EDIT_HG"); // ホストグループの編集
        m_windowIdMap.put("SNM2_hostgroup", "SNM2_HOSTGROUP"); // ホストグループ情報
        m_windowIdMap.put("SNM2_chg_hgsecu", "SNM2_CHG_HGSECU"); // FC-SCSIセキュリティ設定の変更
        m_windowIdMap.put("SNM2_chg_wwnname", "SNM2_CHG_WWNNAME"); // WWN / ニックネームペア

        /* ***オブジェクト*** */
        m_windowIdMap.put("SNM2_iscsitgt", "SNM2_ISCSITGT"); // iSCSIターゲット
        m_windowIdMap.put("SNM2_chg_ischgsecu", "SNM2_CHG_ISCHGSECU"); // iSCSIセキュリティ
        m_windowIdMap.put("SNM2_cs_edit_hstname", "SNM2_CS_EDIT_HSTNAME"); // iSCSI/FC-SCSIセキュリティ設定
        m_windowIdMap.put("SNM2_iscsiset", "SNM2_ISCSISET"); // iSCSIポートオプション
        // This and the neighbouring iSCSI keys share the same trailing comment, but each uses its
        // own bundle key, so each can point to its own anchor.
        m_windowIdMap.put("SNM2_iscsiport", "SNM2_ISCSIPORT"); // iSCSIポートオプション
        m_windowIdMap.put("SNM2_edit_isns", "SNM2_EDIT_ISNS"); // iSNS(internet Storage Name Service)
        m_windowIdMap.put("SNM2_edit_iscsi", "SNM2_EDIT_ISCSI"); // iSCSIポートオプション
        m_windowIdMap.put("SNM2_fcset", "SNM2_FCSET"); // ファイバチャネルポートの設定
        m_windowIdMap.put("SNM2_fcport", "SNM2_FCPORT"); // ファイバチャネルポートの設定
        m_windowIdMap.put("SNM2_edit_fc", "SNM2_EDIT_FC"); // ファイバチャネルポート情報の編集
        m_windowIdMap.put("SNM2_send_tmail", "SNM2_SEND_TMAIL");
        m_windowIdMap.put("SNM2_luse", "SNM2_LUSE"); // LUSE
        m_windowIdMap.put("SNM2_create_luse", "SNM2_CREATE_LUSE"); // LUSEの作成
        m_windowIdMap.put("SNM2_luseproperty", "SNM2_LUSEPROPERTY"); // LUSEのプロパティ
        m_windowIdMap.put("SNM2_add_lu", "SNM2_ADD_LU"); // ＬＵＳＥの構成LUの追加
        m_windowIdMap.put("SNM2_separate_lastlu", "SNM2_SEPARATE_LASTLU"); // 最終のLUの非結合
        m_windowIdMap.put("SNM2_separate_alllu", "SNM2_SEPARATE_ALLLU"); // 全LUの非結合
        m_windowIdMap.put("SNM2_passprotec", "SNM2_PASSPROTEC");
        m_windowIdMap.put("SNM2_create_userid", "SNM2_CREATE_USERID"); // ユーザID
        m_windowIdMap.put("SNM2_edit_userid", "SNM2_EDIT_USERID"); // ユーザID情報の編集
        m_windowIdMap.put("SNM2_delete_userid", "SNM2_DELETE_USERID");
        m_windowIdMap.put("SNM2_change_passwd", "SNM2_CHANGE_PASSWD"); // パスワードの変更
        m_windowIdMap.put("SNM2_clock", "SNM2_CLOCK"); // clock
        m_windowIdMap.put("SNM2_edit_rtc", "SNM2_EDIT_RTC"); // RTC (Real Time Clock)
        m_windowIdMap.put("SNM2_edit_timezone", "SNM2_EDIT_TIMEZONE"); // タイムゾーン

        /* ***ウィザード*** */
        m_windowIdMap.put("SNM2_w_setary_i", "SNM2_W_SETARY_I"); // (1) はじめに
        // Each wizard step has its own entry. A step ID not listed here gets the default page with
        // no anchor rather than the wizard's first step.
        m_windowIdMap.put("SNM2_w_setary_01", "SNM2_W_SETARY_01"); // (2) システム情報
        m_windowIdMap.put("SNM2_w_setary_02", "SNM2_W_SETARY_02"); // (3) アレイグループ設定
        m_windowIdMap.put("SNM2_w_setary_03", "SNM2_W_SETARY_03"); // (4) 論理ユニット設定
        m_windowIdMap.put("SNM2_w_setary_04", "SNM2_W_SETARY_04"); // (5) ホストグループ設定
        m_windowIdMap.put("SNM2_w_setary_05", "SNM2_W_SETARY_05"); // (6) 確認
        m_windowIdMap.put("SNM2_w_setary_c", "SNM2_W_SETARY_C"); // (7) 終了
        m_windowIdMap.put("SNM2_w_addary_i", "SNM2_W_ADDARY_I"); // (1) はじめに
        m_windowIdMap.put("SNM2_w_addary_01", "SNM2_W_ADDARY_01"); // (2) アレイグループ設定
        m_windowIdMap.put("SNM2_w_addary_02", "SNM2_W_ADDARY_02"); // (3) 終了
        m_windowIdMap.put("SNM2_w_addlu_i", "SNM2_W_ADDLU_I"); // (1) はじめに
        m_windowIdMap.put("SNM2_w_addlu_01", "SNM2_W_ADDLU_01"); // (2) 論理ユニット設定
        m_windowIdMap.put("SNM2_w_addlu_02", "SNM2_W_ADDLU_02"); // (3) ホストグループ設定
        m_windowIdMap.put("SNM2_w_addlu_03", "SNM2_W_ADDLU_03"); // (4) 確認
        m_windowIdMap.put("SNM2_w_addlu_c", "SNM2_W_ADDLU_C"); // (5) 終了
        m_windowIdMap.put("SNM2_w_initset_i", "SNM2_W_INITSET_I"); // (1) はじめに
        m_windowIdMap.put("SNM2_w_initset_01", "SNM2_W_INITSET_01"); // (2) 情報メール警告設定
        m_windowIdMap.put("SNM2_w_initset_02", "SNM2_W_INITSET_02"); // (3) SNMP警告設定
        m_windowIdMap.put("SNM2_w_initset_03", "SNM2_W_INITSET_03"); // (4) 保守情報送信機能設定
        m_windowIdMap.put("SNM2_w_initset_04", "SNM2_W_INITSET_04"); // (5) 時刻調整
        // This entry is split over two lines but is otherwise the same as the others.
        m_windowIdMap.put("SNM2_w_initset_05",
                "SNM2_W_INITSET_05"); // (6) 保守情報送信機能試験送信
        m_windowIdMap.put("SNM2_w_initset_06", "SNM2_W_INITSET_06"); // (7) 確認
        m_windowIdMap.put("SNM2_w_initset_c", "SNM2_W_INITSET_C"); // (8) 終了
        m_windowIdMap.put("SNM2_w_createmap_lu", "SNM2_W_CREATEMAP_LU");
        m_windowIdMap.put("SNM2_w_createmap_i", "SNM2_W_CREATEMAP_I");
        m_windowIdMap.put("SNM2_w_createmap_1", "SNM2_W_CREATEMAP_1");
        m_windowIdMap.put("SNM2_w_createmap_2", "SNM2_W_CREATEMAP_2");
        m_windowIdMap.put("SNM2_w_createmap_3", "SNM2_W_CREATEMAP_3");
        m_windowIdMap.put("SNM2_w_createmap_c", "SNM2_W_CREATEMAP_C");
        // Keys are compared whole, so "SNM2_w_createmap_1" and "SNM2_w_createmap2_1" are separate
        // entries even though one name begins like the other.
        m_windowIdMap.put("SNM2_w_createmap2_i", "SNM2_W_CREATEMAP2_I");
        m_windowIdMap.put("SNM2_w_createmap2_1", "SNM2_W_CREATEMAP2_1");
        m_windowIdMap.put("SNM2_w_createmap2_2", "SNM2_W_CREATEMAP2_2");
        m_windowIdMap.put("SNM2_w_createmap2_3", "SNM2_W_CREATEMAP2_3");
        m_windowIdMap.put("SNM2_w_createmap2_4", "SNM2_W_CREATEMAP2_4");
        m_windowIdMap.put("SNM2_w_createmap2_c", "SNM2_W_CREATEMAP2_C");
        // Step numbers in these comments follow screen order only; the map is unordered, and the
        // numbers play no part in the lookup.
        m_windowIdMap.put("SNM2_w_simpledr_i", "SNM2_W_SIMPLEDR_I"); // コピーペア情報設定(1) はじめに
        m_windowIdMap.put("SNM2_w_simpledr_1", "SNM2_W_SIMPLEDR_1"); // コピーペア情報設定(2) コピーペア情報設定
        m_windowIdMap.put("SNM2_w_simpledr_2", "SNM2_W_SIMPLEDR_2"); // コピーペア情報設定(3) オプション設定
        m_windowIdMap.put("SNM2_w_simpledr_c", "SNM2_W_SIMPLEDR_C"); // コピーペア情報設定(4) 終了
        m_windowIdMap.put("SNM2_w_tced_i", "SNM2_W_TCED_I"); // ＵＶＳＭ初期設定(1) はじめに
        m_windowIdMap.put("SNM2_w_tced_1", "SNM2_W_TCED_1"); // ＵＶＳＭ初期設定(2) コントローラ情報設定
        m_windowIdMap.put("SNM2_w_tced_2", "SNM2_W_TCED_2"); // ＵＶＳＭ初期設定(3) タイムゾーン設定
        m_windowIdMap.put("SNM2_w_tced_c", "SNM2_W_TCED_C"); // ＵＶＳＭ初期設定(4) 終了

        /* ***レプリケーション*** */
        m_windowIdMap.put("SNM2_lu_ownership", "SNM2_LU_OWNERSHIP"); // LUの所有権
        // The comments name the screens, but only the two strings on each line decide the lookup.
        m_windowIdMap.put("SNM2_dmlu", "SNM2_DMLU"); // データ格納ボリューム
        m_windowIdMap.put("SNM2_add_dmlu", "SNM2_ADD_DMLU"); // データ格納ボリュームの追加
        m_windowIdMap.put("SNM2_edit_lrpair", "SNM2_EDIT_LRPAIR"); // ローカルレプリケーションペア情報の編集
        m_windowIdMap.put("SNM2_create_lrpair", "SNM2_CREATE_LRPAIR"); // ローカルレプリケーションペアの作成
        m_windowIdMap.put("SNM2_split_lrpair", "SNM2_SPLIT_LRPAIR"); // ローカルレプリケーションペアの分割
        m_windowIdMap.put("SNM2_rep_setup", "SNM2_REP_SETUP"); // レプリケーション設定
        m_windowIdMap.put("SNM2_remoterep", "SNM2_REMOTEREP"); // リモートレプリケーション(Universal Replicator)
        m_windowIdMap.put("SNM2_edit_rrpair", "SNM2_EDIT_RRPAIR"); // リモートレプリケーションペア情報の編集
        m_windowIdMap.put("SNM2_create_rrpair", "SNM2_CREATE_RRPAIR"); // リモートレプリケーションペアの作成
        m_windowIdMap.put("SNM2_split_rrpair", "SNM2_SPLIT_RRPAIR"); // リモートレプリケーションペアの分割
        m_windowIdMap.put("SNM2_remoterep2", "SNM2_REMOTEREP2"); // リモートレプリケーション(TrueCopy)
        m_windowIdMap.put("SNM2_edit_rrpair2", "SNM2_EDIT_RRPAIR2"); // リモートペア情報の編集
        m_windowIdMap.put("SNM2_create_rrpair2", "SNM2_CREATE_RRPAIR2"); // リモートペアの作成
        m_windowIdMap.put("SNM2_split_rrpair2", "SNM2_SPLIT_RRPAIR2"); // リモートペアの分割
        m_windowIdMap.put("SNM2_rep_arrays", "SNM2_REP_ARRAYS"); // ストレージシステム間コピー(ストレージニアレイ)
        m_windowIdMap.put("SNM2_array_mig", "SNM2_ARRAY_MIG"); // ストレージシステム間コピー(コンバージョン)
        m_windowIdMap.put("SNM2_createcopy", "SNM2_CREATECOPY"); // コピーの作成
        m_windowIdMap.put("SNM2_chg_cpypace", "SNM2_CHG_CPYPACE"); // コピーペースの変更
        m_windowIdMap.put("SNM2_con_newarray", "SNM2_CON_NEWARRAY"); // コピー先アレイへ接続
        m_windowIdMap.put("SNM2_chk_newarray", "SNM2_CHK_NEWARRAY"); // コピー先アレイの状態確認
        m_windowIdMap.put("SNM2_switch_array", "SNM2_SWITCH_ARRAY"); // コピー先アレイへ切替
        m_windowIdMap.put("SNM2_cleanse", "SNM2_CLEANSE"); // 設定のクレンジング
        m_windowIdMap.put("SNM2_clean_array", "SNM2_CLEAN_ARRAY"); // 旧アレイ設定のクリーンに
        m_windowIdMap.put("SNM2_rst_oldarray", "SNM2_RST_OLDARRAY"); // 旧アレイの設定をクレンジングする

        // put on a key already present replaces the earlier value without error, so window IDs
        // added anywhere in this block must stay unique or the later entry wins.
        m_windowIdMap.put("SNM2_chap_detail", "SNM2_CHAP_DETAIL"); // CHAP詳細

        /* ***NAS** */
        m_windowIdMap.put("SNM2_create_cusr", "SNM2_CREATE_CUSR");
        // Two entries here have no comment; the lookup treats them like any other entry.
        m_windowIdMap.put("SNM2_edit_cusr", "SNM2_EDIT_CUSR");

        /* ***バックアップツール*** */
        m_windowIdMap.put("SNM2_create_sslu", "SNM2_CREATE_SSLU"); // スナップショットLUの作成
        // Backup and snapshot screens use the same single-level lookup: one window ID, one bundle
        // key, one anchor.
        m_windowIdMap.put("SNM2_create_pool", "SNM2_CREATE_POOL"); // スナップショットプールの作成
        m_windowIdMap.put("SNM2_edit_pool", "SNM2_EDIT_POOL"); // スナップショットプール情報の編集
        m_windowIdMap.put("SNM2_w_backup_i", "SNM2_W_BACKUP_I"); // (1) はじめに
        m_windowIdMap.put("SNM2_w_backup_01", "SNM2_W_BACKUP_01"); // (2) アレイ指定
        m_windowIdMap.put("SNM2_w_backup_02", "SNM2_W_BACKUP_02"); // (3) ＬＵ指定
        m_windowIdMap.put("SNM2_w_backup_03", "SNM2_W_BACKUP_03"); // (4) 終了
        m_windowIdMap.put("SNM2_sslu", "SNM2_SSLU"); // SNAPSHOT LU
        m_windowIdMap.put("SNM2_poolinf", "SNM2_POOLINF"); // スナップショットプール情報
        m_windowIdMap.put("SNM2_pool", "SNM2_POOL"); // POOL
        m_windowIdMap.put("SNM2_w_backup_c", "SNM2_W_BACKUP_C"); // (5) 論理ユニット一覧

        // These entries sit outside any section heading, but grouping in this block has no effect,
        // since the map is flat.
        m_windowIdMap.put("SNM2_install_tray", "SNM2_INSTALL_TRAY"); // エクステンショントレイの設置
        m_windowIdMap.put("SNM2_inst_pp", "SNM2_INST_PP"); // Plug-Pack
        m_windowIdMap.put("SNM2_deinst_pp", "SNM2_DEINST_PP"); // Plug-Packの撤去
        m_windowIdMap.put("SNM2_chg_ppstat", "SNM2_CHG_PPSTAT");
        m_windowIdMap.put("SNM2_licenses", "SNM2_LICENSES"); // テンポラリ拡張ライセンス
        m_windowIdMap.put("SNM2_chg_ata_wandc", "SNM2_CHG_ATA_WANDC"); // 再試行回数の設定
        m_windowIdMap.put("SNM2_sata_wandc", "SNM2_SATA_WANDC"); // 再試行回数の設定
        m_windowIdMap.put("SNM2_rcov_rempath", "SNM2_RCOV_REMPATH"); // リモートパス
        m_windowIdMap.put("SNM2_add_rempath", "SNM2_ADD_REMPATH"); // リモートパスの追加
        m_windowIdMap.put("SNM2_edit_rempath", "SNM2_EDIT_REMPATH"); // リモートパスの編集
        m_windowIdMap.put("SNM2_addrempchap", "SNM2_ADDREMPCHAP"); // リモートパスの編集(CHAP)
        m_windowIdMap.put("SNM2_chg_bandwidth", "SNM2_CHG_BANDWIDTH"); // Data転送ルートの追加
        m_windowIdMap.put("SNM2_cs_options", "SNM2_CS_OPTIONS"); // Options
        m_windowIdMap.put("SNM2_cs_edit_options", "SNM2_CS_EDIT_OPTIONS"); // Options編集
        m_windowIdMap.put("SNM2_cmddev", "SNM2_CMDDEV"); // コマンドデバイスの設定
        m_windowIdMap.put("SNM2_add_cmddev", "SNM2_ADD_CMDDEV"); // コマンドデバイスの追加
        m_windowIdMap.put("SNM2_chg_rmprot", "SNM2_CHG_RMPROT"); // 遠隔操作設定
        m_windowIdMap.put("SNM2_rem_cmddev", "SNM2_REM_CMDDEV"); // コマンドデバイスの削除
        m_windowIdMap.put("SNM2_micro", "SNM2_MICRO"); // 制御用プログラムの表示
        m_windowIdMap.put("SNM2_up_micro", "SNM2_UP_MICRO"); // 制御用プログラムの更新
        m_windowIdMap.put("SNM2_security", "SNM2_SECURITY"); // 認証セキュリティ
        // "SNM2_security" and "SNM2_account" carry the same comment but map to different bundle
        // keys.
        m_windowIdMap.put("SNM2_account", "SNM2_ACCOUNT"); // 認証セキュリティ
        m_windowIdMap.put("SNM2_aa_chg_passwd", "SNM2_AA_CHG_PASSWD");
        m_windowIdMap.put("SNM2_add_account", "SNM2_ADD_ACCOUNT"); // アカウントの追加
        m_windowIdMap.put("SNM2_edit_account", "SNM2_EDIT_ACCOUNT"); // アカウントの表示
        m_windowIdMap.put("SNM2_chg_sessionto", "SNM2_CHG_SESSIONTO");
        m_windowIdMap.put("SNM2_auditlog", "SNM2_AUDITLOG");
        m_windowIdMap.put("SNM2_conf_auditlog", "SNM2_CONF_AUDITLOG");
        m_windowIdMap.put("SNM2_lan", "SNM2_LAN"); // LANポート
        m_windowIdMap.put("SNM2_edit_userport", "SNM2_EDIT_USERPORT"); // ユーザポートの表示（編集）
        m_windowIdMap.put("SNM2_chg_mntport", "SNM2_CHG_MNTPORT"); // 保守ポートの変更
        m_windowIdMap.put("SNM2_chg_portnum", "SNM2_CHG_PORTNUM"); // ポート番号の変更
        m_windowIdMap.put("SNM2_secure_lan", "SNM2_SECURE_LAN"); // 暗号化
        m_windowIdMap.put("SNM2_snmp", "SNM2_SNMP");
        m_windowIdMap.put("SNM2_edit_snmp", "SNM2_EDIT_SNMP"); // SNMPの編集（サービスオプション）
        m_windowIdMap.put("SNM2_chg_nspstat", "SNM2_CHG_NSPSTAT"); // ステータスの変更
        m_windowIdMap.put("SNM2_refresh_ssl", "SNM2_REFRESH_SSL"); // SSL暗号鍵の変更
        // The bundle value for each key supplies the anchor text after '#'; the strings here are
        // never used as anchors directly.
        m_windowIdMap.put("SNM2_performance", "SNM2_PERFORMANCE"); // データ転送サイズの設定（大）
        m_windowIdMap.put("SNM2_chg_smpltuning", "SNM2_CHG_SMPLTUNING"); // 論理ユニットのNVS設定の変更
        m_windowIdMap.put("SNM2_exec_spindown", "SNM2_EXEC_SPINDOWN"); // スピンダウン
        m_windowIdMap.put("SNM2_exec_spinup", "SNM2_EXEC_SPINUP"); // スピンアップ
        m_windowIdMap.put("SNM2_powersaving", "SNM2_POWERSAVING"); // パワーセービング
        m_windowIdMap.put("SNM2_rgpowersaving", "SNM2_RGPOWERSAVING"); // RAIDグループ単位のパワーセービング
        m_windowIdMap.put("SNM2_rgpsinf", "SNM2_RGPSINF"); // RAIDグループ単位のPSoff監視間隔
        m_windowIdMap.put("SNM2_multistream", "SNM2_MULTISTREAM"); // マルチストリーム
        m_windowIdMap.put("SNM2_edit_lu_ms", "SNM2_EDIT_LU_MS"); // マルチストリーム

        // レプリケーションタブ
        m_windowIdMap.put("SNM2_replication", "SNM2_REPLICATION");
        // Tab-level IDs go through the same lookup as individual screens.
        m_windowIdMap.put("SNM2_localrep", "SNM2_LOCALREP");

        // リソース管理タブ
        m_windowIdMap.put("SNM2_setting", "SNM2_SETTING");

        // Edit Alerts
        m_windowIdMap.put("SNM2_emailalert", "SNM2_EMAILALERT");
        // The alert-editing IDs follow the lower-case key, upper-case value pattern; other entries
        // in this block break it, so check each value against the bundle.
        m_windowIdMap.put("SNM2_edit_email", "SNM2_EDIT_EMAIL");
        m_windowIdMap.put("SNM2_advsetting", "SNM2_ADVSETTING");

        // パフォーマンスタブ
        m_windowIdMap.put("SNM2_tuning_param", "SNM2_TUNINGPARAM");

        // Two lines earlier, "SNM2_tuning_param" maps to "SNM2_TUNINGPARAM" with no underscore,
        // another case where the value cannot be derived from the key.
        m_windowIdMap.put("SNM2_system_tuning", "SNM2_SYSTEM_TUNING");
        m_windowIdMap.put("SNM2_chg_luowner", "SNM2_CHG_LUOWNER");
        // The key spells "system" while its value spells "SYSTM"; each side must match its own
        // spelling exactly.
        m_windowIdMap.put("SNM2_edit_system_tm", "SNM2_EDIT_SYSTM_TM");
        // This key is spelled "systm", unlike the key on the line above, so callers must use this
        // exact spelling to reach its anchor.
        m_windowIdMap.put("SNM2_edit_systm_ms", "SNM2_EDIT_SYSTM_MS");
        m_windowIdMap.put("SNM2_chg_ms_scope", "SNM2_CHG_MS_SCOPE");
        m_windowIdMap.put("SNM2_expand_rg", "SNM2_EXPAND_RG");
        m_windowIdMap.put("SNM2_chg_priority", "SNM2_CHG_PRIORITY");
        m_windowIdMap.put("SNM2_rem_instrgexp", "SNM2_REM_INSTRGEXP");
        m_windowIdMap.put("SNM2_chg_lucapa", "SNM2_CHG_LUCAPA");

        // その他
        m_windowIdMap.put("SNM2_alerts", "SNM2_ALERTS");
        // A window ID that a screen sends but that is not listed in this block falls back to the
        // default page without any error.
        m_windowIdMap.put("SNM2_alertinf", "SNM2_ALERTINF");

        // Spare-drive, target and filter screens use the same flat lookup as the rest.
        m_windowIdMap.put("SNM2_spdrives", "SNM2_SPDRIVES");
        m_windowIdMap.put("SNM2_add_spdrive", "SNM2_ADD_SPDRIVE");
        m_windowIdMap.put("SNM2_rem_spdrive", "SNM2_REM_SPDRIVE");
        m_windowIdMap.put("SNM2_create_tg", "SNM2_CREATE_TG");
        m_windowIdMap.put("SNM2_edit_tg", "SNM2_EDIT_TG");
        m_windowIdMap.put("SNM2_targets", "SNM2_TARGETS");
        m_windowIdMap.put("SNM2_edit_auth", "SNM2_EDIT_AUTH");
        m_windowIdMap.put("SNM2_filter", "SNM2_FILTER");

        //ミドルウェア管理
        m_windowIdMap.put("USERMGT_USER_PROFILE", "SNM2_B_USRPROFILE"); //ユーザプロフィール画面(一般ユーザ、保守ユーザ用)
        // These IDs use the USERMGT_ prefix rather than SNM2_, but the lookup is the same; their
        // values use the SNM2_B_ prefix in the bundle.
        m_windowIdMap.put("USERMGT_EDIT_PROFILE", "SNM2_B_EDIT_PROFILE"); //ユーザプロフィール編集画面(一般ユーザ、保守ユーザ用)
        m_windowIdMap.put("USERMGT_CHANGE_PASSWORD_USER", "SNM2_B_CHG_PWUSER"); //パスワード変更画面(一般ユーザ用)
        m_windowIdMap.put("USERMGT_ROOT", "SNM2_B_ROOT"); //セキュリティ管理画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_USER_LIST", "SNM2_B_USRLIST"); //ユーザ一覧画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_USER_DETAIL", "SNM2_B_USRDETAIL"); //ユーザ詳細画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_PERMISSION_LIST", "SNM2_B_PMSLIST"); //リソースグループ一覧画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_PERMISSION_DETAIL", "SNM2_B_PMSDETAIL"); //リソースグループ詳細画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_ADD_USER", "SNM2_B_ADD_USR"); //ユーザ追加画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_EDIT_USER", "SNM2_B_EDIT_USR"); //ユーザ編集画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_CHANGE_PASSWORD_ADMIN", "SNM2_B_CHG_PWADMIN"); //パスワード変更画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_CHANGE_PERMISSION", "SNM2_B_CHG_PMS"); //権限変更画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_SECURITY_ROOT", "SNM2_B_SCTROOT"); //セキュリティ管理画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_PASSWORD_DETAIL", "SNM2_B_PWDETAIL"); //パスワード詳細画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_PASSWORD_EDIT", "SNM2_B_EDIT_PW"); //パスワード編集画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_ACCOUNT_LOCK_DETAIL", "SNM2_B_ACNTLKDETAIL"); //アカウントロック詳細画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_ACCOUNT_LOCK_EDIT", "SNM2_B_EDIT_ACNTLK"); //アカウントロック編集画面(ユーザ管理者用)
        m_windowIdMap.put("USERMGT_BANNER_PREVIEW", "SNM2_B_BNRPREV"); //バナープレビュー画面(ユーザ管理者用)
        // The static initializer runs once when the class is initialised, before any mapToUrl call
        // can read the map. Nothing shown here changes the map afterwards.
        m_windowIdMap.put("USERMGT_BANNER_EDIT", "SNM2_B_EDIT_BN"); //バナー編集画面(ユーザ管理者用)
    }
}
