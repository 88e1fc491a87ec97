/*
 * Starts the asynchronous LU-deletion task and shows the first processing dialog. doAction sorts
 * the LU numbers from DeleteLUDialogForm and submits them under
 * AsyncTaskController.TASKID_DELETE_LU through requestTaskAction. It then stores the processing
 * messages, the check URL and the LU numbers as request attributes and forwards to "success". The
 * check URL names DeleteLUCheckDialogAction, which handles every later poll; getTitle and
 * isMainWindowFlg work as in that class, and checkParam and checkPermission only write log
 * entries.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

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
import jp.co.elbelio.rsd.snm.view.groups.form.DeleteLUDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「LUの削除」ダイアログのAction処理です。
 *
 */
public class DeleteLUDialogAction extends AsyncTaskAction {

	/** このクラスの名前。 */
    private final String CLASS_NM = this.getClass().getName();

	/**
	 * パラメータをチェックします（チェック項目はありません）。
	 * @param request HttpServletRequest リクエスト情報
	 * @param form BaseForm フォーム情報
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{ request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
	}

	/**
	 * 権限をチェックします（チェック項目はありません）。
	 * @param form BaseForm フォーム情報
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{ form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
	}

	@Override
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale)
			throws SNMException {

		// The LU numbers are sorted before submission, so the task and the dialog both see them in
		// the order that getTitle also uses.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{ mapping, form, request, response, locale});

        // 削除対象のLUNoを取得
		String[] luNos = sortTargetData(((DeleteLUDialogForm)form).getLuNos());

		// LU削除タスクを要求し、処理を開始します。
		requestTaskAction(request,
				(AsyncTaskForm)form,
				AsyncTaskController.TASKID_DELETE_LU,
				luNos);

		// 処理中ダイアログのメッセージ
        String msg = SNMMessageUtil.getLabel("DeleteLUDialog.processing.msg", locale);
        // 処理中ダイアログの補足説明メッセージ
        String descMsg = SNMMessageUtil.getLabel("DeleteLUDialog.processing.desc.msg", locale);

		// These four attributes use the same names and values as
		// DeleteLUCheckDialogAction.doTaskRunning, so this first render matches its later redraws.
		request.setAttribute("processingMsg", msg);
		request.setAttribute("descMsg", descMsg);
		request.setAttribute("checkUrl", "/groups/deleteLUCheckDialog.do");
		request.setAttribute("luNos", luNos);

		// The task has only been requested at this point; its outcome is handled by the check
		// action, not here.
		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);

		return actionForward;
	}

	/**
	 * Appends " - " and the target title only when getTargetTitle returns a non-empty string;
	 * otherwise the plain "DeleteLUDialog.title" label is returned.
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});

        // 「LUの削除」
        String title = SNMMessageUtil.getLabel("DeleteLUDialog.title", locale);

        // 対象名を取得
        String targetTitle = getTargetTitle(sortTargetData(((DeleteLUDialogForm) form).getLuNos()));

        // 対象名がある場合はセット
		if (!targetTitle.equals("")) {
			title = title + " - " + targetTitle;
		}

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);

		return title;
	}

	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

    	// Fixed at false, matching the check action that takes over this dialog.
    	boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(mainWindowFlg));

        return mainWindowFlg;
	}

}
