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
 * <p>
 * This class is Action class of UID deletion dialog.
 * In this class, this action sets the help ID to the request.
 * </p>
 *
 */
public class ShowDeleteUIDDialogAction extends
		AbstractPasswdProtectAction
{
	/** Class name */
	private final String CLASS_NM = this.getClass().getName();

	/** UID Deletion Title Title Key*/
	private static final String TITLE_DELETEUID = "settings.dialog.ShowDeleteUIDDialog.dlgtitlearea.title";
	/** help ID */
	private static final String HELP = "SNM2_delete_userid";
	/** help ID key*/
	private static final String HELP_ID = "DeleteUIDHelpID";

	/**
	 * Both checks come from the parent class. Nothing here catches an SNMException, so one thrown
	 * by either check leaves checkParam unchanged and the second check does not run.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		// パスワード保護の有効性をチェックする
		chkPasswdProtectEnable(form);

		// UIDの有効性をチェックする
		chkUIDEnable(form);

		// エラーが発生した場合は、例外をthrowする。

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});
		ActionForward forward;

		// The help ID is placed on the request before the forward is resolved, so the dialog page
		// can read it when it renders.
		doExec(form, request);

		forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/**
	 * <p>
	 * Setting an attribute of view page
	 * </p>
	 * @param form action form
	 * @param request request
	 * @throws SNMException unmanagement exception
	 */
	protected void doExec(BaseForm form, HttpServletRequest request) 
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doExec()", new Object[]{form, request});

		// The page reads the help ID under the key HELP_ID, and the value is always the fixed HELP
		// string.
		request.setAttribute(HELP_ID, HELP);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doExec()", null);
	}

	/**
	 * <p>
	 * Get a title of this action.
	 * </p>
	 *
	 * @param form action form
	 * @param locale Locale object
	 * @return title String
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{locale});

		// The title is resolved from a resource key, so it follows the caller's locale.
		String title = SNMMessageUtil.getLabel(TITLE_DELETEUID, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	@Override
	protected boolean isMainWindowFlg()
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		// False shows this as a dialog, not in the main window.
		boolean ret = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
		return ret;
	}
}
