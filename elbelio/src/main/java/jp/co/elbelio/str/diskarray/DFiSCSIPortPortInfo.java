/*
 * Holds one iSCSI port's settings as plain fields with getters and setters: address, mask,
 * gateway, port number, MTU, keep-alive timer, Ethernet address, host count and a status code. The
 * numeric fields also have string getters, and DiskArrayUtility turns the status code into a
 * display label. copy returns a new record with every field copied. makeDummy writes fixed sample
 * values into whatever record setDummy registered.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIPortPortInfo extends ApiData {

	public static final int ISCSI_PORT_INVALID  = 0;
	public static final int ISCSI_PORT_VALID = 1;

	/**
	 * Port number and keep-alive limits are constants for callers to check; the setters here store
	 * any value as given.
	 */
	public static final int ISCSI_PORTNO_MIN = 1;
	public static final int ISCSI_PORTNO_MAX = 65535;

	public static final int ISCSI_KEEPALIVETIMER_MIN = 30;
	public static final int ISCSI_KEEPALIVETIMER_MAX = 64800;

	public static final int ISCSI_PORT_STATUS_NORMAL = 0;
	/**
	 * Codes 1 and 2 both mean a setting is in progress, and -1 means an alarm.
	 */
	public static final int ISCSI_PORT_STATUS_EXECUTE_1 = 1;
	public static final int ISCSI_PORT_STATUS_EXECUTE_2= 2;
	public static final int ISCSI_PORT_STATUS_ALARM = -1;




	/**
	 * port_valid has no setter; in this class only copy and makeDummy write it.
	 */
	private int port_valid;
	private int set_valid;
	private String ip_address = new String();
	private String subnet = new String();
	private String gateway = new String();
	private int port_num;
	private int host_count;
	private String ether = new String();
	private int keep_alive_timer;
	private int mtu;
	private int set_status;


	public int getPortValid() {
		return port_valid;
	}

	public int getSetValid() {
		return set_valid;
	}
	public void setSetValid(int value) {
		set_valid = value;
	}
	public String getIPAddress() {
		return ip_address;
	}
	public void setIPAddress(String value) {
		ip_address = value;
	}
	public String getSubnetMask() {
		return subnet;
	}
	public void setSubnetMask(String value) {
		subnet = value;
	}
	public String getDefaultGateway() {
		return gateway;
	}
	public void setDefaultGateway(String value) {
		gateway = value;
	}
	public int getPortNumber() {
		return port_num;
	}
	/**
	 * Returns the port number as decimal text, e.g. 3260 gives "3260".
	 */
	public String getPortNumberString() {
		String value = new String();
		value = String.valueOf(port_num);
		return value;
	}
	public void setPortNumber(int value) {
		port_num = value;
	}
	public int getKeepAliveTimer() {
		return keep_alive_timer;
	}
	public String getKeepAliveTimerString() {
		String value = new String();
		value = String.valueOf(keep_alive_timer);
		return value;
	}
	public void setKeepAliveTimer(int value) {
		keep_alive_timer = value;
	}
	public int getMTU() {
		return mtu;
	}
	public String getMTUString() {
		String value = new String();
		value = String.valueOf(mtu);
		return value;
	}
	public void setMTU(int value) {
		mtu = value;
	}

	public String getEtherAddress() {
		return ether;
	}
	public void setEtherAddress(String value) {
		ether = value;
	}
	public int getResult() {
		return set_status;
	}
	/**
	 * Maps set_status to a label: 0 gives the normal label, 1 or 2 the setting label and -1 the
	 * abnormal label; any other value, e.g. 5, gives "---".
	 */
	public String getResultString() {
		String str = "";
		switch(set_status){
		case ISCSI_PORT_STATUS_NORMAL:
			str = DiskArrayUtility.getLabelStr("ISCSI_RESULT_NORMAL");
			break;
		case ISCSI_PORT_STATUS_EXECUTE_1:
		case ISCSI_PORT_STATUS_EXECUTE_2:
			str = DiskArrayUtility.getLabelStr("ISCSI_RESULT_SETTING");
			break;
		case ISCSI_PORT_STATUS_ALARM:
			str = DiskArrayUtility.getLabelStr("ISCSI_RESULT_ABNORMAL");
			break;
		default:
			str = "---";
			break;
		}
		return str;
	}
	public void setResult(int value) {
		set_status = value;
	}


	/**
	 * Ints are copied by value and strings are shared by reference; since Java strings cannot
	 * change, a setter on either record replaces its own string and leaves the other record alone.
	 */
	public DFiSCSIPortPortInfo copy() {
		DFiSCSIPortPortInfo obj = new DFiSCSIPortPortInfo();
		obj.ip_address = this.ip_address;
		obj.subnet = this.subnet;
		obj.gateway = this.gateway;
		obj.port_num = this.port_num;
		obj.host_count = this.host_count;
		obj.keep_alive_timer = this.keep_alive_timer;
		obj.mtu = this.mtu;
		obj.ether = this.ether;
		obj.set_status = this.set_status;
		obj.port_valid = this.port_valid;
		obj.set_valid = this.set_valid;
		return obj;
	}

	// ダミーデータを作成する

	static DFiSCSIPortPortInfo dummy;

	/**
	 * Writes the sample values into the record given to setDummy and returns that same record;
	 * with no prior setDummy it throws NullPointerException.
	 */
	static DFiSCSIPortPortInfo makeDummy() {

		dummy.ip_address = "192.168.15.200";
		dummy.subnet = "255.255.255.0";
		dummy.gateway = "0.0.0.0";
		dummy.port_num = 3260;
		dummy.host_count = 1;
		dummy.keep_alive_timer = 60;
		dummy.mtu = 1500;
		dummy.ether = "00:00:00:55:CC:EE";
		dummy.set_status = ISCSI_PORT_STATUS_NORMAL;
		dummy.port_valid = 1;
		dummy.set_valid = 0;

		return dummy;
	}
	static void setDummy(DFiSCSIPortPortInfo data) {
		dummy = data;
	}
	/**
	 * host_count has no setter; in this class it is written only by copy and makeDummy.
	 */
	public int getHost_count() {
		return host_count;
	}

}
