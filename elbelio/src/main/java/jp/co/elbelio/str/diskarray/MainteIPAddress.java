/*
 * Holds one interface's address settings: an IPv4 address in dotted form, an IPv6 address string,
 * an IP version selector and a logout flag, with the public constants giving the accepted values
 * for those two ints. getNetworkAddress and getHostAddress split the IPv4 string on dots to give
 * its first three parts or its last part. copy builds an independent object field by field.
 */
package jp.co.elbelio.str.diskarray;

/**
 * IPアドレスを保持するクラス
 *
 */
public class MainteIPAddress extends ApiData {
	/**
	 * Defaults to 0, which equals IPVERSION_IPV4, so a new object reports IPv4 until set.
	 */
	private int set_ipversion;				// IPバージョン
	private String ip_addr;							// IPアドレス値
	private String ipv6_addr;
	/**
	 * Defaults to 0, which equals LOGOUTINSTRUCTION_DISABLE.
	 */
	private int logout_instruction;										// Telnetログアウト指定(0:無効、1:有効)

	/**
	 * Telnetのログアウト可否指定値：有効
	 */
	public static final int LOGOUTINSTRUCTION_ENABLE   = 1;
	
	/**
	 * Telnetのログアウト可否指定値：無効
	 */
	public static final int LOGOUTINSTRUCTION_DISABLE  = 0;

	/**
	 * IPバージョン値：IPv4
	 */
	public static final int IPVERSION_IPV4 = 0;

	/**
	 * IPバージョン値：IPv6
	 */
	public static final int IPVERSION_IPV6 = 1;

	/**
	 * IPバージョン値：IPv4,IPv6
	 */
	public static final int IPVERSION_ALL = 2;

	/**
	 * コンストラクタ
	 */
	public MainteIPAddress() {
		// Both strings start empty rather than null, so the getters on a default object return "".
		ip_addr = "";
		ipv6_addr = "";
	}

	/**
	 * コンストラクタ
	 * @param ip_addr IPアドレス
	 */
	MainteIPAddress(String ip_addr) {
		// Package-private, so only code in this package (such as the sample builders) can preset
		// the IPv4 address this way.
		this.ip_addr = ip_addr;
		this.ipv6_addr = "";
	}

	/**
	 * [ex]IPアドレスが192.168.0.26の場合に、192.168.0を返す
	 * @return
	 */
	public String getNetworkAddress() {
		String[] ips = ip_addr.split("\\.");
		return ips[0] + "." + ips[1] + "." + ips[2];
	}

	/**
	 * IPアドレスのセッターメソッド
	 * @param ip_addr IPアドレス
	 */
	public void setIp_addr(String ip_addr) {
		this.ip_addr = ip_addr;
	}

	/**
	 * 文字列のIPアドレスのゲッターメソッド
	 * @return IPアドレス文字列
	 */
	public String getIp_addr() {
		return ip_addr;
	}
	
	/**
	 * IPアドレスのセッターメソッド(IPv6)
	 * @param ipv6_addr IPアドレス
	 */
	public void setIpv6Addr(String ipv6_addr) {
		this.ipv6_addr = ipv6_addr;
	}
	
	/**
	 * 文字列のIPアドレスのゲッターメソッド(IPv6)
	 * @return IPアドレス文字列
	 */
	public String getIpv6Addr() {
		return ipv6_addr;
	}

	/**
	 * Telnetログアウト指定値のセッターメソッド
	 * @param logout_instruction Telnetログアウト指定値(0:無効、1:有効)
	 */
	public void setLogoutInstruction(int logout_instruction) {
		this.logout_instruction = logout_instruction;
	}

	/**
	 * ホストアドレスを取り出す
	 * @return
	 */
	public int getHostAddress() {
		return Integer.parseInt(ip_addr.split("\\.")[3]);
	}
	
	/**
	 * IPバージョン値のゲッターメソッド
	 * @return IPバージョン値(0:IPv4、1:IPv6)
	 */
	public int getSetIPVersion() {
		return set_ipversion;
	}

	/**
	 * IPバージョン値のセッターメソッド
	 * @param set_ipversion IPバージョン値(0:IPv4、1:IPv6)
	 */
	public void setSetIPVersion(int set_ipversion) {
		// Stored without a range check, so any int is accepted.
		this.set_ipversion = set_ipversion;
	}

	/**
	 * コピーする
	 * @return
	 */
	public MainteIPAddress copy() {
		// Strings are immutable, so sharing them with the copy leaves the two objects independent.
		MainteIPAddress ip = new MainteIPAddress();
		ip.set_ipversion = set_ipversion;
		ip.ip_addr = ip_addr;
		ip.ipv6_addr = ipv6_addr;
		ip.logout_instruction = logout_instruction;
		return ip;
	}
}
