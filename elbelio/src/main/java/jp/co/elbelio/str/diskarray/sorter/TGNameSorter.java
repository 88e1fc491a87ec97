/*
 * Sorts an AbstractList of TGName entries in place by target number or by formatted name, each
 * through an anonymous comparator handed to Collections.sort. Any order other than ORDER_ASC sorts
 * descending, and an unknown sortType leaves the list unchanged.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TGName;

public class TGNameSorter {
	public static final int SORT_TARGET_NO = 0;
	public static final int SORT_TARGET_NAME = 1;

	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;
	
	/**
	 * Every element must be a TGName or the comparator casts throw ClassCastException.
	 */
	public static void doSort(AbstractList targets, int sortType, int order, DFUnit unit){
		switch(sortType){
			case SORT_TARGET_NO:
				sortTargetNo(targets, order, unit);
				break;
			case SORT_TARGET_NAME:
				sortTargetName(targets, order, unit);
				break;
		}
	}
	
	private static void sortTargetNo(AbstractList targets,final int orderType,DFUnit unit){
		Collections.sort(targets,new Comparator(){
			public int compare(Object target1,Object target2){
				TGName tgInfo1 = ((TGName)target1);
				TGName tgInfo2 = ((TGName)target2);
				
				int tgNo1 = tgInfo1.getTGNo();
				int tgNo2 = tgInfo2.getTGNo();
				
				// Target numbers are subtracted: ascending with 3 and 8 gives -5, so 3 comes
				// first, and descending gives 5.
				int result = 0;
				if(TGNameSorter.ORDER_ASC == orderType){
					result = tgNo1 - tgNo2;
				}else{
					result = tgNo2 - tgNo1;
				}
				return result;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortTargetName(AbstractList targets,final int orderType,DFUnit unit){
		Collections.sort(targets,new Comparator(){
			public int compare(Object target1,Object target2){
				TGName tgInfo1 = ((TGName)target1);
				TGName tgInfo2 = ((TGName)target2);
				
				String tgName1 = tgInfo1.getFormattedTGName();
				String tgName2 = tgInfo2.getFormattedTGName();
				
				// Equal formatted names return 0 with no number tie-break, so the stable
				// Collections.sort keeps their input order.
				int compareResult = 0;
				if(TGNameSorter.ORDER_ASC == orderType){
					compareResult = StringTools.compareString(tgName1, tgName2);
				}else{
					compareResult = StringTools.compareString(tgName2, tgName1);
				}
				return compareResult;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
}
