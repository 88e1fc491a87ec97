/*
 * Tree node for the connector; it returns the view object given to its constructor and chooses its
 * icon from dfUnit's connector alarm flag.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeConector extends DFTreeNode{
	private DFViewObjConector viewObj;

	/** 指定したコンストラクタ */
	public DFTreeNodeConector(DFUnit unit,DFViewObjConector viewObj){
		super(unit);
		this.viewObj = viewObj;
	}
	

	private boolean isWarning(){
		return dfUnit.isCTLWarning();
	}
	
	/** 対応アイコンファイル名 */
	public String getIconBaseName(){
		String fname="";
		// Queried on each call; this is the connector alarm flag, not the controller warning used
		// by the CTL2 node.
		if(dfUnit.isConnectorArarm()){
			fname = "tree/CONNECTOR-WARNING";
		}else{
			fname = "tree/CONNECTOR-NORMAL";
		}
		return fname;
	}
	
	/** ツリーノード用表示名称 */
	public String getName(){
		return DiskArrayUtility.getLabelStr("COMPONENT_CONECTOR");
	}
 	public DFViewObj getDFViewObj(){
 		return viewObj;
 	}

}
