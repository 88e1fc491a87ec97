/*
 * Prepares the cleanse-array screen by putting data on the request for the view to read. doAction
 * reads the migration bean through the inherited getMigInfo. When the form's auto-refresh flag is
 * set, it also runs RefreshMig on the subsystem model. It then publishes the bean, a description
 * key derived from the bean's clean status, and two "true"/"false" string flags that decide which
 * controls are disabled. Fixed view, group, help, URL and refresh-class identifiers are added
 * before forwarding to "success". The title comes from a localized label, and the screen reports
 * itself as a main window.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTArrayMigration;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.common.refresh.RefreshMig;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCleanseArrayForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [SNM Test 2 View/Action] ShowCleanseArray 配列削除画面Action
 *
 */
public class ShowCleanseArrayAction extends AbstractReplaceArraysAction {

	/**
	 * Holds the runtime class name rather than a literal, so a subclass would log under its own
	 * name.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** 画面タイトルキー */
	private static final String TITLE_REPARRAY = "CleanseArray.Title";

	/** viewID */
	private static final String VIEW_ID = "Cleanse";

	/** groupID */
	private static final String GROUP_ID = "Settings";

	/** actionURL */
	private static final String ACTION_URL = "/showCleanseArray.do";

	/** helpID */
	private static final String HELP_ID = "SNM2_cleanse";

	/** refreshClass */
	private static final String REF_CLASS = "RefreshMig";

	/** スクリプトURL */
	private static final String SCRIPT_URL = "/WEB-INF/jspf/commonparts/SNMAutoRefreshScript.jsp";

	/** アプリケーションバーURL */
	private static final String APP_URL = "/jsp/settings/CleanseArrayApp.jsp";

	/** サマリURL */
	private static final String SUMMARY_URL = "/jsp/settings/summary/CleanseArraySummary.jsp";

	/** レポートURL */
	private static final String REPORT_URL = "/jsp/settings/reports/CleanseArrayReport.jsp";
	
	/** キー　migrationInfo */
	private static final String MIGINFO_ID = "ArrayMigrationInfo";
	
	/** キー　description */
	private static final String DESCRIPTION_ID = "Desc_Operation";
	
	/** キー　cleanDisabled */
	private static final String DISABLE_CLEAN = "disableClean";
	
	/** キー　refreshDisabled */
	private static final String DISABLE_REFRESH = "disableRefresh";
	
	/** キー　autoRefreshValid */
	private static final String VALID_AUTOREF_ID = "autoRefreshValid";
	
	/** 有効 */
	private static final String VALID_AUTOREF = "Yes";
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(final HttpServletRequest request, final BaseForm form)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

		// chkTypeSA is inherited, and any SNMException it throws leaves checkParam unhandled, so
		// later steps never run.
		chkTypeSA(form);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(final BaseForm form) {
		// No permission check is made here; the method only logs its entry and exit.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.settings.action.AbstractReplaceArraysAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
			final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		ShowCleanseArrayForm formDef = (ShowCleanseArrayForm)form;
		
		// The bean is obtained before the auto-refresh branch below runs RefreshMig.
		ViewAutoMigrationBean bizBean = getMigInfo(form);

		// The VALID_AUTOREF_ID attribute is set on both branches, to "Yes" or to an empty string,
		// so it is never absent from the request; the script URL is set only when auto-refresh is
		// valid.
		if (formDef.isAutoRefreshValid()) {
			request.setAttribute(VALID_AUTOREF_ID, VALID_AUTOREF);
			request.setAttribute("SNMScriptURL", SCRIPT_URL);
			String unitName = form.getUnitName();
			// The model is looked up with the form's token, unit name and the request locale, and
			// any SNMException from the lookup or the refresh propagates out of doAction.
			SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(
					form.getHssoToken(), unitName, locale);
			new RefreshMig().refreshProcess(model, locale);
		}
		else {
			request.setAttribute(VALID_AUTOREF_ID, "");
		}
		
		request.setAttribute(MIGINFO_ID, bizBean);
		// The description key is chosen by DTArrayMigration from the bean's clean status rather
		// than stored on the form.
		request.setAttribute(DESCRIPTION_ID, DTArrayMigration.getCleanDescID(bizBean.getCleanStatus()));
		// Refresh is reported as disabled exactly while auto-refresh is on; for example, a true
		// flag gives the string "true".
		request.setAttribute(DISABLE_REFRESH, String.valueOf(formDef.isAutoRefreshValid()));
		// Clean is disabled if either condition holds: isCleanDisabled false with auto-refresh
		// true gives "true", and only both false gives "false".
		request.setAttribute(DISABLE_CLEAN,
				String.valueOf(ReplaceArrayActionUtility.isCleanDisabled(bizBean) || formDef.isAutoRefreshValid()));
		// These identifiers are constants and are set on every request, whichever refresh branch
		// was taken.
		request.setAttribute("SNMViewID", VIEW_ID);
		request.setAttribute("SNMGroupID", GROUP_ID);
		request.setAttribute("SNMHelpID", HELP_ID);
		request.setAttribute("SNMActionURL", ACTION_URL);
		request.setAttribute("SNMRefreshClass", REF_CLASS);
		request.setAttribute("SNMApplicationBarURL", APP_URL);
		request.setAttribute("SNMSummaryURL", SUMMARY_URL);
		request.setAttribute("SNMReportURL", REPORT_URL);
		
		// Struts returns null from findForward when the mapping defines no forward with this name.
		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#createApplicationPanelHead(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected AppAreaHead createApplicationPanelHead(final BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createApplicationPanelHead", new Object[] { form });

		String title = form.getTitle();
		// The form's title is passed as both text arguments of the inherited panel-head builder.
		AppAreaHead appHead = getApplicationPanelHead(form, title, title);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createApplicationPanelHead", appHead);
		return appHead;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(final BaseForm form, final Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		// The title text is the localized label for TITLE_REPARRAY; the form is not consulted.
		String ret = SNMMessageUtil.getLabel(TITLE_REPARRAY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", ret);
		return ret;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// Always true for this screen; the dialog action in this package returns false instead.
		boolean ret = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
		return ret;
	}

}
