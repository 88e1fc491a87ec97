/*
 * Tree node for the DMLU list, holding no fields of its own: it supplies a fixed icon base name, a
 * label read under DMLU_TREEITEMNAME, and builds a new DFViewObjDMLUs each time getDFViewObj is
 * called.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// DMLU一覧 ツリーノード
//*********************************
public class DFTreeNodeDMLUs extends DFTreeNode{
	
	/** 指定したコンストラクタ */
	public DFTreeNodeDMLUs(DFUnit unit){
		super(unit);
	}
	
	
	public String getIconBaseName(){
		return "tree/DMLU";
	}
	public String getName(){
		return DiskArrayUtility.getLabelStr("DMLU_TREEITEMNAME");
	}
	
	public DFViewObj getDFViewObj(){
		return new DFViewObjDMLUs();
	}
}
