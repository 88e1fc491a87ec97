/*
 * Prepares the SATA write-compare change dialog. doAction looks up the subsystem model for the
 * form's token and unit name and stores that model's drive response info under
 * "driveResponseInfoBean". It also stores the client model's full check mode flag under
 * "enableCheckMode" and forwards to "success". The protected keys are shared with the result
 * action, which extends this class and overrides every method here.
 */
package jp.co.elbelio.rsd.snm.view.settings.satawritecompare.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.satawritecompare.form.ShowChangeSATAWriteCompareDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SATAのライトベリファイの設定変更処理変更ダイアログ表示処理
 */
public class ShowChangeSATAWriteCompareDialogAction extends ProcedureAction {

    /**
     * Runtime class name used as the logger's class label; for a subclass instance it names the
     * subclass.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルのキー */
    protected static final String TITLE_KEY = "Settings.dialog.ShowChangeSATAWriteCompareDialog.dlgtitlearea.title";

    /** DriveResponseInfoクラスのキー */
    protected static final String SEC_DRIVE_RESPNSE_INFO_KEY = "driveResponseInfoBean";

    /** チェックモード有効可否のキー */
    protected static final String SEC_ENABLE_CHECK_MODE_KEY = "enableCheckMode";

    /**
     * はじめにリクエストパラメータの精査を行う。
     * 精査に問題があった場合、SNMException をスローします。<br>
     *
     * @param request リクエスト
     * @param form フォーム
     * @throws SNMException 入力チェックに問題があった場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // Logs entry and exit only; no parameter is checked and nothing is thrown.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * アクセス権のチェックを行う。<br>
     * @param form フォーム
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // No permission check is made here; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * Struts の execute メソッドから委ねられた処理を行う。 <br>
     * @param mapping アクションマッピング
     * @param form フォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return アクションフォワード
     * @throws SNMException 処理に問題があった場合
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // Cast requires the mapped form to be ShowChangeSATAWriteCompareDialogForm; the token and
        // unit name it carries select which subsystem model is read below.
        ShowChangeSATAWriteCompareDialogForm _form = (ShowChangeSATAWriteCompareDialogForm)form;

        // ドライブ応答情報を取得して設定する。
        request.setAttribute(SEC_DRIVE_RESPNSE_INFO_KEY, SubsystemController.getInstance().
            getSubsystemModel(_form.getHssoToken(),form.getUnitName(), locale).
                getDriveResponseController(locale).getDriveResponseInfo());

        // The boolean is autoboxed to Boolean when stored as a request attribute; it comes from
        // the client model, not from the subsystem model queried above.
        request.setAttribute(SEC_ENABLE_CHECK_MODE_KEY,_form.getClientModel().isEnableSPFuncWCCheckFullMode());

        // 成功時の遷移を返す。
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"doAction()",forward);

        return forward;
    }

    /**
     * ダイアログタイトルを返す。
     * @param form
     *            フォーム
     * @param locale ロケール
     * @return ダイアログタイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // The label is looked up for the locale argument; the result action reuses this same key,
        // so both dialog steps show one title.
        String title = SNMMessageUtil.getLabel(TITLE_KEY,locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * メインウィンドウ実行です。
     * @return <code>true</code> (メインウィンドウが実行の場合)<br>
     *         <code>false</code> (サブウィンドウが実行の場合)
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // false marks this as a sub-window action, per the Javadoc above.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }

}
