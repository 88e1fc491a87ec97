/*
 * Turns host group security on or off for one FC port chosen in the change dialog. checkParam
 * requires the inherited LUN Manager check to pass and a selected port to be set. doAction then
 * rejects negative controller or port numbers, finds the matching security bean, appends the
 * target label and port to the dialog title, and sets security to 1 or 0. It writes the bean back
 * through the host group controller and returns the inherited result page with a completion
 * message. Token permission checks are skipped, and isMainWindowFlg reports false.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeHostGroupSecurityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * ホストグループセキュリティ変更ダイアログ用ActionClassです。<br>
 *
 *
 */
public class ChangeHostGroupSecurityResultDialogAction extends AbstractHostGroupAction {

    /**
     * Logging name taken from the runtime class; the constants below are message keys for the
     * title and the completion text.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 画面タイトルキー */
    private static final String TITLE_CHANGEHGS = "ChangeHostGroupSecurityDialog.Title";

    /** タイトル後の詳細キー */
    private static final String TITLE_TARGET = "ChangeHostGroupSecurityDialog.Title.Target";

    /** 戻り文言キー */
    private static final String RESMES = "ChangeHostGroupSecurityDialog.Message.Result";

    /**
     * 権限チェック。
     *
     * トークンからの権限チェックは行わない
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // Only logs entry and exit, so no token-based permission check runs for this dialog.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { baseForm });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * リクエストパラメータをチェックします。
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, baseForm });

        // Runs the inherited LUN Manager check before the form is cast and inspected.
        chkLunManager(baseForm);

        ShowChangeHostGroupSecurityDialogForm securityDialogForm = (ShowChangeHostGroupSecurityDialogForm) baseForm;

        // A null selected port stops the request with DMEG32000C before doAction runs.
        if (securityDialogForm.getSelectedPort() == null) {
            // 選択ポート情報未設定
            throw new SNMException("DMEG32000C");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /*
     * (非 Javadoc)
     *
     * @param mapping アクションクラスマッピング
     *
     * @param baseForm 汎用フォーム
     *
     * @param request リクエスト
     *
     * @param response レスポンス
     *
     * @param locale 言語
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, baseForm, request, response, locale });

        // セキュリティ変更

        ShowChangeHostGroupSecurityDialogForm hgsForm = (ShowChangeHostGroupSecurityDialogForm) baseForm;

        // Negative controller or port numbers raise DMEG000008, the same code getHgs uses when no
        // port matches.
        int ctlNo = hgsForm.getCtlNo();
        int portNo = hgsForm.getPortNo();

        // CTL番号とポート番号がなければおかしい
        if (ctlNo < 0 || portNo < 0) {
            throw new SNMException("DMEG000008");
        }

        HostGroupSecurityBean hgs = null;
        HostGroupController hgCtl = null;

        // 業務ロジック
        hgCtl = getHgCtl(hgsForm);
        // The bean is looked up from the controller's current list and then written back through
        // that same controller.
        hgs = getHgs(hgCtl, hgsForm);

        // ダイアログタイトル
        String title = hgsForm.getTitle();
        // Example: title "Change", port "0A" gives "Change - " + the target label + "0A".
        StringBuffer dialogTitle = new StringBuffer(title);
        dialogTitle.append(" - ");
        dialogTitle.append(SNMMessageUtil.getLabel(TITLE_TARGET, locale));
        dialogTitle.append(hgsForm.getSelectedPort());
        hgsForm.setTitle(dialogTitle.toString());

        // セキュリティ 1 = 有効、0 = 無効
        if (hgsForm.isHGS()) {
            hgs.setSecurity(1);
        } else {
            hgs.setSecurity(0);
        }

        // 選択状態を変更
        hgCtl.setHostGroupSecurity(hgs);

        // 変更完了
        ActionForward forward = resultCompleteAction(mapping, request, SNMMessageUtil.getLabel(RESMES, locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * タイトルを取得します。
     *
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { locale });

        // The base title comes only from the TITLE_CHANGEHGS label for the locale; doAction later
        // extends the form's title.
        String title = SNMMessageUtil.getLabel(TITLE_CHANGEHGS, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

    /**
     * 選択ポートのホストグループセキュリティを取得します。
     *
     */
    protected HostGroupSecurityBean getHgs(HostGroupController hgCtl, ShowChangeHostGroupSecurityDialogForm hgsForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHgs()", new Object[] { hgCtl, hgsForm });

        HostGroupSecurityBean hgs = null;

        List hgsList = hgCtl.getHostGroupSecurity();
        // A null list counts as size 0, so the loop is skipped and DMEG000008 is thrown.
        int size = hgsList == null ? 0 : hgsList.size();

        for (int cc = 0; cc < size; cc++) {
            hgs = (HostGroupSecurityBean) hgsList.get(cc);
            // The first bean matching both controller and port number is returned.
            if (hgs.getCtlNo() == hgsForm.getCtlNo() && hgs.getPortNo() == hgsForm.getPortNo()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHgs()", hgs);
                return hgs;
            }
        }

        // セキュリティリストが無い、または該当ポートが無い場合

        throw new SNMException("DMEG000008");
    }

    /**
     * メイン画面を表示するか否か。
     *
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this result dialog.
        boolean mf = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mf));

        return mf;
    }

}
