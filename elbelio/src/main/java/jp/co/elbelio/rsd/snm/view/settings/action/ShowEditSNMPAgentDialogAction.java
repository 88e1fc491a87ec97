/*
 * Opens the SNMP agent edit dialog without loading any data. doAction only forwards to the
 * "success" mapping, and getTitle returns a localized label. checkParam and checkPermission only
 * log, and isMainWindowFlg returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SNMP Agentの編集ダイアログを開くAction クラスです。
 */
public class ShowEditSNMPAgentDialogAction extends ProcedureAction {

    /** モジュール名 */
    private final String CLASS_NM = this.getClass().getName();

    /** SNMP Agentの編集ダイアログのタイトル */
    private static final String DIALOG_TITLE =
    	"settings.dialog.ShowEditSNMPAgentDialog.dlgtitlearea.title";

    /**
     * リクエストパラメータをチェックします。 <br/>
     *
     * @param request リクエスト
     * @param rForm フォーム
     */
    protected void checkParam(HttpServletRequest request, BaseForm rForm) {
        // No request check is made; the method only logs, and unlike the other dialogs here it
        // declares no SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { request, rForm });

        // このメソッドでは何もしない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * ログインユーザの権限をチェックします。：無し <br/>
     *
     * @param rForm フォーム
     */
    protected void checkPermission(BaseForm rForm) {
        // No permission check is made; only the debug logs are written.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
            new Object[] { rForm });

        // 無し

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * 画面表示へと遷移します。
     *
     * @param rMapping このリクエストにより選択されたアクションマッピング
     * @param rForm アクションフォーム
     * @param rRequest リクエスト
     * @param rResponse レスポンス
     * @param locale ロケールID
     * @return 次の遷移先の情報<br>
     */
    protected ActionForward doAction(ActionMapping rMapping, BaseForm rForm,
        HttpServletRequest rRequest, HttpServletResponse rResponse,
        Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
            new Object[] { rMapping, rForm, rRequest, rResponse, locale });

        // 正常時遷移先
        ActionForward fo = rMapping.findForward("success");

        // Nothing is added to the request, so the page gets only what the request already carries.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", fo);

        return fo;
    }

    /**
     * ダイアログのタイトル取得(ダイアログ表示時のみ使用) <br/>
     *
     * @param rForm フォーム
     * @param locale ロケールID
     * @return タイトル
     */
    protected String getTitle(BaseForm rForm, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
            new Object[] { rForm, rForm });

        // The title is the plain label for the given locale, with nothing appended.
        String retStr = SNMMessageUtil.getLabel(DIALOG_TITLE,locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", null);
        return retStr;
    }

    /**
     * MainWindowを表示する画面かどうかを返す(ダイアログ表示時のみ使用) <br/>
     *
     * @return false ダイアログ表示でtrue MainWindow表示
     */
    protected boolean isMainWindowFlg() {
        // Returns false directly, marking the screen as a dialog; unlike the other methods here it
        // writes no debug log.
        return false;
    }
}
