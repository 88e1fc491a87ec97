/*
 * Holds one controller's user LAN state: setting result codes for IPv4 and IPv6, DHCP mode, the
 * Ethernet address, the addresses now in effect and the addresses to be set. Getters read every
 * field, but setters exist only for the set values and the DHCP mode, so within this class the
 * current values and result codes are written only by copy and makeDummy. The two string methods
 * turn result and link-speed codes into labels through DiskArrayUtility.getLabelStr, and makeDummy
 * builds per-controller sample values.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ユーザLAN情報(1コントローラ分)。
 * Holds both the values now in effect (current) and the values to be set (set) for one
 * controller, with the result of the last setting.
 */
public class DFUserLANDetail extends ApiData {

	// 設定結果
	private static final int DFUSERLAN_SETTING_RESULT_NORMAL = 0;		// 正常
	/**
	 * These codes are compared as exact values in getResultString; result_ipv6 uses the same set
	 * but has no string method of its own.
	 */
	private static final int DFUSERLAN_SETTING_RESULT_SETTING = 1;		// 設定中
	private static final int DFUSERLAN_SETTING_RESULT_TIMEOUT = 2;		// タイムアウト
	private static final int DFUSERLAN_SETTING_RESULT_ABNORMAL = 3;		// 異常

	// DHCPモード
	private static final int DFUSERLAN_DHCP_MODE_ON = 1;

	// IPv6自動設定
	private static final int DFUSERLAN_CTL_SET_IPV6_AUTO = 1;

	// リンク速度・デュプレックス
	private static final int DFUSERLAN_LINK_DUPLEX_AUTO = 0;
	/**
	 * Both current_link_speed and set_link_speed use these codes, and they are matched only by
	 * exact value, not by order or range.
	 */
	private static final int DFUSERLAN_LINK_DUPLEX_1000M_FULL = 160;
	private static final int DFUSERLAN_LINK_DUPLEX_100M_FULL = 128;
	private static final int DFUSERLAN_LINK_DUPLEX_100M_HALF = 192;
	private static final int DFUSERLAN_LINK_DUPLEX_10M_FULL = 144;
	private static final int DFUSERLAN_LINK_DUPLEX_10M_HALF = 208;

	private int result;								// 設定結果(IPv4)
	private int result_ipv6;						// 設定結果(IPv6)
	/**
	 * Only the value 1 counts as ON in isDHCPMode, so any other stored value, not just 0, reads as
	 * OFF.
	 */
	private int dhcp;								// DHCPモード 0:OFF, 1:ON
	/**
	 * The string fields start as "" so a freshly built object returns empty strings rather than
	 * null from its getters.
	 */
	private String ether = "";						// イーサアドレス
	// 現在値
	private String current_ip_address = "";			// IPアドレス
	private String current_subnet = "";				// サブネットマスク
	private String current_gateway = "";			// デフォルトゲートウェイ
	private String current_ip_address_ipv6 = "";	// IPアドレス(IPv6)
	private String link_ipv6 = "";					// リンクローカルアドレス(IPv6)
	private int current_subnet_prefix;				// サブネットプレフィックス(IPv6)
	private String current_gateway_ipv6 = "";		// デフォルトゲートウェイ(IPv6)
	private int current_link_speed;					// リンク速度・デュプレックス
	// 設定値
	private String set_ip_address = "";				// IPアドレス
	private String set_subnet = "";					// サブネットマスク
	private String set_gateway = "";				// デフォルトゲートウェイ
	private String set_ip_address_ipv6 = "";		// IPアドレス(IPv6)
	private int set_subnet_prefix;					// サブネットプレフィックス(IPv6)
	private String set_gateway_ipv6 = "";			// デフォルトゲートウェイ(IPv6)
	private int set_link_speed;						// リンク速度・デュプレックス
	/**
	 * As with dhcp, only 1 counts as automatic in isSetIPV6Auto; every other value reads as
	 * manual.
	 */
	private int set_ipv6;							// IPv6自動設定 0:手動, 1:自動

	/**
	 * コピーメソッド (String fields are shared, which is safe since String is immutable)
	 */
	public DFUserLANDetail copy() {
		// The no-argument constructor supplies the defaults and every field is then overwritten,
		// so a field added to the class must also be copied here or the copy keeps its default.
		DFUserLANDetail obj = new DFUserLANDetail();
		obj.result = result;
		obj.result_ipv6 = result_ipv6;
		obj.dhcp = dhcp;
		obj.ether = ether;
		obj.current_ip_address = current_ip_address;
		obj.current_subnet = current_subnet;
		obj.current_gateway = current_gateway;
		obj.current_ip_address_ipv6 = current_ip_address_ipv6;
		obj.link_ipv6 = link_ipv6;
		obj.current_subnet_prefix = current_subnet_prefix;
		obj.current_gateway_ipv6 = current_gateway_ipv6;
		obj.current_link_speed = current_link_speed;
		obj.set_ip_address = set_ip_address;
		obj.set_subnet = set_subnet;
		obj.set_gateway = set_gateway;
		obj.set_ip_address_ipv6 = set_ip_address_ipv6;
		obj.set_subnet_prefix = set_subnet_prefix;
		obj.set_gateway_ipv6 = set_gateway_ipv6;
		obj.set_link_speed = set_link_speed;
		obj.set_ipv6 = set_ipv6;
		return obj;
	}

	/** 設定結果(IPv4) 0:正常, 1:設定中, 2:タイムアウト, 3:異常 */
	public int getResult() {
		return result;
	}

	/** 設定結果(IPv6), same codes as getResult */
	public int getResultIPv6() {
		return result_ipv6;
	}

	/**
	 * 設定結果(IPv4)の表示文字列。Codes outside 0 to 3 give "".
	 */
	public String getResultString() {
		// Starting from "" is what gives unlisted codes an empty label, since the default branch
		// leaves it unchanged.
		String str = "";
		switch (result) {
		case DFUSERLAN_SETTING_RESULT_NORMAL:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT_NORMAL");
			break;
		case DFUSERLAN_SETTING_RESULT_SETTING:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT_SETTING");
			break;
		case DFUSERLAN_SETTING_RESULT_TIMEOUT:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT_TIMEOUT");
			break;
		case DFUSERLAN_SETTING_RESULT_ABNORMAL:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT_ABNORMAL");
			break;
		default:
			break;
		}
		return str;
	}

	/** DHCPモードか(1のときtrue) */
	public boolean isDHCPMode() {
		// An equality test with 1 rather than a non-zero test, so a stored value of 2 reports
		// false.
		return dhcp == DFUSERLAN_DHCP_MODE_ON;
	}

	/** DHCPモード設定 0:OFF, 1:ON */
	public void setDHCPMode(int mode) {
		dhcp = mode;
	}

	/** イーサアドレス */
	public String getEatherAddress() {
		return ether;
	}

	public String getCurrentIPAddress() {
		return current_ip_address;
	}

	public String getCurrentSubnet() {
		return current_subnet;
	}

	public String getCurrentGateway() {
		return current_gateway;
	}

	public String getCurrentIPAddressIPV6() {
		return current_ip_address_ipv6;
	}

	public String getLinkIPV6() {
		return link_ipv6;
	}

	public int getCurrentSubNetPrefix() {
		return current_subnet_prefix;
	}

	public String getCurrentGatewayIPV6() {
		return current_gateway_ipv6;
	}

	/** 現在のリンク速度・デュプレックス(0:Auto, 160:1000M/Full, 128:100M/Full, 192:100M/Half, 144:10M/Full, 208:10M/Half) */
	public int getCurrentLinkSpeed() {
		return current_link_speed;
	}

	/**
	 * 現在のリンク速度・デュプレックスの表示文字列。Unlisted codes give "".
	 */
	public String getCurrentLinkSpeedString() {
		// Same pattern as getResultString: the empty start value stands for any code without a
		// case.
		String str = "";
		switch (current_link_speed) {
		case DFUSERLAN_LINK_DUPLEX_AUTO:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_AUTO");
			break;
		case DFUSERLAN_LINK_DUPLEX_1000M_FULL:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_1000M_FULL");
			break;
		case DFUSERLAN_LINK_DUPLEX_100M_FULL:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_100M_FULL");
			break;
		case DFUSERLAN_LINK_DUPLEX_100M_HALF:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_100M_HALF");
			break;
		case DFUSERLAN_LINK_DUPLEX_10M_FULL:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_10M_FULL");
			break;
		case DFUSERLAN_LINK_DUPLEX_10M_HALF:
			str = DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_10M_HALF");
			break;
		default:
			break;
		}
		return str;
	}

	public String getSetIPAddress() {
		return set_ip_address;
	}

	public void setSetIPAddress(String ip_address) {
		set_ip_address = ip_address;
	}

	public String getSetSubnet() {
		return set_subnet;
	}

	public void setSetSubnet(String subnet) {
		set_subnet = subnet;
	}

	public String getSetGateway() {
		return set_gateway;
	}

	public void setSetGateway(String gateway) {
		set_gateway = gateway;
	}

	public String getSetIPAddressIPV6() {
		return set_ip_address_ipv6;
	}

	public void setSetIPAddressIPV6(String ip_address) {
		set_ip_address_ipv6 = ip_address;
	}

	public int getSetSubnetPrefix() {
		return set_subnet_prefix;
	}

	public void setSetSubnetPrefix(int prefix) {
		set_subnet_prefix = prefix;
	}

	public String getSetGatewayIPV6() {
		return set_gateway_ipv6;
	}

	public void setSetGatewayIPV6(String gateway) {
		set_gateway_ipv6 = gateway;
	}

	/** 設定するリンク速度・デュプレックス (same codes as getCurrentLinkSpeed) */
	public int getSetLinkSpeed() {
		return set_link_speed;
	}

	public void setSetLinkSpeed(int link_speed) {
		set_link_speed = link_speed;
	}

	/** IPv6自動設定 0:手動, 1:自動 */
	public int getSetIPV6() {
		return set_ipv6;
	}

	public void setSetIPV6(int ipv6) {
		set_ipv6 = ipv6;
	}

	/** IPv6自動設定か(1のときtrue) */
	public boolean isSetIPV6Auto() {
		// Equality with 1, so for example a stored 2 reports false.
		return set_ipv6 == DFUSERLAN_CTL_SET_IPV6_AUTO;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	/**
	 * ダミーデータを生成します。A new object on every call, with the current and set values
	 * equal and the last setting ended normally.
	 * @param ctl コントローラ番号 (selects the address)
	 */
	static DFUserLANDetail makeDummy(int ctl) {
		// Fields not set below keep their defaults, but every field is in fact assigned here.
		DFUserLANDetail obj = new DFUserLANDetail();
		obj.result = DFUSERLAN_SETTING_RESULT_NORMAL;
		obj.result_ipv6 = DFUSERLAN_SETTING_RESULT_NORMAL;
		obj.dhcp = 0;
		// 0x64 + ctl gives 100 for controller 0 and 101 for controller 1, so each controller gets
		// a distinct final part; the text is uppercased here but not when the same number is
		// appended to link_ipv6.
		obj.ether = "00:00:5E:00:53:" + StringTools.toNumberString(0x64 + ctl, 16, 2).toUpperCase();
		obj.current_ip_address = "203.0.113." + (105 + ctl);
		obj.current_subnet = "255.255.255.0";
		obj.current_gateway = "203.0.113.100";
		// The suffix is decimal, so controller 0 gets 2001:db8::105 and controller 1 gets
		// 2001:db8::106.
		obj.current_ip_address_ipv6 = "2001:db8::" + (105 + ctl);
		obj.link_ipv6 = "fe80::200:5eff:fe00:53" + StringTools.toNumberString(0x64 + ctl, 16, 2);
		obj.current_subnet_prefix = 64;
		obj.current_gateway_ipv6 = "2001:db8::100";
		obj.current_link_speed = DFUSERLAN_LINK_DUPLEX_AUTO;
		// Each set value is taken from the matching current value, so set and current values start
		// equal.
		obj.set_ip_address = obj.current_ip_address;
		obj.set_subnet = obj.current_subnet;
		obj.set_gateway = obj.current_gateway;
		obj.set_ip_address_ipv6 = obj.current_ip_address_ipv6;
		obj.set_subnet_prefix = obj.current_subnet_prefix;
		obj.set_gateway_ipv6 = obj.current_gateway_ipv6;
		obj.set_link_speed = obj.current_link_speed;
		// 0 here means manual IPv6 setting, just as dhcp = 0 above means DHCP OFF.
		obj.set_ipv6 = 0;
		return obj;
	}
}
