/*
 * Sorts a list of InitiatorObject entries in place by table index, iSCSI name or initiator name,
 * ascending or descending. String keys go through StringTools.compareString, except the tie-break
 * in sortTargetNo, which uses String.compareToIgnoreCase. Descending order swaps the operands, so
 * any flag other than ORDER_ASC sorts descending, while tie-breaks run ascending regardless of the
 * flag.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.InitiatorObject;
import jp.co.elbelio.str.diskarray.StringTools;

public class InitiatorObjectSorter{

	public static final int SORT_TABLE_INDEX =  0;
	public static final int SORT_ISCSI_NAME = 1;
	public static final int SORT_INITIATOR_NAME = 2;
	public static final int SORT_TARGET_NO = 3; 
	
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;

	/**
	 * An unrecognised sortType matches no case and the list keeps its existing order.
	 */
	public static void doSort(AbstractList array, int sortType, int iOrderType, DFUnit df ){
		switch(sortType){
			case SORT_TABLE_INDEX:
				sortTableIndex(array,iOrderType,df);
				break;

			case SORT_ISCSI_NAME:
				sortISCSIName(array,iOrderType,df);
				break;
			case SORT_INITIATOR_NAME:
				sortInitiatorName(array,iOrderType,df);
				break;
			case SORT_TARGET_NO:
				sortTargetNo(array,iOrderType,df);
				break;

		}
	}


	/**
	 * The result is the plain index difference with no tie-break; entries with equal indexes keep
	 * their prior relative order because Collections.sort is stable.
	 */
	private static void sortTableIndex(AbstractList array, int iOrderType, DFUnit df)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object obj1, Object obj2){
				int iCompared = 0;

				InitiatorObject initiatorObj1 = (InitiatorObject)obj1;
				InitiatorObject initiatorObj2 = (InitiatorObject)obj2;

				int iTableIndex1 = initiatorObj1.getTableIndex();
				int iTableIndex2 = initiatorObj2.getTableIndex();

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
	 * There is no secondary key, so equal iSCSI names keep their previous relative order.
	 */
	private static void sortISCSIName(AbstractList array, int iOrderType, DFUnit df)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object obj1, Object obj2){
				int iCompared = 0;

				InitiatorObject initiatorObj1 = (InitiatorObject)obj1;
				InitiatorObject initiatorObj2 = (InitiatorObject)obj2;

				String sISCSIName1 = initiatorObj1.getISCSIName();
				String sISCSIName2 = initiatorObj2.getISCSIName();

				if(ORDER_ASC == iOrderType){
					iCompared = StringTools.compareString(sISCSIName1, sISCSIName2);
				}else{
					iCompared = StringTools.compareString(sISCSIName2, sISCSIName1);
				}

				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}

	private static void sortInitiatorName(AbstractList array, int iOrderType, DFUnit df)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object obj1, Object obj2){
				int iCompared = 0;

				InitiatorObject initiatorObj1 = (InitiatorObject)obj1;
				InitiatorObject initiatorObj2 = (InitiatorObject)obj2;

				String sInitiatorName1 = initiatorObj1.getInitiatorName();
				String sInitiatorName2 = initiatorObj2.getInitiatorName();

				if(ORDER_ASC == iOrderType){
					iCompared = StringTools.compareString(sInitiatorName1, sInitiatorName2);
				}else{
					iCompared = StringTools.compareString(sInitiatorName2, sInitiatorName1);
				}
				// Equal initiator names are then ordered by iSCSI name ascending even when the
				// primary order is descending. Two entries with the same initiator name therefore
				// come out in the same iSCSI-name order whichever direction was asked for.
				if(0 == iCompared){
					sInitiatorName1 = initiatorObj1.getISCSIName();
					sInitiatorName2 = initiatorObj2.getISCSIName();
					
					iCompared = StringTools.compareString(sInitiatorName1, sInitiatorName2);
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
	 * Uses the table index as the primary key, as sortTableIndex does, and adds an iSCSI-name
	 * tie-break.
	 */
	private static void sortTargetNo(AbstractList array, int iOrderType, DFUnit df)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object obj1, Object obj2){
				int iCompared = 0;

				InitiatorObject initiatorObj1 = (InitiatorObject)obj1;
				InitiatorObject initiatorObj2 = (InitiatorObject)obj2;

				int iTableIndex1 = initiatorObj1.getTableIndex();
				int iTableIndex2 = initiatorObj2.getTableIndex();

				if(ORDER_ASC == iOrderType){
					iCompared = (iTableIndex1-iTableIndex2);
				}else{
					iCompared = (iTableIndex2-iTableIndex1);
				}
				if(0 == iCompared)
				{
					// The tie-break ignores case and always runs ascending, calling getISCSIName()
					// directly on both objects rather than going through
					// StringTools.compareString.
					iCompared = initiatorObj1.getISCSIName().compareToIgnoreCase(initiatorObj2.getISCSIName());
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
