/*
 * Orders ViewTargetLuBean rows for a sortable LU table. compare picks a helper from the column id.
 * Every helper except doCompareLun compares its field through the bean, then breaks ties by HLUN
 * and, if still tied, by LUN. Two rows therefore compare equal only when the chosen field, HLUN
 * and LUN all compare equal. Direction is applied once, at the end of compare, by negating the
 * helper's result.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLuBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class TargetLuComparator extends AbstractComparator {
	
	// Table_Title(Key) 
	private static final String HLUN = "hLun";		// HLUN
	private static final String LUN = "lun";		// LUN
	private static final String MAP = "mappingGuard";		// MAPPING GUARD
	private static final String CAPA = "capacity";	// CAPACITY
	private static final String RGN = "rgNo";		// RG No.
	private static final String RAIDLV = "raidLV";	// RAID LEVEL
	private static final String DRIVE = "type";		// DRIVE TYPE
	private static final String STATUS = "status";	// STATUS
	
	public TargetLuComparator(SortCondition args) throws IllegalArgumentException {
		super(args);
	}
	
	/**
	 * Column ids must match the keys above exactly as written. An unmatched id leaves result at 0, so
	 * every pair compares equal.
	 */
	public int compare(Object args0, Object args1){
		int result = 0;
		ViewTargetLuBean target0 = (ViewTargetLuBean)args0;
		ViewTargetLuBean target1 = (ViewTargetLuBean)args1;
		
		//Table_Title
		if(isEquals(super.getColumnId(), HLUN)){
			result = doCompareHlun(target0,target1);
		}else if(isEquals(super.getColumnId(), LUN)){
			result = doCompareLun(target0,target1);
		}else if(isEquals(super.getColumnId(),MAP)){
			result = doCompareMappingGuard(target0,target1);
		}else if(isEquals(super.getColumnId(),CAPA)){
			result = doCompareCapacity(target0,target1);
		}else if(isEquals(super.getColumnId(),RGN)){
			result = doCompareRgNo(target0,target1);
		}else if(isEquals(super.getColumnId(),RAIDLV)){
			result = doCompareRaidLV(target0,target1);
		}else if(isEquals(super.getColumnId(),DRIVE)){
			result = doCompareDrive(target0,target1);
		}else if(isEquals(super.getColumnId(),STATUS)){
			result = doCompareStatus(target0,target1);
		}
		
		// Negation reverses the tie-breakers too: in a descending capacity sort with equal
		// capacities, HLUN 2 against 5 gives a negative helper result, which becomes positive, so
		// the HLUN 5 row comes first.
		return (super.isASC() ? result : -result);
	}

	/**
	 * This is the shared fallback chain for the other helpers: HLUN first, then LUN only when the
	 * HLUN comparison returns 0; for example, equal HLUNs with LUN 10 against 3 are decided by the
	 * LUN comparison.
	 */
	private int doCompareHlun(ViewTargetLuBean target0,ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareHlun(target1);
		if(result == 0){
			result = target0.doCompareLun(target1);
		}
		return result;
	}

	/**
	 * LUN is compared alone, with no further tie-breaker.
	 */
	private int doCompareLun(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		return target0.doCompareLun(target1);
	}

	private int doCompareMappingGuard(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareMappingGuard(target1);
		if(result == 0){
			result = doCompareHlun(target0,target1);
		}
		return result;
	}

	private int doCompareCapacity(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareCapacity(target1);
		if(result == 0){
			result = doCompareHlun(target0,target1);
		}
		return result;
	}

	private int doCompareRgNo(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareRgNo(target1);
		if(result == 0){
			result = doCompareHlun(target0,target1);
		}
		return result;
	}

	private int doCompareRaidLV(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareRaidLV(target1);
		if(result == 0){
			result = doCompareHlun(target0,target1);
		}
		return result;
	}

	private int doCompareDrive(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareDrive(target1);
		if(result == 0){
			result = doCompareHlun(target0,target1);
		}
		return result;
	}

	private int doCompareStatus(ViewTargetLuBean target0, ViewTargetLuBean target1) {
		int result = 0;
		result = target0.doCompareStatus(target1);
		if(result == 0){
			result = doCompareHlun(target0,target1);
		}
		return result;
	}
}
