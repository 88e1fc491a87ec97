/*
 * Holds the String keys used for application-area tag values: view and group IDs, several action
 * and script URLs, the help ID and the refresh class.
 */
package jp.co.elbelio.rsd.snm.view.common;

/**
 * アプリケーションエリアのタグの共通定数<br>
 * Application Area Common Constant
 *
 */
public class SNMAppAreaCommonConst {
    /**
     * The private constructor blocks instantiation, so the constants are reached only through the
     * class name.
     */
    private SNMAppAreaCommonConst() {
    };

    /** ViewID */
    public static final String VIEWID        = "SNMViewID";

    /** ViewGroup */
    public static final String GROUPID       = "SNMGroupID";

    /** 画面更新用URL */
    public static final String ACTURL        = "SNMActionURL";

    /** statusBarからJavaScript取得用URL */
    public static final String SCRIPTURL     = "SNMScriptURL";

    /** ApplicationBarの開くため、ActionURL */
    public static final String APPBARURL     = "SNMApplicationBarURL";

    /** ヘルプID */
    public static final String HELPID        = "SNMHelpID";

    /** TaskList表示・非表示用サマリURL */
    public static final String SUMMARYURL    = "SNMSummaryURL";

    /** レポートエラー用URL */
    public static final String REPURL        = "SNMReportURL";

    /** update Tabページ自動更新制御 */
    public static final String REFRESHCLASS  = "SNMRefreshClass";

}
