/*
 * Struts action for the RAID group power-saving list page. doAction reads the spin-down/up RAID
 * group entries from the subsystem's power-saving controller. It then runs them through the table
 * steps in order: check the table context against the list, filter, count, sort by the context's
 * sort condition, and cut the visible page. The page of rows, the updated table context and the
 * filtering action URL go to the view as request attributes, and the action forwards to success.
 * The page is a main window, and its parameter and permission hooks only log.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.PowerSavingInformationBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.SpinDownUpRGInfoBeanComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.SpinDownUpRGInfoFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/***********************************************************************
 * ShowRGPowerSavingAction
 * 
 * 
 ***********************************************************************/
public class ShowRGPowerSavingAction extends ProcedureAction {

    private final String CLASS_NM = getClass().getName();

    private static final String TITLE_KEY =
        "Settings.ShowRGPowerSaving.titlearea.title";

    /**
     * This and the next two keys name the request attributes that receive the filter URL, the
     * table context and the visible rows.
     */
    private static final String FILTER_KEY =
        "rgPowerSavingList_FilteringActionUrl";

    private static final String TABLE_KEY =
        "rgPowerSavingTableContext";

    private static final String BEAN_KEY =
        "rgInfoBean";

    /**
     * Accepts every request; it only logs.
     */
    @Override
    protected void checkParam(HttpServletRequest request,
                              BaseForm form) {

        final String METHOD_NM = "checkParam()";
        Object[] objs = {request, form};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 null);
    }

    @Override
    protected void checkPermission(BaseForm form) {

        final String METHOD_NM = "checkPermission()";
        Object[] objs = {form};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 null);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
             throws SNMException {

        final String METHOD_NM = "doAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
                                                 new Object[] {
                                                     mapping, form, request,
                                                     response, locale});

        ShowRGPowerSavingForm rgPowerSavingForm =
            (ShowRGPowerSavingForm) form;

        // Read from the subsystem model for the form's token and unit; the spin dialog base class
        // matches checked rows against this same getSpinDownUpRGInfos list.
        PowerSavingInformationBean powerSavingInformationBean =
            SubsystemController
                    .getInstance()
                    .getSubsystemModel(form.getHssoToken(), form.getUnitName(),locale)
                    .getPowerSavingController(locale).
                         getPowerSavingInformation();
        java.util.List list = null;
        // Missing information yields an empty list, so the table steps below still run and produce
        // an empty page.
        if (null == powerSavingInformationBean) {
            list = new java.util.ArrayList();
        } else {
            list = powerSavingInformationBean.getSpinDownUpRGInfos();
        }

        // TableContext チェック
        TableContext tableContext = TableUtility.chkListItem(
             rgPowerSavingForm.getRgPowerSavingTableContextObj(), list);

        // フィルタリング初期化
        AbstractFilterUtility filter = new SpinDownUpRGInfoFilterUtility(
             tableContext, locale, request);
        // The filter is initialized before filtering, against the table context and request it was
        // built with.
        filter.executeInitAction();
        // The filtered list replaces the original, so counting, sorting and paging see only
        // matching rows.
        list = filter.executeFilteringAction(list);
        // Counted after filtering and before paging: with 40 groups, 25 matching and a 10-row
        // page, the count is 25 while 10 rows are shown.
        tableContext.setNumberOfAllRows(list.size());

        // ソート
        java.util.Collections.sort(list,
             new SpinDownUpRGInfoBeanComparator(
                  tableContext.getSortCondition()));

        // 表示範囲
        PageControllUtility pager =
            new PageControllUtility(tableContext.getPageCondition(),
                              list);
        // The pager's page condition is written back so the context matches the page the view list
        // was cut from.
        tableContext.setPageCondition(pager.getPageCondition());

        // Only the current page of rows is exposed, not the whole filtered list.
        request.setAttribute(BEAN_KEY, pager.getViewList());
        request.setAttribute(TABLE_KEY, tableContext);
        // The filtering action URL is the one the filter built.
        request.setAttribute(FILTER_KEY, filter.getFilteringActionUrl());

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM,
                                               forward);

        return forward;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        final String METHOD_NM = "getTitle()";
        Object[] objs = {form, locale};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        // Title from TITLE_KEY in the given locale.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 title);

        return title;
    }

    @Override
    protected boolean isMainWindowFlg() {

        final String METHOD_NM = "isMainWindowFlg()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // True: a main-window page, unlike the spin dialogs.
        boolean isMainWindowFlg = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
