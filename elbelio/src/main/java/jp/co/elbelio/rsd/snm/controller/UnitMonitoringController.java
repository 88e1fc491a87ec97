/*
 * Shares one monitoring runner among many clients and wraps the storage-system utility calls for
 * monitoring settings. startMonitoring registers a client name and creates and starts a new
 * UnitMonitoringRunner when the client list is empty or the runner reports watch mode -2.
 * getErrMonitoringStatus polls that runner and drops a client on mode -2. stopMonitoring stops the
 * runner when one entry is left. The runner reference and client list are read and changed under
 * syncObj. The interval and account settings pass straight to commonModel's utility, and
 * testAccountMonitoring logs in with the given account, checks the error-monitoring permission,
 * then logs out.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AccountMonitoringBean;
import jp.co.elbelio.rsd.snm.bean.AccountMonitoringResultBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.UnitMonitoringRunner;
import jp.co.elbelio.rsd.snm.common.UnitMonitoringStatus;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.OwnUserPermission;

/**
 * 装置障害監視のコントローラークラスです。
 */
public class UnitMonitoringController {

    /** このクラスのクラス名 */
    private final String CLASS_NM = getClass().getName();

    /** commonModel */
    private CommonModel commonModel;

    /** 同期用オブジェクト */
    private Object syncObj = new Object();

    /** 障害監視スレッドクラス */
    private UnitMonitoringRunner unitMonitorRunner;

    /** 接続中のクライアントリスト */
    private ArrayList monitorClient = new ArrayList();


    // 定数宣言 ======================================================

    /** エラー監視のアカウント権限設定キー */
    public static final String PERMISSION_KEY_ERROR_MONITORING = "SUBSYSTEM_ERROR_MONITORING";

    /** ログイン失敗エラーコード */
    public static final int[] ACCOUNT_LOGIN_ERROR_CODES = {
        52363301,
        52363306,
        52363307,
        52363308,
        52363299,
        8194
    };
    
    

    // ==============================================================

    /**
     * コンストラクター
     *
     * @param model CommonModel
     */
    public UnitMonitoringController(CommonModel model) {
        // オブジェクト生成トレースログ出力
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{model}, SNMMgrLogger.DEBUG);
        this.commonModel = model;
    }

    /**
     * 監視クライアントリストをリセットします。
     *
     * @param runner UnitMonitoringRunner
     */
    public void resetMonitorClient(UnitMonitoringRunner runner) {

        // メソッド開始デバッグログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "resetMonitorClient", new Object[]{runner});

        // The client list is cleared only when the caller passes the runner currently held. A
        // runner already replaced by startMonitoring therefore cannot empty the list that now
        // belongs to its successor.
        synchronized(syncObj) {
            if(this.unitMonitorRunner != null && this.unitMonitorRunner.equals(runner)) {
                monitorClient.clear();
            }
        }
        
        // メソッド終了デバッグログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "resetMonitorClient", void.class);
        
    }

    /**
     * クライアントからの監視の開始・再開を判定します。
     * 必要に応じて監視のpreCheckを行い、
     * 監視が開始不可の場合はエラーメッセージを返します。
     *
     * @param client クライアント
     * @param locale
     * @return エラーメッセージ(開始可の場合は空文字列)
     *
     * @throws SNMException
     */
    public String startMonitoring(String client, Locale locale) throws SNMException {

        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "startMonitoring", new Object[]{client, locale});

        // An empty string tells the caller that monitoring may start; every refusal returns a
        // localized message instead.
        String ret = "";
        synchronized(syncObj) {
            // With no runner yet, watchMode stays 0 and liveMonitorDuring stays false, so the
            // decision below depends only on the client list.
            int watchMode = 0;
            boolean liveMonitorDuring = false;
            if(unitMonitorRunner != null) {
                // getErrMonitoringStatus takes syncObj again, which Java's reentrant monitors
                // allow while this block holds it. As a side effect, it removes this client from
                // the list when the mode is -2.
                watchMode = getErrMonitoringStatus(client).getWatchMode();
                liveMonitorDuring = unitMonitorRunner.isDuringStop();
                
            }
            // A new runner is needed when nobody is watching or the runner reports -2. Example:
            // clients A and B are listed and A polls -2; A is removed and one entry stays, but the
            // -2 still forces a restart.
            if(monitorClient.size() == 0 || watchMode == -2) {

                // 監視終了処理中の場合は監視を開始できません。
                if(liveMonitorDuring){
                    ret = SNMMessageUtil.getMessage("DMEG000006", locale);
                    // メソッド終了デバッグログ出力
                    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "startMonitoring", ret);
                    return ret;
                }

                // 監視有効のストレージシステムが存在するか確認します。
                if(!preCheck()) {
                    ret = SNMMessageUtil.getMessage("DMEG000005", locale);

                    // メソッド終了デバッグログ出力
                    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "startMonitoring", ret);
                    return ret;
                }

                SNMMgrLogger.printTraceLog(CLASS_NM, "startMonitoring", "Monitoring start. :" + client, SNMMgrLogger.ALERT);
                // The old runner reference is overwritten here without being stopped in this
                // method. The list is then cleared so that only clients that start again are
                // counted against the new runner.
                unitMonitorRunner = new UnitMonitoringRunner(commonModel);
                unitMonitorRunner.start();
                monitorClient.clear();

            }
            SNMMgrLogger.printTraceLog(CLASS_NM, "startMonitoring", "Monitoring client count up. :" + client, SNMMgrLogger.ALERT);
            // ArrayList accepts duplicates, so a client that starts twice is listed twice, and it
            // needs two stopMonitoring calls before it is fully removed.
            monitorClient.add(client);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "startMonitoring", ret);

        return ret;
    }

    /**
     * クライアントからの監視の終了を行います。
     *
     * @param client クライアント
     */
    public void stopMonitoring(String client) {

        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "stopMonitoring", new Object[]{client});

        synchronized(syncObj) {
            // The stop is decided by the count alone and does not check which client is calling.
            // With one entry left the runner is stopped, and with zero entries nothing is stopped
            // and the remove below does nothing.
            if(monitorClient.size() == 1) {
                SNMMgrLogger.printTraceLog(CLASS_NM, "stopMonitoring", "Monitoring stop. :" + client, SNMMgrLogger.ALERT);
                unitMonitorRunner.stop();
            }
            SNMMgrLogger.printTraceLog(CLASS_NM, "stopMonitoring", "Monitoring client count down. :" + client, SNMMgrLogger.ALERT);
            // remove(Object) deletes only the first matching entry; a name that is not listed
            // leaves the list unchanged.
            monitorClient.remove(client);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "stopMonitoring", void.class);
        
    }

    /**
     * 障害監視開始前の監視対象ストレージシステムの有無チェック
     *
     * @return 結果
     * @throws SNMException
     */
    public boolean preCheck() throws SNMException {
        
        // メソッド開始デバッグログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "preCheck", null);

        // With no configured units the loop does not run and false is returned.
        boolean isPreCheckOK = false;

        DFUnitParam[] params = commonModel.getArrayController().getDFUnitParams();
        for(int i = 0; i < params.length; i++) {
            DFUnit unit = commonModel.getDFUnit(params[i].getName());

            // 装置監視有効のストレージシステムのみ対象です。
            if(unit.getDFType() >= 3 && unit.isAlertCheck2()) {

                // 監視有効のストレージシステムが1つでもあればOKとする。
                isPreCheckOK = true;
                // One qualifying unit is enough, so the search stops at the first.
                break;
            }
        }

        // メソッド終了デバッグログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "preCheck", void.class);

        return isPreCheckOK;
    }

    /**
     * 監視データを取得します。
     *
     * @param client 監視送信クライアント
     * @return UnitMonitoringStatus
     */
    public UnitMonitoringStatus getErrMonitoringStatus(String client) {
        
        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getErrMonitoringStatus", new Object[]{client});
        
        // null comes back when no runner has been created yet, so callers must handle a null
        // status.
        UnitMonitoringStatus status = null;

        synchronized(syncObj) {

            if(unitMonitorRunner != null) {
                // 前回の監視からの継続判定を行います。
                boolean isExecErrorMonitoring = isExecErrorMonitoring(client);

                status = unitMonitorRunner.getErrMonitoringStatus(isExecErrorMonitoring);

                // 監視停止の場合は、接続クライアントリストから即削除
                if(status.getWatchMode() == -2){
                    // A -2 status removes the client at once, so its next startMonitoring sees the
                    // -2 or an empty list and can start a fresh runner.
                    monitorClient.remove(client);
                }
            }
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getErrMonitoringStatus", status);
       
        return status;
    }

    /**
     * 装置監視サーバーかを判定します。
     *
     * @return 監視サーバー判定結果(true：yes false：otherwise)
     */
    public boolean isUnitMonitoringServer() {

        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isUnitMonitoringServer", null);

        boolean ret = false;
        synchronized(syncObj) {

            if(unitMonitorRunner != null) {
                // Passing false queries the mode without claiming that any client is registered.
                int mode = unitMonitorRunner.getErrMonitoringStatus(false).getWatchMode();

                // Modes -1, 3 and 4 mean this server is the monitoring server; any other mode,
                // including 0 and -2, leaves false, as does a missing runner.
                switch(mode) {
                    case -1:
                    case 3:
                    case 4:
                        ret = true;
                        break;
                }
            }
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isUnitMonitoringServer", new Boolean(ret));

        return ret;
    }

    /**
     * 監視中のクライアントかを判定します。
     *
     * @param client クライアント
     * @return 結果
     */
    public boolean isExecErrorMonitoring(String client) {
        
        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isExecErrorMonitoring", new Object[]{client});
        
        boolean ret = false;

        // The list is read without taking syncObj here; getErrMonitoringStatus calls this while it
        // already holds that lock.
        for(int i = 0; i < monitorClient.size(); i++) {

            // Names are compared with equals, so the match is by text and not by reference.
            if(((String)monitorClient.get(i)).equals(client)) {
                ret = true;
                break;
            }
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isExecErrorMonitoring", new Boolean(ret));
        
        return ret;
    }

    /**
     * 装置監視間隔を取得します。
     *
     * @return 監視間隔
     */
    public int getUnitMonitoringInterval() {
        
        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getUnitMonitoringInterval", null);
        
        // 1 is returned when DF_GetAlertInterval throws; the exception is only logged and not
        // passed to the caller.
        int interval = 1;
        try {
            interval = commonModel.getUtility().DF_GetAlertInterval();
        } catch(DiskArrayException dfe) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "initialUpdate", dfe);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getUnitMonitoringInterval", new Integer(interval));
        
        return interval;
    }

    /**
     * 装置監視間隔を文字列で取得します。
     *
     * @param locale
     * @return 装置監視間隔
     */
    public String getUnitMonitoringIntervalString(Locale locale) {
        
        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getUnitMonitoringIntervalString", new Object[]{locale});
        
        // The number comes from getUnitMonitoringInterval, so a read failure there is shown as the
        // interval 1.
        String message = UnitMonitoringStatus.getIntervalMessage(getUnitMonitoringInterval(), locale);

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getUnitMonitoringIntervalString", message);
        
        return message;
    }

    /**
     * 装置監視間隔を設定する。
     *
     * @param interval 監視間隔
     *
     * @throws SNMException
     */
    public void setUnitMonitoringInterval(int interval) throws SNMException {
        // メソッド開始Msgログ出力
        Object[] param = {new Integer(interval)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setUnitMonitoringInterval()", param);

        // 装置監視間隔設定
        try {
            commonModel.getUtility().DF_SetAlertInterval(interval);
        } catch(DiskArrayException dfe) {
            // Utility failures are wrapped in SNMException so that callers handle one exception
            // type.
            throw new SNMException(dfe);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setUnitMonitoringInterval()", void.class);
        
    }

    /**
     * アカウント監視情報を設定する。
     *
     * @param bean AccountMonitoringBean
     *
     * @throws SNMException
     */
    public void setAccountMonitoring(AccountMonitoringBean bean) throws SNMException {
        // メソッド開始Msgログ出力
        Object[] param = {bean};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setAccountMonitoring()", param);
        
        // AccountMonitoringBeanからAlertCheckUserへの設定
        int mode = 0;
        // The boolean enable flag is stored on AlertCheckUser as 1 for enabled and 0 for disabled.
        if(bean.isAccountEnable()) {
            mode = 1;
        }

        AlertCheckUser user = new AlertCheckUser();
        user.setUserID(bean.getUserID());
        user.setPassword(bean.getPasswd());
        user.setAccountEnabled(mode);

        // アカウント監視情報設定
        try {
            commonModel.getUtility().DF_SetAlertCheckUser(user);
        } catch(DiskArrayException dfe) {
            throw new SNMException(dfe);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAccountMonitoring()", void.class);
        
    }

    /**
     * アカウント監視情報を取得。
     *
     * @param locale
     *
     * @return AccountMonitoringBean
     * @throws SNMException
     */
    public AccountMonitoringBean getAccountMonitoring(Locale locale) throws SNMException {
        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAccountMonitoring()", null);
        
        AccountMonitoringBean bean = null;

        try {
            // The bean is built from the stored user with the caller's locale; a utility failure
            // leaves nothing returned and raises SNMException.
            AlertCheckUser user = commonModel.getUtility().DF_GetAlertCheckUser();
            bean = new AccountMonitoringBean(user, locale);
        } catch(DiskArrayException dfe) {
            throw new SNMException(dfe);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAccountMonitoring()", bean);
        
        return bean;
    }

    /**
     * アカウント監視テストを実施します。
     *
     * @param bean AccountMonitoringBean
     * @param name ストレージシステム名
     * @param locale Locale
     *
     * @return 結果
     * @throws SNMException
     */
    public AccountMonitoringResultBean testAccountMonitoring(AccountMonitoringBean bean, 
                                                             String name,
                                                             Locale locale) throws SNMException {
        // メソッド開始Msgログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "testAccountMonitoring()", null);
    
        // Result codes set below: 1 means the test passed, 2 means it failed, and 3 means a login
        // or permission error.
        AccountMonitoringResultBean result = new AccountMonitoringResultBean(locale);
        result.setUnitName(name);

        boolean isLoginSuccessful = false;

        try {
            // ストレージシステム#loginした場合、必ずlogoutする
            DFUnit unit = commonModel.getDFUnit(name);
            // Login is tried only when DF_CheckLogin returns 2; for any other value the try block
            // is skipped and the test is reported as passed without logging in.
            if(commonModel.getUtility().DF_CheckLogin(unit, -1) == 2) {
                // ログイン
                DFAccountLogin login = new DFAccountLogin(bean.getUserID(), bean.getPasswd());
                commonModel.getUtility().DF_LoginDFAccount(name, login);
                // The flag is set only after the login call returns, so the catch blocks log out
                // only a session that was really opened.
                isLoginSuccessful = true;

                // エラー監視の権限があれば問題ありません。
                OwnUserPermission permissionList = getMonitoringTestOwnPermission(unit);
                // If reading the permission throws DiskArrayException, the catch below still logs
                // out because the flag is already true.
                int[] authList = permissionList.getOparationAuth();
                // The account must hold the SUBSYSTEM_ERROR_MONITORING permission among its
                // operation rights; without it the session is closed and code 3 is returned.
                if(!AccountPermissionManager.getInstance().isEnablePermission(PERMISSION_KEY_ERROR_MONITORING, authList)){

                    SNMMgrLogger.printTraceLog(CLASS_NM, 
                                               "testAccountMonitoring()", 
                                               name + " : Monitoring Test NG (Permission Error)",
                                               SNMMgrLogger.MSG);

                    // ログアウト処理
                    monitoringTestLogout(name);

                    // 権限エラー
                    result.setTestResult(3);
                    // メソッド終了デバッグログ出力
                    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "testAccountMonitoring()", result);
                    return result;
                }
            }

        } catch(DiskArrayException dfe) {

            // The failure path first sets code 2 and then upgrades it to 3 when the error code
            // matches a login-failure code.
            String resultMessage = name + " : Monitoring Test NG";

            // テスト失敗
            result.setTestResult(2);

            // ログイン失敗のエラーコードの場合はログインエラー
            for(int i = 0; i < ACCOUNT_LOGIN_ERROR_CODES.length; i++) {
            	// The loop does not break, but the listed codes are distinct, so at most one can
            	// match. Example: code 8194 gives "(Login Error)" and 3, and any code not listed
            	// stays 2.
            	if(ACCOUNT_LOGIN_ERROR_CODES[i] == dfe.getCode()) {
                    resultMessage += " (Login Error)";
                    result.setTestResult(3);
            	}
            }

            SNMMgrLogger.printTraceLog(CLASS_NM, 
                                       "testAccountMonitoring()", 
                                       resultMessage,
                                       SNMMgrLogger.MSG);

            // ログアウト処理
            if(isLoginSuccessful) {
                monitoringTestLogout(name);
            }

            // メソッド終了デバッグログ出力
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "testAccountMonitoring()", result);
            return result;

        } catch(SNMException se) {
            // 上記catchブロック以外の想定外のエラー
            result.setTestResult(2);
            // An SNMException raised by the calls in the try block is reported with its message in
            // the caller's locale and gives code 2.
            String resultMessage = name + " : Monitoring Test NG(" + se.getMessage(locale) + ")";
            SNMMgrLogger.printTraceLog(CLASS_NM, 
                                       "testAccountMonitoring()", 
                                       resultMessage,
                                       SNMMgrLogger.MSG);

            // ログアウト処理
            if(isLoginSuccessful) {
                monitoringTestLogout(name);
            }

            // メソッド終了デバッグログ出力
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "testAccountMonitoring()", result);
            return result;
        }

        // This success path is reached both after a permitted login and when no login was
        // attempted.
        SNMMgrLogger.printTraceLog(CLASS_NM, 
                                   "testAccountMonitoring()", 
                                   name + " : Monitoring Test OK",
                                   SNMMgrLogger.MSG);

        // 成功
        result.setTestResult(1);

        // ログアウト処理
        if(isLoginSuccessful) {
            // The logout runs only if a login happened, so a skipped login leaves nothing to
            // close.
            monitoringTestLogout(name);
        }

        // メソッド終了Msgログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "testAccountMonitoring()", result);

        return result;
    }

    /**
     *  権限情報を取得します。
     *
     *  @param dfunit  DFUnit
     *  @return OwnUserPermission
     *  @throws DiskArrayException
     */
    public synchronized OwnUserPermission getMonitoringTestOwnPermission(DFUnit dfunit) throws DiskArrayException {
        // This overload is synchronized on the controller itself, not on syncObj, so it does not
        // block the client-list methods. It passes the DiskArrayException through so that
        // testAccountMonitoring can handle login and permission errors in one catch.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
                                                   "getMonitoringTestOwnPermission",
                                                   new Object[]{dfunit});

        OwnUserPermission ret = commonModel.getUtility().DF_GetOwnUserPermission(dfunit);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMonitoringTestOwnPermission", void.class);
        return ret;
    }

    /**
     *  ストレージシステムの権限情報を取得します。
     *
     *  @param  unitName  ストレージシステム名
     *  @return int[]
     *  @throws SNMException
     */
    public int[] getMonitoringTestOwnPermission(String unitName) throws SNMException {
        // Unlike the DFUnit overload, this one looks up the unit by name and returns just the
        // operation-rights array, wrapping failures in SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
                                                   "getMonitoringTestOwnPermission",
                                                   new Object[]{unitName});
        // 戻り値
        int[] permit = null;

        // 権限情報を取得します。
        DFUnit dfunit = commonModel.getDFUnit(unitName);
        try {
            OwnUserPermission ownUserPermission = commonModel.getUtility().DF_GetOwnUserPermission(dfunit);
            // permit leaves null only if the call throws, and in that case the method exits by
            // throwing instead of returning.
            permit = ownUserPermission.getOparationAuth();
        } catch(DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMonitoringTestOwnPermission", void.class);
        return permit;
    }

    /***************************************************************
     * 
     *  アカウント監視テスト実行用のストレージシステムメソッド
     * 
     **************************************************************/

    /***************************************************************
     * 
     *  ログアウト処理
     * 
     **************************************************************/
    private void monitoringTestLogout(String unitName) {
        // ログアウト処理の開始メッセージ
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
                                                   "monitoringTestLogout",
                                                   new Object[]{unitName});
        // ログアウト
        DFAccountLogout logout = new DFAccountLogout(1);
        // The logout is built with the argument 1 and is sent for the named unit.
        try {
            // A failed logout is logged and swallowed, so the test result already set by the
            // caller stays as it is.
            commonModel.getUtility().DF_LogoutDFAccount(unitName, logout);
        } catch (DiskArrayException e) {
            // ログアウト失敗しても結果は変わらないので、メッセージを出力するのみ
            SNMMgrLogger.printTraceLog(CLASS_NM, 
                                       "monitoringTestLogout", 
                                       "Account Logout : Failed to logout.",
                                       SNMMgrLogger.MSG);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "monitoringTestLogout", void.class);
    }

}
