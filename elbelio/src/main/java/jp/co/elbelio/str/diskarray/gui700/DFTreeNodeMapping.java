/*
 * Tree node for mapping with a fixed icon and the TREE_NODE_MAPPING label, building a new
 * DFViewObjMapping on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFTreeNodeMapping extends  DFTreeNode{
	public DFTreeNodeMapping(DFUnit u){
		super(u);
	}

	public String getIconBaseName(){
		return "tree/Mapping";
	}

	public String getName(){
		return 	DiskArrayUtility.getLabelStr("TREE_NODE_MAPPING");
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, ConmanMode mode){
		// Neither argument is read; every call yields null, so this node offers no popup menu of
		// its own.
		return null;
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjMapping();
	}
}
