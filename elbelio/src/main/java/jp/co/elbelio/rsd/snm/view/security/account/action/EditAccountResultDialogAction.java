/*
 * Applies the account changes entered on the edit dialog and shows a completion page. doAction
 * copies the first user ID, the first account-enable value, the password-setting flag, the
 * password and the role from the form into an AccountBaseInfoBean. It passes the bean to the
 * controller's changeAccount and then builds the page through the inherited resultCompleteAction
 * with message MSG600012.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AccountBaseInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ユーザー設定変更処理を実行し、完了ダイアログを作成するActionクラスです。<br>
 *
 * （ShowEditAccountDialogActionを継承）<br>
 *
 */
public class EditAccountResultDialogAction extends ShowEditAccountDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {
        /** ログ出力(メソッド開始) */
        Object[] parameters = {request, form};
        // Overrides the inherited checkParam so that no parameter check runs for this action; only
        // debug logs are written.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
        parameters);

        /**  特になし */
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
        throws SNMException {

        /** ログ出力(メソッド開始) */
        Object[] parameters = {mapping, form, request, response, locale};
        SNMMgrLogger
        .printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
        parameters);

        /** フォームデータを取得 */
        ShowAccountDialogForm actionForm = (ShowAccountDialogForm) form;

        /** アカウントコントローラーを取得 */
        AccountAuthenticationController ctl
            = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form, locale);

        /** ユーザー設定変更 */
        AccountBaseInfoBean accountBaseInfo = new AccountBaseInfoBean(locale);
        // Only index 0 of the user ID and account-enable arrays is used; an empty array throws
        // ArrayIndexOutOfBoundsException.
        accountBaseInfo.setUserID(actionForm.getUserID()[0]);
        accountBaseInfo.setAccountEnableValue(actionForm.getAccountEnable()[0]);
        accountBaseInfo.setPwdSetting(actionForm.isPasswordSetting());
        // When password setting is off, the password is set to an empty string instead of being
        // read from the client model.
        if (actionForm.isPasswordSetting()) {
            accountBaseInfo.setPassword(actionForm.getClientModel().getAccountPassword());
        } else {
            accountBaseInfo.setPassword("");
        }

        accountBaseInfo.setRole(actionForm.getRole());

        // If changeAccount throws, no completion message or forward is produced.
        ctl.changeAccount(accountBaseInfo);

        /** 完了メッセージを取得 */
        String comp = SNMMessageUtil.getMessage("MSG600012", locale);

        // The completion page is built by the inherited resultCompleteAction from the message
        // obtained just above.
        ActionForward exitForward = resultCompleteAction(mapping, request, comp);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", exitForward);
        return exitForward;
    }
}
