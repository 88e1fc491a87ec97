/*
 * Polls the reboot task and turns its status into dialog output. doTaskRunning, doTaskNormalFinish
 * and doTaskException each cast the status to RebootTaskStatus and branch on its reboot type.
 * Normal and auto-migration reboots use the reboot messages, while an auto-migration shutdown
 * switches the dialog title to the switch-array label plus the unit name and re-registers the form
 * under SNM_Base_Form. The running handler returns "redraw" with progress and reboot-time text,
 * normal finish returns "success" with a result message, and the exception handler rethrows after
 * cleanup. When the form targets the owner subsystem, finish and exception both reset the client's
 * subsystem model, and the exception path first logs out of the unit.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.RebootTaskStatus;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リブート実行完了ダイアログの進捗状況を確認します。
 * <p>
 * < 処理概要 >
 * リブートの進捗状況の取得と画面出力用のメッセージの作成を行います。
 * </p><p>
 * < 注意 >
 * リブートの完了を確認するためのものとなります。
 * </p>
 */
public class RebootCheckDialogAction extends AsyncTaskCheckAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /** タイトルに表示する文字列(リブート) */
    private static final String TITLE_REBOOT = "RebootDialog.title";

    /** キー「状態中メッセージ」 */
    private static final String KEY_PROCESSING_MSG = "processingMsg";

    /** キー「時刻取得結果・所要時間算出中メッセージ」 */
    private static final String KEY_REBOOTTIME_MSG = "rebootTimeMsg";

    /** キー「ダイアログ完了結果メッセージ」 */
    private static final String KEY_RESULT_MSG = "resultMessage";
    
    /**
     * Validation後に実行する処理です。入力パラメータをチェックします。
     *
     * @param request HttpServletRequest
     * @param baseform BaseForm
     * @throws SNMException SNM発生した例外
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseform)
                                                            throws SNMException {
        // No input is checked for a status poll; the method returns at once.
        return;
    }

    /**
     * doAction前に実行する処理です。権限のチェックを行います。
     *
     * @param baseform BaseForm
     * @throws SNMException SNM発生した例外
     */
    protected void checkPermission(BaseForm baseform) throws SNMException {
        // No permission check is made here.
        return;
    }

    /**
     * 制御対象ストレージの名称を取得します。
     *
     * @param form ユーザ情報を持つAsyncTaskForm
     * @return 制御対象ストレージの名称
     */
    protected String getCtlUnitName(AsyncTaskForm form) {
        // The cast requires a ShowRebootDialogForm; any other AsyncTaskForm type throws
        // ClassCastException here.
        ShowRebootDialogForm rebootForm = (ShowRebootDialogForm) form;
        return rebootForm.getRebootUnitName();
    }

    /**
     * ダイアログのタイトルを取得します（「タイトル - 装置名」形式）。
     *
     * @param baseform BaseForm
     * @param locale Locale
     * @return ダイアログタイトル
     */
    @Override
    protected String getTitle(BaseForm baseform, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getTitle", new Object[]{baseform, locale});

        String resultMessage = "";

        // 制御対象ストレージの名称を取得
        String ctlUnitName =
                getCtlUnitName((AsyncTaskForm) baseform);
        // The unit name is appended only when it is non-empty: for unit "U1" the title becomes the
        // label followed by " - U1", while a null or "" name leaves the bare label.
        String title = SNMMessageUtil.getLabel(TITLE_REBOOT, locale);

        if (ctlUnitName != null && !ctlUnitName.equals("")) {
            // リブートダイアログのタイトル作成
            title = title + " - " + ctlUnitName;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    /**
     * メインウィンドウかどうかを判断します。
     *
     * @return メインウィンドウの場合「true」、ダイアログの場合「false」
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

        // Always false, so the result is treated as a dialog rather than the main window.
        boolean returnValue = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isMainWindowFlg", new Boolean(returnValue));

        return returnValue;
    }
    
    /**
     * タスクが正常終了した時にコールされるメソッドです。
     *
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param tstatus BaseTaskStatusの派生クラス
     * @return forward ActionForward
     * @throws SNMException SNM発生した例外
     */
    protected ActionForward doTaskNormalFinish(ActionMapping mapping,
                                               HttpServletRequest request,
                                               AsyncTaskForm form,
                                               BaseTaskStatus tstatus)
    throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doTaskNormalFinish", new Object[]{mapping, request, form, tstatus});

        ShowRebootDialogForm dialogForm = (ShowRebootDialogForm) form;

        // On a successful reboot of the owner subsystem, the client model found by the form's HSSO
        // token drops its subsystem information through initSubsystemModel.
        if (dialogForm.isOwnerSubsystem()) {
            // 自SS対象の場合、ここでリブートを実施したサブシステムの
            // 情報を初期化する。
            ClientModel cModel =
                    ClientController.getInstance().getClientModel(form.getHssoToken());
            cModel.initSubsystemModel();
        }
        
        RebootTaskStatus rbTStatus = (RebootTaskStatus) tstatus;
        // The reboot type selects the message. A type other than the three constants tested leaves
        // resultMsg empty and the title unchanged.
        int rebootType = rbTStatus.getRebootType();
        String resultMsg = "";

        // 通常リブートの場合
        if (rebootType == RebootTaskStatus.REBOOT_TYPE_NORMAL
                || rebootType == RebootTaskStatus.REBOOT_TYPE_AUTOMIGRATION) {
            // Both normal and auto-migration reboots report MSG100005.
            resultMsg = SNMMessageUtil.getMessage("MSG100005", getLocale(request));
        } else if (rebootType == RebootTaskStatus.SHUTDOWN_TYPE_AUTOMIGRATION) {
            // シャットダウンの場合、完了ダイアログのタイトルとメッセージを変更する
            resultMsg = SNMMessageUtil.getMessage("MSG470002", getLocale(request));
            String dialogTitle = "";
            // The shutdown case renames the completion dialog with the switch-array title,
            // suffixed by the unit name when there is one, and stores it on the form.
            String unitName = getCtlUnitName(form);
            // 「自動配置設定」ダイアログを取得
            String title = SNMMessageUtil.getLabel("SwitchArrayDialog.Title", getLocale(request));
            if (unitName != null && !unitName.equals("")) {
                // ダイアログのタイトル作成
                title = title + " - " + unitName;
            }
            form.setTitle(title);

            // The attribute is removed and set again so that SNM_Base_Form on this request refers
            // to this form with its new title.
            request.removeAttribute("SNM_Base_Form");
            request.setAttribute("SNM_Base_Form", form);
        }
            
        // 完了メッセージ
        request.setAttribute(KEY_RESULT_MSG, resultMsg);
        
        // 正常にリブートが終了した場合
        ActionForward returnValue = mapping.findForward("success");
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTaskNormalFinish", returnValue);
        return returnValue;
    }
    
    /**
     * タスク進捗中にコールされるメソッドです。
     *
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param tstatus BaseTaskStatusの派生クラス
     * @return forward ActionForward
     */
    protected ActionForward doTaskRunning(ActionMapping mapping,
                                          HttpServletRequest request,
                                          AsyncTaskForm form,
                                          BaseTaskStatus tstatus) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doTaskRunning", new Object[]{mapping, request, form, tstatus});
        
        // The branching follows doTaskNormalFinish, but with progress messages: MSG100004 for
        // reboots and MSG470000 for shutdown. Other types leave processingMsg empty.
        RebootTaskStatus rbTStatus = (RebootTaskStatus) tstatus;
        int rebootType = rbTStatus.getRebootType();
        String processingMsg = "";

        // 通常リブートの場合
        if (rebootType == RebootTaskStatus.REBOOT_TYPE_NORMAL
                || rebootType == RebootTaskStatus.REBOOT_TYPE_AUTOMIGRATION) {
            processingMsg = SNMMessageUtil.getMessage("MSG100004",
                    getLocale(request));
        } else if (rebootType == RebootTaskStatus.SHUTDOWN_TYPE_AUTOMIGRATION) {
            // シャットダウンの場合、実行中ダイアログのタイトルとメッセージを変更する
            processingMsg = SNMMessageUtil.getMessage("MSG470000",
                    getLocale(request));
            String dialogTitle = "";
            String unitName = getCtlUnitName(form);
            // 「自動配置設定」ダイアログを取得
            String title = SNMMessageUtil.getLabel("SwitchArrayDialog.Title", getLocale(request));
            if (unitName != null && !unitName.equals("")) {
                // ダイアログのタイトル変更設定
                title = title + " - " + unitName;
            }
            form.setTitle(title);

            request.removeAttribute("SNM_Base_Form");
            request.setAttribute("SNM_Base_Form", form);
        }
        // The reboot time text is taken from the form on each poll and republished under
        // rebootTimeMsg.
        ShowRebootDialogForm rebootForm = (ShowRebootDialogForm) form;
        request.setAttribute(KEY_PROCESSING_MSG, processingMsg);
        // 画面出力するリブート時刻・所要時間取得をセット
        request.setAttribute(KEY_REBOOTTIME_MSG,
                rebootForm.getRebootTimeMsg());
        
        // リブート未完了の場合
        ActionForward returnValue = mapping.findForward("redraw");
        // "redraw" keeps the progress dialog showing until a later poll finds the task finished.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTaskRunning", returnValue);
        return returnValue;
    }

    /**
     * タスクが例外終了した時にコールされるメソッドです。<br>
     * SNMExceptionが発生した場合を想定しています。
     *
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param e SNMException
     * @param tstatus BaseTaskStatusの派生クラス
     * @return forward ActionForward
     * @throws SNMException SNM発生した例外
     */
    protected ActionForward doTaskException(ActionMapping mapping,
                                            HttpServletRequest request,
                                            AsyncTaskForm form,
                                            SNMException e,
                                            BaseTaskStatus tstatus)
    throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doTaskException", new Object[]{request, form, e});

        ShowRebootDialogForm dialogForm = (ShowRebootDialogForm) form;
        // On failure for the owner subsystem, the unit is logged out through the subsystem model's
        // login controller, then the client's subsystem information is reset.
        if (dialogForm.isOwnerSubsystem()) {
            // 自SS対象の場合、ここでリブートを実施したサブシステムのログアウトと
            // 情報を初期化する。
            ClientModel cModel =
                    ClientController.getInstance().getClientModel(form.getHssoToken());
            SubsystemModel model = cModel.getSubsystemModel();
            // If no subsystem model is present, logout is skipped, but initSubsystemModel still
            // runs.
            if (null != model) {
                // リブートに失敗した時にはログアウトを実施
                model.getUnitLoginController(getLocale(request)).logoutUnit(cModel);
            }
            cModel.initSubsystemModel();
        }

        RebootTaskStatus rbTStatus = (RebootTaskStatus) tstatus;

        // シャットダウンの場合、ダイアログのタイトルを変更する
        if (rbTStatus.getRebootType() == RebootTaskStatus.SHUTDOWN_TYPE_AUTOMIGRATION) {
            String dialogTitle = "";
            // Only the shutdown type renames the dialog, so that the error view carries the
            // switch-array title instead of the reboot title.
            String unitName = getCtlUnitName(form);
            // 「自動配置設定」ダイアログを取得
            String title = SNMMessageUtil.getLabel("SwitchArrayDialog.Title", getLocale(request));
            if (unitName != null && !unitName.equals("")) {
                // ダイアログのタイトル作成
                title = title + " - " + unitName;
            }
            form.setTitle(title);

            request.removeAttribute("SNM_Base_Form");
            request.setAttribute("SNM_Base_Form", form);
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTaskException", e);
        // The original exception is rethrown after cleanup, so the caller's error handling still
        // receives it.
        throw e;
    }
}
