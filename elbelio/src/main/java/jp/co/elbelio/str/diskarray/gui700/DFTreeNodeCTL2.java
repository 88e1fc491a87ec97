/*
 * Tree node for the control unit; it returns the view object given to its constructor rather than
 * building one, and picks its icon from dfUnit's warning state.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeCTL2 extends DFTreeNode{
	private DFViewObjCTL2 viewObj;

	/** 指定したコンストラクタ */
	public DFTreeNodeCTL2(DFUnit unit,DFViewObjCTL2 viewObj){
		super(unit);
		this.viewObj = viewObj;
	}
	

	private boolean isWarning(){
		return dfUnit.isCTLWarning();
	}
	
	/** 対応アイコンファイル名 */
	public String getIconBaseName(){
		// Evaluated on each call, so the icon tracks the current state.
		if(isWarning()){
			return "tree/CTL-WARNING";
		}else{
			return "tree/CTL-NORMAL";
		}
	}
	
	/** ツリーノード用表示名称 */
	public String getName(){
		return DiskArrayUtility.getLabelStr("COMPONENT_CTL");
	}

 	public DFViewObj getDFViewObj(){
 		return viewObj;
 	}

}
