/*
 * Shows the error-monitoring option dialog. checkParam rejects the request with an SNMException
 * when this server is a unit monitoring server, while checkPermission accepts every request.
 * doAction hands all form preparation to EditErrMonitoringOptionUtility and then forwards to
 * "success". Every method brackets its work with start and end trace logging.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.view.arraychooser.EditErrMonitoringOptionUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [概要] アレイ監視設定画面表示Action
 *
 */
public class ShowEditErrMonitoringOptionDialogAction extends ProcedureAction {

    /* クラス名を保持 */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // Only the start is logged here; the real check follows.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
                new Object[] {request, form});

        // ユニット間監視サーバの場合はエラー
        if (CommonController.getInstance().getCommonModel().getUnitMonitoringController().isUnitMonitoringServer()) {
            // The refusal is written to the trace log, using the message text for the request's
            // locale, before the exception is raised.
            SNMMgrLogger.printTraceLog(CLASS_NAME,
                    "checkParam",
                    SNMMessageUtil.getMessage("DMEG100036", this.getLocale(request)),
                    SNMMgrLogger.MSG);
            // The exception carries the same message key that was just logged.
            throw new SNMException("DMEG100036", "icn_warn32.gif");
        }

        // Reached only when the check passes; on refusal the throw skips this end log.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

        // No permission rule applies to this dialog, so only the entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] {form});
        // 権限チェックはなし
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        // Logged at message level, unlike the debug-level logs of the check methods.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] {mapping, form,
                request, response, locale});

        // The form is filled entirely by the utility, which also receives the request and locale.
        EditErrMonitoringOptionUtility.doShowEditErrMonitoringOptionDialog(
                form, request, locale);

        // 画面選択
        ActionForward forward = mapping.findForward("success");
        // The forward is logged before it is returned.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        // The form is logged, but the title does not depend on it.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {form});

        // The title is a fixed localized label, with no unit name appended.
        String title = SNMMessageUtil.getLabel("EditErrMonitoringOption.title", locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        // The same title string that was logged is returned.
        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        // The method takes no arguments, so an empty array is logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[]{});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(false));
        // False marks this page as a dialog rather than the main window.
        return false;
    }

}
