package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ISCSIポートの設定ダイアログ画面フォームです。<br>画面の入力値がない(null)項目は、ポート情報の値が表示されます。
 */
public class ShowEditISCSIPortDialogForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 対象ポート名 */
    private String targetPort;

    /** IPアドレス */
    private String ipAddress;

    /** サブネットマスク */
    private String subnetMask;

    /** デフォルトゲートウェイ */
    private String defaultGateway;

    /** TCPポート番号 */
    private String tcpPortNumber;

    /** Keep Alive Timer */
    private String keepAliveTimer;

    /**
     * 対象ポート名を取得します。
     * @return 対象ポート名
     */
    public String getTargetPort() {
        return targetPort;
    }

    /**
     * 対象ポート名を設定します。
     * @param targetPort 対象ポート名
     */
    public void setTargetPort(String targetPort) {
        this.targetPort = targetPort;
    }

    /**
     * IPアドレスを取得します。
     * @return IPアドレス
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * IPアドレスを設定します。
     * @param ipAddress IPアドレス
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * サブネットマスクを取得します。
     * @return サブネットマスク
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * サブネットマスクを設定します。
     * @param subnetMask サブネットマスク
     */
    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    /**
     * デフォルトゲートウェイを取得します。
     * @return デフォルトゲートウェイ
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * デフォルトゲートウェイを設定します。
     * @param defaultGateway デフォルトゲートウェイ
     */
    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * TCPポート番号を取得します。
     * @return TCPポート番号
     */
    public String getTcpPortNumber() {
        return tcpPortNumber;
    }

    /**
     * TCPポート番号を設定します。
     * @param tcpPortNumber TCPポート番号
     */
    public void setTcpPortNumber(String tcpPortNumber) {
        this.tcpPortNumber = tcpPortNumber;
    }

    /**
     * Keep Alive Timerを取得します。
     * @return Keep Alive Timer
     */
    public String getKeepAliveTimer() {
        return keepAliveTimer;
    }

    /**
     * Keep Alive Timerを設定します。
     * @param keepAliveTimer Keep Alive Timer
     */
    public void setKeepAliveTimer(String keepAliveTimer) {
        this.keepAliveTimer = keepAliveTimer;
    }
}
