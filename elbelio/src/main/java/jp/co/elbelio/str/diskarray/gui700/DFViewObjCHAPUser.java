/*
 * View object for the CHAP user entry under one port, keyed by ctl_no and port_no. Equality
 * compares exactly those two numbers, and getParentObj rebuilds the owning DFViewObjTGPort from
 * them, giving the chain CHAP user name, then CHAP user, then port. getPopupMenu offers a single
 * add action built from the frame and its listener.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * iSCSI[CHAP User]ビュー上で選択された要素を扱うクラス。<br>
 */
public class DFViewObjCHAPUser extends DFViewObj {
	private int ctl_no;
	private int port_no;

	public DFViewObjCHAPUser(int ctl_no, int port_no) {
		// assoc_kind is set to the same value, 15, that DFViewObjCHAPUserName uses.
		assoc_kind = 15;
		
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}

	
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjCHAPUser)) {
			return false;
		}
		DFViewObjCHAPUser rvobj = (DFViewObjCHAPUser)vobj;
		
		if (ctl_no != rvobj.getCtlNo()) {
			return false;
		}
		if (port_no != rvobj.getPortNo()) {
			return false;
		}
		
		return true;
	}
	
	public int getCtlNo() {
		return ctl_no;
	}
	public int getPortNo() {
		return port_no;
	}
	
	public DFViewObj getParentObj() {
		return new DFViewObjTGPort(ctl_no, port_no);
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase unitDetailFrame, DFUnit du, ConmanMode conmanMode) {
		CAction actions[] = {(CAction)(new ISCSIAddCHAPUserAction(unitDetailFrame, du, unitDetailFrame.getArrayViewerListener(), true))};

		DFPopupMenu pm = new DFPopupMenu();
		for (int i = 0; i < actions.length; i++) {
			pm.addAction(actions[i], conmanMode);
		}
		return pm;
	}

}
