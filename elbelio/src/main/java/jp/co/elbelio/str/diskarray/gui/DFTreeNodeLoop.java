package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Loop tree node
 */
public class DFTreeNodeLoop extends DFTreeNode {

	/* constructor */
	public DFTreeNodeLoop(DFUnit unit) {
		super(unit);
	}

	/* private method */
	/**
	 * determines if warning item exists
	 * @return (boolean) true in case warning item exists
	 */
	private boolean isWarning() {
		// Only the unit-wide check is made; this node holds no unit number.
		return dfUnit.isLoopWarning();
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		if(isWarning()) {
			return "tree/Loop-WARNING";
		} else {
			return "tree/Loop-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_LOOP");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call, unlike the component nodes that return a stored
		// one.
		return new DFViewObjLoop();
	}
}
