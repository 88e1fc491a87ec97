/*
 * Tree node for the command device list: a fixed icon base name, a label read under the key
 * CMDDEV_TREEITEMNAME, and a new DFViewObjCmdDevs on each getDFViewObj call; the class declares no
 * fields of its own.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// コマンドデバイス一覧 ツリーノード
//*********************************
public class DFTreeNodeCmdDevs extends DFTreeNode{
	
	/** 指定したコンストラクタ */
	public DFTreeNodeCmdDevs(DFUnit unit){
		super(unit);
	}
	
	
	public String getIconBaseName(){
		return "tree/COMMANDDEV";
	}
    	public String getName(){
		return DiskArrayUtility.getLabelStr("CMDDEV_TREEITEMNAME");
	}
	public DFViewObj getDFViewObj(){
		return new DFViewObjCmdDevs();
	}
}
