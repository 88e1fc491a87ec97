package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AlertCheckUser;

/**
 * AlertCheckUserテーブルの各データを保持するBeanです.
 *
 */
public class AccountMonitoringBean extends AbstractBean {

    /**
     * Holds the runtime class name, used by toString.
     */
    private final String CLASS_NM = this.getClass().getName();
    
    /** AlertCheckUserVOのデータを保持 */
    AlertCheckUser vo = new AlertCheckUser();

    /**
     * AlertCheckUserテーブルの各フィールドの値を用いて、
     * initializeを行います.
     * 
     * @param accountEnable - アカウントの有効／無効
     * @param userID - ユーザID
     * @param passwd - パスワード
     * @param locale - 地域
     */
    public AccountMonitoringBean(boolean accountEnable, String userID, String passwd, Locale locale) {
        // The vo field initializer runs after super(locale) and before these setters, so vo is
        // never null here.
        super(locale);

        this.setAccountEnable(accountEnable);
        this.setUserID(userID);
        this.setPasswd(passwd);
    }

    /**
     * 指定されたAlertCheckUserVOを用いて、
     * initializeを行います.
     * 
     * @param alertCheckUser - AlertCheckUser
     * @param locale - 地域
     */
    public AccountMonitoringBean(AlertCheckUser alertCheckUser, Locale locale) {
        super(locale);

        // The three fields are copied one by one into this bean's own vo, so the argument is not
        // kept. A null argument throws NullPointerException.
        this.vo.setAccountEnabled(alertCheckUser.getAccountEnabled());
        this.vo.setUserID(alertCheckUser.getUserID());
        this.vo.setPassword(alertCheckUser.getPassword());
    }

    /**
     * アカウントの有効／無効をセットします.
     * 
     * @param accountEnable true=アカウントが有効、false=アカウントが無効
     */
    public void setAccountEnable(boolean accountEnable) {

        // Stored as 1 for enabled and 0 for disabled.
        int value = (accountEnable) ? 1 : 0;
        vo.setAccountEnabled(value);
    }

    /**
     * アカウントの有効／無効を判定します.
     * 
     * @return boolean true=アカウントが有効、false=アカウントが無効
     */
    public boolean isAccountEnable() {

        // Only 1 means enabled; any other stored value reads as disabled.
        return (vo.getAccountEnabled() == 1) ? true : false;
    }

    /**
     * アカウントのユーザIDをセットします.
     * 
     * @param userID - アカウントのユーザID
     */
    public void setUserID(String userID) {
        vo.setUserID(userID);
    }

    /**
     * アカウントのユーザIDを取得します.
     * 
     * @return String 
     * <ul>
     * <li> アカウントのユーザID </li>
     * </ul>
     */
    public String getUserID() {
        return vo.getUserID();
    }

    /**
     * アカウントのパスワードをセットします.
     * 
     * @param passwd - アカウントのパスワード
     */
    public void setPasswd(String passwd) {
        vo.setPassword(passwd);
    }

    /**
     * アカウントのパスワードを取得します.
     * 
     * @return String 
     * <ul>
     * <li> アカウントのパスワード </li>
     * </ul>
     */
    public String getPasswd() {
        // Returns the password held in vo as is.
        return vo.getPassword();
    }

    /**
     * (オーバライド)
     * フィールド情報を文字列にして返します.
     * 
     * @return フィールド情報文字列
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        // Only the enable flag and the user ID are listed; the password is left out.
        buf.append(",").append("accountEnable").append("=").append(isAccountEnable());
        buf.append(",").append("userID").append("=").append(getUserID());
        return buf.toString();
    }
}
