/*
 * Node for the target security of one controller and port, equal to another only when both numbers
 * match. Its single-entry popup carries those numbers into a TGChgTGSecAction. Unlike its
 * neighbours it leaves assoc_kind as the superclass sets it and declares no parent.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjTargetSecurity extends DFViewObj {
	private int ctl_no;
	private int port_no;
	
	public DFViewObjTargetSecurity(int ctl_no, int port_no) {
		super();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}
	
	public int getCtl_no() {
		return ctl_no;
	}

	public int getPort_no() {
		return port_no;
	}

	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTargetSecurity)) return false;

		DFViewObjTargetSecurity other = (DFViewObjTargetSecurity)obj;
		// Reads the other node's private fields directly, which Java allows because both objects
		// are of this class.
		return ctl_no == other.ctl_no && port_no == other.port_no;
	}

	/**
	 * The controller and port given at construction are handed to the action, so the menu acts on
	 * this node's port.
	 */
	public JPopupMenu getPopupMenu(UnitDetailFrameBase desktop, 
			DFUnit unit, ConmanMode conmanMode) {
		TGChgTGSecAction chang_action = new TGChgTGSecAction(desktop, unit,
				desktop.getArrayViewerListener(), ctl_no, port_no);
		
		DFPopupMenu me = new DFPopupMenu();
		// The one action is added as built, with no change to its tab-panel check.
		me.addAction(chang_action, conmanMode);
		return me;
	}
}
