/*
 * Identifies one group by ctg_No, with assoc_kind 12, and carries a TrueCopyAsyncCTGCTLInfo for
 * callers to read. Equality uses only ctg_No, so two objects with the same number but different
 * info objects are equal.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.TrueCopyAsyncCTGCTLInfo;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTCACTG extends DFViewObj {

	private int ctg_No;
	private TrueCopyAsyncCTGCTLInfo ctgCtlInfo;
	
	public DFViewObjTCACTG(int ctg_No, TrueCopyAsyncCTGCTLInfo ctgCtlInfo){
		assoc_kind = 12;
		this.ctg_No = ctg_No;
		this.ctgCtlInfo = ctgCtlInfo;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjTCACTG)){
			return false;
		}

		DFViewObjTCACTG tcactg = (DFViewObjTCACTG)obj;
		
		if (ctg_No != tcactg.getCTGNo()){
			return false;
		}

		return true;
	}

	public TrueCopyAsyncCTGCTLInfo getCTGCTLInfo(){
		return ctgCtlInfo;
	}

	public int getCTGNo(){
		return ctg_No;
	}
}
