package jp.co.elbelio.str.diskarray;

/** Informatin Connector Settings for Fibre Configuration Information(Fibre I/F Port).
 *                Hierarchy is STD->Fibre Information->Port->Connector.
 */
public class FibreInformationConnector extends ApiData {
    //=== Constants ===
	public static final int FIBRE_TOPOLOGY_LINK_DOWN      = 0x00;    /** Link Down */
    public static final int FIBRE_TOPOLOGY_PRIVATE_LOOP   = 0x01;    /** Fibre Private Loop */
    public static final int FIBRE_TOPOLOGY_PUBLIC_LOOP    = 0x02;    /** Fibre Public Loop */
    public static final int FIBRE_TOPOLOGY_N_PORT_ACCESS  = 0x03;    /** Fibre Fabric N Port Access */
    public static final int FIBRE_TOPOLOGY_F_PORT_ACCESS  = 0x04;    /** Fibre Fabric F Port Access */
    public static final int FIBRE_TOPOLOGY_LINK_FAILURE   = 0x05;    /** Link Failure Mode */
    public static final int FIBRE_TOPOLOGY_PORT_ID_STANDBY= 0x06;    /** Port ID standby  */
    public static final int POLOGY_LOOP_PORT_BYPASS       = 0x07;    /** Loop Port Bypass  */

    //=== Field ===
    private int topology_ref;   /** Topology Settings(Reference) to which Fibre I/F Port corresponds. */

    //=== Methods ===
    public FibreInformationConnector copy(){
        // Copies the single topology code into a new connector; FibreInformationPort.copy calls
        // this once for each of its connector slots.
        FibreInformationConnector dest = new FibreInformationConnector();
        dest.topology_ref = this.topology_ref;
        return dest;
    }

    //--- Getter / Setter ---
    /** Getting method of Topology Settings(Reference) to which Fibre I/F Port corresponds.
     *  @return Topology Settings
     */
    public int getTopologyRef(){return topology_ref;}

    //--- Stub ---
    public static FibreInformationConnector[] makeDummy(){
        // Builds two connectors, one for each slot of the two-element array that
        // FibreInformationPort creates: one link down, one in fabric N Port access.
        FibreInformationConnector[] ret = new FibreInformationConnector[2];
        ret[0] = new FibreInformationConnector();
        ret[0].topology_ref = FibreInformationConnector.FIBRE_TOPOLOGY_LINK_DOWN;
        ret[1] = new FibreInformationConnector();
        ret[1].topology_ref = FibreInformationConnector.FIBRE_TOPOLOGY_N_PORT_ACCESS;
        return ret;
    }

}
