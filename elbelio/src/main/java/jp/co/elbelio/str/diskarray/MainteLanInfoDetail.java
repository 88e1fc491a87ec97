/*
 * Holds one interface's LAN snapshot: the IPv4 address, subnet and gateway, the IPv6 address,
 * prefix length and gateway, the IPv4 and IPv6 connection status, a link speed and duplex code, an
 * Ether address, and a bitmask that marks which items were obtained. The status getters turn
 * numeric codes into label strings through DiskArrayUtility.getLabelStr and return "---" for
 * unknown codes. CTL and NNC codes overlap at 0 to 3, so the caller picks the getter by interface
 * kind. getHostAddress pulls the last IPv4 part and returns -1 when the address is not four dotted
 * parts.
 */
package jp.co.elbelio.str.diskarray;

/**
 * MainteLanInfoの内部クラス
 *
 */
public class MainteLanInfoDetail extends ApiData {
	/**
	 * Single-bit flags meant to be ORed into valid_index: the IP address plus its status gives
	 * 0x0003. Test one item with (getValidIndex() & MAINTE_INFO_VALID_SUBNET) != 0.
	 */
	public static final int MAINTE_INFO_VALID_IP_ADDRESS	= 0x0001;	// IP設定状態取得(IPアドレス)有無情報
	public static final int MAINTE_INFO_VALID_CONNECT_STATUS	= 0x0002;	// IP設定状態取得(状態)有無情報
	public static final int MAINTE_INFO_VALID_SUBNET		= 0x0004;	// IP設定状態取得(サブネットマスク)有無情報
	public static final int MAINTE_INFO_VALID_GATEWAY_IPV4		= 0x0008;	// IP設定状態取得(デフォルトゲートウェイ：IPv4)有無情報
	public static final int MAINTE_INFO_VALID_IP_ADDRESS_IPV6		= 0x0010;	// IP設定状態取得(IPv6アドレス)有無情報
	public static final int MAINTE_INFO_VALID_SUBNET_PREFIX		= 0x0020;	// IP設定状態取得(サブネットプレフィックス長)有無情報
	public static final int MAINTE_INFO_VALID_GATEWAY_IPV6		= 0x0040;	// IP設定状態取得(デフォルトゲートウェイ：IPv6)有無情報
	public static final int MAINTE_INFO_VALID_CONNECT_STATUS_IPV6		= 0x0080;	// IP設定状態取得(状態(IPv6))有無情報
	public static final int MAINTE_INFO_VALID_LINK_DUP	= 0x0100;	// IP設定状態取得(リンクスピード・デュプレックス)有無情報
	public static final int MAINTE_INFO_VALID_EATHER_ADDR	= 0x0200;	// IP設定状態取得(Etherアドレス)有無情報
	/**
	 * CTL codes 0 to 3 reuse the same numbers as NNC codes 0 to 3 below but name different states.
	 */
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_NORMAL		= 0;	// 状態:正常
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE		= 1;	// 状態:設定実行中
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_TIMEOUT		= 2;	// 状態:タイムアウト
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_DF_ALARM	= 3;	// 状態:DF障害
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_NORMAL		= 0;	// 状態:正常
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_DOUBLE_SETTING = 1;	// 状態:二重設定
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_NAS_OS_ALARM = 2;	// 状態:NAS OS異常
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_SETTING_TIMEOUT	= 3;	// 状態:設定・タイムアウト
	/**
	 * The second group of NNC codes, 128 to 131, has bit 0x80 set, which keeps it apart from 0 to
	 * 3.
	 */
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_NOT_SETTING	= 128;	// 状態:未設定
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_EXECUTE	= 129;	// 状態:設定・実行中
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_RESERVED_SETUP	= 130;	// 状態:設定・設定予約中
	public static final int MAINTE_INFO_SETTING_NNC_STATUS_TIMEOUT	= 131;	// 状態:設定・タイムアウト
	/**
	 * Bounds for subnet_prefix. They are not applied anywhere in this class.
	 */
	public static final int SUBNET_PREFIX_MIN	= 0;							// サブネットプレフィックス長の最小値
	public static final int SUBNET_PREFIX_MAX	= 128;							// サブネットプレフィックス長の最大値
	
	/******************** リンクスピードとデュプレックス ********************/
	public static final int DFUSERLAN_LINK_DUPLEX_AUTO		= 0x00;		// AUTO
	public static final int DFUSERLAN_LINK_DUPLEX_1000M_FULL	= 0xa0;		// 1000Mbps Full
	public static final int DFUSERLAN_LINK_DUPLEX_100M_FULL	= 0x80;		// 100Mbps Full
	public static final int DFUSERLAN_LINK_DUPLEX_100M_HALF	= 0xc0;		// 100Mbps Harf
	public static final int DFUSERLAN_LINK_DUPLEX_10M_FULL	= 0x90;		// 10Mbps Full
	public static final int DFUSERLAN_LINK_DUPLEX_10M_HALF	= 0xd0;		// 10Mbps Harf
	
	/**
	 * Bitmask of the MAINTE_INFO_VALID_* flags; 0 on construction means no item is marked present.
	 */
	private int valid_index;			// ネットワークI/Fの有効性を表す値

	/**
	 * IPアドレス設定実行有効可否をまとめた値を取得する
	 * @return IPアドレス設定実行有効可否をまとめた値をBitOONの値を返す
	 */
	public int getValidIndex() {
		return valid_index;
	}
	
	private String ip_address;			// IPアドレス
	private String subnet;				// サブネット
	private String gateway_ipv4;		// ゲートウェイ
	private String ip_address_ipv6;	// IPアドレス(IPv6)
	private int subnet_prefix;			// サブネットプレフィックス長
	private String gateway_ipv6;		// ゲートウェイ(IPv6)
	
	/**
	 * IPアドレスのゲッタメソッド
	 * @return IPアドレス文字列
	 */
	public String getIp_address() {
		return ip_address;
	}

	/**
	 * IPアドレスのホストアドレス値のゲッタメソッド
	 * @return IPアドレスのホストアドレス値
	 */
	public int getHostAddress() {
		String[] ips = ip_address.split("\\.");
		if (ips.length == 4) {
			return Integer.parseInt(ips[3]);
		}
		else {
			DiskArrayUtility.putAppLog("Invalid address : " + ip_address);
			// -1 lies outside 0 to 255, so callers can tell a failed parse from a real host value.
			return -1;
		}
	}

	/**
	 * コントローラに対する状態変数をもとに状態の文字列を取得する
	 * @return 状態の文字列
	 */
	public String getCTLStatusString() {
		String ret = "";
		// Any code outside 0 to 3, for example 128, falls to default and shows "---".
		switch (connect_status) {
			case MAINTE_INFO_SETTING_CTL_STATUS_NORMAL:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_NORMAL");
				break;
			case MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_EXECUTE");
				break;
			case MAINTE_INFO_SETTING_CTL_STATUS_TIMEOUT:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_TIMEOUT");
				break;
			case MAINTE_INFO_SETTING_CTL_STATUS_DF_ALARM:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_DF_ALARM");
				break;
			default:
				ret = "---";
				break;
		}
		return ret;
	}
	
	/**
	 * コントローラ(IPv6)に対する状態変数をもとに状態の文字列を取得する
	 * @return 状態の文字列
	 */
	public String getCTLIPv6StatusString() {
		String ret = "";
		// Uses the same four CTL label keys as getCTLStatusString but reads the IPv6 status field.
		switch (connect_ipv6_status) {
			case MAINTE_INFO_SETTING_CTL_STATUS_NORMAL:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_NORMAL");
				break;
			case MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_EXECUTE");
				break;
			case MAINTE_INFO_SETTING_CTL_STATUS_TIMEOUT:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_TIMEOUT");
				break;
			case MAINTE_INFO_SETTING_CTL_STATUS_DF_ALARM:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_CTL_DF_ALARM");
				break;
			default:
				ret = "---";
				break;
		}
		return ret;
	}

	/**
	 * NNCに対する状態変数をもとに状態の文字列を取得する
	 * @return 状態の文字列
	 */
	public String getNNCStatusString() {
		String ret = "";
		// The same stored code reads differently here: 1 gives the double-setting label, whereas
		// getCTLStatusString shows executing for 1.
		switch (connect_status) {
			case MAINTE_INFO_SETTING_NNC_STATUS_NORMAL:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_NORMAL");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_DOUBLE_SETTING:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_DOUBLE_SETTING");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_NAS_OS_ALARM:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_OS_ALARM");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_SETTING_TIMEOUT:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_SETTING_TIMEOUT");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_NOT_SETTING:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_NOT_SETTING");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_EXECUTE:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_EXECUTE");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_RESERVED_SETUP:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_RESERVED");
				break;
			case MAINTE_INFO_SETTING_NNC_STATUS_TIMEOUT:
				ret = DiskArrayUtility.getLabelStr("MNTLAN_STATUS_NNC_TIMEOUT");
				break;
			default:
				ret = "---";
				break;
		}
		return ret;
	}

	public String getSubnet() {
		return subnet;
	}

	public String getGatewayIPV4() {
		return gateway_ipv4;
	}

	public String getIp_address_ipv6() {
		return ip_address_ipv6;
	}

	public int getSubnetPrefix() {
		return subnet_prefix;
	}

	public String getGatewayIPV6() {
		return gateway_ipv6;
	}

	/**
	 * Defaults to 0, which is the normal code in both the CTL and the NNC table, so a
	 * default-built detail reports normal.
	 */
	private int connect_status; 		// コントローラ/二重化済みNNCに対する状態

	public int getConnectStatus() {
		return connect_status;
	}

	private int connect_ipv6_status;		// コントローラ(IPv6)に対する状態

	public int getConnectIPv6Status() {
		return connect_ipv6_status;
	}
	
	/**
	 * Defaults to 0, the AUTO code.
	 */
	private int linkspeed_duplex;	// リンクスピード・デュプレックス
	public int getLinkspeedDuplex() {
		return linkspeed_duplex;
	}

	private String eather_address;		// Etherアドレス
	public String getEatherAddress() {
		return eather_address;
	}

	/**
	 * コンストラクタ
	 */
	public MainteLanInfoDetail() {
		// Strings start empty, not null. On a default object getHostAddress therefore logs and
		// returns -1 rather than throwing.
		ip_address = "";
		subnet = "";
		gateway_ipv4 = "";
		ip_address_ipv6 = "";
		gateway_ipv6 = "";
		eather_address = "";
	}

	/**
	 * 
	 * コンストラクタ
	 * @param ip_address
	 * @param connect_status
	 */
	public MainteLanInfoDetail(String ip_address, int connect_status) {
		// Only the address and status are given; the other strings are empty, and the numeric
		// fields stay 0.
		this.ip_address = ip_address;
		this.connect_status = connect_status;
		subnet = "";
		gateway_ipv4 = "";
		ip_address_ipv6 = "";
		gateway_ipv6 = "";
		eather_address = "";
	}
}
