/*
 * Tree node for one target, addressed by ctl_no, port_no and tg_no, all fixed at construction. Its
 * name is not stored but fetched from dfUnit.getTargetName on every call. Each getDFViewObj call
 * builds a new view object from the same three numbers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Target用(Target->TGPort)ツリーノード。
 * iSCSITG。
 */
public class DFTreeNodeTarget extends DFTreeNode {

	private int ctl_no;
	private int port_no;
	private int tg_no;
	
	public DFTreeNodeTarget(DFUnit du, int ctl_no, int port_no, int tg_no) {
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
		return "tree/iSCSI_Target";
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getName()
	 */
	public String getName() {
		return dfUnit.getTargetName(ctl_no, port_no, tg_no, true);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getDFViewObj()
	 */
	public DFViewObj getDFViewObj() {
		// DFViewObjTarget takes an array of tg numbers, so this node's single tg_no is wrapped in
		// a one-element array.
		int tgNos[] = {tg_no};
		return new DFViewObjTarget(ctl_no, port_no, tgNos);
	}

}
