/*
 * Shows the create-copy confirmation dialog. checkParam validates the form through chkTypeSA.
 * doAction throws SNMException "DMEG472001" when ReplaceArrayActionUtility.isCopyDisabled is true
 * for the form's getMigInfo result, and otherwise returns the "success" forward. getTitle joins a
 * localized label with the form's unit name, and isMainWindowFlg always returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateCopyConfirmDialogAction extends AbstractReplaceArraysAction {
    
    /**
     * Fully qualified class name, passed to every log call so each entry names the concrete class.
     */
    private String CLASS_NAME = getClass().getName();
    
    /**
     * Message key that SNMMessageUtil resolves for the request locale in getTitle.
     */
    private String LABEL_KEY_TITLE = "CreateCopyConfirmDialog.title";
    
    /**
     * Any SNMException from chkTypeSA propagates unchanged, so the end-of-method log is skipped on
     * failure.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()",
            new Object[] { request, form });
        
        this.chkTypeSA(form);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }
    
    /**
     * Adds no check of its own; only entry and exit are logged.
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()",
            new Object[] { form });
        
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }
    
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
        HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doAction()", new Object[] { form });
        
        // Checked on each request, so a disabled copy fails here and never reaches the "success"
        // forward.
        if (ReplaceArrayActionUtility.isCopyDisabled(getMigInfo(form))) {
            throw new SNMException("DMEG472001");
        }
        
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", forward);
        
        return forward;
    }
    
    /**
     * The result is label + " - " + unit name; with a label of "Copy" and unit "Unit01" it is
     * "Copy - Unit01", and a null unit name is appended as the text "null".
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[] { form });
        
        StringBuffer buf = new StringBuffer();
        buf.append(SNMMessageUtil.getLabel(LABEL_KEY_TITLE, locale));
        buf.append(" - ");
        buf.append(form.getUnitName());
        
        String title = buf.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }
    
    /**
     * Always returns false; the Boolean object exists only for the end log.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
        
        boolean mainWindowFlg = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()",
            new Boolean(mainWindowFlg));
        
        return mainWindowFlg;
    }
}
