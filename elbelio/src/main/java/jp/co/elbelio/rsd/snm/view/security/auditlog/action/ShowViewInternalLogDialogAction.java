/*
 * Serves the information dialog for viewing or saving the internal audit log through the hooks
 * AbstractAuditLogAction declares. doAction only logs and returns the mapping's "success" forward.
 * getTitle looks up a localized label from a fixed key, and isMainWindowFlg answers false.
 * ViewInternalLogResultDialogAction extends this class and overrides only doAction, so the result
 * dialog reuses this title key and the same false flag.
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
 * 「監査ログの表示/ファイル保存」情報ダイアログ表示のActionクラスです。<br />
 * 
 */
public class ShowViewInternalLogDialogAction extends AbstractAuditLogAction {
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Message resource key passed to SNMMessageUtil.getLabel; the label it yields is also the
     * title of the subclass's result dialog.
     */
    private static final String TITLE_KEY = "security.dialog.ShowViewInternalLogDialog.dlgtitlearea.title";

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
