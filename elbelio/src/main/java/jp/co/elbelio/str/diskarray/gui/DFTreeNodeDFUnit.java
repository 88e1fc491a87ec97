package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Array Unit tree node
 *   storage device name will be displayed
 */
public class DFTreeNodeDFUnit extends DFTreeNode {

	/* constructor */
	public DFTreeNodeDFUnit(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/DF";
	}
	@Override
	public String getName() {
		// Shows the storage device's own name rather than a label looked up by key.
		return dfUnit.getName();
	}
	
	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call, so two calls never return the same instance.
		return new DFViewObjDFUnit();
	}
}
