/*
 * Collects the user ID, the old password and the new password in one OwnUserPassword object. There
 * are setters only, and the filled object is taken out as a whole through getOwnUserPassword.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.OwnUserPassword;

/**
 * OwnUserPasswordのデータを保持するBeanです.
 *
 */
public class AccountOwnUserPwdBean extends AbstractBean {

    private final String CLASS_NM = this.getClass().getName();

    /** ユーザーIDの最大文字数 */
    public static final int DFACCOUNT_USER_ID_MAX_LEN = 256;

    /** パスワードの最大文字数 */
    public static final int DFACCOUNT_PASSWORD_MAX_LEN = 256;

    /** OwnUserPasswordのデータを保持 */
    private OwnUserPassword ownPwd;

    /**
     * OwnUserPasswordデータを保持するBeanの初期化を行います.
     * 
     * @param locale - 地域
     */
    public AccountOwnUserPwdBean(Locale locale) {
        super(locale);
        // Starts from a fresh OwnUserPassword, whose fields stay at their defaults until the
        // setters are called.
        this.ownPwd = new OwnUserPassword();
    }

    /**
     * ユーザ名をセットします.
     * 
     * @param userID ※ null 不可
     */
    public void setUserID(String userID) {
        this.ownPwd.setUserID(userID);
    }

    /**
     * 旧パスワードをセットします.
     * 
     * @param oldPwd ※ null 不可
     */
    public void setOldPwd(String oldPwd) {
        this.ownPwd.setOldPasswd(oldPwd);
    }

    /**
     * 新パスワードをセットします.
     * 
     * @param newPwd ※ null 不可
     */
    public void setNewPwd(String newPwd) {
        this.ownPwd.setNewPasswd(newPwd);
    }

    /**
     * OwnUserPasswordを取得します.
     * 
     * @return OwnUserPassword
     */
    public OwnUserPassword getOwnUserPassword() {
        // Returns the same instance the setters wrote into, so it reflects every value set before
        // this call.
        return this.ownPwd;
    }

    /**
     * (オーバライド)
     * フィールド情報を文字列にして返します.
     * 
     * @return フィールド情報文字列
     */
    @Override
    public String toString() {
        // The user ID and the passwords are not part of this text; only the class name and the
        // superclass output appear.
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        return buf.toString();
    }
}
