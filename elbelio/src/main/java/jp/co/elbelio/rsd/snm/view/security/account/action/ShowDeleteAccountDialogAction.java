/*
 * Prepares the confirmation dialog for deleting the user accounts selected in the list. checkParam
 * rejects the request when the selection includes the logged-in user or a builtin account, as
 * decided by AccountAuthenticationActionUtility. doAction sorts the selected IDs with the
 * inherited sortTargetData and stores them in the request with a warning icon path and a localized
 * confirmation message. getTitle reads and sorts the same selection again to append a target
 * description from the inherited getTargetTitle.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * アカウント削除ダイアログアクション<br>
 * 各種情報の編集を行う
 * </p>
 *
 * @see ProcedureAction
 */
public class ShowDeleteAccountDialogAction extends ProcedureAction {

    private final String CLASS_NM =
        getClass().getName();

    /** ウィンドウタイトルキー*/
    private static final String TITLE_KEY = "Security.dialog.ShowDeleteAccountDialog.dlgtitlearea.title";

    /** 選択したアカウントID */
    private static final String DELETE_USER_ID = "deleteUserID";

	/**
     * 引数チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * 選択されたユーザIDにログインユーザまたは<i>builtin</i>が含まれていないかどうかのチェックを行う。
     * @param request HttpServletRequest
     * @param form BaseForm
     * @exception SNMException 他クラスで発生した例外をラップ
     */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // No locale parameter is passed into this method, so the check below takes it from the
        // request through getLocale.
        Object[] args = {request, form};
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()" , args);

	    // 選択されたユーザIDの取得
        String[] userIDs = AccountAuthenticationActionUtility.getSelectedUserID(form);
        // ログインユーザまたはbuiltinが含まれているかチェック
        if (AccountAuthenticationActionUtility.isLoginUserOrBuiltinExist(userIDs, form, this.getLocale(request))){
            // The whole selection is rejected as soon as one ID matches, even when the other
            // selected accounts could be deleted.
            throw new SNMException("DMEG600022");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 権限チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * System管理権限がデフォルト実装のため何もしない。
     * @param form BaseForm
     * @exception SNMException 他プログラムから例外
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        // Logging only; never throws.
        Object[] args = {form};
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", args);
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * アカウント削除ダイアログアクション<br>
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

        Object[] args = {mapping, form, request, response, locale};
        // The selection is re-read from the form and sorted here rather than carried over from
        // checkParam, so the listed IDs follow the same order that getTitle uses.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", args);

        // 選択されたユーザIDの取得
        String[] userIDs = AccountAuthenticationActionUtility.getSelectedUserID(form);
        // 指定されたユーザIDのソート
        userIDs = sortTargetData(userIDs);

        // IconのPathをリクエストにセット
        String iconPath = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
        // The path is the resolver's image directory plus "/" and the file name, e.g. "/img"
        // becomes "/img/icn_warn32.gif".
        request.setAttribute("iconPath", iconPath);
        // メッセージを表示する
        String confirmMsg = SNMMessageUtil.getMessage("MSG600020", locale);
        // The message text is looked up by key for the request locale.
        request.setAttribute("confirmMsg", confirmMsg);

        // アカウント名を設定する
        request.setAttribute(DELETE_USER_ID, userIDs);

        // The request now carries iconPath, confirmMsg and the sorted ID array under deleteUserID
        // for the view behind "success".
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
        Object[] args = {form, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", args);

        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        // target情報の作成
        String targetTitle = getTargetTitle(sortTargetData(AccountAuthenticationActionUtility.getSelectedUserID(form)));
        title += targetTitle;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * MainWindow表示フラグ.<br>
     * デフォルト値：false (表示しない)
     * @return boolean true：表示する、false：表示しない
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);
        // Always false.
        final boolean isMain = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(isMain));
        return isMain;
    }

}
