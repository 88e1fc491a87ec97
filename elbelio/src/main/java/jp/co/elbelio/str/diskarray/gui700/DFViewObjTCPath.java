/*
 * Tree node for one path number under assoc kind 12. Equality depends only on that number, so two
 * nodes built separately with the same pathNo match.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTCPath extends DFViewObj {
	
	private int pathNo;
	
	public DFViewObjTCPath(int pathNo) {
		super();
		this.assoc_kind = 12;
		this.pathNo = pathNo;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTCPath)) return false;
		
		DFViewObjTCPath ret = (DFViewObjTCPath)obj;
		if(pathNo != ret.getPathNo()) return false;
		
		return true;
	}
	
	public int getPathNo() {
		return this.pathNo;
	}

}
