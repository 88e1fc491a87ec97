package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * HG Port tree node
 */
public class DFTreeNodeHGPort extends DFTreeNode {

	// property
	private int ctl_no;
	private int port_no;

	/* constructor */
	public DFTreeNodeHGPort(DFUnit unit, int ctl_no, int port_no) {
		super(unit);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}

	/* public method */
	public int getCtlNo() {return ctl_no;}
	public int getPortNo() {return port_no;}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/Port";
	}
	@Override
	public String getName() {
		// port_no must be 0 to 3 because it indexes this table directly. For example, port_no 2
		// gives "C"; any other value throws ArrayIndexOutOfBoundsException.
		String[] portNames = {"A", "B", "C", "D"};
		return DiskArrayUtility.getLabelStr("HG_PORT") + " " + portNames[port_no];
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjHGPort(ctl_no, port_no);
	}
}
