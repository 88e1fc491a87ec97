/*
 * Gives the AbstractConf base the relative name of the WebPortal settings file and defaults for
 * its three URL keys, one English and two Japanese. The base receives the directory path at
 * construction.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

/**
 *  WebPortal連携で使用する情報を保持する<br/>
 *
 */
public class WebportalConf extends AbstractConf {

	/** *************************************
	 * [定数]
	 * ************************************* */
	/** プロパティファイル名称 */
	public static final String FILE_NAME = "webportal.conf";

	/** WebPortal連携で使用するURL(日本語) */
	public static final String KEY_WEBPORTAL_LAUNCH_URL_JA = "webportal.url.ja";

	/** WebPortal連携で使用するURL(英語) */
	public static final String KEY_WEBPORTAL_LAUNCH_URL_EN = "webportal.url.en";

	/** WebPortal プロビジョニング連携で使用するURL(日本語) */
	public static final String KEY_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA = "webportal.arrayregister.url.ja";

	/** WebPortal連携で使用するURL(デフォルト:日本語) */
	public static final String DEF_WEBPORTAL_LAUNCH_URL_JA = "";

	/** WebPortal連携で使用するURL(デフォルト:英語) */
	public static final String DEF_WEBPORTAL_LAUNCH_URL_EN = "";

	/** WebPortal プロビジョニング連携で使用するURL(デフォルト:日本語) */
	public static final String DEF_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA = "";

	/**
	 * コンストラクタ
	 *
	 * @param filePath プロパティファイルが格納しているディレクトリパス
	 */
	public WebportalConf(String filePath) {
		super(filePath);
	}

	/**
	 * プロパティファイルの名称
	 * @return プロパティファイルの名称
	 */
	protected String getConfFileName() {
		// The name is relative to the directory given at construction; on a system whose separator
		// is a slash it reads conf/webportal.conf.
		return "conf" + File.separator + FILE_NAME;
	}

	/**
	 * Propertiesにデフォルトの値をセットします。
	 * @param in SetUp用にロードしたProperties
	 */
	protected void setDefaultInfo(Properties in) {
		// Each of the three keys gets its matching DEF_ constant; setProperty overwrites any value
		// the given Properties already holds for these keys.
		in.setProperty(KEY_WEBPORTAL_LAUNCH_URL_JA, DEF_WEBPORTAL_LAUNCH_URL_JA);
		in.setProperty(KEY_WEBPORTAL_LAUNCH_URL_EN, DEF_WEBPORTAL_LAUNCH_URL_EN);
		in.setProperty(KEY_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA, DEF_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA);
	}
}
