package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ENC tree node
 */
public class DFTreeNodeENC extends DFTreeNode {

	// property
	private DFViewObjENC viewObj;

	/* constructor */
	public DFTreeNodeENC(DFUnit unit, DFViewObjENC viewObj) {
		super(unit);
		this.viewObj = viewObj;
	}

	/* private method */
	/**
	 * determines if warning item exists
	 * @return (boolean) true in case warning item exists
	 */
	private boolean isWarning() {
		// viewObj must not be null here. A whole-object view uses the unit-wide ENC check;
		// otherwise only the number from viewObj.getUnitNo() is checked.
		boolean isWarning = false;
		if(viewObj.isWholeObject()) {
			if(dfUnit.isENCWarning()) {
				isWarning = true;
			}
		} else {
			if(dfUnit.isENCWarning(viewObj.getUnitNo())) {
				isWarning = true;
			}
		}
		return isWarning;
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This is evaluated again on each call, so the icon tracks the current warning state.
		if(isWarning()) {
			return "tree/ENC-WARNING";
		} else {
			return "tree/ENC-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_ENC");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		return viewObj;
	}
}
