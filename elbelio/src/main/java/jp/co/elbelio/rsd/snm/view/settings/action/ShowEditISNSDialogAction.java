/*
 * Prepares request attributes for a dialog that edits the iSNS settings of one target port.
 * doAction reads the iSNS list from the subsystem model's iSCSI controller and scans for the entry
 * whose port name equals the form's target port. It copies that entry's use flag, IP address and
 * TCP port number into request attributes, then forwards to "success". Unlike the iSCSI port
 * dialog, no value is read back from the form except the target port. getTitle appends the target
 * port to a localized label, the check methods only log, and isMainWindowFlg returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ISNSBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditISNSDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * iSNSの編集ダイアログ表示アクションクラス。
 * </p>
 */
public class ShowEditISNSDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /** iSCSI ディレクティブ：iSNSの編集 */
    protected static final String TITLE_EDIT_ISNS = "ISCSISettings.EditISNSDialog.title";

    /** iSCSI ポップアップ設定値：IPアドレス */
    protected static final String ISNS_IP_ADDRESS = "IPAddress";

    /** iSCSI ポップアップ設定値：ポート番号 */
    protected static final String ISNS_TCP_PORT = "TCPPortNumber";

    /** iSCSI ポップアップ設定値：iSNSの使用 */
    protected static final String ISNS_CHECK_USE_ISNS = "bCheckUseISNS";

    /** iSCSI ポップアップ設定値：ターゲットポート */
    protected static final String ISNS_SELECTED_PORT = "targetPort";


    /**
     * リクエストパラメータをチェックします。 <br/>
     *
     * @param request リクエスト
     * @param rForm フォーム
     * @throws SNMException このクラスで発生した例外の場合
     */
    protected void checkParam(HttpServletRequest request, BaseForm rForm)
            throws SNMException {
    	// Performs no validation; only the start and end debug logs are written.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
    		// パラメータをログ出力
    		new Object[] { request, rForm});

    	// なにもしない

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * ログインユーザの権限をチェックします。 <br/>
     *
     * @param rForm フォーム
     * @throws SNMException このクラスで発生した例外の場合
     */
    protected void checkPermission(BaseForm rForm) throws SNMException {
    	// No permission rule is applied here; the method only logs.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
    		// パラメータをログ出力
    		new Object[] { rForm});

    	// なにもしない

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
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
     * @throws SNMException 業務処理でエラーが発生した場合
     */
    protected ActionForward doAction(ActionMapping rMapping, BaseForm rForm,
            HttpServletRequest rRequest, HttpServletResponse rResponse,
            Locale locale) throws SNMException {

    	SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
    		// パラメータをログ出力
    		new Object[] { rMapping, rForm, rRequest, rResponse, locale});

        // iSNS情報を取得
        ShowEditISNSDialogForm form = (ShowEditISNSDialogForm) rForm;

        String unitName = form.getUnitName();
        SubsystemController sysCon = SubsystemController.getInstance();
        // Both the subsystem model and the iSCSI controller receive the locale parameter here.
        List isnsList = sysCon.getSubsystemModel(form.getHssoToken(), unitName, locale).getISCSIController(locale).getISNSInfo();

        // Only null is rejected at this point. An empty list passes, the loop does nothing, flg
        // stays false and the same DMEG800009 is thrown below.
        if (null == isnsList) {

        	// iSNS情報が取得できない場合は例外とする。
        	throw new SNMException("DMEG800009");
        }


        // 選択されたターゲットポートのiSNS情報を取得
        String ipAddress = "";
        // The empty defaults never reach the request, because leaving the loop without a match
        // always throws.
        String tcpPort = "";
        String targetPort = form.getTargetPort();
        boolean isUseIsns = false;

        // flg records whether a match was found; the default values cannot show this on their own.
        boolean flg = false;
        for (int i = 0; i < isnsList.size(); i++) {

            // The cast assumes every list element is an ISNSBean.
            ISNSBean isnsBean = (ISNSBean) isnsList.get(i);

            // ターゲットポートが一致した場合
			if (isnsBean.getPortName().equals(targetPort)) {
				// equals is called on the bean's port name, so a null target port never matches
				// and leads to the exception below.
				flg = true;

				// iSNSの使用が true の場合
				if (isnsBean.isIsnsUse()) {

					// iSNS使用有にする
					isUseIsns = true;
				}

				// IPアドレス
				ipAddress = isnsBean.getIpAddress();

				// TCPポート番号
				tcpPort = Integer.toString(isnsBean.getPortNum());

				// 一致したポートが見つかったので処理を抜ける
				break;
			}
		}

		// ポートが一致しない場合
		if (!flg) {

			// One message code covers both a null list and a target port with no iSNS entry.
			throw new SNMException("DMEG800009");
		}


        // リクエスト再設定
		rRequest.setAttribute(ISNS_SELECTED_PORT, targetPort);
		// The use flag is stored as a Boolean object, while the address and the port number are
		// Strings; a port number of 1234 is stored as "1234".
		rRequest.setAttribute(ISNS_CHECK_USE_ISNS, new Boolean(isUseIsns));
		rRequest.setAttribute(ISNS_IP_ADDRESS, ipAddress);
		rRequest.setAttribute(ISNS_TCP_PORT, tcpPort);

        // 転送パスを取得
        ActionForward fo = rMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", fo);
        return fo;
    }

    /**
     * ダイアログのタイトル取得 <br/>
     *
     * @param rForm フォーム
     * @param locale ロケールID
     * @return タイトル
     */
    protected String getTitle(BaseForm rForm, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
            // パラメータをログ出力
        new Object[] { rForm, locale});

        ShowEditISNSDialogForm form = (ShowEditISNSDialogForm) rForm;

        // ダイアログのタイトルを取得
        StringBuffer title = new StringBuffer(SNMMessageUtil.getLabel(
        		TITLE_EDIT_ISNS, locale));

        // ターゲットポート名をタイトルに追加
        title.append(" ");
        // The space and the port are always appended. An empty target port leaves a trailing
        // space, and a null one adds the text "null", as StringBuffer does for a null String.
        title.append(form.getTargetPort());

        String titleStr = title.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", titleStr);
        return titleStr;
    }

    /**
     * MainWindowを表示する画面かどうかを返す <br/>
     *
     * @return false ダイアログ表示でtrue MainWindow表示
     */
    protected boolean isMainWindowFlg() {

    	// Always returns false, so this screen is handled as a dialog.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

    	// ダイアログなのでfalse
    	boolean ret = false;

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));

        return ret;
    }
}
