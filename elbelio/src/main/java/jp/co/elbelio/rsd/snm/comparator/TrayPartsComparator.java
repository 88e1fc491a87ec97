/*
 * Orders TrayPartsBean rows by the sort column. Status sorts fall back to type and then ID, and
 * type sorts fall back to ID. compare negates the final result for descending order, and that
 * reversal covers the tie-breakers as well.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.TrayPartsBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * TrayPartsのソート
 */
public class TrayPartsComparator extends AbstractComparator {
	
	// table Title(key) 
	private static final String TRAY_PARTS_ID = "trayPartsID";				// trayParts ID
	private static final String TRAY_PARTS_TYPE = "trayPartsType";		// trayParts TYPE
	private static final String TRAY_PARTS_STATUS = "trayPartsStatus";	// trayParts STATUS

	/**
	 * コンストラクタ
	 * @see AbstractComparator#AbstractComparator(SortCondition)
	 */
	public TrayPartsComparator(SortCondition args) throws IllegalArgumentException {
		super(args);	
	}
	
	public int compare(Object args0, Object args1){
		int result = 0;
		TrayPartsBean trParts0 = (TrayPartsBean)args0;
		TrayPartsBean trParts1 = (TrayPartsBean)args1;
		
		// Table_Title(Key)
		if(isEquals(super.getColumnId(), TRAY_PARTS_ID)){
			result = doCompareTrayPartsType(trParts0, trParts1);
		}else if(isEquals(super.getColumnId(), TRAY_PARTS_TYPE)){
			result = doCompareTrayPartsType(trParts0, trParts1);
		}else if(isEquals(super.getColumnId(), TRAY_PARTS_STATUS)){
			result = doCompareTrayPartsStatus(trParts0, trParts1);
		}
		
		return (super.isASC() ? result : -result);
	}
	
	/**
	 * trayPartsの TYPE をソート
	 * trayPartsのIDをソート
	 * @param trParts0
	 * @param trParts1
	 */
	private int doCompareTrayPartsType(TrayPartsBean trParts0,TrayPartsBean trParts1) {
		int ret = 0;
		ret = trParts0.doCompareTrayPartsType(trParts1);
		// The ID is used only on a type tie, so parts of the same type still get a fixed order.
		if(ret == 0){
			ret = trParts0.doCompareTrayPartsID(trParts1);
		}
		return ret;
	}
	
	/**
	 * trayPartsの STATUS をソート
	 * trayPartsのTYPE -> IDをソート
	 * @param trParts0
	 * @param trParts1
	 */
	private int doCompareTrayPartsStatus(TrayPartsBean trParts0,TrayPartsBean trParts1) {
		int ret = 0;
		ret = trParts0.doCompareTrayPartsStatus(trParts1);
		if(ret == 0){
			// Reusing doCompareTrayPartsType here gives the three-level chain status, then type,
			// then ID.
			ret = doCompareTrayPartsType(trParts0,trParts1);
		}
		return ret;
	}

}
