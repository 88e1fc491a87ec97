/*
 * Keeps, for four LAN ports, the current details and the details to set, plus a bit mask of which
 * ports have pending settings. copy duplicates each detail through NNCLANInformationDetail.copy,
 * setSetValid marks a port in the mask, and makeDummy and setDummy manage one shared test
 * instance.
 */
package jp.co.elbelio.str.diskarray;

public class NNCLANInformation extends ApiData {
	// Type(s)
	private static final int NNCLAN_INFO_VALID_DISABLE	= 0x00;
	private static final int NNCLAN_INFO_VALID_ENABLE	= 0x01;

	/**
	 * One bit per port, so indexes 0 to 3 map to 0x01, 0x02, 0x04 and 0x08.
	 */
	private static final int NNCLAN_INFO_SET_VALID_NNC0  = 0x01;
	private static final int NNCLAN_INFO_SET_VALID_NNC1  = 0x02;
	private static final int NNCLAN_INFO_SET_VALID_NNC2  = 0x04;
	private static final int NNCLAN_INFO_SET_VALID_NNC3  = 0x08;

	// Member(s)
	private int[] nnclaninfo_valid;

	/**
	 * Bit mask built by setSetValid; it starts at 0, meaning no port is marked.
	 */
	private int set_valid;
	private NNCLANInformationDetail[] current_info = new NNCLANInformationDetail[4];	//nnclaninfo_detail current_info[NNCLAN_MAX_COUNT];
	private NNCLANInformationDetail[] set_info;			//nnclaninfo_detail set_info[NNCLAN_MAX_COUNT];

	/**
	 * Both arrays get fresh detail objects, so getCurrentInfo and getSetInfo return non-null
	 * entries until setSetInfo stores something else.
	 */
	public NNCLANInformation() {
		for ( int cnt = 0; cnt < current_info.length; cnt++) {
			current_info[cnt] = new NNCLANInformationDetail();
		}
		set_info = new NNCLANInformationDetail[4];
		for ( int cnt = 0; cnt < set_info.length; cnt++) {
			set_info[cnt] = new NNCLANInformationDetail();
		}
	}

	public NNCLANInformation copy() {
		NNCLANInformation newobj 	= new NNCLANInformation();
		// Only the reference is assigned, so the copy and this object share one validity array,
		// while the detail arrays below are rebuilt from per-entry copies.
		newobj.nnclaninfo_valid 	= this.nnclaninfo_valid;
		newobj.set_valid 			= this.set_valid;
		newobj.current_info			= new NNCLANInformationDetail[this.current_info.length];
		for ( int cnt = 0; cnt < this.current_info.length; cnt++ ) {
			newobj.current_info[cnt] = this.current_info[cnt].copy();
		}
		newobj.set_info				= new NNCLANInformationDetail[this.set_info.length];
		for ( int cnt = 0; cnt < this.set_info.length; cnt++ ) {
			newobj.set_info[cnt] 		= this.set_info[cnt].copy();
		}

		return ( newobj );
	}
	
	// set valid check
	// [in] UINT nnclanindex -> void 
	public void setSetValid(int nnclanindex) {
		// Bits accumulate: calling with 0 then 2 leaves set_valid at 0x05; any index outside 0 to
		// 3 changes nothing, and no method here clears a bit.
		switch ( nnclanindex ) {
		case 0:
			this.set_valid |= NNCLAN_INFO_SET_VALID_NNC0;
			break;
		case 1:
			this.set_valid |= NNCLAN_INFO_SET_VALID_NNC1;
			break;
		case 2:
			this.set_valid |= NNCLAN_INFO_SET_VALID_NNC2;
			break;
		case 3:
			this.set_valid |= NNCLAN_INFO_SET_VALID_NNC3;
			break;
		default:
			break;
		}
		
	}

// Operator(s)
	public NNCLANInformationDetail getCurrentInfo(int nnclanindex) { return this.current_info[nnclanindex]; }
	public NNCLANInformationDetail getSetInfo(int nnclanindex) { return this.set_info[nnclanindex]; }
	public void setSetInfo(int nnclanindex, NNCLANInformationDetail inputinfo) {
		this.set_info[nnclanindex] = inputinfo;
	}

	public static NNCLANInformation makeDummy() {
		// Built only on the first call, or after setDummy(null); later calls return the cached
		// instance.
		if (null == dummy) {
			dummy = new NNCLANInformation();

			dummy.nnclaninfo_valid = new int[4];
			dummy.nnclaninfo_valid[0] = NNCLAN_INFO_VALID_ENABLE;
			dummy.nnclaninfo_valid[1] = NNCLAN_INFO_VALID_DISABLE;
			dummy.nnclaninfo_valid[2] = NNCLAN_INFO_VALID_ENABLE;
			dummy.nnclaninfo_valid[3]= NNCLAN_INFO_VALID_DISABLE;

			// filling Dummy
			dummy.current_info = new NNCLANInformationDetail[4];
			// Only ports 0 and 2, the ones marked valid above, get filled details; ports 1 and 3
			// keep default ones.
			dummy.current_info[0] = new NNCLANInformationDetail( 31, "203.0.113.1", "255.255.255.0", 1500, 1, 0);
			dummy.current_info[1] = new NNCLANInformationDetail();
			dummy.current_info[2] = new NNCLANInformationDetail( 31, "203.0.113.2", "255.255.255.0", 3000, 1, 0);
			dummy.current_info[3] = new NNCLANInformationDetail();

			// filling Dummy
			dummy.set_info = new NNCLANInformationDetail[4];
			dummy.set_info[0] = new NNCLANInformationDetail( 15, "203.0.113.2", "255.255.0.0", 2000, 2, 0);
			dummy.set_info[1] = new NNCLANInformationDetail();
			dummy.set_info[2] = new NNCLANInformationDetail( 15, "203.0.113.3", "255.255.0.0", 2500, 2, 0);
			dummy.set_info[3] = new NNCLANInformationDetail();
		}

		return dummy;
	}
	public static void setDummy(NNCLANInformation dummy_in) {
		// Any instance built here is replaced at once by dummy_in, which later makeDummy calls
		// then return.
		if( null == dummy ) {
			makeDummy();
		}
		dummy = dummy_in;
	}

	private static NNCLANInformation dummy;
	
}
