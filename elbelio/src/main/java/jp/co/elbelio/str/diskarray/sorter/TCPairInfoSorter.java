/*
 * Sorts a Vector of TrueCopyLuInfo entries in place by one of six columns: doSort picks a private
 * method, which passes an anonymous comparator to Collections.sort. Ties resolve to ascending
 * local LUN, through sortJudge for numeric columns and directly for string columns. Unlike
 * TCAPairInfoSorter, this class compares pair status and remote serial number as strings, and any
 * order other than ORDER_ASC sorts those two columns descending.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TrueCopyLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;

public class TCPairInfoSorter {
	/**
	 * These numbers differ from TCAPairInfoSorter's for the same columns (SORT_SYNCHRO_RATE is 4
	 * here and 8 there), so callers must use this class's constants; unknown values leave the
	 * Vector as it is.
	 */
	public static final int SORT_LUN = 1;
	public static final int SORT_PAIR_ATTR= 2;
	public static final int SORT_PAIR_STATUS = 3;
	public static final int SORT_SYNCHRO_RATE = 4;
	public static final int SORT_REMOTE_SERIAL = 5;
	public static final int SORT_REMOTE_LUN = 6;

	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;

	public static final int PAIR_ATTR_PVOL = 0;
	public static final int PAIR_ATTR_SVOL = 1;

	/**
	 * Every element must be a TrueCopyLuInfo, and tcInfo is read only by the pair-attribute sort.
	 */
	public static void doSort(Vector infos,int sortType,int order,TrueCopyPairInformation tcInfo){
		switch(sortType){
			case SORT_LUN:
				sortLUN(infos, order);
				break;
			case SORT_PAIR_ATTR:
				sortPairAttr(infos,order,tcInfo);
				break;
			case SORT_PAIR_STATUS:
				sortPairStatus(infos, order, tcInfo);
				break;
			case SORT_SYNCHRO_RATE:
				sortSynchronizedRate(infos, order, tcInfo);
				break;
			case SORT_REMOTE_SERIAL:
				sortRemoteSerialNo(infos, order, tcInfo);
				break;
			case SORT_REMOTE_LUN:
				sortRemoteLUN(infos, order, tcInfo);
				break;
		}
	}
	
	/**
	 * Plain LUN subtraction; an unknown order makes every pair compare equal, and the stable sort
	 * then keeps the input order.
	 */
	private static void sortLUN(Vector infos,final int order){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				int lunNo1 = ((TrueCopyLuInfo)info1).getLUNo();
				int lunNo2 = ((TrueCopyLuInfo)info2).getLUNo();
				if(ORDER_ASC == order)
					return lunNo1 - lunNo2;
				else if(ORDER_DES == order)
					return lunNo2 - lunNo1;
				return 0;
			}
			
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	/**
	 * Direction-aware three-way compare with an ascending-LUN tie-break: DES with values 3 and 5
	 * returns 1, and equal values with LUNs 4 and 9 return -5.
	 */
	private static int sortJudge(int lunNo1, int lunNo2, int value1, int value2, final int order){
		if(ORDER_ASC == order){
			if(value1 > value2)
				return 1;
			else if(value2 > value1)
				return -1;
		}else if(ORDER_DES == order){
			if(value1 > value2)
				return -1;
			else if(value2 > value1)
				return 1;
		}
		return lunNo1 - lunNo2;
	}
	
	private static void sortPairAttr(Vector infos, final int order, final TrueCopyPairInformation tcInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				int lunNo1 = ((TrueCopyLuInfo)info1).getLUNo();
				int lunNo2 = ((TrueCopyLuInfo)info2).getLUNo();
				// isPVOL true maps to 0 and ranks first in ascending order; entries with the same
				// attribute go by LUN.
				int pairAttr1 = tcInfo.isPVOL(lunNo1) ? PAIR_ATTR_PVOL : PAIR_ATTR_SVOL;
				int pairAttr2 = tcInfo.isPVOL(lunNo2) ? PAIR_ATTR_PVOL : PAIR_ATTR_SVOL;
				if(ORDER_ASC == order || ORDER_DES == order)
					return sortJudge(lunNo1, lunNo2, pairAttr1, pairAttr2, order);
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortPairStatus(Vector infos, final int order, final TrueCopyPairInformation tcInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyLuInfo lu1 = (TrueCopyLuInfo)info1;
				TrueCopyLuInfo lu2 = (TrueCopyLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				String pairStatusString1 = lu1.getPairStatusString();
				String pairStatusString2 = lu2.getPairStatusString();
				
				// The else branch means any order other than ORDER_ASC sorts descending, by
				// swapping the strings; ties then go by ascending LUN whatever the order.
				int compareResult = 0;
				if(ORDER_ASC == order){
					compareResult = StringTools.compareString(pairStatusString1, pairStatusString2);
				}else{
					compareResult = StringTools.compareString(pairStatusString2, pairStatusString1);
				}
				if(compareResult == 0){
					compareResult = lunNo1 - lunNo2;
				}
				return compareResult;
			}
			
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortSynchronizedRate(Vector infos, final int order, final TrueCopyPairInformation tcInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyLuInfo lu1 = (TrueCopyLuInfo)info1;
				TrueCopyLuInfo lu2 = (TrueCopyLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// getChangedRate is read without an availability check, and a returned -1 is
				// treated as missing: ASC with -1 against 40 uses the swapped call, returns 1 and
				// puts the missing entry last, while DES puts it first.
				int changedRate1 = -1;
				int changedRate2 = -1;
				changedRate1 = lu1.getChangedRate();
				changedRate2 = lu2.getChangedRate();
				
				if(ORDER_ASC == order || ORDER_DES == order){
					if(changedRate1 != -1 && changedRate2 != -1)
						return sortJudge(lunNo1, lunNo2, changedRate1, changedRate2, order);
					else
						return sortJudge(lunNo1, lunNo2, changedRate2, changedRate1, order);
				}
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortRemoteSerialNo(Vector infos, final int order, final TrueCopyPairInformation tcInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyLuInfo lu1 = (TrueCopyLuInfo)info1;
				TrueCopyLuInfo lu2 = (TrueCopyLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				String remoteSerialNo1 = lu1.getRemoteSerialNo();
				String remoteSerialNo2 = lu2.getRemoteSerialNo();
				
				// Serial numbers are compared as strings through StringTools.compareString, so
				// their order follows that function rather than numeric value; ties go by LUN.
				int compareResult = 0;
				if(ORDER_ASC == order){
					compareResult = StringTools.compareString(remoteSerialNo1, remoteSerialNo2);
				}else{
					compareResult = StringTools.compareString(remoteSerialNo2, remoteSerialNo1);
				}
				if(compareResult == 0){
					compareResult = lunNo1 - lunNo2;
				}
				return compareResult;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortRemoteLUN(Vector infos, final int order, final TrueCopyPairInformation tcInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyLuInfo lu1 = (TrueCopyLuInfo)info1;
				TrueCopyLuInfo lu2 = (TrueCopyLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// Remote LUN is the key, with ascending local LUN for equal remote LUNs.
				int remoteLUN1 = lu1.getRemoteLUNo();
				int remoteLUN2 = lu2.getRemoteLUNo();
				
				if(ORDER_ASC == order || ORDER_DES == order){
					return sortJudge(lunNo1, lunNo2, remoteLUN1, remoteLUN2, order);
				}
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
}
