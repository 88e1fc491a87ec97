/*
 * Loads server settings from a properties file in the working directory into static fields and
 * exposes them through static getters. Anything missing or invalid falls back to a default.
 * readProperties must run before the getters reflect the file; until then they return the declared
 * defaults. The plain and secure ports are range-checked and then reconciled. An encoded keystore
 * passphrase is turned into plain text by decodeKeyStorePassphrase, and progress is reported
 * through DiskArrayServerUtilities.outputLog.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.registry.Registry;
import java.util.Properties;

import jp.co.elbelio.str.diskarray.StringTools;

/**
 * Properties
 */
public class DiskArrayServerProperties {

	/**
	 * The name is relative, so it resolves against the process's working directory.
	 */
	public static final String PROPERTIES_FILE_NAME = "snmserver.properties";

	/** FileServerのホスト名を設定 */
	public static final String PROPERTY_HOSTNAME = "jp.co.elbelio.str.diskarray.rmi.hostname";

	/** FileServerのホスト名未設定時のデフォルトホスト名(localhost） */
	public static final String DEFAULT_HOSTNAME = "localhost";

	/** FileServerのホスト名を指定プロパティパラメータ(指定されたホスト名,localhost） */
	private static String hostname = DEFAULT_HOSTNAME;

	/** FileServerのポート番号(指定プロパティパラメータ) */
	public static final String PROPERTY_PORT = "jp.co.elbelio.str.diskarray.rmi.port";

	/** FileServerのポート番号未設定時のデフォルトポート(-1:使用しない) */
	public static final int DEFAULT_PORT = -1;

	/** FileServer(not ssl)のポート番号の有効範囲下限(指定ポート番号/デフォルトポート) */
	public static final int PORT_MIN = 1;

	/** FileServer(not ssl)のポート番号の有効範囲上限(指定ポート番号/デフォルトポート) */
	public static final int PORT_MAX = 65535;

	/** FileServer(not ssl)のポート番号(値) */
	private static int port = DEFAULT_PORT;

	/** FileServer(ssl)のポート番号(指定プロパティパラメータ) */
	public static final String PROPERTY_PORT_SECURE = "jp.co.elbelio.str.diskarray.rmi.port.secure";

	/** FileServer(ssl)のポート番号未設定時のデフォルトポート(-1:使用しない) */
	public static final int DEFAULT_PORT_SECURE = -1;

	/** FileServer(ssl)のポート番号の有効範囲下限(指定ポート番号/デフォルトポート) */
	public static final int PORT_MIN_SECURE = 1;

	/** FileServer(ssl)のポート番号の有効範囲上限(指定ポート番号/デフォルトポート) */
	public static final int PORT_MAX_SECURE = 65535;

	/** FileServer(ssl)のポート番号(値) */
	private static int portSecure = DEFAULT_PORT_SECURE;

	/** キーストアの相対パス(指定プロパティパラメータ) */
	public static final String PROPERTY_KEYSTORE = "jp.co.elbelio.str.diskarray.rmi.keystore";

	/** キーストアの相対パス未設定時のデフォルト値 */
	public static final String DEFAULT_KEYSTORE = "snm2rmi.keystore";

	/** キーストアの相対パス(値) */
	private static String keyStore = DEFAULT_KEYSTORE;

	/** キーストアのキーワード(指定プロパティパラメータ) */
	public static final String PROPERTY_KEYSTORE_PASSPHRASE = "jp.co.elbelio.str.diskarray.rmi.keyword";

	/** キーストアのキーワード未設定時のデフォルト値 */
	public static final String DEFAULT_KEYSTORE_PASSPHRASE = null;

	/** キーストアのキーワード(値) */
	private static String keyStorePassphrase = DEFAULT_KEYSTORE_PASSPHRASE;

	/** キーストアのキーワード 暗号化/復号化キー パラメータ */
	private static String PROPERTY_KEYSTORE_PASSPHRASE_TYPE_KEY_CODE = "A";
	/** キーストアのキーワード 暗号化/復号化鍵 */
	private static char PROPERTY_KEYSTORE_PASSPHRASE_XOR_KEY_CODE = 0x0101;

	/** クライアントVMのヒープサイズパラメータ */
	public static final String PROPERTY_CLIENT_JAVA_MEMORY = "jp.co.elbelio.str.diskarray.client.java.memory";

	/** クライアントVMヒープサイズ 既定値(バイト) */
	public static final long DEFAULT_CLIENT_JAVA_MEMORY = 190000000L; // 190MB

	/** クライアントVMヒープサイズ 設定値(バイト) */
	private static long clientJavaMemory = DEFAULT_CLIENT_JAVA_MEMORY;

	// --------------------------------------------------------------------

	/**
	 * プロパティファイルから詳細設定を読み込む。
	 * ファイルは存在しなくてもよい。
	 */
	public static void readProperties(){

		DiskArrayServerUtilities.outputLog("Read Properties: start");

		// ファイルから読み込み
		Properties properties = null;
		try {
			properties = new Properties();
			// Any failure here, including a missing or unreadable file, is caught below and ends
			// loading early.
			properties.load(new FileInputStream(PROPERTIES_FILE_NAME));
		}
		catch (Exception e) {
			// ファイルがないなら読み込まない
			DiskArrayServerUtilities.outputLog("Read Properties: file nothing");
			// Without a file the plain port takes the standard RMI registry port (1099), while
			// every other setting keeps its default and the secure port stays -1.
			port = Registry.REGISTRY_PORT;
			return;
		}

		String sHostname = properties.getProperty(PROPERTY_HOSTNAME);
		if (null != sHostname) {
			// The value is trimmed, passed through StringTools.trimDoubleQuotes and trimmed again;
			// an empty result keeps the current hostname.
			String trimmedHostname = StringTools.trimDoubleQuotes(sHostname.trim()).trim();
			if (trimmedHostname.length() > 0) {
				setHostname(trimmedHostname);
			}
		}

		String sPort = properties.getProperty(PROPERTY_PORT);
		if (null != sPort) {
			try {
				// parseInt does not trim, so a value with trailing spaces is rejected as invalid
				// and the port keeps its current value.
				int iPort = Integer.parseInt(sPort);
				// Zero and negatives, such as the -1 default, are out of range, and so is 70000.
				if (PORT_MIN <= iPort && iPort <= PORT_MAX) {
					port = iPort;
				}
				else {
					DiskArrayServerUtilities.outputLog("Specified port is out of range. Use Default.");
				}
			}
			catch (NumberFormatException e) {
				DiskArrayServerUtilities.outputLog("Specified port is invalid. Use Default.");
			}
		}

		String sPortSecure = properties.getProperty(PROPERTY_PORT_SECURE);
		if (null != sPortSecure) {
			try {
				int iPortSecure = Integer.parseInt(sPortSecure);
				if (PORT_MIN_SECURE <= iPortSecure && iPortSecure <= PORT_MAX_SECURE) {
					portSecure = iPortSecure;
				}
				else {
					DiskArrayServerUtilities.outputLog("Specified port(ssl) is out of range. Use Default Port(not ssl).");
				}
			}
			catch (NumberFormatException e) {
				DiskArrayServerUtilities.outputLog("Specified port(ssl) is invalid. Use Default Port(not ssl).");
			}
		}

		// Both ports still at -1 means neither was given validly, so the plain port takes the
		// registry port 1099.
		if ((port == DEFAULT_PORT) && (portSecure == DEFAULT_PORT_SECURE)) {
			DiskArrayServerUtilities.outputLog("Normal port and secure port are unset. Use Normal port dafault.");
			port = Registry.REGISTRY_PORT;
		}
		else {
			// When both resolve to the same number, e.g. 2000 and 2000, the secure port is dropped
			// to -1 and only the plain port remains; if only the secure port was valid, the plain
			// port stays -1.
			if (port == portSecure) {
				DiskArrayServerUtilities.outputLog("Normal port and secure port are same value. Use Normal port only.");
				portSecure = -1;
			}
		}

		String sClientJavaMemory = properties.getProperty(PROPERTY_CLIENT_JAVA_MEMORY);
		if (null != sClientJavaMemory) {
			try {
				long lClientJavaMemory = Long.parseLong(sClientJavaMemory);
				// Zero is accepted and only negatives are rejected; the value is in bytes, e.g.
				// 190000000 for the default.
				if (lClientJavaMemory < 0){
					DiskArrayServerUtilities.outputLog("Specified client java memory is out of range. Use Default.");
				}
				else {
					clientJavaMemory = lClientJavaMemory;
				}
			}
			catch (NumberFormatException e) {
				DiskArrayServerUtilities.outputLog("Specified client java memory is invalid. Use Default.");
			}
		}

		String sKeyStore = properties.getProperty(PROPERTY_KEYSTORE);
		// Unlike the hostname, the keystore path is taken as written, without trimming.
		if ((null != sKeyStore)  && (sKeyStore.length() > 0)) {
			keyStore = sKeyStore;
		}

		String sKeyStorePassphrase = properties.getProperty(PROPERTY_KEYSTORE_PASSPHRASE);
		if ((null != sKeyStorePassphrase) && (sKeyStorePassphrase.length() > 0)) {
			// A malformed encoded value yields null, which leaves the passphrase unset rather than
			// keeping the default.
			keyStorePassphrase = decodeKeyStorePassphrase(sKeyStorePassphrase);
		}

		DiskArrayServerUtilities.outputLog("Read Properties: " + PROPERTY_CLIENT_JAVA_MEMORY + ": " + getClientJavaMemory());
		DiskArrayServerUtilities.outputLog("Read Properties: " + PROPERTY_HOSTNAME + ": " + getHostname());
		DiskArrayServerUtilities.outputLog("Read Properties: " + PROPERTY_PORT + ": " + getPort());
		DiskArrayServerUtilities.outputLog("Read Properties: " + PROPERTY_PORT_SECURE + ": " + getPortSecure());

		DiskArrayServerUtilities.outputLog("Read Properties: " + PROPERTY_KEYSTORE + ": " + getKeyStore());
		// Only whether a passphrase is present is logged, never its value.
		DiskArrayServerUtilities.outputLog("Read Properties: " + PROPERTY_KEYSTORE_PASSPHRASE + " is "
			+ (((getKeyStorePassphrase() != null) ? "specified." : "not specified")));

		DiskArrayServerUtilities.outputLog("Read Properties: end");
	}

	// --------------------------------------------------------------------
	/**
	 * キーストアのキーワードを復号化する。
	 * @param encodedKeyStorePassphrase 暗号化済キーストアのキーワード
	 * @return 復号化後のキーストアのキーワード。戻り値がnullの場合は復号化失敗。
	 */
	public static String decodeKeyStorePassphrase(String encodedKeyStorePassphrase) {

		// The expected form is one type letter followed by four hex digits per character, so the
		// length must be 4n+1; e.g. 9 characters decode to 2.
		int encodedKeyStorePassphraseLength = encodedKeyStorePassphrase.length();
		if ((encodedKeyStorePassphraseLength % 4) != 1) {
			DiskArrayServerUtilities.outputLog("decodeKeyStorePassphrase: Not 4 multiples.");
			return null;
		}

		int decodedKeyStorePassphraseLength = encodedKeyStorePassphraseLength / 4;
		// A length of 1 passes the modulo test but holds no characters.
		if (decodedKeyStorePassphraseLength == 0) {
			DiskArrayServerUtilities.outputLog("decodeKeyStorePassphrase: Less than 5 characters.");
			return null;
		}

		String decodeTypeKeyCode = encodedKeyStorePassphrase.substring(0, 1);
		// Only type code "A" is handled; any other leading letter falls through to return null.
		if (decodeTypeKeyCode.equals(PROPERTY_KEYSTORE_PASSPHRASE_TYPE_KEY_CODE)) {
			char[] decodedKeyStorePassphrase = new char[decodedKeyStorePassphraseLength];
			for (int ii = 0; ii < decodedKeyStorePassphraseLength; ii++) {

				// Character ii occupies encoded positions 1+4ii through 4+4ii, e.g. ii=1 reads
				// indices 5 to 8; substring's end is exclusive, hence endIndex + 1.
				int startIndex = 1 + ((ii * 4) + 0);
				int endIndex   = 1 + ((ii * 4) + 3);
				// Non-hex digits throw NumberFormatException, which is not caught here or around
				// the call in readProperties, so it propagates to readProperties' caller.
				int val = Integer.parseInt(encodedKeyStorePassphrase.substring(startIndex, endIndex + 1), 16);
				// Each 16-bit group is XORed with the fixed key and masked to 16 bits.
				val = val ^ PROPERTY_KEYSTORE_PASSPHRASE_XOR_KEY_CODE;
				val = val & 0xFFFF;

				// 変換後の値はUS-ASCIIの範囲(0x00～0x7F)に限定する。
				if (( val < 0) || (0x7F < val )) {
					DiskArrayServerUtilities.outputLog("decodeKeyStorePassphrase: Invalid character has included.");
					return null;
				}

				// Reaching here means the value is at most 0x7F, so the narrowing cast loses
				// nothing; one out-of-range group aborts the whole decode with null.
				decodedKeyStorePassphrase[ii] = (char)val;
			}
			return new String(decodedKeyStorePassphrase);
		}

		return null;
	}

	// --------------------------------------------------------------------

	/**
	 * FileServerのホスト名を応答する。
	 */
	public static String getHostname() {
		return hostname;
	}

	/**
	 * FileServerのホスト名を設定する。
	 */
	public static void setHostname(String s) {
		hostname = s;
	}

	/**
	 * FileServerが設定したホスト名はループバックアドレス(127.0.0.1)か？
	 * @return trueならば、ループバックアドレスである。
	 */
	public static boolean isHostnameLocalhost() {
		boolean isLoopbackAddress = false;
		try {
			// Resolving the name may involve a DNS lookup, and a name that cannot be resolved
			// counts as not loopback.
			isLoopbackAddress = InetAddress.getByName(DiskArrayServerProperties.getHostname()).isLoopbackAddress();
		}
		catch (UnknownHostException e) {
			// nop
		}
		return isLoopbackAddress;
	}

	/**
	 * FileServerのポート番号を応答する(not ssl)。
	 */
	public static int getPort() {
		// -1 means the plain port is unused; after readProperties it stays -1 only when a valid
		// secure port was given and the plain one was not.
		return port;
	}

	/**
	 * FileServerのポート番号を応答する(ssl)。
	 */
	public static int getPortSecure() {
		// -1 means no secure port; readProperties also resets it to -1 when it equals the plain
		// port.
		return portSecure;
	}

	/**
	 * クライアントVMのヒープサイズを応答する。
	 */
	public static long getClientJavaMemory() {
		return clientJavaMemory;
	}

	/**
	 * キーストアの相対パスを応答する。
	 */
	public static String getKeyStore() {
		return keyStore;
	}

	/**
	 * キーストアのキーワードを応答する。
	 */
	public static String getKeyStorePassphrase() {
		// Null when no passphrase was given or when decoding failed.
		return keyStorePassphrase;
	}
}
