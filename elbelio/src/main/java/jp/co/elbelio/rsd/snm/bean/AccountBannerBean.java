/*
 * Wraps an AccountBannerInfo for the view layer. It exposes the warning-banner display flag and
 * the banner text as bean properties, and all reads and writes go to the one stored object, which
 * getAccountBannerInfo hands back.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AccountBannerInfo;

/**
 * AccountBannerInfoのデータを保持するBeanです.
 *
 */
public class AccountBannerBean extends AbstractBean {

    /**
     * Holds the runtime class name and is read only by toString.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** セッションタイムアウト有効時間(分数)の最小値 */
    public static final int DFACCOUNT_SESSION_TIMEOUT_MIN = 20;
    /** セッションタイムアウト有効時間(分数)の最大値 */
    public static final int DFACCOUNT_SESSION_TIMEOUT_MAX = 1440;

    /** AccountBannerInfoのデータを保持 */
    private AccountBannerInfo bannerInfo;

    /**
     * 指定されたAccountBannerInfoを用いて、
     * initializeを行います.
     * 
     * @param bannerInfo - AccountBannerInfo
     * @param locale - 地域
     */
    public AccountBannerBean(AccountBannerInfo bannerInfo, Locale locale) {
        super(locale);

        // Stores what bannerInfo.copy() returns rather than the argument itself. A null bannerInfo
        // throws NullPointerException here.
        this.bannerInfo = bannerInfo.copy();
    }

    /**
     * バナー表示有無を判断します.
     * 
     * @return true=表示有り false=表示無し
     */
    public boolean isBannerDisplay() {
        return this.bannerInfo.isWarningBannerDisplay();
    }

    /**
     * バナー表示の有無をセットします.
     * 
     * @param isDisplay true=バナー表示です。false=バナー表示無しです。
     */
    public void setBannerDisplay(boolean isDisplay) {
        // Writes into the stored object, so the change is visible through getAccountBannerInfo.
        this.bannerInfo.setWarningBannerDisplay(isDisplay);
    }

    /**
     * バナーメッセージを取得します.
     * 
     * @return String ※ null 不可
     */
    public String getBanner() {
        return this.bannerInfo.getWarningBanner();
    }

    /**
     * バナーメッセージをセットします.
     * 
     * @param bannerInfo - String ※ null 不可
     */
    public void setBanner(String bannerInfo) {
        this.bannerInfo.setWarningBanner(bannerInfo);
    }

    /**
     * AccountBannerInfoを取得します.
     * 
     * @return AccountBannerInfo
     */
    public AccountBannerInfo getAccountBannerInfo() {
        // Returns the stored instance itself, not a new copy. Edits made through it and through
        // this bean's setters affect the same object.
        return this.bannerInfo;
    }

    /**
     * (オーバライド)
     * フィールド情報を文字列にして返します.
     * 
     * @return フィールド情報文字列
     */
    @Override
    public String toString() {
        // The class name follows "CLASS_NAME" with no separator, for example
        // "CLASS_NAMEjp.co.elbelio.rsd.snm.bean.AccountBannerBean," followed by the superclass
        // text.
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        return buf.toString();
    }
}
