package jp.co.elbelio.str.diskarray;

/**
 * Ten 32-bit fields at offsets 0x00 to 0x24, four bytes apart. They are kept in signed ints and
 * read back as unsigned longs.
 */
public class NASSystemLUSize extends ApiData {
	private int systemDisk;		// /* 0x00  */ u32 SystemDisk;
	private int dumpVolume;		// /* 0x04  */ u32 DumpVolume;

	private int otherSystemDisk;		// /* 0x08  */ u32 OtherSystemDisk;
	private int otherDumpVolume;		// /* 0x0C  */ u32 OtherDumpVolume;

	private int nasCommandDevice;		// /* 0x10  */ u32 NasCommandDevice;
	private int nasCommandDevice2;		// /* 0x14  */ u32 NasCommandDevice2;

	private int dumpWork;		// /* 0x18  */ u32 DumpWork;

	private int systemVolume;		// /* 0x1C  */ u32 SystemVolume;

	private int volumeBackup1;			// /* 0x20  */ u32 VolumeBackup1;
	private int volumeBackup2;			// /* 0x24  */ u32 VolumeBackup2;

	/**
	 * Leaves every field at 0.
	 */
	NASSystemLUSize() { 
	
	}
	
	NASSystemLUSize(
			int systemDisk,
			int dumpVolume,
			int otherSystemDisk,
			int otherDumpVolume,
			int nasCommandDevice,
			int nasCommandDevice2,
			int dumpWork,
			int systemVolume,
			int volumeBackup1,
			int volumeBackup2
				) {
		this.systemDisk      = systemDisk;		// /* 0x00  */ u32 SystemDisk;
		this.dumpVolume      = dumpVolume;	// /* 0x04  */ u32 DumpVolume;
		this.otherSystemDisk = otherSystemDisk;	// /* 0x08  */ u32 OtherSystemDisk;
		this.otherDumpVolume = otherDumpVolume;	// /* 0x0C  */ u32 OtherDumpVolume;
		this.nasCommandDevice = nasCommandDevice;	// /* 0x10  */ u32 NasCommandDevice;
		this.nasCommandDevice2 = nasCommandDevice2;	// /* 0x14  */ u32 NasCommandDevice2;
		this.dumpWork        = dumpWork;	// /* 0x18  */ u32 DumpWork;
		this.systemVolume    = systemVolume;	// /* 0x1C  */ u32 SystemVolume;
		this.volumeBackup1   = volumeBackup1;	// /* 0x20  */ u32 VolumeBackup1;
		this.volumeBackup2   = volumeBackup2;	// /* 0x24  */ u32 VolumeBackup2;	
	}

	/*
	 * unsigned int to long 
	 */
	public long getSystemDisk() {
		// The mask keeps only the low 32 bits, so a negative int reads as a large unsigned value.
		// For example, a stored -1 returns 4294967295, and 0x80000000 (-2147483648) returns
		// 2147483648. The other getters follow the same rule.
		return ((long)0x00000000FFFFFFFFL & (this.systemDisk));
	}
	public long getDumpVolume() {
		return ((long)0x00000000FFFFFFFFL & (this.dumpVolume));
	}

	public long getOtherSystemDisk() {
		return ((long)0x00000000FFFFFFFFL & (this.otherSystemDisk));
	}
	public long getOtherDumpVolume() {
		return ((long)0x00000000FFFFFFFFL & (this.otherDumpVolume));
	}

	public long getNasCommandDevice() {
		return ((long)0x00000000FFFFFFFFL & (this.nasCommandDevice));
	}
	public long getNasCommandDevice2() {
		return ((long)0x00000000FFFFFFFFL & (this.nasCommandDevice2));
	}

	public long getDumpWork() {
		return ((long)0x00000000FFFFFFFFL & (this.dumpWork));
	}

	public long getSystemVolume() {
		return ((long)0x00000000FFFFFFFFL & (this.systemVolume));
	}

	public long getVolumeBackup1() {
		return ((long)0x00000000FFFFFFFFL & (this.volumeBackup1));
	}
	public long getVolumeBackup2() {
		return ((long)0x00000000FFFFFFFFL & (this.volumeBackup2));
	}
}
