/*
 * Opens the user ID edit dialog after the checks that AbstractPasswdProtectAction provides.
 * checkParam calls the inherited chkPasswdProtectEnable and then chkUIDEnable on the form.
 * doAction delegates to doExec, which only puts the help ID attribute into the request, and then
 * forwards to "success". getTitle returns a localized label and isMainWindowFlg returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * UIDの編集ダイアログを開くAction クラスです。
 */
public class ShowEditUIDDialogAction extends AbstractPasswdProtectAction {

    /** モジュール名 */
    private final String CLASS_NM = this.getClass().getName();

    /* *** ディレクティブ 定数設定  **********************************************************/
    /* ディレクティブ */

    /** Edit UID　ダイアログのタイトル */
    private static final String TITLE_EDITUID =
    	"settings.dialog.ShowEditUIDDialog.dlgtitlearea.title";

    /** HELP設定値 */
    private static final String HELP = "SNM2_edit_userid";

	/** HelpID */
	private static final String HELP_ID = "EditUIDHelpID";


    /**
     * リクエストパラメータをチェックします。 <br/>
     *
     * @param rForm フォーム
     */
    protected void checkParam(HttpServletRequest rRequest, BaseForm rForm)
            throws SNMException {
        // Password protection is checked first and the UID second; an SNMException from either one
        // leaves checkParam before the end log is written.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
        	// パラメータ情報を出力
        	new Object[]{rRequest, rForm});

        // パスワード保護が有効か無効かチェック
        chkPasswdProtectEnable(rForm);

        // UIDが有効か無効かチェック
        chkUIDEnable(rForm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * 画面表示に必要なデータを取得し、画面表示へと遷移します。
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

        // This is reached only after checkParam, which carries the two inherited checks, has been
        // called by the superclass flow.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
        	// パラメータをログ出力
        	new Object[] {rMapping, rForm, rRequest, rResponse, locale});

        // 実際の処理
        doExec(rForm, rRequest);

        // 正常時遷移先
        ActionForward fo = rMapping.findForward("success");

        // The forward is looked up only after doExec returns, so an exception thrown there skips
        // the forward entirely.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", fo);

        return fo;
    }

    /**
     * 画面表示に必要なデータを取得。
     * @param rForm
     * @param rRequest
     * @throws  SNMException
     */
    protected void doExec(BaseForm rForm, HttpServletRequest rRequest) throws SNMException {

    	// Because doExec is protected and kept separate from doAction, a subclass can change what
    	// is put into the request without changing the forward.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doExec()",
        	// パラメータ情報を出力
        	new Object[]{rForm, rRequest});

        // ヘルプ設定
        rRequest.setAttribute(HELP_ID, HELP);

    	// The only thing set in the request is HELP under the attribute name HELP_ID; no form or
    	// device data is loaded.
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doExec()", null);
    }


    /**
     * ダイアログのタイトル取得(ダイアログ表示時のみ使用) <br/>
     *
     * @param rForm
     *            フォーム
     * @param locale
     *            ロケールID
     * @return タイトル
     */
    protected String getTitle(BaseForm rForm, Locale locale) {
        // Only the locale is logged, because the title does not depend on the form.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
        	// パラメータ情報を出力
            new Object[] { locale });

        // The title is the plain label for the locale, with nothing appended.
        String title = SNMMessageUtil.getLabel(TITLE_EDITUID, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * MainWindowを表示する画面かどうかを返す <br/>
     *
     * @return false ダイアログ表示でtrue MainWindow表示
     */
    protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false, so this screen is handled as a dialog.
        boolean bRet = false;

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(bRet));

        return bRet;
    }
}
