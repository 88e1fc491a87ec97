/*
 * Holds a port type code, plus a mode value and a WZPortOption for each of four ports indexed 0 to
 * 3. The constructor fills every option slot, so a new object has no empty entry for equals or the
 * getters to meet. A lazily created static dummy, replaceable through setDummy, is shared across
 * the package.
 */
package jp.co.elbelio.str.diskarray;

public class WZPortType extends ApiData {

	public static final	int TYPE_NORMAL		= 0;
	public static final	int TYPE_MULTIPLE	= 128;

	public static final	int RESET_MODE_ON	= 0;
	public static final	int RESET_MODE_OFF	= 64;

	private	int port_type;
	private	int[] port_mode;
	private	WZPortOption[] port_option;
	static WZPortType dummy;
	
	WZPortType() {
		port_mode = new int[4];
		port_option = new WZPortOption[4];
		for (int i = 0; i < 4; i ++)
			port_option[i] = new WZPortOption();
	}

	public WZPortType copy() {
		WZPortType copied = new WZPortType();

		copied.port_type = port_type;
		for (int i = 0; i < 4; i ++) {
			copied.port_mode[i] = port_mode[i];
			copied.port_option[i] = port_option[i];
		}

		return copied;
	}

	boolean equals(WZPortType lhs) {
		if (lhs.port_type != port_type)
			return false;

		for (int i = 0; i < 4; i ++) {
			if (lhs.port_mode[i] != port_mode[i])
				return false;

			if (!lhs.port_option[i].equals(port_option[i]))
				return false;
		}

		return true;
	}

	public int getPortType() {
		return port_type;
	}

	public void setPortType(int port_type) {
		this.port_type = port_type;
	}

	/**
	 * A port_id outside 0 to 3 throws ArrayIndexOutOfBoundsException; the same holds for the other
	 * indexed accessors.
	 */
	public int getPortMode(int port_id) {
		return port_mode[port_id];
	}

	public void setPortMode(int port_id, int port_mode) {
		this.port_mode[port_id] = port_mode;
	}

	/**
	 * Returns a copy, so changing the result does not alter the stored option; call setPortOption
	 * to write a change back.
	 */
	public WZPortOption getPortOption(int port_id) {
		return port_option[port_id].copy();
	}

	public void setPortOption(int port_id, WZPortOption option) {
		this.port_option[port_id] = option;
	}

	/**
	 * On first use every field is 0, which equals TYPE_NORMAL and RESET_MODE_ON for each port,
	 * with all option words at 0.
	 */
	static WZPortType makeDummy() {
		if(dummy == null){
			dummy = new WZPortType();
		}
		return dummy;
	}

	static void setDummy(WZPortType data) throws DiskArrayException{
		dummy = data;
	}

	/**
	 * Each option is rendered by WZPortOption.toString, whose values end in newlines, so the
	 * output spans several lines.
	 */
	public String toString() {
		String dumpString = "";
		dumpString += " port_mode[0] : " + this.port_mode[0];
		dumpString += " port_mode[1] : " + this.port_mode[1];
		dumpString += " port_mode[2] : " + this.port_mode[2];
		dumpString += " port_mode[3] : " + this.port_mode[3] + "\n";
		dumpString += " port_option[0] : " + this.port_option[0];
		dumpString += " port_option[1] : " + this.port_option[1];  
		dumpString += " port_option[2] : " + this.port_option[2];  
		dumpString += " port_option[3] : " + this.port_option[3] + "\n";
		return dumpString;
	}
}
