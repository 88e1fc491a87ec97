package jp.co.elbelio.rsd.snm.view;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リフレッシュ状態確認画面アクションクラス<br>
 * "AsyncTaskCheckAction"をExtendsして非同期タスクの状態確認処理を行う<br>
 *<br>
 */
public class RefreshCheckDialogAction extends AsyncTaskCheckAction {

	/** タイトル(リフレッシュ) */
	private static final String TITLE_REFRESH = "RefreshDialog.title";
	/** リクエストキー：動作中メッセージ */
	private static final String KEY_PROCESSING_MSG = "processingMsg";
	/** 表示メッセージキー */
	private static final String KEY_RESULT_MSG = "resultMessage";

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * パラメータの検査を行う<br>
	 * @param request - リクエスト
	 * @param baseForm - バインドされたアクションフォーム
	 * @throws SNMException 致命的例外が発生した場合
	 */
	protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
		// 何もしない
	}

	/**
	 * アクセス権の検査を行う<br>
	 * @param baseForm - バインドされたアクションフォーム
	 * @throws SNMException 致命的例外が発生した場合
	 */
	protected void checkPermission( BaseForm baseForm) throws SNMException {
		// 何もしない
	}

	/**
	 * ダイアログに表示するタイトルを返す<br>
	 * @param baseForm - バインドされたアクションフォーム
	 * @param locale - ロケール
	 * @return ダイヤログでのタイトルタイトル
	 */
	protected String getTitle(BaseForm baseForm, Locale locale) {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

		// メッセージ取得
		String method_return = SNMMessageUtil.getLabel(TITLE_REFRESH, locale);

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", method_return);

		// 戻り値
		return method_return;
	}

	/**
	 * 本処理による画面間の遷移前に親Windowを表示させる場合にtrueを返す<br>
	 *　親Window側の画面を表示させる必要が無いためfalseを返す
	 * @return true=親Windowを表示させる false=親Windowを表示させない
	 */
	protected boolean isMainWindowFlg() {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// 戻り値
		boolean method_return = false;

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", method_return);

		// Always false: the parent window need not be shown before this dialog moves between
		// screens. RefreshDialogAction returns the same value.
		return method_return;
	}

	/**
	 * 非同期処理が正常終了時の処理を行う
	 * @param mapping - このリクエストを処理するアクションマッピング
	 * @param request - リクエスト
	 * @param baseForm - バインドされたアクションフォーム
	 * @param baseTaskStatus - ステータス情報
	 * @return 処理後に遷移する画面のアクションフォワード情報
	 */
	protected ActionForward doTaskNormalFinish(ActionMapping mapping,
										       HttpServletRequest request,
										       AsyncTaskForm baseForm,
										       BaseTaskStatus baseTaskStatus) {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTaskNormalFinish", new Object[]{mapping,request,baseForm,baseTaskStatus});

		// The completion text goes under resultMessage, a different key from the processingMsg
		// overlay used while running, so the view reached through success gets the finished
		// message rather than the busy one.
		request.setAttribute(KEY_RESULT_MSG, SNMMessageUtil.getMessage("MSG800001", getLocale(request)));
		// Struts returns null for a forward name the mapping does not define, so success must be
		// declared for this action.
		ActionForward method_return = mapping.findForward("success");

		// メソッド終了ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTaskNormalFinish", method_return);

		return method_return;
	}

	/**
	 * 非同期処理が動作中の時の処理を行う
	 * @param mapping - このリクエストを処理するアクションマッピング
	 * @param request - リクエスト
	 * @param baseForm - バインドされたアクションフォーム
	 * @param baseTaskStatus - ステータス情報
	 * @return 処理後に遷移する画面のアクションフォワード情報
	 */
	protected ActionForward doTaskRunning(ActionMapping mapping,
                                          HttpServletRequest request,
                                          AsyncTaskForm baseForm,
                                          BaseTaskStatus baseTaskStatus) {
		// メソッド開始ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTaskRunning", new Object[]{mapping,request,baseForm,baseTaskStatus});

		// 動作中オーバーレイ
		request.setAttribute(KEY_PROCESSING_MSG, SNMMessageUtil.getMessage("MSG800002", getLocale(request)));
        // While the task is still running, forward to redraw instead of success so the check
        // dialog is shown again with the processing overlay set just above. MSG800002 is the same
        // message RefreshDialogAction sets when it starts the task, so the overlay text does not
        // change between the start and each check.
        ActionForward method_return = mapping.findForward("redraw");

        // メソッド終了ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTaskRunning", method_return);

        return method_return;
	}
}
