package jp.co.elbelio.rsd.snm.common;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.setresolver.LocaleResolver;

/**
 * SNMLocaleResolverはリクエストソースロケールをサポートされたロケールにマッピングするクラスです。<br>
 * <br>
 */
public class SNMLocaleResolver  implements LocaleResolver {

	/** 本クラスのインスタンスを保持 */
	private static SNMLocaleResolver localeResolver;

	/** ロケールのリクエスト属性名 */
	private static final String LOCALE_ATTRIBUTE = "SNM_Common_Locale";

	/** 優先言語に一致するサポートされた言語が見つからない場合のフォールバックロケール */
	private static final Locale FALLBACK_LOCALE = Locale.ENGLISH;

	/** リクエストヘッダ属性名 */
	private static final String ACCEPT_LANGUAGE = "accept-language";

	/** サポートされている言語のロケールリスト */
	private HashMap m_supportedLanguageMap = new HashMap();

	/**
	 * 指定された言語コードでサポートするロケールのインスタンスを生成します。<br>
	 * <br>
	 *
	 * @param supportedLanguages カンマ区切りの言語コード
	 */
	public SNMLocaleResolver(String supportedLanguages) {

		// 空白およびカンマで分割
		String[] languageCodes = supportedLanguages.split("\\s*,\\s*"); // split by comma while trimming surrounding white-spaces

		// Codes are matched as given against Locale.getLanguage(), which is lower case, so list
		// them in lower case. "ja , de" splits into "ja" and "de".
		for (int i = 0; i < languageCodes.length; i++) {

			String languageCode = languageCodes[i];
			Locale locale = new Locale(languageCode);

			this.m_supportedLanguageMap.put(
					languageCode,
					locale);
		}
	}

	/**
	 * サポートする言語のインスタンスを生成します。<br>
	 * <br>
	 *
	 * @param supportedLanguages 言語コード
	 */
	public static void initialize(String supportedLanguages) {
		// Must run before getInstance(); until then getInstance() returns null.
		localeResolver = new SNMLocaleResolver(supportedLanguages);
	}

	/**
	 * 本クラスのインタンスを返します。<br>
	 * <br>
	 *
	 * @return SNMLocaleResolver のシングルトンなインスタンス
	 */
	public static SNMLocaleResolver getInstance() {
		return localeResolver;
	}

	/**<ul>
	 * <li>HttpServletRequest ごとに Locale のキャッシングを行います。</li>
	 * <li>Accept-Language ヘッダに複数言語指定されている場合は、
	 * 優先順位に従い、サポートされている言語コードに一致する最初のロケールを返します。<br>
	 * 以下に対応関係を記載する。<br>
	 * <br>
	 * サポート言語の設定値：ja,de<br>
	 * 　ブラウザからのヘッダ：["de","ja","fr"]　<br>
	 * 　↑ 本クラスの返り値：de</li>
	 * </ul>
	 * @return Locale HttpServletRequest のロケールのオブジェクト
	 */
	public Locale getLocale(HttpServletRequest request) {

		// キャッシュされている場合は、それを利用
		Locale cached = (Locale)request.getAttribute(LOCALE_ATTRIBUTE);
		// The result is stored on the request, so later calls for the same request skip header
		// parsing and return the same locale.
		if (cached == null) {
			Locale locale = this.findFirstSupportedLocale(request);
			request.setAttribute(LOCALE_ATTRIBUTE, locale);
			cached = locale;
		}

		return cached;
	}

	/**
	 * 指定できるすべてのロケール候補から優先順位の高いロケールを返します。<br>
	 * <br>
	 *
	 * @param request HttpServletRequestのオブジェクト
	 * @return Locale サポートされている最も優先度の高いロケール
	 */
	private Locale findFirstSupportedLocale(HttpServletRequest request) {
		// Accept-Language ヘッダ存在有無のチェックをします。
		// Without this check getLocales() would give the server default locale. The check makes a
		// missing header fall back to English instead.
		boolean acceptLanguageExists = request.getHeader(ACCEPT_LANGUAGE) != null;

		if (!acceptLanguageExists) {
			// Accept-Language ヘッダが存在しない場合はフォールバックロケールを返す。
			return FALLBACK_LOCALE;
		}

		// 優先度順のロケール
		Enumeration locales = request.getLocales();

		// 優先度の高い言語コードに一致する設定があれば返す
		while (locales.hasMoreElements()) {
			Locale locale = (Locale)locales.nextElement();

			String languageCode = locale.getLanguage();

			Locale supportedLocale = this.findLocaleByLanguageCode(languageCode);
			if (supportedLocale != null) {
				// The request's own locale is returned, country included. With "ja,de" supported
				// and a "de-AT" header, the result is de_AT.
				return locale;
			}
		}

		// サポートされている言語が見つからない場合はフォールバックロケールを返す
		return FALLBACK_LOCALE;
	}

	private Locale findLocaleByLanguageCode(String languageCode) {

		// The stored Locale is only used to test support; null means the code is not supported.
		Object o = this.m_supportedLanguageMap.get(languageCode);

		// サポートされていない言語コードの場合はnull
		return (Locale)o;
	}
}
