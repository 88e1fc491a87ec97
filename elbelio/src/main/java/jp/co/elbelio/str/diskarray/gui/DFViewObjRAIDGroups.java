/*
 * Represents the unconfigured-RG node. It holds no fields, so any two instances compare equal. Its
 * menu has one RG creation item relabelled through an overridden menu key.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 構成ツリー（RG/LU詳細表示）の選択オブジェクト（グラフィック用）<br>
 * 未構成のRGを表すオブジェクト。<br>
 */
public class DFViewObjRAIDGroups extends DFViewObj {
	public DFViewObjRAIDGroups() {
		super();
		assoc_kind = 1;
	}

	/**
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
	 */
	public boolean equals(DFViewObj obj){
		if(null == obj){
			return false;
		}
		if(!(obj instanceof DFViewObjRAIDGroups)){
			return false;
		}
		return true;
	}
	
	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		
		unit.isFormattingQueue();
		
		// The anonymous subclass changes only the label key. Everything else comes from
		// RGCreateAction built with the listener, the unit and true.
		CAction[] actions = {
				new RGCreateAction(base.getArrayViewerListener(), unit, true){
					// 表示名をRG作成から「RG追加」に変更する
					public String getMenuKey(){ return "MENU_ADD_RG"; }
				},
		};
		
		DFPopupMenu menu = new DFPopupMenu();
		
		for(int i=0;i<actions.length;i++){
			actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i], mode);
		}
		
		return menu;
	}
}
