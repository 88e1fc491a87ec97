/*
 * Holds one controller's network settings for automatic migration. The IPv4 side keeps DHCP mode,
 * address, subnet, gateway and link speed/duplex code. The IPv6 side keeps address, prefix length,
 * gateway and an Auto/Manual flag. The fields are plain storage with no validation, and the
 * constants name the values callers are expected to use. All int fields start at 0, which matches
 * DHCP OFF, link AUTO and IPv6 MANUAL. copy() moves every field into a new instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 自動移行 : ネットワーク・アクセス・パス : 各コントローラー
 */
public class AutoMigrationAccessPathNetwork  extends ApiData {

	/**
	 * DHCP モード : off
	 */
	public static final int AUTO_MIGRATION_NETWORK_DHCP_MODE_OFF      = 0;

	/**
	 * DHCP モード : on
	 */
	public static final int AUTO_MIGRATION_NETWORK_DHCP_MODE_ON       = 1;

	/**
	 * IPV4 アドレス長
	 */
	public static final int  IPV4_IPADDRESS_LEN             = 15;

	/**
	 * ＬＡＮポートのリンク速度 : Auto
	 */
	public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_AUTO  = 0x00;

	/**
	 * ＬＡＮポートのリンク速度 : 1000M Full Duplex
	 */
	public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_1000M_FULL = 0xA0;

	/**
	 * ＬＡＮポートのリンク速度 : 100M Full Duplex
	 */
	public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_100M_FULL  = 0x80;

	/**
	 * ＬＡＮポートのリンク速度 : 100M Half Duplex
	 */
	public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_100M_HALF  = 0xC0;

	/**
	 * ＬＡＮポートのリンク速度 : 10M Full Duplex
	 */
	public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_10M_FULL   = 0x90;

	/**
	 * ＬＡＮポートのリンク速度 : 10M Half Duplex
	 */
	public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_10M_HALF   = 0xD0;

	/**
	 * サブネットマスクのプレフィックスの最小値
	 */
	public static final int    SUBNET_PREFIX_MIN                = 0;
	/**
	 * サブネットマスクのプレフィックスの最大値
	 */
	public static final int    SUBNET_PREFIX_MAX                = 128;

	/** 
	 * IPVer(V6)(AutoORManualFlag)：Manual固定
	 */
	public static final int DFUSERLAN_CTL_SET_IPV6_MANUAL = 0;

	/**
	 * IPVer(V6)(AutoORManualFlag)：Auto固定
	 */
	public static final int DFUSERLAN_CTL_SET_IPV6_AUTO = 1;
	

	/**
	 * Expected to be AUTO_MIGRATION_NETWORK_DHCP_MODE_OFF or _ON, but any int is stored.
	 */
	private int dhcp_mode;
	/**
	 * String fields start as empty strings rather than null, so a new instance can be read without
	 * null checks.
	 */
	private String ip_address = "";
	private String subnet = "";
	private String gateway = "";
	/**
	 * Holds one of the AUTO_MIGRATION_NETWORK_LINK_DUPLEX_ codes. The default 0 is the Auto
	 * setting.
	 */
	private int linkspeed_duplex;

	private String ip_address_ipv6 = "";
	/**
	 * SUBNET_PREFIX_MIN and SUBNET_PREFIX_MAX give the range 0 to 128, but nothing here enforces
	 * it.
	 */
	private int subnet_prefix;
	private String gateway_ipv6 = "";
	
	/**
	 * Expected to be DFUSERLAN_CTL_SET_IPV6_MANUAL (0, the default) or DFUSERLAN_CTL_SET_IPV6_AUTO
	 * (1).
	 */
	private int set_ipv6;

	public void setDhcpMode(int mode) {
		this.dhcp_mode = mode;
	}

	public int getDhcpMode() {
		return dhcp_mode;
	}

	public void setIPAddress(String address) {
		this.ip_address = address;
	}

	public String getIPAddress() {
		return ip_address;
	}

	public void setSubnet(String subnet) {
		this.subnet = subnet;
	}

	public String getSubnet() {
		return subnet;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getGateway() {
		return gateway;
	}

	public void setLinkspeedDuplex(int linkspeed_duplex) {
		this.linkspeed_duplex = linkspeed_duplex;
	}

	public int getLinkspeedDuplex() {
		return linkspeed_duplex;
	}
	
	/**
	 * UserLANのIPv6アドレスを設定する。
	 */
	public void setIPAddressIPv6(String ip_address_ipv6) {
		this.ip_address_ipv6 = ip_address_ipv6;
	}
	
	/**
	 * UserLANのIPv6アドレスを取得する。
	 */
	public String getIPAddressIPv6() {
		return ip_address_ipv6;
	}

	/**
	 * サブネットマスクのプレフィックスを設定する。
	 */
	public void setSubnetPrefix(int subnet_prefix) {
		this.subnet_prefix = subnet_prefix;
	}

	/**
	 * サブネットマスクのプレフィックスを取得する。
	 */
	public int getSubnetPrefix() {
		return subnet_prefix;
	}

	/**
	 * IPv6のゲートウェイアドレスを設定する。
	 */
	public void setGatewayIPv6(String gateway_ipv6) {
		this.gateway_ipv6 = gateway_ipv6;
	}

	/**
	 * IPv6のゲートウェイアドレスを取得する。
	 */
	public String getGatewayIPv6() {
		return gateway_ipv6;
	}
	
	/**
	 * ＩＰＶｅｒ（ＩＰｖ６）のＩＰの設定方法のセット
	 * @param set_ipv6 設定方法
	 */
	public void setSetIPv6(int set_ipv6) {
		this.set_ipv6 = set_ipv6;
	}

	/**
	 * IPv6の設定方法をAuto(true)またはManual(false)に設定する。
	 */
	public void setSetIPv6Auto(boolean set_ipv6_auto_true) {
		// Maps the boolean to the flag: true stores 1, false stores 0.
		this.set_ipv6 = set_ipv6_auto_true ? DFUSERLAN_CTL_SET_IPV6_AUTO
				: DFUSERLAN_CTL_SET_IPV6_MANUAL;
	}
	
	/**
	 * ＩＰｖｅｒの設定方法のゲッター
	 * @return 設定方法
	 */
	public int getSetIPv6() {
		return set_ipv6;
	}
	
	/**
	 * UserLANのIPv6の設定が、Autoかどうかを判定する。
	 * @return IPv6の設定がAutoの場合はtrue。Manualの場合はfalse。

	 */
	public boolean isSetIPv6Auto() {
		// Only the exact value 1 counts as Auto. Any other value stored through setSetIPv6, such
		// as 2, reads as Manual (false).
		return (set_ipv6 == DFUSERLAN_CTL_SET_IPV6_AUTO);
	}
	

	public AutoMigrationAccessPathNetwork copy() {
		AutoMigrationAccessPathNetwork obj = new AutoMigrationAccessPathNetwork();
		obj.dhcp_mode = dhcp_mode;
		obj.ip_address = ip_address;
		obj.subnet = subnet;
		obj.gateway = gateway;
		obj.linkspeed_duplex = linkspeed_duplex;
		
		// Every field, the IPv6 flag included, is carried over, so the copy answers isSetIPv6Auto
		// the same way.
		obj.set_ipv6 = set_ipv6;
		obj.ip_address_ipv6 = ip_address_ipv6;
		obj.subnet_prefix = subnet_prefix;
		obj.gateway_ipv6 = gateway_ipv6;
		return obj;
	}
}
