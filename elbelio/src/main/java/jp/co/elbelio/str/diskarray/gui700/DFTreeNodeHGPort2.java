/*
 * Tree node for one host group port, fixed by control unit and port numbers; it builds its name
 * from those numbers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// Host Group Port ツリーノード
//*********************************
public class DFTreeNodeHGPort2 extends DFTreeNode{
	private int ctl_no;
	private int port_no;

	public DFTreeNodeHGPort2(DFUnit unit, int ctl_no, int port_no){
		super(unit);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}
  
	/** 制御部番号 0,1 */
	public int getCtlNo(){
		return ctl_no;
	}
  
	/** ポート番号 0,1,2,3(A,B,C,D)*/
	public int getPortNo(){
		return port_no;
	}

	public String getIconBaseName(){
		return "tree/Port";
	}
	
	public String getName(){
		String[] ctlNames = {"0","1"};
		String[] portNames = {"A","B","C","D"};
		// ctl_no must be 0 or 1 and port_no 0 to 3, or the array lookup throws
		// ArrayIndexOutOfBoundsException; ctl_no 1 with port_no 2 gives the HG_PORT label, a
		// space, then 1C.
		return DiskArrayUtility.getLabelStr("HG_PORT")+" "+ctlNames[ctl_no]+ portNames[port_no];
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjHGPort2(ctl_no,port_no);
	}
}
