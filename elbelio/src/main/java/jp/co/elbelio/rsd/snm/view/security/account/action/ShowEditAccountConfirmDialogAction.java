/*
 * Validates the edit-account dialog's input and prepares its confirmation step. checkParam checks
 * the new password, only when password setting is on, and checks that at least one role row is
 * ticked; it gathers every failure into one list stored on the request instead of throwing.
 * doAction branches on whether such an error list exists. With errors, it lets the parent rebuild
 * the dialog attributes and forwards to "redraw". Without errors, it puts the user, the enable
 * flag, the password-setting flag, the role bitmap from the parent's getRoleBit and a confirmation
 * message on the request, and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * F#計算機アカウント設定確認ダイアログ表示処理
 */
public class ShowEditAccountConfirmDialogAction extends ShowEditAccountDialogAction {

    // 表示文字列
    /** 確認メッセージキー */
    protected static final String KEY_CONFIRM_MSG = "confirmMessage";

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /**
     * Errors are collected rather than thrown, so one submission can report a password problem and
     * a missing role together.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "checkParam()",
                new Object[] { request, form });

        List errorList = new ArrayList();
        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;

        // パスワード設定時のみ
        if (accountDialogForm.isPasswordSetting()) {

            // パスワード文字チェック
            int pswdLength = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form, getLocale(request))
                .getAccountOption().getPwdMinLength();
            // The minimum length comes from the account option held by the controller, the maximum
            // is fixed at 256 characters, and the string literal passed below is the symbol set
            // handed to checkString.
            int maxLength = 256;
            String newPassword = accountDialogForm.getNewPassword();

            // The match check sits in an else branch, so a mismatch is reported only when the new
            // password already passes the character and length check.
            if (!AccountAuthenticationActionUtility.checkString(newPassword,
                    pswdLength, maxLength, "\"!#$%&'()*+,-./:;<=>?@[\\]^_`{|}~")) {
                errorList.add(new SNMInputErrorBean(getLocale(request), "DMEG600003", null,
                        "EditAccountDialog.label.Password"));
            }
            // パスワード一致チェック
            else if (!newPassword.equals(accountDialogForm.getConfirmPassword())) {
                // This entry carries no message key and only names the Password label, while the
                // DMEG600004 message is attached to the retype label.
                errorList.add(new SNMInputErrorBean(getLocale(request), null, null,
                        "EditAccountDialog.label.Password"));
                errorList.add(new SNMInputErrorBean(getLocale(request), "DMEG600004", null,
                        "EditAccountDialog.label.RetypePassword"));
            }
        }
        // ロールチェック
        String[] selectedRole = TableUtility.getTableContext(accountDialogForm.getRoleTableContext(),
                ROLE_TABLE_ID, ROLE_DEFAULT_SORT_COLUMN_ID).getCheckCondition().getClickedRowKeys();
        // A null key array means no role row is ticked. Recording it here means that, when this
        // check has run first, doAction takes its error branch and never reaches getRoleBit, which
        // reads the key array's length.
        if (selectedRole == null) {
            errorList.add(new SNMInputErrorBean(getLocale(request), "DMEG600005", null,
                    "EditAccountDialog.label.Role"));
        }

        // エラーがあればリクエストにセット
        if (!errorList.isEmpty()) {
            // The attribute is set only when there is something to report, because doAction treats
            // any non-null error bean as a failed submission.
            setInputErrorBean(request, errorList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "checkParam()", void.class
        );

    }


    @Override
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        // On error the parent's doAction rebuilds the role table, flags and user data for the same
        // dialog; the forward it returns is discarded in favour of "redraw".
        if (getInputErrorBean(request) != null) {
            // エラー時
            super.doAction(mapping, form, request, response, locale);
            ActionForward forward = mapping.findForward("redraw");

            SNMMgrLogger.printMethodEndMsgLevelLog(
                    CLASS_NM, "doAction()", forward
            );
            return forward;
        }

        ActionForward forward = null;
        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;

        // This path reads only the first entry of the form's user ID and enable arrays, so both
        // arrays must hold at least one element.
        String userID = accountDialogForm.getUserID()[0];
        request.setAttribute(USER_ID, userID);
        boolean[] accountEnable = accountDialogForm.getAccountEnable();
        request.setAttribute(ACCOUNT_ENABLE, new Boolean(accountEnable[0]));
        boolean passwordSetting = accountDialogForm.isPasswordSetting();
        request.setAttribute(PASSWORD_SETTING, new Boolean(passwordSetting));
        // ClientModelに新パスワードをセット
        accountDialogForm.getClientModel().setAccountPassword(accountDialogForm.getNewPassword());

        // ロールビットを計算
        request.setAttribute(ROLE_BITMAP, getRoleBit(form, locale));

        String confirmMsg = null;

        // 確認メッセージ表示文字列を取得
        if (accountEnable[0]) {
            // The message key depends only on the first user's enable flag: enabled selects
            // MSG600010, disabled selects MSG600011.
            confirmMsg = "MSG600010";
        } else {
            confirmMsg = "MSG600011";
        }
        // SNMMessageUtilクラスから取得
        Locale lc = getLocale(request);
        // The text is resolved with the request's locale rather than the locale argument, matching
        // the locale used for the error beans in checkParam.
        confirmMsg = SNMMessageUtil.getMessage(confirmMsg, lc);
        request.setAttribute(KEY_CONFIRM_MSG, confirmMsg);



        forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "doAction()", forward
        );

        return forward;

    }

}
