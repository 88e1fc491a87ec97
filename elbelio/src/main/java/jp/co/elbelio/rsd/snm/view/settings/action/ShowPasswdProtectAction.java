/*
 * Shows the password protection settings page of a subsystem. doAction reads the registered user
 * count from the controller that getPpCtl in the parent class returns. It stores the count and the
 * shared page identifiers in the request, sets a button flag from the count, and forwards to
 * "success".
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows the password protection settings.
 */
public class ShowPasswdProtectAction extends AbstractPasswdProtectAction {
	/**
	 * Runtime class name, used only as the logger's class label.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** Key of the registered user count */
	private static final String REGIST_USR_ID = "RegistUSR";

	/** ViewID */
	private static final String VIEW_ID = "PasswordProtection";
	/** GroupID */
	private static final String GROUP_ID = "Settings";
	/** ActionURL */
	private static final String ACTION_URL = "/showPasswdProtect.do";
	/** HelpID */
	private static final String HELP_ID = "SNM2_passprotec";
	/** Report URL */
	private static final String REPORT_URL = "/jsp/settings/reports/PasswdProtectReport.jsp";

	/** Title key */
	private static final String TITLE_PASSWDPROTECT = "settings.ShowPasswdProtect.titlearea.title";

	/** Key of the button disable flag */
	private static final String DISABLE_BUTTON = "buttonDisable";
	/** Button disable flag: true */
	private static final String DISABLE_BUTTON_TRUE = "true";
	/** Button disable flag: false */
	private static final String DISABLE_BUTTON_FALSE = "false";

	@Override
	protected ActionForward doAction(	ActionMapping mapping,
										BaseForm form,
										HttpServletRequest request,
										HttpServletResponse response,
										Locale loc )
			throws SNMException {
		Object[] paramArray = { mapping, form, request, response, loc };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", paramArray);
		
		// Read once; the same count drives both the displayed number and the button flag.
		int count = getPpCtl(form).getUserCount();

		// Stored as text, so four registered users reach the view as "4".
		request.setAttribute(REGIST_USR_ID, String.valueOf(count));
		// Page identifiers read by the shared page frame; no refresh class is set for this page.
		request.setAttribute("SNMViewID", VIEW_ID);
		request.setAttribute("SNMGroupID", GROUP_ID);
		request.setAttribute("SNMHelpID", HELP_ID);
		request.setAttribute("SNMActionURL", ACTION_URL);
		request.setAttribute("SNMReportURL", REPORT_URL);

		// Buttons are disabled while no user is registered
		if (count == 0) {
			// The flag is the string "true" or "false", not a Boolean: a count of 0 gives "true",
			// any other count, such as 4, gives "false".
			request.setAttribute(DISABLE_BUTTON, DISABLE_BUTTON_TRUE);
		} else {
			request.setAttribute(DISABLE_BUTTON, DISABLE_BUTTON_FALSE);
		}

		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}

	/**
	 * Title text comes from the message key in the given locale.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {

		Object[] paramArray = { form, locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", paramArray);
		
		String title = SNMMessageUtil.getLabel(TITLE_PASSWDPROTECT, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Always true: shown as a main window.
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		
		boolean isMainWinFlg = true;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWinFlg));
		return isMainWinFlg;
	}

}
