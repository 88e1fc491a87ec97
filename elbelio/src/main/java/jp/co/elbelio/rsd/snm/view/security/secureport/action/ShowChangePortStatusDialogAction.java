/*
 * Prepares the change-port-status dialog. doAction casts the incoming form and has
 * SecurePortActionUtility set the port setting status on it. It then fetches the LAN port number
 * control bean list with the same form and locale, exposes that list to the view as a request
 * attribute and forwards to "success". The parameter and permission methods only log entry and
 * exit, so nothing is rejected here, and the title comes from a message resource chosen by locale.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.secureport.SecurePortActionUtility;
import jp.co.elbelio.rsd.snm.view.security.secureport.form.ShowChangePortStatusDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowChangePortStatusDialogAction extends ProcedureAction {

    /**
     * Taken from the runtime class, so log lines written from a subclass carry the subclass name.
     */
    private final String CLASS_NM = this.getClass().getName();
    
    protected static final String TITLE_KEY = "Security.dialog.ShowChangePortStatusDialog.dlgtitlearea.title";
    /**
     * Request attribute name the dialog's view must read the bean list under; renaming it on only
     * one side leaves the dialog without port data.
     */
    protected static final String BEAN_KEY = "ChengePortStBean";
    
    /**
     * Logs entry and exit only and throws nothing, so every parameter set passes.
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
        return;
    }

    protected void checkPermission(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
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
        // The mapping must bind a ShowChangePortStatusDialogForm; any other form type fails here
        // with ClassCastException before any port data is read.
        ShowChangePortStatusDialogForm form = (ShowChangePortStatusDialogForm) baseForm;
        
        // The status step runs first, on the same form instance that is then passed to the list
        // lookup below.
        SecurePortActionUtility.setPortSettingStatus(form, locale);

        List list = SecurePortActionUtility.getLANPortNumberCtlBeans(form, locale);
        
        request.setAttribute(BEAN_KEY, list);

        // Struts returns null here if the mapping defines no forward named success.
        ActionForward result = actionMapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});
        String returnValue = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", returnValue);
        return returnValue;
    }

    /**
     * Returns false, unlike ShowSecurePortAction, which returns true.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        boolean returnValue = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(returnValue));
        return returnValue;
    }
}
