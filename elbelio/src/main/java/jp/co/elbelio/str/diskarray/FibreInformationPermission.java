/*
 * Describes one host entry for LUN security: node name, port name, N_Port id, port address, and a
 * byte bitmap in which each bit stands for one LUN. Every constructor allocates a new 256-byte
 * bitmap. copy passes the strings by reference and copies the bitmap byte by byte into the new
 * instance's own array. The makeDummy variants build sample entries.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <P>FIBREINFORMATIONPERMISSION</P>
 */
public class FibreInformationPermission extends ApiData{

	private String node_name;
	private String port_name;
	private String n_port_id;
	private String port_address;
	private byte[] lun_security_bitmap;

	/**
	 * COLLECT_INFORMATION.<BR>
	 */
	public FibreInformationPermission(){
		// 256 bytes of 8 bits cover LUNs 0 to 2047, the range
		// FibreInformationSecurity.setLunSecurity walks.
		lun_security_bitmap = new byte[256];

		node_name = "";
		port_name = "";
		n_port_id = "";
		port_address = "";
	}
	/**
	 * COLLECT_INFORMATION.<BR>
	 */
	FibreInformationPermission(String node_name, String port_name, String n_port_id){
		this.node_name = node_name;
		this.port_name = port_name;
		this.n_port_id = n_port_id;

		lun_security_bitmap = new byte[256];
		for (int ii=0; ii<lun_security_bitmap.length; ii++){
			lun_security_bitmap[ii] = 0;
		}

		port_address = "";
	}

	/**
	 * COLLECT_INFORMATION.<BR>
	 */
	FibreInformationPermission(String node_name, String port_name){
		// Sets the N_Port id to the same eight-zero placeholder that
		// FibreInformationSecurity.addPermission writes.
		this(node_name, port_name, "00000000");
	}

	/**
	 * GET NODE-NAME:<BR>
	 * @return AS STRING
	 */
	public String getNodeName() {
		return this.node_name;
	}
	/**
	 * SET NODE-NAME:<BR>
	 * @param node_name node-name
	 */
	public void setNodeName(String node_name) {
		this.node_name = node_name;
	}

	/**
	 * GET PORT-NAME:<BR>
	 * @return AS STRING
	 */
	public String getPortName() {
		return this.port_name;
	}

	/**
	 * SET PORT-NAME:<BR>
	 * @param port_name port-name
	 */
	public void setPortName(String port_name) {
		this.port_name = port_name;
	}

	/**
	 * GET N_PORT_ID:<BR>
	 * @return AS STRING
	 */
	public String getN_Port_Id() {
		return this.n_port_id;
	}

	/**
	 * SET N_PORT_ID:<BR>
	 * @param n_port_id n_port_id
	 */
	public void setN_Port_Id(String n_port_id) {
		this.n_port_id = n_port_id;
	}

	/**
	 * GET PORT_ADRESS:<BR>
	 * @return AS STRING
	 */
	public String getPortAddress() {
		return this.port_address;
	}

	/**
	 * SET PORT_ADRESS:<BR>
	 * @param port_address port_address
	 */
	public void setPortAddress(String port_address) {
		this.port_address = port_address;
	}

	/**
	 * GET SECURITY
	 * @return
	 */
	public byte[] getSecurity() {
		// Returns the live array, so callers such as FibreInformationSecurity set and clear bits
		// in place.
		return this.lun_security_bitmap;
	}

	/**
	 * SET SECURITY
	 * @param sec
	 */
	public void setSecurity(byte[] sec) {
		// Keeps the caller's array by reference.
		this.lun_security_bitmap = sec;
	}


	/**
	 * TO STRING:<BR>
	 * @return AS STRING
	 */
	public String toString() {
		// FibreInformationSecurity.setLunSecurity matches access-list entries against this exact
		// text (node name, six spaces, port name), so changing the format changes which hosts
		// match.
		return node_name + "      " + port_name;
	}

	public FibreInformationPermission copy(){
		FibreInformationPermission t = new FibreInformationPermission();
		t.node_name = this.node_name;
		t.port_name = this.port_name;
		t.n_port_id = this.n_port_id;
		t.port_address = this.port_address;


		// Copies as many bytes as this bitmap holds into the 256-byte array the new instance
		// allocated.
		for (int ii=0; ii<this.lun_security_bitmap.length; ii++){
			t.lun_security_bitmap[ii] = this.lun_security_bitmap[ii];
		}
		return t;
	}

	static FibreInformationPermission makeDummy() {
		FibreInformationPermission d = new FibreInformationPermission();
		d.node_name = "1111111111111111";
		d.port_name = "2222222222222222";
		d.n_port_id = "BAC7D8";

		for (int ii=0; ii<d.lun_security_bitmap.length; ii++){
			d.lun_security_bitmap[ii] = 0;
		}
		return d;
	}

	static FibreInformationPermission makeDummy(int num) {
		FibreInformationPermission d = new FibreInformationPermission();
		// The formatted num from StringTools.fitLength is appended to fixed prefixes, so each
		// index gets its own node and port names.
		String ss = StringTools.fitLength(Integer.toString(num), 3, 2);
		d.node_name = "0101010101010" + ss;
		d.port_name = "0202020202020" + ss;
		d.n_port_id = "BAC7D8";

		for (int ii=0; ii<d.lun_security_bitmap.length; ii++){
			d.lun_security_bitmap[ii] = 0;
		}
		return d;
	}
}
