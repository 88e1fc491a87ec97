/*
 * Shows the license deinstall dialog. checkParam casts the form to ShowLicensesForm and rebuilds
 * the licenses table context from its stored string, throwing SNMException "DMEG420001" with a
 * warning icon when TableUtility returns null. doAction then copies the form's deinstall key code
 * into the request under "deinstallKeyCode" and returns the "success" forward. The rebuilt table
 * context serves only this check and is not kept.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowDeinstallLicenseDialogAction extends ProcedureAction {
    
    
    /**
     * Class name used as the logger tag.
     */
    private final String CLASS_NM = this.getClass().getName();
    
    protected static final String TITLE_DEINSTALL_LICENSE 
                                        = "DeinstallLicenseDialog.title";
    
    /**
     * Table id and default sort column passed to TableUtility.getTableContext in checkParam.
     */
    private static final String LIST_LICENSE = "LicensesList";
    
    private static final String COLUMN_LICENSENO_ID = "license";
    
    /**
     * Request attribute name under which doAction stores the key code.
     */
    private static final String KEYCODE_LICENSE = "deinstallKeyCode";
    
    protected static final String TITLE_TARGET = "Common.Title.Target";
    
    
    /**
     * A form that is not a ShowLicensesForm fails here with ClassCastException before any
     * SNMException.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkParam()", new Object[]{ request, form });
        
        ShowLicensesForm licenseForm = (ShowLicensesForm)form;
                
        TableContext tableCon = TableUtility
            .getTableContext(licenseForm
                .getLicensesTableContext(), LIST_LICENSE, COLUMN_LICENSENO_ID);
        
        // A null context ends the request with the "DMEG420001" message and the warning icon; the
        // end log is then skipped.
        if (tableCon == null) {
            SNMException e = new SNMException(
                "DMEG420001", "icn_warn32.gif");
            throw e;
        }

        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkParam()", null);
    }
    
    /**
     * No check beyond entry and exit logging.
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[]{ form });
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkPermission()", null);
        
    }
    
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
            "doAction()", new Object[]{
                mapping, form, request, response, locale});
        
        // Same cast as in checkParam; the key code is copied as is, and a null value removes the
        // attribute, as setAttribute does for null.
        ShowLicensesForm licenseForm = (ShowLicensesForm)form;

        request.setAttribute(KEYCODE_LICENSE, licenseForm.getDeinstallKeyCode());
        
        
        ActionForward forward = mapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NM, "doAction()", forward);
        
        return forward;
    }
    
    /**
     * The title is the localized label alone.
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[]{form, locale});
        
        String ret = SNMMessageUtil.getLabel(
            TITLE_DEINSTALL_LICENSE, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "getTitle()", ret);
        return ret;
    }

    /**
     * Always returns false.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", null);
        
        boolean ret = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }
    
}
