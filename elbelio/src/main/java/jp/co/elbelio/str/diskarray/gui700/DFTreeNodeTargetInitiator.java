/*
 * Tree node for the initiator entry of one target, addressed by ctl_no, port_no and tg_no fixed at
 * construction. Its name is one fixed label, identical for every target. The three numbers
 * therefore reach only the getters and the view object that getDFViewObj creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Initiator用(Target->TGPort)ツリーノード。
 * iSCSITG。
 */
public class DFTreeNodeTargetInitiator extends DFTreeNode {

	private int ctl_no;
	private int port_no;
	private int tg_no;
	
	public DFTreeNodeTargetInitiator(DFUnit du, int ctl_no, int port_no, int tg_no) {
		super(du);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.tg_no = tg_no;
	}
	
	public int getCtlNo() {
		return ctl_no;
	}
	public int getPortNo() {
		return port_no;
	}
	public int getTGNo() {
		return tg_no;
	}
	
	public String getIconBaseName() {
		return "tree/iSCSI_Initiator";
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getName()
	 */
	public String getName() {
		return DiskArrayUtility.getLabelStr("TG_INITIATOR");
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getDFViewObj()
	 */
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call, with tg_no passed as a single value, unlike
		// DFTreeNodeTarget, which wraps it in an array.
		return new DFViewObjTargetInitiator(ctl_no, port_no, tg_no);
	}

}
