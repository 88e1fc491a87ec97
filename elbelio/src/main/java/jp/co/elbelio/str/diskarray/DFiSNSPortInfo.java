/*
 * Holds one port's iSNS settings with getters and setters: validity flags, a use flag, a server IP
 * address and a port number. copy returns a new record with all five fields copied. makeDummy
 * writes fixed sample values into the record registered by setDummy and returns it, and throws
 * NullPointerException if none was registered.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSNSPortInfo extends ApiData {

	public static final int ISCSI_ISNS_PORT_INVALID = 0;
	public static final int ISCSI_ISNS_PORT_VALID   = 1;

	public static final int ISCSI_ISNS_ISNS_NOT_USE = 0;
	public static final int ISCSI_ISNS_ISNS_USE     = 1;

	/**
	 * Port number limits are for callers; setPortNumber stores any value.
	 */
	public static final int ISCSI_ISNS_PORTNO_MIN = 1;
	public static final int ISCSI_ISNS_PORTNO_MAX = 65535;


	private int port_valid;
	private int set_valid;
	private int isns_use;
	private String ip_address = new String();
	private int port_num;



	/**
	 * port_valid has no setter; in this class only copy and makeDummy write it.
	 */
	public int getPortValid() {
		return port_valid;
	}

	public int getSetValid() {
		return set_valid;
	}
	public void setSetValid(int value) {
		set_valid = value;
	}
	public int getISNSUse() {
		return isns_use;
	}
	public void setISNSUse(int value) {
		isns_use = value;
	}
	public String getIPAddress() {
		return ip_address;
	}
	public void setIPAddress(String value) {
		ip_address = value;
	}

	public int getPortNumber() {
		return port_num;
	}
	/**
	 * Returns port_num as decimal text, e.g. 3260 gives "3260".
	 */
	public String getPortNumberString() {
		String value = new String();
		value = String.valueOf(port_num);
		return value;
	}
	public void setPortNumber(int port_num) {
		this.port_num = port_num;
	}

	public DFiSNSPortInfo copy() {
		DFiSNSPortInfo obj = new DFiSNSPortInfo();

		obj.port_valid = this.port_valid;
		obj.set_valid = this.set_valid;
		obj.isns_use = this.isns_use;
		obj.ip_address = this.ip_address;
		obj.port_num = this.port_num;
		return obj;
	}

	// ダミーデータを作成する

	static DFiSNSPortInfo dummy;

	static DFiSNSPortInfo makeDummy() {

		dummy.port_valid = 1;
		dummy.set_valid = 0;
		dummy.isns_use = 1;
		dummy.ip_address = "192.168.15.200";
		dummy.port_num = 3260;

		return dummy;
	}
	static void setDummy(DFiSNSPortInfo data) {
		dummy = data;
	}


}
