/*
 * Wraps one resource bundle base name and class loader. It loads the default-locale bundle once at
 * construction and loads a bundle on each call for any other locale.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * SNMMessageUtilの利用リソースバンドル
 * 
 * 
 */
public class SNMMsgResourceBundle {

    /**
     * 利用リソースのパス
     */
    private String resourcePath;

    /**
     * デフォルトロケールのリソースバンドル
     */
    private ResourceBundle defaultBundle;

    /**
     * SNMMessageUtilClassLoader
     */
    private ClassLoader snmMsgUtilClassLoader;

    /**
     * 
     * コンストラクタ
     *
     * @param resourcePath
     * @param snmMsgUtilClassLoader
     */
    public SNMMsgResourceBundle(String resourcePath, ClassLoader snmMsgUtilClassLoader) {
        this.resourcePath = resourcePath;
        this.snmMsgUtilClassLoader = snmMsgUtilClassLoader;

        // Loaded eagerly, so a missing base resource throws MissingResourceException from the
        // constructor.
        this.defaultBundle = getBundle(Locale.getDefault());
    }

    /**
     * ロケールに応じたリソースバンドルを取得する。
     * 
     * @param locale ロケール
     * @return リソースバンドル
     */
    private ResourceBundle getBundle(Locale locale) {
        ResourceBundle snmReource = null;
        snmReource =
            ResourceBundle.getBundle(resourcePath, locale, this.snmMsgUtilClassLoader);
        return snmReource;

    }

    /**
     * ロケール毎にリソースバンドルの取得
     * 
     * @param locale ロケール
     * @return リソースバンドル
     */
    public ResourceBundle getResourceBundle(Locale locale) {

        ResourceBundle resourceBundle;
        // A null locale returns the cached default bundle; a non-null locale calls
        // ResourceBundle.getBundle with the stored loader on every call.
        if (null == locale) {
            resourceBundle = this.defaultBundle;
        } else {
            resourceBundle = getBundle(locale);
        }
        return resourceBundle;
    }

}
