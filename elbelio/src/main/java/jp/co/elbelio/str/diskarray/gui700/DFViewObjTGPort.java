/*
 * Node for one controller and port pair under assoc kind 15, with a fresh DFViewObjTargets as its
 * parent. Equality needs both numbers to match. Its popup holds one TGAddTGAction built from the
 * desktop, the unit, the desktop's listener and true.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjTGPort extends DFViewObj {
	
	private int ctl_no;
	private int port_no;
	
	public DFViewObjTGPort(int ctl_no, int port_no) {
		super();
		this.assoc_kind = 15;
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTGPort)) return false;

		DFViewObjTGPort ret = (DFViewObjTGPort)obj;
		if(this.ctl_no != ret.getCtlNo()) return false;
		if(this.port_no != ret.getPortNo()) return false;

		return true;
	}
	
	public int getCtlNo() {
		return this.ctl_no;
	}
	
	public int getPortNo() {
		return this.port_no;
	}
	
	public JPopupMenu getPopupMenu(UnitDetailFrameBase desktop, 
					DFUnit unit, ConmanMode conmanMode) {

		CAction[] actions = new CAction[1];
		// Unlike the assoc kind 12 menus, this menu leaves the tab-panel check as it is and adds
		// the action as constructed.
		actions[0] = new TGAddTGAction(desktop, unit, 
				desktop.getArrayViewerListener(), true);
		DFPopupMenu me = new DFPopupMenu();
		for(int i = 0; i < actions.length; i++) {
			me.addAction(actions[i], conmanMode);
		}
		return me;

	}

	public DFViewObj getParentObj() {
		return new DFViewObjTargets();
	}

}
