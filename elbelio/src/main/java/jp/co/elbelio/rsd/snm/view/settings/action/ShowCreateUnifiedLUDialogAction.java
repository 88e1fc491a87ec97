/*
 * Prepares the create-unified-LU dialog, which shows two paged, sorted tables of LogicalUnitBean
 * taken from the same subsystem: candidate main LUs and candidate sub LUs. doAction delegates to
 * doActionHelper. It loads the SubsystemModel for the form's token and unit name, picks a main LU,
 * and filters the sub-LU list against it through CreateUnifiedLUSubLUsFilterUtility. It then
 * computes the capacity shown for the unified LU. Every result goes to the request as an
 * attribute, including both table contexts and the filtering URL.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.DataPoolLogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.filter.CreateUnifiedLUSubLUsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCreateUnifiedLUDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateUnifiedLUDialogAction extends ProcedureAction {

    private final String CLASS_NM = getClass().getName();
    
    protected static final String TITLE_ID = 
                             "CreateUnifiedLUDialog.title";
    
    
    /**
     * Table id used with LU_DEFAULT_SORT_KEY to build the sub-LU table context.
     */
    protected static final String LU_TABLE_ID = "CreateUnifiedLUDialogSubLUsList";

    /**
     * Request attribute under which the sub-LU table context is stored.
     */
    protected static final String LU_CONTEXT_ID = "subLUsTableContext";


    /**
     * Sort key passed to TableUtility.getTableContext for both tables.
     */
    protected static final String LU_DEFAULT_SORT_KEY = "luNumber";


    /**
     * Request attribute holding the URL returned by filterUtil.getFilteringActionUrl.
     */
    private static final String KEY_FILTERING_ACTION_URL =
                    "CreateUnifiedLUDialogSubLUsList_FilteringActionUrl";

    protected static final String LU_TABLE_ID_MAIN = "CreateUnifiedLUDialogMainLUsList";

    protected static final String LU_CONTEXT_ID_MAIN = "mainLUsTableContext";


    /**
     * Performs no validation. doActionHelper casts the form to ShowCreateUnifiedLUDialogForm, so a
     * form of another type fails there with ClassCastException.
     */
    protected void checkParam(HttpServletRequest request,
            BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkParam()", new Object[]{request, form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkParam()", void.class);
    }

    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[]{form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkPermission()", void.class);
        
    }

    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        // Every request attribute is set here, before the forward is looked up.
        doActionHelper(mapping, form, request, response, locale);

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * The main-LU table is handled first: total row count, sort, then paging. The chosen main LU
     * then drives the sub-LU filter and the starting capacity.
     */
    protected void doActionHelper(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        
        String hssoToken = form.getHssoToken();
        String subsystemName = form.getUnitName();
        SubsystemModel model = SubsystemController.getInstance()
            .getSubsystemModel(hssoToken, subsystemName, locale);
        
        // Running capacity; it starts at the main LU's capacity and grows with each clicked sub
        // LU.
        long capacity = 0;
        
        ShowCreateUnifiedLUDialogForm cuForm = (ShowCreateUnifiedLUDialogForm) form;
        
        TableContext tcMainLu = TableUtility.getTableContext(
                        cuForm.getMainLUsTableContext(),
                        LU_TABLE_ID_MAIN, LU_DEFAULT_SORT_KEY);

        List<LogicalUnitBean> mainLuList 
                                = SelectorForEachFunction.getLUListforUnifiedLU(model, locale);
        // The total is set from the full list before paging, so the pager counts every row, not
        // just the visible page.
        tcMainLu.setNumberOfAllRows(mainLuList.size());
        Collections.sort(mainLuList, new DataPoolLogicalUnitComparator(
                tcMainLu.getSortCondition()));
        
        // Sorting happens before paging, so each page holds consecutive rows in sort order; the
        // adjusted page condition is written back to the context.
        PageControllUtility pageLu = new PageControllUtility(tcMainLu
                .getPageCondition(), mainLuList);
        tcMainLu.setPageCondition(pageLu.getPageCondition());
        
        List<LogicalUnitBean> mainLuViewList = pageLu.getViewList();
        
        // The form's previously chosen LUN, if any; it is replaced below by the selected main LU's
        // number.
        String unifiedLUN = cuForm.getUnifiedLUN();
        LogicalUnitBean mainLuBean = null;
        // With a unified LUN given, the main LU is looked up only in the current page, and the
        // first row of that page is used when there is no match. With no LUN, the first row of the
        // whole sorted list is used. If the list or page used is empty, mainLuBean stays null.
        if (null != unifiedLUN && unifiedLUN.length() != 0) {
            
            LogicalUnitBean bean = null;
            
            for (int i = 0; i < mainLuViewList.size(); i++) {
                bean = mainLuViewList.get(i);
                if (bean.getLuNumber().equals(unifiedLUN)) {
                    mainLuBean = bean;
                    break;
                }
            }
            // Fallback when the given LUN is not on the current page: LUN "5" requested while the
            // page holds "10" and "11" selects "10".
            if (null == mainLuBean && mainLuViewList.size() != 0) {
                mainLuBean = mainLuViewList.get(0);
            }
            
        } else if (null != mainLuList && mainLuList.size() != 0) {
            
            mainLuBean = mainLuList.get(0);
        }

        // When no main LU was found, unifiedLUN keeps the form's value and capacity stays 0.
        if (null != mainLuBean) {
            unifiedLUN = mainLuBean.getLuNumber();
            capacity = mainLuBean.getLuCapacityValue();
        }
        
        // Built from the form's separate sub-LU context string, so its sort, page and check state
        // are kept apart from the main table.
        TableContext tcSubLu = TableUtility.getTableContext(
                cuForm.getSubLUsTableContext(),
                LU_TABLE_ID, LU_DEFAULT_SORT_KEY);
        
        CreateUnifiedLUSubLUsFilterUtility filterUtil =
             new CreateUnifiedLUSubLUsFilterUtility(
                             tcSubLu, locale, request);
        
        // Runs before executeFilteringAction, on the same tcSubLu.
        filterUtil.executeInitAction();
        
        // Filtering starts from a fresh call to getLUListforUnifiedLU and receives mainLuBean,
        // which may be null.
        List<LogicalUnitBean> subLuList = filterUtil.executeFilteringAction(
                SelectorForEachFunction.getLUListforUnifiedLU(model, locale),
                       mainLuBean, tcSubLu);
        
        // The count is taken after filtering, so the pager reflects only LUs that passed the
        // filter.
        tcSubLu.setNumberOfAllRows(subLuList.size());
        
        Collections.sort(subLuList, new DataPoolLogicalUnitComparator(
                tcSubLu.getSortCondition()));
        
        PageControllUtility pageSubLu = new PageControllUtility(tcSubLu.getPageCondition(),
                subLuList);
        tcSubLu.setPageCondition(pageSubLu.getPageCondition());
        
        List<LogicalUnitBean> subLuViewList = pageSubLu.getViewList();
        
        String capacityOfUnifiedLogicalUnit = "";
        boolean fClick = false;
        String unifiedLUSize = cuForm.getUnifiedLUSize();
        String btnActionType = cuForm.getBtnActionType();
        
        // A null or "1" button type recomputes the capacity from clicked rows; any other value
        // keeps the size string the form already holds.
        if ((null == btnActionType)
                || (btnActionType.equals("1"))) {
            fClick = true;
        }
        
        if (fClick) {
            // Clicked keys are matched against the whole filtered list, not the current page, so a
            // key matching a row outside the page still counts; keys absent from the filtered list
            // add nothing.
            String[] rowKey = tcSubLu.getCheckCondition().getClickedRowKeys();
            if (rowKey != null) {
                for (int j = 0; j < rowKey.length; j++) {
                    for (int i = 0; i < subLuList.size(); i++) {
                        LogicalUnitBean bean = subLuList.get(i);
                        if (bean.getLuNumber().equals(rowKey[j])) {
                            // Each key is compared with every row, so a key given twice adds its
                            // capacity twice; a main LU of 100 plus clicked LUs of 20 and 30 gives
                            // 150 before formatting.
                            capacity += bean.getLuCapacityValue();
                        }
                    }
                }
            }
            
            // The raw sum is formatted for display by convertLUCapacityString.
            capacityOfUnifiedLogicalUnit = UtilityController.convertLUCapacityString(capacity);
        }else {
            
            capacityOfUnifiedLogicalUnit = unifiedLUSize;
        }
        
        // SubLUs and MainLUs hold only the current page, while the two contexts carry the totals
        // and conditions.
        request.setAttribute("unifiedLUN", unifiedLUN);
        request.setAttribute(LU_CONTEXT_ID, tcSubLu);
        request.setAttribute(LU_CONTEXT_ID_MAIN, tcMainLu);
        request.setAttribute("SubLUs", subLuViewList);
        request.setAttribute("MainLUs", mainLuViewList);
        request.setAttribute("CapacityOfUnifiedLogicalUnit", capacityOfUnifiedLogicalUnit);
        
        request.setAttribute(KEY_FILTERING_ACTION_URL,
                filterUtil.getFilteringActionUrl());
    }

    /**
     * The title is the localized label alone.
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[]{form, locale});

        String ret = SNMMessageUtil.getLabel(TITLE_ID, locale);
        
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
