/*
 * Reports on the batch install task started from the install tray dialog and picks the screen to
 * show. The two status handlers defined here behave differently. While the task is running,
 * doTaskRunning stores the processing message pair in the request and returns "redraw". On normal
 * finish, doTaskNormalFinish stores the result message pair and returns "success". The running
 * messages and their attribute names match those InstallTrayDialogAction sets when it starts the
 * task, so the view gets the same attributes on the first display and on later checks. The
 * parameter and permission checks only log entry and exit.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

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
 * 一斉インストールの状況確認ダイアログアクションクラス。<BR>
 *
 */
public class InstallTrayCheckDialogAction extends AsyncTaskCheckAction {
    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログ表題エリアタイトル */
    private static final String TITLE_INSTALLTRAY = "components.dialog.ShowInstallTrayDialog.dlgtitlearea.title";

    /** 進行中メッセージ */
    private static final String KEY_PROCESSING_MSG = "processingMsg";

    /** 処理時間に関する補足メッセージ */
    private static final String KEY_PROCESSING_TIME_MSG = "processingTimeMsg";

    /** 実行結果メッセージ */
    private static final String KEY_RESULT_MSG = "resultMessage";

    /** 実行結果補足メッセージ */
    private static final String KEY_RESULT_DESC_MSG = "resultDescMessage";

    /**
     * 引数の妥当性をチェックします。
     * <p>
     *
     * @param request リクエスト
     * @param form フォーム
     * @throws SNMException IsNM2で例外が発生した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // No validation is done; the method only logs its start and end.
        final String METHOD_NAME = "checkParam()";
        Object[] param = { request, form };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, param);
        // Null is logged as the result, since the method returns nothing.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, null);
    }

    /**
     * 実行権限チェック
     *
     * @param form フォーム
     * @throws SNMException 権限がない場合
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        final String METHOD_NAME = "checkPermission()";
        Object[] param = { form };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, param);
        // No permission test is made, so this method never throws SNMException.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, null);
    }

    /**
     * ダイアログの表題名を返します。
     *
     * @param form BaseForm
     * @return タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        final String METHOD_NAME = "getTitle";
        Object[] params = { form, locale };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, params);
        // Same label key as InstallTrayDialogAction, so the start dialog and the status dialog
        // show one title.
        String title = SNMMessageUtil.getLabel(TITLE_INSTALLTRAY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, title);
        return title;
    }

    /**
     * 親ウィンドウがメインウィンドウの場合はtrue、そうでない場合はfalseを返します。
     * <p>
     *
     * @return true： メインウィンドウ
     */
    @Override
    protected boolean isMainWindowFlg() {
        final String METHOD_NAME = "isMainWindowFlg";
        Object[] params = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, params);
        // False: the parent window is not the main window.
        boolean bIsMainWin = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, new Boolean(bIsMainWin));
        return bIsMainWin;
    }

    /**
     * 正常終了時の遷移先を定義します。
     *
     * @param mapping ActionMapping
     * @param request リクエスト
     * @param form フォーム
     * @param status タスクステータス
     * @return アクション
     * @throws SNMException 例外
     */
    @Override
    protected ActionForward doTaskNormalFinish(ActionMapping mapping, HttpServletRequest request,
            AsyncTaskForm form, BaseTaskStatus status) throws SNMException {
        final String METHOD_NAME = "doTaskNormalFinish";
        Object[] params = { mapping, request, form, status };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, params);

        // メッセージ取得
        String message = SNMMessageUtil.getMessage("MSG200003", getLocale(request));
        // Both result texts use the locale from the request rather than one carried by the form or
        // status.
        String messageDesc = SNMMessageUtil.getMessage("MSG200004", getLocale(request));

        // 画面へ実行結果のメッセージを送信
        request.setAttribute(KEY_RESULT_MSG, message);
        // The result text and its description go under separate attributes for the view to
        // display.
        request.setAttribute(KEY_RESULT_DESC_MSG, messageDesc);

        // "success" marks the finished state; the running state uses "redraw" instead.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, forward);
        return forward;
    };

    /**
     * タスクが現在実行中である場合の処理を行う。<br>
     *
     * @param mapping ActionMapping
     * @param request リクエスト
     * @param form フォーム
     * @param status タスクステータス
     * @return ActionForward
     */
    @Override
    protected ActionForward doTaskRunning(ActionMapping mapping, HttpServletRequest request,
            AsyncTaskForm form, BaseTaskStatus status) {
        final String METHOD_NAME = "doTaskRunning";
        Object[] params = { mapping, request, form, status };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, params);

        // メッセージ取得
        String message = SNMMessageUtil.getMessage("MSG200001", getLocale(request));
        // These are the same message IDs InstallTrayDialogAction shows right after starting, so
        // the text stays the same while the task runs.
        String messageDesc = SNMMessageUtil.getMessage("MSG200002", getLocale(request));

        // 画面へ処理中のメッセージを送信
        request.setAttribute(KEY_PROCESSING_MSG, message);
        // Stored under the processing attribute names shared with the start action.
        request.setAttribute(KEY_PROCESSING_TIME_MSG, messageDesc);

        // "redraw" shows the status dialog again, so its messages reflect the still-running task.
        ActionForward forward = mapping.findForward("redraw");
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, forward);
        return forward;
    }
}
