package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;
import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;

/**
 * DFAccountBaseInfoのデータを保持するBeanです.
 *
 */
public class AccountBaseInfoBean extends AbstractBean {

    private final String CLASS_NM = this.getClass().getName();
    
    /** ユーザーIDの最大文字数 */
    public static final int DFACCOUNT_USER_ID_MAX_LEN = 256;

    /** パスワードの最大文字数 */
    public static final int DFACCOUNT_PASSWORD_MAX_LEN = 256;

    /** DFAccountBaseInfoのデータを保持 */
    private DFAccountBaseInfo baseInfo;

    /**
     * 指定されたDFAccountBaseInfoを用いて、
     * initializeを行います.
     * 
     * @param baseInfo - DFAccountBaseInfo
     * @param locale - 地域
     */
    public AccountBaseInfoBean(DFAccountBaseInfo baseInfo, Locale locale) {
        super(locale);

        // The bean keeps what copy() returns, not the argument. A null baseInfo throws
        // NullPointerException.
        this.baseInfo = baseInfo.copy();
    }

    /**
     * DFAccountBaseInfoデータを保持するBeanをゼロクリアした状態で初期化します.
     * 
     * @param locale - 地域
     */
    public AccountBaseInfoBean(Locale locale) {
        super(locale);
        // The bean starts from a new DFAccountBaseInfo with that class's default field values.
        this.baseInfo = new DFAccountBaseInfo();
    }

    /**
     * ユーザIDを取得します.
     * 
     * @return String ※ null 不可
     */
    public String getUserID() {
        return this.baseInfo.getUserID();
    }
    
    /**
     * ユーザIDを設定します.
     * 
     * @param userID - String ※ null 不可
     */
    public void setUserID(String userID) {
        this.baseInfo.setUserID(userID);
    }
    
    /**
     * アカウント情報設定種別を設定します.
     * 
     * @param pwdSetting 
     * <ul>
     * <li> true=パスワードを設定する場合  false=パスワードを設定しない場合 </li>
     * </ul>
     */
    public void setPwdSetting(boolean pwdSetting) {
        // The flag is passed on as an int: true becomes 1, false becomes 0.
        int setPasswd = pwdSetting ? 1 : 0;
        this.baseInfo.setSetPasswd( setPasswd );
    }
    
    /**
     * パスワードを設定します.
     */
    public void setPassword(String passwd) {
        this.baseInfo.setPasswd(passwd);
    }

    /**
     * アカウント種別を取得します.
     * 
     * @return int
     */
    public int getAccountTypeValue() {
        return this.baseInfo.getAccountType();
    }

    /**
     * アカウント種別を判断します.
     * 
     * @return true=内部認証のアカウントです。
     */
    public boolean isBuiltinAccount() {
        // Only account type 1 counts as built-in; every other value is treated as not built-in.
        return (this.baseInfo.getAccountType() == 1);
    }

    /**
     * アカウント種別を取得します.
     * 
     * @return String
     */
    public String getAccountType() {
        // The display string depends only on the built-in test, so all non-1 types show the same
        // text.
        return DTAccount.getAccountTypeString(isBuiltinAccount(), locale);
    }

    /**
     * アカウントのロール情報を取得します.
     * 
     * @return long
     */
    public long getRole() {
        // A bitmap where bit i stands for role index i, for example roles 0 and 2 enabled gives 5.
        return this.baseInfo.getRole();
    }
    
    /**
     * アカウントのロール情報を設定します.
     * 
     * @param role - 各ビット位置が、ロールインデックスに対応するロールの有効・無効を表すビットマップ。
     * <ul>
     * <li> 0 = 無効 </li>
     * <li> 1 = 有効 </li>
     * </ul>
     */
    public void setRole(long role) {
        // The value is stored as given; bits beyond the defined roles are not masked off.
        this.baseInfo.setRole(role);
    }
    
    /**
     * アカウントの有効・無効フラグを取得します.
     * 
     * @return int 
     */
    public int getAccountEnableValue() {
        return this.baseInfo.getAccountEnable();
    }

    /**
     * アカウントの有効・無効フラグを判断します.
     * 
     * @return boolean
     */
    public boolean isAccountEnableValue() {
        // Relies on the held object's own isAccountEnable() rather than comparing the int to 1.
        return this.baseInfo.isAccountEnable();
    }

    /**
     * アカウントの有効・無効フラグを取得します.
     * 
     * @return String
     */
    public String getAccountEnable() {
        return DTAccount.getAccountEnableString(isAccountEnableValue(), locale);
    }

    /**
     * アカウントの有効・無効フラグを設定します.
     * 
     * @param accountEnable
     * <ul>
     * <li> true=アカウント有効 </li>
     * <li> false=アカウント無効 </li>
     * </ul>
     */
    public void setAccountEnableValue(boolean accountEnable) {
        // true is stored as 1, false as 0.
        int value = accountEnable ? 1 : 0;
        this.baseInfo.setAccountEnable(value);
    }

    /**
     * DFAccountBaseInfoを取得します.
     * 
     * @return DFAccountBaseInfo
     */
    public DFAccountBaseInfo getDFAccountBaseInfo() {
        // This returns the held object, so later setter calls on this bean change what the caller
        // received.
        return this.baseInfo;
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
        // Same unseparated "CLASS_NAME" prefix as the other beans.
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        return buf.toString();
    }
}
