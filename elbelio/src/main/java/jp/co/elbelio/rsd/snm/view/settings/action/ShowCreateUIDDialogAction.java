/*
 * Shows the create-user-ID dialog. doAction calls doExec, which stores the help topic
 * "SNM2_create_userid" in the request under "CreateUIDHelpID", and then returns the "success"
 * forward. getTitle resolves a fixed label key for the locale, and isMainWindowFlg always returns
 * false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateUIDDialogAction extends AbstractPasswdProtectAction {
    
    /**
     * Class name used as the logger tag.
     */
    private final String CLASS_NM = getClass().getName();
    
    private static final String TITLE_CREATEUID = "settings.dialog.ShowCreateUIDDialog.dlgtitlearea.title";
    
    /**
     * Help topic value that doExec puts in the request under HELP_ID.
     */
    private static final String HELP = "SNM2_create_userid";
    
    private static final String HELP_ID = "CreateUIDHelpID";
    
    /**
     * The title is only the localized label, with no unit name appended.
     */
    protected String getTitle(BaseForm form, Locale locale) {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()",
            new Object[] { locale });
        
        String title = SNMMessageUtil.getLabel(TITLE_CREATEUID, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        
        return title;
    }
    
    /**
     * Always returns false.
     */
    protected boolean isMainWindowFlg() {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        
        boolean mainWindowFlg = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()",
            new Boolean(mainWindowFlg));
        
        return mainWindowFlg;
    }
    
    /**
     * Entry and exit are logged at message level, with every argument.
     */
    protected ActionForward doAction(ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale) 
        throws SNMException {
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
            "doAction()",
            new Object[] { mapping, form, request, response, locale});
        
        // Runs before the forward lookup, so the help attribute is already in the request when the
        // forward is returned.
        this.doExec(form, request);
        
        ActionForward forward = mapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
            "doAction()",
            forward);
        
        return forward;
    }
    
    /**
     * Sets the help attribute only; the form is logged but not read.
     */
    protected void doExec(BaseForm form, HttpServletRequest request)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "doExec()",
            new Object[] { form, request });
        
        request.setAttribute(HELP_ID, HELP);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "doExec()",
            null);
    }
}
