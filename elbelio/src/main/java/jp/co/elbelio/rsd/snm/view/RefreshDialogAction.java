/*
 * Starts the refresh as an asynchronous task and returns the dialog that shows its progress. In
 * doAction, the bound form must be a RefreshDialogForm, because it is cast to one to read the
 * refresh class name. That name is passed, together with AsyncTaskController.TASKID_REFRESH, to
 * requestTaskAction inherited from AsyncTaskAction. checkParam and checkPermission only write
 * entry and exit logs and never throw, so no request is rejected at either step. The
 * "processingMsg" attribute set here uses the same key and MSG800002 message that
 * RefreshCheckDialogAction.doTaskRunning sets while the task is still running.
 */
package jp.co.elbelio.rsd.snm.view;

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

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リフレッシュ画面アクションクラス
 *
 */
public class RefreshDialogAction extends AsyncTaskAction{

	/** タイトル(リフレッシュ) */
	private static final String TITLE_REFRESH = "RefreshDialog.title";
	/** リクエストキー：動作中メッセージ */
	private static final String KEY_PROCESSING_MSG = "processingMsg";

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * パラメータの検査を行う<br>
	 * @param request - リクエスト
	 * @param baseForm - バインドされたアクションフォーム
	 * @throws SNMException 致命的例外が発生した場合
	 */
	protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * アクセス権の検査を行う<br>
	 * @param baseForm - バインドされたアクションフォーム
	 * @throws SNMException 致命的例外が発生した場合
	 */
	protected void checkPermission(BaseForm baseForm) throws SNMException {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	/**
	 * 本処理による画面間の遷移前に親Windowを表示させる場合にtrueを返す<br>
	 * @return true=親Windowを表示させる false=親Windowを表示させない
	 */
	@Override
	protected boolean isMainWindowFlg() {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// False keeps the parent window from being shown before the screen transition, the same
		// choice RefreshCheckDialogAction makes.
		boolean method_return = false;

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", method_return);

		return method_return;
	}

	/**
	 * ダイアログに表示するタイトルを返す<br>
	 * @param baseForm - バインドされたアクションフォーム
	 * @param locale - ロケール
	 * @return ダイヤログでのタイトルタイトル
	 */
	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

		// The label is looked up for the given locale from the same "RefreshDialog.title" key that
		// RefreshCheckDialogAction uses, so both dialogs show one title.
		String method_return = SNMMessageUtil.getLabel(TITLE_REFRESH, locale);

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", method_return);

		// 戻り値
		return method_return;
	}

	/**
	 * リフレッシュ
	 * @param mapping - このリクエストを処理するアクションマッピング
	 * @param baseForm - バインドされたアクションフォーム
	 * @param request - リクエスト
	 * @param response - レスポンス
	 * @param locale - ロケール
	 * @return 処理後に遷移する画面のアクションフォワード情報
	 * @throws SNMException 致命的例外が発生した場合
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, baseForm, request, response,locale});

		// リフレッシュクラス名を取得
		String refreshClassName = ((RefreshDialogForm)baseForm).getRefreshClassName();
		// 非同期タスクの実行メソッドを呼び出す
		requestTaskAction(request, (AsyncTaskForm)baseForm, AsyncTaskController.TASKID_REFRESH, refreshClassName);

		// 動作中オーバーレイ
		request.setAttribute(KEY_PROCESSING_MSG, SNMMessageUtil.getMessage("MSG800002", getLocale(request)));

		// "success" is returned whatever the task's outcome, because at this point the task has
		// only been requested; its result is shown later by the check action's own forwards.
		ActionForward method_return = mapping.findForward("success");

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", method_return);

		// 戻り値
		return method_return;
	}
}
