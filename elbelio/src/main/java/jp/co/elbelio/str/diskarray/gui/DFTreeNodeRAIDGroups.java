package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * RAID Groups tree node
 */
public class DFTreeNodeRAIDGroups extends DFTreeNode {

	/* constructor */
	public DFTreeNodeRAIDGroups(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This node has no warning state, so its icon never changes.
		return "tree/RAIDGroups";
	}
	@Override
	public String getName() {
		return "RAID Groups";
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjRAIDGroups();
	}
}
