/*
 * Identifies a primary volume entry by its LU number, with assoc_kind 11. Two instances are equal
 * exactly when pvolLUNo matches, and no name, icon or menu is defined here.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjSIPVOL extends DFViewObj {

	private int pvolLUNo;

	public DFViewObjSIPVOL(int pvolLUNo) {
		assoc_kind = 11;
		this.pvolLUNo = pvolLUNo;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj) {

		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjSIPVOL)) {
			return false;
		}

		DFViewObjSIPVOL sipvol = (DFViewObjSIPVOL) obj;

		if (pvolLUNo != sipvol.getPVOLLUNo()) {
			return false;
		}

		return true;
	}

	public int getPVOLLUNo() {
		return pvolLUNo;
	}
}
