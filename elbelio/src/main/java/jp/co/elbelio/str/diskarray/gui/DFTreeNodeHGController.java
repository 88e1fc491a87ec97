package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * HG Controller tree node
 */
public class DFTreeNodeHGController extends DFTreeNode {

	// property
	private int ctl_no;

	/* constructor */
	public DFTreeNodeHGController(DFUnit unit, int ctl_no) {
		super(unit);
		this.ctl_no = ctl_no;
	}

	/* public method */
	public int getCtlNo() {return ctl_no;}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/CTL";
	}
	@Override
	public String getName() {
		// The controller number is appended as is, with no offset. For example, ctl_no 0 gives the
		// label followed by " 0".
		return DiskArrayUtility.getLabelStr("HG_CONTROLLER") + " " + ctl_no;
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object for this controller is built on each call.
		return new DFViewObjHGController(ctl_no);
	}
}
