/*
 * Holds one controller's LAN settings: the connect switch, DHCP mode, address strings, maintenance
 * IP-change modes and a duplex/speed code. Boolean accessors map onto the stored int codes. copy
 * gives a separate instance, and makeDummy hands out cached per-controller samples built from a
 * DFUnit, which setDummy can replace.
 */
package jp.co.elbelio.str.diskarray;

// - LAN情報クラス
public class   LANInformation extends ApiData
{
  // - LAN情報フィールド
  protected int         lan_connect;  //[0:OFF,1:ON]
  /**
   * DHCP on is stored as 2, not 1, so test it through isDhcpMode rather than against LanDetail's
   * constants.
   */
  protected int         dhcp;         //[0:OFF,2:ON]
  protected String      ip_address = ""; //IPAddress
  protected String      subnet = "";     //Subnet Mask
  protected String      gateway = "";    //DefaultGEteway(空もok)
  protected String      ether = "";      //ether address(xx:xx:xx:xx:xx:xx形式)
    // 保守用IPAddress変更モード
  private int   mainte_ip_change_mode;
  private int   mainte_ip_change_mode_new;

    // - Duplex/LinkSpeed
  protected int   negotiation;
  
  // 構築
  LANInformation(){ super(); }

  // - コピーメソッド
  public LANInformation copy()
  {
    // Every field is copied; the strings go through new String, so the copy holds distinct String
    // objects with the same text.
    LANInformation obj = new  LANInformation();
    obj.lan_connect  = lan_connect;
    obj.dhcp         = dhcp;
    obj.ip_address   = new String(ip_address);
    obj.subnet       = new String(subnet);
    obj.gateway      = new String(gateway);
    obj.ether        = new String(ether);
    obj.mainte_ip_change_mode                = mainte_ip_change_mode;
    obj.mainte_ip_change_mode_new            = mainte_ip_change_mode_new;
    obj.negotiation = negotiation;
    return obj;  
  }

  // - アクセサ
  public boolean getLANSwitch()
  {
    // Any nonzero code, not just 1, reads as switched on.
    if (lan_connect == 0)
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  public void setLANSwitch(boolean flag)
  {
    if (flag)
    {
      lan_connect = 1;
    }
    else
    {
      lan_connect = 0;
    }
  }
  public int getConnectMode()
  {
    return lan_connect;
  }
  /**
   * Stores the raw code without checking it, so values other than 0 and 1 are possible;
   * getLANSwitch treats all of them as on.
   */
  public void setConnectMode(int lan_connect)
  {
    this.lan_connect = lan_connect;
  }
  
  private static final int DHCP_MODE_ON  = 2;
  private static final int DHCP_MODE_OFF = 0;
  public boolean isDhcpMode()
  {
    // Only the value 2 counts as DHCP on; a stored 1 reads as off.
    return dhcp == DHCP_MODE_ON;
  }
  public void setDhcpMode(boolean flag)
  {
    if (flag)
    {
      dhcp = DHCP_MODE_ON;
    }
    else
    {
      dhcp = DHCP_MODE_OFF;
    }
  } 
  
  public String getIPAddress()
  {
    return ip_address;
  }
  public void setIPAddress(String ip_address)
  {
    this.ip_address = ip_address;
  }

  public String getSubNetMask()
  {
    return subnet;
  }
  public void setSubNetMask(String subnet)
  {
    this.subnet = subnet;
  }
  
  public String getDefaultGateway()
  {
    return gateway;
  }
  public void setDefaultGateway(String gateway)
  {
    this.gateway = gateway;
  }
  
  public String getEtherAddress()
  {
    return ether;
  }
  public void setEtherAddress(String ether)
  {
    this.ether = ether;
  }
  
  // - 他メソッド
  public String  toString()
  {
    
    String strLogLine = "";
    
    // The log text covers the switch, IP, subnet, gateway and Ethernet address. DHCP mode, the
    // maintenance modes and negotiation are left out.
    strLogLine = "[LAN Information Object]" +
                   "\n    Switch          : "    + getLANSwitch() +
                   "\n    IP Address      : "    + ip_address +
                   "\n    SUBNET MASK     : "    + subnet +
                   "\n    Default GATEWAY : "    + gateway +
                   "\n    ETHER Address   : "    + ether;
    
    return strLogLine;
  }
  
  // - 保守用IPAddress変更モード
  public void setMainteIPChg(boolean flag)
  {
    // Sets only the first maintenance mode field; the "new" mode field is set separately through
    // setMainteIPChangeModeNew.
    if (flag)
    {
      mainte_ip_change_mode = MAINTE_IP_CHANGE_MODE_ON;
    }
    else
    {
      mainte_ip_change_mode = MAINTE_IP_CHANGE_MODE_OFF;
    }
  }
  
  public int getMainteIPChangeModeNew()
  {
    return this.mainte_ip_change_mode_new;
  }
  public void setMainteIPChangeModeNew(int mode)
  {
    this.mainte_ip_change_mode_new = mode;
  }
  public static final int MAINTE_IP_CHANGE_MODE_ON = 1;
  public static final int MAINTE_IP_CHANGE_MODE_OFF = 0;
  
    public int getNegotiation()
    {
        return this.negotiation;
    }
    public void setNegotiation(int negotiation)
    {
        this.negotiation = negotiation;
    }
      /**
       * All the nonzero codes carry 0x80. Half duplex adds 0x40 and 10M adds 0x10, so 10M half is
       * 0x80 | 0x40 | 0x10 = 0xD0, while 0x00 leaves negotiation automatic.
       */
      public static final int DFUSERLAN_LINK_DUPLEX_AUTO = 0x00;
      public static final int DFUSERLAN_LINK_DUPLEX_100M_FULL = 0x80;
      public static final int DFUSERLAN_LINK_DUPLEX_100M_HALF = 0xC0;
      public static final int DFUSERLAN_LINK_DUPLEX_10M_FULL = 0x90;
      public static final int DFUSERLAN_LINK_DUPLEX_10M_HALF = 0xD0;
    
  // - ダミーデータ設定
    static LANInformation [] dummy;
    static LANInformation dummy0 = null;
    static LANInformation dummy1 = null;
    /**
     * A fresh two-slot array is made on every call. The entries in it are cached in dummy0 and
     * dummy1 and built only once, so later calls reuse them, including any set by setDummy.
     */
    static LANInformation makeDummy(DFUnit unit, int index) throws DiskArrayException
    {
        String ip;    
        
        dummy = new LANInformation[2];
        
        if(dummy0 == null)
        {
            LANInformation obj = new LANInformation();
            // For a LAN-connected unit the first sample takes the unit's address for controller 0;
            // otherwise a fixed sample address is used.
            if(unit.getConnectionType() == DFUnit.CONNECTION_LAN)
                ip = unit.getIPAddress(0);
            else
                ip = "203.0.113.9";
            
            obj.lan_connect  = 1;
            obj.ip_address   = ip;
            obj.subnet       = "255.255.255.0";
            obj.gateway      = "203.0.113.1";
            obj.ether        = "00:00:00:00:00:00";
            obj.mainte_ip_change_mode               = MAINTE_IP_CHANGE_MODE_OFF;
            obj.mainte_ip_change_mode_new           = MAINTE_IP_CHANGE_MODE_ON;
            obj.negotiation = DFUSERLAN_LINK_DUPLEX_100M_HALF;
            dummy0 = obj;
        }
        
        if(dummy1 == null)
        {
            // The second sample is built only for a LAN-connected unit in DUAL_CONF; otherwise
            // dummy1 stays null until setDummy supplies one.
            if(unit.getConnectionType() == DFUnit.CONNECTION_LAN)
            {
                if(unit.getUnitConfig() == DFUnit.DUAL_CONF)
                {
                    LANInformation obj = new LANInformation();
                        
                    obj.lan_connect  = 1;
                    obj.ip_address   = unit.getIPAddress(1);
                    obj.subnet       = "255.255.255.0";
                    obj.gateway      = "203.0.113.1";
                    obj.ether        = "00:00:00:00:00:00";
                    obj.mainte_ip_change_mode               = MAINTE_IP_CHANGE_MODE_OFF;
                    obj.mainte_ip_change_mode_new           = MAINTE_IP_CHANGE_MODE_ON;
                    obj.negotiation = DFUSERLAN_LINK_DUPLEX_10M_FULL;
                    dummy1 = obj;
                }
            }    
        }
        
        dummy[0] = dummy0;
        
        // Slot 1 is filled only when getUnitConfig() returns 1, so other configurations get null
        // for index 1. Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        if(unit.getUnitConfig() != 1)
            dummy[1] = null;
        else
            dummy[1] = dummy1;
        
        return dummy[index];
    }
    static void setDummy( int index, LANInformation dummy_lan ) throws DiskArrayException
    {
        // Index 0 replaces the first sample and any other index replaces the second. Later
        // makeDummy calls return the replacement as it is.
        if(index == 0)
            dummy0 = dummy_lan;
        else
            dummy1 = dummy_lan;
    }
}
