/*
 * Tree node for a NAS connector; it returns the view object given to its constructor and asks
 * dfUnit about a warning for that view object's NNC number to pick its icon.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASConnector extends DFTreeNode{
	private DFViewObjNASConnector viewObj;

	/** 指定したコンストラクタ */
	public DFTreeNodeNASConnector(DFUnit unit,DFViewObjNASConnector viewObj){
		super(unit);
		this.viewObj = viewObj;
	}
	

	private boolean isWarning(){
		boolean warning = false;
		// viewObj must not be null here, or a NullPointerException is thrown when the icon is
		// requested.
		if(dfUnit.isNASConnectorWarning(viewObj.getNNCNo())){
			warning = true;
		}
		return warning;
	}
	
	/** 対応アイコンファイル名 */
	public String getIconBaseName(){
		if(isWarning()){
			return "tree/NAS_CONNECTOR-ALARM";
		}else{
			return "tree/NAS_CONNECTOR-NORMAL";
		}
	}
	
	/** ツリーノード用表示名称 */
	public String getName(){
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_CONNECTOR");
	}

 	public DFViewObj getDFViewObj(){
 		return viewObj;
 	}
}
