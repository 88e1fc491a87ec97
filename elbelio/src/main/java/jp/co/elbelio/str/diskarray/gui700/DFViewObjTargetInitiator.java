/*
 * Node for a single target number on one controller and port, under assoc kind 15, equal to
 * another only when all three numbers match. Its popup offers one ISCSISetInitiatorAction, and its
 * parent is a target node built from the same numbers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjTargetInitiator extends DFViewObj {
	
	private int ctl_no;
	private int port_no;
	private int tg_no;
	
	public DFViewObjTargetInitiator(int ctl_no, int port_no, int tg_no) {
		super();
		this.assoc_kind = 15;
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.tg_no = tg_no;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTargetInitiator)) return false;

		DFViewObjTargetInitiator ret = (DFViewObjTargetInitiator)obj;
		if(this.ctl_no != ret.getCtlNo()) return false;
		if(this.port_no != ret.getPortNo()) return false;
		if(this.tg_no != ret.getTGNo()) return false;

		return true;
	}
	
	public int getCtlNo() {
		return this.ctl_no;
	}
	
	public int getPortNo() {
		return this.port_no;
	}

	public int getTGNo() {
		return this.tg_no;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase desktop, 
					DFUnit unit, ConmanMode conmanMode) {

		CAction[] actions = new CAction[1];
		actions[0] = new ISCSISetInitiatorAction(desktop, unit, 
				desktop.getArrayViewerListener(), true);
		DFPopupMenu me = new DFPopupMenu();
		for(int i = 0; i < actions.length; i++) {
			me.addAction(actions[i], conmanMode);
		}
		return me;
	}

	public DFViewObj getParentObj() {
		// The parent wraps tg_no in a one-element array. For tg_no 5 on controller 0, port 1, the
		// parent is DFViewObjTarget(0, 1, [5]), which equals only a target node holding exactly
		// [5] for that pair.
		int[] tmp = new int[1];
		tmp[0] = tg_no;
		return new DFViewObjTarget(this.ctl_no, this.port_no, tmp);
	}

}
