/*
 * Sends a test e-mail alert and shows the outcome. doAction treats the form as a
 * ShowSendTestMailDialogForm and asks the e-mail alert controller of the unit named by the form's
 * token and unit name to send a test with the form's getSendFromCtl() value. It then shows message
 * MSG450000 through resultCompleteAction. An SNMException from the send leaves doAction before the
 * message is built, so that message follows only a send call that returned. The title is the
 * test-mail dialog label, the two check hooks only log, and no main window is reported.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSendTestMailDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SendTestMailResultDialogAction extends ProcedureAction {
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** テストメール送信タイトルキー */
    private static final String TITLE_KEY = "EMailAlert.SendTestMailDialog.title";

    /**
     * Declared without throws and only logs, so this hook never rejects a request.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) {

        final String METHOD_NM = "checkParam()";
        Object[] methodTempArr = { form, request };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // 現状なにもしない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

    }

    /**
     * Same as checkParam: logging only.
     */
    protected void checkPermission(BaseForm form) {

        final String METHOD_NM = "checkPermission()";
        Object[] methodTempArr = { form };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // 現状何もしない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

    }

    /**
     * A form other than ShowSendTestMailDialogForm fails the cast before any mail is requested.
     * The message text is localized with getLocale(request), while the controllers receive the
     * locale argument.
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {

        final String METHOD_NM = "doAction()";
        Object[] methodTempArr = {mapping, form, request, response, locale};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        ActionForward retForward = null;

        // テストメール送信用フォームとして扱う
        ShowSendTestMailDialogForm sendTestMailDialogForm = (ShowSendTestMailDialogForm) form;

        // テストメール送信
        SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getEMailAlertController(locale).testEMailAlert(sendTestMailDialogForm.getSendFromCtl());

        // 結果メッセージ表示
        retForward = resultCompleteAction(
                                             mapping,
                                             request,
                                             SNMMessageUtil.getMessage("MSG450000", getLocale(request))
                                         );

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, retForward);
        return retForward;

    }

    protected String getTitle(BaseForm form, Locale locale) {

        final String METHOD_NM = "getTitle()";
        Object[] methodTempArr = {form, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // Label only; nothing from the form is appended.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);
        return title;

    }

    protected boolean isMainWindowFlg() {

        final String METHOD_NM = "isMainWindowFlg()";
        // null is logged because the method takes no arguments.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // 処理実行結果ウィンドウで扱うので、メインウィンドウは存在しない

        boolean flg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(flg));

        return flg;

    }

}
