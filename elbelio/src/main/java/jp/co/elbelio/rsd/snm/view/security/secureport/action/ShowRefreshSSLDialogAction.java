/*
 * Opens the SSL refresh dialog without loading any data. doAction only logs and forwards to the
 * "success" mapping, and the parameter and permission checks log entry and exit without rejecting
 * anything. The dialog title is resolved from a message key for the request locale, and
 * isMainWindowFlg reports false, as the change-port-status dialog action does. Unlike its sibling
 * actions, it never casts or reads the form; the form is only written to the log.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowRefreshSSLDialogAction extends ProcedureAction {

    private final String CLASS_NM = this.getClass().getName();
    
    protected static final String TITLE_KEY = "Security.dialog.ShowRefreshSSLDialog.dlgtitlearea.title";
    
    /**
     * Declares SNMException but never throws it; void.class is logged as the end value where the
     * sibling actions pass null.
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
        return;
    }

    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
        return;
    }

    protected ActionForward doAction(
            ActionMapping actionMapping,
            BaseForm baseForm,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[]{actionMapping, baseForm, request, response, locale});
        
        // No request attributes are set before forwarding, so the success view gets nothing from
        // this action beyond the form.
        ActionForward result = actionMapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

    /**
     * Looks up TITLE_KEY in the message resources for the given locale; baseForm is only logged.
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});
        String returnValue = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", returnValue);
        return returnValue;
    }

    /**
     * False here matches the change-port-status dialog action and differs from
     * ShowSecurePortAction.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        boolean returnValue = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(returnValue));
        return returnValue;
    }
}
