package jp.co.elbelio.str.diskarray;

/**
 * CTL Port Kind.
 */
public class CTLPortKind extends jp.co.elbelio.str.diskarray.ApiData {
    /** The Constant CTL_PORT_KIND_OTHER_PORT. */
    public static final int CTL_PORT_KIND_OTHER_PORT = 0x00;

    /** The Constant CTL_PORT_KIND_USER_PORT. */
    public static final int CTL_PORT_KIND_USER_PORT = 0x01;

    /** The Constant CTL_PORT_KIND_EMPTY. */
    public static final int CTL_PORT_KIND_EMPTY = 0x03;

    /** The Constant CTL_PORT_KIND_INVALID. */
    public static final int CTL_PORT_KIND_INVALID = 0x04;

    /** The portkind_ctl0. */
    private int portkind_ctl0;

	/** The portkind_ctl1. */
	private int portkind_ctl1;

    /** The shared dummy CTLPortKind object. */
	static CTLPortKind dummy = null;

    /**
     * Get Port Kind.
     *
     * @param   ctlNo CTL number
     * @return  CTL Port Kind, or -1 for an unknown CTL number
     * @see     CTLPortKind#CTL_PORT_KIND_USER_PORT
     * @see     CTLPortKind#CTL_PORT_KIND_EMPTY
     */
    public int getPortKind(int ctlNo){
    	// Only CTL 0 and 1 are stored. Any other number returns -1, which matches none of the
    	// CTL_PORT_KIND constants.
    	switch(ctlNo){
    	case 0:
    		return this.portkind_ctl0;
    	case 1:
    		return this.portkind_ctl1;
    	default:
    		return -1;
    	}
    }

	/**
	 * Make a dummy object of CTLPortKind.
	 *
	 * @return  the shared dummy CTLPortKind object.
	 *
	 */
	public static CTLPortKind makeDummy(){
		// Built on the first call and shared after that, so a caller that changes the returned
		// object changes it for every later caller.
		if (dummy == null){
			dummy = new CTLPortKind();
			dummy.portkind_ctl0 = CTL_PORT_KIND_USER_PORT;
			dummy.portkind_ctl1 = CTL_PORT_KIND_USER_PORT;
		}
		return dummy;
	}

}
