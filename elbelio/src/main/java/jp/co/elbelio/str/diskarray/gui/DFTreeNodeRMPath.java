package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * RM Path tree node
 */
public class DFTreeNodeRMPath extends DFTreeNode {

	/* constructor */
	public DFTreeNodeRMPath(DFUnit unit) {
		super(unit);
	}

	/* private method */
	/**
	 * determines if warning item exists
	 * @return (boolean) true in case warning item exists
	 */
	private boolean isWarning() {
		// Only the unit-wide check is made; this node holds no path number.
		return dfUnit.isRMPathWarning();
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		if(isWarning()) {
			return "tree/Path-WARNING";
		} else {
			return "tree/Path-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_RMPATH");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjRMPath();
	}
}
