/*
 * Starts the microprogram replacement as an asynchronous task from the update-microprogram dialog
 * form. doAction first writes the submitted options to DEBUG trace lines and builds an
 * UpdateMicroprogramTaskBean that carries the busy option. Next it sets the replacement message of
 * the processing dialog and requests the task under TASKID_REPLACEMICROPROGRAM. Only after that
 * request does it store a processing-dialog flag and the selected update option in the request and
 * forward to 'success'. The title uses the same key as ReplaceMicroprogramCheckDialogAction, and
 * the parameter and permission hooks only log.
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

public class ReplaceMicroprogramDialogAction extends AsyncTaskAction {
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Prefix that marks the four DEBUG trace lines written by doAction.
     */
    private static final String DEBUG_SIGN = "-<*>-";
    /** 画面タイトルキー */
    private static final String TITLE_KEY = "UpdateMicroprogramDialog.title";

    /**
     *
     * 業務処理を実行します。<br>
     * <br>
     * @param mapping リクエスト内容に応じたフォワード先情報
     * @param form <interface>BaseFormを継承しているアプリケーション入力フォーム
     * @param request リクエスト
     * @param response 結果画面
     * @param locale Locale
     *
     * @return mapping 次画面へフォワードするアクション情報
     *
     * @throws SNMException 処理におけるエラー時に通知される
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        final String METHOD_NM = "doAction()";
        Object[] methodTempArr = {mapping, form, request, response, locale};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        ActionForward retForward = null;

        //強制forward
        String forwardKey = "success";

        // The cast requires an UpdateMicroprogramDialogForm; any other form fails here, before any
        // trace line, attribute or task request.
        UpdateMicroprogramDialogForm appform = (UpdateMicroprogramDialogForm)form;
        // These trace lines record the update options, busy option, revision check and interval at
        // DEBUG level and change nothing.
        SNMMgrLogger.printTraceLog(CLASS_NM,METHOD_NM,DEBUG_SIGN + "  updateOptions[" + appform.getUpdateOptions() + "]" ,SNMMgrLogger.DEBUG);
        SNMMgrLogger.printTraceLog(CLASS_NM,METHOD_NM,DEBUG_SIGN + "   isBussyStart["+appform.isBusyOption()+"]" ,SNMMgrLogger.DEBUG);
        SNMMgrLogger.printTraceLog(CLASS_NM,METHOD_NM,DEBUG_SIGN + "isCheckRevision[" + appform.isCheckRevision() + "]" ,SNMMgrLogger.DEBUG);
        SNMMgrLogger.printTraceLog(CLASS_NM,METHOD_NM,DEBUG_SIGN + " intervalSecond[" + appform.getIntervalSecond() + "]" ,SNMMgrLogger.DEBUG);

        //UpdateMicroprogramTaskBeanの作成及び初期化処理
        UpdateMicroprogramTaskBean beanFormUpdateMicroprogramTaskBean = new UpdateMicroprogramTaskBean();
        // Of the logged values, only the busy option is copied into the task bean.
        beanFormUpdateMicroprogramTaskBean.setBusyOption(appform.isBusyOption());

        // 処理中ダイアログ表示必要ページの設定
    	UpdateMicroprogramActionUtility.setProcessingDialogMessageReplace(request,appform,getLocale(request));
        //Task action
        requestTaskAction(request, appform, AsyncTaskController.TASKID_REPLACEMICROPROGRAM, beanFormUpdateMicroprogramTaskBean);
        // 処理中ダイアログ用の情報をセットする
        request.setAttribute("UpdateMicroprogramProcessingDialog_Action",Boolean.TRUE);


        // 遷移先取得
        retForward = mapping.findForward(forwardKey);

        // 選択された updateOptions を保持
        request.setAttribute("UpdateMicroprogramDialog_updateOptions_selected" ,new Integer(appform.getUpdateOptions()));

        // By this point the processing-dialog message, the processing-dialog flag and the selected
        // update option (as an Integer) are all request attributes. The task was requested between
        // setting the message and setting the flag, so an exception thrown by requestTaskAction
        // skips both the flag and the option.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, retForward);
        return retForward;
    } // method end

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
        // Only logs; nothing is validated.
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
        // Only logs; this hook never rejects a request.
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
        // Label only, localized by the locale argument; the form adds nothing.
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

        // Boxed only for the log call; the result is always false.
        Boolean ret = Boolean.FALSE;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, ret);
        return ret.booleanValue();
    } // method end
} // class end
