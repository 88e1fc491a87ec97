/*
 * Applies a new SATA write-compare setting from the change dialog, reusing the dialog action's
 * title key and form type. doAction reads ShowChangeSATAWriteCompareDialogForm. When its confirm
 * flag is set and the requested value is 1, it only stores a warning icon and message in the
 * request and forwards to "confirm". Otherwise it passes the value and check mode to the drive
 * response controller of the subsystem model selected by token and unit name, stores a completion
 * message and forwards to "complete". The parameter and permission hooks only log.
 */
package jp.co.elbelio.rsd.snm.view.settings.satawritecompare.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.satawritecompare.form.ShowChangeSATAWriteCompareDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SATAのライトベリファイの設定変更処理(結果)
 */
public class ChangeSATAWriteCompareResultDialogAction extends ShowChangeSATAWriteCompareDialogAction {

    /**
     * Holds the runtime class name, so log entries from an instance of this class carry this class
     * name; the parent's private field of the same name resolves to the same name for such an
     * instance.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 確認画面への遷移名 */
    private static final String FORWARD_CONFIRM   = "confirm";
    /** 確認画面のアイコンのリクエスト属性名 */
    private static final String CONFIRM_ICON      = "confirmIcon";
    /** 確認画面のメッセージのリクエスト属性名 */
    private static final String CONFIRM_MSG       = "confirmMesssage";
    /** 処理完了時の遷移名 */
    private static final String FORWARD_COMPLETE  = "complete";
    /** 完了画面のメッセージのリクエスト属性名 */
    private static final String COMPLETE_MSG       = "completeMessage";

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
        // Only logs entry and exit: no request parameter is checked, so this override never throws
        // the declared SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * アクセス権のチェックを行う。<br>
     * @param form フォーム
     */
    @Override
    protected void checkPermission(BaseForm form) {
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

        // Requires the action to be bound to ShowChangeSATAWriteCompareDialogForm; any other form
        // type makes this cast throw ClassCastException.
        ShowChangeSATAWriteCompareDialogForm _form = (ShowChangeSATAWriteCompareDialogForm)form;

        // 確認が必要な場合、設定値によっては確認画面に遷移する。
        if (_form.isConfirmFlg()) {
            // 設定値が1の場合
            if (1 == _form.getSataWriteCompare()) {
                String icon = SNMUrlResolver.getInstance().getImagePath() + "/"+"icn_warn32.gif";
                String message = SNMMessageUtil.getMessage("MSG650000",getLocale(request));
                request.setAttribute(CONFIRM_ICON,icon);
                request.setAttribute(CONFIRM_MSG,message);
                // Example: a fresh form (confirm flag true, value 1) stops here, so nothing is
                // written to the subsystem on this request; with value 0 the flag is cleared and
                // the setting is applied at once.
                return mapping.findForward(FORWARD_CONFIRM);
            }
            // 確認不要として設定変更処理に進む。
            _form.setConfirmFlg(false);
        }

        // SATAのライトベリファイの設定変更処理
        SubsystemController.getInstance().
            getSubsystemModel(_form.getHssoToken(),form.getUnitName(), locale).
            getDriveResponseController(locale).setSATAWriteCompare(
                    _form.getSataWriteCompare(), _form.getSataWriteCompareCheckMode(), locale);

        // Reached only after setSATAWriteCompare returns; if it throws SNMException the exception
        // leaves doAction and no completion message is set. This message, like the confirm one,
        // uses getLocale(request) rather than the locale argument.
        request.setAttribute(COMPLETE_MSG,SNMMessageUtil.getMessage("MSG650001",getLocale(request)));

        // 処理完了時の遷移を返す。
        ActionForward forward = mapping.findForward(FORWARD_COMPLETE);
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

        // Same title key as the parent dialog action.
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

        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }

}
