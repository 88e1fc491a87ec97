/*
 * Supplies the forced-logout confirmation dialog for accounts. doAction reads the selected user
 * IDs from the form and submits them as a force-logout task through the inherited
 * requestTaskAction. It then stores localized processing and description messages and the same ID
 * array in request attributes before forwarding to "success". getTitle builds the dialog title
 * from a localized base label followed by target text derived from the same user IDs.
 * isMainWindowFlg reports this screen as a dialog, not a main window.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * Forced Logout Task Dialog Action Class
 *
 * [Overview]
 * This is ForcedLogoutTaskDialog Action Class.
 *
 * [Form Class]
 * ShowAccountDialogForm
 * </pre>
 */
public class ForcedLogoutTaskDialogAction extends AsyncTaskAction {

	/**
	 * Taken from the runtime class, so a subclass logs under its own name; every start and end log
	 * call in this class uses it as the class label.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/********
		Constant
	*********/
	private static final String TITLE_KEY = "Security.dialog.ShowForcedLogoutAccountDialog.dlgtitlearea.title";

	/**
	 * Request attribute key under which doAction exposes the exact array it submitted as the task
	 * argument, so the view lists the same accounts that are being logged out.
	 */
	private static final String ACCOUNTLIST_ID = "accountUser";

	/**
	 * チェック
	 *
	 * @param request ServletRequest
	 * @param form ActionForm
	 * @throws SNMException
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		// none

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * 権限チェック
	 *
	 * @param form ActionForm
	 */
	@Override
	protected void checkPermission(BaseForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

		// none

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * 処理
	 *
	 * @param mapping ActionMapping
	 * @param form ActionForm
	 * @param request ServletRequest
	 * @param response ServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException
	 */
	@Override
	protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
									 final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
																								throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[]{mapping, form, request, response, locale});

		// 運用情報の取得(アカウントID)
		ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm)form;

		String[] userID = accountDialogForm.getUserID();

		// The form is cast to ShowAccountDialogForm above and to AsyncTaskForm here, so it must be
		// both types or a ClassCastException results. The task is submitted before any message is
		// looked up, so if requestTaskAction throws SNMException, no request attributes are set
		// and no forward is returned.
		requestTaskAction(request, (AsyncTaskForm)form, AsyncTaskController.TASKID_FORCE_LOGOUT, userID);

		// Both messages are resolved in the caller's locale and stored as plain strings, so the
		// view needs no locale handling of its own.
		String processingMsg = SNMMessageUtil.getMessage("MSG600033", locale);
		String descMsg = SNMMessageUtil.getMessage("MSG600034", locale);

		request.setAttribute("processingMsg", processingMsg);
		request.setAttribute("descMsg", descMsg);
		request.setAttribute(ACCOUNTLIST_ID, userID);

		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

		return actionForward;
	}

	/**
	 * タイトル情報を取得する
	 *
	 * @param baseForm 画面のFormクラス
	 * @param locale ユーザのロケール
	 * @return String タイトル情報（タイトルと対象情報）
	 */
	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

		// ベースとなるタイトルを取得
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		// 対象名を取得
		ShowAccountDialogForm accountForm
			= (ShowAccountDialogForm)baseForm;

		// タイトルと対象名からダイアログのタイトルを作成
		String targetTitle = getTargetTitle(accountForm.getUserID());
		// The target text is appended with no separator, so any spacing between the base label and
		// the target must come from one of the two strings.
		title = title + targetTitle;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	/**
	 * 画面がメインウィンドウかどうかを判断します。
	 * @return メインウィンドウではないので false を返します。
	 */
	@Override
	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		boolean mainflg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainflg));

		return mainflg;
	}
}
