/*
 * Tree node for Flash Access, keeping no state beyond what DFTreeNode holds: a fixed icon base
 * name, a label read under FA_TREEITEMNAME, and a fresh DFViewObjFA on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// Flash Access ツリーノード
//*********************************
public class DFTreeNodeFA extends DFTreeNode{


	/** 指定したコンストラクタ */
	public DFTreeNodeFA(DFUnit unit){
		super(unit);
	}
	
	
	public String getIconBaseName(){
		return "tree/FLASHACCESS";
	}
		
	public String getName(){
		
		return DiskArrayUtility.getLabelStr("FA_TREEITEMNAME");
		
	}
	
	public DFViewObj getDFViewObj(){
		return new DFViewObjFA();
	}
}
