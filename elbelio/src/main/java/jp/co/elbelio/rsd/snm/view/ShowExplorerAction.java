/*
 * Struts action for the explorer main screen. It overrides the BaseAction hooks so that no
 * parameter or permission check is made and doAction forwards to the mapping's "success" entry.
 * The title is the localized label under Explorer.title, and the screen reports itself as a main
 * window. Each hook brackets its work with start and end logs keyed by the runtime class name,
 * debug level for the hooks and message level for doAction.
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
 * エクスプローラメイン画面.
 */
public class ShowExplorerAction extends BaseAction {

	/** 自クラス名 */
	private final String CLASS_NAME = this.getClass().getName();
	/** ページ名キー */
	private static final String TITLE_KEY = "Explorer.title";
	/** メイン画面 */
	private static final boolean MAIN_WINDOW = true;


	/**
	 * Accepts any request and form; only entry and exit are logged, so nothing here can reject
	 * input.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
				new Object[]{form, request});
		// ない
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	/**
	 * No permission rule applies, so every form passes; the hook only logs.
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission",
				new Object[]{form});
		// ない
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		// All five arguments are logged at message level, unlike the debug-level logs of the other
		// hooks.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
				new Object[]{mapping, form, request, response, locale});

		// success/forward
		ActionForward forward;

		// エクスプローラを表示
		forward = mapping.findForward("success");

		// If the mapping has no "success" forward, findForward yields null, and that null is
		// logged and returned unchanged.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
		return forward;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
				new Object[]{form, locale});

		// The label is looked up with the request locale, so each locale gets its own text for the
		// same key.
		String str = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", str);
		return str;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg",
				new Object[0]);
		// MAIN_WINDOW is a constant true, so the logged value is always the string "true".
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg",
				Boolean.toString(MAIN_WINDOW));
		return MAIN_WINDOW;
	}
}
