/*
 * Holds four system LU slots, each with a validity flag and a NASSystemLU, plus one
 * NASSystemLUSize of minimum sizes. Callers test a slot with isSystemLUValid before reading it
 * through getNASSystemLU, and isCreatedSystemLU combines both checks over every slot. makeDummy
 * builds one shared test instance whose enabled slots and sizes depend on the device string passed
 * on its first call.
 */
package jp.co.elbelio.str.diskarray;

public class NASSystemLUAll extends ApiData {
	/**
	 * A slot counts as valid only when its entry equals NASSYSTEMLU_VALID_ENABLE; every entry
	 * starts at 0, so all four slots start disabled.
	 */
	private int[] systemlu_valid = new int[4];					// BOOL nassystemlu_valid[NASSYSTEMLU_MAX_COUNT]
	private NASSystemLU[] systemlu = new NASSystemLU[4];		// nassystemlu systemlu[NASSYSTEMLU_MAX_COUNT]
	/**
	 * Stays null unless makeDummy fills it, so getNASSystemLUSize on a newly constructed object
	 * returns null.
	 */
	private NASSystemLUSize systemlu_minsize;	// nassystemlu_size minsize
private static final int NASSYSTEMLU_VALID_DISABLE = 0x00;
private static final int NASSYSTEMLU_VALID_ENABLE = 0x01;

private static NASSystemLUAll dummy = null;

	/**
	 * Fills every slot, so getNASSystemLU returns a non-null object until setNASSystemLU stores
	 * something else.
	 */
	public NASSystemLUAll() {
		for (int ii = 0; ii < systemlu.length; ii++) {
			systemlu[ii] = new NASSystemLU();
		}
	}

	/*
	 * i: index -> boolean
	 */
	public boolean isSystemLUValid(int i) { return (this.systemlu_valid[i] == NASSYSTEMLU_VALID_ENABLE); }

	/*
	 * i: index -> NASSystemLU
	 */
	public NASSystemLU getNASSystemLU(int i) { return this.systemlu[i]; }

	/*
	 * check available system_lu ?
	 */
	public boolean isCreatedSystemLU() {
		// Returns true at the first slot that is both valid and reports created LUs; the
		// NASSystemLU of an invalid slot is never asked.
		for (int i=0; i < 4; i++) {
			if ( this.isSystemLUValid(i) == true ) {
				if ( this.getNASSystemLU(i).isCreatedSystemLUs() == true ) {
					return true;
				}
			}
		}
		return false;
	}

	public void setNASSystemLU(int index, NASSystemLU setsystemlu) {
		// An index of 4 or more is silently ignored, while a negative index still reaches the
		// array and throws ArrayIndexOutOfBoundsException.
		if (index < this.systemlu.length)
			this.systemlu[index] = setsystemlu;
	}

	/*
	 * get minimum sizes
	 */
	public NASSystemLUSize getNASSystemLUSize() { return this.systemlu_minsize; }

	/*
	 * for TEST
	 */
	public static NASSystemLUAll makeDummy(String devstr) {
	     // The instance is built once; later calls return it unchanged and ignore devstr.
	     if (null == dummy) {
	        NASSystemLUAll dummy_tmp = new NASSystemLUAll();
	        dummy = dummy_tmp;

	        // "NAS" is tested first, so a string containing both "NAS" and "SGL" enables slots 0
	        // and 2; "SGL" alone enables slot 0 only, and anything else disables all four.
	        if (devstr.indexOf("NAS") > -1) {
	            dummy_tmp.systemlu_valid[0] = NASSYSTEMLU_VALID_ENABLE;
	            dummy_tmp.systemlu_valid[1] = NASSYSTEMLU_VALID_DISABLE;
	            dummy_tmp.systemlu_valid[2] = NASSYSTEMLU_VALID_ENABLE;
	            dummy_tmp.systemlu_valid[3] = NASSYSTEMLU_VALID_DISABLE;
	        } else if (devstr.indexOf("SGL") > -1) {
	            dummy_tmp.systemlu_valid[0] = NASSYSTEMLU_VALID_ENABLE;
	            dummy_tmp.systemlu_valid[1] = NASSYSTEMLU_VALID_DISABLE;
	            dummy_tmp.systemlu_valid[2] = NASSYSTEMLU_VALID_DISABLE;
	            dummy_tmp.systemlu_valid[3] = NASSYSTEMLU_VALID_DISABLE;
	        } else {
	            dummy_tmp.systemlu_valid[0] = NASSYSTEMLU_VALID_DISABLE;
	            dummy_tmp.systemlu_valid[1] = NASSYSTEMLU_VALID_DISABLE;
	            dummy_tmp.systemlu_valid[2] = NASSYSTEMLU_VALID_DISABLE;
	            dummy_tmp.systemlu_valid[3] = NASSYSTEMLU_VALID_DISABLE;
	        }

	        for (int ii = 0; ii < dummy_tmp.systemlu_valid.length; ii++) {
	            NASSystemLU nassys = dummy_tmp.getNASSystemLU(ii);

	            // Enabled slots get fixed values, while disabled slots get -1 in every field.
	            if (dummy_tmp.isSystemLUValid(ii)) {
	                nassys.setSystemDisk(0);
	                nassys.setDumpVolume(1);
	                nassys.setOtherSystemDisk(21);
	                nassys.setOtherDumpVolume(22);
	                nassys.setNasCommandDevice(5);
	                nassys.setNasCommandDevice2(23);
	                nassys.setDumpWork(6);
	                nassys.setSystemVolume(8);
	                nassys.setVolumeBackup1(9);
	                nassys.setVolumeBackup2(10);
	            } else {
	                final int disable_size = -1;
	                nassys.setSystemDisk(disable_size);
	                nassys.setDumpVolume(disable_size);
	                nassys.setOtherSystemDisk(disable_size);
	                nassys.setOtherDumpVolume(disable_size);
	                nassys.setNasCommandDevice(disable_size);
	                nassys.setNasCommandDevice2(disable_size);
	                nassys.setDumpWork(disable_size);
	                nassys.setSystemVolume(disable_size);
	                nassys.setVolumeBackup1(disable_size);
	                nassys.setVolumeBackup2(disable_size);
	            }}

	        dummy_tmp.systemlu_minsize = new NASSystemLUSize(
	                22528000,
	                22528000,
	                10088448,
	                10088448,
	                71680,
	                8591360,
	                8591360,
	                5195776,
	                5195776,
	                5195776);
	    }

	    return dummy;
	}

}
