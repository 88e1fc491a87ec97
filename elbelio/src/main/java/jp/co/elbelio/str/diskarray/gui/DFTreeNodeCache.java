package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Cache tree node
 */
public class DFTreeNodeCache extends DFTreeNode {

	// property
	private DFViewObjCache viewObj;

	/* constructor */
	public DFTreeNodeCache(DFUnit unit, DFViewObjCache viewObj) {
		// The view object is kept only to be handed back by getDFViewObj; it plays no part in
		// choosing the icon.
		super(unit);
		this.viewObj = viewObj;
	}

	/* private method */
	/**
	 * determines if warning occurs in item
	 * @return (boolean) true in case warning occurs
	 */
	private boolean isWarning() {
		// Only the unit-wide check is made, so every cache node on the same unit shows the same
		// icon.
		return dfUnit.isCacheWarning();
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		if(isWarning()) {
			return "tree/Cache-WARNING";
		} else {
			return "tree/Cache-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_CACHE");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// Returns the same instance passed to the constructor on every call, never a new one.
		return viewObj;
	}
}
