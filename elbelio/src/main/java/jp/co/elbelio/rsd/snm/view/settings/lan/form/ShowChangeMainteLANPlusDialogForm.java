/*
 * Holds the state of a maintenance LAN change dialog that splits each address into a network part
 * and a host part, on top of the shared LAN base form. IPv4 has a network combo and a host combo,
 * while IPv6 has a network label plus front and rear host combos. Each combo pairs an int
 * selection index, defaulting to 0, with string arrays: some lists are per controller (Ctl0 combo
 * items, Ctl1 text) and others have no controller suffix. Arrays are null until set and are stored
 * and returned by reference.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANPlusDialogForm</code>
 *
 * メンテナンスLAN設定SNMモード変更ダイアログForm
 */
public class ShowChangeMainteLANPlusDialogForm extends ShowEditChangeLANBaseForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    // IPv4 ネットアドレスコンボ
    private int ipv4NetAddrComboIndex = 0;

    /**
     * Has no controller suffix, unlike the host-address arrays, so a single list backs the network
     * combo; null until set.
     */
    private String[] ipv4NetAddrCombo;

    // IPv4 ホストアドレスコンボ
    private int ipv4HostAddrComboIndex = 0;

    /**
     * Paired with ipv4HostAddrTextCtl1 below: controller 0 gets combo entries while controller 1
     * gets text values, and ipv4HostAddrComboIndex is held apart from both.
     */
    private String[] ipv4HostAddrComboCtl0;

    private String[] ipv4HostAddrTextCtl1;

    // IPv6 ネットアドレス表示テキスト
    private String ipv6NetAddrLabel = "";

    // IPv6 ホストアドレス前半のコンボ
    private int ipv6HostFrontAddrComboIndex = 0;

    /**
     * Front part of the IPv6 host address; like ipv4NetAddrCombo it carries no controller suffix,
     * and ipv6HostFrontAddrComboIndex is its selection.
     */
    private String[] ipv6HostFrontAddrCombo;

    // IPv6 ホストアドレス後半のコンボ
    private int ipv6HostRearAddrComboIndex = 0;

    /**
     * Rear part of the IPv6 host address, split per controller in the same combo and text pattern
     * as the IPv4 host fields.
     */
    private String[] ipv6HostRearAddrComboCtl0;

    private String[] ipv6HostRearAddrTextCtl1;

    /**
     * <code>getIpv4NetAddrComboIndex</code>
     *
     * @return int
     */
    public int getIpv4NetAddrComboIndex() {
        return ipv4NetAddrComboIndex;
    }

    /**
     * <code>setIpv4NetAddrComboIndex</code>
     *
     * @param ipv4NetAddrComboIndex int
     */
    public void setIpv4NetAddrComboIndex(final int ipv4NetAddrComboIndex) {
        // Stores the index as given; no check against the length of ipv4NetAddrCombo happens here.
        this.ipv4NetAddrComboIndex = ipv4NetAddrComboIndex;
    }

    /**
     * <code>getIpv4NetAddrCombo</code>
     *
     * @return String[]
     */
    public String[] getIpv4NetAddrCombo() {
        return ipv4NetAddrCombo;
    }

    /**
     * <code>setIpv4NetAddrCombo</code>
     *
     * @param ipv4NetAddrCombo String[]
     */
    public void setIpv4NetAddrCombo(final String[] ipv4NetAddrCombo) {
        // Keeps the caller's array itself, so later edits the caller makes to that array show in
        // this form.
        this.ipv4NetAddrCombo = ipv4NetAddrCombo;
    }

    /**
     * <code>getIpv4HostAddrComboIndex</code>
     * @return int
     */
    public int getIpv4HostAddrComboIndex() {
        return ipv4HostAddrComboIndex;
    }

    /**
     * <code>setIpv4HostAddrComboIndex</code>
     * @param ipv4HostAddrComboIndex int
     */
    public void setIpv4HostAddrComboIndex(
     final int ipv4HostAddrComboIndex) {
        this.ipv4HostAddrComboIndex = ipv4HostAddrComboIndex;
    }

    /**
     * <code>getIpv4HostAddrComboCtl0</code>
     * @return String[]
     */
    public String[] getIpv4HostAddrComboCtl0() {
        return ipv4HostAddrComboCtl0;
    }

    /**
     * <code>setIpv4HostAddrComboCtl0</code>
     * @param ipv4HostAddrComboCtl0 String[]
     */
    public void setIpv4HostAddrComboCtl0(
     final String[] ipv4HostAddrComboCtl0) {
        this.ipv4HostAddrComboCtl0 = ipv4HostAddrComboCtl0;
    }

    /**
     * <code>getIpv4HostAddrTextCtl1</code>
     * @return String[]
     */
    public String[] getIpv4HostAddrTextCtl1() {
        return ipv4HostAddrTextCtl1;
    }

    /**
     * <code>setIpv4HostAddrTextCtl1</code>
     * @param ipv4HostAddrTextCtl1 String[]
     */
    public void setIpv4HostAddrTextCtl1(
     final String[] ipv4HostAddrTextCtl1) {
        this.ipv4HostAddrTextCtl1 = ipv4HostAddrTextCtl1;
    }

    /**
     * <code>getIpv6NetAddrLabel</code>
     * @return String
     */
    public String getIpv6NetAddrLabel() {
        // Returns an empty string rather than null until a setter runs, since the field starts as
        // ""; passing null to the setter removes that guarantee.
        return ipv6NetAddrLabel;
    }

    /**
     * <code>setIpv6NetAddrLabel</code>
     * @param ipv6NetAddrLabel String
     */
    public void setIpv6NetAddrLabel(
     final String ipv6NetAddrLabel) {
        this.ipv6NetAddrLabel = ipv6NetAddrLabel;
    }

    /**
     * <code>getIpv6HostFrontAddrComboIndex</code>
     * @return int
     */
    public int getIpv6HostFrontAddrComboIndex() {
        return ipv6HostFrontAddrComboIndex;
    }

    /**
     * <code>setIpv6HostFrontAddrComboIndex</code>
     * @param ipv6HostFrontAddrComboIndex int
     */
    public void setIpv6HostFrontAddrComboIndex(
     final int ipv6HostFrontAddrComboIndex) {
        // Stored as given with no range check; the default 0 selects the first front-part entry.
        this.ipv6HostFrontAddrComboIndex = ipv6HostFrontAddrComboIndex;
    }

    /**
     * <code>getIpv6HostFrontAddrCombo</code>
     * @return String[]
     */
    public String[] getIpv6HostFrontAddrCombo() {
        return ipv6HostFrontAddrCombo;
    }

    /**
     * <code>setIpv6HostFrontAddrCombo</code>
     * @param ipv6HostFrontAddrCombo String[]
     */
    public void setIpv6HostFrontAddrCombo(
     final String[] ipv6HostFrontAddrCombo) {
        this.ipv6HostFrontAddrCombo = ipv6HostFrontAddrCombo;
    }

    /**
     * <code>getIpv6HostRearAddrComboIndex</code>
     * @return int
     */
    public int getIpv6HostRearAddrComboIndex() {
        return ipv6HostRearAddrComboIndex;
    }

    /**
     * <code>setIpv6HostRearAddrComboIndex</code>
     * @param ipv6HostRearAddrComboIndex int
     */
    public void setIpv6HostRearAddrComboIndex(
     final int ipv6HostRearAddrComboIndex) {
        // Independent of ipv6HostFrontAddrComboIndex, so the front and rear selections can change
        // separately.
        this.ipv6HostRearAddrComboIndex = ipv6HostRearAddrComboIndex;
    }

    /**
     * <code>getIpv6HostRearAddrComboCtl0</code>
     * @return String[]
     */
    public String[] getIpv6HostRearAddrComboCtl0() {
        return ipv6HostRearAddrComboCtl0;
    }

    /**
     * <code>setIpv6HostRearAddrComboCtl0</code>
     * @param ipv6HostRearAddrComboCtl0 String[]
     */
    public void setIpv6HostRearAddrComboCtl0(
     final String[] ipv6HostRearAddrComboCtl0) {
        this.ipv6HostRearAddrComboCtl0 = ipv6HostRearAddrComboCtl0;
    }

    /**
     * <code>getIpv6HostRearAddrTextCtl1</code>
     * @return String[]
     */
    public String[] getIpv6HostRearAddrTextCtl1() {
        return ipv6HostRearAddrTextCtl1;
    }

    /**
     * <code>setIpv6HostRearAddrTextCtl1</code>
     * @param ipv6HostRearAddrTextCtl1 String[]
     */
    public void setIpv6HostRearAddrTextCtl1(
     final String[] ipv6HostRearAddrTextCtl1) {
        this.ipv6HostRearAddrTextCtl1 = ipv6HostRearAddrTextCtl1;
    }
}
