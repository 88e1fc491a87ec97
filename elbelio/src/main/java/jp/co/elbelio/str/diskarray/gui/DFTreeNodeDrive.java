package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Drive tree node
 */
public class DFTreeNodeDrive extends DFTreeNode {

	// property
	private DFViewObjDrive viewObj;

	/* constructor */
	public DFTreeNodeDrive(DFUnit unit, DFViewObjDrive viewObj) {
		super(unit);
		this.viewObj = viewObj;
	}

	/* private method */
	/**
	 * determines if warning item exists
	 * @return (boolean) true in case warning item exists
	 */
	private boolean isWarning() {
		// viewObj must not be null here. A whole-object view checks every drive of the unit;
		// otherwise only the unit number from viewObj.getUnitNo() is checked.
		boolean isWarning = false;
		if(viewObj.isWholeObject()) {
			if(dfUnit.isDriveWarning()) {
				isWarning = true;
			}
		} else {
			if(dfUnit.isDriveWarning(viewObj.getUnitNo())) {
				isWarning = true;
			}
		}
		return isWarning;
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// This is evaluated again on each call, so the icon follows the unit's current warning
		// state.
		if(isWarning()) {
			return "tree/DRV-WARNING";
		} else {
			return "tree/DRV-NORMAL";
		}
	}
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_DRIVE");
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		return viewObj;
	}
}
