package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsHDUComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.SpareDrivesFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSpareDrivesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 *
 * about Spare Drives Action Class
 *
 *
 */
public class ShowSpareDrivesAction extends ProcedureAction {

    // Constants
    /** Class name */
    private final String CLASS_NM = this.getClass().getName();
    /** Title */
    private static final String TITLE_SPAREDRIVES =
                                "SpareDrives.title";
    /** List ID */
    private static final String LIST_SPAREDRIVES_SPAREDRIVES =
                                "SpareDrivesSpareDrivesList";
    /** TableContext key */
    private static final String KEY_TABLE_SPAREDRIVES =
            "SpareDrivesSpareDrivesList_TableContext";

    /** HDU No. ColumnID */
    private static final String COLUMN_HDUNO_ID = "Unit";

    /** BEAN SpareDrive ID */
    private static final String BEAN_SPAREDRIVE = "SpareDriveBean";

    /** FilteringActionURL key */
    private static final String KEY_FILTERING_ACTION_URL =
                                "SpareDrivesSpareDrivesList_FilteringActionUrl";

    /** SpareDrive max contents key */
    protected static final String LABEL_KEY_SPAREDRIVE_MAXCNT =
                                 "AddSpareDriveDialog.label.Drives";

    /** ID to set on the request */
    private static final String VIEW_ID           = "ShowSpareDrives";
    /** ID to set on the request */
    private static final String GROUP_ID          = "Settings";
    /** ID to set on the request */
    private static final String ACTION_URL        = "/showSpareDrives.do";
    /** ID to set on the request */
    private static final String HELP_ID           = "SNM2_spdrives";
    /** ID to set on the request */
    private static final String REPORT_URL        = "/jsp/settings/list/SpareDrivesSpareDrivesList.jsp";
    /** ID to set on the request */
    private static final String REFRESH_CLASS     = "RefreshTrayParts";

    /**
     * Check parameter.
     *
     * @param req request
     * @param form ActionForm
     * @throws SNMException SNMException
     */
    @Override
    protected void checkParam(final HttpServletRequest req, final BaseForm form)
        throws SNMException {

        // Only traces entry and exit. void.class is passed as the logged return value because the
        // method returns nothing.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[]{req, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
                void.class);
    }

    /**
     * Check permission.
     *
     * @param form ActionForm
     */
    @Override
    protected void checkPermission(final BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()",
                void.class);
    }

    /**
     * Execute Action.
     *
     * @param mapping Action mapping.
     * @param form ActionForm
     * @param req request
     * @param res response
     * @param locale locale
     * @return ActionForward
     * @throws SNMException SNMException
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping,
            final BaseForm form, final HttpServletRequest req,
            final HttpServletResponse res, final Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, form, req, res, locale});

        // The mapping must supply a ShowSpareDrivesForm. Any other form type throws
        // ClassCastException here.
        ShowSpareDrivesForm showForm = (ShowSpareDrivesForm) form;

        // Fetch the SubsystemModel.
        String uName = showForm.getUnitName();

	SubsystemController controller = SubsystemController.getInstance();
        SubsystemModel model =
            controller.getSubsystemModel(form.getHssoToken(), uName, locale);

        // Fetch the Table Context.
        TableContext table =
            TableUtility.getTableContext(showForm.getTableContext()
                    , LIST_SPAREDRIVES_SPAREDRIVES, COLUMN_HDUNO_ID);

        // FilteringAction
        SpareDrivesFilterUtility filterUtil = new SpareDrivesFilterUtility(
                table, locale, req);
        // The filter utility is initialised before the list is read. The order that follows
        // matters: chkListItem returns the context that later steps use, the total row count is
        // taken from the unfiltered list, and only then is the list filtered and sorted in place
        // by the table's sort condition.
        filterUtil.executeInitAction();

        // All spare drives
        List allTrayBeanList =
            model.getSpareDriveController(locale).getSpareHDUList();

        // ChkList Action
         table = TableUtility.chkListItem(table, allTrayBeanList);

        // Total row count
        table.setNumberOfAllRows(allTrayBeanList.size());
        // Filtering List
        List filtTrayBeanList = filterUtil.executeFilteringAction(
                allTrayBeanList);

        // Sort
        Collections.sort(filtTrayBeanList,
                new TrayPartsHDUComparator(table.getSortCondition()));


        // Set after sorting, so the page receives the filtered, sorted list. The table's row count
        // still reflects all spare drives.
        req.setAttribute(KEY_TABLE_SPAREDRIVES, table);
        req.setAttribute(BEAN_SPAREDRIVE, filtTrayBeanList);
        // FilteringActionURL
        req.setAttribute(KEY_FILTERING_ACTION_URL, filterUtil
                .getFilteringActionUrl());

        // These fixed identifiers are set on every request. They name the view, group, action URL,
        // help topic, report page and refresh class for this screen.
        req.setAttribute("SNMViewID"      , VIEW_ID);
        req.setAttribute("SNMGroupID"     , GROUP_ID);
        req.setAttribute("SNMActionURL"   , ACTION_URL);
        req.setAttribute("SNMHelpID"      , HELP_ID);
        req.setAttribute("SNMReportURL"   , REPORT_URL);
        req.setAttribute("SNMRefreshClass", REFRESH_CLASS);

        // The mapping must define a "success" forward. Struts returns null from findForward when
        // the name is absent.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * Get Title from Property.
     *
     * @param form BaseForm
     * @param locale locale
     * @return Title String
     */
    @Override
    protected String getTitle(final BaseForm form, final Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[]{form, locale});

        String returnVal = SNMMessageUtil.getLabel(TITLE_SPAREDRIVES, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()",
                returnVal);
        return returnVal;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                null);

        boolean returnVal = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(returnVal));
        return returnVal;
    }
}
