/*
 * Orders ViewVVolInfoBean rows by VVol LUN or by total capacity. Capacity ties fall back to the
 * VVol number comparison, and compare negates the result for descending order.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewVVolInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * VVol情報を降順、昇順
 */
public class VVolComparator extends AbstractComparator {
	
	// Table_Title(Key) 
	private static final String VVOLNO = "vvolLUN";
	private static final String ALLCAPACITY = "allCapacity";

	/**
	 * コンストラクタ
	 * @see AbstractComparator#AbstractComparator(SortCondition)
	 */
	public VVolComparator(SortCondition args) throws IllegalArgumentException {
		super(args);	
	}
	
	public int compare(Object args0, Object args1){
		int result = 0;
		ViewVVolInfoBean vvol0 = (ViewVVolInfoBean)args0;
		ViewVVolInfoBean vvol1 = (ViewVVolInfoBean)args1;
		
		// Table_Title(Key)
		if(isEquals(super.getColumnId(), VVOLNO)){
			result = doCompareVVolNo(vvol0, vvol1);
		}else if(isEquals(super.getColumnId(), ALLCAPACITY)){
			result = doCompareAllCapacity(vvol0, vvol1);
		}
		
		return (super.isASC() ? result : -result);
	}
	
	private int doCompareVVolNo(ViewVVolInfoBean vvol0,ViewVVolInfoBean vvol1) {
		return vvol0.doCompareVVolNo(vvol1);
	}
	
	private int doCompareAllCapacity(ViewVVolInfoBean vvol0,ViewVVolInfoBean vvol1) {
		int ret = 0;
		ret = vvol0.doCompareAllCapacity(vvol1);
		if(ret == 0){
			// Volumes of equal capacity are ordered by VVol number; in a descending sort that
			// fallback is reversed as well, so the higher number comes first.
			ret = doCompareVVolNo(vvol0, vvol1);
		}
		return ret;
	}

}
