/*
 * Holds one controller's LAN details (DHCP mode, address strings, duplex type and link speed),
 * with a copy method and two fixed sample records.
 */
package jp.co.elbelio.str.diskarray;

public class LanDetail extends ApiData{

	// - フィールド
	private int		dhcp;				// DHCPモードが選択されているか
	private String	ip_address = "";	// IPアドレス
	private String	subnet = "";		// サブネットマスク
	private String	gateway = "";		// デフォルトゲートウェイ
	private String	ether = "";			// イーサアドレス

	private int     duplex_type;        // 1:半二重 0:全２重
	private int     link_speed;         // 0:10Mbps 1:100Mbps

	/**
	 * DHCP on is 1 here, matching setDhcpMode, which maps true to 1 and false to 0.
	 */
	public boolean	isDhcpMode()			{ return this.dhcp == LAN_DHCP_MODE_ON;}
	public String	getIPAddress()			{ return this.ip_address;}
	public String	getSubNetMask()			{ return this.subnet;}
	public String	getDefaultGateway()		{ return this.gateway;}
	public String	getEtherAddress()		{ return this.ether;}

	public void		setIPAddress(String ip)	{ this.ip_address = ip;}
	public void		setSubNetMask(String sm){ this.subnet = sm;}
	public void		setDefaultGateway(String dg)	{ this.gateway = dg;}
	public void		setDhcpMode(boolean mode)		{ this.dhcp = mode?1:0;}
    public void     setDuplex(int duplex)   { this.duplex_type = duplex;}
    public void     setLinkSpeed(int link)  { this.link_speed = link;}

    public int      getDuplex()     { return this.duplex_type;}
    public int      getLinkSpeed()  { return this.link_speed;}

	/**
	 * Strings are immutable, so sharing the references keeps the copy unaffected by later setter
	 * calls on this object.
	 */
	public LanDetail	copy()
	{
		LanDetail obj = new LanDetail();
		obj.dhcp			= this.dhcp;
		obj.ip_address		= this.ip_address;
		obj.subnet			= this.subnet;
		obj.gateway			= this.gateway;
		obj.ether			= this.ether;
		obj.duplex_type     = this.duplex_type;
		obj.link_speed      = this.link_speed;
		return obj;
	}

	public	static final int	 LAN_DHCP_MODE_ON 	= 1;
	public	static final int	 LAN_DHCP_MODE_OFF 	= 0;

	public  static final int     LAN_DUPLEX_TYPE_FULL  = 0;
	public  static final int     LAN_DUPLEX_TYPE_HALF  = 1;
	public  static final int     LAN_LINK_SPEED_10MBPS = 0;
	public  static final int     LAN_LINK_SPEED_100MBPS= 1;
	/**
	 * Sits beside the 0/1 speed codes, but setLinkSpeed takes any int, so the stored value is not
	 * limited to these three.
	 */
	public  static final int     LAN_LINK_SPEED_AUTO   = 0x80;

	private	static LanDetail laninfoDemo0  = new LanDetail();
	private	static LanDetail laninfoDemo1  = new LanDetail();

	/**
	 * Each call resets and returns the same static object. Edits a caller makes are overwritten by
	 * the next call and are visible to anyone holding the earlier result.
	 */
	public static LanDetail makeDummy0()
	{
		laninfoDemo0.dhcp			= 0;
		laninfoDemo0.ip_address		= "203.0.113.105";
		laninfoDemo0.subnet			= "255.255.255.0";
		laninfoDemo0.gateway		= "203.0.113.100";
		laninfoDemo0.ether			= "00:00:5E:00:53:64";
		laninfoDemo0.duplex_type     = LAN_DUPLEX_TYPE_FULL;
		laninfoDemo0.link_speed      = LAN_LINK_SPEED_100MBPS;
		return laninfoDemo0;
	}

	/**
	 * Works like makeDummy0 on a second object; only the IP and Ethernet addresses differ.
	 */
	public static LanDetail makeDummy1()
	{
		laninfoDemo1.dhcp			= 0;
		laninfoDemo1.ip_address		= "203.0.113.106";
		laninfoDemo1.subnet			= "255.255.255.0";
		laninfoDemo1.gateway		= "203.0.113.100";
		laninfoDemo1.ether			= "00:00:5E:00:53:65";
		laninfoDemo1.duplex_type     = LAN_DUPLEX_TYPE_FULL;
		laninfoDemo1.link_speed      = LAN_LINK_SPEED_100MBPS;
		return laninfoDemo1;
	}

}
