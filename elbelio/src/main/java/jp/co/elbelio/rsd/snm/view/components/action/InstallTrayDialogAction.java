/*
 * Starts the batch install task and shows its in-progress dialog. doAction submits a request for
 * task ID TASKID_INSTALLTRAY, with no extra argument, through the base class's requestTaskAction.
 * It then stores the processing message pair in the request and returns "success".
 * InstallTrayCheckDialogAction uses the same attribute names and message IDs when it reports that
 * the task is still running. checkParam and checkPermission only log, so this class checks no
 * input or permission. The title key is shared with the check dialog.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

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
 * 一斉インストールダイアログアクションクラス。<BR>
 *
 */
public class InstallTrayDialogAction extends AsyncTaskAction {

    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログ表題エリアタイトル */
    private static final String TITLE_INSTALLTRAY = "components.dialog.ShowInstallTrayDialog.dlgtitlearea.title";

    /** 進行中メッセージ */
    private static final String KEY_PROCESSING_MSG = "processingMsg";

    /** 処理時間に関する補足メッセージ */
    private static final String KEY_PROCESSING_TIME_MSG = "processingTimeMsg";

    /**
     * 引数の妥当性をチェックします。
     *
     * @param request リクエスト
     * @param form フォーム
     * @throws SNMException IsNM2で例外が発生した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        final String METHOD_NAME = "checkParam()";
        Object[] param = { request, form };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, param);
        // Logging only; no request or form values are examined.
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
        // Logging only; no permission test is made and nothing is thrown.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, null);
    }

    /**
     * 処理を実行します。
     *
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @exception SNMException 例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        final String METHOD_NAME = "doAction()";
        Object[] params = { mapping, form, request, response, locale };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NAME, params);

        // タスク要求
        requestTaskAction(request, (AsyncTaskForm) form, AsyncTaskController.TASKID_INSTALLTRAY, null);

        // メッセージ取得
        String message = SNMMessageUtil.getMessage("MSG200001", getLocale(request));
        // Messages are read after the task request, using the request's locale rather than the
        // locale parameter; MSG200001 and MSG200002 are the running-state texts also used by the
        // check dialog.
        String messageDesc = SNMMessageUtil.getMessage("MSG200002", getLocale(request));

        // 画面へ処理中のメッセージを送信
        request.setAttribute(KEY_PROCESSING_MSG, message);
        // Attribute names match the check action's running state, so one view can render both.
        request.setAttribute(KEY_PROCESSING_TIME_MSG, messageDesc);

        // "success" leads to the in-progress screen; the task result is not examined here.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NAME, forward);
        return forward;
    }

    /**
     * ダイアログの表題名を返します。
     *
     * @param form BaseForm
     * @return タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        final String METHOD_NAME = "getTitle()";
        Object[] params = { form, locale };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, params);
        // Same title key as the check dialog.
        String title = SNMMessageUtil.getLabel(TITLE_INSTALLTRAY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, title);
        return title;
    }

    /**
     * 親ウィンドウがメインウィンドウの場合はtrue、そうでない場合はfalseを返します。
     *
     * @return true： メインウィンドウ
     */
    @Override
    protected boolean isMainWindowFlg() {
        final String METHOD_NAME = "isMainWindowFlg()";
        Object[] params = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NAME, params);
        // False: the parent window is not the main window.
        boolean bIsMainWin = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NAME, new Boolean(bIsMainWin));
        return bIsMainWin;
    }
}
