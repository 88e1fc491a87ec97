/*
 * Prepares the confirmation dialog for forcing selected accounts to log out. checkParam throws
 * DMEG600032 if the selection includes the login user or a built-in user, and checkPermission only
 * logs. doAction and getTitle each pass the selected user IDs through the inherited
 * sortTargetData. doAction puts the result on the request with a warning icon path and a message,
 * and getTitle appends getTargetTitle's text for the same IDs to the dialog label.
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
 * 強制ログアウトダイアログ表示処理
 */
public class ShowForcedLogoutDialogAction extends ProcedureAction {


    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログタイトル */
    private static final String TITLE_KEY = "Security.dialog.ShowForcedLogoutAccountDialog.dlgtitlearea.title";

    /** 表示文字列 **/
    private static final String ACCOUNTLIST_ID = "accountUser";

    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "checkParam()",
                new Object[] { request, form });

        String[] selectedUserID = AccountAuthenticationActionUtility.getSelectedUserID(form);

        // ビルトインユーザもしくは自ユーザが含まれていないかチェック
        if (AccountAuthenticationActionUtility.isLoginUserOrBuiltinExist(selectedUserID, form, getLocale(request))) {
            // The whole selection is refused with an exception rather than an input error, so one
            // disallowed ID blocks every selected account.
            throw new SNMException("DMEG600032");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "checkParam()", void.class
        );

    }


    @Override
    protected void checkPermission(BaseForm _form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkPermission()",
            new Object[] { _form });

        // パーミッション制御は無し

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "checkPermission()", void.class
        );

    }


    @Override
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale  locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        // getTitle derives its ID array from the form by the same calls, so the listed accounts
        // and the title come from the same selection.
        String[] sortData = sortTargetData(AccountAuthenticationActionUtility.getSelectedUserID(form));

        // アイコン設定
        String iconPath = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
        // 表示メッセージ
        String msg = SNMMessageUtil.getMessage("MSG600030", locale);

        // The icon path joins the resolver's image directory, a slash and the warning icon's file
        // name; the message is looked up under MSG600030 with the locale argument.
        request.setAttribute("iconPath", iconPath);
        request.setAttribute("msg", msg);

        request.setAttribute(ACCOUNTLIST_ID, sortData);

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "doAction()", forward
        );

        return forward;
    }


    /**
     * タイトルを取得するメソッド
     * @param _form 入力フォーム
     * @param locale ロケール
     * @return title タイトル
     */
    @Override
    protected String getTitle(BaseForm _form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTitle()",
                new Object[] { _form, locale });

        String[] userId = sortTargetData(AccountAuthenticationActionUtility.getSelectedUserID(_form));

        // getTargetTitle turns the ID array into the text appended after the localized label.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale) + getTargetTitle(userId);

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getTitle()", title
        );
        return title;

    }

    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "isMainWindowFlg()", null);
        // The flag is fixed at false; the local variable only lets the same value be logged and
        // returned.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "isMainWindowFlg()", new Boolean(
                        isMainWindowFlg));
        return isMainWindowFlg;
    }
}
