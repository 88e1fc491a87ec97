/*
 * Holds the parameters passed when AppletLauncher starts: the applet unit name, login values,
 * launch conditions, connection settings, values for the help function, and launch targets. The
 * constructor builds the login user ID and password by prefixing a fixed header to the given
 * launcher ID. It also sets the launcherID field to a fixed initial value and turns on returning
 * to the login screen after log-off. The remaining fields are filled through setters. The help
 * values start as empty strings, while userMode, launchUrl and rmiPort stay null until they are
 * set.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ConmanAppletParamInfo;

/**
 * AppletLauncherクラス起動に必要なパラメータ等を管理するBeanクラス
 */
public class LaunchParamBean extends AbstractBean
{
    //------------------
    // ログイン認証情報
    //------------------
    /** ログイン認証用UserIDのHeader */
    private final String PP_ID = "534E4D32";

    /** ログイン認証用PasswordのHeader(SNM2固定) */
    private final String PP_HEADER = "SNM2";

    /** ログイン認証用LauncherID初期値 */
    private final String LAUNCHER_ID = "2";

    /** ログイン認証用UserID */
    private String userID;

    /** ログイン認証用Password */
    private String password;

    /** AppletLauncherClassクラスインスタンスオブジェクトを特定する為のLauncherID */
    private String launcherID;

    //------------------
    // 起動条件
    //------------------
    /** LogOffボタン押下時ログイン画面遷移(1), キャンセル(other) */
    private final String PSWPRT_DOLOGOFF = "1";

    /** UserMode:Manager */
    public static final String USER_MODE_MANAGER = "1";

    /** UserMode:Maintenance */
    public static final String USER_MODE_MAINTENANCE = "2";

    /** アプレット名指定 */
    private String appletUnitName;

    /** ログオフ後ログイン画面表示(1), キャンセル(other) */
    private String pswProtectionLogOff;

    /** USER_MODE_MANAGER/USER_MODE_MAINTENANCE */
    private String userMode;

    /** 起動URL */
    private String launchUrl;

    /** ポート番号 */
    private String rmiPort;

    /** ヘルプ機能用セッションID */
    private String sessionID = "";

    /** ヘルプ機能用パーミッション */
    private String permission = "";

    /** ヘルプ機能用ディレクトリ */
    private String utlprmDir = "";

    /**
     * Launch target (SNM_LAUNCH_TARGET_SHOW, _INV_UNITVIEW, _SEL_UNITVIEW, _INV_CONFVIEW,
     * _SEL_CONFVIEW, hexadecimal): the array's window with its component and logical views.
     */
    private String[] launchTarget = {
        Integer.toHexString(ConmanAppletParamInfo.VAL_SHOW_UNITVIEW), "0",
        Integer.toHexString(ConmanAppletParamInfo.SUP_BIT_UNITVIEW), "0", "0" };

    /**
     * コンストラクタ
     * @param appletUnitName AppletLauncher起動時設定
     * @param launcherID AppletLauncherオブジェクトを特定するID
     * @param locale ロケール情報
     */
    public LaunchParamBean(String appletUnitName, String launcherID, Locale locale) {
        // The base class keeps the locale; this class does not use it again.
        super(locale);
        this.appletUnitName = appletUnitName;

        //------------------
        // ログイン認証情報
        //------------------
        this.userID = PP_ID + launcherID;
        // The password is built the same way as the user ID on the line above, by appending the
        // launcher ID to a fixed header; a null launcherID is appended as the text "null".
        this.password = PP_HEADER + launcherID;
        // The launcherID field gets the fixed initial value, not the argument; the argument only
        // goes into the user ID and password.
        this.launcherID = LAUNCHER_ID;

        // "1" means the login screen is shown after log-off; any other value cancels that.
        this.pswProtectionLogOff = PSWPRT_DOLOGOFF;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * The argument is a launcher ID, not a whole user ID; it gets the same prefix as in the
     * constructor.
     */
    public void setUserID(String launcherID) {
        this.userID = PP_ID + launcherID;
    }

    public String getPassword() {
        return password;
    }

    /**
     * As with setUserID, only the launcher ID part is given, and the fixed header is prepended.
     */
    public void setPassword(String launcherID) {
        this.password = PP_HEADER + launcherID;
    }

    public String getLauncherID() {
        return launcherID;
    }

    /**
     * Stores the value as given; the user ID and password already built from the constructor
     * argument are not rebuilt.
     */
    public void setLauncherID(String launcherID) {
        this.launcherID = launcherID;
    }

    public String getAppletUnitName() {
        return appletUnitName;
    }

    public void setAppletUnitName(String appletUnitName) {
        this.appletUnitName = appletUnitName;
    }

    public String getPswProtectionLogOff() {
        return pswProtectionLogOff;
    }

    public void setPswProtectionLogOff(String pswProtectionLogOff) {
        this.pswProtectionLogOff = pswProtectionLogOff;
    }

    public String getUserMode() {
        return userMode;
    }

    /**
     * Expected values are USER_MODE_MANAGER or USER_MODE_MAINTENANCE, but the value is stored
     * without checking.
     */
    public void setUserMode(String userMode) {
        this.userMode = userMode;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setLaunchUrl(String launchURL) {
        this.launchUrl = launchURL;
    }

    public String getRmiPort() {
        return rmiPort;
    }

    public void setRmiPort(String rmiPort) {
        this.rmiPort = rmiPort;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getUtlprmDir() {
        return utlprmDir;
    }

    public void setUtlprmDir(String utlprmDir) {
        this.utlprmDir = utlprmDir;
    }

    /**
     * The bean's own array is returned, so any write to its elements changes this bean's launch
     * target.
     */
    public String[] getLaunchTarget() {
        return launchTarget;
    }

}
