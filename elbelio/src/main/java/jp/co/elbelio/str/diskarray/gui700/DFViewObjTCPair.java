/*
 * Wraps one TrueCopyLuInfo as a tree node tagged with assoc kind 12. Two such nodes are equal when
 * their wrapped infos report the same LU number, regardless of other fields.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.TrueCopyLuInfo;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTCPair extends DFViewObj {
	
	private TrueCopyLuInfo pairInfo;
	
	public DFViewObjTCPair(TrueCopyLuInfo pairInfo) {
		super();
		this.assoc_kind = 12;
		this.pairInfo = pairInfo;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTCPair)) return false;
		DFViewObjTCPair ret = (DFViewObjTCPair)obj;
		// pairInfo must be non-null on both sides, since getLUNo is called on each.
		if(pairInfo.getLUNo() != ret.getPairInfo().getLUNo()) return false;
		return true;
	}
	
	public TrueCopyLuInfo getPairInfo() {
		return this.pairInfo;
	}
}
