/*
 * Sorts a list of RoleColObject entries in place by role name, passing the names, the role indexes
 * and the order flag to SorterBase.judgeData. SORT_ROLE is the only key, so any other sortType
 * leaves the list unchanged.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.accountmanager.RoleColObject;

public class AccountRoleSorter extends SorterBase{

	public static final int SORT_ROLE = 0;
	
	public static void doSort(ArrayList unitList, int sortType, int iOrderType){
		switch(sortType){
			case SORT_ROLE:
				sortRole(unitList,iOrderType);
				break;				
		}
	}
	
	/**
	 * The name is the first pair and the role index the second, the opposite of AccountListSorter,
	 * where the user ID comes second. An order flag other than ORDER_ASC or ORDER_DES makes every
	 * comparison 0.
	 */
	private static void sortRole(ArrayList array, int iOrderType)
	{
		Collections.sort(array, new Comparator()
		{
			public int compare(Object obj1, Object obj2)
			{
				int iCompared = 0;
				int iRoleIndex1 = ((RoleColObject)obj1).getRoleIndex();
				int iRoleIndex2 = ((RoleColObject)obj2).getRoleIndex();
				String sName1 = ((RoleColObject)obj1).getRoleName();
				String sName2 = ((RoleColObject)obj2).getRoleName();

				if( ORDER_ASC == iOrderType || ORDER_DES == iOrderType)
				{
					iCompared = judgeData( sName1, sName2, iRoleIndex1, iRoleIndex2, iOrderType);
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
