/*
 * Handles the progress checks of the asynchronous microprogram replacement task. doTaskRunning
 * hands the running state, with Boolean.TRUE, to UpdateMicroprogramActionUtility and always
 * answers with the 'redraw' forward. doTaskNormalFinish requires an UpdateMicroprogramDialogForm
 * and builds the end message from its update options in the request's locale. It then sets the
 * dialog refresh flag to 'reparea' and shows that message through resultCompleteAction. The
 * parameter and permission hooks only log, and the title is the update-microprogram dialog label,
 * which ReplaceMicroprogramDialogAction also uses.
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

public class ReplaceMicroprogramCheckDialogAction extends AsyncTaskCheckAction {
    private final String CLASS_NM = this.getClass().getName();
    /**
     * The same key as the update-microprogram dialog, so this dialog carries that title.
     */
    private static final String TITLE_KEY = "UpdateMicroprogramDialog.title";

    /**
     * 非同期タスクが正常終了した場合にコールされます。<br>
     * <br>
     * 引数で渡された非同期タスクが正常に終了した場合の後処理を行います。<br>
     * <br>
     * @param mapping コールしたアクションのマッピングを渡します。
     * @param request サーブレットから受け取ったリクエストをそのまま渡します。
     * @param form 操作対象であるアクションフォームを渡します。
     * @param iAsyncTaskStatus 正常終了した非同期タスクを渡します。
     * @return ActionForward 次ウィンドウを生成するアクションフォワードを渡します。
     */
    protected ActionForward doTaskNormalFinish(
            ActionMapping mapping, HttpServletRequest request,
            AsyncTaskForm form, BaseTaskStatus iAsyncTaskStatus) 
    {
        // The iAsyncTaskStatus argument is only logged here; the result depends on the form's
        // update options alone.
        final String METHOD_NM = "doTaskNormalFinish()";
        Object[] methodTempArr = {mapping,request,form,iAsyncTaskStatus};

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // The cast fails with ClassCastException for any other AsyncTaskForm, before the refresh
        // flag is set.
        UpdateMicroprogramDialogForm toform = (UpdateMicroprogramDialogForm) form;
        // The end message depends on the update options chosen on the form and is localized to the
        // request's locale, not to a passed-in locale.
        String localMessage = UpdateMicroprogramActionUtility.getEndMessage(toform.getUpdateOptions(),getLocale(request));

        // 完了時に親画面の更新する必要があるかの対象切り替え
        form.setDlgRefreshFlg("reparea");

        // 結果画面表示
        ActionForward retForward = resultCompleteAction(mapping, request, localMessage);


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, retForward);
        return retForward;
    }

    /**
     * 非同期タスク実行時にコールされます。<br>
     * <br>
     * @param mapping コールしたアクションのマッピングを渡します。
     * @param request サーブレットからのリクエストを渡します。
     * @param form 操作対象であるアクションフォームを渡します。
     * @param iAsyncTaskStatus 実行中の非同期タスクを渡します。
     * @return ActionForward 次ウィンドウを生成するアクションフォワードを渡します。
     */
    protected ActionForward doTaskRunning(
            ActionMapping mapping, HttpServletRequest request,
            AsyncTaskForm form, BaseTaskStatus iAsyncTaskStatus) 
    {
        final String METHOD_NM = "doTaskRunning()";
        Object[] methodTempArr = {mapping,request,form,iAsyncTaskStatus};

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, methodTempArr);
        // Action name
        String retForwardName = "redraw";
        // 実行中の処理は共通ユーティリティに委譲
    	UpdateMicroprogramActionUtility.doTaskRunning(mapping,request,form,iAsyncTaskStatus,Boolean.TRUE);

        // The forward name is fixed to 'redraw' whatever state the utility finds; all the
        // running-state work is done in the utility call above.
        ActionForward retForward = mapping.findForward(retForwardName);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, retForward);
        return retForward;
    }

    /**
    *
    * パラメータチェックを行います。<br>
    *
    * @param request リクエスト
    * @param form フォームクラス
    *
    * @throws SNMException 処理におけるエラー時に通知される。
    *
    */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException{
        // Only logs; no parameter is checked.
        final String METHOD_NM = "checkParam()";
        Object methodTempArr[] = {request,form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // 現状チェックなし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    } // method end

    /**
     *
     * 権限チェックをします。<br>
     *
     * @param form 入力フォーム
     *
     * @throws SNMException
     */
    protected void checkPermission(BaseForm form) throws SNMException{
        // Only logs; this hook never throws.
        final String METHOD_NM = "checkPermission()";
        Object methodTempArr[] = {form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // 現状チェックなし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    } // method end

    /**
    *
    * タイトルを取得します。<br>
    *
    * @param form フォーム
    * @param locale 表示言語
    *
    * @return タイトル名(i18nされている)
    *
    * @throws SNMException 処理におけるエラー時に通知される。
    *
    */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        // The title has no target suffix; the locale only picks the label's language.
        final String METHOD_NM = "getTitle()";
        Object methodTempArr[] = {form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // タイトル取得
        String title = SNMMessageUtil.getLabel(TITLE_KEY,locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);
        return title;
    } // method end

    /**
    *
    * メインウィンドウがあるページかどうかを判別します。<br>
    *
    * メインウィンドウがあるときはtrueを、ないときはfalseを返します。<br>
    *
    * @return true（あり）/false（なし）
    *
    */
    protected boolean isMainWindowFlg(){
        final String METHOD_NM = "isMainWindowFlg()";
        Object methodTempArr[] = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // Held as a Boolean only for the log call; the result is always false.
        Boolean ret = Boolean.FALSE;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, ret);
        return ret.booleanValue();
    } // method end
} // class end
