/*
 * Sorts a list of CHAPUserObject entries in place, by table index or by user name, ascending or
 * descending. Descending order swaps the operands inside the comparator, so any flag other than
 * ORDER_ASC sorts descending. Neither key has a tie-break; because Collections.sort is stable,
 * entries with equal keys keep their prior relative order.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.CHAPUserObject;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.StringTools;

public class CHAPUserObjectSorter{

	public static final int SORT_TABLE_INDEX = 0;
	public static final int SORT_USER_NAME = 1;
	
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;

	public static void doSort(AbstractList array, int sortType, int iOrderType, DFUnit df){
		switch(sortType){
			case SORT_TABLE_INDEX:
				sortTableIndex(array,iOrderType,df);
				break;

			case SORT_USER_NAME:
				sortUserName(array,iOrderType,df);
				break;

		}
	}


	/**
	 * The result is the plain difference of the table indexes; indexes 4 and 9 give -5 ascending
	 * and 5 descending.
	 */
	private static void sortTableIndex(AbstractList array, int iOrderType, DFUnit df)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object obj1, Object obj2){
				int iCompared = 0;

				CHAPUserObject chapObj1 = (CHAPUserObject)obj1;
				CHAPUserObject chapObj2 = (CHAPUserObject)obj2;

				int iTableIndex1 = chapObj1.getTableIndex();
				int iTableIndex2 = chapObj2.getTableIndex();

				if(ORDER_ASC == iOrderType){
					iCompared = (iTableIndex1-iTableIndex2);
				}else{
					iCompared = (iTableIndex2-iTableIndex1);
				}

				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}

	/**
	 * The name order is whatever StringTools.compareString returns; descending calls it with the
	 * arguments reversed.
	 */
	private static void sortUserName(AbstractList array, int iOrderType, DFUnit df)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object obj1, Object obj2){
				int iCompared = 0;

				CHAPUserObject chapObj1 = (CHAPUserObject)obj1;
				CHAPUserObject chapObj2 = (CHAPUserObject)obj2;

				String sUserName1 = chapObj1.getUserName();
				String sUserName2 = chapObj2.getUserName();

				if(ORDER_ASC == iOrderType){
					iCompared = StringTools.compareString(sUserName1, sUserName2);
				}else{
					iCompared = StringTools.compareString(sUserName2, sUserName1);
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
