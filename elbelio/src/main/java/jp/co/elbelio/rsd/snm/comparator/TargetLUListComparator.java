/*
 * Orders ViewTargetLogicalUnitBean rows for a table sorted on one column. compare reads the column
 * id and the direction from AbstractComparator and picks the matching bean comparison through a
 * chain of checks. It flips the sign when the order is not ascending. Each private helper passes
 * the pair straight to the bean method of the same name with no tie-breaker, so rows that are
 * equal on the chosen column keep whatever relative order the sort algorithm gives them.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class TargetLUListComparator extends AbstractComparator {
	
	// Table_Title(Key) 
	private static final String USER_HLUN = "hlun";
	private static final String PORT_LUN = "lun";
	private static final String PORT_MIG_GUARD = "guard";
	private static final String PORT_CAPACITY = "capacity";
	private static final String PORT_RAIDGROUP = "raidGroup";
	private static final String PORT_RAIDLEVEL = "raidLevel";
	private static final String PORT_DRIVETYPE = "driveType";
	private static final String PORT_STATUS = "status";

	public TargetLUListComparator(SortCondition args) throws IllegalArgumentException {
		super(args);	
	}
	
	/**
	 * Both arguments must be ViewTargetLogicalUnitBean, or the cast throws ClassCastException. A
	 * column id matching none of the keys leaves result at 0, so every pair compares equal.
	 */
	public int compare(Object args0, Object args1){
		int result = 0;
		ViewTargetLogicalUnitBean Target0 = (ViewTargetLogicalUnitBean)args0;
		ViewTargetLogicalUnitBean Target1 = (ViewTargetLogicalUnitBean)args1;
		
		// Table_Title(Key)
		if(isEquals(super.getColumnId(), USER_HLUN)){
			result = doCompareHlun(Target0, Target1);
		}else if(isEquals(super.getColumnId(),PORT_LUN)){
			result = doCompareLun(Target0, Target1);
		}else if(isEquals(super.getColumnId(), PORT_MIG_GUARD)){
			result = doCompareMippingGuard(Target0, Target1);
		}else if(isEquals(super.getColumnId(), PORT_CAPACITY)){
			result = doCompareCapacity(Target0, Target1);
		}else if(isEquals(super.getColumnId(), PORT_RAIDGROUP)){
			result = doCompareRaidGroup(Target0, Target1);
		}else if(isEquals(super.getColumnId(), PORT_RAIDLEVEL)){
			result = doCompareRaidLevel(Target0, Target1);
		}else if(isEquals(super.getColumnId(), PORT_DRIVETYPE)){
			result = doCompareDriveType(Target0, Target1);
		}else if(isEquals(super.getColumnId(), PORT_STATUS)){
			result = doCompareStatus(Target0, Target1);
		}
		
		// The direction is applied only here, after the helper has run, so the helpers return
		// ascending order; for example, a helper result of 3 becomes -3 when isASC is false.
		return (super.isASC() ? result : -result);
	}

	private int doCompareStatus(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareStatus(t1);
	}
	
	private int doCompareDriveType(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareDriveType(t1);
	}
	
	private int doCompareRaidLevel(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareRaidLevel(t1);
	}
	
	private int doCompareRaidGroup(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareRaidGroup(t1);
	}
	
	private int doCompareMippingGuard(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareMippingGuard(t1);
	}
	
	private int doCompareCapacity(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareCapacity(t1);
	}
	
	/**
	 * The HLUN order comes wholly from the bean; unlike TargetLuComparator, there is no LUN
	 * fallback here.
	 */
	private int doCompareHlun(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareHlun(t1);
	}
	
	private int doCompareLun(ViewTargetLogicalUnitBean t0,ViewTargetLogicalUnitBean t1) {
		return t0.doCompareLun(t1);
	}
	
}
