/*
 * Renders the polling and result views for the asynchronous LU-add task by overriding the hooks of
 * AsyncTaskCheckAction. Each hook reads the AddLUTaskStatus, chooses message keys and an icon,
 * stores them as request attributes and forwards to a mapping name: 'redraw' while the task runs,
 * and 'success' once it has finished or failed. The failure hook also builds a table context sized
 * to the list of sub LUs that completed. The parameter and permission checks only log, and the
 * title joins a label with the LU number from AddLUForm.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.task.AddLUTaskStatus;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.AddLUForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AddLUCheckTaskDialogAction extends AsyncTaskCheckAction {

    /**
     * Taken from getClass(), so the start and end log lines of every method name the runtime
     * class, including any subclass.
     */
    private final String CLASS_NM = this.getClass().getName();

    // ---------------------------------------------------------------------
    // Property variables

    /**
     * タイトルのラベルキー
     */
    private static final String KEY_TITLE = "groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title";

    // ---------------------------------------------------------------------
    // Override Method

    /**
     * {@inheritDoc}
     */
    protected ActionForward doTaskNormalFinish(final ActionMapping mapping,
                                               final HttpServletRequest request,
                                               final AsyncTaskForm form,
                                               BaseTaskStatus taskStatus) throws SNMException {

        // Normal finish still splits in two on isCompRefresh(): a completed refresh gives the info
        // icon and MSG310045, otherwise the error icon, DMEG310046 and errFlg true. The cast to
        // AddLUTaskStatus means any other status type throws ClassCastException.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskNormalFinish()",
            new Object[] { mapping, request, form, taskStatus });

        // メッセージ取得
        String message = "";
        // descMsg is only ever assigned the empty string on this path, so the view receives an
        // empty description here.
        String descMsg = "";
        String imgName = "";
        boolean errFlg = false;

        // 統合完了判断
        if (((AddLUTaskStatus) taskStatus).isCompRefresh()) {
            // 完了
            // 情報アイコンのsrc生成
            imgName = SNMUrlResolver.getInstance().getImagePath()
                + "/" + "icn_info32.gif";

            // メッセージ情報を取得
            message = SNMMessageUtil.getMessage("MSG310045", getLocale(request));
        } else {
            // リフレッシュ失敗
            // エラーアイコンのsrc生成
            imgName = SNMUrlResolver.getInstance().getImagePath()
                + "/" + "icn_err32.gif";

            // リフレッシュフェイル情報を取得
            message = SNMMessageUtil.getMessage("DMEG310046", getLocale(request));
            errFlg = true;
        }

        request.setAttribute("resultIcon", imgName);        // アイコン
        request.setAttribute("resultMessage", message);     // メッセージ
        request.setAttribute("descMsg", descMsg);           // 説明文
        // errFlg is autoboxed into a Boolean attribute; both branches set the same four keys and
        // differ only in icon, message and flag.
        request.setAttribute("errFlg", errFlg);             // エラーフラグ

        // 結果ウィンドウにフォワード
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskNormalFinish()", forward);

        return forward;
    }

    /**
     * {@inheritDoc}
     */
    protected ActionForward doTaskRunning(final ActionMapping mapping,
                                          final HttpServletRequest request,
                                          final AsyncTaskForm form,
                                          BaseTaskStatus taskStatus) throws SNMException {

        // While the task runs, the progress text (MSG310048) and description (MSG310049) are set
        // and 'redraw' is returned; AddLUTaskDialogAction sets the same two keys from the same
        // messages, so the first page and each poll carry the same texts.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskRunning()",
            new Object[] { mapping, request, form, taskStatus });

        // 進捗表示メッセージ
        String processingMsg = SNMMessageUtil.getMessage("MSG310048", getLocale(request));
        String descMsg = SNMMessageUtil.getMessage("MSG310049", getLocale(request));

        // メッセージ設定
        request.setAttribute("processingMsg", processingMsg);
        request.setAttribute("descMsg", descMsg);

        // 結果ウィンドウにフォワード
        ActionForward forward = mapping.findForward("redraw");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskRunning()", forward);

        return forward;
    }

    /**
     * {@inheritDoc}
     */
    protected ActionForward doTaskException(ActionMapping mapping,
                                            HttpServletRequest request,
                                            AsyncTaskForm form,
                                            SNMException e,
                                            BaseTaskStatus taskStatus) throws SNMException {

        // Only a non-null status that names the failing LU produces a result page; a null status
        // or a null getErrLU() rethrows the original exception e unchanged.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskException()",
            new Object[] { mapping, request, form, taskStatus });

        // タスクステータスの取得
        AddLUTaskStatus addLUTaskStatus = (AddLUTaskStatus) taskStatus;
        Locale locale = getLocale(request);

        String description = "";
        String refreshErrMsg = "";
        String finishMsg1 = "";
        TableContext tableContext = null;

        if (addLUTaskStatus != null) {
            // エラーとなったLUNの取得
            String errLunNo = addLUTaskStatus.getErrLU();
            if (errLunNo == null) {
                throw e;
            }

            // エラーメッセージ取得
            finishMsg1 = StringTools.replace(SNMMessageUtil.getMessage("MSG310046",
                locale), "XXX", errLunNo);

            // リフレッシュ失敗時はリフレッシュメッセージ付加
            if (!addLUTaskStatus.isCompRefresh()) {
                // MSG310050 goes into refreshErrMsg only when the refresh also failed; otherwise
                // the attribute stays an empty string.
                refreshErrMsg = SNMMessageUtil.getMessage("MSG310050", locale);
            }

        } else {
            // ステータスが無い場合はそのままthrow
            throw e;
        }

        // メッセージ編集
        StringBuffer finishMsg = new StringBuffer(finishMsg1);

        // 例外メッセージ付加
        finishMsg.append("\n").append(e.getMessage(locale));

        // 説明文
        description = SNMMessageUtil
            .getMessage("MSG310047", locale);

        // リスト取得
        tableContext = TableUtility.getTableContext(
                null,
                "AddLUResultDialogList", null);
        // The table rows are the sub LUs recorded as completed in the status; setNumberOfAllRows
        // takes the list size, so three completed sub LUs give a row count of 3.
        List addLUResultList = addLUTaskStatus.getCompLUNs();
        tableContext.setNumberOfAllRows(addLUResultList.size());

        // エラーアイコンのsrc生成
        String imgName = SNMUrlResolver.getInstance().getImagePath()
            + "/" + "icn_err32.gif";

        // 結果リクエストに設定
        request.setAttribute("resultIcon", imgName);
        // resultMessage is MSG310046 with 'XXX' replaced by the failing LU, then a line break and
        // e.getMessage(locale); for getErrLU() '7' it reads as that message with 7 in place of
        // XXX, followed by the exception text on the next line.
        request.setAttribute("resultMessage", finishMsg.toString());
        request.setAttribute("description", description);
        request.setAttribute("refreshErrMsg", refreshErrMsg);
        request.setAttribute("resultSubLuList", addLUResultList);
        // The list and its table context go under separate keys, and the 'success' forward is the
        // same one the normal-finish hook returns.
        request.setAttribute("addLUResultDialogListTableContext", tableContext);

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskException()", forward);

        return forward;
    }

    /**
     * {@inheritDoc}
     */
    protected void checkParam(final HttpServletRequest request,
                              final BaseForm form) throws SNMException {

        // No parameter check is done here; the override only logs entry and exit, so any request
        // and form pass.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkParam()", new Object[] { request, form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkParam()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected void checkPermission(final BaseForm form) throws SNMException {

        // Likewise no permission check: the override only logs, so no exception is raised for any
        // form.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkPermission()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(final BaseForm form, final Locale locale)
        throws SNMException {

        // The title is the KEY_TITLE label, a space and the form's LU number, so LU number '12'
        // gives the label followed by ' 12'; a form that is not an AddLUForm makes the cast throw.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[] { form, locale });

        // フォームを取得
        AddLUForm localForm = (AddLUForm) form;

        // タイトル
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale) + " "
            + localForm.getLuNo();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", null);

        // Fixed at false for this dialog; the value is only logged and returned.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", new Boolean(isMainWindowFlg));

        return isMainWindowFlg;
    }
}
