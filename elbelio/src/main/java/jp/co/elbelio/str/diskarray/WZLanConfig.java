/*
 * Adds a DHCP flag to the inherited LAN settings, storing it as 0x80 or 0 while exposing it as a
 * boolean. Also supplies a field copy, a field-by-field comparison and a lazily built shared
 * dummy.
 */
package jp.co.elbelio.str.diskarray;

public class WZLanConfig extends LANInformation {

	private static final int WZ_DHCP_MODE_ON = 0x80;
	private static final int WZ_DHCP_MODE_NO = 0;
	static WZLanConfig dummy = null;
	
	private int dhcp_mode;

	public static final int CONNECT_YES = 0x80;
	public static final int CONNECT_NO = 0;

	public void setDhcpMode(boolean dhcpMode) {
		if (dhcpMode) {
			dhcp_mode = WZ_DHCP_MODE_ON;
		} else {
			dhcp_mode = WZ_DHCP_MODE_NO;
		}
	}

	/**
	 * Only the exact value 0x80 counts as on, so the dummy, whose dhcp_mode stays 0, reports
	 * false.
	 */
	public boolean isDhcpMode() {
		return dhcp_mode == WZ_DHCP_MODE_ON;
	}

	public WZLanConfig wzcopy() {
		WZLanConfig copied = new WZLanConfig();

		copied.lan_connect = lan_connect;
		copied.dhcp_mode = dhcp_mode;
		copied.ip_address = ip_address;
		copied.subnet = subnet;
		copied.gateway = gateway;
		copied.ether = ether;

		return copied;
	}

	boolean equals(WZLanConfig lhs) {
		return lhs.lan_connect == lan_connect
				&& lhs.dhcp_mode == dhcp_mode
				&& lhs.ip_address.equals(ip_address)
				&& lhs.subnet.equals(subnet)
				&& lhs.gateway.equals(gateway)
				&& lhs.ether.equals(ether);
	}

	/**
	 * Creates the shared instance once with fixed address strings; dhcp_mode is left at 0, and
	 * later calls return the same object.
	 */
	static WZLanConfig makeDummy(){
		if(dummy == null){
			dummy = new WZLanConfig();
			dummy.ip_address = "203.0.113.77";
			dummy.subnet = "255.255.255.0";
			dummy.gateway = "203.0.113.1";
			dummy.ether = "34:25:19:28:70:81";
		}
		return dummy;
	}
	
	static void setDummy(WZLanConfig data) throws DiskArrayException{
		dummy = data;
	}
}
