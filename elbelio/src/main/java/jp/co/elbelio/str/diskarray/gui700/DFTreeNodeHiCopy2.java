/*
 * Tree node for HiCopy with no fields of its own: a fixed icon base name, a label read under
 * HC_TREEITEMNAME, and a new DFViewObjHC on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// HiCopy ツリーノード
//*********************************
public class DFTreeNodeHiCopy2 extends DFTreeNode{
	public DFTreeNodeHiCopy2(DFUnit unit){
		super(unit);
	}

	public String getIconBaseName(){
		return "tree/HiCopy";
	}

	public String getName(){
		return DiskArrayUtility.getLabelStr("HC_TREEITEMNAME");
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjHC();
	}
}
