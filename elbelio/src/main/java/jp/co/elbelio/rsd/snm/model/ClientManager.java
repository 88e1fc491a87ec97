/*
 * Keeps a registry of ClientModel objects keyed by their HSSO token and manages their lifetime.
 * createClientModel adds an entry and getClientModel looks one up, throwing SNMException when the
 * token is unknown. removeClientModel and purgeDisabledClientModel each log the client out of its
 * subsystem unit, delete that token's session directory and drop the map entry; purge picks its
 * targets by asking checkHSSOSession whether each token still logs in. The account-login methods
 * find clients logged in to a given array by account authentication that hold the account-modify
 * resource, either to log them out or to report whether another recent client is logged in. A
 * ClientTimeoutMonitor thread runs beside this and must be started before it is stopped.
 */
package jp.co.elbelio.rsd.snm.model;

import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOAuthenticationException;
import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOContext;
import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOPermission;
import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOTokenTimeoutException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.ClientTimeoutMonitor;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.UnitLoginController;
import jp.co.elbelio.rsd.snm.datatype.DTErrorMonitoring;
import jp.co.elbelio.str.diskarray.DFSessionInfo;

/**
 * Every method that reads or writes clientModelMap directly is synchronized on this instance,
 * while logoutAccountModify and isAccountLoginedModifyUser work on the list snapshot that
 * getClientModelsAccLoginedModify returns.
 */
public class ClientManager {

    private static final String CLASS_NAME = "CilentManager";
    
    /**
     * Passed with each token to HSSOContext in checkHSSOSession, so every validation is made under
     * this one application name.
     */
    private final String APPLICATION_NAME = "StorageNavigatorModular";

    /**
     * Trace prefix that checkHSSOSession writes when a token has timed out or fails
     * authentication.
     */
    private final String DELETE_CLIENTMODEL_LOG = "                  Deleted Client Model        : HSSOToken -> ";
    
    /**
     * The purge trace line joins this text, the token, CLIENT_LOGOUT_LOG2, the unit name and the
     * session ID, for example "... HSSOToken -> abc ArrayName -> unit1 <session>".
     */
    private final String CLIENT_LOGOUT_LOG1 =
        "          Logout Client by Monitoring : HSSOToken -> ";
    
    private final String CLIENT_LOGOUT_LOG2 = " ArrayName -> ";

    /**
     * Assigned only by startClientMonitorThread, so stopClientMonitorThread has to run after it,
     * because synchronizing on a null field throws NullPointerException.
     */
    private ClientTimeoutMonitor clientMonitor = null;
    /**
     * Raw map from the HSSO token String to its ClientModel; each token has at most one entry, and
     * putting a token that is already present replaces the earlier model.
     */
    private HashMap              clientModelMap = new HashMap();


    /**
     * Begin ClientTimeoutMonitor Thread.<br>
     */
    public void startClientMonitorThread() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "startClientMonitorThread", new Object[0]);
        // Each call builds and starts a new thread and overwrites the field, so only the latest
        // thread can be stopped through this class.
        this.clientMonitor = new ClientTimeoutMonitor();
        this.clientMonitor.start();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "startClientMonitorThread", void.class);
    }


    /**
     * End ClientTimeoutMonitor Thread.<br>
     */
    public void stopClientMonitorThread() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "destroyClientMonitorThread", new Object[0]);

        // Object.notify must be called while holding that object's lock, hence the block; it wakes
        // one thread waiting on the monitor object, if any, after the stop flag is set.
        synchronized (this.clientMonitor) {
            this.clientMonitor.setStopFlg(true);
            this.clientMonitor.notify();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "destroyClientMonitorThread", void.class);
    }

    
    /**
     * Create ClientModel .<br>
     * @param <code>java.lang.String</code>
     */
    public synchronized void createClientModel(
        String hssoUserId,
        String reqKndKey,
        String hssoToken,
        HSSOPermission hssoPermission) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "createClientModel",
            new Object[] { hssoUserId, reqKndKey, hssoToken });

        ClientModel cm =
            new ClientModel(hssoUserId, reqKndKey, hssoToken, hssoPermission);
        // The model checks its special-function file before it is registered, so a model found in
        // the map has already done this check.
        cm.checkSpecialFunctionFile();
        // A duplicate token overwrites the old model without logging it out or deleting its
        // session directory.
        this.clientModelMap.put(hssoToken, cm);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NAME,
            "createClientModel",
            void.class);
    }


    /**
     * get ClientModel .<br>
     * @param <code>java.lang.String</code>
     * @throws SNMException
     */
    public synchronized ClientModel getClientModel(String hssoToken)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "getClientModel",
            new Object[] { hssoToken });

        // Uses the same error code DMEG800005 as checkHSSOSession, so callers see one error
        // whether a token was never registered or has expired.
        ClientModel cm = (ClientModel) this.clientModelMap.get(hssoToken);

        if (cm == null) {
            throw new SNMException("DMEG800005");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getClientModel", cm);
        return cm;
    }


    /**
     * purge invalid ClientModel .<br>
     */
    public synchronized void purgeDisabledClientModel() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "purgeDisabledClientModel", new Object[0]);
        // Iterates over a shallow copy so entries can be removed from the real map inside the
        // loop; removing through the live values view while iterating would throw
        // ConcurrentModificationException.
        HashMap delHash = (HashMap) this.clientModelMap.clone();

        if (null != delHash) {
            Collection col = delHash.values();

            Iterator iterClient = col.iterator();
            while (iterClient.hasNext()) {
                ClientModel cm = (ClientModel) iterClient.next();
                // The model's own token is used as the key for removal, which matches the key
                // createClientModel stored it under.
                String hssoToken = cm.getHssoToken();

                try {
                    // checkHSSOSession turns every failure, not only a timeout, into SNMException,
                    // so any token that fails to log in is purged.
                    checkHSSOSession(hssoToken);
                } catch (SNMException snmEx) {
                    SubsystemModel smRemove =
                        cm.getSubsystemModel();

                    // Unit logout happens only when the client has a subsystem model, but the
                    // session directory and map entry are removed in both cases.
                    if (null != smRemove) {
                        SNMMgrLogger.printTraceLog(
                            CLASS_NAME,
                            "purgeDisabledClientModel",
                            CLIENT_LOGOUT_LOG1
                                + hssoToken
                                + CLIENT_LOGOUT_LOG2
                                + smRemove.getUnitName()
                                + " "
                                + cm.getSessionID(),
                            SNMMgrLogger.MSG);
                        smRemove.getUnitLoginController(Locale.getDefault()).logoutUnit(cm);
                    }

                    // delete clientSession file
                    String filFullPath =
                        FileUtility.getSnmSessionPath()
                            + File.separator
                            + hssoToken;
                    FileUtility.deleteAllPath(filFullPath);
                    // Removal comes last, after the logout and file cleanup that need the model
                    // and the token.
                    this.clientModelMap.remove(hssoToken);
                }
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NAME,
            "purgeDisabledClientModel",
            void.class);
    }


    /**
     * remove ClientModel .<br>
     * @param <code>java.lang.String</code>
     */
    public synchronized void removeClientModel(String hssoToken) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "removeClientModel",
            new Object[] { hssoToken });

        // An unknown token does nothing: no logout, no file deletion and no exception.
        ClientModel cmRemove = (ClientModel) this.clientModelMap.get(hssoToken);
        if (null != cmRemove) {
            SubsystemModel smRemove =
                cmRemove.getSubsystemModel();

            if (null != smRemove) {
                smRemove.getUnitLoginController(Locale.getDefault()).logoutUnit(cmRemove);
            }

            // delete clientSession file
            String filFullPath =
                FileUtility.getSnmSessionPath() + File.separator + hssoToken;
            // Same path rule and order as in purgeDisabledClientModel, so a removed client leaves
            // no session directory behind.
            FileUtility.deleteAllPath(filFullPath);
            this.clientModelMap.remove(hssoToken);

        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NAME,
            "removeClientModel",
            void.class);
        
    }
    
    /**
     * Check HiCommonSoftSSO Session.<br>
     * Corresponding to the session timeout error.
     * And if session timeout error occur, ClientModel is deleted
     * by the exception handling.
     * @param hssoToken
     * @exception SNMException
     */
    public void checkHSSOSession(String hssoToken) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "checkHSSOSession",
            new Object[] { hssoToken });

        try {
            // The method validates a token by logging in through a fresh HSSOContext; it deletes
            // nothing itself, and purgeDisabledClientModel does the removal when this throws.
            HSSOContext hssoContext =
                new HSSOContext(hssoToken, APPLICATION_NAME);
            hssoContext.login();
        } catch (HSSOTokenTimeoutException hssoTo) {
            // Timeout and authentication failures are expected expiries and get a trace line,
            // while any other exception is written to the error log; all three paths throw the
            // same SNMException.
            SNMMgrLogger.printTraceLog(
                CLASS_NAME,
                "checkHSSOSession",
                DELETE_CLIENTMODEL_LOG + hssoToken,
                SNMMgrLogger.MSG);

            throw new SNMException("DMEG800005");

        } catch (HSSOAuthenticationException hssoTo) {
            SNMMgrLogger.printTraceLog(
                CLASS_NAME,
                "checkHSSOSession",
                DELETE_CLIENTMODEL_LOG + hssoToken,
                SNMMgrLogger.MSG);

            throw new SNMException("DMEG800005");

        } catch (Exception e) {
            SNMMgrLogger.printErrorLog(CLASS_NAME, "checkHSSOSession", e);

            throw new SNMException("DMEG800005");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkHSSOSession", void.class);
    }


    /**
     * Put ClientModel Information To Log .<br>
     * @param locale
     */
    public synchronized void putLogClientModelInfo(Locale locale) {

        // Writes a diagnostic dump of every registered client at SYSTEM trace level; it only reads
        // state and changes nothing.
        SNMMgrLogger.printTraceLog("[ClientModel List]", SNMMgrLogger.SYSTEM);

        int clientCount = clientModelMap.size();

        SNMMgrLogger.printTraceLog(
            " ClientModel Count : " + clientCount,
            SNMMgrLogger.SYSTEM);

        SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);

        Iterator iterClient = clientModelMap.values().iterator();
        while (iterClient.hasNext()) {
            ClientModel cm = (ClientModel) iterClient.next();

            // HashMap allows null values, so a null entry is skipped rather than dereferenced.
            if (null == cm) {
                continue;
            } else {
                SNMMgrLogger.printTraceLog(
                    "-- " + cm.getHssoToken() + " --",
                    SNMMgrLogger.SYSTEM);
                SNMMgrLogger.printTraceLog(
                    "  HSSO UserID     : " + cm.getHssoUserID(),
                    SNMMgrLogger.SYSTEM);
                SNMMgrLogger.printTraceLog(
                    "  HSSO Token      : " + cm.getHssoToken(),
                    SNMMgrLogger.SYSTEM);
                SNMMgrLogger.printTraceLog(
                    "  SNM2 Mode       : "
                        + DTErrorMonitoring.getOperationModeString(cm.getMode(), locale),
                    SNMMgrLogger.SYSTEM);

                String strExternalRoleAssigned =
                    Boolean.toString(cm.isExternalMode());
                SNMMgrLogger.printTraceLog(
                    "  external Mode   : " + strExternalRoleAssigned,
                    SNMMgrLogger.SYSTEM);

                SubsystemModel sm = cm.getSubsystemModel();
                if (sm == null) {
                    SNMMgrLogger.printTraceLog(
                        "  Subsystem Modle : null",
                        SNMMgrLogger.SYSTEM);
                } else {
                    SNMMgrLogger.printTraceLog(
                        "  Subsystem Modle : " + sm.getUnitName(),
                        SNMMgrLogger.SYSTEM);
                }

                SNMMgrLogger.printTraceLog(
                    "  Login Flag      : " + Boolean.toString(cm.isLoginFlg()),
                    SNMMgrLogger.SYSTEM);

                // Codes 0, 1 and 2 get names and any other value prints "---"; type 2, account
                // authentication, is the one getClientModelsAccLoginedModify filters on.
                String loginType = "---";
                switch (cm.getLoginType()) {
                    case 0 :
                        loginType = "Password Protection";
                        break;
                    case 1 :
                        loginType = "Need not login";
                        break;
                    case 2 :
                        loginType = "Account Authentication";
                        break;
                    default :
                        break;
                }
                SNMMgrLogger.printTraceLog(
                    "  Login Type      : " + loginType,
                    SNMMgrLogger.SYSTEM);
                String sessionIDString = "null";
                String strPermission = "null";
                // Session ID and permissions are printed only when a subsystem model is present;
                // otherwise both stay "null".
                if (sm != null) {
                    DFSessionInfo sessionInfo = cm.getSessionID();
                    if (null != sessionInfo) {
                        byte[] sessionID = sessionInfo.getSessionID();
                        if (null != sessionID) {
                            sessionIDString = "";

                            // Each byte becomes two lowercase hex digits, with a zero added when
                            // the value is 15 or less: bytes {10, -1} give 0xff & 10 = 10 → "0a"
                            // and 0xff & -1 = 255 → "ff", so "0aff".
                            for (int i = 0; i < sessionID.length; i++) {
                                byte temp = new Byte(sessionID[i]).byteValue();
                                if ((0xff & temp) > 15) {
                                    sessionIDString =
                                        sessionIDString
                                            + Integer.toHexString(0xff & temp);
                                } else {
                                    sessionIDString =
                                        sessionIDString
                                            + "0"
                                            + Integer.toHexString(0xff & temp);
                                }
                            }

                        }
                    }
                    int[] permission = cm.getPermission();
                    if (permission != null) {
                        strPermission = "";

                        // Permission values are joined with no separator, so {1, 0, 3} prints as
                        // "103".
                        for (int index = 0; index < permission.length; index++) {
                            strPermission += permission[index];
                        }
                    }
                }
                SNMMgrLogger.printTraceLog(
                    "   - Session ID   : " + sessionIDString,
                    SNMMgrLogger.SYSTEM);

                SNMMgrLogger.printTraceLog(
                    "   - Permission   : "
                        + strPermission,
                    SNMMgrLogger.SYSTEM);

                SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);

                // The model then writes its own access-info lines, which is why each block ends
                // with them.
                cm.pubLogClientAccessInfo();
            }
        }
    }

    /**
     * Account Logout.<br>
     * @param hssoTokenIn
     * @param targetArrayName
     * @param targetAccountName
     */
    public void logoutAccountModify(
        String hssoTokenIn,
        String targetArrayName,
        String targetAccountName) {
            
        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NAME,
            "logoutAccountModify()",
            new Object[] { hssoTokenIn, targetArrayName, targetAccountName });

        // The list is a snapshot taken under the lock; the logout and reset work below runs on the
        // models without holding this object's monitor.
        List list = getClientModelsAccLoginedModify(targetArrayName);
        for (Iterator i = list.iterator(); i.hasNext();) {
            ClientModel cm = (ClientModel) i.next();
            if (null == cm) {
                continue;
            }
            List clientAccessInfoList;
            clientAccessInfoList =
                cm.getClientAccessInfoLogined(targetArrayName, targetAccountName);
            // Clients with no logged-in access info for this account are left untouched, neither
            // logged out nor reset.
            if (clientAccessInfoList.size() == 0) {
                continue;
            }

            // Each entry is only null-checked; logoutUnit receives the ClientModel, not the entry,
            // and is called once per non-null entry.
            for (Iterator j = clientAccessInfoList.iterator(); j.hasNext();) {
                ClientAccessInfo cai = (ClientAccessInfo) j.next();
                if (null == cai) {
                    continue;
                }
                SubsystemModel sm = cm.getSubsystemModel();
                if (null == sm) {
                    continue;
                }
                UnitLoginController ulc =
                    sm.getUnitLoginController(Locale.getDefault());
                if (null == ulc) {
                    continue;
                }
                
                ulc.logoutUnit(cm);
            }

            // The subsystem model is reset for every matched client, including the caller's own.
            cm.initSubsystemModel();

            // hssoTokenIn must be non-null here; the caller's session stays registered, while
            // every other matched client is removed through removeClientModel, which also deletes
            // its session directory.
            if (!hssoTokenIn.equals(cm.getHssoToken())) {
                removeClientModel(cm.getHssoToken());
            }

        }
        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NAME,
            "logoutAccountModify()",
            void.class);

        return;
    }

    /**
     * isAccountLoginedModifyUser.<br>
     * @param hssoTokenIn
     * @param targetArrayName
     * @param targetAccountName
     * @return 
     */
    public boolean isAccountLoginedModifyUser(
        String hssoTokenIn,
        String targetArrayName,
        String targetAccountName) {
            
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "isAccountLoginedModifyUser()",
            new Object[] { hssoTokenIn, targetArrayName, targetAccountName });

        List clientAccessInfoList;

        List list = getClientModelsAccLoginedModify(targetArrayName);
        for (Iterator i = list.iterator(); i.hasNext();) {
            ClientModel cm = (ClientModel) i.next();
            if (null == cm) {
                continue;
            }
            // The calling client never counts against itself.
            if (cm.getHssoToken().equals(hssoTokenIn)) {
                continue;
            }

            // The lock time is read from configuration again for each candidate client, so a
            // configuration change applies on the next call.
            long lockTimeMillis = getAccountLoginLockTimeMillis();
            long currentTime = System.currentTimeMillis();
            long clientAccessTime = cm.getLastAccessTimeMillis();
            // Another client counts only when the lock time is 0 or the client was active within
            // the lock time. For example, with a lock time of 600000 and a last access
            // 500000 ms ago, the client counts, but at 700000 ms it does not.
            if (0 == lockTimeMillis
                || ((currentTime - clientAccessTime) < lockTimeMillis)) {

                // Returns true as soon as one other recent client has logged-in access info for
                // this account, and false only after every candidate is checked.
                clientAccessInfoList =
                    cm.getClientAccessInfoLogined(
                        targetArrayName,
                        targetAccountName);
                if (clientAccessInfoList.size() > 0) {
                    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                        "isAccountLoginedModifyUser()",
                        new Boolean(true));
                    return true;
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            "isAccountLoginedModifyUser()",
            new Boolean(false));
        return false;
    }

    /**
     * get accountLogin LockTimeMillis."<br>
     * @return 
     */
    private long getAccountLoginLockTimeMillis() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "getAccountLoginLockTimeMillis()",
            null);

        // long reset
        long lockTimeMillis = -1;

        // get accountLogin lock time
        try {
            String temp =
                SNMPropertyManager.getInstance().getSnmConfinfo().getProperty(
                    "accountLogin.lockTimeMillis");
            // Any text Long.parseLong accepts is used as milliseconds, for example "600000" gives
            // 600000 ms, which is ten minutes.
            lockTimeMillis = Long.parseLong(temp);
        } catch (NumberFormatException ex) {
            SNMMgrLogger.printTraceLog(
                CLASS_NAME,
                "getAccountLoginLockTimeMillis()",
                "Specified parameter is invalid. use default.",
                SNMMgrLogger.DEBUG);
        }
        // A negative or unparsable setting becomes 0, which in isAccountLoginedModifyUser means
        // every other client counts regardless of its last access.
        if (lockTimeMillis < 0) {
            lockTimeMillis = Long.parseLong("0");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NAME,
            "getAccountLoginLockTimeMillis()",
            new Long(lockTimeMillis));
        return lockTimeMillis;
    }

    /**
     * get ClientModels has bcAccountModify resource."<br>
     * @param targetArrayName
     * @return
     */
    public synchronized List getClientModelsAccLoginedModify(String targetArrayName) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME,
            "getClientModelsAccLoginedModify()",
            new Object[] { targetArrayName });

        List ret = new ArrayList();

        // A client is kept only if its unit name is non-null and exactly equals targetArrayName,
        // its login flag is set, its login type is 2, and it holds the account-modify resource.
        Iterator iterCm = clientModelMap.values().iterator();
        while (iterCm.hasNext()) {

            ClientModel cm = (ClientModel) iterCm.next();
            if (null == cm) {
                continue;
            }

            String targetUnitName = cm.getUnitName();
            if (null == targetUnitName) {
                continue;
            } else if (!targetUnitName.equals(targetArrayName)) {
                continue;
            } else if (!cm.isLoginFlg()) {
                continue;
            } else if (cm.getLoginType() != 2) {
                continue;
            } else if (cm.hasAccModifyResource()) {
                ret.add(cm);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NAME,
            "getClientModelsAccLoginedModify()",
            ret);
        // A new list is returned on every call, so callers can iterate it, and changing the map
        // afterwards does not affect it.
        return ret;
    }

}
