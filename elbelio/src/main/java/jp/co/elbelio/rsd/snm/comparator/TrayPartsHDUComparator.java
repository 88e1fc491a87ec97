/*
 * Orders TrayPartsHDUBean rows for a drive table by the chosen column. The unit and HDU numbers
 * serve as tie-breakers: the drive type, capacity, type/capacity and status sorts fall back to
 * unit then HDU. The HDU sort falls back to unit, and the unit sort falls back to HDU. compare
 * negates the final result when the order is not ascending, so the tie-breakers are reversed along
 * with the main key.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class TrayPartsHDUComparator extends AbstractComparator {
	
	// Table_Title(Key) 
	private static final String HDU = "HDU";
	private static final String UNIT = "Unit";
	/**
	 * "DriveTypeCapacity" and "DriveType" are separate keys with separate helpers, so the combined
	 * column and the type-only column sort through different bean methods.
	 */
	private static final String DRIVE_TYPE_CAPACITY = "DriveTypeCapacity";
	private static final String DRIVE_TYPE = "DriveType";
	private static final String DRIVE_CAPACITY = "DriveCapacity";
	private static final String DRIVE_STATUS = "Status";
	
	public TrayPartsHDUComparator(SortCondition args) throws IllegalArgumentException {
		super(args);
	}
	
	public int compare(Object args0, Object args1){
		int result = 0;
		TrayPartsHDUBean trPartsHdu0 = (TrayPartsHDUBean)args0;
		TrayPartsHDUBean trPartsHdu1 = (TrayPartsHDUBean)args1;
		
		//Table_Title
		if(isEquals(super.getColumnId(), HDU)){
			result = doCompareHduNo(trPartsHdu0,trPartsHdu1);
		}else if(isEquals(super.getColumnId(), UNIT)){
			result = doCompareUnitNo(trPartsHdu0,trPartsHdu1);
		}else if(isEquals(super.getColumnId(),DRIVE_TYPE)){
			result = doCompareDriveType(trPartsHdu0,trPartsHdu1);
		}else if(isEquals(super.getColumnId(),DRIVE_TYPE_CAPACITY)){
			result = doCompareDriveTypeCapacity(trPartsHdu0,trPartsHdu1);
		}else if(isEquals(super.getColumnId(),DRIVE_CAPACITY)){
			result = doCompareDriveCapacity(trPartsHdu0,trPartsHdu1);
		}else if(isEquals(super.getColumnId(),DRIVE_STATUS)){
			result = doCompareDriveStatus(trPartsHdu0,trPartsHdu1);
		}
		
		return (super.isASC() ? result : -result);
	}
	
	/**
	 * Drive Capacity をソート
	 * Unit -> HDUソート
	 * @param hdu0
	 * @param hdu1
	 */
	private int doCompareDriveCapacity(TrayPartsHDUBean hdu0,TrayPartsHDUBean hdu1) {
		int ret = 0;
		ret = hdu0.doCompareDriveCapacity(hdu1);
		if(ret == 0){
			// For example, two drives with equal capacity in units 0 and 1 are ordered by unit, so
			// in ascending order the unit 0 drive comes first, and HDU decides only if the units
			// match too.
			ret = doCompareUnitNo(hdu0,hdu1);
		}
		return ret;
	}
	
	/**
	 * Drive TYPE / Capacity をソート
	 * Unit -> HDUソート
	 * @param hdu0
	 * @param hdu1
	 */
	private int doCompareDriveTypeCapacity(TrayPartsHDUBean hdu0,TrayPartsHDUBean hdu1) {
		int ret = 0;
		ret = hdu0.doCompareDriveTypeCapacity(hdu1);
		if(ret == 0){
			ret = doCompareUnitNo(hdu0,hdu1);
		}
		return ret;
	}
	
	/**
	 * Drive STATUS をソート
	 * Unit -> HDUソート
	 * @param hdu0
	 * @param hdu1
	 */
	private int doCompareDriveStatus(TrayPartsHDUBean hdu0,TrayPartsHDUBean hdu1) {
		int ret = 0;
		ret = hdu0.doCompareDriveStatus(hdu1);
		if(ret == 0){
			ret = doCompareUnitNo(hdu0,hdu1);
		}
		return ret;
	}
	
	/**
	 * Drive TYPE をソート
	 * Unit -> HDUソート
	 * @param hdu0
	 * @param hdu1
	 */
	private int doCompareDriveType(TrayPartsHDUBean hdu0,TrayPartsHDUBean hdu1) {
		int ret = 0;
		ret = hdu0.doCompareDriveType(hdu1);
		if(ret == 0){
			ret = doCompareUnitNo(hdu0,hdu1);
		}
		return ret;
	}
	
	/**
	 * HDUをソート
	 * HDU -> Unitソート
	 * @param hdu0
	 * @param hdu1
	 */
	private int doCompareHduNo(TrayPartsHDUBean hdu0,TrayPartsHDUBean hdu1) {
		int ret = 0;
		ret = hdu0.doCompareHduNo(hdu1);
		if(ret == 0){
			// The bean's unit comparison is called directly instead of the doCompareUnitNo helper,
			// because that helper would compare HDU again before returning.
			ret = hdu0.doCompareUnitNo(hdu1);
		}
		return ret;
	}
	
	/**
	 * Unitをソート
	 * Unit -> HDUソート
	 * @param hdu0
	 * @param hdu1
	 */
	private int doCompareUnitNo(TrayPartsHDUBean hdu0,TrayPartsHDUBean hdu1) {
		int ret = 0;
		ret = hdu0.doCompareUnitNo(hdu1);
		if(ret == 0){
			// The bean's HDU comparison is called directly for the same reason, so unit and HDU
			// are each compared once.
			ret = hdu0.doCompareHduNo(hdu1);
		}
		return ret;
	}
}
