/*
 * Shows the simple tuning dialog. doAction only forwards to success, and the parameter and
 * permission checks only write log lines. isMainWindowFlg returns false, unlike the performance
 * and tuning parameter screens. TITLE_KEY is protected, and ChangeSimpleTuningResultDialogAction
 * extends this class and replaces only doAction, so any edit to the other methods also changes the
 * result step.
 */
package jp.co.elbelio.rsd.snm.view.performance.tuning.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *「チューニングパラメータ 簡易チューニング」の画面表示Actionクラスです。
 */
public class ShowChangeSimpleTuningDialogAction
	extends ProcedureAction {

	// クラス名
	private final String CLASS_NM = getClass().getName();

	// タイトルバーのキー
	protected static final String TITLE_KEY = "Performance.dialog.ShowChangeSimpleTuningDialog.dlgtitlearea.title";


	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {
		// Nothing is checked here. Because the result action inherits this method, the submitted
		// dialog form is not checked by it either.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		// パラメータのチェック不要

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission
	 */
	protected void checkPermission(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

		// 権限チェック不要

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm needForm,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
				needForm, request, response, locale});

		// Viewに表示
		ActionForward forward = mapping.findForward("success");

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form,
				locale});

		// The title is looked up on every call in the given locale, and the result action shows
		// the same text through this inherited method.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// False, while ShowPerformanceAction and ShowTuningParameterAction return true; the result
		// action inherits this value.
		boolean mainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(
			mainWindowFlg));

		return mainWindowFlg;
	}
}
