package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * LDEV Guard tree node
 */
public class DFTreeNodeLDEVGuard extends DFTreeNode {

	/* constructor */
	public DFTreeNodeLDEVGuard(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// The icon stays the same whichever name is shown.
		return "tree/LG";
	}
	@Override
	public String getName() {
		// array types 4 and 5 call this function "Data Retention"
		if(dfUnit.getDFType() == DFUnit.DF700
				|| dfUnit.getDFType() == DFUnit.DF800
				) {
			return "Data Retention";
		}
		// Every other array type, including any not listed above, gets this name.
		return "LDEV Guard";
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		return new DFViewObjLDEVGuard();
	}
}
