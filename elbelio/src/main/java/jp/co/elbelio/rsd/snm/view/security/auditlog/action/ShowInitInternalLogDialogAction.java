/*
 * Serves the information dialog for initializing the internal audit log by supplying three hooks
 * to AbstractAuditLogAction. doAction does no processing of its own: it logs entry, looks up the
 * "success" forward from the Struts mapping and returns it. getTitle resolves the dialog title
 * from a fixed message key for the caller's locale. isMainWindowFlg reports false. Each method
 * brackets its work with start and end log calls made under the runtime class name.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「内部監査ログの初期化」情報ダイアログ表示のActionクラスです。<br />
 *
 */
public class ShowInitInternalLogDialogAction extends AbstractAuditLogAction {
    /**
     * Taken from getClass() rather than a literal, so log lines name the actual runtime class,
     * including any subclass.
     */
    private final String CLASS_NM = this.getClass().getName();

    private static final String TITLE_KEY = "security.dialog.ShowInitInternalLogDialog.dlgtitlearea.title";

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[] {mapping, form, request, response, locale});

        ActionForward result = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getTitle()", new Object[] {form, locale});

        String result = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", result);
        return result;
    }

    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        boolean result = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", result);
        return result;
    }
}
