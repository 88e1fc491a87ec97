/*
 * Shows the create-copy result dialog and starts the copy. After chkTypeSA validates the form,
 * doAction throws SNMException "DMEG472001" when isCopyDisabled is true for getMigInfo. Otherwise
 * it stores the info icon path in the request as "resultIcon", calls startAutoMigration(129) on
 * the controller from getMigCtl, and returns the "success" forward. getTitle joins a localized
 * label with the unit name.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateCopyResultDialogAction extends AbstractReplaceArraysAction {
    
    /**
     * Class name used as the logger tag in every log call.
     */
    private String CLASS_NAME = getClass().getName();
    
    private String LABEL_KEY_TITLE = "CreateCopyResultDialog.title";
    
    /**
     * An SNMException from chkTypeSA propagates to the caller before the end log is written.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()",
            new Object[] { request, form });
        
        this.chkTypeSA(form);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }
    
    /**
     * No check of its own beyond entry and exit logging.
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
        
        // Runs before startAutoMigration, so a disabled copy throws without starting anything.
        if (ReplaceArrayActionUtility.isCopyDisabled(getMigInfo(form))) {
            throw new SNMException("DMEG472001");
        }
        
        // The path is image path + "/" + "icn_info32.gif"; an image path of "/img" gives
        // "/img/icn_info32.gif".
        StringBuilder iconBuf = new StringBuilder();
        iconBuf.append(SNMUrlResolver.getInstance().getImagePath());
        iconBuf.append("/");
        iconBuf.append("icn_info32.gif");
        String icon = iconBuf.toString();
        request.setAttribute("resultIcon", icon);
        
        // Called after the icon attribute is set; if it throws, doAction exits without returning a
        // forward.
        getMigCtl(form).startAutoMigration(129);
        
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", forward);
        
        return forward;
    }
    
    /**
     * The title is label + " - " + unit name; a null unit name is appended as the text "null".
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
     * Always returns false.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
        
        boolean mainWindowFlg = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()",
            new Boolean(mainWindowFlg));
        
        return mainWindowFlg;
    }
}
