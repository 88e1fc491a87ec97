/*
 * Holds the state of a forced-login dialog for one array as a plain mutable bean: the target array
 * name plus five boolean flags, each read and written only through its own getter and setter. No
 * method checks or combines the values, and no setter touches any field but its own, so the order
 * of calls does not matter. Four flags start false and the login-button flag starts true, so a new
 * instance describes a dialog whose login button is shown and in which nothing has yet been chosen
 * or pressed.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 *
 * アレイ強制ログインダイアログFormクラスです。
 *
 */
public class ShowUnitForceLoginDialogForm extends BaseForm {

    /** シリアルID */
    private static final long serialVersionUID = 0L;

    // ---------------------------------------------------------------------------------

    /** 強制管理ログインが指定されたかどうか */
    private boolean forceLogin = false;

    /** 再起動後ログインをするかどうか */
    private boolean rebootLogin = false;

    /** ログイン対象のアレイ名 */
    private String loginArrayName;

    /** 処理が終了したかどうか */
    private boolean processEnd = false;

    /** 強制切断・サービス移行ボタンが押されたかどうか */
    private boolean buttonPressed = false;

    /** ログインボタンを表示するかどうか */
    private boolean showLoginButton = true;

    // ---------------------------------------------------------------------------------

    /** 
     *
     * コンストラクタ
     *
     */
    public ShowUnitForceLoginDialogForm() {
    }

    /**
     *
     * ログイン対象のアレイ名 取得メソッドです。
     *
     * @return String ログイン対象のアレイ名
     *
     */
    public String getLoginArrayName() {
        // Returns null until setLoginArrayName is called, because the field has no initial value.
        return loginArrayName;
    }

    /**
     *
     * ログイン対象のアレイ名 設定メソッドです。
     *
     * @param arrayName ログイン対象のアレイ名
     *
     */
    public void setLoginArrayName(String arrayName) {
        // The name is stored as given, with no trimming or check, so null or an empty string is
        // kept as is.
        this.loginArrayName = arrayName;
    }

    /**
     * 
     * 再起動後ログインをするかどうかを取得します。
     * 
     * @return boolean 再起動後ログインをするかどうか
     *
     */
    public boolean isRebootLogin() {
        return rebootLogin;
    }

    /**
     * 
     * 再起動後ログインをするかどうかを設定します。
     * 
     * @param isRebootSelect 再起動後ログインをするかどうか
     *
     */
    public void setRebootLogin(boolean isRebootSelect) {
        // Only this field changes; selecting reboot login here does not alter the force-login flag
        // or any other state.
        this.rebootLogin = isRebootSelect;
    }

    /**
     * 
     * 強制ログインが選択されたかどうかを取得します。
     * 
     * @return boolean 強制ログインが選択されたかどうか
     */
    public boolean isForceLogin() {
        return forceLogin;
    }

    /**
     * 
     * 強制ログインが選択されたかどうかを設定します。
     * 
     * @param forceLogin 強制ログインが選択されたかどうか
     */
    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    /**
     * 
     * 処理が終了したかどうかを取得します。
     * 
     * @return boolean 処理が終了したかどうか
     */
    public boolean isProcessEnd() {
        // Stays false for a new instance until a caller marks the processing as finished.
        return processEnd;
    }

    /**
     * 
     * 処理が終了したかどうかを設定します。
     * 
     * @param isProcessEnd 処理が終了したかどうか
     */
    public void setProcessEnd(boolean isProcessEnd) {
        this.processEnd = isProcessEnd;
    }

    /**
     * 
     * 
     * 強制切断・サービス移行ボタンが押されたかどうかを取得します。
     * 
     * @return boolean 強制切断・サービス移行ボタンが押されたかどうか
     * 
     */
    public boolean isButtonPressed() {
        return this.buttonPressed;
    }

    /**
     * 
     * 強制切断・サービス移行ボタンが押されたかどうかを設定します。
     * 
     * @param isButtonPressed 強制切断・サービス移行ボタンが押されたかどうか
     */
    public void setButtonPressed(boolean isButtonPressed) {
        this.buttonPressed = isButtonPressed;
    }

    /**
     * 
     * ログインボタンを表示するかどうか取得します。
     * 
     * @return boolean ログインボタンを表示するかどうか
     */
    public boolean isShowLoginButton() {
        // Unlike the other flags this one starts true, so the login button counts as shown unless
        // a caller turns it off.
        return showLoginButton;
    }

    /**
     * 
     * ログインボタンを表示するかどうか設定します。
     * 
     * @param showLoginButton ログインボタンを表示するかどうか
     */
    public void setShowLoginButton(boolean showLoginButton) {
        this.showLoginButton = showLoginButton;
    }
}
