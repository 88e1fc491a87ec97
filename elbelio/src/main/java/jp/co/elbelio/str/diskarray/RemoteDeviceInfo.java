/*
 * Holds one remote device entry, made of an enable flag and a serial string, and copy produces an
 * independent object.
 */
package jp.co.elbelio.str.diskarray;

public class RemoteDeviceInfo extends ApiData
{
    public static final int REMOTE_SET_VALID_DISABLE = 0;
    public static final int REMOTE_SET_VALID_ENABLE = 1;

    public static final int SERIALNO_MAX_LEN = 8;

    private int set_valid;
    private String serial = "";

    public void setSetValid(int set_valid) {
        this.set_valid = set_valid;
    }

	public String getSerial() {
		return serial;
	}

    public void setSerial(String serial) {
        this.serial = serial;
    }

	/**
	 * Copies field by field. The serial reference is shared, but Strings are immutable, so
	 * changing one object never alters the other.
	 */
	public RemoteDeviceInfo copy() {
		RemoteDeviceInfo info = new RemoteDeviceInfo();
		info.set_valid = this.set_valid;
		info.serial = this.serial;
		return info;
	}
}
