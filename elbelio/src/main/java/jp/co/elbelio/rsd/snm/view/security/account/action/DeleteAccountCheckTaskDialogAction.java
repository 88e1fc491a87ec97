/*
 * Builds the result pages for the asynchronous account-deletion task that a dialog polls. Each
 * hook receives the task status and sets request attributes for the dialog view. The running page
 * gets progress text and the target user IDs and returns the "redraw" forward. The normal-finish
 * page gets an info or error icon chosen by isCompRefresh. The exception page lists the users
 * already deleted in a table. The title is the dialog label followed by getTargetTitle for the
 * form's user IDs, built the same way as in DeleteAccountTaskDialogAction.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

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
import jp.co.elbelio.rsd.snm.task.DeleteAccountTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ユーザー削除画面非同期処理実行後画面を作成するActionクラスです。<br>
 *
 */
public class DeleteAccountCheckTaskDialogAction extends AsyncTaskCheckAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** 共通処理用 タイトルキー */
    private static final String TITLE_KEY =
        "Security.dialog.DeleteAccountProcessingDialog.dlgtitlearea.title";

    /** ユーザー一覧結果 */
    private static final String LIST_DELETE_ACCOUNT = "DeleteAccountDialogResultList";

    /** ユーザーIDカラム */
    private static final String COLUMN_USERID_ID = "userID";

    /** 削除対象ユーザーID */
    private static final String DELETE_USER_ID = "deleteUserID";

    /** 結果 */
    private static final String BEAN_DELETE_RESULT = "resultBean";

    /** ユーザー削除結果テーブル */
    private static final String KEY_TABLE_DELETE_RESULT = "deleteAccountResultTableContext";

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // No parameter validation is done; only the start and end debug logs are written, with
        // void.class as the logged result.
        Object[] parameters = {request, form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
        parameters);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // No permission check is made; the method logs entry and exit and never throws.
        Object[] parameters = {form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
        parameters);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doTaskNormalFinish(ActionMapping mapping,
                                               HttpServletRequest request,
                                               AsyncTaskForm form, BaseTaskStatus status)
        throws SNMException {

        Object[] parameters = {mapping, request, form, status};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                                 "doTaskNormalFinish()", parameters);

        // Each branch below assigns both values before they are stored as request attributes.
        String iconPath = null;
        String message = null;

        //成功失敗
        if (((DeleteAccountTaskStatus)status).isCompRefresh()) {

            // The status is cast to DeleteAccountTaskStatus, so any other status type throws
            // ClassCastException. When isCompRefresh is true, the info icon and MSG600021 are
            // used.
            iconPath = SNMUrlResolver.getInstance().getImagePath()
                + "/" + "icn_info32.gif";
            message = SNMMessageUtil.getMessage("MSG600021",
                                                getLocale(request));
        } else {

            // When the refresh did not complete, the error icon and DMEG600027 are shown, even on
            // this normal-finish path.
            iconPath = SNMUrlResolver.getInstance().getImagePath()
                + "/" + "icn_err32.gif";
            message = SNMMessageUtil.getMessage("DMEG600027",
                                                getLocale(request));
        }

        /** 結果セット */
        request.setAttribute("iconPath", iconPath);

        /** メッセージセット */
        request.setAttribute("msg", message);


        // The "success" forward is returned after only iconPath and msg are set.
        ActionForward exitForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                                               "doTaskNormalFinish()", exitForward);
        return exitForward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doTaskRunning(ActionMapping mapping,
                                          HttpServletRequest request,
                                          AsyncTaskForm form, BaseTaskStatus status)
        throws SNMException {

        Object[] parameters = {mapping, request, form, status};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                                 "doTaskRunning()", parameters);


        /** フォームデータを取得 */
        ShowAccountDialogForm actionForm = (ShowAccountDialogForm)form;

        /** 処理中メッセージを取得 */
        String processingMsg
            = SNMMessageUtil.getMessage("MSG600023",
                                        getLocale(request));

        /** 説明メッセージを取得 */
        String descMsg
            = SNMMessageUtil.getMessage("MSG600024",
                                        getLocale(request));

        /** メッセージセット */
        request.setAttribute("processingMsg", processingMsg);
        // processingMsg and descMsg use the same keys and attribute names as
        // DeleteAccountTaskDialogAction.doAction, so the first page and each redraw get the same
        // text.
        request.setAttribute("descMsg", descMsg);
        // The user IDs are stored again under deleteUserID on every call, so each redrawn page
        // still carries the targets.
        request.setAttribute(DELETE_USER_ID, actionForm.getUserID());

        //自身を呼び出す
        ActionForward autoForward = mapping.findForward("redraw");

        // While running, "redraw" is returned instead of "success".
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                                               "doTaskRunning()", autoForward);
        return autoForward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doTaskException(ActionMapping mapping,
                                            HttpServletRequest request,
                                            AsyncTaskForm form,
                                            SNMException baseEx,
                                            BaseTaskStatus status)
        throws SNMException {

        Object[] parameters = {mapping, request, form, baseEx, status};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                                 "doTaskException()", parameters);

        // Casting a null status is allowed in Java, so a missing status still reaches the null
        // check below.
        DeleteAccountTaskStatus taskStatus = (DeleteAccountTaskStatus)status;

        /** ロケール情報の取得 */
        Locale locale = getLocale(request);

        String message = "";
        String descMsg = "";
        // Stays null when no user was deleted, and is still stored as a request attribute below.
        TableContext deleteAccountResultTableContext = null;


        //エラー情報の取得
        String msg = SNMMessageUtil.getMessage("MSG600025", locale)
            + "\n" + baseEx.getMessage(locale);

        //例外処理を判定
        //抜けるまで何もないため、throw
        if (taskStatus == null) {
            // msg is already built from MSG600025 and the exception text. Without a status, or
            // without an error user, it is discarded and the original exception is rethrown
            // instead of rendering this page.
            throw baseEx;
        }
        if (taskStatus.getErrUser() == null) {
            throw baseEx;
        }

        //更新が完了していない場合はメッセージを追加する
        if (!taskStatus.isCompRefresh()) {

            // Appended only when isCompRefresh is false, so msg then has three lines: MSG600025,
            // the exception message and MSG600028.
            msg = msg + "\n" + SNMMessageUtil.getMessage("MSG600028",
                                                         locale);
        }

        //削除済みユーザーの一覧を取得
        List<String> deletedUserList = taskStatus.getCompDeleteUser();
        // Example: if 2 users were deleted before the failure, descMsg becomes MSG600026, the
        // table is built with 2 rows and the list is stored as resultBean. With an empty list,
        // descMsg stays empty, the table stays null and resultBean is not set.
        if (deletedUserList.size() != 0) {
            //処理完了ユーザーあり
            descMsg
                = SNMMessageUtil.getMessage("MSG600026", locale);

            //テーブルの生成
            deleteAccountResultTableContext
                = TableUtility.getTableContext(null, LIST_DELETE_ACCOUNT, COLUMN_USERID_ID);
            // The row count is taken from the list size, so the table context matches the list
            // stored under resultBean.
            deleteAccountResultTableContext.setNumberOfAllRows((deletedUserList.size()));

            request.setAttribute(BEAN_DELETE_RESULT, deletedUserList);
        }


        /** アイコンファイル名をセット */
        request.setAttribute("iconPath",
                             SNMUrlResolver.getInstance().getImagePath()
                             + "/" + "icn_err32.gif");
        // The exception page always uses the error icon, whatever isCompRefresh returns.
        request.setAttribute("msg", msg);
        request.setAttribute("descMsg", descMsg);

        // Stored even when null, that is, when no user was deleted.
        request.setAttribute(KEY_TABLE_DELETE_RESULT,
                             deleteAccountResultTableContext);
        ActionForward exitForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                                               "doTaskException()", exitForward);
        return exitForward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        /** ログ出力(メソッド開始) */
        Object[] parameters = {form, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
        parameters);

        /** タイトル文字列を設定 */
        StringBuilder title
            = new StringBuilder(SNMMessageUtil.getLabel(TITLE_KEY, locale));

        // The form must be a ShowAccountDialogForm. getTargetTitle receives the whole user ID
        // array, and its text is appended directly after the dialog label.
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

        // Returns false unconditionally, with debug logs around it.
        return false;
    }
}
