/*
 * A DFViewObjPhysicals for the subsystem node: any two instances are equal, and its name is the
 * COMPONENT_SUBSYSTEM label whatever unit is passed.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class DFViewObjSubsystem extends DFViewObjPhysicals {

	public DFViewObjSubsystem(){
		super();
	}

	public boolean equals(DFViewObj obj){
		if(null == obj)
			return false;
		if(!(obj instanceof DFViewObjSubsystem))
			return false;
		return true;
	}

	public String getName(DFUnit unit){
		return DiskArrayUtility.getLabelStr("COMPONENT_SUBSYSTEM");
	}
}
