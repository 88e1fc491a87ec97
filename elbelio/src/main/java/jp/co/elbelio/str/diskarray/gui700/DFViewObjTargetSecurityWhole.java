/*
 * Node with no state, constructor or assoc kind of its own, so any two instances are equal.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTargetSecurityWhole extends DFViewObj {

	public boolean equals(DFViewObj obj) {
		if(null == obj) return false;
		if(!(obj instanceof DFViewObjTargetSecurityWhole)) return false;

		return true;
	}
		
}
