package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Fan tree node
 */
public class DFTreeNodeFan extends DFTreeNode {

	// property
	private DFViewObjFan viewObj;

	/* constructor */
	public DFTreeNodeFan(DFUnit unit,DFViewObjFan viewObj) {
		super(unit);
		this.viewObj = viewObj;
	}

	/* private method */
	/**
	 * determines if warning item exists
	 * @return (boolean) true in case warning item exists
	 */
	private boolean isWarning() {
		// viewObj must not be null here. The whole-object check ignores the array type; only the
		// check for a single unit number depends on it.
		boolean isWarning = false;
		if(viewObj.isWholeObject()) {
			if(dfUnit.isFanWarning()) {
				isWarning = true;
			}
		} else {
			// array type 4 uses the 700-series fan check
			if(dfUnit.getDFType()==DFUnit.DF700) {
				if(dfUnit.isFanWarning700(viewObj.getUnitNo())) {
					isWarning = true;
				}
			} else {
				// Every array type other than 4 uses the plain per-unit fan check.
				if(dfUnit.isFanWarning(viewObj.getUnitNo())) {
					isWarning = true;
				}
			}
		}
		return isWarning;
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This is evaluated again on each call, so the icon follows the current fan state.
		if(isWarning()) {
			return "tree/FAN-WARNING";
		} else {
			return "tree/FAN-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_FAN");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		return viewObj;
	}
}
