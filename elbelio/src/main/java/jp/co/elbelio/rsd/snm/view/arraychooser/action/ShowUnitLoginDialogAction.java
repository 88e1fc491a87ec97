/*
 * Drives the unit login dialog: it checks the submitted user ID and password, decides whether a
 * force-login dialog is needed, and tries the login through SubsystemController. Whenever input or
 * login fails, it sends the dialog back to "redraw" with error messages. checkParam stores input
 * errors on the request through setInputErrorBean, and doAction redraws as soon as
 * getInputErrorBean returns a value, so errors found there stop the login attempt. State kept
 * between requests lives on the form: okPressed, disconMode, pwpErrorMsg, showForceLoginDlg and
 * succeedLogin.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowUnitLoginDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ログインダイアログ画面Actionクラスです。
 * 
 */
public class ShowUnitLoginDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();
    
    /** Titleラベル */
    protected static final String TITLE_UNIT_LOGIN = "UnitLoginDialog.title";
    
    /** 使用するラベルのキー値*/
    protected static final String LABEL_KEY_USER_ID  = "UnitLoginDialog.label.UserID";
    /**
     * Label keys go in the field argument of SNMInputErrorBean, so an error names its field;
     * messages tied to no field pass an empty string there instead.
     */
    protected static final String LABEL_KEY_PASS  = "UnitLoginDialog.label.Password";
    
    /** ユーザーIDの上限文字数 */
    public static final int MAX_LENGTH_USERID = 256;
    
    /** パスワードの上限文字数 */
    public static final int MAX_LENGTH_PASS = 256;
    
    
    /**
     * Runs the input checks only when OK was pressed outside disconnect mode, because in
     * disconnect mode doAction logs in without credentials. When OK was not pressed, it handles a
     * pending PWP or session-limit message instead. Each problem becomes one SNMInputErrorBean,
     * and the list is stored only if it is non-empty.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "checkParam", new Object[]{form, request});

        ShowUnitLoginDialogForm targetForm = (ShowUnitLoginDialogForm)form;
        List<SNMInputErrorBean> errorFieldList = new ArrayList<SNMInputErrorBean>();
        
        if (targetForm.isOkPressed()) {
            String tmpUserID = targetForm.getUserID();
            if (!targetForm.isDisconMode()) {
                // Null and empty user IDs both give the not-entered error DMEG100006; only a
                // non-empty value reaches the 1 to 256 length check and its DMEG100029 error.
                if (null != tmpUserID && 0 != tmpUserID.length()) {
                    // 文字数チェック
                    if (!StringTools.lengthCheck(tmpUserID, 1, MAX_LENGTH_USERID)) {
                        // 上限値を超えている
                        errorFieldList.add(
                                new SNMInputErrorBean (getLocale(request), "DMEG100029", null,
                                                       LABEL_KEY_USER_ID));
                    }
                } else {
                    // ユーザーIDが未入力の場合
                    errorFieldList.add(
                            new SNMInputErrorBean(
                                    getLocale(request),
                                    "DMEG100006", null, LABEL_KEY_USER_ID));
                }
                
                // パスワードの入力チェック(未入力はエラーとしない)※最大256文字
                String tmpPass = targetForm.getPassword();
                // A null password gets the same DMEG100031 error as one that fails the length
                // check; the lower bound passed here is -1, not 1 as for the user ID.
                if (null == tmpPass || !StringTools.lengthCheck(tmpPass, -1, MAX_LENGTH_PASS)) {
                    // 上限値を超えている
                    errorFieldList.add(
                            new SNMInputErrorBean(getLocale(request), "DMEG100031", null, LABEL_KEY_PASS));
                }
            }
        } else {
            // Okボタン未押下時のエラーメッセージチェック
            if (null != targetForm.getPwpErrorMsg() && 0 != targetForm.getPwpErrorMsg().length()) {
                // With disconnect mode enabled in the configuration, the form switches to
                // disconnect mode, so the next OK skips the credential checks and doAction logs in
                // without a user ID or password. The PWP text is added with an empty code and
                // label, so it shows as a general error.
                if (SNMPropertyManager.getInstance().getSnmConfinfo().isEnableDisconMode()) {
                    // 切断モード有効
                    targetForm.setDisconMode(true);
                    
                    // ユーザーID、パスワード欄を表示させ、エラーメッセージを可視化
                    errorFieldList.add(new SNMInputErrorBean(getLocale(request), "", targetForm.getPwpErrorMsg(), ""));
                } else {
                    // メッセージのみを表示
                    SNMException pwpError = new SNMException("");
                    // The exception is built with an empty string and gets its text through
                    // setMsg; throwing here leaves checkParam before any collected errors are
                    // stored.
                    pwpError.setMsg(targetForm.getPwpErrorMsg());
                    throw pwpError;
                }
            } else if (null != targetForm.getSessionMaxOverMsg() && 0 != targetForm.getSessionMaxOverMsg().length()){
                // Because of the else-if, the session-limit message is only looked at when there
                // is no PWP message; when both are set, only the PWP message is handled.
                errorFieldList.add(new SNMInputErrorBean(getLocale(request), "", targetForm.getSessionMaxOverMsg(), ""));
            }
        }

        if (!errorFieldList.isEmpty()) {
            setInputErrorBean(request, errorFieldList);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * Performs no permission check; it only logs entry and exit, so every form passes.
     */
    @Override
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * Has three outcomes. Stored input errors forward to "redraw". With OK pressed, it either
     * saves the credentials for the force-login dialog or tries the login, redrawing on
     * SNMLoginException. Every other path, including OK not pressed, forwards to "success" with
     * the user ID put on the request.
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", 
                        new Object[]{mapping, form, request, response, locale});
        ShowUnitLoginDialogForm targetForm = (ShowUnitLoginDialogForm) form;
        
        // okPressed is cleared so the form no longer reads as submitted, and the "userID"
        // attribute carries the typed ID back to the redrawn dialog.
        if (null != getInputErrorBean(request)) {
            targetForm.setOkPressed(false);
            request.setAttribute("userID", targetForm.getUserID());
            ActionForward afw = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", afw);
            return afw;
        }
        
        if (targetForm.isOkPressed()) {
            // checkForceLogout writes showForceLoginDlg on the form, so it must run before the
            // flag is read on the next line.
            checkForceLogout(targetForm, locale);
            if(targetForm.isShowForceLoginDlg()){
                // 強制ログインが必要な為、強制ログインダイアログ表示
                ClientModel model = ClientController.getInstance().getClientModel(targetForm.getHssoToken());                
                // No login is attempted on this path. The typed user ID and password are stored on
                // the ClientModel returned for the hsso token, and the request forwards to
                // "success" with showForceLoginDlg true.
                model.setForceLoginUserId(targetForm.getUserID());
                model.setForceLoginPasswd(targetForm.getPassword());
                targetForm.setShowForceLoginDlg(true);
            } else {
                String arrayNickname = targetForm.getLoginArrayName();
                String hssoToken     = targetForm.getHssoToken();
                
                try { 
                    // In disconnect mode, the overload taking a boolean true is called with no
                    // user ID or password, matching checkParam, which skips the credential checks
                    // in that mode.
                    if (targetForm.isDisconMode()) {
                        // 切断モード時はユーザIDとパスワードを渡さない
                        SubsystemController.getInstance().getSubsystemModelPure(hssoToken, arrayNickname, true, locale);
                    } else {
                        String userId = targetForm.getUserID();
                        String passwd = targetForm.getPassword(); 
                        SubsystemController.getInstance().getSubsystemModelPure(userId, passwd, hssoToken, arrayNickname, locale);
                    }
                    targetForm.setSucceedLogin(true);
                } catch (SNMLoginException e) {

                    // For a PWP login error, the localized message is kept on the form. With
                    // disconnect mode enabled, the form turns to disconnect mode and falls through
                    // to the redraw below; otherwise the message is thrown and no redraw happens.
                    if (e.isPwpLoginedError()) {
                        targetForm.setPwpErrorMsg(e.getMessage(locale));
                       if (SNMPropertyManager.getInstance().getSnmConfinfo().isEnableDisconMode()) {
                            // 切断モード有効
                           targetForm.setDisconMode(true);
                        } else {
                            // メッセージのみ表示
                            SNMException pwpError = new SNMException("");
                            pwpError.setMsg(targetForm.getPwpErrorMsg());
                            throw  pwpError;
                        }
                    }
                    // ログイン失敗時はエラーメッセージを設定して再描画
                    List<SNMInputErrorBean> errorFieldList = new ArrayList<SNMInputErrorBean>();
                    // The bean carries a null message code and the exception's localized text with
                    // no field label, so it reads as a general error.
                    errorFieldList.add(new SNMInputErrorBean(getLocale(request), null, e.getMessage(locale), ""));
                    setInputErrorBean(request, errorFieldList);
                    targetForm.setOkPressed(false);
                    request.setAttribute("userID", targetForm.getUserID());
                    ActionForward afw = mapping.findForward("redraw");
                    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", afw);
                    return afw;
                } catch(SNMException e) {
                    throw e;
                }
            }
        } 
        request.setAttribute("userID", targetForm.getUserID());
        ActionForward afw = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", afw);
        return afw;
    }
    
    /**
     * 強制ログイン画面を表示するかを判断し、フォームに設定します。
     * 
     * @param  form   ログインダイアログ画面のフォームクラスです。
     * @param  locale ロケール情報です。
     * @throws SNMException SNMで発生した例外です。
     */
    private void checkForceLogout(ShowUnitLoginDialogForm form, Locale locale) throws SNMException {
        // The result starts false. It becomes true only when the proc-end flag is unset, the array
        // name is non-empty, getUnitLoginTypePure returns 2, and ClientController reports an
        // account-logged-in user for this token, array and ID. The flag is written at the end in
        // every case, so a stale true is cleared whenever a condition fails.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "checkForceLogout()", new Object[]{form, locale});
        
        ClientController clientController = ClientController.getInstance();

        String arrayNickname = form.getLoginArrayName();
        String userId        = form.getUserID();
        String hssoToken     = form.getHssoToken();
        
        boolean showForceLoginDlg = false;
       
        // Once showForceLoginDlgProcEnd is set, no lookup is made and the flag ends up false.
        if (!form.isShowForceLoginDlgProcEnd()) {
            if (null != arrayNickname && 0 != arrayNickname.length()) {
                // ログインタイプ 2 (アカウント認証) の場合
                if (2 == 
                    SubsystemController.getInstance().
                            getUnitLoginTypePure(hssoToken, arrayNickname, locale)) {
                    // 既にアカウント認証でログイン済みのユーザーが存在するかチェック
                    showForceLoginDlg = clientController.isAccountLoginedModifyUser(hssoToken, arrayNickname, userId);
                }
            }
        }
        
        form.setShowForceLoginDlg(showForceLoginDlg);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "checkForceLogout()", void.class);
    }
   
    /**
     * The title is the localized label followed directly by the array name with no separator; a
     * null array name appends the text "null".
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{form, locale});

        ShowUnitLoginDialogForm targetForm = (ShowUnitLoginDialogForm)form;
        
        String title = SNMMessageUtil.getLabel(TITLE_UNIT_LOGIN, locale) 
                     + targetForm.getLoginArrayName();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }

    /**
     * Returns false on every call, so this dialog never reports itself as the main window.
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);

        boolean isMainWindowFlg = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
    
}
