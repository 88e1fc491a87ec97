/*
 * Builds the page that lists only the opened option licenses of a subsystem. doAction gets the
 * subsystem model from the login token and unit name and reads every option license from its
 * controller. It keeps the opened ones and settles the table context against that list. One page
 * of rows and the table context then go into the request. The table context is read before the
 * list is built and checked against it afterwards, so paging and row count match the filtered
 * list.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.OptionLicenseBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows the opened option licenses.
 */
public class ShowLicensesAction extends BaseAction {
	/**
	 * Runtime class name, used only as the logger's class label.
	 */
	private final String CLASS_NAME = this.getClass().getName();

	// ---- messageName
	/** Title key */
	private final static String TITLE_KEY = "Licenses.title";

	// ---- table
	/** List name */
	private static final String LIST_LICENSES_LICENSES = "Licenses_LicensesList";

	/** Key (TableContext) */
	private static final String KEY_TABLE_LICENSES = "licenses_TableContext";

	/** Default sort column ID */
	private static final String LICENSES_DEFAULT_SORT_COLUMN_ID = "name";

	/** Key (license bean list) */
	private static final String KEY_BEANLIST_LICENSES = "licensesBeans";

	/**
	 * Accepts every request; only entry and exit are logged.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) {
		Object[] paramArray = { request, form };
		final String METHOD_NM = "checkParam()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, paramArray);
		

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, void.class);
	}

	/**
	 * Adds no permission rule; only entry and exit are logged.
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		Object[] paramArray = { form };
		final String METHOD_NM = "checkPermission()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, paramArray);
		

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, void.class);
	}

	@Override
	protected ActionForward doAction(	ActionMapping mapping,
										BaseForm form,
										HttpServletRequest request,
										HttpServletResponse response,
										Locale locale )
			throws SNMException {
		Object[] paramArray = { mapping, form, request, response, locale };
		final String METHOD_NM = "doAction()";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NM, paramArray);
		
		ShowLicensesForm licensesForm = (ShowLicensesForm) form;
		SubsystemModel subsystemModel = null;
		List licenseBeanList = null;
		LinkedList licenseBeanList_Opened = null;
		TableContext tableContext = null;
		TableContext licenseTableContext = null;

		OptionLicenseBean opLicBean = null;
		
		subsystemModel = SubsystemController.getInstance().getSubsystemModel(	form.getHssoToken(),
																				form.getUnitName(),
																				locale);

		// Set on the form before any data is read, so it is already set even when a later call
		// throws SNMException.
		form.setDlgRefreshFlg("reparea");

		// Reuses the table state from the form, with "name" as the default sort column; this form
		// of the call takes no init flag.
		tableContext = TableUtility.getTableContext(licensesForm.getLicensesTableContext()
															, LIST_LICENSES_LICENSES
															, LICENSES_DEFAULT_SORT_COLUMN_ID);

		licenseBeanList = subsystemModel.getOptionLicenseController(locale).getOptionLicenses();
		licenseBeanList_Opened = new LinkedList();
		// Only opened licenses are listed
		for (int i = 0; i < licenseBeanList.size(); i++) {
			opLicBean = (OptionLicenseBean) licenseBeanList.get(i);
			if (opLicBean.isOpened() == true) {
				licenseBeanList_Opened.add(opLicBean);
			}
		}

		// From here on the returned context is used, not the one read above, so row count, page
		// condition and request attribute all refer to it.
		licenseTableContext = TableUtility.chkListItem(tableContext, licenseBeanList_Opened);

		// Counts opened licenses only, for example 3 out of 5.
		licenseTableContext.setNumberOfAllRows(licenseBeanList_Opened.size());

		// The view reads these keys by name, so they must match it. It draws the rows of the page
		// shown.
		request.setAttribute(KEY_BEANLIST_LICENSES,
				new PageControllUtility(licenseTableContext.getPageCondition(), licenseBeanList_Opened).getViewList());
		// The stored context is the one whose page condition cut the row list, which keeps the
		// pager and the rows in step.
		request.setAttribute(KEY_TABLE_LICENSES, licenseTableContext);

		ActionForward actionForward = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NM, actionForward);
		return actionForward;
	}

	/**
	 * Only the form is logged as a parameter; the locale still selects the title text.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		Object[] paramArray = { form };
		final String METHOD_NM = "getTitle()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, paramArray);
		
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, title);
		return title;
	}

	/**
	 * Always true, so the page is a main window; the value is fixed before logging starts.
	 */
	@Override
	protected boolean isMainWindowFlg() {
		
		boolean flg = true;
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(flg));
		return flg;
	}

}
