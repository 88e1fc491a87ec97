/*
 * Prepares the confirmation dialog for deleting RAID groups. The RAID group numbers clicked in the
 * table are read from the form's table context, and a request with none is rejected. Each number
 * is then resolved to a RAIDGroupBean through the subsystem's RAIDGroupController. The bean list,
 * plus a flag saying whether any chosen group still holds logical units, goes into request
 * attributes before forwarding to "success". checkParam, doAction and getTitle each repeat the
 * same table lookup (list id plus rgNo column), so they agree only while these constants match the
 * page.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteRGDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowDeleteRGDialogAction extends ProcedureAction {

    /**
     * Taken from the runtime class, so log lines carry the name of whichever subclass is running.
     */
    private final String CLASS_NM = this.getClass().getName();

    protected static final String TITLE_DELETERG =
            "DeleteRGDialog.title";

    /**
     * The list id and the column id together locate the RAID group table inside the form's table
     * context; its row keys are RAID group numbers held as strings.
     */
    private static final String LIST_RAIDGROUPS_RAIDGROUPS =
            "RAIDGroups_RAIDGroupsList";

    private static final String COLUMN_RGNO_ID = "rgNo";

    /**
     * Request attribute under which doAction stores the list of selected RAIDGroupBeans for the
     * dialog page.
     */
    private static final String BEAN_RAIDGROUP = "RAIDGroupBean";

    public ShowDeleteRGDialogAction() {
        super();
    }

    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});
        // Only a null key array is rejected here; an empty array passes, and doAction then
        // produces an empty bean list.
        String[] clickedRowKeys = TableUtility.getTableContext(((ShowDeleteRGDialogForm)form).getRGTableContext(),
                ShowDeleteRGDialogAction.LIST_RAIDGROUPS_RAIDGROUPS,
                ShowDeleteRGDialogAction.COLUMN_RGNO_ID).getCheckCondition().getClickedRowKeys();
        if (clickedRowKeys == null) {
            // No RAID group has been selected.
            throw new SNMException("DMEG310009",
                    "icn_warn32.gif");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }


    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }


    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, form, request, response, locale});
        String unitName = form.getUnitName();

        // Get subsystem model
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);
        // Uses the key array without a null check, relying on checkParam having rejected a null
        // selection.
        String[] clickedRowKeys = TableUtility.getTableContext(((ShowDeleteRGDialogForm)form).getRGTableContext(),
                ShowDeleteRGDialogAction.LIST_RAIDGROUPS_RAIDGROUPS,
                ShowDeleteRGDialogAction.COLUMN_RGNO_ID).getCheckCondition().getClickedRowKeys();
        // Get Raid group controller
        RAIDGroupController raidGroupController = subsystemModel.getRAIDGroupController(getLocale(request));
        // Get raid group info bean
        List list = new ArrayList();
        for (int i = 0; i < clickedRowKeys.length; i++) {
            // Any key whose group cannot be found aborts the whole dialog instead of being
            // skipped, so the list ends with exactly one bean per key, in click order.
            RAIDGroupBean bean =
                    raidGroupController.getRAIDGroup(
                            StringTools
                            .convertStringToUIntValue(clickedRowKeys[i]));
            if (bean == null) {
                // An internal error has occured.
                throw new SNMException("DMEG800008");
            }
            list.add(bean);

        }

        // isExistLU fetches the subsystem model again with the request locale rather than reusing
        // subsystemModel above.
        request.setAttribute("ExistLU", new Boolean(isExistLU(request, form, clickedRowKeys)));
        request.setAttribute(ShowDeleteRGDialogAction.BEAN_RAIDGROUP, list);
        // Set the transition destination
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
        return forward;
    }

    /**
     * Check if any LU exists in the selected RAID groups.
     * @param request Request
     * @param form Form
     * @param clickedRowKeys Selected RAID group numbers
     * @return true if an LU exists, otherwise false
     * @throws SNMException If failed to execute a command
     */
    private boolean isExistLU(HttpServletRequest request, BaseForm form, String[] clickedRowKeys)
            throws SNMException {
        // The search stops at the first selected group that has a logical unit, so later groups
        // are never queried.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isExistLU", new Object[]{form, clickedRowKeys});
        boolean isExist = false;

        if (clickedRowKeys == null) {
            // Return false if nothing is selected.
            return isExist;
        }

        String unitName = form.getUnitName();

        // Get LUController
        LogicalUnitController lunController =
        	SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, getLocale(request))
            .getLogicalUnitController(getLocale(request));

        // Execute the number of times of the number of selected RAID Groups.
        for (int i = 0; i < clickedRowKeys.length; i++) {
            int rgNo = StringTools.convertStringToUIntValue(clickedRowKeys[i]);
            // A key that does not convert to an unsigned number (-1) is ignored here rather than
            // failing, unlike in doAction.
            if (rgNo == -1) {
                // Skip keys that are not valid RAID group numbers.
                continue;
            }
            // Get an array of LUN by the RAID Group No.
            List lunInfoBeanList = lunController.getLogicalUnits(rgNo);

            // Confirm if it is 0.
            if (lunInfoBeanList != null && lunInfoBeanList.size() != 0) {
                // If not 0, stop, set exist = true.
                isExist = true;
                break;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistLU", new Boolean(isExist));
        return isExist;
    }

    protected String getTitle(BaseForm form, Locale locale) {
            SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});
            String title = SNMMessageUtil.getLabel(
                    ShowDeleteRGDialogAction.TITLE_DELETERG, locale);
            // The clicked keys are sorted and turned into a suffix by inherited helpers; the
            // suffix is appended after " - " only when it is non-empty, otherwise the bare label
            // is the title.
            String port = getTargetTitle(sortTargetData(TableUtility.getTableContext(((ShowDeleteRGDialogForm)form).getRGTableContext(),
                    ShowDeleteRGDialogAction.LIST_RAIDGROUPS_RAIDGROUPS,
                    ShowDeleteRGDialogAction.COLUMN_RGNO_ID).getCheckCondition().getClickedRowKeys()));

            if (!port.equals("")) {
                title = title + " - " + port;
            }
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
            return title;
    }

    /**
     * Marks this action's page as a dialog rather than the main window.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
        boolean isMainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
