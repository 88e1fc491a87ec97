/*
 * Prepares one storage unit's screen, which shows either a RAID group table or a logical unit
 * table depending on the form's tab ID. doAction gets the SubsystemModel for the form's token and
 * unit name, then, for the chosen tab, restores a TableContext from the form's string, filters,
 * counts, sorts and pages the list. It stores the current page under "ListBean" and puts the table
 * context and filter URL into the request. It also sets the form's expansion and existence flags
 * and forwards to "success". checkParam and checkPermission only write debug logs.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.comparator.RAIDGroupComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.LogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.filter.RAIDGroupsRAIDGroupsListFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowRAIDGroupsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <B>ShowRAIDGroupsAction</B> RAID Groups画面のAction<BR>
 */
public class ShowRAIDGroupsAction extends ProcedureAction {

    /**
     * Holds the runtime class name, so a subclass's log entries carry the subclass name.
     */
    private final String CLASS_NM = this.getClass().getName();

    private static final String TITLE_RAIDGROUPS =
            "RAIDGroups.title";

    //-------------------------------
    // RAIDGRoups
    private static final String TAB_RAIDGROUPS =
            "RAIDGroups";
    /**
     * List ID and default column passed together to TableUtility.getTableContext when the RAID
     * group tab is built.
     */
    private static final String LIST_RAIDGROUPS_RAIDGROUPS =
            "RAIDGroups_RAIDGroupsList";
    private static final String COLUMN_RGNO_ID =
            "rgNo";

    //-------------------------------
    // LogicalUnits
    private static final String LIST_RAIDGROUPS_LOGICALUNITS =
            "RAIDGroups_LogicalUnitsList";
    private static final String COLUMN_LUNO_ID =
            "luNo";

    //-------------------------------
    // RAIDGroup
    private static final String KEY_FILTERING_ACTION_URL =
            "RAIDGroups_RAIDGroupsList_FilteringActionUrl";
    /**
     * Request attribute keys for the two table contexts; only the key of the tab being shown is
     * set on a given request.
     */
    private static final String KEY_TABLE_RAIDGROUPS =
            "rgTableContext";
    private static final String KEY_TABLE_LOGICALUNITS =
            "luTableContext";

    /**
     * Request attribute that holds only the current page of rows, whichever tab produced them.
     */
    private static final String BEAN_LIST =
            "ListBean";

    /**
     * Performs no validation and only logs, so every form passes this check.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.CLASS_NM, "checkParam()",
                new Object[] { request, form });

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.CLASS_NM, "checkParam()", null);
    }

    /**
     * Grants every caller, since nothing besides logging happens here.
     */
    @Override
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.CLASS_NM, "checkPermission()",
                new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.CLASS_NM, "checkPermission()", null);
    }

    @Override
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        String unitName =
                ((ShowRAIDGroupsForm)form).getUnitName();

        SubsystemModel sm =
                SubsystemController.getInstance().
                getSubsystemModel(form.getHssoToken(), unitName, locale);

        //----------------------------------------
        // 送信されてきたTABが未だ選択されていない場合
        // RAIDGroupsTabが選択されたと認識する
       String tabID = ((ShowRAIDGroupsForm)form).getTabID();
       // Stays false on the logical unit tab, so the form reports no RAID groups whenever that tab
       // is shown.
       boolean existRG = false;
       // A null, empty or blank tab ID becomes the RAID group tab; the form is updated too, so the
       // view sees the chosen tab.
       if(tabID == null || tabID.trim().equals("")) {
           ((ShowRAIDGroupsForm)form).setTabID(ShowRAIDGroupsAction.TAB_RAIDGROUPS);
           tabID = ((ShowRAIDGroupsForm)form).getTabID();
       }

       List viewList = null;

       TableContext tc = null;
       // Needs an exact match; any other tab ID, known or not, goes to the logical unit branch.
       if(tabID.equals(TAB_RAIDGROUPS)) {
           //------------------
           // RGTable部分の処理
           String rgTableContext =
                   ((ShowRAIDGroupsForm)form).getRGTableContext();

           tc = TableUtility.getTableContext(
                   rgTableContext,
                   ShowRAIDGroupsAction.LIST_RAIDGROUPS_RAIDGROUPS,
                   ShowRAIDGroupsAction.COLUMN_RGNO_ID);

           List raidGroupList =
                   sm.getRAIDGroupController(getLocale(request)).getRAIDGroupList();

           // Measured before filtering, so a filter that hides every row still counts the groups
           // as existing.
           existRG = raidGroupList.size() > 0;

           // The list check on the restored context runs only when the form sent a context string,
           // not when the table is first shown.
           if(rgTableContext != null) {
               tc = TableUtility.chkListItem(tc, raidGroupList);
           }

           RAIDGroupsRAIDGroupsListFilterUtility filterUtility =
                   new RAIDGroupsRAIDGroupsListFilterUtility(tc, getLocale(request), request);

           // Initialisation runs on the table context before the list is filtered with it.
           filterUtility.executeInitAction();

           raidGroupList = filterUtility.executeFilteringAction(raidGroupList);

           request.setAttribute(
                   ShowRAIDGroupsAction.KEY_FILTERING_ACTION_URL,
                   filterUtility.getFilteringActionUrl());

           // The row count is taken after filtering and before paging; e.g. 40 groups filtered
           // down to 12 give a count of 12, not 40 or the page size.
           tc.setNumberOfAllRows(raidGroupList.size());

           // The whole filtered list is sorted before paging, so each page is a slice of one
           // global order.
           Collections.sort(raidGroupList,
                   new RAIDGroupComparator(tc.getSortCondition()));

           PageControllUtility pageControll =
                   new PageControllUtility(tc.getPageCondition(), raidGroupList);
           // The context takes the page condition that PageControllUtility computed for this list,
           // so the view and the sliced page agree.
           tc.setPageCondition(pageControll.getPageCondition());
           viewList = pageControll.getViewList();

           //----------------
           // TableContextをリクエストへ登録
           request.setAttribute(KEY_TABLE_RAIDGROUPS, tc);

       } else {
           //------------------
           // LUTable部分の処理
           String luTableContext =
                   ((ShowRAIDGroupsForm)form).getLuTableContext();

           tc = TableUtility.getTableContext(
                   luTableContext,
                   ShowRAIDGroupsAction.LIST_RAIDGROUPS_LOGICALUNITS,
                   ShowRAIDGroupsAction.COLUMN_LUNO_ID);

           // Only logical units returned by getNotChildLogicalUnits are listed.
           List luList =
                   sm.getLogicalUnitController(getLocale(request)).getNotChildLogicalUnits();

           if(luTableContext != null) {
               tc = TableUtility.chkListItem(tc, luList);
           }

           LogicalUnitsFilterUtility filterUtility =
                   new LogicalUnitsFilterUtility(tc, getLocale(request), request);

           filterUtility.executeInitAction();

           luList = filterUtility.executeFilteringAction(luList);

           // Builds the key "RAIDGroups_LogicalUnitsList_FilteringActionUrl", using the same
           // pattern as the RAID group filter URL key.
           request.setAttribute(
                   ShowRAIDGroupsAction.LIST_RAIDGROUPS_LOGICALUNITS + "_" +
                   "FilteringActionUrl", filterUtility.getFilteringActionUrl());

           tc.setNumberOfAllRows(luList.size());

           Collections.sort(luList,
                   new LogicalUnitComparator(tc.getSortCondition()));

           PageControllUtility pageControll =
                   new PageControllUtility(tc.getPageCondition(), luList);
           tc.setPageCondition(pageControll.getPageCondition());
           viewList = pageControll.getViewList();

           //----------------
           // TableContextをリクエストへ登録
           request.setAttribute(KEY_TABLE_LOGICALUNITS, tc);

           //----------------
           // Cache Partitionを使用可能かを設定
           boolean cacheEnable =
                   sm.getOptionLicenseController(locale).isEnableCachePartition();
           // This attribute is set only on the logical unit tab; on the RAID group tab the view
           // gets no value for it.
           request.setAttribute(
                   "cachePartitionPP",
                   new Boolean(cacheEnable));
       }

       // Computed for both tabs, from the unit's current condition.
       boolean isSupportRaidGroup =
               sm.getUnitInformationController(locale).getCurrentUnitCondition().isSupportRGGrow_DF800();

       // saFlag is 0 when isSA() is true and 1 otherwise. Expansion is therefore enabled only when
       // support is true and isSA() is false; e.g. support true with isSA() true gives false.
       int saFlag = (sm.getUnitInformationController(locale).getUnitInformation().isSA()) ? 0 : 1;

       ((ShowRAIDGroupsForm)form).setEnableRGExpansion(isSupportRaidGroup && (saFlag != 0));
       ((ShowRAIDGroupsForm)form).setExistRG(existRG);

       // On either tab this is the paged sublist, not the full filtered list.
       request.setAttribute(BEAN_LIST, viewList);

       // Every path that does not throw ends in the "success" forward.
       ActionForward forward = mapping.findForward("success");

       SNMMgrLogger.printMethodEndMsgLevelLog(
               this.CLASS_NM, "doAction()", forward);

       return forward;
   }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.CLASS_NM, "getTitle()",
                new Object[]{
                form, locale});

        // The title comes from the fixed label key, looked up for the given locale.
        String title =
                SNMMessageUtil.getLabel(TITLE_RAIDGROUPS, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.CLASS_NM, "getTitle()", title);

        return title;
    }

    /**
     * Always returns true.
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,"isMainWindowFlg()", null);
        boolean isMainWindowFlg = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,"isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }

}
