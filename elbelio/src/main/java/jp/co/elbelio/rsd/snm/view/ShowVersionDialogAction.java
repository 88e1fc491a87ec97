/*
 * Struts action for the version dialog. It makes no parameter or permission checks, doAction
 * forwards to the mapping's "success" entry, and the title is the label under
 * ShowVersionDialog.title for the request locale. Unlike the explorer action it reports itself as
 * not a main window and, through isMenuAction, as a menu action. Each hook logs its entry and
 * exit.
 */
package jp.co.elbelio.rsd.snm.view;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * バージョン情報表示.
 */
public class ShowVersionDialogAction extends BaseAction {

	/** 自クラス名 */
	private final String CLASS_NAME = this.getClass().getName();
	/** ページ名キー */
	private static final String TITLE_KEY = "ShowVersionDialog.title";
	/** メイン画面？ */
	private static final boolean MAIN_WINDOW = false;
	/** メニューアクション */
	private static final boolean MENU_ACTION = true;


	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) {
		// Nothing is checked, so any form and request pass.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
				new Object[]{form, request});
		// ない
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	@Override
	protected void checkPermission(BaseForm form) {
		// No permission rule applies; only entry and exit are logged.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission",
				new Object[]{form});
		// ない
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		// Entry is logged at message level with all five arguments, like the explorer action's
		// doAction.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
				new Object[]{mapping, form, request, response, locale});

		// success/forward
		ActionForward forward;

		// バージョン情報ダイアログを表示
		forward = mapping.findForward("success");

		// A missing "success" forward gives null, which is logged and returned unchanged.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
		return forward;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
				new Object[]{form, locale});

		// The label is looked up per request locale, so each locale gets its own dialog title.
		String str = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", str);
		return str;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg",
				new Object[0]);
		// MAIN_WINDOW is false here, so "false" is logged and returned.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg",
				Boolean.toString(MAIN_WINDOW));
		return MAIN_WINDOW;
	}

	/**
	 * Overrides the BaseAction menu flag; among the actions shown, only this one does so.
	 */
	@Override
	protected boolean isMenuAction() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMenuAction",
				new Object[0]);
		// MENU_ACTION is a constant true, so "true" is logged before it is returned.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMenuAction",
				Boolean.toString(MENU_ACTION));
		return MENU_ACTION;
	}
}
