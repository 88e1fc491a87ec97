/*
 * Stands for the single spare-drive folder, so any two instances are equal. It shares assoc_kind 8
 * with DFViewObjSpareDrive. It supplies a fixed icon, a name from the label table and a popup menu
 * with one set action. Tab-panel checking is switched off for that action before the menu adds it
 * for the current mode.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjSpareDrives extends DFViewObj {

	public DFViewObjSpareDrives() {
		assoc_kind = 8;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj) {
		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjSpareDrives)) {
			return false;
		}

		return true;
	}

	public String getIconBaseName() {
		return "functions/SPAREDRIVE";
	}

	public String getName(DFUnit unit) {
		return DiskArrayUtility.getLabelStr("SPAREDRV_TREEITEMNAME");
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode conmode) {
		CAction[] actions = { new SpareDriveSetAction(base.getArrayViewerListener(), unit) };

		DFPopupMenu menu = new DFPopupMenu();
		
		for(int i=0; i<actions.length; i++) {
			actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i], conmode);
		}

		return menu;
	}
}
