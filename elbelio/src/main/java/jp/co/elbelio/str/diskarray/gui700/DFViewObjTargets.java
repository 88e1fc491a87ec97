/*
 * Targets root node under assoc kind 15, equal to any other instance. Its icon base name and
 * display name are fixed strings that ignore the unit, while its comment text comes from the label
 * lookup.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTargets extends DFViewObj {
	
	public DFViewObjTargets() {
		super();
		this.assoc_kind = 15;
	}

	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTargets)) return false;
		return true;
	}

	public String getIconBaseName() {
		return "functions/Targets";
	}

	public String getName(DFUnit unit) {
		return "Targets";
	}
	
	public String getComment() {
	    return DiskArrayUtility.getLabelStr("VIEW_COMMENT_TARGETS");
	}
}
