/*
 * Stands for the single RAID-groups folder in the tree, and any two instances are equal. It
 * supplies a fixed icon and name, plus a popup menu with one create action. The constructor sets
 * assoc_kind to 1, the same value DFViewObjRG2 uses, and DFViewObjRG2.getParentObj returns a fresh
 * instance of this class as its parent.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjRAIDGroups2 extends DFViewObj {

	public DFViewObjRAIDGroups2(){
		assoc_kind = 1;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjRAIDGroups2)){
			return false;
		}
		
		return true;
	}

	public String getIconBaseName(){
		return "functions/RAIDGroups";
	}

	public String getName(DFUnit unit){
		return "RAID Groups";
	}
	
	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode conmode){
		// The anonymous subclass changes only the menu key, so the popup uses its own entry.
		CAction[] actions = {new RGCreateAction2(base.getArrayViewerListener(), unit){
			public String getMenuKey() {
				return "RGCREATE_POPUP_MENU";
			}
		}};

		DFPopupMenu menu = new DFPopupMenu();
		
		for(int i=0; i<actions.length; i++){
			actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i], conmode);
		}

		return menu;
	}
}
