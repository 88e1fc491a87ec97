/*
 * Polls the state of the microprogram download task on behalf of the update dialog and picks the
 * next screen. While the task is still running, doTaskRunning has UpdateMicroprogramActionUtility
 * set the progress-dialog parameters and returns the "redraw" forward. When the task finishes
 * normally, doTaskNormalFinish either ends the flow with a completion screen in install-only mode,
 * or puts the form into request scope and forwards to "success". The parent's parameter and
 * permission checks are overridden as empty methods. The title comes from the
 * UpdateMicroprogramDialog.title key, and isMainWindowFlg reports that this screen is a dialog.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.UpdateMicroprogramActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.UpdateMicroprogramDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * マイクロプログラムのダウンロードタスクの状態を確認するアクションクラス
 *
 */
public class DownloadMicroprogramCheckDialogAction extends AsyncTaskCheckAction {

	/**
	 * クラス名称
	 * ログ出力用としてインスタンス毎に保持しておく
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * タイトル生成用キー
	 */
	private static final String TITLE_KEY = "UpdateMicroprogramDialog.title";

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction#doTaskNormalFinish(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm, jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	@Override
	protected ActionForward doTaskNormalFinish(ActionMapping map, HttpServletRequest req, AsyncTaskForm form, BaseTaskStatus bean) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doTaskNormalFinish()", new Object[]{map, req, form, bean});

		//結果ページに遷移
		String forward = "success";

		//成功の場合、ファームウェア転送画面の完了に遷移
		UpdateMicroprogramDialogForm updateMicroFrom = (UpdateMicroprogramDialogForm)form;

		// The form must be an UpdateMicroprogramDialogForm; the cast above fails for any other
		// AsyncTaskForm.
		ActionForward actionForward = null;
		// Install-only mode ends the flow here with a completion message; every other mode moves
		// on to the "success" page.
		if(updateMicroFrom.isInstallOnly()){
			// Locale取得
			Locale locale = this.getLocale(req);

			// The main end message is chosen by UpdateMicroprogramActionUtility from the form's
			// selected update option and the request locale.
			String Finishcomment = UpdateMicroprogramActionUtility.getEndMessage(updateMicroFrom.getUpdateOptions(), locale);

			// When isLimiterDownloadOnly holds, a second localized line is shown beneath the main
			// message; otherwise the one-message form of resultCompleteAction is used.
			if(UpdateMicroprogramActionUtility.isLimiterDownloadOnly(updateMicroFrom, locale)){
				String SubFinishcomment = SNMMessageUtil.getLabel("UpdateMicroprogram.result.install.sub.msg", locale);

				actionForward = this.resultCompleteAction(map, req, Finishcomment,SubFinishcomment);
			}else{
				actionForward = this.resultCompleteAction(map, req, Finishcomment);
			}
		}else{
			//フォームをリクエストスコープにセット
			req.setAttribute("updateMicroprogramDialogForm", updateMicroFrom);

			// The form set in request scope under updateMicroprogramDialogForm makes the chosen
			// options available to the page behind "success".
			actionForward = map.findForward(forward);
		}
		//ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doTaskNormalFinish()", actionForward);
		return actionForward;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction#doTaskRunning(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm, jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	@Override
	protected ActionForward doTaskRunning(ActionMapping map, HttpServletRequest req, AsyncTaskForm form, BaseTaskStatus bean) {

		//ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doTaskRunning()", new Object[]{map, req, form, bean});

		// The "redraw" forward shows the progress dialog again with the values set by
		// UpdateMicroprogramActionUtility.doTaskRunning, which receives false as its last
		// argument.
		String forward = "redraw";

		// プログレスダイアログ再描画用のパラメータをセットする
		UpdateMicroprogramActionUtility.doTaskRunning(map, req, form, bean, false);

		//遷移先を取得
		ActionForward forwardUrl = map.findForward(forward);

		//ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doTaskRunning()", forwardUrl);
		return forwardUrl;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	@Override
	protected void checkParam(HttpServletRequest req, BaseForm baseForm) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()", new Object[]{req, baseForm});

		//処理なし
		//継承元の設定値チェックを無効にする

		//ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * Empty override, so the parent's permission check does not run when the task state is polled,
	 * just as checkParam skips the parameter check.
	 */
	@Override
	protected void checkPermission(BaseForm baseForm) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{baseForm});

		//処理なし
		//継承元の権限チェックを無効にする

		//ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * The title is looked up again on each call in the given locale, from the same key that the
	 * download-starting action uses.
	 */
	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{baseForm});

		//画面タイトルを取得する
		String title = SNMMessageUtil.getLabel(DownloadMicroprogramCheckDialogAction.TITLE_KEY, locale);

		//ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Returns false so that the screen is treated as a dialog rather than the main window; the
	 * Boolean is unboxed on return.
	 */
	@Override
	protected boolean isMainWindowFlg() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

		// ダイアログの場合のみ Falseとする
		Boolean isMainWindowFlg = Boolean.FALSE;

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", isMainWindowFlg);
		return isMainWindowFlg;
	}
}
