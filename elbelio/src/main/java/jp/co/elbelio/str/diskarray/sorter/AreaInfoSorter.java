/*
 * Sorts a Vector of AreaInfo entries in place by area number or by capacity, using its own
 * ORDER_ASC and ORDER_DES flags rather than SorterBase's. Descending order comes from swapping the
 * operands inside each comparator, so any flag other than ORDER_ASC is treated as descending.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.DFUnit;

public class AreaInfoSorter{
	public static final int SORT_AREANO = 0;
	public static final int SORT_SIZE = 1;
	
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;

	/**
	 * sortType values other than SORT_AREANO and SORT_SIZE match no case, so the Vector is left
	 * unchanged.
	 */
	public static void doSort(Vector array, int sortType, int iOrderType, DFUnit df){
		switch(sortType){
			case SORT_AREANO:
				sortAreaNo(array,iOrderType);
				break;
			case SORT_SIZE:
				sortSize(array,iOrderType);
				break;

		}	
	}

	
	private static void sortAreaNo(Vector array, final int orderType)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				AreaInfo areaInfo1 = (AreaInfo)o1;
				AreaInfo areaInfo2 = (AreaInfo)o2;
				
				int iAreaNo1 = areaInfo1.getAreaNo();
				int iAreaNo2 = areaInfo2.getAreaNo();
				
				// The result is the difference of the two area numbers; area 5 against area 2
				// gives 3 ascending and -3 descending.
				if(ORDER_ASC == orderType){
					iCompared = (iAreaNo1-iAreaNo2);
				}else{
					iCompared = (iAreaNo2-iAreaNo1);
				}

				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}
	
	private static void sortSize(Vector array, final int orderType)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				AreaInfo areaInfo1 = (AreaInfo)o1;
				AreaInfo areaInfo2 = (AreaInfo)o2;

				int iAreaNo1 = areaInfo1.getAreaNo();
				int iAreaNo2 = areaInfo2.getAreaNo();

				long lCapacity1 = areaInfo1.getCapacity();
				long lCapacity2 = areaInfo2.getCapacity();
				
				// compare without narrowing the long difference to int
				if(ORDER_ASC == orderType){
					iCompared = (lCapacity1 < lCapacity2) ? -1 : ((lCapacity1 > lCapacity2) ? 1 : 0);
				}else{
					iCompared = (lCapacity2 < lCapacity1) ? -1 : ((lCapacity2 > lCapacity1) ? 1 : 0);
				}
				
				// Equal capacities fall back to area number ascending whatever the order flag.
				// With capacities 100 and 100 and areas 3 and 1, area 1 sorts first in both
				// directions.
				if(0 == iCompared){
					iCompared = iAreaNo1-iAreaNo2;
				}
				
				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}
	
	
}
