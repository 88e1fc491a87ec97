package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Functions tree node
 */
public class DFTreeNodeFunctions extends DFTreeNode {

	/* constructor */
	public DFTreeNodeFunctions(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This node has no warning state, so its icon never changes.
		return "tree/Functions";
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_FUNCTIONS");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call; no instance is cached.
		return new DFViewObjFunctions();
	}
}
