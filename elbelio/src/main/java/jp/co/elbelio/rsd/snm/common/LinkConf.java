/*
 * Supplies the relative path conf/webportal.conf and the defaults for the two update-site URL keys
 * to AbstractConf, which extends the class; each of the two keys, one per language, is given the
 * empty DEF_SITE_URL as its default.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

/**
 * webportal.confファイルの情報を扱うクラス
 */
public class LinkConf extends AbstractConf {
	public static final String FILE_NAME = "webportal.conf";

	public static String KEY_SITE_URL_JA = "updateMicroprogram.url.ja";

	public static String KEY_SITE_URL_EN = "updateMicroprogram.url.en";

	public static String DEF_SITE_URL = "";

	/**
	 * コンストラクタ
	 * 設定ファイルを「conf/webportal.conf」とする。
	 */
	public LinkConf(String installPath) {
		super(installPath);
	}

	/*
	 *  (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.common.AbstractConf#getConfFileName()
	 * 「conf/webportal.conf」の文字列を返す。
	 */
	protected String getConfFileName() {
		return "conf" + File.separator + FILE_NAME;
	}

	/*
	 *  (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.common.AbstractConf#setDefaultInfo(java.util.Properties)
	 */
	protected void setDefaultInfo(Properties properties) {
		// Both language keys get the same empty default, so a key missing from the file reads as
		// an empty URL rather than as absent.
		properties.setProperty(KEY_SITE_URL_JA, DEF_SITE_URL);
		properties.setProperty(KEY_SITE_URL_EN, DEF_SITE_URL);

	}

}
