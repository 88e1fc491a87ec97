package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Subsystem tree node
 */
public class DFTreeNodeSubsystem extends DFTreeNode {

	/* constructor */
	public DFTreeNodeSubsystem(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This node has no warning state, so its icon never changes.
		return "tree/SSYS";
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_SUBSYSTEM");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjSubsystem();
	}
}
