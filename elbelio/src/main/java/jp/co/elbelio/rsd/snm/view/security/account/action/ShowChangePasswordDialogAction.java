/*
 * Opens the change-password dialog for the logged-in user. The argument and permission checks only
 * log. doAction passes the form's unit name and token to the account authentication controller and
 * stores the current user's ID in the request under "userID" before forwarding to "success". The
 * title is a fixed localized label.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * パスワード変更ダイアログアクション<br>
 * 各種情報の編集を行う<br>
 * </p>
 *
 * @see ProcedureAction
 */
public class ShowChangePasswordDialogAction extends ProcedureAction {

    /**
     * Runtime class name, used as the tag on every log call in this class.
     */
    private final String CLASS_NM =
        getClass().getName();

    /** ウィンドウタイトルキー*/
    private static final String TITLE_KEY = "Security.dialog.ShowChangePasswordDialog.dlgtitlearea.title";

    /** ユーザID*/
    protected static final String USERID_ID = "userID";

	/**
     * 引数チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * この画面起動に対する引数チェックはないため、何もしない。
	 * @param request HttpServletRequest
	 * @param form BaseForm
     * @exception SNMException 他クラスで発生した例外をラップ
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // No parameter is checked, since the user ID is looked up in doAction from the form's unit
        // name and token rather than read from request parameters.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()" , new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 権限チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * System管理権限がデフォルト実装のため何もしない。
     * @param form BaseForm
     */
    protected void checkPermission(BaseForm form) {
        // Declared without throws SNMException, so it cannot raise one; logging only.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * パスワード変更ダイアログアクション<br>
     * 
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward 遷移先Forward
     * @exception SNMException 他プログラムから例外が発生
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
            throws SNMException {

        // Any SNMException from the controller lookup below propagates before the attribute is set
        // or a forward is chosen.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // アカウント情報認証コントローラからログインユーザのUserIDを取得
        request.setAttribute(USERID_ID,
                AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form, locale)
                .getOwnUserID(form.getUnitName(), form.getHssoToken()));

        // Reached only after the user ID attribute is stored; the view behind "success" reads it
        // under the name held in USERID_ID.
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }

    /**
     * ウィンドウタイトル文字列を生成.<br>
     * 
     * @param form BaseForm
     * @param locale Locale
     * @return String ウィンドウタイトル
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{form, locale});
        
        // The title is the localized label alone; no user name is appended.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return title;
    }
    
    /**
     * MainWindow表示フラグ.<br>
     * デフォルト値：false (表示しない)
     * 
     * @return boolean true：表示する、false：表示しない
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);
        // Always false, so the dialog is not flagged for the main window.
        final boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(mainWindowFlg));
        return mainWindowFlg;
    }

}
