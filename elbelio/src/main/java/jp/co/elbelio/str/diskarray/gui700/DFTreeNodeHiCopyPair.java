/*
 * Tree node for HiCopy pairs: a fixed icon base name, the HC_PAIR_TREEITEM label, and on each
 * getDFViewObj call a new DFViewObjHiCopy, a view class taken from the gui package rather than
 * gui700.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHiCopy;

//*********************************
// HiCopyペア ツリーノード
//*********************************
public class DFTreeNodeHiCopyPair extends DFTreeNode{
	public DFTreeNodeHiCopyPair(DFUnit unit){
		super(unit);
	}

	public String getIconBaseName(){
		return "tree/HICOPY-PAIR";
	}

	public String getName(){
		return DiskArrayUtility.getLabelStr("HC_PAIR_TREEITEM");
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjHiCopy();
	}
}
