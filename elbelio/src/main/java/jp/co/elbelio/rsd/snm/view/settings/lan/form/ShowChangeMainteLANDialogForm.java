/*
 * Carries the input and display state of a maintenance LAN change dialog on top of the shared LAN
 * base form. For IPv4 and for IPv6 it keeps a selected combo index together with two string
 * arrays, one for controller 0 and one for controller 1. Setters store the given array reference
 * and getters hand back that same reference, so a change a caller makes to a returned array shows
 * up in the form.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANDialogForm</code>
 * 
 * メンテナンスLAN設定SNMモード変更ダイアログForm
 */
public class ShowChangeMainteLANDialogForm extends ShowEditChangeLANBaseForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0, the first entry; nothing in this class ties it to the length of
     * ipv4AddrComboCtl0.
     */
    private int ipv4AddrComboIndex = 0;        // IPv4(アドレス種別)

    /**
     * Null until its setter runs, so code reading it on a first display has to allow for null.
     */
    private String[] ipv4AddrComboCtl0;        // IPv4(アドレス種別)(コントローラ0)

    private String[] ipv4AddrTextCtl1;         // IPv4(IPアドレス)(コントローラ1)

    /**
     * Defaults to 0 like the IPv4 index but is kept separately, so the two protocols can select
     * different entries.
     */
    private int ipv6AddrComboIndex = 0;        // IPv6(アドレス種別)

    private String[] ipv6AddrComboCtl0;        // IPv6(アドレス種別)(コントローラ0)

    /**
     * Also null until set; the IPv4 and IPv6 arrays are independent, and setting one leaves the
     * other untouched.
     */
    private String[] ipv6AddrTextCtl1;         // IPv6(IPアドレス)(コントローラ1)

    /**
     * <code>getIpv4AddrComboIndex</code>
     * @return int
     */
    public int getIpv4AddrComboIndex() {
        return ipv4AddrComboIndex;
    }

    /**
     * <code>setIpv4AddrComboIndex</code>
     * @param ipv4AddrComboIndex int
     */
    public void setIpv4AddrComboIndex(
     int ipv4AddrComboIndex) {
        this.ipv4AddrComboIndex = ipv4AddrComboIndex;
    }

    /**
     * <code>getIpv4AddrComboCtl0</code>
     * @return String[]
     */
    public String[] getIpv4AddrComboCtl0() {
        return ipv4AddrComboCtl0;
    }

    /**
     * <code>setIpv4AddrComboCtl0</code>
     * @param ipv4AddrComboCtl0 String[]
     */
    public void setIpv4AddrComboCtl0(
     String[] ipv4AddrComboCtl0) {
        this.ipv4AddrComboCtl0 = ipv4AddrComboCtl0;
    }

    /**
     * <code>getIpv4AddrTextCtl1</code>
     * @return String[]
     */
    public String[] getIpv4AddrTextCtl1() {
        return ipv4AddrTextCtl1;
    }

    /**
     * <code>setIpv4AddrTextCtl1</code>
     * @param ipv4AddrTextCtl1 String[]
     */
    public void setIpv4AddrTextCtl1(
     String[] ipv4AddrTextCtl1) {
        this.ipv4AddrTextCtl1 = ipv4AddrTextCtl1;
    }

    /**
     * <code>getIpv6AddrComboIndex</code>
     * @return int
     */
    public int getIpv6AddrComboIndex() {
        return ipv6AddrComboIndex;
    }

    /**
     * <code>setIpv6AddrComboIndex</code>
     * @param ipv6AddrComboIndex int
     */
    public void setIpv6AddrComboIndex(
     int ipv6AddrComboIndex) {
        this.ipv6AddrComboIndex = ipv6AddrComboIndex;
    }

    /**
     * <code>getIpv6AddrComboCtl0</code>
     * @return String[]
     */
    public String[] getIpv6AddrComboCtl0() {
        return ipv6AddrComboCtl0;
    }

    /**
     * <code>setIpv6AddrComboCtl0</code>
     * @param ipv6AddrComboCtl0 String[]
     */
    public void setIpv6AddrComboCtl0(String[] ipv6AddrComboCtl0) {
        this.ipv6AddrComboCtl0 = ipv6AddrComboCtl0;
    }

    /**
     * <code>getIpv6AddrTextCtl1</code>
     * @return String[]
     */
    public String[] getIpv6AddrTextCtl1() {
        return ipv6AddrTextCtl1;
    }

    /**
     * <code>setIpv6AddrTextCtl1</code>
     * @param ipv6AddrTextCtl1 String[]
     */
    public void setIpv6AddrTextCtl1(
     String[] ipv6AddrTextCtl1) {
        this.ipv6AddrTextCtl1 = ipv6AddrTextCtl1;
    }

}
