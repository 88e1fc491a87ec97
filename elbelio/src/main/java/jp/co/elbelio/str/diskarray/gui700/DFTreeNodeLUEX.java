/*
 * Tree node labelled from the ARRAY_UNIT_LUNEXPANSION key, with a fixed icon base name and no
 * fields of its own; each getDFViewObj call builds a new DFViewObjLUEX.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeLUEX extends DFTreeNode{
	public DFTreeNodeLUEX(DFUnit u){
		super(u);
	}

	public String getIconBaseName(){
		return "tree/LUEX";
	}

	public String getName(){
		return 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUNEXPANSION");
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjLUEX();
	}
}
