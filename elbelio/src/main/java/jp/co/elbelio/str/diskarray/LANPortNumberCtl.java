/*
 * Holds one controller's LAN port settings: a bit mask of which values are valid, the normal-port
 * open/close code, and the normal and SSL port numbers.
 */
package jp.co.elbelio.str.diskarray;

public class LANPortNumberCtl extends ApiData
{
    public static final int LAN_PORT_PORT_NUMBER_MIN        = 1;
    public static final int LAN_PORT_PORT_NUMBER_MAX        = 65535;

    /**
     * These are bits of valid_index and can be combined; for example, 0x3 marks the normal-port
     * state and the port number as valid.
     */
    public static final int LAN_PORT_VALID_IDX_NORMAL_PORT  = 0x1;
    public static final int LAN_PORT_VALID_IDX_PORT_NUM     = 0x2;
    public static final int LAN_PORT_VALID_IDX_SSL_PORT_NUM = 0x4;
    
    private     int     valid_index;    // 有効項目
    private     int     normal_port;    // [0:開放 1:閉塞]
    private     int     port_num;       // ポート
    private     int     ssl_port_num;   // SSLポート
    
    public static final int LAN_PORT_NORMAL_PORT_OPEN    = 0;
    public static final int LAN_PORT_NORMAL_PORT_CLOSE   = 1;
    
	public	LANPortNumberCtl copy()
    {
	   LANPortNumberCtl obj = new LANPortNumberCtl();
        
       obj.valid_index = this.valid_index;
       obj.normal_port = this.normal_port;
       obj.port_num    = this.port_num;
       obj.ssl_port_num = this.ssl_port_num;
        
       return obj;
    }
    
    public int getValidIndex()
    {
        return valid_index;
    }
    
    public boolean isValidSSL()
    {
        // True when the 0x4 bit is set, whatever the other bits are: valid_index 0x6 gives true
        // and 0x3 gives false.
        return ( ( valid_index & LAN_PORT_VALID_IDX_SSL_PORT_NUM) == LAN_PORT_VALID_IDX_SSL_PORT_NUM);
    }
    
    public int getNormalPort()
    {
        return normal_port;
    }
    
    public void setNormalPort(int normal_port)
    {
        this.normal_port = normal_port;
    }
    
    public boolean isNormalPort()
    {
        // Open is code 0, so the default value 0 reads as open.
        return normal_port == LAN_PORT_NORMAL_PORT_OPEN;
    }
    
    public int getPortNum()
    {
        return port_num;
    }
    
    public void setPortNum(int port)
    {
    	port_num = port;
    }
    
    public int getSSLPortNum()
    {
        return ssl_port_num;
    }
    
    public void setSSLPortNum(int port)
    {
        ssl_port_num = port;
    }
    
    //-----------------------------------
    // - 結果のダミーデータ設定
    //-----------------------------------
    static LANPortNumberCtl dummy = null;

    public static LANPortNumberCtl makeDummy()
    {
        // Needs setDummy to have registered an object first. It edits that object in place,
        // setting the port to the 65535 maximum, and returns it.
        dummy.port_num = 65535;

        return dummy;
    }

    static void setDummy(LANPortNumberCtl obj)
    {
        dummy = obj;
    }
}
