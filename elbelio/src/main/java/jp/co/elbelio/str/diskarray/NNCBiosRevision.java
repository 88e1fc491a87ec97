/*
 * Wraps one BIOS revision string, read through getBiosRev.
 */
package jp.co.elbelio.str.diskarray;

/**
 * NNC BIOS revision
 *
 */
public class NNCBiosRevision extends ApiData {
	private static final int NNCBIOS_REVISION_MAX_LEN = 8;
	private String nncbiosrevision;	//unsigned char NNCBiosRev[8]

	public String getBiosRev() {
		return this.nncbiosrevision;
	}

	/**
	 * Uses the index as a decimal string, e.g. 3 gives "3", so a dummy revision is never empty.
	 */
	public static NNCBiosRevision makeBiosDummy(int index) {
		NNCBiosRevision dummy = new NNCBiosRevision();
		dummy.nncbiosrevision = String.valueOf(index);
		return dummy;
	}

}   // class
