/*
 * Carries the state of the array pick dialog between requests: the chosen array name, login and
 * force-login flags with the PWP and session-limit messages, strings naming where an operation
 * came from, the monitoring action type, and several display flags. Apart from toString, every
 * member is a plain getter or setter with no checks, so any value, including null or an unnamed
 * number, is stored as given. Booleans start false, strings start null, and monitoringActType
 * starts at 0, ERROR_MONITORING_NONE.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Pick配列選択ダイアログ画面のFormです。
 */
public class ShowPickArrayForm extends ProcedureForm {
    
    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
    
    /** 選択された配列 */
    private String selectedArrayName;
    
    /** 強制ログインダイアログ表示 */
    private boolean showForceLoginDlg = false;
    
    /** 強制ログインダイアログ表示処理終了状態 */
    private boolean showForceLoginDlgProcEnd = false;

    /** ログインダイアログ表示 */
    private boolean showLoginDlg = false;
    
    /** ログインダイアログ、PWPログインエラーメッセージ */
    private String pwpErrorMsg = null;

    /** ログインダイアログ、セッション最大数ログインエラーメッセージ */
    private String sessionMaxOverMsg = null;
    
    /** Validationが必要か否か */
    private boolean successValid = false; 

    /** TableのContext */
    private String tableContext;

    /** オペレーションが発生したプラットフォーム名 */
    private String operatedPlatform; 
    
    /** オペレーションが発生したアプリ名 */
    private String operatedAppName; 
    
    /** オペレーションが発生したアプリのバージョン */
    private String operatedAppVersion; 
    
    /** オペレーション発生元を特定するためのキー１ */
    private String operatedKey1; 
    
    /** オペレーション発生元を特定するためのキー２ */
    private String operatedKey2; 
    
    /** オペレーション発生元を特定するためのキー３ */
    private String operatedKey3; 
    
    /** メンテナンスモード抑止指定の有無 */
    private boolean isMaintenanceModePermission = false;
    
    /** 接続後処理がない障害監視のActionType */
    public static final int ERROR_MONITORING_NONE = 0;
                   
    /** 接続後処理のある障害監視の実行ActionType */
    public static final int ERROR_MONITORING_RUN  = 1;
 
    /** 接続後処理のある障害監視の停止ActionType */
    public static final int ERROR_MONITORING_STOP = 2;
    
    /** 接続後処理の種別 */
    private int monitoringActType = 0;
    
    /** 行タイトルクリック時の判定用 */
    private boolean refreshButtonFlg = false;

    /** ダンプモードかの判定用 */
    private boolean DumpMode = false;
    
    /** 配列追加Wizardの自動起動制御*/
    private boolean openAddArrayWzd = false;
    
    /* Debug用メソッド ----------------------------------------------------*/
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Builds debug text as "name=value," pairs after the base class text. Six fields are left
        // out: showForceLoginDlg, showForceLoginDlgProcEnd, showLoginDlg, sessionMaxOverMsg,
        // DumpMode and openAddArrayWzd. A new field appears here only if a line is added for it.
        StringBuffer buffer = new StringBuffer();

        // The first pair follows the base class text directly, with no separator added here.
        buffer.append(super.toString());
        buffer.append("selectedArrayName").append("=").append(getSelectedArrayName()).append(",");
        buffer.append("pwpErrorMsg").append("=").append(getPwpErrorMsg()).append(",");
        // successValid goes through the private getSuccessValidString, which gives "true" or
        // "false".
        buffer.append("successValid").append("=").append(getSuccessValidString()).append(",");
        buffer.append("tableContext").append("=").append(getTableContext()).append(",");
        buffer.append("operatedPlatform").append("=").append(getOperatedPlatform()).append(",");
        buffer.append("operatedAppName").append("=").append(getOperatedAppName()).append(",");
        buffer.append("operatedAppVersion").append("=").append(getOperatedAppVersion()).append(",");
        buffer.append("operatedKey1").append("=").append(getOperatedKey1()).append(",");
        buffer.append("operatedKey2").append("=").append(getOperatedKey2()).append(",");
        buffer.append("operatedKey3").append("=").append(getOperatedKey3()).append(",");
        buffer.append("isMaintenanceModePermission").append("=").append(isMaintenanceModePermission()).append(",");
        // The action type is printed as its number, for example 1 rather than
        // ERROR_MONITORING_RUN.
        buffer.append("monitoringActType").append("=").append(getMonitoringActType()).append(",");
        buffer.append("refreshButtonFlg").append("=").append(isRefreshButtonFlg()).append(",");
        
        return buffer.toString();
    }
    
    /* Public メソッド ----------------------------------------------------*/

    /**
     * 選択された配列のニックネームを取得します。 
     *
     * @return 選択された配列のニックネーム
     */
    public String getSelectedArrayName() {
        return selectedArrayName;
    }
    
    /**
     * 選択された配列のニックネームを設定します。
     *
     * @param selectedArrayName 選択された配列のニックネーム
     */
    public void setSelectedArrayName(String selectedArrayName) {
        this.selectedArrayName = selectedArrayName;
    }
    
    /**
     * <p>Validationが必要か否か
     * 
     * @return true  ：validationが必要
     *         false ：validationが不要
     */
    public boolean isSuccessValid() {
        // Starts false, so validation reads as not needed until setSuccessValid(true) is called.
        return successValid;
    }

    /**
     * <p>Validationが必要か否か
     * 
     * @param successValid Validationが必要か否か
     */
    public void setSuccessValid(boolean successValid) {
        this.successValid = successValid;
    }

    /**
     * <p>Validationが必要か否か
     * (デバッグ用メソッド)
     * 
     * @return 文字列に変換されたValidationの必要の有効/無効
     */
    private String getSuccessValidString() {
        // Used only by toString; Boolean.toString gives the same text that appending the boolean
        // directly would.
        return Boolean.toString(successValid);
    }
    
    /**
     * Tableのコンテキストを取得します。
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
     * <p>OperatedPlatformを取得します。
     * 
     * @return operatedPlatform OperatedPlatform
     */
    public String getOperatedPlatform() {
        // The platform, app name, app version and three keys are independent strings with no
        // defaults, each null until set, and all six appear in toString.
        return operatedPlatform;
    }

    /**
     * <p>OperatedPlatformを設定します。
     * 
     * @param operatedPlatform OperatedPlatform
     */
    public void setOperatedPlatform(String operatedPlatform) {
        this.operatedPlatform = operatedPlatform;
    }

    /**
     * <p>OperatedAppNameを取得します。
     * 
     * @return operatedAppName OperatedAppName
     */
    public String getOperatedAppName() {
        return operatedAppName;
    }

    /**
     * <p>OperatedAppNameを設定します。
     * 
     * @param operatedAppName OperatedAppName
     */
    public void setOperatedAppName(String operatedAppName) {
        this.operatedAppName = operatedAppName;
    }

    /**
     * <p>OperatedAppVersionを取得します。
     * 
     * @return operatedAppVersion OperatedAppVersion
     */
    public String getOperatedAppVersion() {
        return operatedAppVersion;
    }

    /**
     * <p>OperatedAppVersionを設定します。
     * 
     * @param operatedAppVersion OperatedAppVersion
     */
    public void setOperatedAppVersion(String operatedAppVersion) {
        this.operatedAppVersion = operatedAppVersion;
    }

    /**
     * <p>OperatedKey1を取得します。
     * 
     * @return operatedKey1 OperatedKey1
     */
    public String getOperatedKey1() {
        return operatedKey1;
    }

    /**
     * <p>OperatedKey1を設定します。
     * 
     * @param operatedKey1 OperatedKey1
     */
    public void setOperatedKey1(String operatedKey1) {
        this.operatedKey1 = operatedKey1;
    }

    /**
     * <p>OperatedKey2を取得します。
     * 
     * @return operatedKey2 OperatedKey2
     */
    public String getOperatedKey2() {
        return operatedKey2;
    }

    /**
     * <p>OperatedKey2を設定します。
     * 
     * @param operatedKey2 OperatedKey2
     */
    public void setOperatedKey2(String operatedKey2) {
        this.operatedKey2 = operatedKey2;
    }

    /**
     * <p>OperatedKey3を取得します。
     * 
     * @return operatedKey3 OperatedKey3
     */
    public String getOperatedKey3() {
        return operatedKey3;
    }

    /**
     * <p>OperatedKey3を設定します。
     * 
     * @param operatedKey3 OperatedKey3
     */
    public void setOperatedKey3(String operatedKey3) {
        this.operatedKey3 = operatedKey3;
    }

    /**
     * <p>メンテナンスモード抑止が指定されているか否かを取得します。
     * 
     * @return true  ：抑止指定が行われているため自動接続/切断処理を行わない
     * @return false ：抑止指定がないため自動接続/切断処理を行う（通常）
     */
    public boolean isMaintenanceModePermission() {
        // The getter carries the is-prefix, so JavaBeans sees the property as
        // maintenanceModePermission, matching setMaintenanceModePermission, even though the field
        // itself is named isMaintenanceModePermission.
        return isMaintenanceModePermission;
    }

    /**
     * <p>メンテナンスモード抑止が指定されているか否かを設定します。
     * 
     * @param isMaintenanceModePermission メンテナンスモード抑止指定の有無
     */
    public void setMaintenanceModePermission(
                    boolean isMaintenanceModePermission) {
        // The parameter has the same name as the field, so the this prefix is what makes the
        // assignment reach the field.
        this.isMaintenanceModePermission = isMaintenanceModePermission;
    }

    /**
     * <p>ActionTypeを取得します。
     * 
     * @return ActionType
     *                     0: ERROR_MONITORING_NONE
     *                     1: ERROR_MONITORING_RUN
     *                     2: ERROR_MONITORING_STOP
     */
    public int getMonitoringActType() {
        return monitoringActType;
    }

    /**
     * <p>ActionTypeを設定します。
     * 
     * @param monitoringActType ActionType
     *                     0: ERROR_MONITORING_NONE
     *                     1: ERROR_MONITORING_RUN
     *                     2: ERROR_MONITORING_STOP
     */
    public void setMonitoringActType(int monitoringActType) {
        // No range check: any int is stored, and only 0, 1 and 2 have named constants
        // (ERROR_MONITORING_NONE, RUN and STOP).
        this.monitoringActType = monitoringActType;
    }
    
    /**
     * <p>SM経由でログインユーザ名、パスワードを設定した場合に発生したメッセージを保持します。
     *
     * @return PWP関連の表示メッセージ
     */
    public String getPwpErrorMsg() {
        // Starts null; the setter stores null and empty text as given, so a reader can receive
        // either.
        return pwpErrorMsg;
    }

    /**
     * <p>SM経由でログインユーザ名、パスワードを設定した場合に発生したメッセージを設定します。
     *
     * @param pwpErrorMsg 表示メッセージ
     */
    public void setPwpErrorMsg(String pwpErrorMsg) {
        this.pwpErrorMsg = pwpErrorMsg;
    }
    
    
    /**
     * <p>強制ログインダイアログを表示するか否かを取得します。
     *
     * @return true  ：強制ログインダイアログを表示（既にアカウント認証済のユーザが存在する）
     *         false ：強制ログインダイアログを表示しない（通常）
     */
    public boolean isShowForceLoginDlg() {
        // Starts false; this flag and showForceLoginDlgProcEnd are stored separately, and nothing
        // in this class keeps them in step with each other.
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
     * <p>ログインダイアログ表示状態を取得します。
     *
     * @return true  ：ログインダイアログ表示取得
     *         false ：ログインダイアログ表示破棄
     */
    public boolean isShowLoginDlg() {
        // Starts false; showLoginDlg is independent of the force-login flags and is not part of
        // toString.
        return showLoginDlg;
    }

    /**
     * <p>ログインダイアログ表示を設定します。
     *
     * @param showLoginDlg ログインダイアログ表示フラグ
     */
    public void setShowLoginDlg(boolean showLoginDlg) {
        this.showLoginDlg = showLoginDlg;
    }

    /**
     * <p>編集リフレッシュボタン押下状態を取得します。
     * 
     * @return true  ：編集リフレッシュボタンが押下された
     *         false ：編集リフレッシュボタンが押下されていない（通常）
     */
    public boolean isRefreshButtonFlg() {
        // Starts false and is included in toString.
        return refreshButtonFlg;
    }

    /**
     * <p>編集リフレッシュボタン押下状態を設定します。
     * 
     * @param refreshButtonFlg 編集リフレッシュボタンの押下の有無
     */
    public void setRefreshButtonFlg(boolean refreshButtonFlg) {
        this.refreshButtonFlg = refreshButtonFlg;
    }

    /**
     * <p>ダンプモードの有無を取得します。
     * 
     * @return true  ：ダンプモード
     *         false ：ダンプモードでない（通常）
     */
    public boolean isDumpMode() {
        // The field is spelled DumpMode with a capital D, but the getter and setter still present
        // the property as dumpMode.
        return DumpMode;
    }

    /**
     * <p>ダンプモードの有無を設定します。
     * 
     * @param dumpMode ダンプモードの有無
     */
    public void setDumpMode(boolean dumpMode) {
        // The parameter dumpMode differs from the field DumpMode only in case, so the plain
        // assignment reaches the field. Naming the parameter DumpMode would shadow the field and
        // make this line write to the parameter itself.
        DumpMode = dumpMode;
    }

    /**
     * 配列追加Wizardを自動起動するか否かを取得します。
     *
     * @return true  ：配列追加Wizardを自動表示
     *         false ：配列追加Wizardを自動表示しない（通常）
     */
    public boolean isOpenAddArrayWzd() {
        // Starts false until setOpenAddArrayWzd(true) is called.
        return openAddArrayWzd;
    }

    /**
     * 配列追加Wizardを自動起動するか否かを設定します。
     *
     * @param openAddArrayWzd 配列追加Wizardを自動起動するか否か
     */
    public void setOpenAddArrayWzd(boolean openAddArrayWzd) {
        this.openAddArrayWzd = openAddArrayWzd;
    }

    /**
     * セッション最大数が超過した場合に発生したメッセージを保持します。
     *
     * @return セッション最大数が超過した場合に発生したメッセージ
     */
    public String getSessionMaxOverMsg() {
        // Starts null and is kept apart from pwpErrorMsg; it is not part of toString.
        return sessionMaxOverMsg;
    }

    /**
     * セッション最大数が超過した場合に発生したメッセージを設定します。
     *
     * @param sessionMaxOverMsg セッション最大数が超過した場合に発生したメッセージ
     */
    public void setSessionMaxOverMsg(String sessionMaxOverMsg) {
        // Stores the text as given, with no check for null or empty input.
        this.sessionMaxOverMsg = sessionMaxOverMsg;
    }

}
