/*
 * Represents a selection of one or more RAID groups by their numbers and offers a four-action
 * popup menu for them. Equality compares the number arrays element by element in order, so {1, 2}
 * and {2, 1} are different objects. getParentObj builds a new DFViewObjRAIDGroups2 each time. That
 * works as a parent because that class treats all its instances as equal.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DriveConfigurationAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjRG2 extends DFViewObj {

	/**
	 * Stored by reference as passed in, and getRGNos returns this same array.
	 */
	private int[] rg_nos;
	
	public DFViewObjRG2(int[] rg_nos){
		assoc_kind = 1;
		this.rg_nos = rg_nos;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjRG2)){
			return false;
		}
		
		DFViewObjRG2 rg = (DFViewObjRG2)obj;
		
		if (rg_nos.length != rg.getRGNos().length){
			return false;
		}

		for(int i=0; i<rg_nos.length; i++){
			if (rg_nos[i] != rg.getRGNos()[i]){
				return false;
			}
		}

		return true;
	}

	public int[] getRGNos(){
		return rg_nos;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode conmode){
		// The create and drive-configuration actions are subclassed only to use popup-specific
		// menu keys; the delete and property actions keep their own keys.
		CAction[] actions = {new LUCreateAction2(base.getArrayViewerListener(), unit){
		        public String getMenuKey() {
		        		return "LUCREATE_POPUP_MENU";
		        }
		},
		new DriveConfigurationAction(base, unit){
			public String getMenuKey() {
				return "MENU_POPUP_DRIVECONFIG";
			}
		},
		new RGDeleteAction2(base.getArrayViewerListener(), unit),
		new RGPropertyAction(base.getArrayViewerListener(), unit)};
		
		DFPopupMenu menu = new DFPopupMenu();
		
		for(int i=0; i<actions.length; i++){
			actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i], conmode);
		}

		return menu;
	}

	public DFViewObj getParentObj(){
		return new DFViewObjRAIDGroups2();
	}
}
