/*
 * Builds the Controllers page of the Struts web UI. doAction loads the subsystem model for the
 * form's token and unit, fetches the controller list from its components controller, and publishes
 * that list together with a sortable table context under fixed request attributes. The same list
 * also feeds the Controllers row on the Components page, so both pages show the same set of
 * controllers.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowControllersForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowControllersAction extends ProcedureAction {
	/**
	 * Taken from getClass() at runtime, so a subclass logs under its own class name.
	 */
	private final String CLASS_NAME = getClass().getName();

	private static final String TITLE_KEY =
		  "Controllers.title";
	private static final boolean MAIN_WINDOW = true;

	private static final String LIST_CONTROLLERS_CONTROLLERS =
		  "Controllers_ControllersList";
	private static final String KEY_TABLE_CONTROLLERS =
		  "controllers_TableContext";
	/**
	 * Column the table sorts on when the form carries no table context of its own.
	 */
	private static final String CONTROLLERS_DEFAULT_SORT_COLUMN_ID =
		  "controller";
	private static final String KEY_BEANLIST_CONTROLLERS = "controllersBeans";

	/**
	 * Does no validation; it only logs entry and exit.
	 */
	protected void checkParam(
			HttpServletRequest req, BaseForm form) {
		final String METHOD_NAME = "checkParam";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME,
		new Object[] { form, req});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}

	/**
	 * Imposes no permission restriction; it only logs entry and exit.
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		final String METHOD_NAME = "checkPermission";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}

	/**
	 * Each step depends on the one before: the subsystem model comes first, then the table
	 * context, whose row count must be set from the list before both are published. Any
	 * SNMException from the lookups propagates unchanged.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest req, HttpServletResponse webType, Locale locale)
	throws SNMException {

		String METHOD_NAME = "doAction";
		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NAME, METHOD_NAME, new Object[] { mapping, form, req, webType, locale });

		ShowControllersForm cForm = (ShowControllersForm) form;

		SubsystemController subsystem = SubsystemController.getInstance();
		String hssoToken = form.getHssoToken();
		SubsystemModel subsystemModel = subsystem.getSubsystemModel(hssoToken, form.getUnitName(), locale);

		// Create the Controllers List
		TableContext controllersTable =
			TableUtility.getTableContext(cForm.getControllersTableContext(),
									LIST_CONTROLLERS_CONTROLLERS,
									CONTROLLERS_DEFAULT_SORT_COLUMN_ID);

		// Fetched fresh on every request; an empty list yields a table with zero rows rather than
		// an error.
		List controllersBeans =
			subsystemModel.getComponentsController(locale).getCTLList();
		// Sets the total row count the table context works from; it must match the published list,
		// which is why it comes from that list's size.
		controllersTable.setNumberOfAllRows(controllersBeans.size());

		req.setAttribute(KEY_BEANLIST_CONTROLLERS, controllersBeans);
		req.setAttribute(KEY_TABLE_CONTROLLERS, controllersTable);

		// Only a "success" forward is returned; error paths leave through exceptions.
		ActionForward actFwd = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, actFwd);
		return actFwd;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		final String METHOD_NAME = "getTitle";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form, locale});
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, title);
		return title;
	}

	@Override
	protected boolean isMainWindowFlg() {
		final String METHOD_NAME = "isMainWindowFlg";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, Boolean.toString(MAIN_WINDOW));
		return MAIN_WINDOW;
	}
}
