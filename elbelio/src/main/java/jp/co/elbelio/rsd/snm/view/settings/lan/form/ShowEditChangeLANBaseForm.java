/*
 * Base for the LAN edit and change dialog forms, holding the flags they share: whether the view is
 * the first display, whether input checks have run, two confirmation flags, controller mode, IPv6
 * and account availability, and a protocol version. Most fields are protected so subclasses can
 * read them directly, but confirmMainteIP is private and reachable only through its accessors.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditChangeLANBaseForm</code>
 * 
 * 管理LAN設定・メンテナンスLAN設定Base Form
 */
public class ShowEditChangeLANBaseForm extends ProcedureForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    // ////////////////////////////////////
    // 単一変数
    // ////////////////////////////////////

    /** フラグ(初回表示かどうか) */
    protected boolean firstView = true;

    /** フラグ(入力規則チェックを行ったかどうか) */
    protected boolean checkedParam = false;

    /** フラグ(メンテナンスLAN設定ダイアログ: IPアドレス無効警告の確認) */
    private boolean confirmMainteIP = true;

    /** フラグ(管理LAN設定ダイアログ: 再ログイン確認) */
    protected boolean confirmACLogout = true;

    /** フラグ(筐体が単一モードかどうか) */
    protected boolean singleMode = true;

    /** フラグ(IPv6が有効かどうか) */
    protected boolean enableIPv6 = false;

    /** フラグ(Account設定が有効かどうか) */
    protected boolean enableAccount = false;

    /** プロトコルバージョン */
    protected int protocolVer = 0;

    // ////////////////////////////////////
    // Getter/Setter
    // ////////////////////////////////////

    /**
     * <code>isFirstView</code>
     * 
     * @return boolean
     */
    public boolean isFirstView() {
        // Starts true, so a new form reports a first display until setFirstView(false) is called.
        return firstView;
    }

    /**
     * <code>setFirstView</code>
     * 
     * @param firstView
     *            boolean
     */
    public void setFirstView(
     boolean firstView) {
        // Overwrites the flag in either direction, so setting true again restores the
        // first-display state.
        this.firstView = firstView;
    }

    /**
     * <code>isCheckedParam</code>
     * 
     * @return boolean
     */
    public boolean isCheckedParam() {
        // Starts false; it reports only what a caller last stored, as no method here runs any
        // check.
        return checkedParam;
    }

    /**
     * <code>setCheckedParam</code>
     * 
     * @param checkedParam
     *            boolean
     */
    public void setCheckedParam(
     boolean checkedParam) {
        this.checkedParam = checkedParam;
    }

    /**
     * <code>isConfirmMainteIP</code>
     * 
     * @return boolean
     */
    public boolean isConfirmMainteIP() {
        // Starts true like confirmACLogout; unlike the other flags it is private, so subclasses go
        // through this getter.
        return confirmMainteIP;
    }

    /**
     * <code>setConfirmMainteIP</code>
     * 
     * @param confirmMainteIP
     *            boolean
     */
    public void setConfirmMainteIP(
     boolean confirmMainteIP) {
        this.confirmMainteIP = confirmMainteIP;
    }

    /**
     * <code>isConfirmACLogout</code>
     * 
     * @return boolean
     */
    public boolean isConfirmACLogout() {
        return confirmACLogout;
    }

    /**
     * <code>setConfirmACLogout</code>
     * 
     * @param confirmACLogout
     *            boolean
     */
    public void setConfirmACLogout(
     boolean confirmACLogout) {
        this.confirmACLogout = confirmACLogout;
    }

    /**
     * <code>isSingleMode</code>
     * 
     * @return boolean
     */
    public boolean isSingleMode() {
        // Defaults to true here, the opposite of the singleMode default in the port-number dialog
        // form.
        return singleMode;
    }

    /**
     * <code>setSingleMode</code>
     * 
     * @param singleMode
     *            boolean
     */
    public void setSingleMode(
     boolean singleMode) {
        this.singleMode = singleMode;
    }

    /**
     * <code>isEnableIPv6</code>
     * 
     * @return boolean
     */
    public boolean isEnableIPv6() {
        // Starts false, so IPv6 is treated as off until a caller sets it.
        return enableIPv6;
    }

    /**
     * <code>setEnableIPv6</code>
     * 
     * @param enableIPv6
     *            boolean
     */
    public void setEnableIPv6(
     boolean enableIPv6) {
        this.enableIPv6 = enableIPv6;
    }

    /**
     * <code>isEnableAccount</code>
     * 
     * @return boolean
     */
    public boolean isEnableAccount() {
        // Starts false; subclasses inherit this single field rather than declaring their own.
        return enableAccount;
    }

    /**
     * <code>setEnableAccount</code>
     * 
     * @param enableAccount
     *            boolean
     */
    public void setEnableAccount(
     boolean enableAccount) {
        this.enableAccount = enableAccount;
    }

    /**
     * <code>getProtocolVer</code>
     * 
     * @return int
     */
    public int getProtocolVer() {
        // Defaults to 0 and is stored without a range check; the meaning of each value is not
        // defined in this class.
        return protocolVer;
    }

    /**
     * <code>setProtocolVer</code>
     * 
     * @param protocolVer
     *            int
     */
    public void setProtocolVer(
     int protocolVer) {
        this.protocolVer = protocolVer;
    }
}
