/*
 * Node for a set of target numbers on one controller and port, under assoc kind 15. Equality
 * checks controller, port, then the target arrays element by element in order, so [1,2] and [2,1]
 * differ. Its parent is the port node for the same controller and port, and its popup lists
 * change, init and delete target actions in that order.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjTarget extends DFViewObj {
	
	private int ctl_no;
	private int port_no;
	private int[] tg_nos;
	
	/**
	 * コンストラクタ
	 */
	public DFViewObjTarget(int ctl_no, int port_no, int[] tg_nos) {
		super();
		this.assoc_kind = 15;
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.tg_nos = tg_nos;
	}
	
	/**
	 * 比較
	 */
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTarget)) return false;

		DFViewObjTarget ret = (DFViewObjTarget)obj;
		if(this.ctl_no != ret.getCtlNo()) return false;
		if(this.port_no != ret.getPortNo()) return false;
		// Both tg_nos arrays must be non-null. Differing lengths end the comparison before the
		// loop.
		if(this.tg_nos.length != ret.getTGNos().length) return false;
		for(int i = 0; i < this.tg_nos.length; i++) {
			if(this.tg_nos[i] != ret.getTGNos()[i]) return false;
		}

		return true;
	}
	
	public int getCtlNo() {
		return this.ctl_no;
	}
	
	public int getPortNo() {
		return this.port_no;
	}

	public int[] getTGNos() {
		// Returns the stored array itself, the same reference passed to the constructor, so a
		// caller changing it also changes how this node compares.
		return this.tg_nos;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase desktop, 
					DFUnit unit, ConmanMode conmanMode) {

		CAction[] actions = new CAction[3];
		actions[0] = new ISCSIChgTargetAction(desktop, unit, 
				desktop.getArrayViewerListener(), true);
		actions[1] = new ISCSIInitTargetAction(desktop, unit, 
				desktop.getArrayViewerListener(), true);
		actions[2] = new ISCSIDelTargetAction(desktop, unit, 
				desktop.getArrayViewerListener(), true);
		DFPopupMenu me = new DFPopupMenu();
		for(int i = 0; i < actions.length; i++) {
			me.addAction(actions[i], conmanMode);
		}
		return me;
	}

	public DFViewObj getParentObj() {
		return new DFViewObjTGPort(this.ctl_no, this.port_no);
	}

}
