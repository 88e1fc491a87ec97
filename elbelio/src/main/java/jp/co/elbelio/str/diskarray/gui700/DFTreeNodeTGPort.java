/*
 * Tree node for one port, fixed at construction by ctl_no and port_no; those two numbers drive
 * both the displayed name and the DFViewObjTGPort that getDFViewObj creates anew on each call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * TGポート用(iSCSITG->Unit)ツリーノード。
 * 
 * iSCSITG。
 */
public class DFTreeNodeTGPort extends DFTreeNode {

	private int ctl_no;
	private int port_no;
	
	public DFTreeNodeTGPort(DFUnit du, int ctl_no, int port_no) {
		super(du);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}
	
	public int getCtlNo() {
		return ctl_no;
	}
	public int getPortNo() {
		return port_no;
	}
	
	public String getIconBaseName() {
		return "tree/iSCSI_Port";
	}

	public String getName() {
		String ctn[] = {"0", "1"};
		String pnn[] = {"A", "B", "C", "D"};
		
		// ctl_no must be 0 or 1 and port_no 0 to 3, because they index ctn and pnn directly; any
		// other value throws ArrayIndexOutOfBoundsException. Example: ctl_no 1 and port_no 2 give
		// the TG_PORT label, a space, then "1C".
		return DiskArrayUtility.getLabelStr("TG_PORT") + " " + ctn[ctl_no] + pnn[port_no];
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getDFViewObj()
	 */
	public DFViewObj getDFViewObj() {
		return new DFViewObjTGPort(ctl_no, port_no);
	}

}
