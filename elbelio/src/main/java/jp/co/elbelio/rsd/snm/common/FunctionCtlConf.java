package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

/**
 * functionctl.confファイルの情報を管理します。
 * functionctl.confファイルの格納先は以下の構成になります。
 * <pre><code>
 *    【パッケージ名】
 *    [配置先]/conf/functionctl.conf　with ウェブポータル
 * </code></pre>
 */
public class FunctionCtlConf extends AbstractConf {
	/**
	 * functionctl.confファイルのファイル名（フルパスを除く）です。
	 */
	public static final String FILE_NAME = "functionctl.conf";

	// プロパティキー
	public static final String KEY_ADVANCED_SETTING = "advanced.setting";
	/**
	 * Every on/off pair in this class uses the literals "on" and "off", and the checks below
	 * compare them ignoring case.
	 */
	public static final String KEY_PASSWORD_PROTECTION = "password.protection";

	// 詳細設定可否の ON値
	public static final String ADVANCED_SETTING_ON = "on";
	// 詳細設定可否の OFF値
	public static final String ADVANCED_SETTING_OFF = "off";
	// パスワード保護の ON値
	public static final String PASSWORD_PROTECTION_ON = "on";
	// パスワード保護の OFF値
	public static final String PASSWORD_PROTECITION_OFF = "off";
	// 初期状態値
	public static final String DEF_ADVANCED_SETTING = ADVANCED_SETTING_OFF;

	// 画面表示条件
	public static final String KEY_ORDER_INFO = "order.infomation";
	
	// パスワード保護の初期値
	public static final String DEF_PASSWORD_PROTECITION = "off";
	// 表示条件 ON
	public static final String ORDER_INFO_ON = "on";
	// 表示条件 OFF
	public static final String ORDER_INFO_OFF = "off";
	// 表示条件 初期値
	public static final String DEF_ORDER_INFO = ORDER_INFO_OFF;

	//SSLサポート抑止設定
	public static final String KEY_SUPPRESS_SSL = "suppress.ssl";
	// SSLサポート抑止設定"on"
	public static final String SUPPRESS_SSL_ON = "on";
	// SSLサポート抑止設定"off"
	public static final String SUPPRESS_SSL_OFF = "off";
	// SSLサポート抑止設定初期値
	public static final String DEF_SUPPRESS_SSL = SUPPRESS_SSL_OFF;
	
	//ユーザメンテナンス制御
	public static final String KEY_USERMAINTE_DF = "user.mainte.df";
	// ユーザメンテナンス制御"on"
	public static final String USERMAINTE_DF_ON = "on";
	// ユーザメンテナンス制御"off"
	public static final String USERMAINTE_DF_OFF = "off";
	// ユーザメンテナンス制御初期値
	public static final String DEF_USERMAINTE_DF = USERMAINTE_DF_OFF;

	//IPv6サポート抑止設定
	public static final String KEY_SUPPRESS_IPV6 = "suppress.ipv6";
	// IPv6サポート抑止設定"on"
	public static final String SUPPRESS_IPV6_ON = "on";
	// IPv6サポート抑止設定"off"
	public static final String SUPPRESS_IPV6_OFF = "off";
	// IPv6サポート抑止設定初期値
	public static final String DEF_SUPPRESS_IPV6 = SUPPRESS_IPV6_OFF;
	
	/**
	 * 設定ファイルを「conf/functionctl.conf」とするコンストラクタです。
	 * @param installPath String
	 */
	public FunctionCtlConf(String installPath) {
		// 設定ファイルを「conf/functionctl.conf」とする。
		super(installPath);
	}

	/*
	 *  (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.common.AbstractConf#getConfFileName()
	 */
	protected String getConfFileName() {
		// 「conf/functionctl.conf」の文字列を返す。
		return "conf" + File.separator + FILE_NAME;
	}

	/*
	 *  (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.common.AbstractConf#setDefaultInfo(java.util.Properties)
	 */
	protected void setDefaultInfo(Properties properties) {
		// 詳細設定可否の初期セット
		properties.setProperty(KEY_ADVANCED_SETTING, DEF_ADVANCED_SETTING);
		// 表示条件の初期セット
		properties.setProperty(KEY_ORDER_INFO, DEF_ORDER_INFO);
		// パスワード保護の初期セット
		properties.setProperty(KEY_PASSWORD_PROTECTION, DEF_PASSWORD_PROTECITION);
		// SSL有効/無効の初期セット
		properties.setProperty(KEY_SUPPRESS_SSL, DEF_SUPPRESS_SSL);
		// ユーザメンテナンス制御の初期セット
		properties.setProperty(KEY_USERMAINTE_DF, DEF_USERMAINTE_DF);
		// IPv6有効/無効の初期セット
		properties.setProperty(KEY_SUPPRESS_IPV6, DEF_SUPPRESS_IPV6);
		
	}

	/**
	 * 詳細設定可否が「enable」かをチェックします。
	 * @return boolean 詳細設定可否が「enable」ならtrue  そうでなければfalseが返ります。
	 */
	public boolean isEnableAdvancedSetting() {

		// 詳細設定可否の設定値を取得し、判定します。
		String value = getProperty(KEY_ADVANCED_SETTING);
		// Only "on" enables this, in any letter case. "off", a typo or any other value reads as
		// disabled.
		return value.equalsIgnoreCase(ADVANCED_SETTING_ON);
	}

	/**
	 * 表示条件が「enable」かをチェックします。
	 * @return boolean 表示条件が「enable」ならtrue  そうでなければfalseが返ります。
	 */
	public boolean isDisplayOrderInfo() {

		// 表示条件の設定値を取得し、判定します。
		String value = getProperty(KEY_ORDER_INFO);
		// Any value other than "on" (case ignored) hides the order information.
		return value.equalsIgnoreCase(ORDER_INFO_ON);
	}
	
	
	/**
	 * パスワード保護が「enable」かをチェックします。
	 * @return boolean パスワード保護が「enable」ならtrue そうでなければfalseが返ります。
	 */
	public boolean isEnablePasswordProtection() {

		// パスワード保護の設定値を取得し、判定します。
		String value = getProperty(KEY_PASSWORD_PROTECTION);
		// Password protection is on only for "on" in any case. Every other value leaves it off.
		return value.equalsIgnoreCase(PASSWORD_PROTECTION_ON);
	}
	
	/**
	 * SSL有効/無効が「enable」かをチェックします。
	 * @return boolean SSL有効/無効が「enable」ならtrue  そうでなければfalseが返ります。
	 */
	public boolean isEnableSupportSSL() {

		// SSLサポート抑止設定の設定値を取得し、判定します。
		String value = getProperty(KEY_SUPPRESS_SSL);
		// This key turns a feature off, so the test is inverted. "on" (any case) disables SSL, and
		// any other value, typos included, keeps SSL enabled.
		return !value.equalsIgnoreCase(SUPPRESS_SSL_ON);
	}
	
	/**
	 * IPv6有効/無効が「enable」かをチェックします。
	 * @return boolean IPv6有効/無効が「enable」ならtrue　そうでなければfalseが返ります。
	 */
	public boolean isEnableSupportIPv6() {

		// IPv6サポート抑止設定の設定値を取得し、判定します。
		String value = getProperty(KEY_SUPPRESS_IPV6);
		// Inverted like the SSL check. Only "on" (any case) disables IPv6, and anything else keeps
		// it enabled.
		return !value.equalsIgnoreCase(SUPPRESS_IPV6_ON);
	}
	/**
	 * ユーザメンテナンス制御が「enable」かをチェックします。
	 * @return boolean ユーザメンテナンス制御が「enable」ならtrue  そうでなければfalseが返ります。
	 */
	public boolean isEnableDFUserMainte() {

		// ユーザメンテナンス制御の設定値を取得し、判定します。
		String value = getProperty(KEY_USERMAINTE_DF);
		// Only "on" (case ignored) enables the user maintenance control. Any other value disables
		// it.
		return value.equalsIgnoreCase(USERMAINTE_DF_ON);
	}
	
}
