package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * HG Option tree node
 */
public class DFTreeNodeHGOption extends DFTreeNode {

	// property
	private int ctl_no;
	private int port_no;
	private int hg_no;

	/* constructor */
	public DFTreeNodeHGOption(DFUnit unit, int ctl_no, int port_no, int hg_no) {
		// The three numbers are stored without checks. They are only passed on to the view object
		// and never used to build the name.
		super(unit);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
	}

	/* public method */
	public int getCtlNo() {return ctl_no;}
	public int getPortNo() {return port_no;}
	public int getHGNo() {return hg_no;}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/Option";
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("HG_OPTION");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new option view object, keyed by all three numbers, is built on each call.
		return new DFViewObjHGOption(ctl_no, port_no, hg_no);
	}
}
