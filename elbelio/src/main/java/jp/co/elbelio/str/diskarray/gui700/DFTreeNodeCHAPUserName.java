/*
 * Tree node for one CHAPUserName entry, fixed at construction by control unit, port and index
 * numbers. The name is read from dfUnit on each call, and getDFViewObj builds a fresh view object
 * for the same position.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//***********************************************************
// 制御部 - ポート - iSCSIアドレス - CHAPUserName ツリーノード
//***********************************************************
public class DFTreeNodeCHAPUserName extends DFTreeNode{
	private int ctl_no;
	private int port_no;
	private int index;

	/** 指定したコンストラクタ */
	public DFTreeNodeCHAPUserName(DFUnit unit, int ctl_no, int port_no, int index){
		super(unit);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.index   = index;
	}
  
	/** 制御部番号 0,1 */
	public int getCtlNo(){
		return ctl_no;
	}
  
	/** ポート番号 0,1,2,3(A,B,C,D)*/
	public int getPortNo(){
		return port_no;
	}

	/** インデックス番号 */
	public int getIndexNo(){
		return index;
	}

	public String getIconBaseName(){
		return "tree/iSCSI_CHAPUser";
	}
	
	public String getName(){
		return dfUnit.getCHAPUserName(ctl_no,port_no,index);
	}
	
	public DFViewObj getDFViewObj(){
		// The view object takes an array, so the one index is wrapped; index 2 becomes {2}.
		int[] indexes = {index};
		return new DFViewObjCHAPUserName(ctl_no,port_no,indexes);
	}
	
	public boolean isNeedToolTipText(){
		return true;
	}
	
}
