/*
 * Stands for the single tree entry of this function, so any two instances are equal. It sets
 * assoc_kind to 11, like the pair and volume objects, and takes its name from the label table.
 * DFViewObjSIPairs names a new instance of it as its parent.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjSI extends DFViewObj {

	public DFViewObjSI() {
		assoc_kind = 11;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj) {
		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjSI)) {
			return false;
		}

		return true;
	}

	public String getIconBaseName() {
		return "functions/SHADOWIMAGE";
	}

	public String getName(DFUnit unit) {
		return DiskArrayUtility.getLabelStr("SI_TREEITEMNAME");
	}
}
