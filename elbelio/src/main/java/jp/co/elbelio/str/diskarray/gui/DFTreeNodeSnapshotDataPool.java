package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Snapshot data pool tree node
 */
public class DFTreeNodeSnapshotDataPool extends DFTreeNode {

	/* constructor */
	public DFTreeNodeSnapshotDataPool(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This node has no warning state, so its icon never changes.
		return "tree/DataPool";
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call; no instance is cached.
		return new DFViewObjSnapshotDataPool();
	}
}
