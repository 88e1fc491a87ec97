/*
 * View descriptor for the maintenance screen: it fixes assoc_kind at 26, gives the icon, name and
 * comment labels, and treats any two instances as the same view.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjMaintenance extends DFViewObj {

	public DFViewObjMaintenance(){
		assoc_kind = 26;
	}

	/**
	 * The class declares no fields, so any non-null DFViewObjMaintenance matches and every other
	 * kind of DFViewObj does not.
	 */
	public boolean equals(DFViewObj obj) {
	    //状態が同一かのチェックを行う。(VIEW情報のチェックのみ)
		if (obj == null) return false;
		if (!(obj instanceof DFViewObjMaintenance)) return false;
	    return true;
	}

	public String getIconBaseName() {
		return "functions/Maintenance";
	}

	public String getName(DFUnit unit) {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_MAINTENANCE");
	}

	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_MAINTENANCE");
	}
}
