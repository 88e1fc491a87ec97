package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * メニュー項目 Beanクラス
 */
public class MenuItemBean extends AbstractBean {

	/** メニュー項目名のプロパティキー */
    String nameKey;

    /** アイコン名 */
    String icon;

    /** 項目名の説明のプロパティキー */
    String descriptionKey;

    /** メニューID  */
    String objectID;


    /**
     * コンストラクタ
     * @param nameKey メニュー項目名のプロパティキー
     * @param icon アイコン名
     * @param descriptionKey 項目名の説明のプロパティキー
     * @param objectID メニューID
     * @param locale ロケール
     */
    public MenuItemBean(String nameKey, String icon, String descriptionKey, String objectID, Locale locale) {
		super(locale);
        // Fields are package-private, so classes in this package can change them after
        // construction.
        this.nameKey = nameKey;
        this.icon = icon;
        this.descriptionKey = descriptionKey;
        this.objectID = objectID;
    }


    /**
     * メニュー項目名のプロパティを返します。
     *
     * @return メニュー項目名
     */
    public String getName() {
        // The label is looked up on every call with the bean's locale; only the key is stored.
        return SNMMessageUtil.getLabel(nameKey, locale);
    }


    /**
     * アイコン名を返します。
     *
     * @return アイコン名
     */
    public String getIcon() {
        // Icon and object ID are returned as stored, with no locale lookup.
        return icon;
    }


    /**
     * 項目名の説明を返します。
     *
     * @return 項目名の説明
     */
    public String getDescription() {
        return SNMMessageUtil.getLabel(descriptionKey, locale);
    }


    /**
     * メニューIDを返します。
     *
     * @return メニューID
     */
    public String getObjectID() {
        return objectID;
    }
}
