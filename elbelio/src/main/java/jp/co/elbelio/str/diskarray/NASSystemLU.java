/*
 * Holds ten LUN numbers for the NAS system volumes. Each is treated as present unless it equals
 * NAS_SYSTEMDISK_UNDEF_LUN (-1). One check per field tests that value, and isCreatedSystemLUs
 * combines all ten. Setters and getters move the numbers in and out without checks, copy
 * duplicates them into a new object, and setDummy replaces a static dummy instance.
 */
package jp.co.elbelio.str.diskarray;

public class NASSystemLU extends ApiData{

	private int systemDisk;
	private int dumpVolume;
	private int otherSystemDisk;
	private int otherDumpVolume;
	private int nasCommandDevice;
	private int nasCommandDevice2;
	private int dumpWork;
	private int systemVolume;
	private int volumeBackup1;
	private int volumeBackup2;

	/**
	 * Every field starts at 0, not -1. A newly built object therefore reports each volume valid,
	 * and isCreatedSystemLUs reports true, until the setters store -1.
	 */
	public static final int NAS_SYSTEMDISK_UNDEF_LUN =-1;

	public NASSystemLU copy(){

		NASSystemLU new_obj = new NASSystemLU();

		// All ten fields are copied. A field added to the class must be listed here and in
		// isCreatedSystemLUs, or copies and the any-present check will miss it.
		new_obj.systemDisk      = this.systemDisk;
		new_obj.dumpVolume      = this.dumpVolume;
		new_obj.otherSystemDisk = this.otherSystemDisk;
		new_obj.otherDumpVolume = this.otherDumpVolume;
		new_obj.nasCommandDevice= this.nasCommandDevice;
		new_obj.nasCommandDevice2= this.nasCommandDevice2;
		new_obj.dumpWork         = this.dumpWork;
		new_obj.systemVolume     = this.systemVolume;
		new_obj.volumeBackup1   = this.volumeBackup1;
		new_obj.volumeBackup2   = this.volumeBackup2;

		return new_obj;
	}

	public boolean isCreatedSystemLUs(){

		// Stops at the first field not equal to -1, and returns false only when all ten hold -1.
		// For example, dumpWork = 5 with the other nine at -1 gives true.
		return isSystemDiskValid() || isDumpVolumeValid() || isOtherSystemDiskValid() ||
				isOtherDumpVolumeValid() || isNasCommandDeviceValid() || isNasCommandDevice2Valid() ||
				isDumpWorkValid() || isSystemVolumeValid() || isVolumeBackup1Valid() || isVolumeBackup2Valid();
	}

	public boolean isSystemDiskValid(){

		// Only -1 counts as undefined, so other negative values are reported as valid.
		return systemDisk != NAS_SYSTEMDISK_UNDEF_LUN;
	}

    public boolean isDumpVolumeValid(){

        return this.dumpVolume != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isOtherSystemDiskValid(){

        return this.otherSystemDisk != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isOtherDumpVolumeValid(){

        return this.otherDumpVolume != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isNasCommandDeviceValid(){

        return this.nasCommandDevice != NAS_SYSTEMDISK_UNDEF_LUN;
    }
    
    public boolean isNasCommandDevice2Valid(){
        
        return this.nasCommandDevice2 != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isDumpWorkValid(){

        return this.dumpWork != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isSystemVolumeValid(){

        return this.systemVolume != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isVolumeBackup1Valid(){

        return this.volumeBackup1 != NAS_SYSTEMDISK_UNDEF_LUN;
    }

    public boolean isVolumeBackup2Valid(){

        return this.volumeBackup2 != NAS_SYSTEMDISK_UNDEF_LUN;
    }
	public void setSystemDisk(int systemDisk) {
		// Passing NAS_SYSTEMDISK_UNDEF_LUN through any of these setters marks that volume as
		// absent.
		this.systemDisk = systemDisk;
	}
	public void setDumpVolume(int dumpVolume) {
		this.dumpVolume = dumpVolume;
	}
	public void setOtherSystemDisk(int otherSystemDisk) {
		this.otherSystemDisk = otherSystemDisk;
	}
	public void setOtherDumpVolume(int otherDumpVolume) {
		this.otherDumpVolume = otherDumpVolume;
	}
	public void setNasCommandDevice(int nasCommandDevice) {
		this.nasCommandDevice = nasCommandDevice;
	}
	public void setNasCommandDevice2(int nasCommandDevice2) {
		this.nasCommandDevice2 = nasCommandDevice2;
	}
	public void setDumpWork(int dumpWork) {
		this.dumpWork = dumpWork;
	}
	public void setSystemVolume(int systemVolume) {
		this.systemVolume = systemVolume;
	}
	public void setVolumeBackup1(int volumeBackup1) {
		this.volumeBackup1 = volumeBackup1;
	}
	public void setVolumeBackup2(int volumeBackup2) {
		this.volumeBackup2 = volumeBackup2;
	}
	public int getSystemDisk() {
		return systemDisk;
	}
	public int getDumpVolume() {
		return dumpVolume;
	}
	public int getOtherSystemDisk() {
		return otherSystemDisk;
	}
	public int getOtherDumpVolume() {
		return otherDumpVolume;
	}
	public int getNasCommandDevice() {
		return nasCommandDevice;
	}
	public int getNasCommandDevice2() {
	    return nasCommandDevice2;
	}
	public int getDumpWork() {
		return dumpWork;
	}
	public int getSystemVolume() {
		return systemVolume;
	}
	public int getVolumeBackup1() {
		return volumeBackup1;
	}
	public int getVolumeBackup2() {
		return volumeBackup2;
	}

	/** ダミーデータ */
	static private NASSystemLU dummy = null;
	
	/** ダミーデータを変更 */
	static public void setDummy(NASSystemLU dummy) {
		// Replaces the static dummy shared by every caller, and passing null clears it.
		NASSystemLU.dummy = dummy;
	}
}
