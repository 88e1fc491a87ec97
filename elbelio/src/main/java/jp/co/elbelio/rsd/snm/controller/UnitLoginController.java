/*
 * Logs a client session in to a disk array unit and back out, using one of two schemes chosen by
 * the login type the unit reports. loginUnit asks the unit for that type through getUnitLoginType,
 * stores it on the client's ClientModel, and then runs either the password-protection login (type
 * 0) or the account login (type 2); type 1 or any other value sends no login. logoutUnit later
 * reads the stored type to pick the matching logout, so setLoginType must run before any logout
 * for that session. Password-protection commands go to the first registered controller out of 0
 * and 1, while account commands are addressed by unit name. When a login command fails, the
 * session is logged out before an exception is raised.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * 
 * HiDiskRAID装置 ログイン Controllerクラス
 * 
 */
public class UnitLoginController extends BaseController {

  // --------------------------------------------
  // 定数
  // --------------------------------------------
  /** ログイン必要 */
  public static final int DFLOGIN_NEED = 0;
  
  /** ユーザID未設定 */
  public static final int DFLOGIN_NOT_NONE = 1;
  
  /** アカウントログインID */
  public static final int DFLOGIN_NEED_ACCOUNT = 2;

  /** 未ログインのコード */
  private final int CHECK_LOGIN_CTL = -1;

  // --------------------------------------------
  // パスワード保護
  // --------------------------------------------
  /** Sanriseユーザ */
  public static final String PASSWORD_PROTECTION_SANRISE_USER = "@sanrise";

  
  //--------------------------------------------
  // コンストラクタ
  //--------------------------------------------
  /**
   * コンストラクタ
   * 
   * @param locale ロケール
   */
  public UnitLoginController(SubsystemModel subsystem, String unitName, Locale locale) {
    super(subsystem, unitName, locale);
    // Logs the constructor arguments at DEBUG level.
    SNMMgrLogger.printObjectCreateLog(getClass().getName(),
        new Object[] {subsystem, unitName, locale }, SNMMgrLogger.DEBUG);
  }

  /**
   * 装置 ログイン処理
   * 
   * @param userID ユーザID
   * @param password パスワード
   * @param clientID クライアントセッション識別ID
   * @param forceLoginFlag ログイン強制フラグ
   * @throws SNMException 
   * @throws SNMLoginException 
   */
  public void loginUnit(String userID, String password, String clientID, boolean forceLoginFlag)
      throws SNMException, SNMLoginException {
    
    // The password is masked with asterisks so it never reaches the log.
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "loginUnit",
        new Object[]{userID, "********", clientID, Boolean.toString(forceLoginFlag)});
    
    // 接続された装置が パスワード保護 有効の装置かどうかの判定
    int loginFlagType = -1;

    // ログイン種別取得
    loginFlagType = getUnitLoginType();

    // ログイン種別セット
    ClientModel clientModel = ClientController.getInstance().getClientModel(clientID);
    // The type is stored before the login attempt because the failure paths call logoutUnit, and
    // logoutUnit picks its logout from this stored value.
    clientModel.setLoginType(loginFlagType);

    // ログイン処理
    if (DFLOGIN_NEED == loginFlagType) {

      // ----パスワード保護の場合----
      loginPasswordProtection(userID, password, clientID, forceLoginFlag);

    } else if(DFLOGIN_NEED_ACCOUNT == loginFlagType) {
      
      // ----アカウントログイン方式の場合----
      loginAccount(userID, password, clientID);
    
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "loginUnit", void.class);
  }

  // --------------------------------------------
  // パスワード保護用のメソッド
  // --------------------------------------------
  /**
   * 装置 パスワード保護のログイン処理
   * 
   * @param userID ユーザID
   * @param password パスワード
   * @param clientID クライアントセッションID
   * @param forceLoginFlag ログイン強制フラグ
   * @throws SNMException 
   * @throws SNMLoginException 
   */
  public void loginPasswordProtection(String userID, String password, String clientID ,boolean forceLoginFlag)
      throws SNMException, SNMLoginException {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "loginPasswordProtection",
        new Object[]{userID, "********", clientID, Boolean.toString(forceLoginFlag)});
    
    // Validation runs first, so a malformed ID or password fails with SNMLoginException before any
    // reset or command reaches the unit.
    pwpStringCheck(userID, password);

    // A forced login first clears the unit's existing password-protection login; if that reset
    // fails, its SNMException propagates and no login is tried.
    if (forceLoginFlag) {

      // 強制ログインの場合

      // パスワード保護ログインリセット
      resetPasswordProtection();
    }

    DFUserInfo loginUserInfo = new DFUserInfo(userID, password);
    DFUnit dfUnit = subsystem.getDFUnit();
    String[] strRet = new String[2];

    try {

      // Controller 0 is checked before 1, and the login goes only to the first registered one; the
      // break keeps a second login off the other controller.
      for (int i = 0; i < 2; i++) {
        
        // コントローラ番号指定(0または1)
        if (dfUnit.isRegistController(i)) {
          
          // ログインコマンド発行
          strRet = subsystem.getUtility().DF_LoginDFUnit(dfUnit, i, loginUserInfo);
          break;
        }
      }
    } catch (DiskArrayException e) {
      
      SNMMgrLogger.printErrorLog(getClass().getName(), "loginPasswordProtection", e);
      
      ClientModel clientModel = ClientController.getInstance().getClientModel(clientID);
      
      // 念のためログアウト
      logoutUnit(clientModel);
      
      // セッション情報の初期化
      clientModel.initSubsystemModel();

      // This path passes false and the DiskArrayException, while the rejection path below passes
      // true and an empty string.
      throw new SNMLoginException(DFLOGIN_NEED, userID, password, false, e);
    }

    // A non-null result means the unit did not complete the login. The session's access info is
    // recorded, the session is logged out and reset, and an SNMLoginException with a composed
    // message is thrown; the method returns normally only when the command returns null.
    if (null != strRet) {

      ClientModel clientModel = ClientController.getInstance().getClientModel(clientID);
      clientModel.setClientAccessInfo(unitName, userID, password);

      // ログアウト
      logoutUnit(clientModel);

      // セッション情報の初期化
      clientModel.initSubsystemModel();

      // 他のユーザが同一Unitにログインしている場合

      // ユーザ名取得
      String msg = createLoginUserMessage(strRet);
      
      // When disconnect mode is enabled in the SNM configuration, message MSG100011 is added on a
      // new line.
      if (SNMPropertyManager.getInstance().getSnmConfinfo().isEnableDisconMode()) {
        
        // 切り離しモードの場合
        msg = msg + "\n" + SNMMessageUtil.getMessage("MSG100011", locale);
      }
      
      SNMLoginException loginExcption = new SNMLoginException(DFLOGIN_NEED, userID, password, true, "");
      // The exception is built with an empty string, and the composed text is set on it
      // afterwards.
      loginExcption.setMsg(msg); // 編集済みのメッセージを設定

      throw loginExcption;
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "loginPasswordProtection", void.class);
  }

  /**
   * パスワード保護のリセット処理をする
   *
   * @throws SNMException 
   */
  public void resetPasswordProtection() throws SNMException {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "resetPasswordProtection", new Object[0]);
    
    DFUnit dfUnit = subsystem.getDFUnit();

    try {

      // Uses the same controller choice as the login: only the first registered controller out of
      // 0 and 1 is reset.
      for (int i = 0; i < 2; i++) {
        
        if (dfUnit.isRegistController(i)) {

          subsystem.getUtility().DF_ResetLogin(dfUnit, i);
          break;
        }
      }
    } catch (DiskArrayException e) {
      
      SNMMgrLogger.printErrorLog(getClass().getName(), "loginPasswordProtection", e);
      throw new SNMException(e);
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "resetPasswordProtection", void.class);
  }

  /**
   * パスワード保護の ログアウト処理.
   * 
   * <pre>
   * 本処理はログアウトに失敗しても動作継続する.
   * </pre>
   */
  public void logoutPasswordProtection() {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "logoutPasswordProtection", new Object[0]);
    
    DFUnit dfUnit = subsystem.getDFUnit();

    // Unregistered controllers are skipped. A failed logout on controller 0 falls through to
    // controller 1, and a success on either ends the loop; failures are swallowed so the login
    // methods' cleanup paths can go on to reset the session.
    for (int i = 0; i < 2; i++) {
      
      if (!dfUnit.isRegistController(i)) {
        
        continue;
      }

      try {
        subsystem.getUtility().DF_LogoutDFUnit(dfUnit, i);
        break;
      } catch (DiskArrayException e) {
        // 処理継続
      }
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "logoutPasswordProtection", void.class);
  }

  /**
   * ログインする際の userID と password が 4 ～ 12の場合かチェックする処理
   * 
   * @param userID ユーザID     
   * @param password パスワード 
   * @throws SNMLoginException 
   */
  public void pwpStringCheck(String userID, String password) throws SNMLoginException {
   
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "pwpStringCheck",
        new Object[]{userID, "********"});
    
    char c;

    // Both lengths must be 4 to 12 inclusive. For example, a 3-character ID or a 13-character
    // password fails here with DMEG100014; a null ID or password raises NullPointerException at
    // length().
    if (userID.length() <= 3 || userID.length() > 12 || password.length() <= 3 || password.length() > 12) {

      SNMLoginException loginException = new SNMLoginException(DFLOGIN_NEED, userID, password, false, "");
      loginException.setMsg(SNMMessageUtil.getMessage("DMEG100014", locale));
      throw loginException;
    }

    // User IDs may contain only ASCII letters, digits, '-', '_' and '@'. For example, "ops@01"
    // passes, while "ops.01" fails with DMEG100015.
    for (int i = 0; i < userID.length(); i++) {

      c = userID.charAt(i);
      if ((c < 'A' || c > 'Z')
          && (c < 'a' || c > 'z')
          && (c < '0' || c > '9')
          && c != '-'
          && c != '_'
          && c != '@') {

        SNMLoginException loginException = new SNMLoginException(DFLOGIN_NEED, userID, password, false, "");
        loginException.setMsg(SNMMessageUtil.getMessage("DMEG100015", locale));
        throw loginException;
      }

    }

    // Passwords allow the same characters except '@', so "pass@1" is rejected with DMEG100015.
    for (int i = 0; i < password.length(); i++) {

      c = password.charAt(i);
      if ((c < 'A' || c > 'Z')
          && (c < 'a' || c > 'z')
          && (c < '0' || c > '9')
          && c != '-'
          && c != '_') {
        
        SNMLoginException loginException = new SNMLoginException(DFLOGIN_NEED, userID, password, false, "");
        loginException.setMsg(SNMMessageUtil.getMessage("DMEG100015", locale));
        throw loginException;
      }
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "userID", void.class);
  }
  
  private String createLoginUserMessage(String[] strRet) {

    SNMMgrLogger.printMethodStartDebugLevelLog("jp.co.elbelio.rsd.snm.controller.UnitLoginController",
        "createLoginUserMessage", new Object[]{strRet});
    
    String msg = null;

    if (strRet != null) {
    
      if (strRet[1].equals(PASSWORD_PROTECTION_SANRISE_USER)) {
        
        msg = SNMMessageUtil.getMessage("DMEG100009", locale);
        
      } else {

        msg = SNMMessageUtil.getMessage("MSG100010", locale).replaceFirst("XXX", subsystem.getUnitName());
      }
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog("jp.co.elbelio.rsd.snm.controller.UnitLoginController",
        "createLoginUserMessage", msg);
    
    return msg;
  }
  // --------------------------------------------
  // アカウントログインメソッド
  // --------------------------------------------
  /**
   * アカウントログイン処理
   * @param userID ユーザID
   * @param password パスワード
   * @throws SNMException 
   * @throws SNMLoginException 
   */
  public void loginAccount(String userID, String password, String clientID) throws SNMException, SNMLoginException {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "loginAccount",
        new Object[]{userID, "********", clientID});
    
    DFAccountLogin loginAccount = new DFAccountLogin(userID, password);

    // ログインコマンド
    try {
        // Unlike password protection, the account login is addressed by unit name instead of a
        // controller number.
        subsystem.getUtility().DF_LoginDFAccount(unitName, loginAccount);
    } catch (DiskArrayException e) {

        SNMMgrLogger.printErrorLog(getClass().getName(), "accountLogin", e);

        ClientModel clientModel = ClientController.getInstance().getClientModel(clientID);

        // 念のためログアウト
        logoutUnit(clientModel);

        // セッション情報の初期化
        clientModel.initSubsystemModel();

        // Failures are handled in this order: an API error becomes a plain SNMException, error
        // code 52363306 becomes an SNMLoginException flagged as a session-maximum overflow, and
        // any other error becomes an SNMLoginException with DMEG100012.
        if (e.isAPIError()) {
          
          // ＤＭＥＡ例外の場合
          
          SNMMgrLogger.printTraceLog(getClass().getName(),
              "loginAccount", "Account login has failed : DMEA", SNMMgrLogger.ALERT);

          throw new SNMException(e);
        }

        if (52363306 == e.getCode()) {

            // ログイン上限エラーの場合
            SNMMgrLogger.printTraceLog(getClass().getName(),
                "loginAccount", "Account login has failed : Login Over", SNMMgrLogger.ALERT);

            SNMLoginException le = new SNMLoginException(DFLOGIN_NEED_ACCOUNT, userID, password, false, e);
            // The flag lets callers tell this case apart from an ordinary login failure.
            le.setSessionMaxOverError(true);

            throw le;
        }

        SNMMgrLogger.printTraceLog(getClass().getName(),
            "loginAccount", "Account login has failed", SNMMgrLogger.ALERT);
        
        throw new SNMLoginException(DFLOGIN_NEED_ACCOUNT, userID, password, false, "DMEG100012");
    }

    // ユーザ権限取得コマンド
    try {
        // Fetching the user's own permission is a second required step. If it fails, the session
        // is logged out, but unlike the login failure above, its subsystem model is not reset.
        subsystem.getUtility().DF_GetOwnUserPermission(subsystem.getDFUnit());

    } catch (DiskArrayException e) {

        // 念のためログアウト
        logoutUnit(ClientController.getInstance().getClientModel(clientID));

        SNMMgrLogger.printErrorLog(getClass().getName(), "getPermission", e);
        throw new SNMLoginException(DFLOGIN_NEED_ACCOUNT, userID, password, false, e);
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "loginAccount", void.class);
  }
  
  /**
   * アカウントログアウト
   */
  public void logoutAccount() {

    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "logoutAccount", new Object[0]);

    // A logout is sent only when the utility reports account login info as enabled; command errors
    // are ignored, so callers can use this during cleanup.
    if (subsystem.getUtility().isEnableAccountLoginInfo()) {
        // アカウントログインした場合
        DFAccountLogout accountLogout = new DFAccountLogout(1);

        // アカウントログアウト
        try {
            subsystem.getUtility().DF_LogoutDFAccount(unitName, accountLogout);

        } catch (DiskArrayException e) {
            // 処理継続
        }
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "logoutAccount", void.class);
  }
  
  /**
   * アカウント監視ログイン処理
   * @param portNum 包囲番号
   * @throws SNMException 
   */
  public void loginAccountMonitoring(int portNum) throws SNMException {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "loginAccountMonitoring",
        new Object[]{unitName, Integer.toString(portNum)});

    // Unlike the logouts, a failed monitoring login is turned into an SNMException.
    try {
      // ログインコマンド
      subsystem.getUtility().DF_LoginDFAccountAlertCheck(unitName, portNum);

    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "loginAccountMonitoring", void.class);
  }


  /**
   * アカウント監視強制ログアウト処理
   * @throws SNMException 
   */
  public void logoutAccountMonitoring() throws SNMException {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "logoutAccountMonitoring",
        new Object[]{unitName});

    DFAccountLogout accountLogout = new DFAccountLogout(0);

    // The command's DiskArrayException is ignored, so this method completes even when the logout
    // fails.
    try {
      // ログアウトコマンド
      subsystem.getUtility().DF_LogoutDFAccountAlertCheck(unitName, accountLogout);
    } catch (DiskArrayException e) {
      // 処理継続
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "logoutAccountMonitoring", void.class);
  }

  // --------------------------------------------
  // 共通
  // --------------------------------------------
  /**
   * 装置へのログイン状態を取得する.
   * 
   * @return ログイン種別 0:パスワード保護ログインが必要 1:ユーザID未設定 2:アカウントログインが必要
   * @throws SNMException 
   */
  public int getUnitLoginType() throws SNMException {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getUnitLoginType", new Object[]{unitName});
    
    int loginFlagType = -1;

    try {

      // CHECK_LOGIN_CTL (-1) is passed as the controller argument. The returned code is the login
      // type whose values 0 and 2 drive loginUnit and logoutUnit.
      loginFlagType = subsystem.getUtility().getInterface().DF_CheckLogin(unitName, CHECK_LOGIN_CTL);

    } catch (DiskArrayException e) {
      
      SNMMgrLogger.printErrorLog(getClass().getName(), "checkLogin", e);
      throw new SNMException(e);
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getUnitLoginType", Integer.toString(loginFlagType));
    
    return loginFlagType;
  }

  /**
   * ログイン方式に応じたログアウト処理を行う
   * 
   * @param clientModel クライアントモデル
   */
  public void logoutUnit(ClientModel clientModel) {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "logoutUnit", new Object[]{clientModel});
    
    // ログインタイプ取得
    int loginType = clientModel.getLoginType();

    
    // ログアウト処理
    if (DFLOGIN_NEED == loginType) {

    // ----パスワード保護の場合----
    logoutPasswordProtection();

    } else if (DFLOGIN_NEED_ACCOUNT == loginType) {

    // ----アカウントログイン方式の場合----
    logoutAccount();

    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "logoutUnit", void.class);
  }
  
}
