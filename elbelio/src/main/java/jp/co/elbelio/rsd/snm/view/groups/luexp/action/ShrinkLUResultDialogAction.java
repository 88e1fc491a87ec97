/*
 * Shrinks an LU to the capacity entered in the change-capacity dialog, then shows the result page.
 * doAction first calls shrinkLogicalUnit. That method parses the LU number, converts the entered
 * capacity with its unit type, packs both into a ShrinkLogicalUnitBean and passes the bean to the
 * LogicalUnitController. Only if that returns does resultCompleteAction run with message
 * MSG310045. The parameter and permission checks inherited from ShowChangeLUCapacityDialogAction
 * are overridden so that they only log.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ShrinkLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShrinkLUResultDialogAction extends ShowChangeLUCapacityDialogAction {

    private final String CLASS_NM = this.getClass().getName();


    /**
     * Overrides the inherited parameter check without calling super, so this action does no
     * parameter checking of its own beyond the log lines.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


    /**
     * Replaces the inherited permission check in the same way: entry and exit are logged and
     * nothing is checked.
     */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    @Override
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, baseForm, request, response, locale});

        // An SNMException from the shrink propagates out of doAction, so the result message is
        // produced only after the controller call returns normally.
        shrinkLogicalUnit(baseForm, locale);

        ActionForward af = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG310045", locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", af);
        return af;
    }


    /**
     * Shrinks the LU to the capacity entered in the form.
     * @param baseForm
     * @param locale
     * @throws SNMException
     */
    protected void shrinkLogicalUnit(BaseForm baseForm, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "shrinkLogicalUnit()", new Object[]{baseForm, locale});

        ShowChangeLUCapacityDialogForm form = (ShowChangeLUCapacityDialogForm) baseForm;

        LogicalUnitController logicalUnitController = getLogicalUnitCtl(baseForm, locale);

        //LUNumber
        int luNumber = UtilityController.convertStringToUIntValue(form.getLuNo());

        int type = form.getChangeLUCapacityType();

        // The entered capacity text and the unit type from changeLUCapacityType go to getBlockSize
        // together. The long it returns, not the raw text, is the capacity sent to the controller.
        long capacity = UtilityController.getBlockSize(form.getChangeLUCapacity(), type);

        // The bean is built with the request locale and given only the LU number and the converted
        // capacity; no other form field is sent.
        ShrinkLogicalUnitBean shrinkLogicalUnitBean = new ShrinkLogicalUnitBean(locale);

        shrinkLogicalUnitBean.setLUNumber(luNumber);
        shrinkLogicalUnitBean.setLUCapacity(capacity);

        logicalUnitController.shrinkLogicalUnit(shrinkLogicalUnitBean);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "shrinkLogicalUnit()", void.class);
    }


    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

        ShowChangeLUCapacityDialogForm form = (ShowChangeLUCapacityDialogForm) baseForm;

        // Builds the same title as the separate actions: the label text, one space, then luNo as
        // held. StringBuffer appends a null luNo as the text "null".
        StringBuffer sb = new StringBuffer();
        sb.append(SNMMessageUtil.getLabel("groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title", locale));
        sb.append(" ");
        sb.append(form.getLuNo());

        String str = sb.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", str);
        return str;
    }


    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        boolean result = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", result);
        return result;
    }
}
