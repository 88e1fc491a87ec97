/*
 * Wraps a DFAccountRoleInformation and exposes its role validity value and the names of its roles.
 * getRole reads exactly 32 entries from the role array.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DFAccountRole;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;

/**
 * DFAccountRoleInformationのデータを保持するBeanです.
 *
 */
public class AccountRoleBean extends AbstractBean {

    private final String CLASS_NM = this.getClass().getName();

    /** DFAccountRoleInformationのデータを保持 */
    private DFAccountRoleInformation roleInfo;

    /**
     * 指定されたDFAccountRoleInformationを用いて、
     * initializeを行います.
     * 
     * @param roleInfo - DFAccountRoleInformation
     * @param locale - 地域
     */
    public AccountRoleBean(DFAccountRoleInformation roleInfo, Locale locale) {
        super(locale);

        // Keeps the result of roleInfo.copy(); a null argument throws NullPointerException.
        this.roleInfo = roleInfo.copy();
    }

    /**
     * アカウントのロール有効情報を取得します.
     * 
     * @return long
     */
    public long getRoleValidIndex() {
        return this.roleInfo.getRoleValidIndex();
    }

    /**
     * アカウントのロール情報を取得します.
     * 
     * @return String[] ※ null 不可
     */
    public String[] getRole() {
        // A new 32-element array is built on every call. getRoleInfo() must return at least 32
        // non-null entries; fewer entries cause ArrayIndexOutOfBoundsException, and a null entry
        // causes NullPointerException. Entries past index 31 are ignored.
        String[] roles = new String[32];
        DFAccountRole[] infos = this.roleInfo.getRoleInfo();
        for (int i = 0; i < 32; i++) {
            roles[i] = infos[i].getRoleName();
        }
        return roles;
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
