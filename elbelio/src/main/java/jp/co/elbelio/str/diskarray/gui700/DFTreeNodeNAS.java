/*
 * Tree node for NAS that creates its content panel at construction and builds a new DFViewObjNNC
 * on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNAS extends DFTreeNode{

	/** 指定したコンストラクタ */
	public DFTreeNodeNAS(DFUnit unit, ArrayUnitPanelBase base){
		super(unit);
		
		contentPanel = new ArrayUnitNASPanel(base, this);
	}

	/** 対応アイコンファイル名 */
	public String getIconBaseName(){
		return "tree/NAS";
	}
	
	/** ツリーノード用表示名称 */
	public String getName(){
		return DiskArrayUtility.getLabelStr("NAS_TREEITEMNAME");
	}

	public DFViewObj getDFViewObj(){
		// Passes 0 and -1 where DFTreeNodeLogicalNASNNC passes 1 and its nnc number.
		return new DFViewObjNNC(this,0,-1);
	}
}
