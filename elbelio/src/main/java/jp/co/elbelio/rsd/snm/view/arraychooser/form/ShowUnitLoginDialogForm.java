package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * アレイログインダイアログ画面の、画面-コントローラ間のデータ受け渡しに使用するFormクラスです。
 *
 */
public class ShowUnitLoginDialogForm extends BaseForm {

    /** ログインダイアログタイプ(PWPダイアログ表示) */
    public static final int LOGIN_DIALOG_TYPE_PWP = 0;

    /** ログインダイアログタイプ(ユーザアカウント・パスワードダイアログ表示) */
    public static final int LOGIN_DIALOG_TYPE_ACCOUNT = 1;

    /** シリアルID */
    private static final long serialVersionUID = 0L;

    /** 強制管理ログイン選択ダイアログを表示するかどうか **/
    private boolean showForceLoginDlg = false;

    /** 強制管理ログイン選択ダイアログの処理が終了したかどうか **/
    private boolean showForceLoginDlgProcEnd = false;

    /** ログイン対象のアレイ名 */
    private String loginArrayName;

    /** ユーザエラーメッセージ(最大ID数超えかどうかを表示に利用) */
    private String sessionMaxOverMsg = null;
    
    /** ユーザエラーメッセージ(PWPダイアログ用) */
    private String pwpErrorMsg = null;

    /** 切断モードかどうか(true:切断モード false:ログインモード) */
    private boolean disconMode = false;

    /** ユーザID */
    private String userID = "";

    /** パスワード */
    private String password = "";

    /** OKボタンが押されたかどうか */
    private boolean okPressed = false;

    /** ログインに成功したかどうか */
    private boolean succeedLogin = false;

    /** 再起動後ログインをするかどうか（true:ログインをする false:ログインをしない） */
    private boolean rebootLogin = false;


    /**
     * 
     * 
     * コンストラクタ
     * 
     */
    public ShowUnitLoginDialogForm() {
    }


    /**
     * 
     * ログイン対象のアレイ名 取得メソッドです。
     * 
     * @return String ログイン対象のアレイ名
     * 
     */
    public String getLoginArrayName() {
        // Returns null until a name is set, because the field has no initial value.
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
        this.loginArrayName = arrayName;
    }


    /**
     * 
     * ユーザID取得メソッドです。<br>
     * 
     * @return String ユーザID
     * 
     */
    public String getUserID() {
        // Starts as an empty string rather than null, but setUserID(null) stores null, so a null
        // result is still possible.
        return userID;
    }


    /**
     * 
     * ユーザID設定メソッドです。<br>
     * 
     * @param userID ユーザID
     * 
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }


    /**
     * 
     * パスワード取得メソッドです。<br>
     * 
     * @return String パスワード
     * 
     */
    public String getPassword() {
        // Starts as an empty string rather than null, but setPassword(null) stores null, so a null
        // result is still possible.
        return password;
    }


    /**
     * 
     * パスワード設定メソッドです。<br>
     * 
     * @param password パスワード
     * 
     */
    public void setPassword(String password) {
        this.password = password;
    }


    /**
     * 
     * OKボタンが押されたかどうかを取得します。<br>
     * 
     * @return boolean OKボタンが押されたかどうか
     * 
     */
    public boolean isOkPressed() {
        return okPressed;
    }


    /**
     * 
     * OKボタンが押されたかどうかを設定します。<br>
     * 
     * @param isOkPressed OKボタンが押されたかどうか
     * 
     */
    public void setOkPressed(boolean isOkPressed) {
        this.okPressed = isOkPressed;
    }


    /**
     * 
     * ログインに成功したかどうかを取得します。
     * 
     * @return boolean ログインに成功したかどうか
     * 
     */
    public boolean isSucceedLogin() {
        // Starts as false, so a login counts as failed until success is set explicitly.
        return succeedLogin;
    }


    /**
     * 
     * ログインに成功したかどうかを設定します。
     * 
     * @param isLoginSuccess ログインに成功したかどうか
     * 
     */
    public void setSucceedLogin(boolean isLoginSuccess) {
        this.succeedLogin = isLoginSuccess;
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
        this.rebootLogin = isRebootSelect;
    }


    /**
     * 
     * PWPエラーメッセージを取得します。
     * 
     * @return String PWPエラーメッセージ
     * 
     */
    public String getPwpErrorMsg() {
        // Null means no PWP error message has been set, and a new form starts that way.
        return pwpErrorMsg;
    }


    /**
     * 
     * PWPエラーメッセージを設定します。
     * 
     * @param pwpErrorMsg PWPエラーメッセージ
     * 
     */
    public void setPwpErrorMsg(String pwpErrorMsg) {
        this.pwpErrorMsg = pwpErrorMsg;
    }


    /**
     * 
     * 切断モードかどうかを取得します。
     * 
     * @return boolean 切断モードかどうか(true:切断モード false:ログインモード)
     * 
     */
    public boolean isDisconMode() {
        // False, the initial value, means login mode and true means disconnect mode.
        return disconMode;
    }


    /**
     * 
     * 切断モードかどうかを設定します。
     * 
     * @param disconMode 切断モードかどうか(true:切断モード false:ログインモード)
     * 
     */
    public void setDisconMode(boolean disconMode) {
        this.disconMode = disconMode;
    }


    /**
     * 
     * 強制管理ログイン選択ダイアログを表示するかどうかを取得します。
     * 
     * @return boolean ダイアログを表示するかどうか
     * 
     */
    public boolean isShowForceLoginDlg() {
        // Starts as false, so the forced login choice dialog is not shown until a caller sets
        // this.
        return showForceLoginDlg;
    }


    /**
     * 
     * 強制管理ログイン選択ダイアログを表示するかどうかを設定します。
     * 
     * @param isShowForceLoginDlg ダイアログを表示するかどうか
     * 
     */
    public void setShowForceLoginDlg(boolean isShowForceLoginDlg) {
        this.showForceLoginDlg = isShowForceLoginDlg;
    }


    /**
     * 
     * 強制管理ログイン選択ダイアログの処理が終了したかどうか
     * 
     * @return boolean ダイアログの処理が終了したかどうか
     * 
     */
    public boolean isShowForceLoginDlgProcEnd() {
        // Starts as false and is kept apart from the display flag, so "shown" and "finished" are
        // tracked separately.
        return showForceLoginDlgProcEnd;
    }


    /**
     * 
     * 
     * 強制管理ログイン選択ダイアログの処理が終了したかどうか
     * 
     * @param isShowForceLoginDlgProcEnd ダイアログの処理が終了したかどうか
     * 
     */
    public void setShowForceLoginDlgProcEnd(boolean isShowForceLoginDlgProcEnd) {
        this.showForceLoginDlgProcEnd = isShowForceLoginDlgProcEnd;
    }


    /**
     * 
     * 最大ID数超えメッセージを取得します。
     * 
     * @return String 最大ID数超えメッセージ
     * 
     */
    public String getSessionMaxOverMsg() {
        // Null means no message for exceeding the maximum number of IDs has been set, and a new
        // form starts that way.
        return sessionMaxOverMsg;
    }


    /**
     * 
     * 最大ID数超えメッセージを設定します。
     * 
     * @param sessionMaxOverMsg 最大ID数超えメッセージ
     * 
     */
    public void setSessionMaxOverMsg(String sessionMaxOverMsg) {
        this.sessionMaxOverMsg = sessionMaxOverMsg;
    }
}
