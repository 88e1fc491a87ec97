package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * ストレージ装置の接続確認(アカウント連携監視)オプション設定ダイアログのFormクラスです。<br>初期化フラグがtrueの場合、保持している接続確認用パスワードはクリアされます。
 */
public class ShowEditErrMonitoringOptionDialogForm extends AsyncTaskForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 初期化フラグ */
    private boolean initFlg;

    /** 接続確認用ユーザID */
    private String userID;

    /** 接続確認用パスワード */
    private String pass;

    /** 監視間隔 */
    private String intervalTime;

    /** 接続確認対象アレイ一覧のTableのContext */
    private String testArrayTableContext;

    /** アレイ名一覧 */
    private String[] arrayNames;

    /** 装置種別一覧 */
    private String[] deviceTypes;

    /** 接続確認結果一覧 */
    private String[] results;

    /**
     * 初期化フラグを取得します。
     * @return 初期化フラグ
     */
    public boolean isInitFlg() {
        return initFlg;
    }

    /**
     * 初期化フラグを設定します。
     * @param initFlg 初期化フラグ
     */
    public void setInitFlg(boolean initFlg) {
        this.initFlg = initFlg;
    }

    /**
     * 接続確認用ユーザIDを取得します。
     * @return 接続確認用ユーザID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 接続確認用ユーザIDを設定します。
     * @param userID 接続確認用ユーザID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * 接続確認用パスワードを取得します。
     * @return 接続確認用パスワード
     */
    public String getPass() {
        return pass;
    }

    /**
     * 接続確認用パスワードを設定します。
     * @param pass 接続確認用パスワード
     */
    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * 監視間隔を取得します。
     * @return 監視間隔
     */
    public String getIntervalTime() {
        return intervalTime;
    }

    /**
     * 監視間隔を設定します。
     * @param intervalTime 監視間隔
     */
    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * 接続確認対象アレイ一覧のTableのContextを取得します。
     * @return 接続確認対象アレイ一覧のTableのContext
     */
    public String getTestArrayTableContext() {
        return testArrayTableContext;
    }

    /**
     * 接続確認対象アレイ一覧のTableのContextを設定します。
     * @param testArrayTableContext 接続確認対象アレイ一覧のTableのContext
     */
    public void setTestArrayTableContext(String testArrayTableContext) {
        this.testArrayTableContext = testArrayTableContext;
    }

    /**
     * アレイ名一覧を取得します。
     * @return アレイ名一覧
     */
    public String[] getArrayNames() {
        return arrayNames;
    }

    /**
     * アレイ名一覧を設定します。
     * @param arrayNames アレイ名一覧
     */
    public void setArrayNames(String[] arrayNames) {
        this.arrayNames = arrayNames;
    }

    /**
     * 装置種別一覧を取得します。
     * @return 装置種別一覧
     */
    public String[] getDeviceTypes() {
        return deviceTypes;
    }

    /**
     * 装置種別一覧を設定します。
     * @param deviceTypes 装置種別一覧
     */
    public void setDeviceTypes(String[] deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    /**
     * 接続確認結果一覧を取得します。
     * @return 接続確認結果一覧
     */
    public String[] getResults() {
        return results;
    }

    /**
     * 接続確認結果一覧を設定します。
     * @param results 接続確認結果一覧
     */
    public void setResults(String[] results) {
        this.results = results;
    }
}
