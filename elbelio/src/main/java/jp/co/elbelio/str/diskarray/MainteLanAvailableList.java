/*
 * Holds the candidate IPv4 and IPv6 network addresses, CTL and NNC host addresses, and the min,
 * max, step and base values that bound host numbers. The constructor puts a default object in
 * every array slot, so indexed getters find no nulls. Separate counts, not array lengths, say how
 * many network slots are in use, and the string getters check them. makeDummy builds one shared
 * sample instance on first use and returns that same instance after that.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 使用可能IPアドレスを格納するクラス
 *
 */
public class MainteLanAvailableList extends ApiData {
	/**
	 * Fixed length of available_network; available_count may be smaller.
	 */
	public static final int MAINTE_INFO_AVAIL_COUNT = 5;							// 使用可能ネットワークアドレス数
	public static final int MAINTE_INFO_AVAIL_IPV6_COUNT = 1;						// 使用可能ネットワークアドレス数(IPv6)
	/**
	 * Length of available_host_ctl and also the inner size of each row in available_host_ctl_ipv6.
	 */
	public static final int MAINTE_INFO_AVAIL_HOST_COUNT = 2;						// 使用可能ホストアドレス数
	/**
	 * Number of leading available_network slots in use. It starts at 0, so getNetworkAddress
	 * returns "" for every index until it is set.
	 */
	private int available_count;									// 使用可能ネットワークアドレス数
	private MainteIPAddress[] available_network = new MainteIPAddress[MAINTE_INFO_AVAIL_COUNT];		// 使用可能ネットワークアドレス
	private int rule_ipv4_minaddr;
	private int rule_ipv4_maxaddr;
	private int rule_ipv4_addition_value;
	private int rule_ipv4_base_value;
	private MainteHostAddress[] available_host_ctl;				// CTLホストアドレス
	private MainteHostAddress[] available_host_nnc;				// NNCホストアドレス
	private int available_count_ipv6;								// 使用可能ネットワークアドレス数(IPv6)
	private MainteIPAddress[] available_network_ipv6;		// 使用可能ネットワークアドレス(IPv6)
	private int rule_ipv6_minaddr;
	private int rule_ipv6_maxaddr;
	private int rule_ipv6_addition_value;
	/**
	 * Two-element array, zero-filled by the constructor.
	 */
	private int[] rule_ipv6_base_value;
	/**
	 * A 2 by 2 grid: the first index picks a row and the second picks one of the
	 * MAINTE_INFO_AVAIL_HOST_COUNT hosts.
	 */
	private MainteHostAddress[][] available_host_ctl_ipv6;		// CTLホストアドレス(IPv6)

	/**
	 * コンストラクタ
	 */
	public MainteLanAvailableList() {
		// Fills all five slots so getAvailableNetwork(i) never returns null for 0 to 4.
		for (int i=0; i<available_network.length; i++) {
			available_network[i] = new MainteIPAddress();
		}
		available_host_ctl = new MainteHostAddress[MAINTE_INFO_AVAIL_HOST_COUNT];
		for (int i=0; i<available_host_ctl.length; i++) {
			available_host_ctl[i] = new MainteHostAddress();
		}
		// Four NNC slots, so getHostAddressNNC accepts indexes 0 to 3.
		available_host_nnc = new MainteHostAddress[4];
		for (int i=0; i<available_host_nnc.length; i++) {
			available_host_nnc[i] = new MainteHostAddress();
		}
		
		// A single IPv6 network slot, so only index 0 is valid for the IPv6 network getters.
		available_network_ipv6 = new MainteIPAddress[1];
		for (int i=0; i<available_network_ipv6.length; i++) {
			available_network_ipv6[i] = new MainteIPAddress();
		}
		rule_ipv6_base_value = new int[2];
		available_host_ctl_ipv6 = new MainteHostAddress[2][MAINTE_INFO_AVAIL_HOST_COUNT];
		// Bound 2 matches the first dimension created just above.
		for (int i=0; i<2; i++) {
			for (int k=0; k<MAINTE_INFO_AVAIL_HOST_COUNT; k++) {
				available_host_ctl_ipv6[i][k] = new MainteHostAddress();
			}
		}
	}

	/**
	 * 使用可能ネットワークアドレス数を取得する
	 * @return 使用可能ネットワークアドレス数
	 */
	public int getAvailable_count() {
		return available_count;
	}

	/**
	 * ネットワークアドレスを取得する
	 * [ex]IPアドレスが192.168.0.26の場合に、192.168.0を返す
	 * @param index インデックス
	 * @return
	 */
	public String getNetworkAddress(int index) {
		// The check uses the in-use count, not the array length. With available_count 2, index 3
		// returns "" even though slot 3 holds an object.
		if (index >= 0 && index < available_count) {
			return available_network[index].getNetworkAddress();
		}
		else {
			return "";
		}
	}

	/**
	 * 指定されたインデックスの使用可能IPアドレスのCTLホストアドレス値を取得する
	 * @param index インデックス
	 * @return ホストアドレス値
	 */
	public int getHostAddressCtl(int index) {
		// No bounds check: indexes outside 0 to 1 throw ArrayIndexOutOfBoundsException.
		return available_host_ctl[index].getHost_address();
	}
	
	/**
	 * 指定されたインデックスの使用可能IPアドレスのNNCホストアドレス値を取得する
	 * @param index インデックス
	 * @return ホストアドレス値
	 */
	public int getHostAddressNNC(int index) {
		return available_host_nnc[index].getHost_address();
	}
	
	/**
	 * 指定されたIP(IPv4方式)のMINアドレスを取得する
	 * @return
	 */
	public int getRuleIPV4MinAddr() {
		return rule_ipv4_minaddr;
	}

	/**
	 * 指定されたIP(IPv4方式)のMAXアドレスを取得する
	 * @return
	 */
	public int getRuleIPV4MaxAddr() {
		return rule_ipv4_maxaddr;
	}
	
	/**
	 * 指定されたIP(IPv4方式)の加算可能値を取得する
	 * @return
	 */
	public int getRuleIPV4AdditionValue() {
		return rule_ipv4_addition_value;
	}
	
	/**
	 * 指定されたIP(IPv4方式)のアドレス基準値を取得する
	 * @return
	 */
	public int getRuleIPV4BaseValue() {
		return rule_ipv4_base_value;
	}
	
	/**
	 * IPv6使用可能ネットワークアドレス数を取得する
	 * @return 使用可能ネットワークアドレス数(IPv6)
	 */
	public int getAvailableCountIPV6() {
		return available_count_ipv6;
	}

	/**
	 * ネットワークアドレス(IPv6方式)を取得する
	 * @param index インデックス
	 * @return ネットワークアドレス(IPv6方式)
	 */
	public String getNetworkAddressIPV6(int index) {
		// Same rule as getNetworkAddress, but bounded by available_count_ipv6; a negative or
		// unused index gives "".
		if (index >=0 && index < available_count_ipv6) {
			return available_network_ipv6[index].getNetworkAddress();
		}
		else {
			return "";
		}
	}

	/**
	 * 指定されたIP(IPv6方式)のMINアドレスを取得する
	 * @return
	 */
	public int getRuleIPV6MinAddr() {
		return rule_ipv6_minaddr;
	}

	/**
	 * 指定されたIP(IPv6方式)のMAXアドレスを取得する
	 * @return
	 */
	public int getRuleIPV6MaxAddr() {
		return rule_ipv6_maxaddr;
	}

	/**
	 * 指定されたIP(IPv6方式)の加算可能値を取得する
	 * @return
	 */
	public int getRuleIPV6AdditionValue() {
		return rule_ipv6_addition_value;
	}
	
	/**
	 * 指定されたIP(IPv6方式)のアドレス基準値を取得する
	 * @return
	 */
	public int[] getRuleIPV6BaseValue() {
		// Returns the internal array itself, so writes into it change this object.
		return rule_ipv6_base_value;
	}
	
	/**
	 * 指定されたインデックスの使用可能IPアドレスのCTLホストアドレス値(IPv6方式)を取得する。
	 * @param netwaddrIndex
	 * @param hostaddrIndex
	 * @return ホストアドレス値
	 */
	public int getHostAddressCtlIPV6(int netwaddrIndex, int hostaddrIndex) {
		// Both indexes must be 0 or 1, or an ArrayIndexOutOfBoundsException is thrown.
		return available_host_ctl_ipv6[netwaddrIndex][hostaddrIndex].getHost_address();
	}

	/**
	 * 使用可能ネットワークアドレスを取得する
	 * @return 使用可能ネットワークアドレス
	 */
	public MainteIPAddress[] getAvailableNetwork() {
		// Returns the live array, so replacing an element changes this list.
		return available_network;
	}

	/**
	 * 使用可能ネットワークアドレスを指定されたインデックスで取得する
	 * @return 使用可能ネットワークアドレス
	 */
	public MainteIPAddress getAvailableNetwork(int index) {
		return available_network[index];
	}

	/**
	 * 使用可能CTLホストアドレスを取得する
	 * @return 使用可能CTLホストアドレス
	 */
	public MainteHostAddress[] getAvailableHostCTL() {
		return available_host_ctl;
	}

	/**
	 * 使用可能CTLホストアドレスを取得する
	 * @param index インデックス
	 * @return 使用可能CTLホストアドレス
	 */
	public MainteHostAddress getAvailableHostCTL(int index) {
		return available_host_ctl[index];
	}

	/**
	 * 使用可能ネットワークアドレス(IPv6)配列を取得する
	 * @return 使用可能ネットワークアドレス(IPv6)
	 */
	public MainteIPAddress[] getAvailableNetworkIPv6() {
		return available_network_ipv6;
	}

	/**
	 * 指定されたインデックスの使用可能ネットワークアドレス(IPv6)を取得する
	 * @return 使用可能ネットワークアドレス(IPv6)
	 */
	public MainteIPAddress getAvailableNetworkIPv6(int index) {
		return available_network_ipv6[index];
	}

	/**
	 * 使用可能CTLホストアドレス(IPv6)配列を取得する
	 * @return 使用可能CTLホストアドレス(IPv6)配列
	 */
	public MainteHostAddress[][] getAvailableHostCTLIPv6() {
		return available_host_ctl_ipv6;
	}

	/**
	 * 指定されたインデックスの使用可能CTLホストアドレスを取得する
	 * @return 使用可能CTLホストアドレス
	 */
	public MainteHostAddress[] getAvailableHostCTLIPv6(int index) {
		return available_host_ctl_ipv6[index];
	}
	
	// デバッグ用サンプル
	private static MainteLanAvailableList dummy = null;
	/**
	 * Built only while the static field is null. The assignments below replace the default slots
	 * made by the constructor.
	 */
	public static MainteLanAvailableList makeDummy() {
		if (dummy == null) {
			dummy = new MainteLanAvailableList();
			// Setting the count to 5 makes all five sample networks visible through
			// getNetworkAddress; for example getNetworkAddress(1) gives "192.168.0".
			dummy.available_count = MAINTE_INFO_AVAIL_COUNT;
			dummy.available_network[0] = new MainteIPAddress("10.0.0.0");
			dummy.available_network[1] = new MainteIPAddress("192.168.0.0");
			dummy.available_network[2] = new MainteIPAddress("192.168.233.0");
			dummy.available_network[3] = new MainteIPAddress("172.23.211.0");
			dummy.available_network[4] = new MainteIPAddress("10.197.181.0");
			// 0x10 and 0x11 are hosts 16 and 17. The NNC values below, 0x0A to 0x0D, are hosts 10
			// to 13.
			dummy.available_host_ctl[0] = new MainteHostAddress(0x10);
			dummy.available_host_ctl[1] = new MainteHostAddress(0x11);
			dummy.available_host_nnc[0] = new MainteHostAddress(0x0A);
			dummy.available_host_nnc[1] = new MainteHostAddress(0x0B);
			dummy.available_host_nnc[2] = new MainteHostAddress(0x0C);
			dummy.available_host_nnc[3] = new MainteHostAddress(0x0D);
			// Host rules as LANActionUtility's examples read them: IPv4 hosts 11 to 13 (min 1,
			// max 3, base 10, step 1); IPv6 upper bytes 0x0a to 0x0d.
			dummy.rule_ipv4_minaddr = 1;
			dummy.rule_ipv4_maxaddr = 3;
			dummy.rule_ipv4_base_value = 10;
			dummy.rule_ipv4_addition_value = 1;
			// From 0x0a00 to 0x0d00 in steps of 0x0100 is three steps, which covers 0x0a00,
			// 0x0b00, 0x0c00 and 0x0d00.
			dummy.rule_ipv6_minaddr = 0x0a00;
			dummy.rule_ipv6_maxaddr = 0x0d00;
			dummy.rule_ipv6_addition_value = 0x0100;
		}
		// Later calls return this same instance, including any changes made through its returned
		// arrays.
		return dummy;
	}
}
