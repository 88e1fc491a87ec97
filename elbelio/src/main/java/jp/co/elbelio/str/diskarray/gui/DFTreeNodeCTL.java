package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * controller tree node
 */
public class DFTreeNodeCTL extends DFTreeNode {

	// property
	private DFViewObjCTL viewObj;

	/* constructor */
	public DFTreeNodeCTL(DFUnit unit, DFViewObjCTL viewObj) {
		// The view object is kept only to be handed back by getDFViewObj; it plays no part in
		// choosing the icon.
		super(unit);
		this.viewObj = viewObj;
	}

	/* private method */
	/**
	 * determines if warning item exists
	 * @return (boolean) true in case warning item exists
	 */
	private boolean isWarning() {
		// The warning state is read for the unit as a whole, so every node of this kind on the
		// same unit shows the same icon.
		return dfUnit.isCTLWarning();
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		if(isWarning()) {
			return "tree/CTL-WARNING";
		} else {
			return "tree/CTL-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_CTL");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// Returns the same instance passed to the constructor on every call.
		return viewObj;
	}
}
