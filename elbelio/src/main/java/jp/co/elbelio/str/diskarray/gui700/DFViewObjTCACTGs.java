/*
 * Stands for the single folder of these groups: any two instances are equal, and its parent is a
 * new DFViewObjTC.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTCACTGs extends DFViewObj {

	public DFViewObjTCACTGs(){
		assoc_kind = 12;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjTCACTGs)){
			return false;
		}

		return true;
	}

	public DFViewObj getParentObj(){
		return new DFViewObjTC();
	}
}
