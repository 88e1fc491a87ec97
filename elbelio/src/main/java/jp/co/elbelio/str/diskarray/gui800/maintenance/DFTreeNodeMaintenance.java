/*
 * Tree node for a unit's maintenance entry: it shows the localized maintenance label with the
 * tree/Maintenance icon and supplies the view object that opens the maintenance screen.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeMaintenance extends DFTreeNode {

	public DFTreeNodeMaintenance(DFUnit adfSubSystem) {
		super(adfSubSystem);
	}

	public String getName(){
		return DiskArrayUtility.getLabelStr("TREE_VIEW_MAINTENANCE");
	}

	public String getIconBaseName() {
		return "tree/Maintenance";
	}

	public DFViewObj getDFViewObj() {
		// A new object each call; these instances compare equal to each other through
		// DFViewObjMaintenance.equals, which checks only the type.
		return new DFViewObjMaintenance();
	}
}
