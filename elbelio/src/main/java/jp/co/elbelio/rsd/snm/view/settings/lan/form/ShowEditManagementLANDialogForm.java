/*
 * Holds the edit state of the management LAN dialog, with IPv4 and IPv6 settings kept as parallel
 * fields for controller 0 and controller 1, plus a per-controller negotiation value and an
 * automatic maintenance IP flag. Address type and negotiation are int selections defaulting to 0;
 * addresses, subnet masks or prefix lengths, and gateways are strings defaulting to empty. Every
 * accessor only reads or overwrites one field, and the base-class flags come from
 * ShowEditChangeLANBaseForm.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditManagementLANDialogForm</code>
 * 
 * 管理LAN設定編集ダイアログForm
 */
public class ShowEditManagementLANDialogForm extends ShowEditChangeLANBaseForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0, the first combo entry; each controller has its own index, so the two can
     * differ.
     */
    private int addrTypeCtl0 = 0; // アドレスタイプコンボボックス(コントローラ0）

    private int addrTypeCtl1 = 0; // アドレスタイプコンボボックス(コントローラ1）

    /**
     * Text fields start as empty strings rather than null, so getters return "" until a setter
     * stores something else, including null.
     */
    private String addressCtl0 = ""; // IPアドレス(コントローラ0)

    private String addressCtl1 = ""; // IPアドレス(コントローラ1)

    private String subnetCtl0 = ""; // サブネットマスク(コントローラ0)

    private String subnetCtl1 = ""; // サブネットマスク(コントローラ1)

    private String gatewayCtl0 = ""; // デフォルトGW(コントローラ0)

    private String gatewayCtl1 = ""; // デフォルトGW(コントローラ1)

    /**
     * Defaults to false; it is a single flag, not one per controller.
     */
    private boolean mainteIPAuto = false; // 自動管理LANポートIP割り当てチェックボックスが有効かどうか

    private int addrTypeIPv6Ctl0 = 0; // IPv6 アドレスタイプコンボボックス(コントローラ0）

    private int addrTypeIPv6Ctl1 = 0; // IPv6 アドレスタイプコンボボックス(コントローラ1）

    private String addressIPv6Ctl0 = ""; // IPv6 IPアドレス(コントローラ0)

    private String addressIPv6Ctl1 = ""; // IPv6 IPアドレス(コントローラ1)

    /**
     * The prefix length is stored as text like the IPv4 subnet mask, and this class does no
     * numeric parsing.
     */
    private String subnetIPv6Ctl0 = ""; // IPv6 プレフィックス長(コントローラ0)

    private String subnetIPv6Ctl1 = ""; // IPv6 プレフィックス長(コントローラ1)

    private String gatewayIPv6Ctl0 = ""; // IPv6 デフォルトGW(コントローラ0)

    private String gatewayIPv6Ctl1 = ""; // IPv6 デフォルトGW(コントローラ1)

    /**
     * Stored as an int defaulting to 0, with one value per controller; nothing here limits the
     * range.
     */
    private int negotiationCtl0 = 0; // ネゴシエーションモードの設定値（コントローラ0）

    private int negotiationCtl1 = 0; // ネゴシエーションモードの設定値（コントローラ1）

    public int getAddrTypeCtl0() {
        return addrTypeCtl0;
    }

    public void setAddrTypeCtl0(
     int addrTypeCtl0) {
        this.addrTypeCtl0 = addrTypeCtl0;
    }

    public int getAddrTypeCtl1() {
        return addrTypeCtl1;
    }

    public void setAddrTypeCtl1(
     int addrTypeCtl1) {
        this.addrTypeCtl1 = addrTypeCtl1;
    }

    public String getAddressCtl0() {
        return addressCtl0;
    }

    public void setAddressCtl0(
     String addressCtl0) {
        // Stores the text as given, with no trimming or format check.
        this.addressCtl0 = addressCtl0;
    }

    public String getAddressCtl1() {
        return addressCtl1;
    }

    public void setAddressCtl1(
     String addressCtl1) {
        this.addressCtl1 = addressCtl1;
    }

    public String getSubnetCtl0() {
        return subnetCtl0;
    }

    public void setSubnetCtl0(
     String subnetCtl0) {
        this.subnetCtl0 = subnetCtl0;
    }

    public String getSubnetCtl1() {
        return subnetCtl1;
    }

    public void setSubnetCtl1(
     String subnetCtl1) {
        this.subnetCtl1 = subnetCtl1;
    }

    public String getGatewayCtl0() {
        return gatewayCtl0;
    }

    public void setGatewayCtl0(
     String gatewayCtl0) {
        this.gatewayCtl0 = gatewayCtl0;
    }

    public String getGatewayCtl1() {
        return gatewayCtl1;
    }

    public void setGatewayCtl1(
     String gatewayCtl1) {
        this.gatewayCtl1 = gatewayCtl1;
    }

    public boolean isMainteIPAuto() {
        return mainteIPAuto;
    }

    public void setMainteIPAuto(
     boolean mainteIPAuto) {
        // Overwrites the flag without touching any address field.
        this.mainteIPAuto = mainteIPAuto;
    }

    public int getAddrTypeIPv6Ctl0() {
        return addrTypeIPv6Ctl0;
    }

    public void setAddrTypeIPv6Ctl0(
     int addrTypeIPv6Ctl0) {
        // Set independently of addrTypeCtl0, so the IPv4 and IPv6 address types for a controller
        // can differ.
        this.addrTypeIPv6Ctl0 = addrTypeIPv6Ctl0;
    }

    public int getAddrTypeIPv6Ctl1() {
        return addrTypeIPv6Ctl1;
    }

    public void setAddrTypeIPv6Ctl1(
     int addrTypeIPv6Ctl1) {
        this.addrTypeIPv6Ctl1 = addrTypeIPv6Ctl1;
    }

    public String getAddressIPv6Ctl0() {
        return addressIPv6Ctl0;
    }

    public void setAddressIPv6Ctl0(
     String addressIPv6Ctl0) {
        this.addressIPv6Ctl0 = addressIPv6Ctl0;
    }

    public String getAddressIPv6Ctl1() {
        return addressIPv6Ctl1;
    }

    public void setAddressIPv6Ctl1(
     String addressIPv6Ctl1) {
        this.addressIPv6Ctl1 = addressIPv6Ctl1;
    }

    public String getSubnetIPv6Ctl0() {
        return subnetIPv6Ctl0;
    }

    public void setSubnetIPv6Ctl0(
     String subnetIPv6Ctl0) {
        this.subnetIPv6Ctl0 = subnetIPv6Ctl0;
    }

    public String getSubnetIPv6Ctl1() {
        return subnetIPv6Ctl1;
    }

    public void setSubnetIPv6Ctl1(
     String subnetIPv6Ctl1) {
        this.subnetIPv6Ctl1 = subnetIPv6Ctl1;
    }

    public String getGatewayIPv6Ctl0() {
        return gatewayIPv6Ctl0;
    }

    public void setGatewayIPv6Ctl0(
     String gatewayIPv6Ctl0) {
        this.gatewayIPv6Ctl0 = gatewayIPv6Ctl0;
    }

    public String getGatewayIPv6Ctl1() {
        return gatewayIPv6Ctl1;
    }

    public void setGatewayIPv6Ctl1(
     String gatewayIPv6Ctl1) {
        this.gatewayIPv6Ctl1 = gatewayIPv6Ctl1;
    }

    public int getNegotiationCtl0() {
        return negotiationCtl0;
    }

    public void setNegotiationCtl0(
     int negotiationCtl0) {
        this.negotiationCtl0 = negotiationCtl0;
    }

    public int getNegotiationCtl1() {
        return negotiationCtl1;
    }

    public void setNegotiationCtl1(
     int negotiationCtl1) {
        // Last setter of the pairs; each Ctl1 setter touches only the controller 1 field.
        this.negotiationCtl1 = negotiationCtl1;
    }
}
