package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * リブート中であることをユーザーに伝えるダイアログ画面のFormクラスです。
 * 
 */
public class ShowRebootDialogForm extends AsyncTaskForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;
    
    /** TableのContext */
    private String tableContext;

    /** 強制ログインダイアログ表示 */
    private boolean showForceLoginDlg = false;
    
    /** 強制ログインダイアログ表示処理終了状態 */
    private boolean showForceLoginDlgProcEnd = false;
    
    /** リブート中のユニット名  */
    private String rebootUnitName;
    
    /** サイトが設定するリブート時間（秒）を示すメッセージ */
    private String rebootTimeMsg;
    
    /** キャンセルボタンが押下されたかどうか */
    private boolean cancelPressed = false;
    
    /** サブシステムの所有権 */
    private boolean ownerSubsystem = true;
    
    /** ログインダイアログタイプの定義 */
    public static final int LOGIN_DIALOG_TYPE_PWP            = 0;
    /**
     * Each reboot type is its base type plus 2: PWP is 0 and PWP_REBOOT is 2, ACCOUNT is 1 and
     * ACCOUNT_REBOOT is 3. No field of this form holds one of these values.
     */
    public static final int LOGIN_DIALOG_TYPE_ACCOUNT        = 1;
    public static final int LOGIN_DIALOG_TYPE_PWP_REBOOT     = 2;
    public static final int LOGIN_DIALOG_TYPE_ACCOUNT_REBOOT = 3;

    /** ログインダイアログ、ユニット名 */
    private String loginArrayName;
    /** ログインダイアログ、PWPログインエラーメッセージ */
    private String pwpErrorMsg = null;
    /** ログインダイアログ、セッション最大数ログインエラーメッセージ */
    private String sessionMaxOverMsg = null;
    /** ログインダイアログ、接続モード*/
    private boolean disconMode;
    /** ログインダイアログ、ユーザID */
    private String userID = "";
    /** ログインダイアログ、パスワード */
    private String password = "";
    /** ログインダイアログOK状態 */
    private boolean okPressed = false;
    /** ログインダイアログログイン成功状態 */
    private boolean succeedLogin = false;
    /** リブート中にログイン時の状態 */
    private boolean rebootLogin = false;
    
    /** 強制ログインダイアログを表示するか否か */
    private boolean forceLogin = false;
    
    /** 強制ログインダイアログ表示処理状態 */
    private boolean processEnd = false;
    
    /** ログインボタン押下の場合の処理済み判断用 */
    private boolean buttonPressed = false;
    
    /** リブート完了後ログインボタン表示 */
    private boolean showLoginButton = false;
    
    
    /**
     * <p>OwnerSubsystemを取得します。
     * 
     * @return ownerSubsystem OwnerSubsystem
     */
    public boolean isOwnerSubsystem() {
        // Defaults to true.
        return ownerSubsystem;
    }

    /**
     * <p>ownerSubsystemを設定します。
     * 
     * @param ownerSubsystem OwnerSubsystem
     */
    public void setOwnerSubsystem(boolean ownerSubsystem) {
        this.ownerSubsystem = ownerSubsystem;
    }
    
    /**
     * <p>Tableのコンテキストを取得します。
     * 
     * @return テーブルのコンテキスト
     */
    public String getTableContext() {
        return tableContext;
    }
    
    /**
     * Tableのコンテキストを設定します。
     * 
     * @param tableContext Tableのコンテキスト
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

    /**
     * <p>リブート中のユニット名を取得します。
     * 
     * @return リブート中のユニット名
     */
    public String getRebootUnitName() {
        return rebootUnitName;
    }

    /**
     * <p>リブート中のユニット名を設定します。
     * 
     * @param rebootUnitName リブート中のユニット名
     */
    public void setRebootUnitName(String rebootUnitName) {
        this.rebootUnitName = rebootUnitName;
    }

    /**
     * <p>サイトが設定するリブート時間（秒）を示すメッセージを取得します。
     * 
     * @return サイトが設定するリブート時間（秒）を示すメッセージ
     */
    public String getRebootTimeMsg() {
        return rebootTimeMsg;
    }

    /**
     * <p>サイトが設定するリブート時間（秒）を示すメッセージを設定します。
     * 
     * @param rebootTimeMsg サイトが設定するリブート時間（秒）を示すメッセージ
     */
    public void setRebootTimeMsg(String rebootTimeMsg) {
        this.rebootTimeMsg = rebootTimeMsg;
    }

    /**
     * <p>キャンセルボタンが押下されたかどうかを取得します。
     * 
     * @return true  -> キャンセルボタン押下済み
     *         false -> キャンセルボタン未押下
     */
    public boolean isCancelPressed() {
        // Defaults to false.
        return cancelPressed;
    }
    
    /**
     * <p>キャンセルボタンが押下されたかどうかを設定します。
     * 
     * @param cancelPressed キャンセルボタンが押下されたかどうか
     */
    public void setCancelPressed(boolean cancelPressed) {
        this.cancelPressed = cancelPressed;
    }
    
    /**
     * <p>ログインダイアログ、ユニット名を取得します。
     * 
     * @return loginArrayName ユニット名
     */
    public String getLoginArrayName() {
        return loginArrayName;
    }

    /**
     * <p>ログインダイアログ、ユニット名を設定します。
     * 
     * @param loginArrayName ユニット名
     */
    public void setLoginArrayName(String loginArrayName) {
        this.loginArrayName = loginArrayName;
    }
    
    /**
     * <p>ログインダイアログ、ユーザIDを取得します。
     * 
     * @return userID ユーザID
     */
    public String getUserID() {
        // Defaults to an empty string, not null.
        return userID;
    }

    /**
     * <p>ログインダイアログ、ユーザIDを設定します。
     * 
     * @param userID ユーザID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }
    
    /**
     * <p>ログインダイアログ、パスワードを取得します。
     * 
     * @return password パスワード
     */
    public String getPassword() {
        // Defaults to an empty string, not null. The password is held as a plain String for as
        // long as the form is kept.
        return password;
    }

    /**
     * <p>ログインダイアログ、パスワードを設定します。
     * 
     * @param password パスワード
     */
    public void setPassword(String password) {
        this.password = password;
    }
    
    /**
     * <p>ログインダイアログOK状態を取得します。
     * 
     * @return okPressed ログインダイアログOK状態
     */
    public boolean isOkPressed() {
        // Defaults to false.
        return okPressed;
    }

    /**
     * <p>ログインダイアログOK状態を設定します。
     * 
     * @param okPressed ログインダイアログOK状態
     */
    public void setOkPressed(boolean okPressed) {
        this.okPressed = okPressed;
    }
    
    /**
    * <p>ログインダイアログ成功状態を取得します。
    * 
    * @return succeedLogin ログインダイアログ成功状態
    */
    public boolean isSucceedLogin() {
        // Defaults to false; nothing in this form sets it.
        return succeedLogin;
    }
    
    /**
     * <p>ログインダイアログ成功状態を設定します。
     * 
     * @param succeedLogin ログインダイアログ成功状態
     */
    public void setSucceedLogin(boolean succeedLogin) {
        this.succeedLogin = succeedLogin;
    }
    
    /**
     * <p>リブート中にログイン時の状態を取得します。
     * 
     * @return true:リブート中にログイン成功 false:未ログイン
     */
    public boolean isRebootLogin() {
        // Defaults to false.
        return rebootLogin;
    }
    
    /**
     * <p>リブート中にログイン時の状態を設定します。
     * 
     * @param rebootLogin リブート中にログイン時の状態
     */
    public void setRebootLogin(boolean rebootLogin) {
        this.rebootLogin = rebootLogin;
    }
    
    /**
     * SM経由でログインユーザ名、パスワードを設定した場合に発生したメッセージを保持します。
     *
     * @return PWP関連の表示メッセージ
     */
    public String getPwpErrorMsg() {
        // Null until set; unlike the user ID and password it has no empty-string default.
        return pwpErrorMsg;
    }

    /**
     * SM経由でログインユーザ名、パスワードを設定した場合に発生したメッセージを設定します。
     *
     * @param pwpErrorMsg 表示メッセージ
     */
    public void setPwpErrorMsg(String pwpErrorMsg) {
        this.pwpErrorMsg = pwpErrorMsg;
    }
    
    /**
     * 接続モードを保持します。
     *
     * @return true：切断モード
     *         false : ログインモード
     */
    public boolean isDisconMode() {
        // Defaults to false, which is login mode.
        return disconMode;
    }

    /**
     * 接続モード情報を設定します
     * 
     * @param disconMode true:切断モード false:ログインモード
     */
    public void setDisconMode(boolean disconMode) {
        this.disconMode = disconMode;
    }
    
    /**
     * <p>強制ログインダイアログを表示するか否かを取得します。
     *
     * @return true  ：強制ログインダイアログを表示（既にアカウント認証済のユーザが存在する）
     *         false ：強制ログインダイアログを表示しない（通常）
     */
    public boolean isShowForceLoginDlg() {
        // Separate from forceLogin; setting either flag leaves the other unchanged.
        return showForceLoginDlg;
    }

    /**
     * <p>強制ログインダイアログを表示するか否かを設定します。
     * 
     * @param showForceLoginDlg 強制ログインダイアログを表示するか否か
     */
    public void setShowForceLoginDlg(boolean showForceLoginDlg) {
        this.showForceLoginDlg = showForceLoginDlg;
    }

    /**
     * <p>強制ログインダイアログ表示処理状態を取得します。
     * （強制ログイン画面の表示要否だけチェックして、表示はしないじょうたいを取得する。）
     *
     * @return true  ：強制ログインダイアログ表示要否チェック済
     *         false ：強制ログインダイアログ表示要否チェックしていない（通常）
     */
    public boolean isShowForceLoginDlgProcEnd() {
        // Separate from processEnd; setting either flag leaves the other unchanged.
        return showForceLoginDlgProcEnd;
    }

    /**
     * <p>強制ログインダイアログ表示処理状態を設定します。
     * （強制ログイン画面の表示要否だけチェックして、表示はしないじょうたいを設定する。）
     * 
     * @param showForceLoginDlgProcEnd 強制ログインダイアログを表示処理状態
     */
    public void setShowForceLoginDlgProcEnd(boolean showForceLoginDlgProcEnd) {
        this.showForceLoginDlgProcEnd = showForceLoginDlgProcEnd;
    }
    
    /**
     * <p>強制ログインダイアログ表示を強制するか否かを取得します。
     *
     * @return true  ：強制ログインダイアログを表示
     *         false ：強制ログインダイアログを表示しない（通常）
     */
    public boolean isForceLogin() {
        // Defaults to false.
        return forceLogin;
    }

    /**
     * <p>強制ログインダイアログを表示するか否かを設定します。
     * 
     * @param forceLogin 強制ログインダイアログを表示するか否か
     */
    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }
    
    /**
     * <p>強制ログインダイアログ表示処理状態を取得します。
     *
     * @return 強制ログインダイアログ表示処理状態
     */
    public boolean isProcessEnd() {
        // Defaults to false.
        return processEnd;
    }

    /**
     * <p>強制ログインダイアログ表示処理状態を設定します。
     * 
     * @param processEnd 強制ログインダイアログ表示処理状態
     */
    public void setProcessEnd(boolean processEnd) {
        this.processEnd = processEnd;
    }
    

    /**
     * <p>ログインボタン押下状態を判定
     *
     * @return true  ：ログインボタン押下あり
     *         false ：ログインボタン押下なし
     */
    public boolean isButtonPressed() {
        // Defaults to false.
        return buttonPressed;
    }

    /**
     * <p>ログインボタン押下状態を設定
     * 
     * @param buttonPressed ログインボタン押下の有無
     */
    public void setButtonPressed(boolean buttonPressed) {
        this.buttonPressed = buttonPressed;
    }
    
    
    /**
     * <p>リブート完了後のログインボタン表示有無を判定
     *
     * @return true  ：ログインボタン表示可
     *         false ：ログインボタン表示不可
     */
    public boolean isShowLoginButton() {
        // Defaults to false, so the login button stays hidden until set.
        return showLoginButton;
    }

    /**
     * <p>リブート完了後のログインボタン表示有無を設定
     * 
     * @param showLoginButton ログインボタン有無を設定
     */
    public void setShowLoginButton(boolean showLoginButton) {
        this.showLoginButton = showLoginButton;
    }

    /**
     * セッション最大数が超過した場合に発生したメッセージを保持します。
     *
     * @return セッション最大数が超過した場合に発生したメッセージ
     */
    public String getSessionMaxOverMsg() {
        // Null until set, like pwpErrorMsg.
        return sessionMaxOverMsg;
    }

    /**
     * セッション最大数が超過した場合に発生したメッセージを設定します。
     *
     * @param sessionMaxOverMsg セッション最大数が超過した場合に発生したメッセージ
     */
    public void setSessionMaxOverMsg(String sessionMaxOverMsg) {
        this.sessionMaxOverMsg = sessionMaxOverMsg;
    }

}
