/*
 * Stands for the single pairs folder: any two instances are equal, and its parent is a new
 * DFViewObjSI.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjSIPairs extends DFViewObj {

	public DFViewObjSIPairs(){
		assoc_kind = 11;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjSIPairs)){
			return false;
		}

		return true;
	}
	
	public DFViewObj getParentObj(){
		return new DFViewObjSI();
	}
}
