/*
 * Supplies a tree node with a fixed icon path and a label looked up by key, and getDFViewObj
 * builds a new DFViewObjTCPathes on every call, so no view object instance is shared between
 * callers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeTCPathes extends DFTreeNode {

	public DFTreeNodeTCPathes(DFUnit du) {
		super(du);
	}
@Override
	public String getIconBaseName() {
		return "tree/TRUECOPY-PATH";
	}
	
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("TC_PATH_TREEITEM");
	}
	
	@Override
	public DFViewObj getDFViewObj() {
		return new DFViewObjTCPathes();
	}
}
