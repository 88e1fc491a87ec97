/*
 * Starts the reboot of the form's storage unit and fills the progress dialog. doAction looks up
 * the subsystem model for the unit and asks its reboot controller for a start time. When that time
 * is non-empty, it is merged into the reboot-time message, and then an asynchronous TASKID_REBOOT
 * task is requested. If the lookup, the time query or the request throws SNMException, an
 * owner-subsystem form first logs out of the unit (when a model was obtained) and resets the
 * client's subsystem model, then the exception is rethrown. getTitle builds the reboot title from
 * the unit name returned by getCtlUnitName.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RebootDialogAction extends AsyncTaskAction {
    /** クラス名 */
    private final String CLASS_NM = getClass().getName();
    /** タイトルに表示する文字列(リブート) */
    private static final String TITLE_REBOOT = "RebootDialog.title";
    /** キー「状態中メッセージ」 */
    private static final String KEY_PROCESSING_MSG = "processingMsg";
    /** キー「時刻取得結果・所要時間算出中メッセージ」 */
    private static final String KEY_REBOOTTIME_MSG = "rebootTimeMsg";


    /**
     * Validation後に実行する処理です。チェックは行いません。
     *
     * @param request パラメータを持つrequest
     * @param baseform formBean
     * @throws SNMException 発生した例外
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseform)
        throws SNMException {
        return;
    }

    /**
     * doAction前に実行する処理です。権限のチェックは行いません。
     *
     * @param baseform ユーザ情報を持つBeanForm
     * @throws SNMException 発生した例外
     */
    protected void checkPermission(BaseForm baseform) throws SNMException {
        return;
    }


    /**
     * AsyncTaskFormからダイアログに表示するストレージ名を取得します。
     *
     * @param form ユーザ情報を持つAsyncTaskForm
     * @return 引数に対応した文字列
     */
    protected String getCtlUnitName(AsyncTaskForm form) {
        // The cast requires a ShowRebootDialogForm; the reboot unit name read from it drives the
        // title.
        ShowRebootDialogForm rebootForm = (ShowRebootDialogForm) form;
        String unitName = rebootForm.getRebootUnitName();

        return unitName;
    }

    /**
     * リブートタスクを要求し、画面出力用のメッセージを設定します。
     *
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param baseform ユーザ情報を持つBaseForm
     * @param locale Locale
     * @return ActionForward
     * @throws SNMException 発生した例外
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseform,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
                throws SNMException {
        // Entry and exit are logged at message level, unlike the debug-level logging in the other
        // methods.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] {mapping, baseform, request, response, locale});

        // リブート時間を取得
        String rebootTimeMsg = SNMMessageUtil.getMessage("MSG100016",
                getLocale(request));
        // smodel is declared outside the try, so the catch block can log out only when the model
        // lookup had already succeeded.
        SubsystemModel smodel = null;
        try {
            smodel = SubsystemController.getInstance().
                getSubsystemModelPure(
                    baseform.getHssoToken(), baseform.getUnitName(), false, locale);
    
            String rebootTime = smodel.getRebootController(locale).getStartTimeAndResetRebootTime();
            // The time is added only when non-empty: the RebootDialog.time.required label is
            // appended to MSG100016, and the first "XXX" in the result is replaced by rebootTime.
            // A null or empty time leaves MSG100016 as it is.
            if(null!=rebootTime && 0<rebootTime.length()){
                rebootTimeMsg = (rebootTimeMsg + SNMMessageUtil.getLabel(
                    "RebootDialog.time.required", locale)).
                    replaceFirst("XXX", rebootTime);
            }
            // リブートタスクのリクエスト
            requestTaskAction(request, (AsyncTaskForm) baseform,
                    AsyncTaskController.TASKID_REBOOT, null);
        }
        catch (SNMException snme) {
            // Cleanup runs only for an owner-subsystem form; other targets simply propagate the
            // exception.
            ShowRebootDialogForm dialogForm = (ShowRebootDialogForm) baseform;
            if (dialogForm.isOwnerSubsystem()) {
                // 自SS対象の場合、ここでリブートを実施したサブシステムのログアウトと
                // 情報を初期化する。
                ClientModel cModel =
                        ClientController.getInstance().getClientModel(baseform.getHssoToken());
                // A null smodel means the lookup itself failed, so no logout is attempted, but the
                // client model is still reset.
                if (null != smodel) {
                    // リブートの要求に失敗した時にはログアウトを実施
                    smodel.getUnitLoginController(locale).logoutUnit(cModel);
                }
                cModel.initSubsystemModel();
            }
            // The same exception is rethrown, so no forward is returned and the processing
            // messages are never set.
            throw snme;
        }
        // 処理中メッセージ
        String progressMsg = SNMMessageUtil.getMessage("MSG100004",
                getLocale(request));
        // A trailing space is appended to the progress text before it is stored for the view.
        request.setAttribute(KEY_PROCESSING_MSG, progressMsg + " ");
        // 画面出力するリブート時刻・所要時間取得をセット
        request.setAttribute(KEY_REBOOTTIME_MSG, rebootTimeMsg);

        ActionForward returnValue = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", returnValue);
        return returnValue;

    }

    /**
     * ダイアログのタイトルを取得します。
     *
     * @param baseform ユーザ情報を持つBaseForm
     * @param locale Locale
     * @return ダイアログタイトル
     */
    protected String getTitle(BaseForm baseform, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getTitle()", new Object[]{baseform, locale});

        String returnMessage = "";

        // 制御対象ストレージの名称を取得
        String titleName = getCtlUnitName((AsyncTaskForm) baseform);
        // The unit name is appended only when it is non-empty, giving the label followed by " -
        // name"; otherwise the bare reboot label is used.
        String title = SNMMessageUtil.getLabel(TITLE_REBOOT, locale);
        if (titleName != null && !titleName.equals("")) {
            // ダイアログのタイトル作成
            title = title + " - " + titleName;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * メインウィンドウかどうかを判断します。
     *
     * @return メインウィンドウのフラグ
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false: the reboot screen is a dialog.
        boolean result = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isMainWindowFlg()", new Boolean(result));
        return result;
    }
}
