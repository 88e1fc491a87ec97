/*
 * View object for one partition, keyed by a partition number. Equality compares only that number,
 * and getParentObj returns a new DFViewObjCP as the enclosing object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * CPD[Cache Partition]ビュー上で選択された要素を扱うクラス。<br>
 */
public class DFViewObjCPPrt extends DFViewObj {
	private int prtNo;
	
	public DFViewObjCPPrt(int prt_no) {
		assoc_kind = 14;
		
		prtNo = prt_no;
	}

	
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjCPPrt)) {
			return false;
		}
		
		if (((DFViewObjCPPrt)vobj).getPartitionNo() != prtNo) {
			return false;
		}
		
		return true;
	}
	
	public int getPartitionNo() {
		return prtNo;
	}
	
	public DFViewObj getParentObj() {
		return new DFViewObjCP();
	}
	
}
