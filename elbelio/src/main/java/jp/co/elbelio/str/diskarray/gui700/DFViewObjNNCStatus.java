/*
 * Identifies the status view of one unit by its number, so two such objects count as the same
 * display object only when nnc_no matches. The object holds no other state.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjNNCStatus extends DFViewObj {

	private int nnc_no;
	
	public DFViewObjNNCStatus(int nnc_no){
		this.nnc_no = nnc_no;
	}

	
	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjNNCStatus)){
			return false;
		}
		
		DFViewObjNNCStatus status = (DFViewObjNNCStatus)obj;
		
		if (nnc_no != status.getNNCNo()){
			return false;
		}

		return true;
	}

	public int getNNCNo(){
		return nnc_no;
	}
}
