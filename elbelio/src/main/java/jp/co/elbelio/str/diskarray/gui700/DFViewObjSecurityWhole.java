/*
 * Stands for the whole security entry and has no fields of its own, so any two instances are
 * equal; the constructor does not set assoc_kind.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjSecurityWhole extends DFViewObj{

	public DFViewObjSecurityWhole(){
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjSecurityWhole)){
			return false;
		}
		
		return true;
	}

}
