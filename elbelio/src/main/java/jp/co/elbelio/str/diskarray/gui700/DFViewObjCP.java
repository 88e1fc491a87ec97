/*
 * Represents the cache partition node picked in a view, with no state of its own: it gives a fixed
 * icon base name, a label and comment text looked up by key, and a popup menu holding the
 * partition setting action.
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

/**
 * CP[Cache Partition]ビュー上で選択された要素を扱うクラス。<br>
 */
public class DFViewObjCP extends DFViewObj {
	public DFViewObjCP() {
		// Same association kind as DFViewObjCPPrt.
		assoc_kind = 14;
	}

	
	/**
	 * Any two DFViewObjCP instances are equal, as the class carries no state.
	 */
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjCP)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * The name is fixed and does not depend on any unit.
	 */
	public String getIconBaseName() {
		return "functions/CLPR";
	}
	
	
	/**
	 * The dfUnit argument is ignored, so every unit gets the same label.
	 */
	public String getName(DFUnit dfUnit) {
		return DiskArrayUtility.getLabelStr("CLPR_ITEM_CACHEPRT");
	}
	
	public JPopupMenu getPopupMenu(UnitDetailFrameBase unitDetailFrame, DFUnit du, ConmanMode conmanMode) {
		// The menu holds a single cache partition setting action.
		CAction actions[] = {(CAction)(new CachePartSetAction(unitDetailFrame.getArrayViewerListener(), du))};

		DFPopupMenu pm = new DFPopupMenu();
		for (int i = 0; i < actions.length; i++) {
			// The flag is set before addAction, so it is already in place when the action is added
			// to the menu.
			actions[i].setCheckTabPanel(false, unitDetailFrame.getArrayViewerListener());
			pm.addAction(actions[i], conmanMode);
		}
		return pm;
	}


	/**
	 * The text is looked up on each call and not kept.
	 */
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_CACHE_PARTITION");
	}	
	


}
