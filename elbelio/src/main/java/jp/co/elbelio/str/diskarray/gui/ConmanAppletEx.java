/*
 * Launches a disk-array unit management GUI inside an applet and tears it down again. init runs a
 * fixed sequence: it reads the tag parameters into conmanMode, looks up the remote applet server
 * over RMI and logs in, checks memory and environment, finds the named unit and logs into it, and
 * then runs a password or account login chosen by the unit's login type. On success it moves a
 * unit detail frame's content pane and menu bar into the applet; on any failure it shows the
 * message as text and undoes whichever logins the flags record. stop and errorClose run the same
 * logouts. The steps share conmanMode, the inherited userServer, dfUnit and the two login flags,
 * and those flags decide which logouts run.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.rmi.Naming;
import java.rmi.RemoteException;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import jp.co.elbelio.str.diskarray.ConmanAppletParamInfo;
import jp.co.elbelio.str.diskarray.ConmanLoggerRMI;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.UnitDetailFrame3;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;
import jp.co.elbelio.str.diskarray.gui800.UnitDetailFrame_DF800;
import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;

/**
 * HTMLから HCSM GUI を起動するための Applet
 *
 */
@SuppressWarnings("serial")
public class ConmanAppletEx extends ConmanAppletBase {


    //
    // メンバ変数定義
    //

    /**
     * Applet起動のためのパラメータ情報
     */
    private ConmanAppletParamInfo parameterInfo;

    /**
     * Unit Detail Frame
     */
    private UnitDetailFrameBase unitFrame;

    /**
     * RMI鍵
     */
    private String rmiKey = "";

    /**
     * Password Protection P.P ログインの有無
     */
    private boolean pswprtLogined = false;

    /**
     * Account Authentication P.P ログインの有無
     */
    private boolean accountLogined = false;

    /**
     * ログインがキャンセルされたか
     */
    private boolean loginCanceled = false;

    /**
     *  DFUnit クラス
     */
    private DFUnit dfUnit;


    //
    // 公開メソッド
    //


    /**
     * 初期化処理
     * Appletが最初に呼び出すメソッド。
     */
    public void init() {

        DiskArrayUtility.putAppLogFnC("Applet start.");

        // Appletを起動されていることを、ConmanCommonに指定する
        ConmanCommon.setAppletClass(super.getClass());

        // Stays false unless every step through displayContainer returns, so the cleanup block at
        // the end runs on exceptions, on a cancelled login and on a failed memory check that
        // returns early.
        boolean isComplete = false;
        // Holds what the protection login step returned; together with loginMode it decides
        // whether cleanup logs out of password or account protection.
        boolean accountLogin = false;
        // 0:認証なし 1:Password Protection 2:Account Authentication
        int loginMode = 0;
        // Parameters are loaded first because checkParameter, analyzeParameter and searchDFUnit
        // all read parameterInfo.
        parameterInfo = new ConmanAppletParamInfo();
        parameterInfo.loadParameters(this);

        // 1. Applet初期化処理
        initializeApplet();

        // 2. 動作情報初期化
        initializeConmanMode();
        // Must follow initializeConmanMode, which assigns a new conmanMode object and would
        // otherwise discard this flag.
        conmanMode.setAppletLaunch(true);

        // loginApplet must come before the memory check, setSeparator and notifyLoginedSubsystem,
        // because it sets userServer and fills the protection user IDs and passwords into
        // conmanMode.
        try {
            // 3. 必須パラメータチェック
            checkParameter();

            // 4. パラメータ解析
            analyzeParameter();

            // 5. AppletServer ログイン処理
            rmiKey = loginApplet();

            // 5-1. Java メモリ設定チェック
            if (!checkClientJavaMemory()) {
                // エラーメッセージは checkClientJavaMemory で表示されているので、ここでは何もしない
                return;
            }

            // 5-2. ライブラリIAL-R環境変数設定
            setEnvironment();

            // 6. 操作対象Unit検索
            DFUnit unit = searchDFUnit();
            // Stored in the field before any login, because loginAccount, the cleanup below and
            // stop all read dfUnit rather than a parameter.
            dfUnit = unit;

            // 7. ライブラリ動作環境チェック
            checkEnvironment();

            // 8. WebSS ConfView設定
            setSeparator();

            // Only 1 and 2 run a protection login below; any other value leaves accountLogin
            // false.
            loginMode = unit.getUnitLoginType(conmanMode);

            // 9. Unitログイン
            loginUnit(unit.getName(), loginMode);

            // 10. Password Protection / Account Authentication P.Pログイン
            if (loginMode == 1) {
                // loginPswprt also returns false when no login is needed or the dialog was
                // cancelled; a cancel is seen through loginCanceled, not through this value.
                accountLogin = loginPswprt(unit);
            }
            else if (loginMode == 2) {
                // For a DF800 unit loginAccount returns false after copying the session from the
                // launch parameters, so failure cleanup does not log that session out.
                accountLogin = loginAccount();
            }
            else if (loginMode == 0) {
                // True here has no effect on cleanup, which only acts for modes 1 and 2.
                accountLogin = true;
            }

            // A cancelled dialog shows a message and leaves isComplete false, so the cleanup below
            // still runs.
            if (loginCanceled) {
                displayErrorMessage(DiskArrayUtility.getConfirmStr("APPLET_LAUNCH_LOGIN_CANCELED"));
            }
            else {
                // The session ID is sent only when this applet itself completed an account login;
                // otherwise null goes to the server along with the combined login flag.
                byte[] utility = null;
                if (accountLogined){
                    utility = unit.getUtility().getSessionID().getSessionID();
                }

                // ログインユーザのセッションID保持
                notifyLoginedSubsystem(rmiKey, unit.getName(), pswprtLogined || accountLogined ,utility);

                // 11. Unit接続
                connectUnit(unit);

                // 12. Container表示
                displayContainer(unit);

                // Reached only after the unit frame has been put into the applet.
                isComplete = true;
            }
        }
        catch (DiskArrayException e) {
            // The exception's own code is appended in hexadecimal so the text shown in the applet
            // carries both message and code.
            displayErrorMessage(e.getMessage() + "\n(code:0x" + StringTools.longToStringHex(e.getCodeLong()) + ")");
        }

        // Cleanup for every unfinished launch, in reverse order of login: protection first, then
        // the applet server.
        if (! isComplete) {
            if(accountLogin){
                if (loginMode == 1) {
                    // Its exception is swallowed so the applet server logout below still runs.
                    try {logoutPswprt(dfUnit);} catch (DiskArrayException ex){}
                }
                else if (loginMode == 2) {
                    logoutAccount();
                }
            }

            // AppletServer ログアウト処理
            if (! rmiKey.equals("")) {
                // Reached only when loginApplet returned a key; rmiKey keeps its initial empty
                // string if loginApplet threw.
                logoutApplet();
            }
        }
    }

    /**
     * Account Authentication P.P ログイン処理
     * @throws DiskArrayException
     */
    private boolean loginAccount() throws DiskArrayException {

        // DF800の場合はパラメータのセッション情報を使用する
        if (this.dfUnit.getDFType() == DFUnit.DF800) {
            // The session, permission and user ID come from the launch parameters instead of a new
            // login.
            this.dfUnit.getUtility().setSessionId(this.conmanMode.getSessionId());
            this.dfUnit.getUtility().setUserPermission(this.conmanMode.getPermission());
            this.dfUnit.getUtility().setUserID(this.conmanMode.getAccountUserId());
            // False, and accountLogined stays false, so neither init's cleanup nor logoutAccount
            // ends this session.
            return false;
        }

        // The user ID and password were put into conmanMode by loginApplet from the server's
        // reply.
        DFAccountLogin accountLogin = new DFAccountLogin();
        accountLogin.setUserID(conmanMode.getAccountUserId());
        accountLogin.setPassword(conmanMode.getAccountPassword());

        try {
            dfUnit.loginAccount(accountLogin);
        }
        catch (DiskArrayException ex) {
            // API errors are rethrown for every launcher ID, before any dialog is offered.
            if (ex.isAPIError()) {
                DiskArrayUtility.putAppLog("Account login has failed : DMEA");
                throw ex;
            }
            // For launcher ID 2 a modal dialog lets the user log in again; closing it without
            // cancel falls through to mark the account as logged in.
            if (conmanMode.getLauncherId() == 2) {
                CFrame tempFrame = new CFrame();
                tempFrame.setSize(800, 600);
                tempFrame.setLocation(new Point(50, 50));
                LoginAccountDialog dialog = new LoginAccountDialog(tempFrame, dfUnit, 0);
                dialog.setLockMode(true);
                dialog.setVisible(true);
                if (dialog.isCancel()) {
                    DiskArrayUtility.putAppLog("Account login canceled");
                    loginCanceled = true;
                    return false;
                }
            }
            else {
                DiskArrayUtility.putAppLog("Account login has failed");
                throw ex;
            }
        }
        // Set before the permission fetch so that logoutAccount in the catch below actually logs
        // out instead of returning at its guard.
        accountLogined = true;
        try {
            // A failure to read the user's permission undoes the account login before the error is
            // passed on.
            dfUnit.getUserParmission();
        }
        catch (DiskArrayException ex) {
            logoutAccount();
            throw ex;
        }

        return true;
    }

    /**
     * Account Authentication P.P　ログアウト処理
     */
    private void logoutAccount() {

        // Safe to call more than once: the guard makes later calls log and return once the flag is
        // false.
        DiskArrayUtility.putAppLogFnC("Logout from Account Authentication P.P...");

        if (! accountLogined) {
            DiskArrayUtility.putAppLogFnC("Not need logout.(Not logined).");
            return ;
        }

        dfUnit.logoutAccount();
        // Cleared so that stop after a failed launch does not log out a second time.
        accountLogined = false;
    }

    /**
     * 終了処理
     * Appletが終了する時に呼び出されるメソッド。Unit/AppletServerのログアウト処理を行う。
     */
    public void stop() {

        // unitFrame is still null if the launch failed before displayContainer.
        if (null != unitFrame) {
            unitFrame.setAppletActive(false);
        }
        // Runs the base class exit steps before any logout.
        commonExitProcess();

        DiskArrayUtility.putAppLogFnC("Applet exit.");

        // Unit ログアウト処理
        if (null != dfUnit) {
            // Both protection logouts share one try, so if logoutPswprt throws, logoutAccount is
            // not reached.
            try {logoutPswprt(dfUnit);logoutAccount();} catch (DiskArrayException ex) {}
            // Unit logout errors are ignored so the applet server logout below always runs.
            try {logoutUnit(dfUnit.getName());} catch (DiskArrayException ex) {}
        }

        // AppletServer ログアウト処理
        logoutApplet();
    }


    //
    // 非公開メソッド
    //

    /**
     * Appletおよび、GUIの初期化処理。
     */
    private void initializeApplet() {

        DiskArrayUtility.putAppLogFnC("Initializing Applet...");

        // Java Look & Feel の設定を行う。
        String lookandfeel = null;
        // Windows gets the platform look and feel; every other system gets Metal.
        if (ConmanCommon.isWindows()){
            lookandfeel = UIManager.getSystemLookAndFeelClassName();
        } else {
            lookandfeel = "javax.swing.plaf.metal.MetalLookAndFeel";
        }

        try {
            UIManager.setLookAndFeel(lookandfeel);
            // The applet's components already exist, so the tree is updated to pick up the new
            // look and feel.
            SwingUtilities.updateComponentTreeUI(this);
        } catch (Exception e) {
            // 設定に失敗した場合は何もしない。
        }
    }

    /**
     * 動作情報の初期化処理。
     */
    private void initializeConmanMode() {

        DiskArrayUtility.putAppLogFnC("Initializing ConmanMode...");

        // The mode object is built from a one-element array holding an empty string instead of
        // command-line options; launch values are filled in later by analyzeParameter and
        // loginApplet.
        conmanMode = ConmanMode.optionAnalysis(new String[]{""});
        conmanMode.setApplet(this);
        conmanMode.setNoLaunchMode(true);
        conmanMode.cancelUnitBoot();

        // The default font size is taken from the mode object just built.
        ConmanCommon.setDefaultFontSize(conmanMode.getDefaultFontSize());
    }

    /**
     * HTMLタグパラメータの存在チェック
     * @throws DiskArrayException パラメータが指定されていない場合。
     */
    private void checkParameter() throws DiskArrayException {

        DiskArrayUtility.putAppLogFnC("Checking required parameters...");

        // 必須パラメータのインデックス
        int[] required = new int[]{0, 1, 2, 3, 4, 7, 8, 9, 10, 11, 12};
        // Only the listed indexes must be present; indexes 5 and 6 may be absent.
        if (! parameterInfo.isExistParameters(required)) {
            DiskArrayUtility.putAppLogFnC("No required parameters.");
            throw new DiskArrayException(45168);
        }
    }

    /**
     * HTMLタグパラメータの解析
     * @throws DiskArrayException エラーパラメータが指定された場合。
     */
    private void analyzeParameter() throws DiskArrayException {

        DiskArrayUtility.putAppLogFnC("Analyzing parameters...");

        String appletUser            = parameterInfo.analyzeUserId();
        String appletPassword        = parameterInfo.analyzePassword();
        int    launcherId            = parameterInfo.analyzeLauncherId();
        // The unit name is taken raw from index 3, the same index searchDFUnit matches against.
        String unitName              = parameterInfo.getParameter(3);
        int    userMode              = parameterInfo.analyzeUsermode();
        String pswprtUser            = parameterInfo.analyzePswprtUserId();
        String pswprtPassword        = parameterInfo.analyzePswprtPassword();
        int    pswprtDologoff        = parameterInfo.analyzePswprtDologoff();
        int    targetShow            = parameterInfo.analyzeTargetShow();
        int    targetInvUV           = parameterInfo.analyzeTargetInvUnitview();
        int    targetSelUV           = parameterInfo.analyzeTargetSelUnitview();
        int    targetInvCV           = parameterInfo.analyzeTargetInvConfview();
        int    targetSelCV           = parameterInfo.analyzeTargetSelConfview();
        int    portNo                = parameterInfo.analyzeRMIPortNo();
        String sessionID             = parameterInfo.analyzeSessionID();
        String permission            = parameterInfo.analyzePermission();
        String utlprmDir             = parameterInfo.analyzeUtlprmDir();

        DiskArrayUtility.putAppLogFnC("LAUNCHERID       :"+launcherId);
        DiskArrayUtility.putAppLogFnC("UNITNAME         :"+unitName);
        DiskArrayUtility.putAppLogFnC("USERMODE         :"+userMode);
        DiskArrayUtility.putAppLogFnC("PSWPRTDOLOGOFF   :"+pswprtDologoff);
        DiskArrayUtility.putAppLogFnC("TARGETSHOW       :"+Integer.toHexString(targetShow));
        DiskArrayUtility.putAppLogFnC("TARGETINVUNITVIEW:"+Integer.toHexString(targetInvUV));
        DiskArrayUtility.putAppLogFnC("TARGETSELUNITVIEW:"+Integer.toHexString(targetSelUV));
        DiskArrayUtility.putAppLogFnC("TARGETINVCONFVIEW:"+Integer.toHexString(targetInvCV));
        DiskArrayUtility.putAppLogFnC("TARGETSELCONFVIEW:"+Integer.toHexString(targetSelCV));
        DiskArrayUtility.putAppLogFnC("PORTNO:"+portNo);
        // セッションIDはログに出力しない
        DiskArrayUtility.putAppLogFnC("SESSIONID:"+(null == sessionID ? null : "********"));
        DiskArrayUtility.putAppLogFnC("PERMISSION:"+permission);
        DiskArrayUtility.putAppLogFnC("UTLPRM_DIR:"+utlprmDir);

        // Every parsed value is copied into conmanMode, which the later steps read; the protection
        // user ID and password set here are replaced by loginApplet.
        conmanMode.setRMIPortNo(portNo);
        conmanMode.setAppletUserId(appletUser);
        conmanMode.setAppletPassword(appletPassword);
        conmanMode.setLauncherId(launcherId);
        conmanMode.setLaunchUnit(unitName);
        // Values other than 0, 1 and 2 fall back to 0; for example 5 becomes 0 and 2 stays 2.
        switch (userMode){
        case 0:
            userMode = 0;
            break;
        case 1:
            userMode = 1;
            break;
        case 2:
            userMode = 2;
            break;
        default:
            userMode = 0;
            break;
        }
        conmanMode.setUserMode(userMode);
        conmanMode.setPswprtUserId(pswprtUser);
        conmanMode.setPswprtPassword(pswprtPassword);
        conmanMode.setPswprtDoLogoff(pswprtDologoff);
        conmanMode.setTargetShow(targetShow);
        conmanMode.setTargetInvUnitview(targetInvUV);
        conmanMode.setTargetSelUnitview(targetSelUV);
        conmanMode.setTargetInvConfview(targetInvCV);
        conmanMode.setTargetSelConfview(targetSelCV);
        conmanMode.setSessionId(sessionID);
        conmanMode.setPermission(permission);
        conmanMode.setUtlprmDir(utlprmDir);
    }

    /**
     * 動作環境の確認
     * @throws DiskArrayException 動作環境が正しくない場合。
     */
    private void checkEnvironment() throws DiskArrayException {

        DiskArrayUtility.putAppLogFnC("Checking environment...");

        // HCSMライブラリ環境変数の確認
        conmanMode.getUtility().DF_EnvironmentCheck();

        // JDKバージョンの確認
        String currentJavaVersion = System.getProperty("java.version");
        // Kept in ConmanCommon, which displayContainer later asks whether the runtime is Java 6.
        ConmanCommon.setJavaVersion(currentJavaVersion);
        String message = "Storage Navigator Modular Start: JDK Version=" + currentJavaVersion;
        DiskArrayUtility.putAppLog(message);
        message = "Version 5.20 (20081114.00)";
        DiskArrayUtility.putAppLog(message);
        // The running JDK version is checked only after it has been logged.
        conmanMode.getUtility().checkJavaVersion(currentJavaVersion);
    }

    /**
     * Password Protection P.Pログイン処理
     * @param unit Unitオブジェクト
     * @throws DiskArrayException UserIDまたはパスワードが指定されていない場合、または他ユーザがログイン中の場合。
     */
    private boolean loginPswprt(DFUnit unit) throws DiskArrayException{

        // DF800 units skip password protection entirely and report no login.
        if (unit.getDFType() == DFUnit.DF800) {
            return false;
        }

        DiskArrayUtility.putAppLogFnC("Login to Password Protection P.P...");

        // In normal user mode no protection login is made, so false is returned and nothing will
        // be logged out.
        if (conmanMode.isNormalMode()) {
            DiskArrayUtility.putAppLogFnC("Not need login.(User mode is normal mode.)");
            return false;
        }
        // The unit is asked whether protection is enabled with a registered user; if not, no login
        // is needed.
        if (! unit.isUnitCheckID(conmanMode)) {
            DiskArrayUtility.putAppLogFnC("Not need login.(P.P. is disabled or no user registered.)");
            return false;
        }

        String pswprtUser     = conmanMode.getPswprtUserId();
        String pswprtPassword = conmanMode.getPswprtPassword();

        // An empty user ID or password is rejected before contacting the unit.
        if (pswprtUser.length() == 0 || pswprtPassword.length() == 0) {
            DiskArrayUtility.putAppLogFnC("UserId or Password is not specified.");
            throw new DiskArrayException(45127);
        }

        // Launcher ID 2 lets the user retry through a modal login dialog on a temporary frame;
        // other launchers fail at once.
        if (conmanMode.getLauncherId() == 2) {
            CFrame tempFrame = new CFrame();
            tempFrame.setSize(800, 600);
            tempFrame.setLocation(new Point(50, 50));
            String[] loginId = null;
            try {
                // A null result means success; otherwise entries 0 and 1 name where and which user
                // already holds the login, as logged below.
                loginId = unit.login(pswprtUser, pswprtPassword);
            }
            catch (DiskArrayException ex) {
                // When login throws, loginId stays null, so a dialog closed without cancel skips
                // the next block and counts as logged in.
                LoginDialog dialog = new LoginDialog(tempFrame, unit, true);
                dialog.setLockMode(true);
                dialog.setVisible(true);
                if (dialog.isCancel()) {
                    DiskArrayUtility.putAppLog("login canceled");
                    loginCanceled = true;
                    return false;
                }
            }
            if (null != loginId) {
                DiskArrayUtility.putAppLogFnC("Login Failed. (Another user has already logined.)");
                DiskArrayUtility.putAppLogFnC(" From:"+loginId[0]);
                DiskArrayUtility.putAppLogFnC(" User:"+loginId[1]);
                // The same dialog is offered when another user holds the login; closing it without
                // cancel also counts as logged in.
                LoginDialog dialog = new LoginDialog(tempFrame, unit, true);
                dialog.setLockMode(true);
                dialog.setVisible(true);
                if (dialog.isCancel()) {
                    DiskArrayUtility.putAppLog("login canceled");
                    loginCanceled = true;
                    return false;
                }
            }
        } else {

            // Without a dialog, a held login ends the launch with an exception.
            String[] loginId = unit.login(pswprtUser, pswprtPassword);
            if (null != loginId) {
                DiskArrayUtility.putAppLogFnC("Login failed.(Another user has already logined.)");
                DiskArrayUtility.putAppLogFnC(" From:"+loginId[0]);
                DiskArrayUtility.putAppLogFnC(" User:"+loginId[1]);
                throw new DiskArrayException(45169);
            }
        }
        // This flag, not the return value, is what logoutPswprt later checks.
        pswprtLogined = true;

        return pswprtLogined;
    }

    /**
     * Password Protection P.Pログアウト処理。
     * @param unit Unitオブジェクト。
     * @throws DiskArrayException
     */
    private void logoutPswprt(DFUnit unit) throws DiskArrayException {

        DiskArrayUtility.putAppLogFnC("Logout from Password Protection P.P...");

        // Nothing was logged in, so there is nothing to undo.
        if (! pswprtLogined) {
            DiskArrayUtility.putAppLogFnC("Not need logout.(Not logined).");
            return ;
        }
        // When the do-logoff setting is off, the login is left open on purpose and the flag stays
        // true.
        if (! conmanMode.isPswprtDoLogoff()) {
            DiskArrayUtility.putAppLogFnC("Not need logout.(SNM_PP_PSWPRT_DOLOGOFF is 0).");
            return ;
        }
        unit.logout();
        pswprtLogined = false;
    }

    /**
     * Unit接続処理
     * @param unit Unitオブジェクト
     * @throws DiskArrayException 接続に失敗した場合。
     */
    private void connectUnit(DFUnit unit) throws DiskArrayException {

        DiskArrayUtility.putAppLogFnC("Connecting to unit...");

        // The mode object carries the settings the unit connection uses.
        unit.connect(conmanMode);
    }

    /**
     * Container表示
     * 初期表示を行う。
     * @param unit Unitオブジェクト
     * @throws DiskArrayException 表示に失敗した場合。
     */
    private void displayContainer(DFUnit unit) throws DiskArrayException{

        DiskArrayUtility.putAppLogFnC("Displaying unit...");


        // DFTypeにより、UnitFrameを切り替える。
        if (unit.getDFType() == DFUnit.DF500) {
            unitFrame = new UnitDetailFrame(null, unit, conmanMode);
        } else if (unit.getDFType() == DFUnit.DF600) {
            unitFrame = new UnitDetailFrame2(null, unit, conmanMode);
        } else if (unit.getDFType() == DFUnit.DF700) {
            unitFrame = new UnitDetailFrame3(null, unit, conmanMode);
        } else if (unit.getDFType() == DFUnit.DF800) {
            unitFrame = new UnitDetailFrame_DF800(null, unit, conmanMode);
        }


        // Marks the frame as hosted by a live applet; stop clears this before logging out.
        unitFrame.setAppletActive(true);
        unitFrame.setFirstRegistFlag(unit.isfirstRegist());
        unitFrame.layoutInit();

        // The frame itself stays hidden; only its content pane and menu bar are moved into the
        // applet below.
        unitFrame.setVisible(false);

        // The size is set only when ConmanCommon reports a Java 6 runtime.
        if(ConmanCommon.isJavaVersion6()) {
            unitFrame.setSize(808, 648);
        }

        // From here the applet shows the frame's components; displayMessage later replaces them on
        // error.
        this.setContentPane(unitFrame.getContentPane());
        this.setJMenuBar(unitFrame.getJMenuBar());
        this.repaint();

        unitFrame.displayDefaultViewForLaunch();
    }

    /**
     * AppletServer ログイン処理
     * AppletServer に対しRMI接続し、ログインを行う。
     * @throws DiskArrayException 接続またはログインが失敗した場合。
     */
    private String loginApplet() throws DiskArrayException{

        DiskArrayUtility.putAppLogFnC("Login to SNMAppletServer...");

        // コードベースのホストに接続(URLのホスト部分が空文字列の場合はlocalhostに接続)
        String host = getCodeBase().getHost();
        if (host.equals("")) {
            host = "localhost";
        }
        DiskArrayUtility.putAppLogFnC("host : " + host);

        int portNo     = conmanMode.getRMIPortNo();

        try {
            userServer = (AppletUserServerInterface)Naming.lookup("rmi://" + host + ":" + portNo + "/SNMAppletServer");

        } catch (Exception e) {
            DiskArrayUtility.putAppLogFnC("Cannot connect to SNMAppletServer.");
            // Every lookup failure becomes the same exception code, losing the original cause.
            throw new DiskArrayException(45057);
        }

        // loginMain below reads the host back from conmanMode.
        conmanMode.setRmiServer(host);

        // LoggerをRMI経由でApplet Serverに出力するよう設定する。
        DiskArrayUtility.setConmanLoggerInterface(new ConmanLoggerRMI(userServer));

        //AppletServerログイン処理
        String key = loginMain(conmanMode.getAppletUserId(), conmanMode.getAppletPassword(), conmanMode.getRmiServer());

        // 鍵はログに出力しない
        DiskArrayUtility.putAppLogFnC("key  : " + (null == key ? null : "********"));
        // The key is stored in conmanMode and returned to init, which keeps it in rmiKey.
        conmanMode.setKeyCode2(key);

        // The reply is read by position: 0 and 1 are the password protection user and password, 2
        // and 3 the account user and password.
        String[] pswprtIdPass = getPWPUserIdPassword(key);
        conmanMode.setPswprtUserId(pswprtIdPass[0]);
        conmanMode.setPswprtPassword(pswprtIdPass[1]);
        conmanMode.setAccountUserId(pswprtIdPass[2]);
        conmanMode.setAccountPassword(pswprtIdPass[3]);

        return key;
    }

    /**
     * AppletServer ログアウト処理
     * AppletServer に対し、ログアウトする。
     */
    private void logoutApplet() {

        DiskArrayUtility.putAppLogFnC("Logout from SNMAppletServer...");

        // No lookup succeeded, so there is no remote server to log out from.
        if (userServer == null) {
            DiskArrayUtility.putAppLogFnC("Remote Object is null.");
            return;
        }

        try {
            // The environment check serves as a connection probe: the two codes below end the
            // method without calling logout, while any other failure falls through to the logout.
            conmanMode.getUtility().DF_EnvironmentCheck();
        } catch (DiskArrayException e) {
            if (e.getCode() == 45057 ||
                e.getCode() == 45056){
                DiskArrayUtility.putAppLogFnC("Not connected SNMAppletServer.");
                return;
            }
        } catch(Exception e) {
            // 想定外のExceptionは無視
        }

        // logoutMainを実行
        try {
            // The key stored by loginApplet identifies the session to end; a remote failure is
            // ignored.
            String keyCode = conmanMode.getKeyCode();
            userServer.logoutMain(keyCode);
        }
        catch (RemoteException e) {
            //握りつぶし
        }
    }

    /**
     * 対象のUnitの検索
     * @throws DiskArrayException 該当するUnitが見つからなかった場合。
     */
    private DFUnit searchDFUnit() throws DiskArrayException {

        DiskArrayUtility.putAppLogFnC("Searching specified unit...");

        // The unit name comes from the same tag parameter analyzeParameter logged.
        String targetUnitName = parameterInfo.getParameter(3);
        DFUnitParam targetUnit = null;

        // DF_GetUnitParamTable実行
        DFUnitParam[] unitParams = conmanMode.getUtility().DF_GetUnitParamTable();
        // The first entry whose name equals the parameter exactly, including case, is used.
        for (int i = 0; i < unitParams.length; i++) {
            if (unitParams[i].getName().equals(targetUnitName)) {
                targetUnit = unitParams[i];
                break;
            }
        }

        if (null == targetUnit) {
            DiskArrayUtility.putAppLogFnC("Specified unit is not found.");
            // No match, including an empty table, ends the launch with an exception.
            throw new DiskArrayException(45170);
        }

        // A new unit object is built from the matching table entry and the shared mode.
        return new DFUnit(targetUnit,conmanMode);
    }

    /**
     * エラーメッセージ表示処理。
     * @param message エラーメッセージ
     */
    private void displayErrorMessage(String message) {

        // Errors are shown the same way as any message, by replacing the applet's content.
        displayMessage(message);
    }

    /**
     * メッセージ表示処理。
     * @param message メッセージ
     */
    private void displayMessage(String message) {

        // All existing content and the menu bar are removed, including any moved in from the unit
        // frame.
        Container container = this.getContentPane();
        container.removeAll();
        this.setJMenuBar(null);

        // Read-only and line-wrapped so long messages stay inside the applet.
        JTextArea textArea = new JTextArea(message);
        textArea.setEditable(false);
        textArea.setBackground(Color.lightGray);
        textArea.setAutoscrolls(true);
        textArea.setLineWrap(true);
        JScrollPane scrollReslut = new JScrollPane(textArea);

        // A single grid cell with weight 1.0 and BOTH fill makes the scroll pane take the whole
        // applet area.
        container.setLayout(new GridBagLayout());
        container.add(
                scrollReslut,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                GridBagConstraints.NORTHWEST,
                                GridBagConstraints.BOTH,
                                new Insets(0,0,0,0), 0, 0));

        container.repaint();

        // Revalidation lays out the new component after the old ones were removed.
        if (container instanceof JComponent){
            ((JComponent) container).revalidate();
        }

        this.repaint();
    }

    /**
     * UnitDetailFrameBaseを返します。
     * @return UnitDetailFrameBase
     */
    public UnitDetailFrameBase getUnitDetailFrameBase(){
        // Null until displayContainer has run.
        return unitFrame;
    }

    /**
     * エラー時のクローズ処理。
     */
    public void errorClose(){
        DiskArrayUtility.putAppLogFnC("ConmanAppletEx:errorClose");
        // The message is shown first, then stop logs out of the unit and the server.
        displayMessage(DiskArrayUtility.getConfirmStr("APPLET_ERROR_CLOSE"));
        stop();
    }

    /**
     * 環境変数設定
     */
    private void setEnvironment() throws DiskArrayException {

        // The directory came from the tag parameters; when absent, the library environment is left
        // as it is.
        String dir = conmanMode.getUtlprmDir();
        if (null != dir) {
            DiskArrayUtility.putAppLogFnC("utlprm directory : " + dir);
            conmanMode.getUtility().DF_SetAPIEnvironment(0, dir);
        }

    }

    /**
     * 共通パラメータ通知
     */
    private void notifyLoginedSubsystem(String rmiKey, String unitName, boolean accountLogined, byte[] SessionID) throws DiskArrayException {

        // Tells the server which unit was logged into, whether protection login was done and the
        // session ID.
        try {
            userServer.notifyLoginedSubsystem(rmiKey, unitName, accountLogined, SessionID);

        } catch (RemoteException e) {
            // The cause chain is unwrapped through nested RemoteExceptions; for example a
            // RemoteException holding a RemoteException holding a DiskArrayException rethrows that
            // DiskArrayException, while any other cause is printed and replaced by a fixed code.
            Throwable t = e.detail;
            while(t instanceof RemoteException){
                t = ((RemoteException)t).detail;
            }
            if(t instanceof DiskArrayException) {
                throw (DiskArrayException)t;
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * WebSS ConfViewのセパレータを取得して設定
     */
    private void setSeparator() throws DiskArrayException {

        try {
            // The separator comes from the server and is kept in conmanMode for the ConfView
            // display.
            String separator = userServer.getSeparator();
            DiskArrayUtility.putAppLogFnC("separator : " + separator);
            conmanMode.setSeparator(separator);

        } catch (RemoteException e) {
            // Same unwrapping as notifyLoginedSubsystem: a DiskArrayException found inside the
            // chain is rethrown as is.
            Throwable t = e.detail;
            while(t instanceof RemoteException){
                t = ((RemoteException)t).detail;
            }
            if(t instanceof DiskArrayException) {
                throw (DiskArrayException)t;
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Javaメモリ設定チェック
     *
     * @return true=リミット内
     */
    private boolean checkClientJavaMemory() {

        // maxMemory is the heap limit of this JVM in bytes.
        long clientmemory = Runtime.getRuntime().maxMemory();
        // Default of 190,000,000 bytes, used when there is no server or the server call fails.
        long requiredmemory = 190*1000*1000;
        if (null != userServer) {
            try {
                requiredmemory = userServer.getClientJavaMemoryConf();
            } catch (Exception ex) {
                // なにもしない
            }
        }

        DiskArrayUtility.putAppLogFnC("Environment max memory:" + clientmemory);
        DiskArrayUtility.putAppLogFnC("Check       max memory:" + requiredmemory);

        // For example a 128 MiB limit, 134,217,728 bytes, is below 190,000,000, so the message is
        // shown and false makes init return early.
        if (clientmemory < requiredmemory) {
            displayErrorMessage(DiskArrayUtility.getConfirmStr("APPLET_LAUNCH_MEMORY_NOTENOUGH"));
            return false;
        }

        return true;
    }
}
