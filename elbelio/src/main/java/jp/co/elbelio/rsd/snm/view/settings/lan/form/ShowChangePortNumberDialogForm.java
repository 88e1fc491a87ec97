/*
 * Holds the flags and port-number texts for a dialog that confirms a change of managed port
 * numbers on one or two controllers. It extends ProcedureForm directly rather than the LAN base
 * form, so it declares its own singleMode and enableAccount with their own defaults. The flags
 * record whether the encrypted port is enabled and in use, whether each controller is healthy,
 * whether its ports are to change, and whether the user has confirmed. Port numbers are kept as
 * text per controller, one encrypted and one unencrypted.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangePortNumberDialogForm</code>
 * 
 * 管理対象ポート番号確認ダイアログForm
 */
public class ShowChangePortNumberDialogForm extends ProcedureForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false, so an untouched form treats the encrypted SNM port as disabled.
     */
    private boolean enableSecure = false; // 暗号化SNMが有効か

    /**
     * Kept apart from enableSecure, which says the encrypted port is enabled; this one records
     * whether the connection uses that port.
     */
    private boolean secureConected = false; // 暗号化ポートで接続しているか

    /**
     * Defaults to false here, while ShowEditChangeLANBaseForm defaults its own singleMode to true,
     * so each form must be set explicitly when the values need to agree.
     */
    private boolean singleMode = false; // 単一コントローラ構成かどうか

    /**
     * Both controller health flags default to true, so a form nobody fills in treats both
     * controllers as working.
     */
    private boolean enableCtl0 = true; // コントローラ0が正常か

    private boolean enableCtl1 = true; // コントローラ1が正常か

    /**
     * Defaults to false for both controllers, meaning no port change is requested until a setter
     * says otherwise.
     */
    private boolean chgController0 = false; // コントローラ0のポート番号を変更するか

    private boolean chgController1 = false; // コントローラ1のポート番号を変更するか

    /**
     * Port numbers are held as strings that are null until set; no parsing or range check happens
     * in this class.
     */
    private String nonSecPortNum0; // 非暗号化SNMポート番号のテキスト(コントローラ0)

    private String secPortNum0; // 暗号化SNMポート番号のテキスト(コントローラ0)

    private String nonSecPortNum1; // 非暗号化SNMポート番号のテキスト(コントローラ1)

    private String secPortNum1; // 暗号化SNMポート番号のテキスト(コントローラ1)

    private boolean enableAccount = false; // Accountが設定されているか

    /**
     * Starts false; setConfirmed is the only method in this class that changes it.
     */
    private boolean confirmed = false; // 確認済みか

    /**
     * <code>isEnableSecure</code>
     * 
     * @return boolean
     */
    public boolean isEnableSecure() {
        return enableSecure;
    }

    /**
     * <code>setEnableSecure</code>
     * 
     * @param isSecure
     *            boolean
     */
    public void setEnableSecure(
     boolean isSecure) {
        // The parameter name differs from the field, but the method only overwrites enableSecure.
        enableSecure = isSecure;
    }

    /**
     * <code>isSecureConected</code>
     * 
     * @return boolean
     */
    public boolean isSecureConected() {
        return secureConected;
    }

    /**
     * <code>setSecureConected</code>
     * 
     * @param isSecureConnect
     *            boolean
     */
    public void setSecureConected(
     boolean isSecureConnect) {

        // Method and field keep the spelling Conected, so bean-style property access uses the name
        // secureConected.
        secureConected = isSecureConnect;
    }

    /**
     * <code>isSingleMode</code>
     * 
     * @return boolean
     */
    public boolean isSingleMode() {
        return singleMode;
    }

    /**
     * <code>setSingleMode</code>
     * 
     * @param isSingleMode
     *            boolean
     */
    public void setSingleMode(
     boolean isSingleMode) {
        this.singleMode = isSingleMode;
    }

    /**
     * <code>isEnableCtl0</code>
     * 
     * @return boolean
     */
    public boolean isEnableCtl0() {
        return enableCtl0;
    }

    /**
     * <code>setEnableCtl0</code>
     * 
     * @param enableCtl0
     *            boolean
     */
    public void setEnableCtl0(
     boolean enableCtl0) {
        this.enableCtl0 = enableCtl0;
    }

    /**
     * <code>isEnableCtl1</code>
     * 
     * @return boolean
     */
    public boolean isEnableCtl1() {
        return enableCtl1;
    }

    /**
     * <code>setEnableCtl1</code>
     * 
     * @param enbalCtl1
     *            boolean
     */
    public void setEnableCtl1(
     boolean enbalCtl1) {
        this.enableCtl1 = enbalCtl1;
    }

    /**
     * <code>isChgController0</code>
     * 
     * @return boolean
     */
    public boolean isChgController0() {
        return chgController0;
    }

    /**
     * <code>setChgController0</code>
     * 
     * @param chgController0
     *            boolean
     */
    public void setChgController0(
     boolean chgController0) {

        this.chgController0 = chgController0;
    }

    /**
     * <code>isChgController1</code>
     * 
     * @return boolean
     */
    public boolean isChgController1() {

        return chgController1;
    }

    /**
     * <code>setChgController1</code>
     * 
     * @param chgController1
     *            boolean
     */
    public void setChgController1(
     boolean chgController1) {

        this.chgController1 = chgController1;
    }

    /**
     * <code>getNonSecPortNum0</code>
     * 
     * @return String
     */
    public String getNonSecPortNum0() {

        return nonSecPortNum0;
    }

    /**
     * <code>setNonSecPortNum0</code>
     * 
     * @param nonSecPortNum0
     *            String
     */
    public void setNonSecPortNum0(
     String nonSecPortNum0) {

        this.nonSecPortNum0 = nonSecPortNum0;
    }

    /**
     * <code>getSecPortNum0</code>
     * 
     * @return String
     */
    public String getSecPortNum0() {

        return secPortNum0;
    }

    /**
     * <code>setSecPortNum0</code>
     * 
     * @param secPortNum0
     *            String
     */
    public void setSecPortNum0(
     String secPortNum0) {

        this.secPortNum0 = secPortNum0;
    }

    /**
     * <code>getNonSecPortNum1</code>
     * 
     * @return String
     */
    public String getNonSecPortNum1() {

        return nonSecPortNum1;
    }

    /**
     * <code>setNonSecPortNum1</code>
     * 
     * @param nonSecPortNum1
     *            String
     */
    public void setNonSecPortNum1(
     String nonSecPortNum1) {

        this.nonSecPortNum1 = nonSecPortNum1;
    }

    /**
     * <code>getSecPortNum1</code>
     * 
     * @return String
     */
    public String getSecPortNum1() {

        return secPortNum1;
    }

    /**
     * <code>setSecPortNum1</code>
     * 
     * @param secPortNum1
     *            String
     */
    public void setSecPortNum1(
     String secPortNum1) {

        this.secPortNum1 = secPortNum1;
    }

    /**
     * <code>isConfirmed</code>
     * 
     * @return boolean
     */
    public boolean isConfirmed() {

        return confirmed;
    }

    /**
     * <code>setConfirmed</code>
     * 
     * @param confirmed
     *            boolean
     */
    public void setConfirmed(
     boolean confirmed) {

        this.confirmed = confirmed;
    }

    /**
     * <code>isEnableAccount</code>
     * 
     * @return boolean
     */
    public boolean isEnableAccount() {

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

        // Independent of the enableAccount in ShowEditChangeLANBaseForm, since this class does not
        // extend that form.
        this.enableAccount = enableAccount;
    }

}
