/*
 * Polls a running LU-deletion task and chooses which dialog to show, based on the task status
 * passed in by the AsyncTaskCheckAction base class. While the task runs, doTaskRunning redraws the
 * processing dialog with a checkUrl that points back to this action. On a normal finish the user
 * goes to a completion report if the refresh succeeded, and to an error result screen if it did
 * not. On an exception the method either rethrows or lists the LUs already deleted; checkParam and
 * checkPermission only write log entries.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.DeleteLUTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.DeleteLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「LUの削除」ダイアログのAction処理です。
 *
 */
public class DeleteLUCheckDialogAction extends AsyncTaskCheckAction {

	@Override
	protected ActionForward doTaskNormalFinish(
			ActionMapping mapping,
			HttpServletRequest request,
			AsyncTaskForm form,
			BaseTaskStatus status)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
				"doTaskNormalFinish", new Object[] { mapping, request, form, status });

		// LU削除時のタスク状態取得
		DeleteLUTaskStatus deleteLUTaskStatus = (DeleteLUTaskStatus) status;
		// Stays empty on the refresh-success path, where only the completion report title is
		// needed.
		String resultMesssage = "";
		ActionForward actionForward = null;

		// リフレッシュを行った場合は全て成功したとして完了レポートへ遷移
		if (deleteLUTaskStatus.isCompRefresh()) {
			// 完了レポートダイアログへフォワード
			String titleMessageId = "MSG310030";
			// The message MSG310030, read in the request locale, becomes the completion report
			// title; resultCompleteAction of the base class supplies the forward.
			actionForward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage(
					titleMessageId, getLocale(request)));
		} else {
			// リフレッシュを失敗した場合は結果画面を表示

			String resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
					+ "icn_err32.gif";
			resultMesssage = SNMMessageUtil.getMessage("DMEG31002B", getLocale(request));
			// The attribute names match those set in doTaskException, so both paths feed the same
			// "success" view; here the table context, list, description and refresh message are
			// left null and only the icon and message carry content.
			TableContext deleteLUResultTableContext = null;
			String description = null;
			String refreshErrMsg = null;
			List resultList = null;

			// それぞれにセットする
			request.setAttribute("deleteLUResultTableContext", deleteLUResultTableContext);
			request.setAttribute("description", description);
			request.setAttribute("refreshErrMsg", refreshErrMsg);
			request.setAttribute("resultIcon", resultIcon);
			request.setAttribute("resultList", resultList);
			request.setAttribute("resultMesssage", resultMesssage);
			// "success" leads to the result screen, unlike the "redraw" forward used while the
			// task is still running.
			actionForward = mapping.findForward("success");
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doTaskNormalFinish",
				actionForward);

		return actionForward;
	}

	@Override
	protected ActionForward doTaskRunning(
			ActionMapping mapping,
			HttpServletRequest request,
			AsyncTaskForm form,
			BaseTaskStatus status)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "doTaskRunning",
				new Object[] { mapping, request, form, status });

		// 処理中ダイアログのメッセージ
		String msg = SNMMessageUtil.getLabel("DeleteLUDialog.processing.msg", getLocale(request));
		// 処理中ダイアログの補足説明メッセージ
		String descMsg = SNMMessageUtil.getLabel("DeleteLUDialog.processing.desc.msg",
				getLocale(request));

		// Sorted the same way DeleteLUDialogAction sorts the numbers it submits, so the redrawn
		// dialog lists the LUs in the same order as the first render.
		String[] luNos = sortTargetData(((DeleteLUDialogForm) form).getLuNos());

		request.setAttribute("processingMsg", msg);
		request.setAttribute("descMsg", descMsg);
		// Points at this check action's own path, the same value DeleteLUDialogAction sets, so
		// each redraw keeps targeting this class until the task leaves the running state.
		request.setAttribute("checkUrl", "/groups/deleteLUCheckDialog.do");
		request.setAttribute("luNos", luNos);

		// "redraw" re-renders the processing dialog instead of moving to a result screen.
		ActionForward actionForward = mapping.findForward("redraw");

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doTaskRunning",
				actionForward);

		return actionForward;
	}

	@Override
	protected ActionForward doTaskException(
			ActionMapping mapping,
			HttpServletRequest request,
			AsyncTaskForm form,
			SNMException snme,
			BaseTaskStatus status)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
				"doTaskException", new Object[] { mapping, request, form, snme, status });

		// LU削除タスクの状態
		DeleteLUTaskStatus targetStatus = (DeleteLUTaskStatus)status;
		// null の時は状態が取れてないので通常の例外処理を行う
		if(targetStatus == null) {
			// 例外メッセージ表示画面へ遷移する
			SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
					"doTaskException", null);
			// Without a status there is nothing to report per LU, so the exception goes to the
			// base class's normal error handling; the end log is written first because the method
			// exits here.
			throw snme;
		}

		// 処理に失敗したLU番号が取れない時も通常の例外処理を行う
		if(targetStatus.getErrLU() == null) {
			// 例外メッセージ表示画面へ遷移する
			SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
					"doTaskException", null);
			// The failed LU number is needed to fill the MSG310028 title, so this case is also
			// rethrown.
			throw snme;
		}

		String resultMesssage = "";
		String resultIcon = null;
		String description = null;
		String refreshErrMsg = null;
		String titleMessageId = "MSG310028";
		// The "XXX" placeholder in the title message is replaced by the failed LU number; for
		// example, getErrLU() returning "5" puts 5 in its place. The exception text is then
		// appended after a newline.
		String title = StringTools.replace(SNMMessageUtil.getMessage(titleMessageId,
				getLocale(request)), "XXX", targetStatus.getErrLU());

		// 実際の例外メッセージを結合する
		resultMesssage = title + "\n" + snme.getMessage(getLocale(request));

		resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
				+ "icn_err32.gif";
		description = SNMMessageUtil.getMessage("MSG310029", getLocale(request));

		// refreshErrMsg stays null when the refresh completed, so the result screen gets no
		// refresh error text.
		if(targetStatus.isCompRefresh() == false) {
			refreshErrMsg = SNMMessageUtil.getMessage("MSG31002A", getLocale(request));
		}

		// 削除済みLUの一覧を表示用に取得
		List resultList = targetStatus.getCompDelLUs();
		// The row count equals the number of LUs from getCompDelLUs, which are already deleted;
		// that list must be non-null here, or size() throws.
		TableContext deleteLUResultTableContext = TableUtility.getTableContext(null,
				"DeleteLUDialogResultList", "luNo");
		deleteLUResultTableContext.setNumberOfAllRows(resultList.size());

		// それぞれにセットする
		request.setAttribute("deleteLUResultTableContext", deleteLUResultTableContext);
		request.setAttribute("description", description);
		request.setAttribute("refreshErrMsg", refreshErrMsg);
		request.setAttribute("resultIcon", resultIcon);
		request.setAttribute("resultList", resultList);
		request.setAttribute("resultMesssage", resultMesssage);

		// 結果表示画面へ遷移する
		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doTaskException",
				actionForward);

		return actionForward;
	}

	/**
	 * パラメータをチェックします（チェック項目はありません）。
	 *
	 * @param request
	 *            HttpServletRequest リクエスト情報
	 * @param form
	 *            BaseForm フォーム情報
	 */
	protected void checkParam(
			HttpServletRequest request,
			BaseForm form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam",
				new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", void.class);
	}

	/**
	 * 権限をチェックします（チェック項目はありません）。
	 *
	 * @param form
	 *            BaseForm フォーム情報
	 */
	protected void checkPermission(
			BaseForm form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkPermission",
				new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkPermission", void.class);
	}

	/**
	 * Appends " - " and the target title only when getTargetTitle returns a non-empty string for
	 * the sorted LU numbers; otherwise the bare dialog label is returned.
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {

		// super.getClass() returns the runtime class, the same as this.getClass(), so the log name
		// matches the other methods.
		SNMMgrLogger.printMethodStartDebugLevelLog(super.getClass().getName(), "getTitle",
				new Object[] { form, locale });

		// 「LUの削除」
		String title = SNMMessageUtil.getLabel("DeleteLUDialog.title", locale);

		// 対象名を取得
		String targetTitle = getTargetTitle(sortTargetData(((DeleteLUDialogForm) form).getLuNos()));

		// 対象名がある場合はセット
		if (!targetTitle.equals("")) {
			title = title + " - " + targetTitle;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(super.getClass().getName(), "getTitle", title);

		return title;
	}

	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "isMainWindowFlg",
				new Object[] {});

		// Fixed at false, as in the other two dialog actions shown.
		boolean mainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isMainWindowFlg",
				new Boolean(mainWindowFlg));

		return mainWindowFlg;
	}

}
