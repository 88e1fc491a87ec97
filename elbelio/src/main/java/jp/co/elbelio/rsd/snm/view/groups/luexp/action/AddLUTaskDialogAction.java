/*
 * Starts the LU-add work as an asynchronous task and returns the first progress page. doAction
 * copies the target LU number and the sub LU numbers from AddLUForm into an AddLUParamBean. It
 * hands the bean to requestTaskAction under AsyncTaskController.TASKID_ADD_LU and sets the same
 * progress texts that AddLUCheckTaskDialogAction sets while the task is running. The parameter and
 * permission checks only log, and the title joins the dialog title label with the LU number.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AddLUParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.AddLUForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AddLUTaskDialogAction extends AsyncTaskAction {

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
    protected void checkParam(final HttpServletRequest request,
                              final BaseForm form) throws SNMException {

        // No checks are made: both check overrides only log entry and exit, so any request and
        // form pass.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkParam()", new Object[] { request, form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkParam()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected void checkPermission(final BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkPermission()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(final ActionMapping mapping,
            final BaseForm form,
            final HttpServletRequest request,
            final HttpServletResponse response,
            final Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, form, request, response, locale });

        // Form
        AddLUForm localForm = (AddLUForm) form;

        // ユーザ処理開始：処理開始時に統合対象ＬＵの情報をフォームから取得する

        // 統合パラメータ
        final AddLUParamBean param = new AddLUParamBean();
        // Only the LU number and the sub LU list go into the parameter bean, passed as the form
        // holds them, with no parsing or sorting here.
        param.setLuNo(localForm.getLuNo());
        param.setSubLuns(localForm.getSubLuns());

        // request async task
        requestTaskAction(request, (AsyncTaskForm) form,
                AsyncTaskController.TASKID_ADD_LU, param);

        // 進捗表示メッセージ
        String processingMsg = SNMMessageUtil.getMessage("MSG310048", getLocale(request));
        // The progress messages use MSG310048 and MSG310049, matching the running-task page, but
        // this forward is 'success' rather than 'redraw'.
        String descMsg = SNMMessageUtil.getMessage("MSG310049", getLocale(request));

        // メッセージ設定
        request.setAttribute("processingMsg", processingMsg);
        request.setAttribute("descMsg", descMsg);

        // 結果ウィンドウにフォワード
        ActionForward forward = mapping.findForward("success");

        // The end log records the parameter bean rather than the returned forward.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", param);

        return forward;
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(final BaseForm form, final Locale locale)
        throws SNMException {

        // The title is the KEY_TITLE label, a space and the LU number; a form that is not an
        // AddLUForm throws ClassCastException at the cast.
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

        // Always false for this dialog; the value is only logged and returned.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", new Boolean(isMainWindowFlg));

        return isMainWindowFlg;
    }
}
