/*
 * View object for the access mode settings view. It carries no state, so equals treats any two
 * instances as equal, and its name and comment come from fixed label keys.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * モード設定ビュー上で選択された要素を扱うクラス。<br>
 */
public class DFViewObjAccessMode extends DFViewObj {

	public DFViewObjAccessMode() {
	}

	
	/*
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals(jp.co.elbelio.str.diskarray.gui.DFViewObj)
	 */
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjAccessMode)) {
			return false;
		}
		
		return true;
	}
	
	public String getIconBaseName() {
		return "functions/AccessMode";
	}
	
	/**
	 * dfUnit is not consulted, so the name is the same for every unit.
	 */
	public String getName(DFUnit dfUnit) {
		return DiskArrayUtility.getLabelStr("TREE_NODE_ACCESS_MODE");
	}
	
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_ACCESS_MODE");
	}


}
