/*
 * Builds the result pages for the asynchronous forced-logout task that a dialog polls. It has the
 * same shape as the account-deletion check action but uses its own message keys and attribute
 * names. While running, it stores progress messages and the form's user IDs under accountUser and
 * returns "redraw". On normal finish it picks an info or error icon by isCompRefresh. On exception
 * it lists the users already logged out in a table. Unlike the deletion action, checkParam,
 * checkPermission and isMainWindowFlg write no logs.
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
import jp.co.elbelio.rsd.snm.task.ForcedLogoutTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ログアウト画面非同期処理実行後画面を作成するActionクラスです。<br>
 *
 */
public class ForcedLogoutCheckTaskDialogAction extends AsyncTaskCheckAction {
    
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();
    
    /** 共通処理用 タイトルキー */
    private static final String TITLE_KEY =
                    "Security.dialog.ShowForcedLogoutAccountDialog.dlgtitlearea.title";

    
    /** ユーザー一覧 */
    private static final String ACCOUNTLIST_ID = "accountUser";
    
    /** 認証強制ログアウトテーブルコンテキストID */
    private static final String VIEWTABLECONTEXTID = "ForcedLogoutList"; 
    /** 結果 */
    private static final String VIEWLOGOUTLIST = "ListLogoutBean";

    /** 結果の認証強制ログアウトテーブルコンテキスト */
    private static final String ERRTABLECONTEXT = "forceLogoutListTable";

    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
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
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskNormalFinish()", parameters);
        
        // Each branch below assigns both values before they are stored.
        String iconPath = null;
        String message = null;
        
        //成功失敗
        if (((ForcedLogoutTaskStatus)status).isCompRefresh()) {
            // The status is cast to ForcedLogoutTaskStatus; when isCompRefresh is true, the info
            // icon and MSG600031 are used.
            iconPath = SNMUrlResolver.getInstance().getImagePath() 
                + "/" + "icn_info32.gif";
            message = SNMMessageUtil.getMessage("MSG600031"
                            , getLocale(request));            
        } else {
            // When isCompRefresh is false, the error icon and DMEG600027 are used, the same key
            // the deletion action shows in this case.
            iconPath = SNMUrlResolver.getInstance().getImagePath() 
                            + "/" + "icn_err32.gif";
            message = SNMMessageUtil.getMessage("DMEG600027"
                            , getLocale(request));
            
        }
        
        /** 結果セット */
        request.setAttribute("iconPath", iconPath);
        /** メッセージセット */
        request.setAttribute("msg", message);
        // Only iconPath and msg are set before the "success" forward.
        ActionForward exitForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM
                    , "doTaskNormalFinish()", exitForward);
        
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
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskRunning()", parameters);
        
        /** フォームデータを取得 */
        ShowAccountDialogForm actionForm = (ShowAccountDialogForm)form;
        /** 処理中メッセージを取得 */
        String processingMsg = SNMMessageUtil
                            .getMessage("MSG600033", getLocale(request));
        /** 説明メッセージを取得 */
        String descMsg = SNMMessageUtil
                            .getMessage("MSG600034"
                                    , getLocale(request));
        /** メッセージセット */
        request.setAttribute("processingMsg", processingMsg);
        // processingMsg and descMsg come from MSG600033 and MSG600034 on every call.
        request.setAttribute("descMsg", descMsg);
        // The target user IDs go under accountUser here, not deleteUserID as in the deletion
        // action.
        request.setAttribute(ACCOUNTLIST_ID, actionForm.getUserID());
        //自身を呼び出す
        ActionForward autoForward = mapping.findForward("redraw");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM
                                , "doTaskRunning()", autoForward);
        // Returns the "redraw" forward, not "success".
        return autoForward;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doTaskException(ActionMapping mapping,
                                            HttpServletRequest request, AsyncTaskForm form,
                                            SNMException baseEx, BaseTaskStatus status)
                                            throws SNMException {
        Object[] parameters = {mapping, request, form, baseEx, status};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskException()", parameters);
        
        // Casting a null status is allowed in Java, so the null check below still catches it.
        ForcedLogoutTaskStatus taskStatus = (ForcedLogoutTaskStatus)status;
        /** ロケール情報の取得 */
        Locale locale = getLocale(request);
        String message = "";
        String descMsg = "";
        // Stays null unless at least one user was logged out, and is stored as
        // forceLogoutListTable either way.
        TableContext forcelogoutTable = null;
        
        //エラー情報の取得
        String msg = SNMMessageUtil.
                        getMessage("MSG600035", locale) + "\n" + baseEx.getMessage(locale);
                
        //例外処理を判定
        //抜けるまで何もないため、throw
        if (taskStatus == null) {
            // Without a status, or when getErrUser is null, the msg built above is discarded and
            // the original exception is rethrown.
            throw baseEx;
        }
        if (taskStatus.getErrUser() == null) {
            throw baseEx;
        }
        //更新が完了していない場合はメッセージを追加する
        if (!taskStatus.isCompRefresh()) {
            // MSG600028 is the same incomplete-refresh line that the deletion action appends.
            msg = msg + "\n" + SNMMessageUtil
                    .getMessage("MSG600028", locale);
        }
        //ログアウト済みユーザーの一覧を取得
        List<String> forceLogoutUseList = taskStatus.getCompLogoutUser();
        // Example: with 3 users already logged out, descMsg becomes MSG600036, the
        // ForcedLogoutList table gets 3 rows keyed by column userID, and the list is stored as
        // ListLogoutBean. With none, descMsg stays empty and no list attribute is set.
        if (forceLogoutUseList.size() != 0) {
            //処理完了ユーザーあり
            descMsg = SNMMessageUtil
                .getMessage("MSG600036", locale);
            //テーブルの生成
            forcelogoutTable = TableUtility
                            .getTableContext(null, VIEWTABLECONTEXTID, "userID");
            forcelogoutTable.setNumberOfAllRows(forceLogoutUseList.size());
            request.setAttribute(VIEWLOGOUTLIST, forceLogoutUseList);
        }
        /** アイコンファイル名をセット */
        request.setAttribute("iconPath"
                , SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_err32.gif");
        // The error icon is used regardless of isCompRefresh.
        request.setAttribute("msg", msg);
        request.setAttribute("descMsg", descMsg);
        request.setAttribute(ERRTABLECONTEXT, forcelogoutTable);
        // This is the same "success" forward as on normal finish; only the attributes differ.
        ActionForward exitForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskException()", exitForward);
        return exitForward;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        /** ログ出力(メソッド開始) */
        Object[] parameters = {form, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", parameters);        
        /** タイトル文字列を設定 */
        StringBuilder title = new StringBuilder(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        // The form must be a ShowAccountDialogForm; the text from getTargetTitle for its user IDs
        // is appended after the dialog label.
        ShowAccountDialogForm actionForm = (ShowAccountDialogForm)form;        
        //対象ユーザー名を取得
        String targetTitle = getTargetTitle(actionForm.getUserID());     
        title.append(targetTitle);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title.toString());
        return title.toString();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        // Returns false; unlike the deletion check action, no debug log is written.
        return false;
    }
}
