/*
 * Describes a remote device by a validity flag, a serial and an equipment id, and keeps one lazily
 * created static instance. makeDummy and setDummy fill that instance only while it is null, so
 * whichever runs first fixes its contents for all later calls.
 */
package jp.co.elbelio.str.diskarray;

public class RemoteDeviceInformation extends ApiData
{
    private int valid;
    private String serial = "";
    private String equipment_id = "";

    public static final int REMOTE_INFO_UNDEFINED = 0x00;
    public static final int REMOTE_INFO_DEFINED = 0x01;

    public static final int SERIALNO_MAX_LEN = 8;
    public static final int EQUIPMENTID_MAX_LEN = 4;

	public RemoteDeviceInformation copy() {
		RemoteDeviceInformation info = new RemoteDeviceInformation();
		info.valid = this.valid;
		info.serial = this.serial;
		info.equipment_id = this.equipment_id;
		return info;
	}

	/**
	 * Tests only bit 0, so valid 0x03 also counts as valid while 0x02 does not.
	 */
	public boolean isSerialAndEquipmentIDValid() {
		return (this.valid & 0x01) == 0x01;
	}

	public String getSerial() {
		return serial;
	}

	public String getEquipmentID() {
		return equipment_id;
	}

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setEquipmentID(String equipment_id) {
        this.equipment_id = equipment_id;
    }

	private static RemoteDeviceInformation dummy = null;
	/**
	 * Returns the same shared object on every call, so a caller that changes it changes it for
	 * every other caller.
	 */
	public static RemoteDeviceInformation makeDummy() {
		if (null == dummy) {
			dummy = new RemoteDeviceInformation();
			dummy.valid = 0x01;
			dummy.serial = "12345678";
			dummy.equipment_id = "9999";
		}
		return dummy;
	}

	/**
	 * Copies info's fields instead of keeping info itself. info must be non-null whenever dummy is
	 * still null; once dummy exists, the call does nothing.
	 */
	public static void setDummy(RemoteDeviceInformation info) {
		if (null == dummy) {
			dummy = new RemoteDeviceInformation();
			dummy.valid = info.valid;
			dummy.serial = info.serial;
			dummy.equipment_id = info.equipment_id;
		}
	}

}
