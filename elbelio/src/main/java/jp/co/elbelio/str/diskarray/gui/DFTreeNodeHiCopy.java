package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Hi-Copy tree node
 */
public class DFTreeNodeHiCopy extends DFTreeNode {

	/* constructor */
	public DFTreeNodeHiCopy(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/HiCopy";
	}
	@Override
	public String getName() {
		// This is a fixed literal, not a key looked up through DiskArrayUtility.getLabelStr.
		return "Hi-Copy";
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjHiCopy();
	}
}
