/*
 * Tree node for one NNC, named from the given string, that creates its own content panel and hands
 * itself and its nnc number to each view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeLogicalNASNNC extends DFTreeNode{
	private String no;
	private int nnc = 0;

	/** 指定したコンストラクタ */
	public DFTreeNodeLogicalNASNNC(DFUnit unit, ArrayUnitPanelBase base, String no, int nnc){
		super(unit);
		// Assigned before the panel is built, since the panel receives this node and may read
		// them.
		this.no	 = no;
		this.nnc = nnc;
		
		contentPanel = new ArrayUnitLogicalNASNNCPanel(base, this);
	}

	/** 対応アイコンファイル名 */
	public String getIconBaseName(){
		return "tree/NAS_NNC";
	}
	
	/** ツリーノード用表示名称 */
	public String getName(){
		return "NNC"+no;
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjNNC(this,1,nnc);
	}

 	public int  getNNC(){
 		return nnc;
 	}
	
}
