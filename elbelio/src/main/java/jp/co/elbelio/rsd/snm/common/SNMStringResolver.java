package jp.co.elbelio.rsd.snm.common;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.setresolver.StringResolver;

/**
 * <p>プロパティファイルから、メッセージ等の文字列の取得を行う<br>
 * </p>
 * <p>処理内容 <br>
 * 取得したリソースバンドルをロケール単位でキャッシュすることにより、<br>
 * 初回以外は取得時の処理を削減<br>
 * </p>
 *
 * @see StringResolver
 */
public class SNMStringResolver implements StringResolver {

    /**
     * Set only by initilize. Until then getInstance returns null.
     */
    private static SNMStringResolver stringResolver;

    /**
     * プロパティファイル指定時の名称
     */
    private String snmPropertyPath;

    /**
     * リソースバンドルキャッシュ
     */
    private HashMap resourceBundleCache = new HashMap();


    //==================================================
    //<Constructor>
    //==================================================
    /**
     * コンストラクタ<br>
     *
     * @param snmPropertyPath プロパティファイルパス
     */
    private SNMStringResolver(String snmPropertyPath) {

        // Base name passed to ResourceBundle.getBundle for every locale.
        this.snmPropertyPath = snmPropertyPath;
    }

    //==================================================
    //<Method>
    //==================================================
    /**
     * <p>プロパティファイルからメッセージを指定したロケールに応じて取得する<br></p>
     * <p>処理内容 特定のファイルを指定してロケールに応じたプロパティファイルを取得し、<br>
     * 引数で指定されたリソースキーに対応した文字列を取得し返す<br></p>
     *
     * @param key            取得するキー
     * @param locale         ロケール
     * @param httpServletRequest HTTPリクエスト
     * @return 指定したロケールに応じたメッセージ
     */
    public String getString(String key, Locale locale, HttpServletRequest httpServletRequest) {
        return getString(key, locale);
    }

    /**
     * <p>プロパティファイルからメッセージを指定したロケールに応じて取得する<br></p>
     * <p>処理内容 特定のファイルを指定してロケールに応じたプロパティファイルを取得し、<br>
     * 引数で指定されたリソースキーに対応した文字列を取得し返す<br></p>
     *
     * @param key     取得するキー
     * @param locale  ロケール
     * @return 指定したロケールに応じたメッセージ
     */
    public String getString(String key, Locale locale) {
        ResourceBundle resourceBundle = null;
        String retMessage = null;
        // This call is outside the try below. A missing bundle raises MissingResourceException to
        // the caller; only a missing key becomes a placeholder.
        resourceBundle = findResourceBundle(locale);

        try {
            retMessage = resourceBundle.getString(key);
        } catch (MissingResourceException mre) {
            // A missing key produces a visible placeholder naming the key instead of an exception.
            retMessage = "[NO RESOURCE KEY:" + key + "]";
        }

        return retMessage;
    }

    /**
     * <p>プロパティファイルからメッセージを指定したロケールに応じて取得する<br></p>
     * <p>処理内容 特定のファイルを指定してロケールに応じたプロパティファイルを取得し、<br>
     * 引数で指定されたリソースキーに対応した文字列を取得し返す。<br>
     * メッセージに対応するリソースキーがない場合は例外を送出する<br></p>
     *
     * @param key     取得するキー
     * @param locale  ロケール
     * @return 指定したロケールに応じたメッセージ
     * @exception MissingResourceException 指定したキーに対応したメッセージが存在しない場合
     */
    public String getStringForTag(String key, Locale locale) {
        String retMessage = null;
        ResourceBundle resourceBundle = findResourceBundle(locale);
        // Unlike getString, a missing key throws MissingResourceException to the caller.
        retMessage = resourceBundle.getString(key);
        return retMessage;
    }



    /**
     * <p>ファイル名のセット<br></p>
     */
    public static void initilize(String snmPropertyPath) {
        // Each call replaces the instance and so discards the bundle cache.
        stringResolver = new SNMStringResolver(snmPropertyPath);
    }
    /**
     * <p>インスタンスの取得<br></p>
     */
    public static SNMStringResolver getInstance() {
        return stringResolver;
    }

    /**
     * <p>ロケールに対応したプロパティファイルを取得<br></p>
     * <p>処理内容 リソースバンドルキャッシュ内にロケールに対応したリソースバンドルがない場合のみ、<br>
     * 取得・保存処理を行う<br>[マルチスレッド対応]</p>
     *
     * @param locale ロケール
     * @return リソースバンドル
     */
    private synchronized ResourceBundle findResourceBundle(Locale locale) {
        // Synchronized because the HashMap is shared by all callers. Each locale is loaded once
        // per instance and then served from the cache.
        ResourceBundle resourceBundle = (ResourceBundle) resourceBundleCache.get(locale);

        if (resourceBundle == null) {
            // If getBundle throws, nothing is cached and the next call tries again. A fallback
            // bundle is cached under the requested locale.
            resourceBundle = ResourceBundle.getBundle(snmPropertyPath, locale);
            // キャッシュに登録
            resourceBundleCache.put(locale, resourceBundle);
        }

        return resourceBundle;
    }

}
