/*
 * Tree node for a NAS DIMM. It picks its icon from the unit's DIMM warning flag for the view
 * object's NNC number, and it takes its label from the label table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASDIMM extends DFTreeNode {

	private DFViewObjNASDIMM viewObj;
	
	public DFTreeNodeNASDIMM(DFUnit dfUnit, DFViewObjNASDIMM viewObj) {
		super(dfUnit);
		this.viewObj = viewObj;
	}

	/**
	 * Asks the unit whether the DIMM under this node's NNC number is in warning. No slot number is
	 * used.
	 */
	private boolean isWarning() {
	    boolean warning = false;
	    if(dfUnit.isNASDIMMWarning(viewObj.getNNCNo())){
	        warning = true;
	    }
	    return warning;
	}

	@Override
	public String getIconBaseName() {
		if (isWarning()){
		    return "tree/NAS_DIMM-ALARM";
		}else{
		    return "tree/NAS_DIMM-NORMAL";
		}
	}

	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_DIMM");
	}

	@Override
	public DFViewObj getDFViewObj() {
		return viewObj;
	}

}
