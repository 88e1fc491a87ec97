/*
 * Wraps one TrueCopyAsyncLuInfo as a tree node tagged with assoc kind 12. Two such nodes are equal
 * when their wrapped infos report the same LU number, whatever else in the infos differs.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.TrueCopyAsyncLuInfo;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTCAPair extends DFViewObj {
	
	private TrueCopyAsyncLuInfo pairInfo;
	
	public DFViewObjTCAPair(TrueCopyAsyncLuInfo pairInfo) {
		super();
		this.assoc_kind = 12;
		this.pairInfo = pairInfo;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTCAPair)) return false;
		DFViewObjTCAPair ret = (DFViewObjTCAPair)obj;
		// pairInfo must be non-null on both sides, since getLUNo is called on each.
		if(pairInfo.getLUNo() != ret.getPairInfo().getLUNo()) return false;
		return true;
	}
	
	public TrueCopyAsyncLuInfo getPairInfo() {
		return this.pairInfo;
	}
}
