package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * アカウント連携監視のログイン・ログアウトテストタスクに渡すパラメータBeanです。<br>
 * テスト対象のユニット名一覧と、テストに使うユーザID、パスワードを保持します。
 */
public class MonitoringAccountTestParamBean {

    /** テスト対象のユニット名一覧(String) */
    private List testUnitNameList = new ArrayList();

    /** ユーザID */
    private String userID;

    /** パスワード */
    private String pass;

    /**
     * テスト対象のユニット名を追加します。
     * @param unitName ユニット名
     */
    public void addTestUnitNameList(String unitName) {
        testUnitNameList.add(unitName);
    }

    /**
     * テスト対象のユニット名一覧を取得します。
     * @return ユニット名一覧(String)
     */
    public List getTestUnitNameList() {
        return testUnitNameList;
    }

    /**
     * ユーザIDを取得します。
     * @return ユーザID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * ユーザIDを設定します。
     * @param userID ユーザID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * パスワードを取得します。
     * @return パスワード
     */
    public String getPass() {
        return pass;
    }

    /**
     * パスワードを設定します。
     * @param pass パスワード
     */
    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * bean文字列(パスワードは出力しません)
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[testUnitNameList=" + testUnitNameList + ",userID=" + userID + ",pass=********]";
    }
}
