package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

/**
 * Holds one row of the performance item list: an image string, a name, a description and a link
 * key. The constants give the permission, resource, description and link keys of the tuning
 * parameter item. The name and description setters take resource keys and store the text
 * SNMStringResolver returns for the constructor's locale. The getters therefore return text, never
 * the key.
 */
public class ShowPerformanceListItemBean {

    // Permission
    public static final String PERMISSION_KEY_TUNING_SETTING = "TUNING_PARAMETER_TREE";
    // ResouceKey
    public static final String RESOURCE_KEY_TUNING_SETTING = "Performance.item.TuningParameter";
    // Description
    public static final String DESC_KEY_TUNING_SETTING = "Performance.item.TuningParameter.description";

    // LinkKey
    public static final String LINK_KEY_TUNING_SETTING = "objectType=Subsystem,objectId=TuningParameter";

    private String performanceImage;		// Performanceリスト画像
    private String performanceItemName;				// Performanceリスト名称
    private String performanceItemDescription;		// Performanceリスト説明文
    private String linkKey;					// Performanceリスト ic;link用のKey
    /**
     * Fixed at construction and used by both key-resolving setters.
     */
    private Locale locale;

    /**
     * コンストラクタ
     */
    public ShowPerformanceListItemBean(Locale locale) {
        this.locale = locale;
    }

    /**
     * Performanceリストの画像を設定
     */
    public void setPerformanceImage(String performanceImage) {
        this.performanceImage = performanceImage;
    }

    /**
     * Performanceリストの画像を取得
     * @return Performanceリストの画像
     */
    public String getPerformanceImage() {
        return this.performanceImage;
    }

    /**
     * Performanceリストの項目名キーを設定
     */
    public void setPerformanceItemNameKey(String key) {
        // Only the resolved text is stored, so the key cannot be read back later.
        performanceItemName = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * Performanceリストの項目名を取得
     * @return R;esourceファイルから取得した,Performanceリストの項目名
     */
    public String getPerformanceItemName() {
        return performanceItemName;
    }

    /**
     * Performanceリストの項目説明文キーを設定
     * @param String キー値
     */
    public void setPerformanceItemDescription(String key) {
        // Despite its name, this setter takes a key such as DESC_KEY_TUNING_SETTING and keeps only
        // the resolved text.
        performanceItemDescription = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * Performanceリストの項目説明文を取得
     * @return R;esourceファイルから取得した,Performanceリストの項目説明文
     */
    public String getPerformanceItemDescription() {
        return performanceItemDescription;
    }

    /**
     * Performanceリストのic;linkキーを設定
     */
    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    /**
     * Performanceリストのic;linkキーを取得
     * @return Performanceリストのic;linkキー
     */
    public String getLinkKey() {
        return this.linkKey;
    }

}
