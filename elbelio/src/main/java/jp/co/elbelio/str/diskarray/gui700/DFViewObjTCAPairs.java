/*
 * Stands for the group of async pairs under assoc kind 12. It holds no state, so every instance
 * equals every other, and its parent is a fresh DFViewObjTC.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTCAPairs extends DFViewObj {
	
	public DFViewObjTCAPairs() {
		super();
		this.assoc_kind = 12;
	}
	
	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTCAPairs)) return false;
		return true;
	}
	
	public DFViewObj getParentObj() {
		return new DFViewObjTC();
	}

}
