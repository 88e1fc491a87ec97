/*
 * Tree node for the WWN list of one host group, fixed by control unit, port and group numbers. Its
 * label is the fixed HG_WWN text, the same for every group, and each getDFViewObj call passes the
 * three numbers to a new DFViewObjHGWWN2.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// Host Group WWN ツリーノード
//*********************************
public class DFTreeNodeHGWWN2 extends DFTreeNode{
	private int ctl_no;
	private int port_no;
	private int hg_no;

	public DFTreeNodeHGWWN2(DFUnit unit, int ctl_no, int port_no, int hg_no){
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
		return "tree/WWN";
	}

	public String getName(){
		return DiskArrayUtility.getLabelStr("HG_WWN");
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjHGWWN2(ctl_no,port_no,hg_no);
	}
}
