/*
 * Builds the request data for the dialog that edits a CHAP user's assigned targets. Exactly one
 * selected user is required. The targets on that user's controller and port are fetched, filtered
 * by target security, and split by target number into assigned and available lists. The assigned
 * ID list comes from the form; on first display it comes from the user's current assignment. An
 * ADD or REMOVE press merges or drops the checked keys. Each list then passes through check-data
 * update, a filter utility, sorting and paging, and the results, with the user name, empty secret
 * fields and length limits, go into request attributes. Table check keys are ctl_port_target
 * strings, while assigned IDs hold only the target number.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TargetComparator2;
import jp.co.elbelio.rsd.snm.filter.EditChapUserAssignedListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.EditChapUserAvailableListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowEditChapUserDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Class name : ShowEditChapUserDialogAction
 *
 * Description : 「CHAPユーザ編集」ダイアログを表示する
 * Actionクラス。
 *
 */
public class ShowEditChapUserDialogAction extends AbstractChapDialogAction {

	private final String CLASS_NAME = this.getClass().getName();

	private static final String TITLE_KEY = "EditChapUserDialog.title";
	private static final String AVAILABLE_TABLE_NAME = "EditChapUser_AvailableTargetList";
	private static final String AVAILABLE_TABLE_CONTEXT_NAME = "availableTableContext";
	private static final String AVAILABLE_TABLE_DEFAULT_SORT_KEY = "tgNumName";
	private static final String ASSIGN_TABLE_NAME = "EditChapUser_AssignTargetList";
	private static final String ASSIGN_TABLE_CONTEXT_NAME = "assignedTableContext";
	private static final String ASSIGN_TABLE_DEFAULT_SORT_KEY = "tgNumName";
	private static final String BUTTON_NAME_ADD = "ADD";
	private static final String BUTTON_NAME_REMOVE = "REMOVE";
	/**
	 * Joins the controller, port and target numbers into check keys; for example, ctl 0, port 1
	 * and target 3 give "0_1_3".
	 */
	private static final char SEP_CHAP = '_';

	/*
	 * @see jp.co.elbelio.rsd.snm.view.groups.action.AbstractChapDialogAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
	        HttpServletRequest request, HttpServletResponse response, Locale locale)

	        throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()",
		        new Object[] { mapping, form, request, response, locale });

	    // The "success" forward is only reached if the helper completes without throwing.
	    doActionHelper(mapping, form, request, response, locale);

		ActionForward ret = mapping.findForward("success");

	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", ret);

	    return ret;
	}

	protected void doActionHelper(ActionMapping mapping, BaseForm form,
	        HttpServletRequest request, HttpServletResponse response, Locale locale)

	        throws SNMException {

	    ShowEditChapUserDialogForm editForm = (ShowEditChapUserDialogForm) form;

		//the selected LU Paths must be one
		String[] selectedIds = getSelectedIds(editForm);
		// Null or anything other than exactly one selected ID raises DMEG000008.
		if (selectedIds == null || selectedIds.length != 1) {
		    throw new SNMException("DMEG000008");
		}

		CHAPUserBean chapUser = getSelectedUser(selectedIds[0], form);

		// iscsiptn 用モデルから ctl NO, PORT NO で Target 情報一覧取得。
		List tgtList = getISCSICtl(form, locale).getTargets(chapUser.getCtlNo(), chapUser.getPortNo());

        // A null target list is treated as empty, so the loops below run zero times.
        if (tgtList == null) {
            tgtList = new ArrayList();
        }

	    //filtering targets according to target security
		List filteredTargets = filteringTgAccordingToTgtSecurity(chapUser, tgtList, editForm);

		TableContext availableTableContext = TableUtility.getTableContext(
				editForm.getAvailableTableContext(), AVAILABLE_TABLE_NAME, AVAILABLE_TABLE_DEFAULT_SORT_KEY);
		TableContext assignedTableContext = TableUtility.getTableContext(
				editForm.getAssignedTableContext(), ASSIGN_TABLE_NAME, ASSIGN_TABLE_DEFAULT_SORT_KEY);

		// Stays null unless it is computed from the user's current assignment below; it is later
		// rebuilt from the IDs.
		List assignedTarget = null;
		String[] assignedTargetId = editForm.getAssignedTargetId();

		//assigned Targets Id
		if (assignedTargetId == null) {
		    // With no IDs in the form, a present chap table context seeds the IDs from the user's
		    // current targets; otherwise nothing starts assigned.
		    if (editForm.getChapTableContext() != null) {
		        assignedTarget = getAssignedTarget(chapUser, filteredTargets);
		        assignedTargetId = new String[assignedTarget.size()];
		        for (int i = 0; i < assignedTarget.size(); i++) {
		            assignedTargetId[i] = Integer.toString(((TargetBean) assignedTarget.get(i)).getTgNumber());
		        }
		    }
		    else {
		        assignedTargetId = new String[0];
		    }
		}

		//rebuild the assigned Targets Id
	    String buttonName = editForm.getButtonName();
	    // A button press changes only the ID list; the bean lists are derived from the IDs
	    // afterwards.
	    if (buttonName != null) {
		    assignedTargetId = rebuildAssignedTarget(buttonName
		    		, assignedTargetId, availableTableContext, assignedTableContext);
	    }

	    //available Targets

		List availableTargets = getAvailableTgBeans(filteredTargets, assignedTargetId);
		// Available targets are the filtered targets whose number is absent from assignedTargetId.
		List ids = new ArrayList();
		for (int i = 0; i < availableTargets.size(); i++) {
			TargetBean tgBean = (TargetBean) availableTargets.get(i);
			StringBuffer key = new StringBuffer();
			key.append(tgBean.getCtlNo()).append(SEP_CHAP).append(tgBean.getPortNo()).append(SEP_CHAP)
					.append(tgBean.getTgNumber());
			ids.add(key.toString());
		}

		// The table's check data receives the keys of every available target.
		availableTableContext = TableUtility.updateCheckData(
				availableTableContext, ids);

        EditChapUserAvailableListFilterUtility availableFilterUtil
        = new EditChapUserAvailableListFilterUtility(availableTableContext, locale, request);

        // The row count is set from the filtered list before paging, so it counts all matching
        // rows, not just the current page.
        availableFilterUtil.executeInitAction();
        List tmpList = availableFilterUtil.executeFilteringAction(availableTargets);

        availableTableContext.setNumberOfAllRows(tmpList.size());

		// Sorted by the table's sort condition; PageControllUtility then cuts out the current page
		// and its page condition is written back to the context.
		Collections.sort(tmpList, new TargetComparator2(
		        availableTableContext.getSortCondition()));
		PageControllUtility availablePageControllUtil = new PageControllUtility(
		        availableTableContext.getPageCondition(), tmpList);
		availableTableContext.setPageCondition(availablePageControllUtil.getPageCondition());
		List availableTgs = availablePageControllUtil.getViewList();

		//assigned Targets

		//assignedTarget が null であれば、assginedTargetIdから生成する
        if (assignedTarget == null) {
            // Reused when it was computed on first display; otherwise rebuilt from the current
            // IDs.
            assignedTarget = getAssignedTgBean(filteredTargets, assignedTargetId);
        }

        // Builds the same ctl_port_target keys for the assigned table's check data.
        ids = new ArrayList();
		for (int i = 0; i < assignedTarget.size(); i++) {
			TargetBean tgBean = (TargetBean) assignedTarget.get(i);
			StringBuffer key = new StringBuffer();
			key.append(tgBean.getCtlNo()).append(SEP_CHAP).append(tgBean.getPortNo()).append(SEP_CHAP)
					.append(tgBean.getTgNumber());
			ids.add(key.toString());
		}

		assignedTableContext = TableUtility.updateCheckData(
				assignedTableContext, ids);

		EditChapUserAssignedListFilterUtility assignedFilterUtil
		        = new EditChapUserAssignedListFilterUtility(assignedTableContext, locale, request);

		assignedFilterUtil.executeInitAction();
		tmpList = assignedFilterUtil.executeFilteringAction(assignedTarget);

        // As for the available table, the count is taken before sorting and paging.
        assignedTableContext.setNumberOfAllRows(tmpList.size());

		Collections.sort(tmpList, new TargetComparator2(
		        assignedTableContext.getSortCondition()));
		PageControllUtility assignedPageControllUtil = new PageControllUtility(
		        assignedTableContext.getPageCondition(), tmpList);
		assignedTableContext.setPageCondition(assignedPageControllUtil.getPageCondition());
		List assignedTgs = assignedPageControllUtil.getViewList();

		String userName = editForm.getUserName();
		// The form value wins; the user's stored name is the fallback.
		if (userName == null) {
			userName = chapUser.getUserName();
		}

		String changeSecret = editForm.getChangeSecret();
		// A null change-secret flag becomes an empty string; the secret fields are always sent
		// empty.
		if (changeSecret == null) {
			changeSecret = new String();
		}

		String secret = new String();
		String retypeSecret = new String();

		// ダイアログのタイトル名を修正する。
		modifyDialogTitle(chapUser, editForm);

		// パラメータをAttributeに設定。
		request.setAttribute("userName", userName);
		request.setAttribute("changeSecret", changeSecret);
		request.setAttribute("secret", secret);
		request.setAttribute("retypeSecret", retypeSecret);
		request.setAttribute("portName", chapUser.getPortName());
		request.setAttribute("availableTargets", availableTgs);
		request.setAttribute("assignedTargets", assignedTgs);
		request.setAttribute("assignedTargetId", assignedTargetId);
		request.setAttribute("ids", selectedIds[0]);
		request.setAttribute("availableTableContext", availableTableContext);
		request.setAttribute("assignedTableContext", assignedTableContext);

		request.setAttribute("availableFilterUrl", availableFilterUtil.getFilteringActionUrl());
		request.setAttribute("assignedFilterUrl", assignedFilterUtil.getFilteringActionUrl());

		// The length limits 256 and 32 reach the page as strings.
		request.setAttribute("nameLen", Integer.toString(256));
		request.setAttribute("secretLen", Integer.toString(32));

        request.setAttribute("addButton", BUTTON_NAME_ADD);
        request.setAttribute("removeButton", BUTTON_NAME_REMOVE);
        request.setAttribute("changeSecretVal", "checked");
	}

	private String[] rebuildAssignedTarget(String buttonName
			, String[] assignedTargetId, TableContext availableTableContext
			, TableContext assignedTableContext) {
		//rebuild the assigned Targets Id
	    String[] assignedTargetIdRebuild = null;
		// Any other button name, or a null result, leaves the IDs unchanged.
		if (buttonName.equals(BUTTON_NAME_ADD)) {
		    assignedTargetIdRebuild = addAction(assignedTargetId, availableTableContext);
		} else if (buttonName.equals(BUTTON_NAME_REMOVE)) {
		    assignedTargetIdRebuild = removeAction(assignedTargetId, assignedTableContext);
		}

		if (assignedTargetIdRebuild == null) {
			assignedTargetIdRebuild = assignedTargetId;
		}

		return assignedTargetIdRebuild;
	}

	/**
	 * Each clicked key is reduced to its target number, and current IDs matching any of them are
	 * dropped with the order kept; for example, ["1","3","5"] with clicked "0_1_3" gives
	 * ["1","5"].
	 */
	private String[] removeAction(String[] currentIdList, TableContext checkTableContext) {
		List newIdList = new ArrayList();

        String[] clickedData = checkTableContext.getCheckCondition().getClickedRowKeys();

		List clickedDataList = new ArrayList();
		for (int i = 0; i < clickedData.length; i++) {
			clickedDataList.add(toTargetId(clickedData[i]));
		}
		for (int i = 0; i < currentIdList.length; i++) {
			if (!clickedDataList.contains(currentIdList[i])) {
			    newIdList.add(currentIdList[i]);
			}
		}

		return (String[]) newIdList.toArray(new String[0]);
	}

	/**
	 * add the Target which is Checkbox to the current Target ids List.
	 * @param currentIdList String[]
	 * @return String[]
	 */
	private String[] addAction(String[] currentIdList, TableContext checkTableContext) {
		// Keeps the current IDs, then appends each clicked target number not already present; for
		// example, ["1"] with clicked "0_1_1" and "0_1_4" gives ["1","4"].
		List newIdList = new ArrayList();
		String[] newIds = checkTableContext.getCheckCondition().getClickedRowKeys();

		newIdList.addAll(Arrays.asList(currentIdList));
		for (int i = 0; i < newIds.length; i++) {
			String newId = toTargetId(newIds[i]);
			if (!newIdList.contains(newId)) {
			    newIdList.add(newId);
			}
		}

		return (String[]) newIdList.toArray(new String[0]);
	}

	/**
	 * Returns the target number part of a ctl_port_target check key.
	 * @param key String
	 * @return String
	 */
	private String toTargetId(String key) {
		// Takes the text after the last '_'; a key without '_' is returned whole, since
		// lastIndexOf gives -1 and the substring starts at 0.
		return key.substring(key.lastIndexOf(SEP_CHAP) + 1);
	}

	/**
	 * Get the Target beans according to the ids
	 * @param targets
	 * @param assignedTgIds
	 * @return
	 */
	private List getAssignedTgBean(List targets, String[] assignedTgIds) {
		// The result follows the order of the targets list, and a target is added once per
		// matching ID, so a repeated ID adds it twice; a non-numeric ID makes Integer.parseInt
		// throw.
		List assigned = new ArrayList();
		TargetBean target;
		for (int i = 0; i < targets.size(); i++) {
		    target = (TargetBean) targets.get(i);
			for (int j = 0; j <  assignedTgIds.length; j++) {
				if (target.getTgNumber() == Integer.parseInt(assignedTgIds[j])) {
				    assigned.add(target);
				}
			}
		}
		return assigned;
	}

	/**
	 * A target is kept unless its number equals some ID; the inner loop stops at the first match.
	 */
	private List getAvailableTgBeans(List targets, String[] assignedTgIds) {
		List available = new ArrayList();
		TargetBean target;
		boolean match;
		for (int i = 0; i < targets.size(); i++) {
		    match = true;
		    target = (TargetBean) targets.get(i);
			for (int j = 0; j <  assignedTgIds.length; j++) {
				if (target.getTgNumber() == Integer.parseInt(assignedTgIds[j])) {
					match = false;
	                break;
				}
			}
			if (match) {
			    available.add(target);
			}
		}
		return available;

	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {

	    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form, locale });

	    // The title is the label alone, with no target suffix.
	    String ret = SNMMessageUtil.getLabel(TITLE_KEY, locale);

	    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", ret);

	    return ret;
	}
}
