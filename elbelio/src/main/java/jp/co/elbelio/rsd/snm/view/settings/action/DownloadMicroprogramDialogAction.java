/*
 * Entry action of the microprogram update dialog, which routes each request by the form's flags. A
 * cancel request runs the cancel-confirmation processing and returns "cancel". A replace-only
 * request puts the form into request scope and returns "replace". Any other request builds an
 * UpdateMicroprogramTaskBean, sets the progress-dialog message, registers an asynchronous download
 * task through requestTaskAction, and returns "success". Each helper returns only a forward name,
 * which doAction resolves once through the mapping. The parent's parameter and permission checks
 * are overridden as empty methods, and isMainWindowFlg marks the screen as a dialog.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.UpdateMicroprogramTaskBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.UpdateMicroprogramActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.UpdateMicroprogramDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * マイクロプログラムをダウンロードするアクションクラス
 *
 */
public class DownloadMicroprogramDialogAction extends AsyncTaskAction {

	/**
	 * クラス名称
	 * ログ出力用としてインスタンス毎に保持しておく
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** KEY付加情報 */
	private final static String DEBUG_SIGN = "-<*>-";

	/**
	 * タイトル生成用キー
	 */
	private static final String TITLE_KEY = "UpdateMicroprogramDialog.title";

	/** forwardキー */
	private static final String FORWARD_CANCEL = "cancel";

	/** forwardキー */
	private static final String FORWARD_REPLACE = "replace";

	/**
	 * Cancel is tested before replace-only, so a form with both flags set takes the cancel path;
	 * the normal download is the fallback when neither flag is set.
	 */
	@Override
	protected ActionForward doAction(ActionMapping map, BaseForm baseForm, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {

		// ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{map, baseForm, req, res, locale});

		// デフォルトの遷移先
		String forward = "success";
		// The cast requires the submitted form to be an UpdateMicroprogramDialogForm; any other
		// BaseForm fails here before any branch runs.
		UpdateMicroprogramDialogForm updateMicroFrom = (UpdateMicroprogramDialogForm) baseForm;
		ActionForward forwardUrl = null;

		// キャンセルの場合
		if (updateMicroFrom.isCancel()) {
			// The helpers return forward-name strings rather than ActionForward objects, and the
			// single findForward call below turns whichever name was chosen into the real forward.
			forward = this.doCancelAction(map, updateMicroFrom, req, res, locale);

		// ファームウェア入れ替えの場合
		} else if (updateMicroFrom.isReplaseOnly()) {
			forward = this.doReplaceAction(map, updateMicroFrom, req, res, locale);

		// デバイスファームウェア転送の場合
		} else {
			forward = this.doNormalAction(map, updateMicroFrom, req, res, locale);
		}

		// Forward isTraceLog 出力
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doAction()", DEBUG_SIGN + " Forward[" + forward + "]" ,SNMMgrLogger.DEBUG);

		// 実際のForwardオブジェクトを取得
		forwardUrl = map.findForward(forward);

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", forwardUrl);
		// findForward returns whatever the mapping holds for the chosen name, so each of
		// "success", "cancel" and "replace" needs an entry in the action's mapping.
		return forwardUrl;
	}

	/**
	 * 通常ファームウェア転送かつプログレスダイアログを表示します
	 *
	 * @param map
	 * @param updateMicroFrom
	 * @param req
	 * @param res
	 * @param locale
	 * @return 次のForward画面
	 * @throws SNMException
	 */
	public String doNormalAction(ActionMapping map, UpdateMicroprogramDialogForm updateMicroFrom, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {

		// ログ出力
		String forward = "success";
		// Logs the four form options, resolves the storage directory from the form's token, copies
		// the options into the task parameters, sets the progress message, registers the task, and
		// then stores three request attributes for the forwarded page.
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doNormalAction()", new Object[]{map, updateMicroFrom, req, res, locale});

		// isTraceLog 出力
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doNormalAction()", DEBUG_SIGN + "  updateOptions[" + updateMicroFrom.getUpdateOptions() + "]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doNormalAction()", DEBUG_SIGN + "   isBussyStart[" + updateMicroFrom.isBusyOption() + "]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doNormalAction()", DEBUG_SIGN + "isCheckRevision[" + updateMicroFrom.isCheckRevision() + "]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doNormalAction()", DEBUG_SIGN + " intervalSecond[" + updateMicroFrom.getIntervalSecond() + "]", SNMMgrLogger.DEBUG);

		// 格納先ディレクトリを取得
		String storeddir = UpdateMicroprogramActionUtility.getStoreddir(updateMicroFrom.getHssoToken());

		// タスクパラメータを作成
		UpdateMicroprogramTaskBean taskParam = new UpdateMicroprogramTaskBean();

		// 実処理際にチェックするタスクステータスを設定します。
		taskParam.setCancel(updateMicroFrom.isCancel());
		// When this method is reached through doAction, the form's cancel flag set just above is
		// false, because the cancel branch is taken first, so the task is created with cancel off.
		taskParam.setBusyOption(updateMicroFrom.isBusyOption());
		taskParam.setCheckVersion(updateMicroFrom.isCheckRevision());
		// The same interval value in seconds is also passed to the progress-message setup below.
		taskParam.setInterval(updateMicroFrom.getIntervalSecond());
		// The storage directory comes from UpdateMicroprogramActionUtility.getStoreddir for this
		// form's token.
		taskParam.setStoreddir(storeddir);
		// This flag is not changed afterwards and is published to the request as false under
		// UpdateMicroprogramProcessingDialog_Action.
		Boolean processingAction = false;

		// プログレスダイアログのメッセージを設定する
		UpdateMicroprogramActionUtility.setProcessingDialogMessageDownload(req, updateMicroFrom, updateMicroFrom.getIntervalSecond(), locale);

		// タスク登録
		this.requestTaskAction(req, updateMicroFrom, AsyncTaskController.TASKID_DOWNLOADMICROPROGRAM, taskParam);
		// These attributes are set only after requestTaskAction returns; if task registration
		// throws SNMException, none of them is set.
		req.setAttribute("UpdateMicroprogramProcessingDialog_Action", processingAction);
		// The selected update option is stored as an Integer, and the busy option below as an
		// autoboxed Boolean.
		req.setAttribute("UpdateMicroprogramDialog_updateOptions_selected", new Integer(updateMicroFrom.getUpdateOptions()));
		req.setAttribute("UpdateMicroprogramDialog_busyOption", updateMicroFrom.isBusyOption());

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doNormalAction()", forward);
		return forward;
	}

	/**
	 * キャンセル時の処理を行います。
	 *
	 * @param map
	 * @param updateMicroFrom
	 * @param req
	 * @param res
	 * @param locale
	 * @return 次のForward画面
	 * @throws SNMException
	 */
	public String doCancelAction(ActionMapping map, UpdateMicroprogramDialogForm updateMicroFrom, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {

		// ログ出力
		String forward = "cancel";
		// Hands the cancel confirmation to UpdateMicroprogramActionUtility together with the
		// form's update option. The method returns "cancel" unless that call throws.
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doCancelAction()", new Object[]{map, updateMicroFrom, req, res, locale});

		// キャンセル確認処理を行います
		UpdateMicroprogramActionUtility.doActionUpdateMicroprogramConfirmCancel(map, updateMicroFrom, req, res, locale, updateMicroFrom.getUpdateOptions());

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doCancelAction()", forward);
		return forward;
	}

	/**
	 * ファームウェア入れ替えのみの場合の遷移処理を行います。
	 *
	 * @param map
	 * @param updateMicroFrom
	 * @param req
	 * @param res
	 * @param locale
	 * @return 次のForward画面
	 * @throws SNMException
	 */
	public String doReplaceAction(ActionMapping map, UpdateMicroprogramDialogForm updateMicroFrom, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {

		// ログ出力
		String forward = "replace";
		// Only logs the options and passes the form to the next page; it starts no task, and it
		// returns "replace" on every call.
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doReplaceAction()", new Object[]{map, updateMicroFrom, req, res, locale});

		// isTraceLog 出力
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doReplaceAction()", DEBUG_SIGN + "  updateOptions[" + updateMicroFrom.getUpdateOptions() + "]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doReplaceAction()", DEBUG_SIGN + "   isBussyStart[" + updateMicroFrom.isBusyOption() + "]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doReplaceAction()", DEBUG_SIGN + "isCheckRevision[" + updateMicroFrom.isCheckRevision() + "]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, "doReplaceAction()", DEBUG_SIGN + " intervalSecond[" + updateMicroFrom.getIntervalSecond() + "]", SNMMgrLogger.DEBUG);

		// パラメータを再ページに渡します
		req.setAttribute("updateMicroprogramDialogForm", updateMicroFrom);

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doReplaceAction()", forward);
		return forward;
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
	 * Empty override, so the parent's permission check is skipped for this action, as checkParam
	 * also skips the parameter check.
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
	 * The title is read from the same UpdateMicroprogramDialog.title key used by the task-check
	 * action, in the given locale.
	 */
	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{baseForm});

		//画面タイトルを取得する
		String title = SNMMessageUtil.getLabel(DownloadMicroprogramDialogAction.TITLE_KEY, locale);

		//ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Returns false so that the screen is handled as a dialog; the Boolean is unboxed on return.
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
