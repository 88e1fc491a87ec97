/*
 * Sorts a list of DFAccountInfo account records in place by one of five keys that doSort selects,
 * in ascending or descending order. Every key except the user ID is paired with the two user IDs,
 * and both pairs go with the order flag to judgeData from SorterBase, whose return value is used
 * as the comparison result. When the order flag is neither ORDER_ASC nor ORDER_DES, each
 * comparator returns 0 for every pair, so the stable Collections.sort leaves the list in its
 * existing order.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFAccountInfo;

public class AccountListSorter extends SorterBase{
	
	/**
	 * Key codes for doSort; any other value matches no case and the list is not touched.
	 */
	public static final int SORT_USERID = 1;
	public static final int SORT_TYPE = 2;
	public static final int SORT_STATUS = 3;
	public static final int SORT_SESSION = 4;
	public static final int SORT_PERMISSION = 5;

	/**
	 * Picks the comparator for sortType and sorts unitList in place; the comparators cast every
	 * element to DFAccountInfo, so the list must hold nothing else.
	 */
	public static void doSort(ArrayList unitList, int sortType, int iOrderType){
		switch(sortType){
			case SORT_USERID:
				sortUserID(unitList, iOrderType);
				break;
			case SORT_TYPE:
				sortAccountType(unitList, iOrderType);
				break;
			case SORT_PERMISSION:
				sortPermission(unitList,iOrderType);
				break;
			case SORT_SESSION:
				sortSessionNum(unitList,iOrderType);
				break;
			case SORT_STATUS:
				sortAccountStatus(unitList,iOrderType);
				break;
		}
	}
	
	/**
	 * Orders by a permission string built for each account: "---" when the account has no
	 * sessions, otherwise "0" when getModifySession() is 1 and "1" for any other value. For
	 * example, an account with 2 sessions and modify session 1 gets "0", while one with 0 sessions
	 * gets "---" whatever its modify value.
	 */
	private static void sortPermission(ArrayList array, int iOrderType)
	{
		 Collections.sort(array, new Comparator(){
			 public int compare(Object obj1, Object obj2){
				 int iCompared = 0;
				 String sPer1, sPer2, sUserID1, sUserID2;
				 
				 if( 0 == ((DFAccountInfo)obj1).getNumberSession() )
				 {
					 sPer1 = "---";
				 }
				 else
				 {
					 sPer1 = Integer.toString(( 1 == ((DFAccountInfo)obj1).getModifySession() )?  0 : 1);
				 }
				 
				 if( 0 == ((DFAccountInfo)obj2).getNumberSession() )
				 {
					 sPer2 = "---";
				 }
				 else
				 {
					 sPer2 = Integer.toString(( 1 == ((DFAccountInfo)obj2).getModifySession() )?  0 : 1);
				 }
				 
				 sUserID1 = ((DFAccountInfo)obj1).getAccountBaseInfo().getUserID();
				 sUserID2 = ((DFAccountInfo)obj2).getAccountBaseInfo().getUserID();
				 
				 if(ORDER_ASC == iOrderType || ORDER_DES == iOrderType){
						iCompared = judgeData( sPer1, sPer2, sUserID1, sUserID2, iOrderType);
					}
				 return iCompared;
			 }
			 public boolean equals(Object obj) {
				 return super.equals(obj);
			}
		 });
	}
	
	/**
	 * Orders by the raw session count from getNumberSession(), with the user IDs handed to
	 * judgeData as the second pair of values.
	 */
	private static void sortSessionNum(ArrayList array, int iOrderType)
	{
		 Collections.sort(array, new Comparator(){
			 public int compare(Object obj1, Object obj2){
				 int iCompared = 0;
				 int iSession1, iSession2;
				 String sUserID1, sUserID2;
				 
				 iSession1 = ((DFAccountInfo)obj1).getNumberSession();
				 iSession2 = ((DFAccountInfo)obj2).getNumberSession();
				 sUserID1 = ((DFAccountInfo)obj1).getAccountBaseInfo().getUserID();
				 sUserID2 = ((DFAccountInfo)obj2).getAccountBaseInfo().getUserID();
				 if(ORDER_ASC == iOrderType || ORDER_DES == iOrderType){
					iCompared = judgeData( iSession1, iSession2, sUserID1, sUserID2, iOrderType);
				}
				 return iCompared;
			 }
			 public boolean equals(Object obj) {
				 return super.equals(obj);
			}
		 });
	}
	
	private static void sortAccountStatus(ArrayList array, int iOrderType)
	{
		 Collections.sort(array, new Comparator(){
			 public int compare(Object obj1, Object obj2){
				 int iCompared = 0;
				 int iStatus1, iStatus2;
				 String sUserID1, sUserID2;
				 
				 // The enable flag is multiplied by -1, so a larger enable value becomes the
				 // smaller key; flags 1 and 0 give keys -1 and 0.
				 iStatus1 = -1* ((DFAccountInfo)obj1).getAccountBaseInfo().getAccountEnable();
				 iStatus2 = -1* ((DFAccountInfo)obj2).getAccountBaseInfo().getAccountEnable();
				 sUserID1 = ((DFAccountInfo)obj1).getAccountBaseInfo().getUserID();
				 sUserID2 = ((DFAccountInfo)obj2).getAccountBaseInfo().getUserID();
				 
				 if(ORDER_ASC == iOrderType || ORDER_DES == iOrderType){
					iCompared = judgeData( iStatus1, iStatus2, sUserID1, sUserID2, iOrderType);
				}
				 return iCompared;
			 }
			 public boolean equals(Object obj) {
				 return super.equals(obj);
			}
		 });
	}
	
	private static void sortAccountType(ArrayList array, int iOrderType)
	{
		 Collections.sort(array, new Comparator(){
			 public int compare(Object obj1, Object obj2){
				 int iCompared = 0;
				 int iType1, iType2;
				 String sUserID1, sUserID2;
				 
				 // negated to reverse the natural account type order
				 iType1 = -1* ((DFAccountInfo)obj1).getAccountBaseInfo().getAccountType();
				 iType2 = -1* ((DFAccountInfo)obj2).getAccountBaseInfo().getAccountType();
				 sUserID1 = ((DFAccountInfo)obj1).getAccountBaseInfo().getUserID();
				 sUserID2 = ((DFAccountInfo)obj2).getAccountBaseInfo().getUserID();
				 
				 if(ORDER_ASC == iOrderType || ORDER_DES == iOrderType){
					iCompared = judgeData( iType1, iType2, sUserID1, sUserID2, iOrderType);					
				}
				 return iCompared;
			 }
			 public boolean equals(Object obj) {
				 return super.equals(obj);
			}
		 });
	}
	
	/**
	 * Compares user IDs alone through the three-argument judgeData overload, so there is no
	 * secondary key.
	 */
	private static void sortUserID(ArrayList array, int iOrderType)
	{
		Collections.sort(array, new Comparator()
		{
			public int compare(Object obj1, Object obj2)
			{
				int iCompared = 0;
				String sUserID1 = ((DFAccountInfo)obj1).getAccountBaseInfo().getUserID();
				String sUserID2 = ((DFAccountInfo)obj2).getAccountBaseInfo().getUserID();

				if( ORDER_ASC == iOrderType || ORDER_DES == iOrderType)
				{
					iCompared = judgeData( sUserID1, sUserID2, iOrderType );
				}
				return iCompared;
			}
			public boolean equals(Object obj)
			{
				return super.equals(obj);
			}
		});
		
	}
}
