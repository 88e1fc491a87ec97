/*
 * Supplies a tree node with a fixed icon path and a label looked up by key, and getDFViewObj
 * builds a new DFViewObjTCPairs on every call, so no view object instance is shared between
 * callers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeTCPairs extends DFTreeNode {

	public DFTreeNodeTCPairs(DFUnit du) {
		super(du);
	}
@Override
	public String getIconBaseName() {
		return "tree/TRUECOPY-PAIR";
	}
	
	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("TC_BASIC_PAIR_TREEITEM");
	}
	
	@Override
	public DFViewObj getDFViewObj() {
		return new DFViewObjTCPairs();
	}
}
