package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * HG tree node
 */
public class DFTreeNodeHG extends DFTreeNode {

	// property
	private int ctl_no;
	private int port_no;
	private int hg_no;

	/* constructor */
	public DFTreeNodeHG(DFUnit unit, int ctl_no, int port_no, int hg_no) {
		// The three numbers are stored without checks; together they identify this host group.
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
		return "tree/HG";
	}
	@Override
	public String getName() {
		return dfUnit.getHGName(ctl_no, port_no, hg_no, true);
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// DFViewObjHG takes an array of host-group numbers. This node passes a one-element array
		// holding only its own hg_no.
		int[] hgNos = new int[1];
		hgNos[0] = hg_no;
		return new DFViewObjHG(ctl_no, port_no, hgNos);
	}
}
