package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Snapshot pair tree node
 */
public class DFTreeNodeSnapshotPair extends DFTreeNode {

	/* constructor */
	public DFTreeNodeSnapshotPair(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This node has no warning state, so its icon never changes.
		return "tree/Pair";
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_PAIR");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call; no instance is cached.
		return new DFViewObjSnapshotPair();
	}
}
