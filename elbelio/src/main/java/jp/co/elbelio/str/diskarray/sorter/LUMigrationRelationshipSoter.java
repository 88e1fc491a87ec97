/*
 * Sorts a list of LUMigrationRelationshipObject rows in place, by either the medium LU or the
 * inside LU number, in ascending or descending order. doSort picks the column, and each private
 * method runs Collections.sort with a comparator. That comparator passes the single int key and
 * the order to the inherited judgeData, with no second key.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.lumigration.LUMigrationRelationshipObject;

public class LUMigrationRelationshipSoter extends SorterBase{

	/**
	 * Column codes here start at 0, unlike the pair and reservation migration sorters, whose codes
	 * start at 1.
	 */
	public static final int SORT_MEDIUM_LU = 0;

	public static final int SORT_INSIDE_LU = 1;

	/**
	 * ソート呼び出し
	 * @param listSet ソート対象のListオブジェクト
	 * @param sortKind 列名
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	public static void doSort( ArrayList listSet, int sortKind, int iOrderType){
		// Any sortKind other than 0 or 1 leaves the list untouched.
		switch( sortKind){
		case SORT_MEDIUM_LU:
			sortMediumLU( listSet, iOrderType);
			break;
		case SORT_INSIDE_LU:
			sortInsideLU( listSet, iOrderType);
			break;
		}
	}
	
	/**
	 * MediumLUでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortMediumLU(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iMediumLU1 = ( (LUMigrationRelationshipObject)o1).getMediumLU();
			    int iMediumLU2 = ( (LUMigrationRelationshipObject)o2).getMediumLU();
			    
				int res = 0;
				
				// When the order value is not ORDER_ASC or ORDER_DES, every compare returns 0, so
				// the stable Collections.sort keeps the rows in their prior relative order.
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(iMediumLU1, iMediumLU2, iOrderType);
				}
				return res;
			}

			@Override
			public boolean equals(Object obj){
				return super.equals(obj);
			}
			
		});
		
	}

	/**
	 * InsideLUでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortInsideLU(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iInsideLU1 = ( (LUMigrationRelationshipObject)o1).getInsideLU();
			    int iInsideLU2 = ( (LUMigrationRelationshipObject)o2).getInsideLU();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(iInsideLU1, iInsideLU2, iOrderType);
				}
				return res;
			}

			@Override
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
		
	}
	
}
