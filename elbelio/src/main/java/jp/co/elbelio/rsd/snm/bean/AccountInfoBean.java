/*
 * Wraps a DFAccountInfo and turns its session fields into values for display. The numeric fields
 * are read directly, and the boolean and localized string forms are derived from them through
 * DTAccount and this bean's locale. The account's base information is handed out as a separate
 * AccountBaseInfoBean.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;
import jp.co.elbelio.str.diskarray.DFAccountInfo;

/**
 * DFAccountInfoのデータを保持するBeanです.
 *
 */
public class AccountInfoBean extends AbstractBean {

    private final String CLASS_NM = this.getClass().getName();

    /** DFAccountInfoのデータを保持 */
    private DFAccountInfo accountInfo;

    /**
     * 指定されたDFAccountInfoを用いて、
     * initializeを行います.
     * 
     * @param accountInfo - DFAccountInfo
     * @param locale - 地域
     */
    public AccountInfoBean(DFAccountInfo accountInfo, Locale locale) {
        super(locale);

        // Keeps the result of accountInfo.copy(); a null argument throws NullPointerException.
        this.accountInfo = accountInfo.copy();
    }

    /**
     * DFAccountBaseInfoのデータを保持したアカウント共通情報を取得します.
     * 
     * @return AccountBaseInfoBean
     */
    public AccountBaseInfoBean getBaseInfo() {
        // Each call builds a new bean, and that bean's constructor stores a copy() of the base
        // info. Setters called on the returned bean therefore write into that copy, not into this
        // bean's accountInfo.
        return new AccountBaseInfoBean(this.accountInfo.getAccountBaseInfo(), this.locale);
    }

    /**
     * セッション数を取得します.
     * 
     * @return int
     */
    public int getNumberSession() {
        return this.accountInfo.getNumberSession();
    }

    /**
     * ModifySessionの値を取得します.
     * 
     * @return int
     */
    public int getModifySessionValue() {
        return this.accountInfo.getModifySession();
    }

    /**
     * ModifySessionの有無を判断します.
     * 
     * @return boolean
     */
    public boolean isModifySession() {
        // Only the exact value 1 counts as true; 0, 2 or any other value gives false.
        return (this.accountInfo.getModifySession() == 1);
    }

    /**
     * ModifySessionの文字列を取得します.
     * 
     * @return String
     */
    public String getModifySession() {
        // This overload passes only the flag.
        return DTAccount.getModifySessionString(isModifySession(), this.locale);
    }

    /**
     * ModifySessionとセッション数の文字列を取得します.
     * 
     * @return String
     */
    public String getModifySessionString() {
        // This overload also passes getNumberSession(), so the text can combine the flag with the
        // session count.
        return DTAccount.getModifySessionString(isModifySession(), getNumberSession(), this.locale);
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
