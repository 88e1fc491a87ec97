/*
 * Wraps an AccountOption for the account option screens. The password minimum length and the
 * session timeout settings are read from, and written to, the object returned by
 * optInfo.getAccountOption(), while the Keep Alive interval comes from getAccountAdditionalInfo().
 * Numeric values are turned into localized strings through DTAccount.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;
import jp.co.elbelio.str.diskarray.AccountOption;

/**
 * AccountOptionのデータを保持するBeanです.
 *
 */
public class AccountOptionBean extends AbstractBean {

    private final String CLASS_NM = this.getClass().getName();

    /** セッションタイムアウト有効時間(分数)の最小値 */
    public static final int DFACCOUNT_SESSION_TIMEOUT_MIN = 20;
    /** セッションタイムアウト有効時間(分数)の最大値 */
    public static final int DFACCOUNT_SESSION_TIMEOUT_MAX = 1440;

    /** AccountOptionのデータを保持 */
    private AccountOption optInfo;

    /**
     * 指定されたAccountOptionを用いて、
     * initializeを行います.
     * 
     * @param optInfo - AccountOption
     * @param locale - 地域
     */
    public AccountOptionBean(AccountOption optInfo, Locale locale) {
        super(locale);

        // Keeps the result of optInfo.copy(); a null argument throws NullPointerException.
        this.optInfo = optInfo.copy();
    }

    /**
     * アカウント用のパスワードの最小文字数を取得する.
     * 
     * @return int
     */
    public int getPwdMinLength() {

        return this.optInfo.getAccountOption().getPasswordMinLength();
    }

    /**
     * セッションタイムアウトの設定有無を判断します.
     * 
     * @return boolean
     */
    public boolean isSessionTimeoutUsedValue() {
        // Only the exact value 1 means the timeout is used; any other stored value reads as false.
        return (this.optInfo.getAccountOption().getSessionTimeOutUsed() == 1);
    }

    /**
     * セッションタイムアウトの設定有無を取得します.
     * 
     * @return String
     */
    public String getSessionTimeoutUsed() {
        return DTAccount.getSessionTimeoutUsedString(isSessionTimeoutUsedValue(), this.locale);
    }

    /**
     * セッションタイムアウトの設定有無を設定します.
     * 
     * @param sessionTimeoutUsed
     */
    public void setSessionTimeoutUsedValue(boolean sessionTimeoutUsed) {
        // Booleans are stored as 1 or 0, which isSessionTimeoutUsedValue reads back with its == 1
        // test.
        int value = (sessionTimeoutUsed) ? 1 : 0;
        this.optInfo.getAccountOption().setSessionTimeOutUsed(value);
    }

    /**
     * セッションタイムアウト時間の値を取得します.
     * 
     * @return int
     */
    public int getSessionTimeoutValue() {
        return this.optInfo.getAccountOption().getSessionTimeOut();
    }

    /**
     * セッションタイムアウト時間を取得します.
     * 
     * @return String
     */
    public String getSessionTimeout() {
        return DTAccount.getSessionTimeoutString(getSessionTimeoutValue(), this.locale);
    }

    /**
     * セッションタイムアウト時間の値を設定します.
     * 
     * @param sessionTimeout
     */
    public void setSessionTimeoutValue(int sessionTimeout) {

        // The value is stored as given. This class does not itself check it against the
        // DFACCOUNT_SESSION_TIMEOUT_MIN and MAX constants, which allow 20 to 1440 minutes.
        this.optInfo.getAccountOption().setSessionTimeOut(sessionTimeout);

    }

    /**
     * Keep Alive間隔を取得します.
     * 
     * @return int
     */
    public int getKeepAliveTimeValue() {
        // Unlike the session values, this is read from the additional-info part of the option, and
        // this bean offers no setter for it.
        return this.optInfo.getAccountAdditionalInfo().getKeepAliveTime();
    }

    /**
     * Keep Alive間隔を取得します.
     * 
     * @return String
     */
    public String getKeepAliveTime() {
        return DTAccount.getKeepAliveTimeString(getKeepAliveTimeValue(), this.locale);
    }

    /**
     * AccountOptionを取得します.
     * 
     * @return AccountOption
     */
    public AccountOption getAccountOption() {
        // Returns the stored instance itself, so it carries every change made through this bean's
        // setters.
        return this.optInfo;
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
        return buf.toString();
    }
}
