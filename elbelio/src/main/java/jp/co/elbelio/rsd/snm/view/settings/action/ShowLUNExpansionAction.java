/*
 * Builds the page that lists the parent logical units of unified (expanded) LUNs on one subsystem.
 * doAction gets the subsystem model from the login token and unit name, then asks its LUN
 * expansion controller for the parent LU numbers. Each number is turned into a logical unit
 * through the logical unit controller, and the rows are filtered and sorted by the table context.
 * The rows, the table context and fixed page identifiers go into the request under the keys the
 * view reads.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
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
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.UnifiedLogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLUNExpansionForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows the list of LUN expansion (unified) parent logical units.
 */
public class ShowLUNExpansionAction extends ProcedureAction {
	/**
	 * Runtime class name, used only as the logger's class label.
	 */
	private final String CLASS_NM = this.getClass().getName();

	// ---- SNMMessage.properties
	private static final String TITLE_LUNEXPANSION = "LUNExpansion.title";

	// ---- local constant
	/** List name */
	private static final String LIST_LUS_LUS = "LUNExpansionLUsList";
	/** Key (TableContext) */
	private static final String KEY_TABLE_LUS = LIST_LUS_LUS + "_TableContext";
	/** Default sort column ID */
	private static final String COLUMN_HDUNO_ID = "luNo";
	/** Key of the bean list */
	private static final String BEAN_LUSLIST = "UnifiedLogicalUnitBean";
	/** Key (filtering action URL) */
	private static final String KEY_FILTERING_ACTION_URL = LIST_LUS_LUS + "_FilteringActionUrl";
	/** ViewID */
	private static final String VIEW_ID = "ShowLUNExpansion";
	/** groupID */
	private static final String GROUP_ID = "Settings";
	/** ActionURL */
	private static final String ACTION_URL = "/showLUNExpansion.do";
	/** HelpID */
	private static final String HELP_ID = "SNM2_luse";
	/** Report URL */
	private static final String REPORT_URL = "/jsp/settings/list/LUNExpansionLUsList.jsp";
	/** Refresh class name */
	private static final String REFRESH_CLASS = "RefreshUnifiedLU";

	/**
	 * Accepts every request; only entry and exit are logged.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		Object[] paramArray = { request, form };	
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", paramArray);	
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * Adds no permission rule; only entry and exit are logged.
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		Object[] paramArray = { form };	
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", paramArray);	
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * The steps depend on each other: the model gives the controllers, the controllers give the
	 * rows, and the table context decides filtering and order. The same table context object is
	 * updated and then stored, so row count and sort condition reach the view together.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException {
		Object[] paramArray = { mapping, form, request, response, locale };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", paramArray);	
		
		ShowLUNExpansionForm lunForm = (ShowLUNExpansionForm) form;
		String unitName = lunForm.getUnitName();

		SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
				unitName, locale);

		// Reuses the table state carried in the form unless the init flag asks for a fresh one,
		// with "luNo" as the default sort column.
		TableContext tableContext = TableUtility.getTableContext(lunForm.getLusTableContext(), form.isInitTableFlg(),
				LIST_LUS_LUS, COLUMN_HDUNO_ID);

		UnifiedLogicalUnitsFilterUtility filterUtil = new UnifiedLogicalUnitsFilterUtility(tableContext, locale,
				request);
		// Called before executeFilteringAction, so the filter helper is set up from this request
		// and table context before it filters.
		filterUtil.executeInitAction();
		LUNExpansionController luseCtl = subsystemModel.getLUNExpansionController(locale);
		LogicalUnitController luCtl = subsystemModel.getLogicalUnitController(locale);
		// Each parent LU number becomes one row: parent numbers {3, 7, 12} give three logical
		// units, in the controller's order.
		int[] parentLunNo = luseCtl.getLUExParentLUNs();
		List listLuExParentLuns = new ArrayList(parentLunNo.length);

		for (int i = 0; i < parentLunNo.length; i++) {
			listLuExParentLuns.add(luCtl.getLogicalUnit(parentLunNo[i]));
		}

		// Apply the filter conditions
		List collectionLus = filterUtil.executeFilteringAction(listLuExParentLuns);

		// Counted after filtering, so with three parents and one filtered out the total is 2.
		tableContext.setNumberOfAllRows(collectionLus.size());
		// Sorts the filtered list in place by the table context's sort condition, by LU number
		// unless the user chose otherwise.
		Collections.sort(collectionLus, new LogicalUnitComparator(tableContext.getSortCondition()));

		request.setAttribute(KEY_TABLE_LUS, tableContext);
		// The whole filtered list is stored; no page slice is cut here.
		request.setAttribute(BEAN_LUSLIST, collectionLus);

		request.setAttribute(KEY_FILTERING_ACTION_URL, filterUtil.getFilteringActionUrl());

		// The shared page frame reads these fixed attribute names; a changed value points the page
		// at another view, help topic, report or refresh handler.
		request.setAttribute("SNMViewID", VIEW_ID);
		request.setAttribute("SNMGroupID", GROUP_ID);
		request.setAttribute("SNMActionURL", ACTION_URL);
		request.setAttribute("SNMHelpID", HELP_ID);
		request.setAttribute("SNMReportURL", REPORT_URL);
		request.setAttribute("SNMRefreshClass", REFRESH_CLASS);

		ActionForward actionForward = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;

	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		Object[] paramArray = { form, locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", paramArray);	
		
		String title = SNMMessageUtil.getLabel(TITLE_LUNEXPANSION, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Always true: shown as a main window.
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		
		boolean isMainWindowFlg = true;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
		return isMainWindowFlg;
	}

}
