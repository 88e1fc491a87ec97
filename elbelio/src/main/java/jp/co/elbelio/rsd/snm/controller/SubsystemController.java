package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.ClientManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * This class provides controller function, which are associate with model of subsystem.
 * This class is a singleton class.
 */
public class SubsystemController  {

    /**
     * Class name the variable which has.
     */
    private static final String CLASS_NM = SubsystemController.class.getName() ;

    /**
     * The variable which has model of this class.
     */
    private static SubsystemController subsysModelCtl;

    /**
     * The variable which has model of user.
     */
    private ClientManager clientManager;

    /**
     * Create the own instance with the given client manager.
     */
    public static void initialize(ClientManager cm) {
        // Each call replaces the singleton, so a later initialize discards the earlier instance
        // and its client manager.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initialize", null) ;

        // created a own instance
        subsysModelCtl = new SubsystemController();
        subsysModelCtl.clientManager = cm ;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initialize", void.class) ;
    }

    /**
     * Return a own instance of this class.
     */
    public static SubsystemController getInstance() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getInstance", null) ;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInstance", subsysModelCtl) ;
        // Returns null until initialize has run; callers then fail on their first instance call.
        return subsysModelCtl;
    }

    /**
     * return a SubsystemModel Instance regardless login status.
     * It refresh a array information.
     * Do not do login to the ArrayUnit.
     *
     * @param strClientId  client id
     * @param strUnitName  unit name
     * @return  SubsystemModel Instance
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     */
    public SubsystemModel getSubsystemModelNotLogin(String strClientId, String strUnitName)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModelNotLogin", new Object[]{strClientId, strUnitName} );

        // Passes true, so the array information is fetched again even when a cached model is
        // reused.
        SubsystemModel sub = this.getSubsystemModelCommonNotLogin(strClientId, strUnitName, true) ;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModelNotLogin", sub);
        return sub;
    }

    /**
     * return a SubsystemModel Instance regardless login status.
     * This class is not refresh a array information.
     * Do not do login to the Array Unit.
     *
     * @param strClientId  client id.
     * @param strUnitName  unit name.
     * @return  SubsystemModel Instance.
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     */
    public SubsystemModel getSubsystemModelPureNotLogin(String strClientId, String strUnitName)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModelPureNotLogin", new Object[]{strClientId, strUnitName} );

        // Passes false, so a reused model keeps whatever array information it already holds.
        SubsystemModel sub = this.getSubsystemModelCommonNotLogin(strClientId, strUnitName, false) ;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModelPureNotLogin", sub);
        return sub;
    }

    /**
     * return a SubsystemModel Instance regardless login status.
     * The array information is refreshed only if refreshArrayInfo is true.
     * Do not do login to the ArrayUnit.
     *
     * @param clientId  client id
     * @param unitName  unit name
     * @param refreshArrayInfo  whether to refresh the array information
     * @return SubsystemModel Instance.
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     */
    private SubsystemModel getSubsystemModelCommonNotLogin(String clientId, String unitName, boolean refreshArrayInfo)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModelCommon", new Object[]{clientId, unitName, Boolean.toString(refreshArrayInfo)} );


        // The client model is used without a null check, so it must already exist for clientId.
        ClientModel clientModel = this.clientManager.getClientModel(clientId);
        SubsystemModel sub = clientModel.getSubsystemModel();
        // Only one subsystem model is kept per client. A request for another unit replaces it here
        // without logging out, unlike getSubsystemModelCommon.
        if (null == sub || !(sub.getUnitName().equals(unitName))) {
            sub = new SubsystemModel(unitName);
            // The model is initialized before it is stored, so if initialize throws, the client
            // keeps its previous model.
            sub.initialize() ;
            clientModel.setSubsystemModel(sub);
        }
        if (refreshArrayInfo) {
            // get array information forcedly
            sub.getArrayAllInformation();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModelCommon", sub);
        return sub;
    }

    /**
     * return a SubsystemModel Instance that has already login to unit.
     * This class not refresh a array informaiton.
     *
     * @param strClientId  client id
     * @param strUnitName  unit name
     * @param updateLU  flag passed on to the unit login
     * @param locale  Locale
     * @return  SubsystemModel Instance
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     * @throws SNMLoginException  If you are not log-in.
     */
    public SubsystemModel getSubsystemModelPure(
            String strClientId, String strUnitName, boolean updateLU, Locale locale)
            throws SNMException, SNMLoginException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModelPure", new Object[]{strClientId, strUnitName, Boolean.toString(updateLU), locale} );

        // The credentials come from the access info stored by an earlier login; without that info,
        // "DMEG000016" is thrown before any login attempt.
        ClientAccessInfo accessInfo = this.clientManager.getClientModel(strClientId).getClientAccessInfo(strUnitName);
        if (null == accessInfo) {
             throw new SNMException("DMEG000016");
        }

        // updateLU is forwarded as the clientLogin flag, and the array information is not
        // refreshed.
        SubsystemModel sub =
            this.getSubsystemModelCommon(accessInfo.getUserID(), accessInfo.getPassword(), strClientId, strUnitName, false, updateLU, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModelPure", sub);
        return sub;
    }

    /**
     * At first, if this client has already made the log-in to the unit,
     * return the subsystem model which was set in the user model.
     * Secondly, if this client already makes the log-in to another unit,
     * execute the unit logout and the initialization
     * of the subsystem model which is set in the user model.
     *
     * @param uID  user ID
     * @param pwd  user Password
     * @param clientId  client ID
     * @param unitName  unit name
     * @param locale  Locale
     * @return  SubsystemModel Instance
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     * @throws SNMLoginException  If login fail.
     */
    public SubsystemModel getSubsystemModelPure(String uID, String pwd, String clientId, String unitName, Locale locale)
            throws SNMException, SNMLoginException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModelPure", new Object[]{clientId, unitName, locale} );

        // Same path as the other overload, but the credentials are given explicitly and
        // clientLogin is always false.
        SubsystemModel sub = this.getSubsystemModelCommon(uID, pwd, clientId, unitName, false, false, locale) ;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModelPure", sub);
        return sub;
    }

    /**
     * return a SubsystemModel Instance that has already login to unit.
     * It refreshes the array information.
     *
     * @param strClientId  client id
     * @param strUnitName  unit name
     * @param locale  Locale
     * @return  SubsystemModel Instance
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     * @throws SNMLoginException  If you fail log-in to unit.
     */
    public SubsystemModel getSubsystemModel(String strClientId, String strUnitName, Locale locale)
            throws SNMException, SNMLoginException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModel", new Object[]{strClientId, strUnitName, locale} );

        ClientAccessInfo accessInfo = this.clientManager.getClientModel(strClientId).getClientAccessInfo(strUnitName);
        if (null == accessInfo) {
             throw new SNMException("DMEG000016");
        }

        // Same as getSubsystemModelPure except that the array information is refreshed after any
        // login.
        SubsystemModel sub =
            this.getSubsystemModelCommon(accessInfo.getUserID(), accessInfo.getPassword(),
                                         strClientId, strUnitName, true, false, locale) ;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModel", sub);
        return sub;
    }


    /**
     * At first, if this client has already made the log-in to the unit,
     * return the subsystem model which was set in the user model.
     * Secondly, if this client already makes the log-in to another unit,
     * execute the unit logout and the initialization
     * of the subsystem model which is set in the user model from there.
     *
     * @param uID  user ID
     * @param pwd  user Password
     * @param strClientId  client ID
     * @param strUnitName  unit name
     * @param refreshArrayInfo  whether to refresh the array information
     * @param clientLogin  boolean client login
     * @param locale  Locale
     * @return  SubsystemModel Instance
     * @throws SNMException  If you fail a creating SubsystemModel Instance.
     * @throws SNMLoginException  If login fail.
     */
    private SubsystemModel getSubsystemModelCommon(
            String uID, String pwd, String strClientId, String strUnitName, 
            boolean refreshArrayInfo, boolean clientLogin, Locale locale)
            throws SNMException, SNMLoginException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getSubsystemModelCommon", new Object[]{strClientId, strUnitName, Boolean.toString(refreshArrayInfo), Boolean.toString(clientLogin), locale});

        ClientModel clientModel = this.clientManager.getClientModel(strClientId);
        SubsystemModel sub = clientModel.getSubsystemModel();

        if (sub != null) {
            // When switching units, the login controller is taken from the old model so that the
            // logout targets the unit being left. The client's model is reset before the logout
            // runs.
            if (!(sub.getUnitName().equals(strUnitName))) {
                // logout
                UnitLoginController ulc = sub.getUnitLoginController(locale);
                clientModel.initSubsystemModel();
                ulc.logoutUnit(clientModel);
                // Clearing sub makes the block below build a new model for the requested unit.
                sub = null;
            }
        }

        // Reached both when the client had no model and after a unit switch.
        if (sub == null) {
            sub = new SubsystemModel(strUnitName);
            sub.initialize() ;
            clientModel.setSubsystemModel(sub);
        }

        // Login happens only while the client's flag is false; for a logged-in client, uID and pwd
        // are ignored. The access info and flag are stored only after loginUnit returns, so a
        // failed login leaves the flag false and the next call tries again.
        if (clientModel.isLoginFlg() == false) {
            // login
            UnitLoginController ulc = sub.getUnitLoginController(locale);
            ulc.loginUnit(uID, pwd, strClientId, clientLogin);
            clientModel.setClientAccessInfo(strUnitName, uID, pwd);
            clientModel.setLoginFlg(true);
        }

        // The refresh runs after any login, so it reads the unit of the model now held by the
        // client.
        if (refreshArrayInfo) {
            // get array information
            sub.getArrayAllInformation();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModelCommon", sub);
        return sub;

    }

    /**
     * return a unitLoginType Instance.
     *
     * @param strClientId  client id
     * @param strUnitName  unit name
     * @param locale  Locale
     * @return  unit login type int value
     * @throws SNMException  If you fail a creating unitloginType Instance.
     */
    public int getUnitLoginTypePure(String strClientId, String strUnitName, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
            "getUnitLoginTypePure()", new Object[]{strClientId, strUnitName, locale});

        // Goes through the singleton rather than this instance.
        SubsystemController subCont = SubsystemController.getInstance();
        // Uses the no-login path with no refresh, so the login type can be read before any
        // credentials are known.
        SubsystemModel subModel = subCont.getSubsystemModelPureNotLogin(strClientId, strUnitName);
        UnitLoginController unitLoginCont = subModel.getUnitLoginController(locale);
        int unitLoginType = unitLoginCont.getUnitLoginType();

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
            "getUnitLoginTypePure()", new Integer(unitLoginType));
        return unitLoginType;
    }

}
