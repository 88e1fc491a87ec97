package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm;

/**
 * アレイ切替ダイアログのフォームクラス。
 */
public class ShowSwitchArrayDialogForm extends ShowRebootDialogForm {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 0L;

    // アレイ切替情報設定
    /** アレイ切替情報設定・ControlPanel0A */
    private String ip0A = null;
    /** アレイ切替情報設定・ControlPanel0B */
    private String ip0B = null;
    /** アレイ切替情報設定・ControlPanel1A */
    private String ip1A = null;
    /** アレイ切替情報設定・ControlPanel1B */
    private String ip1B = null;
    /** アレイ切替情報設定・am2Flg */
    private String am2Flg = null;

    /**
     * Every field here starts as null and is never given a default, so each getter returns null
     * until its setter runs.
     */
    private String skipInput = null;

    private String confirmInput = null;

    /**
     * The old and new arrays are stored and returned by reference, not copied. Changing an element
     * of the caller's array after the set, or of a returned array, changes this form's content.
     */
    private String[] oldDHCP = null;

    private String[] oldIP = null;

    private String[] oldSub = null;

    private String[] oldGW = null;

    private String[] oldNego = null;

    /**
     * Nothing in this class checks that the new arrays match the old ones in length. Code that
     * pairs them by index must check this itself.
     */
    private String[] newDHCP = null;

    private String[] newIP = null;

    private String[] newSub = null;

    private String[] newGW = null;

    private String[] newNego = null;

    private String simpleUG = null;

    private String switchArrayTabID = null;

    /**
     * This field has no explicit initializer, but as an object field it is null by default just
     * like the others.
     */
    private String checkFlg;

    /**
     * ControlPanel0A IPアドレス情報の取得
     * @return ControlPanel0A IPアドレス情報の取得
     */
    public String getIp0A() {
        return ip0A;
    }
    /**
     * ControlPanel0A IPアドレス情報の設定
     * @param controlPanel0A ControlPanel0A IPアドレス情報
     */
    public void setIp0A(String controlPanel0A) {
        // The parameter names differ from the field names (controlPanel0A for ip0A). The bean
        // property name still comes from the method name, ip0A, so that is the name request
        // parameters must use.
        ip0A = controlPanel0A;
    }

    /**
     * ControlPanel0B IPアドレス情報の取得
     * @return ControlPanel0B IPアドレス情報の取得
     */
    public String getIp0B() {
        return ip0B;
    }
    /**
     * ControlPanel0B IPアドレス情報の設定
     * @param controlPanel0B ControlPanel0B IPアドレス情報
     */
    public void setIp0B(String controlPanel0B) {
        ip0B = controlPanel0B;
    }

    /**
     * ControlPanel1A IPアドレス情報の取得
     * @return ControlPanel1A IPアドレス情報の取得
     */
    public String getIp1A() {
        return ip1A;
    }
    /**
     * ControlPanel1A IPアドレス情報の設定
     * @param controlPanel1A ControlPanel1A IPアドレス情報
     */
    public void setIp1A(String controlPanel1A) {
        ip1A = controlPanel1A;
    }

    /**
     * ControlPanel1B IPアドレス情報の取得
     * @return ControlPanel1B IPアドレス情報の取得
     */
    public String getIp1B() {
        return ip1B;
    }
    /**
     * ControlPanel1B IPアドレス情報の設定
     * @param controlPanel1B ControlPanel1B IPアドレス情報
     */
    public void setIp1B(String controlPanel1B) {
        ip1B = controlPanel1B;
    }

    /**
     * am2Flg情報の取得
     * @return am2Flg
     */
    public String getAm2Flg() {
        return am2Flg;
    }
    /**
     * am2Flg情報の設定
     * @param am2Flg
     */
    public void setAm2Flg(String am2Flg) {
        // Kept as a String, not a boolean. No check is made here on what value it holds.
        this.am2Flg = am2Flg;
    }

    /**
     * @return confirmInput
     */
    public String getConfirmInput() {
        return confirmInput;
    }

    /**
     * @param confirmInput
     */
    public void setConfirmInput(String confirmInput) {
        this.confirmInput = confirmInput;
    }

    /**
     * @return simpleUG
     */
    public String getSimpleUG() {
        return simpleUG;
    }

    /**
     * @param simpleUG
     */
    public void setSimpleUG(String simpleUG) {
        this.simpleUG = simpleUG;
    }

    /**
     * @return newDHCP
     */
    public String[] getNewDHCP() {
        // Returns the stored array itself, so edits by the caller reach this form.
        return newDHCP;
    }

    /**
     * @param newDHCP
     */
    public void setNewDHCP(String[] newDHCP) {
        this.newDHCP = newDHCP;
    }

    /**
     * @return newGW
     */
    public String[] getNewGW() {
        return newGW;
    }

    /**
     * @param newGW
     */
    public void setNewGW(String[] newGW) {
        this.newGW = newGW;
    }

    /**
     * @return newIP
     */
    public String[] getNewIP() {
        return newIP;
    }

    /**
     * @param newIP
     */
    public void setNewIP(String[] newIP) {
        this.newIP = newIP;
    }

    /**
     * @return newNego
     */
    public String[] getNewNego() {
        return newNego;
    }

    /**
     * @param newNego
     */
    public void setNewNego(String[] newNego) {
        this.newNego = newNego;
    }

    /**
     * @return newSub
     */
    public String[] getNewSub() {
        return newSub;
    }

    /**
     * @param newSub
     */
    public void setNewSub(String[] newSub) {
        this.newSub = newSub;
    }

    /**
     * @return skipInput
     */
    public String getSkipInput() {
        return skipInput;
    }

    /**
     * @param skipInput
     */
    public void setSkipInput(String skipInput) {
        this.skipInput = skipInput;
    }

    /**
     * @return oldNego
     */
    public String[] getOldNego() {
        return oldNego;
    }

    /**
     * @param oldNego
     */
    public void setOldNego(String[] oldNego) {
        this.oldNego = oldNego;
    }

    /**
     * @return oldDHCP
     */
    public String[] getOldDHCP() {
        return oldDHCP;
    }

    /**
     * @param oldDHCP
     */
    public void setOldDHCP(String[] oldDHCP) {
        this.oldDHCP = oldDHCP;
    }

    /**
     * @return oldGW
     */
    public String[] getOldGW() {
        return oldGW;
    }

    /**
     * @param oldGW
     */
    public void setOldGW(String[] oldGW) {
        this.oldGW = oldGW;
    }

    /**
     * @return oldIP
     */
    public String[] getOldIP() {
        return oldIP;
    }

    /**
     * @param oldIP
     */
    public void setOldIP(String[] oldIP) {
        this.oldIP = oldIP;
    }

    /**
     * @return oldSub
     */
    public String[] getOldSub() {
        return oldSub;
    }

    /**
     * @param oldSub
     */
    public void setOldSub(String[] oldSub) {
        this.oldSub = oldSub;
    }

    /**
     * スイッチアレイ通信結果詳細画面スイッチアレイ通信タブIDの取得
     * @return スイッチアレイ通信結果詳細画面スイッチアレイ通信タブID
     */
    public String getSwitchArrayTabID() {
        return switchArrayTabID;
    }
    /**
     * スイッチアレイ通信結果詳細画面スイッチアレイ通信タブIDの設定
     * @param           switchArrayTabID スイッチアレイ通信タブID
     */
    public void setSwitchArrayTabID(String switchArrayTabID) {
        // Stored as given. An empty or null ID is not rejected here.
        this.switchArrayTabID = switchArrayTabID;
    }

    /**
     * インタフェース毎のチェックをしたか否かの判定フラグの取得
     * @return チェックフラグ
     */
    public String getCheckFlg() {
        return checkFlg;
    }
    /**
     * インタフェース毎のチェックをしたか否かの判定フラグの設定
     * @param checkFlg チェックフラグ
     */
    public void setCheckFlg(String checkFlg) {
        this.checkFlg = checkFlg;
    }

}
