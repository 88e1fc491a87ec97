/*
 * Holds one row of the power saving item list: an image string, a name, a description and a link
 * key. The constants carry the resource, permission, description and link keys of the
 * RGPowerSaving item. The description key is the resource key with .description added. The name
 * and description setters take resource keys and store the text resolved for the constructor's
 * locale, so the matching getters return text.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

public class ShowPowerSavingListItemBean {

    // ResouceKey
    public static final String RESOURCE_KEY_RGPOWERSAVING = "PowerSaving.item.RGPowerSaving";
    // Permission
    public static final String PERMISSION_KEY_RGPOWERSAVING = "RG_POWER_SAVING_TREE";
    // Description
    public static final String DESC_KEY_RGPOPOWERSAVING = "PowerSaving.item.RGPowerSaving.description";
    // LinkKey
    public static final String LINK_KEY_RGPOWERSAVING = "objectType=Subsystem,objectId=RGPowerSaving";

    // text resources
    private Locale locale;

    private String powerSavingImage;				// PowerSavingリスト画像
    private String powerSavingItemName;			// PowerSavingリスト名称
    private String powerSavingItemDescription;		// PowerSavingリスト説明文
    private String linkKey;							// PowerSavingリスト graph用のKey


    /**
     * コンストラクタ
     * @param Locale
     */
    public ShowPowerSavingListItemBean(Locale locale) {
        // Every key this bean resolves uses this locale, and there is no setter, so it cannot
        // change afterwards.
        this.locale = locale;
    }

    /**
     * PowerSavingリストの画像を設定
     * @param 画像のIMG
     */
    public void setPowerSavingImage(String powerSavingImage) {
        this.powerSavingImage = powerSavingImage;
    }

    /**
     * PowerSavingリストの画像を取得
     * @return PowerSavingリストの画像
     */
    public String getPowerSavingImage() {
        return this.powerSavingImage;
    }

    /**
     * PowerSavingリストの項目名キーを設定
     * @param String キー値
     */
    public void setPowerSavingItemNameKey(String key) {
        // Only the resolved text is kept; calling this again replaces it.
        powerSavingItemName = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * PowerSavingリストの項目名を取得
     * @return R;esourceファイルから取得した,PowerSavingリストの項目名
     */
    public String getPowerSavingItemName() {
        return powerSavingItemName;
    }

    /**
     * PowerSavingリストの項目説明文キーを設定
     * @param String キー値
     */
    public void setPowerSavingItemDescription(String key) {
        // Takes a key such as DESC_KEY_RGPOPOWERSAVING rather than the description text itself;
        // the text is looked up here.
        powerSavingItemDescription = SNMStringResolver.getInstance().getString(key, locale);
    }
    /**
     * PowerSavingリストの項目説明文を取得
     * @return R;esourceファイルから取得した,PowerSavingリストの項目説明文
     */
    public String getPowerSavingItemDescription() {
        return powerSavingItemDescription;
    }

    /**
     * PowerSavingリストのリンク先を設定
     * @param String リンク先
     */
    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }
    /**
     * PowerSavingリストの項目を取得
     * @return String リンク先
     */
    public String getLinkKey() {
        return this.linkKey;
    }
}
