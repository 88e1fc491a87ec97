/*
 * Holds PIN data for single and united LUs: a flag for the united option, two arrays of per-LU
 * values, and two fixed detail tables of 8192 entries each. The constructor fills both tables with
 * new PINInfoDetail objects. makeDummy builds a new instance with the option on and both value
 * arrays sized to the unit's maximum LU count.
 */
package jp.co.elbelio.str.diskarray;

public class PINInformation extends ApiData {

	private int unite_option;	// 0:OFF それ以外:ON
	/**
	 * Left null by the constructor, so getSinglePins and getUnitePins return null until makeDummy
	 * or other code assigns them.
	 */
	private int[] single_lu;
	private int[] unite_lu;
	private PINInfoDetail[] single_lu_detail = new PINInfoDetail[8192];
	private PINInfoDetail[] unite_lu_detail = new PINInfoDetail[8192];

	public PINInformation() {
		for ( int index = 0; index < 8192; index++ ) {
			this.single_lu_detail[index] = new PINInfoDetail();
			this.unite_lu_detail[index] = new PINInfoDetail();
		}
	}
	
	public boolean isOptionOpen() {
		boolean isOpen = false;
		// Any nonzero unite_option counts as open, not only 1.
		if(this.unite_option != 0){
			isOpen = true;
		}
		return isOpen;
	}

	public int[] getSinglePins() {
		return this.single_lu;
	}
	
	
	public int[] getUnitePins() {
		return this.unite_lu;
	}

	
	public PINInfoDetail[] getSingleLUDetail() {
		return this.single_lu_detail;
	}
	
	public PINInfoDetail[] getUniteLUDetail() {
		return this.unite_lu_detail;
	}
	
	/**
	 * Values run from 1000 to 1000 + maxLU - 1; e.g. a unit with 4 LUs gives {1000, 1001, 1002,
	 * 1003}.
	 */
	private static int[] createDummyPins(DFUnit u) {
		int[] pins = new int[u.getMaxLU()];
		for ( int i = 0; i < pins.length; i++ ) {
			pins[i] = 1000 + i;
		}
		return pins;
	}

	public static PINInformation makeDummy(DFUnit u) {
		PINInformation info = new PINInformation();
		info.unite_option = 1;
		info.single_lu = PINInformation.createDummyPins(u);
		info.unite_lu = PINInformation.createDummyPins(u);
		return info;
	}

}
