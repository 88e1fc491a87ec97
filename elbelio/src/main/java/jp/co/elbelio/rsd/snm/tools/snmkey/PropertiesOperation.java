/*
 * Reads the RMI ports from snmserver.properties under snmHome/server, and writes the ports,
 * keystore path and key password value back to it. The constructor loads the file at once and
 * keeps each port only when it lies in 1-65535, otherwise storing -1. If the file can't be read,
 * the ports keep their default of 0. Callers change values through the setters and then call
 * saveProperties, which re-reads the file so that other keys are kept.
 */
package jp.co.elbelio.rsd.snm.tools.snmkey;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * プロパティファイルを操作するクラスです。
 * 
 */
public class PropertiesOperation {

	private String snmHome;
	private String snmpropPath;

	// プロパティ値
	private int portNormal;
	private int portSecure;
	private String keystore;
	/**
	 * Neither keystore nor keypassEncrypt is read from the file; both stay null until set, and
	 * saveProperty then writes them as empty strings.
	 */
	private String keypassEncrypt;

	// 定数
	private final String KEY_PORT_NORMAL = "jp.co.elbelio.str.diskarray.rmi.port";
	private final String KEY_PORT_SECURE = "jp.co.elbelio.str.diskarray.rmi.port.secure";
	private final String KEY_KEYSTORE = "jp.co.elbelio.str.diskarray.rmi.keystore";
	private final String KEY_KEYPASS = "jp.co.elbelio.str.diskarray.rmi.keyword";

	/**
	 * コンストラクタです。
	 * 
	 * @param snmHome
	 *            RMI Serverインストールディレクトリ
	 */
	public PropertiesOperation(String snmHome) {
		this.snmHome = snmHome;
		this.snmpropPath = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "server",
				"snmserver.properties" });
		loadProperties();
	}

	/**
	 * プロパティファイルを読み込みます。
	 * 
	 */
	private void loadProperties() {
		Properties p;
		try (FileInputStream in = new FileInputStream(this.snmpropPath)) {
			p = new Properties();
			p.load(in);
		} catch (Exception e) {
			return;
		}

		// プロパティ取得
		this.portNormal = getIntegerProperty(KEY_PORT_NORMAL, p);
		if (this.portNormal < 1 || this.portNormal > 65535) {
			this.portNormal = -1;
		}

		this.portSecure = getIntegerProperty(KEY_PORT_SECURE, p);
		if (this.portSecure < 1 || this.portSecure > 65535) {
			this.portSecure = -1;
		}

	}

	/**
	 * int型のプロパティ値を取得します。 エラーの場合は-1が返却されます。
	 * 
	 * @param key
	 *            プロパティキー
	 * @param p
	 *            プロパティ変数
	 * @return int 値
	 */
	private int getIntegerProperty(String key, Properties p) {
		int i = -1;
		String v = p.getProperty(key);
		try {
			// A missing key passes null, which Integer.parseInt rejects with
			// NumberFormatException, so it yields -1 like any non-numeric text. An out-of-range
			// number such as 70000 parses here and is turned into -1 by loadProperties.
			i = Integer.parseInt(v);
		} catch (NumberFormatException e) {
			i = -1;
		}

		return i;
	}

	// PrivateメンバーのSet/Getメソッド
	public int getPortNormal() {
		return this.portNormal;
	}

	public void setPortNormal(int portNormal) {
		this.portNormal = portNormal;
	}

	public int getPortSecure() {
		return portSecure;
	}

	public void setPortSecure(int portSecure) {
		this.portSecure = portSecure;
	}

	public void setKeystore(String keystore) {
		this.keystore = keystore;
	}

	public void setKeypassEncrypt(String keypassEncrypt) {
		this.keypassEncrypt = keypassEncrypt;
	}

	/**
	 * プロパティファイルに対し設定値を保持します。
	 * 
	 * @return boolean 成否
	 */
	public boolean saveProperties() {

		Properties p;
		try (FileInputStream in = new FileInputStream(this.snmpropPath)) {
			p = new Properties();
			p.load(in);
		} catch (Exception e) {
			return false;
		}

		saveProperty(p, KEY_PORT_NORMAL, String.valueOf(this.portNormal));
		saveProperty(p, KEY_PORT_SECURE, String.valueOf(this.portSecure));
		saveProperty(p, KEY_KEYSTORE, this.keystore);
		saveProperty(p, KEY_KEYPASS, this.keypassEncrypt);

		try (FileOutputStream out = new FileOutputStream(this.snmpropPath)) {
			// Properties.store rewrites the whole file under a timestamp comment and does not keep
			// the file's original comments or key order.
			p.store(out, null);
		} catch (IOException e) {
			return false;
		}

		return true;
	}

	/**
	 * プロパティ変数に設定値を設定します。null または "-1" の場合は空文字を設定します。
	 * 
	 * @param p
	 *            プロパティ変数
	 * @param key
	 *            プロパティキー
	 * @param value
	 *            設定値
	 */
	private void saveProperty(Properties p, String key, String value) {
		String v = "";
		// Maps -1 to an empty value, so an unset port is written as an empty entry and reads back
		// as -1 on the next load.
		if (null != value && !value.equals("-1")) {
			v = value;
		}

		p.setProperty(key, v);
	}
}
