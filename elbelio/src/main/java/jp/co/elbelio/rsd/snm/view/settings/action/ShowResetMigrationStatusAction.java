/*
 * Prepares the screen for erasing old array information. doAction fetches the SubsystemModel for
 * the form's token and unit, runs RefreshMig.refreshProcess on it, and then reads migration info
 * through getMigInfo. From that info it publishes the reset status text, the operation description
 * ID and the reset-disabled flag, then adds the view, group, help, action URL, refresh class,
 * summary and report attributes and forwards to "success". createApplicationPanelHead builds the
 * panel head from the form's stored title, and isMainWindowFlg answers true.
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

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * 旧アレイ情報消去情報画面表示Actionクラスです。 <br>
 *
 *
 */
public class ShowResetMigrationStatusAction
	extends AbstractReplaceArraysAction {
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();
	/**
	 * ResourceBundleキー
	 */
	private static final String TITLE_RESETARRAY =
		"ShowResetMigrationStatus.Title";

	/**
	 * viewID
	 */
	private static final String VIEW_ID = "ResetMigrationStatus";
	/**
	* グループID
	*/
	private static final String GROUP_ID = "Settings";
	/**
	 * ActionURL
	 */
	private static final String ACTION_URL =
		"/showResetMigrationStatus.do";
	/**
	 * Published as "SNMHelpID" by doAction.
	 */
	private static final String HELP_ID = "SNM2_rst_oldarray";
	/**
	 * Viewより更新されるクラス
	 */
	private static final String REF_CLASS = "RefreshMig";

	/**
	 * サマリーのテンプレート
	 */
	private static final String SUMMARY_URL =
		"/jsp/settings/summary/ResetMigrationStatusSummary.jsp";
	/**
	 * Report template published as "SNMReportURL", alongside the summary template published as
	 * "SNMSummaryURL".
	 */
	private static final String REPORT_URL =
		"/jsp/settings/reports/ResetMigrationStatusReport.jsp";

	/**
	 * Request属性キー : リセットマイグレーションステータス
	 */
	private static final String RESET_STATUS = "resetStatus";

	/**
	 * Request属性キー : 操作説明
	 */
	private static final String DESCRIPTION = "Desc_Operation";

	/**
	 * Request属性キー : リセットマイグレーション無効判定情報
	 */
	private static final String DISABLE_RESET = "disableReset";

	/*
	 * (非 Javadoc)
	 * @see AbstractReplaceArraysAction#checkParam(HttpServletRequest, BaseForm)
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {
		// chkTypeSA may throw SNMException, which leaves checkParam before the end log.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkParam()",
			new Object[] { request, form });

		// フォームのタイプチェック
		chkTypeSA(form);

		// A null is logged as the end value here, where the dialog actions log void.class.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkParam()",
			null);
	}

	/*
	 * (非 Javadoc)
	 * @see AbstractReplaceArraysAction#checkPermission(BaseForm)
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		// No permission rule is applied; any form passes this hook.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkPermission()",
			new Object[] { form });

		//本メソッドではreturnのみ
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkPermission()",
			null);
	}

	/*
	 * (非 Javadoc)
	 * @see AbstractReplaceArraysAction#doAction(ActionMapping, BaseForm,
	 *                                  HttpServletRequest,
	 *                                  HttpServletResponse, Locale)
	 */
	@Override
	protected ActionForward doAction(
		ActionMapping mapping,
		BaseForm form,
		HttpServletRequest request,
		HttpServletResponse response,
		Locale locale)
		throws SNMException {
		// The start of doAction is logged at message level with all five arguments.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
			"doAction()",
			new Object[] { mapping, form, request, response, locale });

		// The unit name and the form's token select the SubsystemModel through the
		// SubsystemController singleton.
		String unitName = form.getUnitName();

		// 情報更新
		SubsystemModel subsystemModel =
			SubsystemController.getInstance().getSubsystemModel(
				form.getHssoToken(),
				unitName,
				locale);
		// The refresh runs before getMigInfo, so the migration info below is read only after
		// refreshProcess has returned for this unit.
		new RefreshMig().refreshProcess(subsystemModel, locale);

		// マイグレーション情報取得
		ViewAutoMigrationBean migInfo = getMigInfo(form);

		// Viewに表示するデータをリクエストに設定
		// ・リセットステータス
		request.setAttribute(
			RESET_STATUS,
			DTArrayMigration.getResetStatus(migInfo, locale));
		// ・操作説明
		request.setAttribute(
			DESCRIPTION,
			DTArrayMigration.getResetDescID(migInfo));
		// ・リセットマイグレーション無効判定
		request.setAttribute(
			DISABLE_RESET,
			String.valueOf(
				ReplaceArrayActionUtility.isResetDisabled(
					migInfo)));
		
		// Viewに表示するデータをリクエストに設定します。
		request.setAttribute("SNMViewID", VIEW_ID);
		// These attributes feed the shared page frame; "SNMRefreshClass" carries the name
		// "RefreshMig", matching the class run in the refresh step above.
		request.setAttribute("SNMGroupID", GROUP_ID);
		request.setAttribute("SNMHelpID", HELP_ID);
		request.setAttribute("SNMActionURL", ACTION_URL);
		request.setAttribute("SNMRefreshClass", REF_CLASS);

		// Summary and report templates are both set, unlike ShowReplaceArraysAction, which sets
		// only a report template.
		request.setAttribute("SNMSummaryURL", SUMMARY_URL);
		request.setAttribute("SNMReportURL", REPORT_URL);

		// Reached only when the refresh, the migration info read and the attribute building have
		// not thrown.
		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
			"doAction()",
			forward);
		return forward;
	}

	/*
	 * (非 Javadoc)
	 * @see AbstractReplaceArraysAction#createApplicationPanelHead(BaseForm)
	 */
	@Override
	protected AppAreaHead createApplicationPanelHead(BaseForm form)
		throws SNMException {
		// Overrides the panel head so that it takes its text from the form's title.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"createApplicationPanelHead",
			new Object[] { form });

		// Reads the title already held by the form rather than calling getTitle.
		String title = form.getTitle();
		// The same title is passed as both text arguments, so the panel head shows one string in
		// both places.
		AppAreaHead appAreaHead =
			getApplicationPanelHead(form, title, title);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"createApplicationPanelHead",
			appAreaHead);
		return appAreaHead;
	}

	/*
	 * (非 Javadoc)
	 * @see AbstractReplaceArraysAction#getTitle(BaseForm, java.util.Locale)
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"getTitle()",
			new Object[] { form, locale });

		// The localized label alone, with no unit name appended.
		String title =
			SNMMessageUtil.getLabel(TITLE_RESETARRAY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"getTitle()",
			title);
		return title;
	}

	/*
	 * (非 Javadoc)
	 * @see AbstractReplaceArraysAction#isMainWindowFlg()
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()",
			null);

		// True here, while the dialog actions in this package answer false.
		boolean mainWindowFlg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()",
			new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}
}
