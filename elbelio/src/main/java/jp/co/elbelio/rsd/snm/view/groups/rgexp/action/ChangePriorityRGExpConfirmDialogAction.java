/*
 * Serves the confirmation step before the RAID group expansion priority mode is switched, and it
 * neither validates nor changes anything. The base class drives the calls: checkParam and
 * checkPermission only log entry and exit, doAction picks the forward, getTitle supplies the
 * caption from a message key, and isMainWindowFlg reports false.
 * ChangePriorityRGExpResultDialogAction uses the same title key, so both dialogs show the same
 * caption.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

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

/**<pre>
 * 名称：RAIDグループ拡張 表示優先モード更新の確認ダイアログ
 * 説明：RAIDグループ拡張 表示優先モード更新の確認ダイアログを表示するためのクラス。
 */
public class ChangePriorityRGExpConfirmDialogAction extends ProcedureAction {

	// 自クラス名
	private final String CLASS_NM = this.getClass().getName();

	/** RAIDグループ拡張 表示優先モード更新ダイアログ Title メッセージ */
	private static final String TITLE_CHANGEPRIORITY_RGEXP = "ChangePriorityRGExpDialog.title";

	/** {@inheritDoc} */
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		// Neither hook makes any parameter or permission check; both only trace entry and exit, so
		// they can never report an error for this dialog.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkParam()", new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkParam()", void.class);
	}

	/** {@inheritDoc} */
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkPermission()", void.class);
	}
	
	/** {@inheritDoc} */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest request, HttpServletResponse response,
		Locale locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "doAction()", new Object[] { mapping, form, request,
			response, locale });

		// The form is not read here. The forward named success in the action mapping decides the
		// next page, and if that entry is missing, the null from findForward is returned as is.
		ActionForward mapping_success = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM, "doAction()", mapping_success);
		return mapping_success;
	}

	/** {@inheritDoc} */
	protected String getTitle(BaseForm form, Locale locale)
			throws SNMException {
		// The caption is looked up by key for the given locale, so a change to its wording is made
		// in the message labels and not in this class.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"getTitle()", new Object[] { form, locale });
		// ダイアログのタイトルを取得する
		final String title = SNMMessageUtil.getLabel(
			TITLE_CHANGEPRIORITY_RGEXP, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/** {@inheritDoc} */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()", null);
		// This is a constant false, so this dialog never reports itself to the base class as the
		// main window.
		boolean isMainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()", new Boolean(isMainWindowFlg));
		return isMainWindowFlg;
	}
}
