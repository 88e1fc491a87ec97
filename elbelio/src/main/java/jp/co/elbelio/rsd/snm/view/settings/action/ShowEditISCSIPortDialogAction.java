/*
 * Prepares the request attributes for a dialog that edits one iSCSI port. doAction gets the port
 * list from the subsystem model's iSCSI controller through SubsystemController and finds the entry
 * whose port name equals the form's target port. For IP address, subnet mask, gateway, TCP port
 * and keep-alive timer it uses the form's value when present and the stored port value when the
 * form field is null. MTU size and MAC address always come from the port. getTitle adds the target
 * port to a localized label, the two check methods only log, and isMainWindowFlg returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditISCSIPortDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * iSCSIポートの編集ダイアログ表示アクションクラス。
 * </p>
 */
public class ShowEditISCSIPortDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /** iSCSI ディレクティブ：iSCSIポートの編集ダイアログのタイトル */
    protected static final String TITLE_EDIT_ISCSI = "ISCSISettings.EditiSCSIPortDialog.title";

    /** iSCSI ポップアップ設定値：ターゲットポート */
    protected static final String ISCSI_TARGET_PORT = "targetPort";
    /** iSCSI ポップアップ設定値：IPアドレス */
    protected static final String ISCSI_IP_ADDRESS = "ipAddress";
    /** iSCSI ポップアップ設定値：サブネットマスク */
    protected static final String ISCSI_SUBNET_MASK = "subnetMask";
    /** iSCSI ポップアップ設定値：デフォルトゲートウェイ */
    protected static final String ISCSI_DEFAULT_GATEWAY = "defaultGateway";
    /** iSCSI ポップアップ設定値：TCPポート番号 */
    protected static final String ISCSI_TCP_PORT_NUMBER = "tcpPortNumber";
    /** iSCSI ポップアップ設定値：Keep Alive Timer */
    protected static final String ISCSI_KEEP_ALIVE_TIMER = "keepAliveTimer";
    /** iSCSI ポップアップ設定値：MTU Size */
    protected static final String ISCSI_MTU_SIZE = "mtuSize";
    /** iSCSI ポップアップ設定値：MAC Address */
    protected static final String ISCSI_MAC_ADDRESS = "macAddress";


    /**
     * リクエストパラメータをチェックします。 <br/>
     *
     * @param request リクエスト
     * @param rForm フォーム
     * @throws SNMException このクラスで発生した例外の場合
     */
    protected void checkParam(HttpServletRequest request, BaseForm rForm)
            throws SNMException {
    	// No validation happens here; the method only logs its entry and exit, so every request
    	// passes on to doAction unchanged.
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
    	// No permission rule is applied; like checkParam, this only writes the start and end debug
    	// logs.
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

        // The cast assumes the mapping binds a ShowEditISCSIPortDialogForm; any other BaseForm
        // subtype raises ClassCastException here.
        ShowEditISCSIPortDialogForm form = (ShowEditISCSIPortDialogForm) rForm;
        String unitName = ((BaseForm)form).getUnitName();
        // iSCSI コントローラから iSCSI ポート情報を取得
        SubsystemController sysCon = SubsystemController.getInstance();
        // The subsystem model is looked up with the request's locale from getLocale(rRequest),
        // while the iSCSI controller receives the locale parameter passed to doAction.
        List iscsiList = sysCon.getSubsystemModel(form.getHssoToken(), unitName, getLocale(rRequest)).getISCSIController(locale).getISCSIPortInfo();

        // ポート情報が取得できない場合は例外とする。
        if (null == iscsiList || iscsiList.isEmpty()) {
        	// A null list and an empty list both end here with the same message code, so the
        	// search loop below runs at least once and leaves key and portBean set.
        	throw new SNMException("DMEG800009");
        }

        // フォームからターゲットポート名を取得
        String targetPort = form.getTargetPort();

        // 画面に設定する情報をフォームから取得
        // フォームにない場合は画面初回表示時と判断し、ポート情報から取得
        // 画面キー項目を設定
        String key = null;
        // key and portBean keep the last bean examined, so after the loop they hold the matching
        // port, or the final list entry if nothing matched.
        ISCSIPortBean portBean = null;
        // 1.ターゲットポートに選択されたポートのデータを渡す
        for (int i = 0; i < iscsiList.size(); i++) {
        	// iSCSIポート情報を取得
            portBean = (ISCSIPortBean)iscsiList.get(i);
            // key.equals(targetPort) is false for a null target port, so a form without a target
            // port never matches and ends in the exception below.
            key = portBean.getPortName();
            // ターゲットポートが一致した場合
            if (key.equals(targetPort)) {
                // ポート名は画面表示用に再度セットする(すでにセットされているが)
                break;
            }
        }
        // The match is checked again because the loop leaves the last entry in key when nothing
        // matched; with ports "0A" and "0B" and target "1A", key is "0B", the test fails and
        // DMEG800009 is thrown.
        if (!key.equals(targetPort)) {
        	throw new SNMException("DMEG800009");
        }

        // Only null counts as a first display; an empty string from the form is kept as the user's
        // value and not replaced by the stored address.
        String ipAddress = form.getIpAddress();
        if (null == ipAddress) {
            // 2.IPアドレス
            ipAddress = portBean.getIpAddress();
        }

        String subnetMask = form.getSubnetMask();
        if (null == subnetMask) {
            // 3.サブネットマスク
            subnetMask = portBean.getSubnet();
        }

        String defaultGateway = form.getDefaultGateway();
        if (null == defaultGateway) {
            // 4.デフォルトゲートウェイ
            defaultGateway = portBean.getGateway();
        }

        // The stored int port number becomes its decimal string, so 1234 is shown as "1234" on
        // first display.
        String tcpPortNumber = form.getTcpPortNumber();
        if (null == tcpPortNumber) {
            // 5.TCPポート番号
            tcpPortNumber = Integer.toString(portBean.getPortNum());
        }

        // The timer uses the same null-only fallback, again turning the stored int into a decimal
        // string.
        String keepAliveTimer = form.getKeepAliveTimer();
        if (null == keepAliveTimer) {
            // 6.Keep Alive Timer：ポーリング時間
            keepAliveTimer = Integer.toString(portBean.getKeepAliveTimer());
        }

        // 画面上、変更不可である項目もリクエストに新たに設定する。
        // 7.MTU Size
        String mtuSize = Integer.toString(portBean.getMtu());
        // 8.MAC address
        String macAddress = portBean.getEther();

        // リクエスト再設定
        rRequest.setAttribute(ISCSI_IP_ADDRESS, ipAddress);
        // Every editable field goes into the request as a String, whether it came from the form or
        // from the port bean.
        rRequest.setAttribute(ISCSI_SUBNET_MASK, subnetMask);
        rRequest.setAttribute(ISCSI_DEFAULT_GATEWAY, defaultGateway);
        rRequest.setAttribute(ISCSI_TCP_PORT_NUMBER, tcpPortNumber);
        rRequest.setAttribute(ISCSI_KEEP_ALIVE_TIMER, keepAliveTimer);
        // MTU size and MAC address are always taken from the port bean, so any values the form
        // holds for them never reach the request.
        rRequest.setAttribute(ISCSI_MTU_SIZE, mtuSize);
        rRequest.setAttribute(ISCSI_MAC_ADDRESS, macAddress);
        // key is stored as the target port; after the check above it always equals the form's
        // target port.
        rRequest.setAttribute(ISCSI_TARGET_PORT, key);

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

        // The same cast as in doAction; a form of another type fails with ClassCastException.
        ShowEditISCSIPortDialogForm form = (ShowEditISCSIPortDialogForm) rForm;

        // ダイアログのタイトルを取得
        StringBuffer title = new StringBuffer(SNMMessageUtil.getLabel(
            TITLE_EDIT_ISCSI, locale));

        String targetPort = form.getTargetPort();
        // With target port "0A" the title is the label, a space and "0A". An empty target port
        // leaves the label alone, and a null target port is not handled by this test.
        if (!targetPort.equals("")) {

            // ターゲットポート名をタイトルに追加
            title.append(" ");
            title.append(targetPort);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title.toString());
        return title.toString();
    }

    /**
     * MainWindowを表示する画面かどうかを返す <br/>
     *
     * @return false ダイアログ表示でtrue MainWindow表示
     */
    protected boolean isMainWindowFlg() {
        // Always returns false, marking this screen as a dialog rather than the main window.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

    	// ダイアログなのでfalse
    	boolean ret = false;

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(ret));

    	return ret;
    }
}
