/*
 * Struts action for the intro step of the add-array wizard. checkParam stores stepNo 0 on the
 * request and refuses the wizard by throwing SNMException when the server uses the shared disk.
 * doAction copies the SSL and IPv6 enablement flags from the function-control settings onto the
 * wizard form and returns the "success" forward. The remaining hooks supply the error forward key,
 * the localized step title and logo title, and a main-window flag of false.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「アレイ追加」の処理を制御するフレームアクションクラスです。<BR>
 *
 */
public class ShowAddArrayWizardStep1IntroAction extends ProcedureAction {
	/** ログ出力用クラス名  */
	private final String CLASS_NAME = getClass().getName();

	/** 「アレイ追加」ステップ1の画面のタイトルキー。 */
	private static final String TITLE_ADDARRAYWIZARDSTEP1INTRO =
		"AddArrayWizardStep1Intro.title";
	/**
	 * Starts the wizard at stepNo 0. On a server that uses the shared disk, the wizard is refused
	 * at once with the shared-disk message and the warning icon, which is the same outcome the
	 * later steps show in that case.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
			new Object[] { request, form });

		// stepを加える
		request.setAttribute("stepNo", new Integer(0));


		// 共有ディスクを使うサーバの場合
		if (CommonController.getInstance().getCommonModel()
			.getUnitMonitoringController().isUnitMonitoringServer()) {

			// The localized text of the message is logged before the throw, so the trace log shows
			// why the wizard was refused.
			SNMMgrLogger.printTraceLog(CLASS_NAME, "checkParam",
				SNMMessageUtil.getMessage("DMEG100027", getLocale(request)),
				SNMMgrLogger.MSG);
			// The exception carries only the message key and the warning icon file name; the
			// caller resolves the displayed text from the key.
			throw new SNMException("DMEG100027", "icn_warn32.gif");
		}

		// This end log is reached only when no exception was thrown, so a refused request leaves
		// no method-end entry.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	/**
	 * Only logs entry and exit; no permission check is made for this step.
	 */
	@Override
	protected void checkPermission(BaseForm baseForm) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"checkPermission", new Object[] { baseForm });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"checkPermission", void.class);
	}

	/**
	 * Copies the SSL and IPv6 enablement settings onto the form that every step of this wizard
	 * uses.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping,
		BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
		throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
			new Object[] { mapping, baseForm, request, response, locale });

		// 入力フォームの取得
		ShowAddArrayWizardForm form = (ShowAddArrayWizardForm) baseForm;

		// SSL機能を有効にするか否かの設定を取得する。
		boolean supportSSL = SNMPropertyManager.getInstance()
			.getFunctionCtlConfinfo().isEnableSupportSSL();
		// The flag is read fresh from the property manager on each request, so a settings change
		// shows on the next visit to this step.
		form.setSupportSSL(supportSSL);

		// IPv6機能を有効にするか否かの設定を取得する。
		boolean supportIPv6 = SNMPropertyManager.getInstance()
			.getFunctionCtlConfinfo().isEnableSupportIPv6();
		form.setSupportIPv6(supportIPv6);

		// 遷移先の指定
		ActionForward forwardObj = mapping.findForward("success");
		// Struts returns null from findForward when the mapping defines no "success" forward, and
		// that null is logged and returned unchanged.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction",
			forwardObj);
		return forwardObj;
	}

	/**
	 * All steps of this wizard use the same error forward.
	 */
	@Override
	protected String getErrorForwardKey() {
		return "addArrayWizardError";
	}

	/**
	 * The title comes from the message resources under the step-1 key, localized to the given
	 * locale.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
			new Object[] { form, locale });
		String title = SNMMessageUtil.getLabel(
			TITLE_ADDARRAYWIZARDSTEP1INTRO, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"isMainWindowFlg", null);
		// False marks this page as not shown in the main window.
		boolean selectStatus = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"isMainWindowFlg", new Boolean(selectStatus));
		return selectStatus;
	}

	@Override
	protected String getLogoTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getLogoTitle",
			new Object[] { form, locale });
		// The logo title uses its own label key, separate from the step title.
		String title = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLogoTitle",
			title);
		return title;
	}
}
