/*
 * Starts the asynchronous account-deletion task for the user IDs on the dialog form and renders
 * the first processing page. doAction passes the ID array to requestTaskAction under
 * TASKID_DELETE_ACCOUNT. It then stores the processing messages and the IDs under the same
 * attribute names that DeleteAccountCheckTaskDialogAction sets while the task runs. Parameter and
 * permission checks only write debug logs. The title is the dialog label followed by
 * getTargetTitle for the same IDs.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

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
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ユーザー削除画面の非同期処理要求を行うActionクラスです。
 *
 */
public class DeleteAccountTaskDialogAction extends AsyncTaskAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** 共通処理用 タイトルキー */
    private static final String TITLE_KEY =
        "Security.dialog.DeleteAccountProcessingDialog.dlgtitlearea.title";


    /** 削除対象ユーザーID */
    private static final String DELETE_USER_ID = "deleteUserID";

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // Only debug logs are written; the user ID array is not checked here.
        Object[] parameters = {request, form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
        parameters);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);

    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // Declared without a throws clause, so this override cannot report a permission failure as
        // SNMException.
        Object[] parameters = {form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
        parameters);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response, Locale locale)
        throws SNMException {

        Object[] parameters = {mapping, form, request, response, locale};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
        parameters);

        /** フォームデータを取得 */
        ShowAccountDialogForm actionForm = (ShowAccountDialogForm)form;

        // The same array object is passed to the task request and stored as the deleteUserID
        // attribute.
        String[] deleteUserID = actionForm.getUserID();

        /** タスクの実行要求をコントローラに投げる */
        requestTaskAction(request, (AsyncTaskForm)form,
                          AsyncTaskController.TASKID_DELETE_ACCOUNT, deleteUserID);

        /** 処理中メッセージを取得 */
        String processingMsg
            = SNMMessageUtil.getMessage("MSG600023", locale);

        /** 説明メッセージを取得 */
        String descMsg
            = SNMMessageUtil.getMessage("MSG600024", locale);

        /** メッセージセット */
        request.setAttribute("processingMsg", processingMsg);
        // The task is requested before these attributes are set, so an exception from
        // requestTaskAction leaves them unset and skips the forward.
        request.setAttribute("descMsg", descMsg);
        // deleteUserID is the same attribute name the check action sets on each redraw.
        request.setAttribute(DELETE_USER_ID, deleteUserID);

        // The "success" forward is returned only after the task request has been made.
        ActionForward exitForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", exitForward);
        return exitForward;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        /** ログ出力(メソッド開始) */
        Object[] parameters = {form, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
        parameters);

        /** タイトル文字列を設定 */
        StringBuilder title
            = new StringBuilder(SNMMessageUtil.getLabel(TITLE_KEY, locale));

        // A form of any other type throws ClassCastException here.
        ShowAccountDialogForm actionForm = (ShowAccountDialogForm)form;

        //対象ユーザー名を取得
        String targetTitle = getTargetTitle(actionForm.getUserID());

        title.append(targetTitle);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()",
                                                 title.toString());
        return title.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        /** ログ出力(メソッド開始) */
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()"
                                                   , null);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()"
                                                 , false);

        // Always false, with debug logs around it.
        return false;
    }
}
