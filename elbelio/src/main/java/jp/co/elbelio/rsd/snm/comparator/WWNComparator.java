/*
 * Sorts WWNBean table rows by the column named in the SortCondition: WWN name, port name, port
 * number name or status. compare hands the pair to one private comparison per column, and
 * descending order negates that result. Name and status ties fall back to the port-number-name
 * comparison, which then falls back to port name. The port-name comparison falls back to port
 * number name, so the two port fields act as each other's tie-breakers.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * WWN情報を降順、昇順
 */
public class WWNComparator extends AbstractComparator {
	
	// Table_Title(Key) 
	private static final String WNAME = "wname";
	private static final String PORTNAME = "portName";
	private static final String PORTNONAME = "portNoName";
	private static final String STATUS = "status";

	public WWNComparator(SortCondition args) throws IllegalArgumentException {
		super(args);	
	}
	
	/**
	 * A column id matching none of the keys gives 0 for every pair. Descending order negates the
	 * whole result, tie-breakers included.
	 */
	public int compare(Object args0, Object args1){
		int result = 0;
		WWNBean wwn0 = (WWNBean)args0;
		WWNBean wwn1 = (WWNBean)args1;
		
		// Table_Title(Key)
		if(isEquals(super.getColumnId(), WNAME)){
			result = doCompareWname(wwn0, wwn1);
		}else if(isEquals(super.getColumnId(), PORTNAME)){
			result = doComparePortName(wwn0, wwn1);
		}else if(isEquals(super.getColumnId(), PORTNONAME)){
			result = doComparePortNoName(wwn0,wwn1);
		}else if(isEquals(super.getColumnId(), STATUS)){
			result = doCompareStatus(wwn0,wwn1);
		}
		
		return (super.isASC() ? result : -result);
	}
	
	/** wwn Name comparator */
	private int doCompareWname(WWNBean wwn0,WWNBean wwn1) {
		int ret = 0;
		ret = wwn0.doCompareWname(wwn1);
		if(ret == 0){
			// This calls the private method rather than the bean's, so rows with equal names and
			// equal port number names are then ordered by port name.
			ret = doComparePortNoName(wwn0, wwn1);
		}
		return ret;
	}
	
	/** Port Name comparator */
	private int doComparePortName(WWNBean wwn0,WWNBean wwn1) {
		int ret = 0;
		ret = wwn0.doComparePortName(wwn1);
		if(ret == 0){
			ret = wwn0.doComparePortNoName(wwn1);
		}
		return ret;
	}
	
	/** Port_No Name comparator */
	private int doComparePortNoName(WWNBean wwn0,WWNBean wwn1) {
		int ret = 0;
		ret = wwn0.doComparePortNoName(wwn1);
		if(ret == 0){
			// When both port number name and port name are equal, the comparison returns 0 and the
			// two rows count as equal.
			ret = wwn0.doComparePortName(wwn1);
		}
		return ret;
	}
	
	/** Status comparator */
	private int doCompareStatus(WWNBean wwn0,WWNBean wwn1) {
		int ret = 0;
		ret = wwn0.doCompareStatus(wwn1);
		if(ret == 0){
			// Rows with equal status go through the same port-number-then-port-name chain as name
			// ties.
			ret = doComparePortNoName(wwn0, wwn1);
		}
		return ret;
	}

}
