/*
 * Tree node for the options of one host group, identified by control unit, port and group numbers.
 * It carries a forTarget flag, false by default, that is handed to every view object it builds.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// Host Group Option ツリーノード
//*********************************
public class DFTreeNodeHGOption2 extends DFTreeNode{
	private int ctl_no;
	private int port_no;
	private int hg_no;

	/**
	 * Only read when getDFViewObj runs.
	 */
	private boolean forTarget = false;
	
	public DFTreeNodeHGOption2(DFUnit unit, int ctl_no, int port_no, int hg_no){
		super(unit);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
	}
  
	public void setForTarget(boolean b){
		forTarget = b;
	}

	public boolean isForTarget(){
		return forTarget;
	}

	/** 制御部番号 0,1 */
	public int getCtlNo(){
		return ctl_no;
	}
  
	/** ポート番号 0,1,2,3(A,B,C,D)*/
	public int getPortNo(){
		return port_no;
	}
	
	public int getHGNo(){
		return hg_no;
	}

	public String getIconBaseName(){
		return "tree/Option";
	}
	
	public String getName(){
		return DiskArrayUtility.getLabelStr("HG_OPTIONS");
	}

	public DFViewObj getDFViewObj(){
		DFViewObjHGOption2 obj = new DFViewObjHGOption2(ctl_no,port_no,hg_no);
		// Passed as a boolean value, so later setForTarget calls do not reach view objects already
		// returned.
		obj.setForTarget(forTarget);
		return obj;
	}
}
