/*
 * Turns target security on or off for the selected iSCSI port. checkParam throws when no port is
 * selected. doAction then checks the form's controller and port numbers and fetches that port's
 * TargetSecurityBean through getTs. It extends the title, sets security to 1 or 0 from isTS,
 * writes the bean back through the controller, and forwards to the completion screen. getTitle
 * supplies the base dialog title from a label key, and isMainWindowFlg always returns false. There
 * is no input error list and no duplicate-transition check here, so every request that passes
 * checkParam and the number check attempts the change.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeTargetSecurityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * ターゲットセキュリティ変更結果ダイアログのAction。<br>
 * TargetSecurityの変更時に使う<br>
 * 
 */
public class ChangeTargetSecurityResultDialogAction
    extends AbstractISCSIAction {

    /**
     * Uses the runtime class name as the logger label.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル：TS変更登録 */
    private static final String TITLE_CHANGETS = "ChangeTargetSecurityDialog.Title";

    /** タイトル：対象ラベル */
    private static final String TITLE_TARGET = "ChangeTargetSecurityDialog.Title.Target";

    /** 結果メッセージ */
    private static final String RESMES = "ChangeTargetSecurityDialog.Message.Result";

    /**
     * 参照権限チェックを行う。このダイアログではチェックを行わない。
     * 
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException 権限チェック失敗。
     */
    protected void checkPermission(final BaseForm baseForm) throws SNMException {

        // Only logging happens here, so no permission check is made for this dialog.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "checkPermission()", new Object[] {baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "checkPermission()", null);
    }

    /**
     * <p>
     * パラメータをチェックする。<br>
     * 対象ポートが選択されていない場合はExceptionを投げる。<br>
     * </p>
     * 
     * @param request リクエスト情報。
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException リクエストパラメータが不正。
     */
    protected void checkParam(
        final HttpServletRequest request,
        final BaseForm baseForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        // L-UN設定から呼び出されていない場合、リクエストがおかしいのでエラー
        chkLunManager(baseForm);

        // 対象ポート選択以外の操作をした場合を想定
        ShowChangeTargetSecurityDialogForm form = (ShowChangeTargetSecurityDialogForm) baseForm;

        // A missing port selection throws DMEG32000C, a different code from the DMEG000008 used
        // for bad controller or port numbers and for a port that is not found.
        if (form.getSelectedPort() == null) {

            throw new SNMException("DMEG32000C");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "checkParam()", null);
    }

    /**
     * <p>
     * formタイプに応じた処理を実行。<br>
     * 処理完了後は、結果ウィンドウへ遷移するかエラーメッセージとともに操作対象参照ウィンドウへ遷移。<br>
     * </p>
     * 
     * @param mapping アクションマッピング情報。
     * @param baseForm ベースフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール情報。
     * 
     * @return アクションフォワード。
     * 
     * @throws SNMException アクション処理失敗。
     */
    protected ActionForward doAction(
        final ActionMapping mapping,
        final BaseForm baseForm,
        final HttpServletRequest request,
        final HttpServletResponse response,
        final Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.CLASS_NM, "doAction()", new Object[] {
                mapping, baseForm, request, response, locale});

        ShowChangeTargetSecurityDialogForm form = (ShowChangeTargetSecurityDialogForm) baseForm;

        // A negative controller or port number on the form means no valid target was set.
        if ((form.getCtlNo() < 0) || (form.getPortNo() < 0)) {
            // 正しいターゲットが設定されていない
            throw new SNMException("DMEG000008");
        }

        ISCSIController isCtl = getIsCtl(form);

        // The bean is fetched before the title is changed, so a port missing from the controller's
        // list throws before the form is touched.
        TargetSecurityBean targetSecurityBean = getTs(isCtl, form);

        // For example, title "TS", label "Target: " and port "0A" give "TS - Target: 0A".
        form.setTitle(
            form.getTitle()
                + " - "
                + SNMMessageUtil.getLabel(
                    ChangeTargetSecurityResultDialogAction.TITLE_TARGET,
                    locale)
                + form.getSelectedPort());

        // The boolean from the form becomes 1 when isTS is true and 0 when it is false.
        if (form.isTS()) {
            targetSecurityBean.setSecurity(1);
        } else {
            targetSecurityBean.setSecurity(0);
        }

        // Only the bean for the selected port is sent, with true as the second argument.
        isCtl.setTargetSecurity(targetSecurityBean, true);

        ActionForward ret = resultCompleteAction(
            mapping, request,
            SNMMessageUtil.getLabel(ChangeTargetSecurityResultDialogAction.RESMES, locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.CLASS_NM, "doAction()", ret);

        return ret;
    }

    /**
     * <p>
     * タイトル取得。<br>
     * </p>
     * 
     * @param form ベースフォーム。
     * @param locale ロケール情報。
     * 
     * @return タイトル。
     */
    protected String getTitle(final BaseForm form, final Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "getTitle()", new Object[] {locale});

        // The form argument is not used; the title comes only from the fixed label key and the
        // locale.
        String ret = SNMMessageUtil.getLabel(
            ChangeTargetSecurityResultDialogAction.TITLE_CHANGETS, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "getTitle()", ret);

        return ret;
    }

    /**
     * <p>
     * ターゲットセキュリティ取得。<br>
     * </p>
     * 
     * @param isCtl IF通信コントローラ。
     * @param form Form。
     * 
     * @return 選択ポートのTargetSecurityBean。
     * 
     * @throws SNMException ターゲットセキュリティ取得失敗。
     */
    protected TargetSecurityBean getTs(
        final ISCSIController isCtl,
        final ShowChangeTargetSecurityDialogForm form)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "getTs()", new Object[] {isCtl, form});

        // getTs returns the first entry whose controller and port numbers both equal the form's. A
        // null list or no match falls through to the exception below, and the end-of-method log is
        // printed only when a match is found.
        List<TargetSecurityBean> targetSecurityList = isCtl.getTargetSecurity();

        if (targetSecurityList != null) {

            for (TargetSecurityBean target : targetSecurityList) {

                if ((target.getCtlNo() == form.getCtlNo())
                    && (target.getPortNo() == form.getPortNo())) {

                    SNMMgrLogger.printMethodEndDebugLevelLog(
                        this.CLASS_NM, "getTs()", target);

                    return target;
                }
            }
        }

        throw new SNMException("DMEG000008");      // 該当ポートなし
    }

    /**
     * <p>
     * メインウィンドウを非表示とする。<br>
     * </p>
     * 
     * @return メインウィンドウ表示状態 表示:true 非表示:false。
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "isMainWindowFlg()", null);

        // Always false, so this dialog reports that the main window is not shown.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "isMainWindowFlg()", new Boolean(ret));

        return ret;
    }
}
