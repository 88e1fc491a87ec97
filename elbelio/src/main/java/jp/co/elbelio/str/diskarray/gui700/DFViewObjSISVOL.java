/*
 * Identifies a secondary volume entry by both its primary and its secondary LU number, with
 * assoc_kind 11. Equality needs both numbers to match. The same secondary number under two
 * primaries therefore gives two distinct objects.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjSISVOL extends DFViewObj {

	private int pvolLUNo;
	private int svolLUNo;

	public DFViewObjSISVOL(int pvolLUNo, int svolLUNo) {
		assoc_kind = 11;
		this.pvolLUNo = pvolLUNo;
		this.svolLUNo = svolLUNo;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj) {

		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjSISVOL)) {
			return false;
		}

		DFViewObjSISVOL sisvol = (DFViewObjSISVOL) obj;

		if (pvolLUNo != sisvol.getPVOLLUNo()) {
			return false;
		}
		if (svolLUNo != sisvol.getSVOLLUNo()) {
			return false;
		}

		return true;
	}

	public int getPVOLLUNo() {
		return pvolLUNo;
	}

	public int getSVOLLUNo() {
		return svolLUNo;
	}
}
