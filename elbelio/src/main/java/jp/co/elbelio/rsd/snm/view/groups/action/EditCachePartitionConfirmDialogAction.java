/*
 * Serves the confirmation step of a cache partition edit. It performs no parameter or permission
 * checks. It copies the cache partition, pair cache, edit mode and selected LU numbers from the
 * result form into request attributes, together with the localized confirmation text MSG310031,
 * and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.EditCachePartitionResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The overrides below replace the inherited checkParam and checkPermission with methods that only
 * log, so neither inherited check runs through these methods.
 */
public class EditCachePartitionConfirmDialogAction extends
        ShowEditCachePartitionDialogAction {
    
    /*
     * (非 Javadoc)
     * 
     * @see
     * jp.co.elbelio.rsd.snm.view.groups.action.ShowEditCachePartitionDialogAction
     * #checkParam(javax.servlet.http.HttpServletRequest,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                "checkParam", new Object[] { request, form });
        
        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                "checkParam", void.class);
    }
    
    /**
     * Does nothing but log, so this step makes no permission check of its own.
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                "checkPermission", new Object[] { form });
        /* Do nothing */
        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                "checkPermission", void.class);
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see
     * jp.co.elbelio.rsd.snm.view.groups.action.ShowEditCachePartitionDialogAction
     * #doAction(org.apache.struts.action.ActionMapping,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     * javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale loc) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                "doAction", new Object[] { mapping, form, request, response, loc });
        // パラメータを取得する
        EditCachePartitionResultDialogForm cacheForm = (EditCachePartitionResultDialogForm) form;
        // The form must be an EditCachePartitionResultDialogForm, or this cast throws
        // ClassCastException.
        int cachePartition = cacheForm.getCachePartition();
        int pairCache = cacheForm.getPairCache();
        int editMode = cacheForm.getEditMode();
        // Calls the override below, which reads the LU numbers straight from the form.
        String[] selectLUN = getSelectLUN(cacheForm, loc);
        String message = SNMMessageUtil.getMessage("MSG310031", loc);
        
        // リクエストに格納する
        request.setAttribute("luNos", selectLUN);
        // The int values are boxed to Integer because request attributes hold objects.
        request.setAttribute("cachePartition", new Integer(cachePartition));
        request.setAttribute("pairCache", new Integer(pairCache));
        request.setAttribute("editMode", new Integer(editMode));
        request.setAttribute("confirmMessage", message);
        
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                "doAction", forward);
        return forward;
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see
     * jp.co.elbelio.rsd.snm.view.groups.action.ShowEditCachePartitionDialogAction
     * #getSelectLUN(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     * java.util.Locale)
     */
    @Override
    protected String[] getSelectLUN(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                "getSelectLUN", new Object[] { form, locale });
        // The locale is not used; the form's array is returned as it is.
        String[] retStr = ((EditCachePartitionResultDialogForm) form)
                .getLuNos();
        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                "getSelectLUN", retStr);
        return retStr;
    }
    
}
