/*
 * Holds one fibre port's identity strings, frame size code, interface board code, configured and
 * observed speed codes, supported-speed bitmask, and a two-slot connector array with its validity
 * bitmask. Getters and setters read and write the fields directly. The connector array is handed
 * out and taken in by reference. copy rebuilds a new port field by field and duplicates each
 * connector through its own copy(). makeDummy fills a sample port for FibreInformation.makeDummy.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <P>FIBREINFORMATION</P>
 */
public class FibreInformationPort extends ApiData{
	private String node_name;
	private String port_name;
	private String n_port_id;
	private String get_address;
	//
	// SETTINGS_INFORMATION
	//
	/**
	 * MAX_FRAME_SIZE(DEFAULT)
	 */
	public static final int MAX_FRAME_SIZE_DEFAULT = 0;
	/**
	 * MAX_FRAME_SIZE(1024)
	 */
	public static final int MAX_FRAME_SIZE_1024 = 1;

	/**
	 * Holds a MAX_FRAME_SIZE_* code (0 for default, 1 for 1024), not a byte count.
	 */
	private int frame_size;

	//
	// IF BOARD
	//
	public static final int FIBRE_IF_BOARD_NONE = 0;
	public static final int FIBRE_IF_BOARD_TACH_TS = 1;
	public static final int FIBRE_IF_BOARD_TACH_XL2 = 2;
	public static final int FIBRE_IF_BOARD_TACH_DX2 = 3;
	public static final int FIBRE_IF_BOARD_TACH_DX4_PLUS = 4;
	public static final int FIBRE_IF_BOARD_TACH_DE4 = 5;
	public static final int FIBRE_IF_BOARD_TACH_QE4 = 6;

	/**
	 * Holds a FIBRE_IF_BOARD_* code from 0 to 6.
	 */
	private int	if_board;

	//
	// SPEED VALUE
	//
	public static final int FIBRE_SPEED_1GBPS = 0;
	/**
	 * These codes are ordinal rather than bit flags: 0, 1 and 2 stand for 1, 2 and 4 Gbps, and 128
	 * for auto; getFibreSpeedRefString labels only the first three.
	 */
	public static final int FIBRE_SPEED_2GBPS = 1;
	public static final int FIBRE_SPEED_4GBPS = 2;
	public static final int FIBRE_SPEED_AUTO = 128;

	//
	// SUPPORT_SPEED VALUE
	//
	public static final int FIBRE_SUPPORT_SPEED_1GBPS = 1;
	/**
	 * Unlike the speed codes above, these are single bits, so several can be OR-ed into
	 * support_speed.
	 */
	public static final int FIBRE_SUPPORT_SPEED_2GBPS = 2;
	public static final int FIBRE_SUPPORT_SPEED_4GBPS = 4;
	public static final int FIBRE_SUPPORT_SPEED_AUTO = 128;


	//
	//CONNECT VALID VALUE(bitmask
	//
	public static final int FIBRE_PORT_CONNECT_VALID_0 =1;
	/**
	 * Bit value 1 goes with connect[0] and 2 with connect[1]; both are flags for connect_valid.
	 */
	public static final int FIBRE_PORT_CONNECT_VALID_1 =2;

	/**
	 * refer_speed backs the ...Ref getters, and set_speed backs the plain speed getter and setter.
	 */
	private int	refer_speed;
	private int	set_speed;
	/**
	 * Two connector slots, matching the two connect-valid flags.
	 */
	private FibreInformationConnector connect[] = new FibreInformationConnector[2];
	private int	support_speed;
	private int connect_valid;

	/**
	 * COLLECT_INFORMATION.<BR>
	 */
	public FibreInformationPort(){
		// Fills both slots so copy() can call copy() on each connector.
		for (int ii=0; ii<connect.length; ii++){
			connect[ii] = new FibreInformationConnector();
		}
		node_name = "";
		port_name = "";
		n_port_id = "";
		get_address = "";
	}

	/**
	 * GET NODE-NAME:<BR>
	 * @return AS STRING
	 */
	public String getNodeName() {
		return node_name;
	}

	public String getPortName() {
		return port_name;
	}

	public String getN_Port_Id() {
		return n_port_id;
	}

	public void setN_Port_Id(String n_port_id) {
		this.n_port_id = n_port_id;
	}

	public String getAddress() {
		return get_address;
	}

	/**
	 * SET FRAMESIZE:<BR>
	 */
	public void setFrameSize(int frame_size){
		this.frame_size = frame_size;
	}

	/**
	 * GET FRAMESIZE:<BR>
	 */
	public int getFrameSize(){
		return frame_size;
	}

	/**
	 * GET FIBREIFBOARD::<BR>
	 */
	public int getFibreIfBoard(){
		return if_board;
	}

	/**
	 * GET FIBRESPEEDREF:<BR>
	 */
	public int getFibreSpeedRef(){
		return refer_speed;
	}

	public String getFibreSpeedRefString()
	{
		String s = "---";
		// Returns "---" for auto (128) and any other code, because only 0, 1 and 2 have label
		// keys.
		switch (refer_speed){
		case FIBRE_SPEED_1GBPS:
			s = DiskArrayUtility.getLabelStr("1GBPS");
			break;
		case FIBRE_SPEED_2GBPS:
			s = DiskArrayUtility.getLabelStr("2GBPS");
			break;
		case FIBRE_SPEED_4GBPS:
			s = DiskArrayUtility.getLabelStr("4GBPS");
			break;
		default:
			break;
		}
		return s;
	}

	/**
	 * GET FIBRESPEED:<BR>
	 */
	public int getFibreSpeed(){
		return set_speed;
	}

	/**
	 * SET FIBRESPEED::<BR>
	 */
	public void setFibreSpeed(int set_speed){
		this.set_speed = set_speed;
	}

	/**
	 * GET SUPPORT_SPEED:<BR>
	 */
	public int getSupportSpeed(){
		return support_speed;
	}

	/**
	 * SET SUPPORT_SPEED:<BR>
	 */
	public void setSupportSpeed(int support_speed){
		this.support_speed = support_speed;
	}

	/**
	 * GET CONNECT_VALID:<BR>
	 */
	public int getConnectValid(){
		return connect_valid;
	}

	/**
	 * SET CONNECT_VALID:<BR>
	 */
	public void setConnectValid(int connect_valid){
		this.connect_valid = connect_valid;
	}

	public FibreInformationConnector[] getFibreInfoConnect(){
		return connect;
	}

	public void setFibreInfoConnect(FibreInformationConnector[] connect){
		// Stores the reference, so the connector count becomes the length of the array the caller
		// passes.
		this.connect = connect;
	}

	public FibreInformationPort copy(){
		FibreInformationPort t = new FibreInformationPort();
		t.get_address = this.get_address;
		t.n_port_id = this.n_port_id;
		t.port_name = this.port_name;
		t.node_name = this.node_name;
		t.frame_size = this.frame_size;
		t.if_board = this.if_board;
		t.set_speed = this.set_speed;
		t.refer_speed = this.refer_speed;
		// Each connector goes through its own copy(), so the new port shares no connector objects
		// with this one.
		for (int i=0; i<connect.length; i++){
			t.connect[i] = this.connect[i].copy();
		}
		t.support_speed = this.support_speed;
		t.connect_valid = this.connect_valid;
		return t;
	}
	static FibreInformationPort makeDummy(DFUnit unit){
		FibreInformationPort t = new FibreInformationPort();
		t.node_name = "0101010101010101";
		t.port_name = "1212121212121212";
		t.get_address = "A4EF10";
		t.n_port_id = "A4EF11";

		// 135 = 1+2+4+128, so every FIBRE_SUPPORT_SPEED_* bit is set.
		t.support_speed = 135;
		t.connect_valid = FibreInformationPort.FIBRE_PORT_CONNECT_VALID_0;
		// Replaces the two default connectors with the array FibreInformationConnector.makeDummy
		// returns.
		t.connect = FibreInformationConnector.makeDummy();

		if (unit.getDFType()== 2) {
			t.if_board = FibreInformationPort.FIBRE_IF_BOARD_NONE;
		} else {
			t.if_board = FibreInformationPort.FIBRE_IF_BOARD_NONE;
		}

		// Speed code 0 for both fields, so getFibreSpeedRefString shows the 1GBPS label.
		t.set_speed = 0;
		t.refer_speed = 0;
		return t;
	}

}
