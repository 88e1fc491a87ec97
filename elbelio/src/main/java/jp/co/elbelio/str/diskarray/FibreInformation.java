/*
 * Holds the fibre settings and status of eight ports, indexed 0 to 7 by por_no. Each port has a
 * slot in the parallel topology and topology_ref int arrays and one FibreInformationPort,
 * FibreInformationSfc and FibreInformationSecurity object. Most per-port accessors forward to the
 * object in the matching slot, so an index outside 0..7 throws ArrayIndexOutOfBoundsException.
 * copy builds a new instance and puts each slot's own copy() result in it. makeDummy builds a
 * shared two-element sample array on its first call and returns that same array afterwards.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <P>FIBREINFORMATION</P>
 */
public class FibreInformation extends ApiData{

	/**
	 * FC_AL
	 */
	public static final int TOPOLOGY_FC_AL = 2;

	/**
	 * Fabric Point-to-Point
	 */
	public static final int TOPOLOGY_POINT_TO_POINT = 17;

	// for topology value
	public static final int TOPOLOGY_AUTO = 0;
	public static final int TOPOLOGY_LOOP = 1;
	/**
	 * TOPOLOGY_PTOP has the value 2, the same as TOPOLOGY_FC_AL, so topologyToString prints a
	 * stored TOPOLOGY_PTOP as FC_AL.
	 */
	public static final int TOPOLOGY_PTOP = 2;

	// for topology_ref value
	public static final int TOPOLOGY_LINK_DOWN = 0;
	/**
	 * These codes are read from topology_ref, not topology. getLinkStatusString gives each of 0
	 * through 7 its own label key and shows "---" for any other value.
	 */
	public static final int TOPOLOGY_PRIVATE_LOOP = 1;
	public static final int TOPOLOGY_PUBLIC_LOOP = 2;
	public static final int TOPOLOGY_N_PORT_ACCESS = 3;
	public static final int TOPOLOGY_F_PORT_ACCESS = 4;
	public static final int TOPOLOGY_LINK_FAILURE = 5;
	public static final int TOPOLOGY_PORT_ID_STANDBY = 6;
	public static final int TOPOLOGY_LOOP_PORT_BYPASS = 7;

	/**
	 * isLunSecurityValid treats only ACCESS_GUARD_OFF (0) as off, so any other stored value counts
	 * as on, not just 1.
	 */
	public static final int ACCESS_GUARD_ON = 1;
	public static final int ACCESS_GUARD_OFF = 0;

	/**
	 * TOTAL LU-NUMBER FOR SECURITY
	 */
	public static final int SECURITY_LU_MAX = 128;

	//
	// FIBRE PORT VALID
	//
	public static final int FIBRE_PORT_VALID_A =1;
	/**
	 * Each flag is a single bit, one per port letter A to H, so flags can be OR-ed into
	 * port_valid; for example A|C gives 1+4 = 5.
	 */
	public static final int FIBRE_PORT_VALID_B =2;
	public static final int FIBRE_PORT_VALID_C =4;
	public static final int FIBRE_PORT_VALID_D =8;
	public static final int FIBRE_PORT_VALID_E =16;
	public static final int FIBRE_PORT_VALID_F =32;
	public static final int FIBRE_PORT_VALID_G =64;
	public static final int FIBRE_PORT_VALID_H =128;

	private int lun_security;
	/**
	 * Bitmask of FIBRE_PORT_VALID_* flags; in this class only makeDummy assigns it.
	 */
	private int port_valid;
	/**
	 * The per-port arrays are all sized 8, and most loops below hard-code 8, so a size change must
	 * be made in those loops as well.
	 */
	private int topology[] = new int[8];
	private int topology_ref[] =new int[8];
	private FibreInformationPort port[] = new FibreInformationPort[8];
	private FibreInformationSfc sfc[] = new FibreInformationSfc[8];
	private FibreInformationSecurity security[] = new FibreInformationSecurity[8];
	/**
	 * Starts empty rather than null, so getProductNumber returns a string until setProductNumber
	 * stores something else.
	 */
	private String product_number;

	/**
	 * COLLECT_INFORMATION.<BR>
	 *
	 */
	public FibreInformation(){
		// Access guard starts on, while topology and topology_ref stay 0, which are TOPOLOGY_AUTO
		// and TOPOLOGY_LINK_DOWN.
		lun_security = ACCESS_GUARD_ON;
		// Every slot gets its own fresh object, so the forwarding getters can be called for any
		// index 0..7 right after construction.
		for (int ii=0; ii<8; ii++){
			port[ii] = new FibreInformationPort();
			sfc[ii] = new FibreInformationSfc();
			security[ii] = new FibreInformationSecurity();
		}

		product_number = "";
	}

	/**
	 * GET TOPOLOGY.<BR>
	 * @return TOPOLOGY_AUTO, TOPOLOGY_LOOP, TOPOLOGY_PTOP
	 */
	public int getTopology(int por_no) {
		return this.topology[por_no];
	}

	/**
	 * GET TOPOLOGY.<BR>
	 * @return TOPOLOGY_AUTO, TOPOLOGY_LOOP, TOPOLOGY_PTOP
	 */
	public int getTopology() {
		// Reads port 0 only; topologyToString uses this, so the printed topology reflects port 0
		// alone.
		return this.getTopology(0);
	}

	/**
	 * SET TOPOLOGY.<BR>
	 * @param topology TOPOLOGY_AUTO, TOPOLOGY_LOOP, TOPOLOGY_PTOP
	 */
	public void setTopology(int por_no, int topology) {
		this.topology[por_no] = topology;
	}

	/**
	 * SET TOPOLOGY.<BR>
	 */
	public void setTopology(int topology) {
		// Sends one value to all eight ports through the per-port setter.
		for (int ii=0; ii<8; ii++){
			this.setTopology(ii, topology);
		}
	}

	/**
	 * GET TOPOLOGY-REF.<BR>
	 * @return TOPOLOGY_LINK_DOWN ... TOPOLOGY_LOOP_PORT_BYPASS
	 */
	public int getTopologyRef(int por_no) {
		return this.topology_ref[por_no];
	}

	/**
	 * SET ACCESS GUARD:<BR>
	 * STORES THE VALUE INTO THE TOPOLOGY OF ALL 8 PORTS.
	 * @param access_guard
	 */
	public void setAccessGuard(int access_guard) {
		// Only topology changes; lun_security and the access guard of each security[n] object are
		// left as they were, so isLunSecurityValid gives the same result before and after.
		for (int ii=0; ii<8; ii++){
			topology[ii] = access_guard;
		}
	}

//
// Port Info
//
	/**
	 * GET NODE-NAME:<BR>
	 * @return AS STRING
	 */
	public String getNodeName(int por_no) {
		// The port-info methods from here on delegate to port[por_no] and return whatever that
		// object holds.
		return port[por_no].getNodeName();
	}

	public String getPortName(int por_no) {
		return port[por_no].getPortName();
	}

	public String getN_Port_Id(int por_no) {
		return port[por_no].getN_Port_Id();
	}

	public void setN_Port_Id(int por_no, String n_port_id) {
		port[por_no].setN_Port_Id(n_port_id);
	}

	public String getAddress(int por_no) {
		return port[por_no].getAddress();
	}

	public int getFrameSize(int por_no) {
		return port[por_no].getFrameSize();
	}

	public void setFrameSize(int por_no,int frame_size) {
		port[por_no].setFrameSize(frame_size);
	}

	public int getFibreIfBoard(int por_no) {
		return port[por_no].getFibreIfBoard();
	}

	public int getSupportSpeed(int por_no) {
		return port[por_no].getSupportSpeed();
	}

	/**
	 * Returns the port's connector array itself, not a copy, so writes through it change this
	 * object.
	 */
	public FibreInformationConnector[] getFibreInfoConnect(int por_no){
		return port[por_no].getFibreInfoConnect();
	}

	/**
	 * Stores the caller's array reference in the port, so that array is then shared with this
	 * object.
	 */
	public void setFibreInfoConnect(int por_no, FibreInformationConnector[] connect){
		port[por_no].setFibreInfoConnect(connect);
	}

	public int getFibreSpeedRef(int por_no) {
		return port[por_no].getFibreSpeedRef();
	}

	public int getFibreSpeed(int por_no) {
		return port[por_no].getFibreSpeed();
	}

	public void setFibreSpeed(int por_no, int set_speed) {
		port[por_no].setFibreSpeed(set_speed);
	}

//
// SFC RevInfo
//
	public String getBiuRev(int por_no) {
		// The revision getters below read sfc[por_no] in the same way.
		return sfc[por_no].getBiuRev();
	}

	public String getSequenceManagerRev(int por_no) {
		return sfc[por_no].getSequenceManagerRev();
	}

	public String getOperFirmwareRev(int por_no) {
		return sfc[por_no].getOperFirmwareRev();
	}

	public String getPostFirmwareRev(int por_no) {
		return sfc[por_no].getPostFirmwareRev();
	}

	public String getEndecRev(int por_no) {
		return sfc[por_no].getEndecRev();
	}

	public String getFc_PhLev(int por_no) {
		return sfc[por_no].getFc_PhLev();
	}

	public FibreInformationSecurity getSecurity(int por_no) {
		// Returns the stored object, so changes made through it show up in this instance.
		return this.security[por_no];
	}
	public void setSecurity(int por_no, FibreInformationSecurity security) {
		// Replaces the slot with the given reference; a later copy() calls copy() on whatever is
		// stored here.
		this.security[por_no] = security;
	}

	/**
	 * IS LUN SECURITY VALID?
	 * @return
	 */
	public boolean isLunSecurityValid() {
		if (lun_security == ACCESS_GUARD_OFF) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * SET LUN SECURITY.
	 */
	public void setLunSecurity(int lun_security) {
		this.lun_security = lun_security;
	}

	public String getProductNumber(){
		return this.product_number;
	}
	public void setProductNumber(String productNumber){
		this.product_number = productNumber;
	}

	public String getFibreSpeedRefString(int por_no)
	{
		return port[por_no].getFibreSpeedRefString();
	}

	public String getLinkStatusString(int por_no)
	{
        String s = "---";
        // Switches on the observed topology_ref code and passes one key per code to
        // DiskArrayUtility.getLabelStr; for example, code 6 gives the key STAND_BY.
        switch (topology_ref[por_no]){
            case TOPOLOGY_LINK_DOWN:
                s = DiskArrayUtility.getLabelStr("LINK_DOWN");
                break;
            case TOPOLOGY_PRIVATE_LOOP:
                s = DiskArrayUtility.getLabelStr("PRIVATE_LOOP");
                break;
            case TOPOLOGY_PUBLIC_LOOP:
                s = DiskArrayUtility.getLabelStr("PUBLIC_LOOP");
                break;
            case TOPOLOGY_N_PORT_ACCESS:
                s = DiskArrayUtility.getLabelStr("N_PORT_ACCESS");
                break;
            case TOPOLOGY_F_PORT_ACCESS:
                s = DiskArrayUtility.getLabelStr("F_PORT_ACCESS");
                break;
            case TOPOLOGY_LINK_FAILURE:
                s = DiskArrayUtility.getLabelStr("LINK_FAILURE");
                break;
            case TOPOLOGY_PORT_ID_STANDBY:
                s = DiskArrayUtility.getLabelStr("STAND_BY");
                break;
            case TOPOLOGY_LOOP_PORT_BYPASS:
                s = DiskArrayUtility.getLabelStr("LOOP_BYPASS");
                break;
            default:
                s = "---";
                break;
        }
        return s;
	}

	/**
	 * Only two codes have names: topology 17 gives "Fabric Point-to-Point", 2 gives "FC_AL", and 0
	 * or 1 give the unknown marker.
	 */
	private String topologyToString(){
		String s = "!!!! UNKNOWN !!!!";
        switch (this.getTopology()){
            case TOPOLOGY_FC_AL:
                s = "FC_AL";
                break;
            case TOPOLOGY_POINT_TO_POINT:
                s = "Fabric Point-to-Point";
                break;
            default:
                s = "!!!! UNKNOWN !!!!";
                break;
        }
        return s;
	}

	/**
	 * TO STRING.<BR>
	 * @return AS STRING
	 */
	public String toString() {
		String s = "[Fibre Information object]";
		s = s + "\n    Toporogy : " + topologyToString();
		s = s + "\n    [Port Info]";
		// One line per port with node name, port name and N_Port id, followed by one line per port
		// with the six revision strings of its sfc entry.
		for (int ii=0; ii<8; ii++){
			s = s + "\n     "+ getNodeName(ii) + "  " + getPortName(ii) + "  " +getN_Port_Id(ii);
		}
		s = s + "\n    [SFC Rev.]";
		for (int ii=0; ii<8; ii++){
			s = s + "\n     "+ getBiuRev(ii) + " " + getSequenceManagerRev(ii) + " " +getOperFirmwareRev(ii)+ " " +getPostFirmwareRev(ii)+ " " +getEndecRev(ii) + " " +getFc_PhLev(ii);
		}
		return s;
	}

	public FibreInformation copy(){
		// Fields not assigned below, such as port_valid, keep the values a new instance starts
		// with.
		FibreInformation t = new FibreInformation();
		t.product_number = this.product_number;
		// Loops over the topology length, 8, copying both int arrays and replacing each slot with
		// that slot's own copy() result instead of sharing the objects.
		for (int ii=0; ii<t.topology.length; ii++){
			t.topology[ii] = this.topology[ii];
			t.topology_ref[ii] = this.topology_ref[ii];
			//
			t.port[ii] = this.port[ii].copy();
			t.sfc[ii] = this.sfc[ii].copy();
			t.security[ii] = this.security[ii].copy();

			//
			t.lun_security =this.lun_security;
		}
		return t;
	}

	/**
	 * Shared cache for makeDummy; once it is filled it is returned as it is, so later calls do not
	 * rebuild it from their unit argument.
	 */
	static FibreInformation[] dummy = null;
	static FibreInformation[] makeDummy(DFUnit unit){

		int security_bitmask;
		// Runs on every call, even when the cache is already filled, so the unit's micro revision
		// needs at least four characters or charAt throws StringIndexOutOfBoundsException.
		if ((unit.getMicroRevision().charAt(1)=='4')
				&& (unit.getMicroRevision().charAt(3)=='9')) {
			security_bitmask = 1;
		} else {
			security_bitmask = 1;
		}

		// The two samples are built only on the first call, so the first unit passed decides the
		// port contents.
		if (dummy==null) {
			dummy = new FibreInformation[2];
			FibreInformation d1 = new FibreInformation();
			d1.lun_security = security_bitmask;
			// setAccessGuard(2) puts topology 2 on all ports, which topologyToString prints as
			// FC_AL.
			d1.setAccessGuard(2);
			// Ports 0 and 1 show the standby and loop bypass states; the other ports keep 0, link
			// down.
			d1.topology_ref[0] = TOPOLOGY_PORT_ID_STANDBY;
			d1.topology_ref[1] = TOPOLOGY_LOOP_PORT_BYPASS;
			for (int ii=0; ii<8; ii++){
				d1.port[ii] = FibreInformationPort.makeDummy(unit);
				d1.sfc[ii] = FibreInformationSfc.makeDummy();
				d1.security[ii] = FibreInformationSecurity.makeDummy();
			}
			d1.product_number = "";
			dummy[0] = d1;

			FibreInformation d2 = new FibreInformation();
			d2.lun_security = security_bitmask;
			d2.setAccessGuard(2);
			// Codes 1 to 4 are placed on ports 0 to 3, so the second sample shows the remaining
			// link states.
			d2.topology_ref[0] = TOPOLOGY_PRIVATE_LOOP;
			d2.topology_ref[1] = TOPOLOGY_PUBLIC_LOOP;
			d2.topology_ref[2] = TOPOLOGY_N_PORT_ACCESS;
			d2.topology_ref[3] = TOPOLOGY_F_PORT_ACCESS;

			// Only port B's flag (2) is set in the second sample.
			d2.port_valid = FIBRE_PORT_VALID_B;
			for (int ii=0; ii<8; ii++){
				d2.port[ii] = FibreInformationPort.makeDummy(unit);
				d2.sfc[ii] = FibreInformationSfc.makeDummy();
				d2.security[ii] = FibreInformationSecurity.makeDummy();
			}
			d2.product_number = "";
			dummy[1] = d2;
		}
		return dummy;
	}

	/**
	 * dummy starts null and is indexed directly here, so makeDummy must have run first; the cached
	 * samples are overwritten in place.
	 */
	static void setDummy(FibreInformation dum1,FibreInformation dum2)
	{
		dummy[0] = dum1;
		dummy[1] = dum2;
	}
}
