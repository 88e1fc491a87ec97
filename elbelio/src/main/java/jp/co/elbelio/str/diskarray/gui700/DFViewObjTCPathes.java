/*
 * Node for the group of paths under assoc kind 12. It holds no state, so any two instances are
 * equal, and its parent is a fresh DFViewObjTC. Its popup offers one TCPathAddAction bound to the
 * desktop's array viewer listener and the given unit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjTCPathes extends DFViewObj {
	
	public DFViewObjTCPathes() {
		super();
		this.assoc_kind = 12;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTCPathes)) return false;
		return true;
	}
	
	public DFViewObj getParentObj() {
		return new DFViewObjTC();
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase desktop, 
			DFUnit unit, ConmanMode conmanMode) {
		
		CAction[] actions = new CAction[1];
		actions[0] = new TCPathAddAction(desktop.getArrayViewerListener(),
				unit);
		
		DFPopupMenu me = new DFPopupMenu();
		for(int i = 0; i < actions.length; i++) {
			// The tab-panel check is switched off on each action before it goes into the menu, and
			// conmanMode is handed to addAction unchanged.
			actions[i].setCheckTabPanel(false, desktop.getArrayViewerListener());
			me.addAction(actions[i], conmanMode);
		}
		return me;
	}

}
