/*
 * Sorts ComponentsTrayBean table rows by the column named in the SortCondition, either tray name
 * or tray status, in ascending or descending order. compare picks the matching private comparison,
 * and descending order negates its result. A status comparison that ties falls back to the name
 * comparison.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ComponentsTrayBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * ドライブtray情報を降順、昇順
 */
public class TrayComparator extends AbstractComparator {
	
	// Table_Title(Key) 
	private static final String TRAY_NAME = "trayName";
	private static final String TRAY_STATUS = "trayStatus";

	public TrayComparator(SortCondition args) throws IllegalArgumentException {
		super(args);	
	}
	
	/**
	 * A column id matching neither key leaves result at 0, so every pair compares equal.
	 */
	public int compare(Object args0, Object args1){
		int result = 0;
		ComponentsTrayBean tray0 = (ComponentsTrayBean)args0;
		ComponentsTrayBean tray1 = (ComponentsTrayBean)args1;
		
		// Table_Title(Key)
		if(isEquals(super.getColumnId(), TRAY_NAME)){
			result = doCompareTrayName(tray0, tray1);
		}else if(isEquals(super.getColumnId(), TRAY_STATUS)){
			result = doCompareTrayStatus(tray0, tray1);
		}
		
		// Descending order is done by negating the result, so the private comparisons only need to
		// give ascending order.
		return (super.isASC() ? result : -result);
	}
	
	/** trayName comparator */
	private int doCompareTrayName(ComponentsTrayBean tray0,ComponentsTrayBean tray1) {
		int ret = 0;
		ret = tray0.doCompareTrayName(tray1);
		return ret;
	}
	
	/** trayStatus comparator */
	private int doCompareTrayStatus(ComponentsTrayBean tray0,ComponentsTrayBean tray1) {
		int ret = 0;
		ret = tray0.doCompareTrayStatus(tray1);
		// Trays with equal status are ordered by name. Because compare negates the whole result,
		// descending order reverses this tie-breaker too.
		if(ret == 0){
			ret = doCompareTrayName(tray0,tray1);
		}
		return ret;
	}

}
