/*
 * Tree node for the cache partition entry: a fixed icon base name, a label looked up under the key
 * CLPR_ITEM_CACHEPRT, and a new DFViewObjCP built on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// キャッシュパーティション ツリーノード
//*********************************
public class DFTreeNodeCP extends DFTreeNode{
	
	/** 指定したコンストラクタ */
	public DFTreeNodeCP(DFUnit unit){
		super(unit);
	}

 	public String getName(){
		return DiskArrayUtility.getLabelStr("CLPR_ITEM_CACHEPRT");
	}
 	public String getIconBaseName(){
		return "tree/CLPR";
	}
	
	public DFViewObj getDFViewObj(){
		return new DFViewObjCP();
	}
}
