/*
 * Tree node for one host group, fixed by control unit, port and group numbers. The name comes from
 * dfUnit on each call, and getDFViewObj builds a new view object for that group.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// Host Group ツリーノード
//*********************************
public class DFTreeNodeHG2 extends DFTreeNode{
	private int ctl_no;
	private int port_no;
	private int hg_no;

	public DFTreeNodeHG2(DFUnit unit, int ctl_no, int port_no, int hg_no){
		super(unit);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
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
		return "tree/HG";
	}
	
	public String getName(){
		return dfUnit.getHGName(ctl_no,port_no,hg_no,true);
	}

	public DFViewObj getDFViewObj(){
		// The view object takes an array of group numbers, so this node's one number is wrapped;
		// group 5 becomes {5}.
		int[] hg_no2 = {hg_no};
		return new DFViewObjHG2(ctl_no,port_no,hg_no2);
	}
}
