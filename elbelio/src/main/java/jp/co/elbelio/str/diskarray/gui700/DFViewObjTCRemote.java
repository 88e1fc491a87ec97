/*
 * Node for one remote number under assoc kind 12, equal to another only when the numbers match.
 * Its popup offers TCPathModifyAction and TCPathDeleteAction, both built from the desktop's array
 * viewer listener and the given unit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjTCRemote extends DFViewObj {
	
	private int remoteNo;
	
	public DFViewObjTCRemote(int pathNo) {
		super();
		this.assoc_kind = 12;
		// The constructor argument is named pathNo but is stored as remoteNo, and getRemoteNo
		// returns it unchanged.
		this.remoteNo = pathNo;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTCRemote)) return false;
		
		DFViewObjTCRemote ret = (DFViewObjTCRemote)obj;
		if(remoteNo != ret.getRemoteNo()) return false;
		
		return true;
	}
	
	public int getRemoteNo() {
		return this.remoteNo;
	}
	
	/**
	 * Entries appear in array order, modify before delete. Each has its tab-panel check turned off
	 * before it is added, and conmanMode applies to both.
	 */
	public JPopupMenu getPopupMenu(UnitDetailFrameBase desktop, 
			DFUnit unit, ConmanMode conmanMode) {
		
		CAction[] actions = new CAction[2];
		actions[0] = new TCPathModifyAction(desktop.getArrayViewerListener(),
				unit);
		actions[1] = new TCPathDeleteAction(desktop.getArrayViewerListener(),
				unit);
		
		DFPopupMenu me = new DFPopupMenu();
		for(int i = 0; i < actions.length; i++) {
			actions[i].setCheckTabPanel(false, desktop.getArrayViewerListener());
			me.addAction(actions[i], conmanMode);
		}
		return me;
	}
 

}
