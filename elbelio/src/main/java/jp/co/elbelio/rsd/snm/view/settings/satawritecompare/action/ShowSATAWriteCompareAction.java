/*
 * Shows the SATA write-compare settings screen in the main window. doAction resolves the subsystem
 * model from the form's token and unit name, stores its drive response info in the request under
 * "DriveResponseBean" and forwards to "success". This key differs from the "driveResponseInfoBean"
 * key the change dialog uses, so pages for the two actions read different attribute names.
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
import jp.co.elbelio.rsd.snm.view.settings.satawritecompare.form.ShowSATAWriteCompareForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SATAのライトベリファイ設定変更画面表示
 */
public class ShowSATAWriteCompareAction extends ProcedureAction {

    /**
     * Runtime class name, passed to every log call as the class label.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルのキー */
    protected static final String TITLE_KEY = "Settings.ShowSATAWriteCompare.titlearea.title";

    /** DriveResponseInfoBeanのキー */
    protected static final String BEAN_DRIVE_RESPONSE = "DriveResponseBean";

    /**
     * はじめにリクエストパラメータの精査を行う。<br>
     *
     * @param request リクエスト
     * @param form フォーム
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        // Only logs; unlike the dialog actions this override declares no SNMException, as it
        // checks nothing.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * アクセス権のチェックを行う。<br>
     * @param form フォーム
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // Only entry and exit are logged; no permission is checked.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * Struts の execute メソッドから委ねられた処理を行う。<br>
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

        // Requires the mapping to bind ShowSATAWriteCompareForm, or the cast throws
        // ClassCastException; only the token and unit name are read from it.
        ShowSATAWriteCompareForm _form = (ShowSATAWriteCompareForm)form;

        // ドライブ応答情報を設定する。
        request.setAttribute( BEAN_DRIVE_RESPONSE,
           SubsystemController.getInstance().getSubsystemModel(_form.getHssoToken(),form.getUnitName(), locale).
        getDriveResponseController(locale).getDriveResponseInfo());

        // 成功時の遷移を返す。
        ActionForward forward = mapping.findForward("success");
        // If a call above throws SNMException, it propagates and this end log is skipped.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"doAction()",forward);

        return forward;
    }

    /**
     * 画面タイトルを返す。
     * @param form
     *            フォーム
     * @param locale ロケール
     * @return 画面タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // Screen title key differs from the dialog's, so this screen and the change dialog get
        // separate labels.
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

        // true marks this action as run in the main window, unlike the two dialog actions, which
        // return false.
        boolean ret = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }

}
