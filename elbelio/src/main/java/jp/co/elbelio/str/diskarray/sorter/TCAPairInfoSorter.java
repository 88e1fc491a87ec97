/*
 * Sorts a Vector of TrueCopyAsyncLuInfo entries in place by one of ten columns, picked by a SORT_
 * constant and an ORDER_ constant. doSort dispatches to one private method per column, and each
 * method hands Collections.sort an anonymous comparator that reads that column from each entry.
 * Most comparators break ties through sortJudge, which falls back to ascending local LUN whatever
 * the order. Columns that can be unavailable use -1 as the missing value and swap the sortJudge
 * arguments, so missing entries go after present ones in ascending order and before them in
 * descending order.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;

public class TCAPairInfoSorter {
	/**
	 * Column selectors for doSort; any other value leaves the Vector untouched because the switch
	 * has no default.
	 */
	public static final int SORT_LUN = 1;
	public static final int SORT_PAIR_ATTR= 2;
	public static final int SORT_PAIR_STATUS = 3;
	public static final int SORT_CTG_NO = 4;
	public static final int SORT_CONST_TIME = 5;
	public static final int SORT_CAPACITY = 6;
	public static final int SORT_DIFF_SIZE = 7;
	public static final int SORT_SYNCHRO_RATE = 8;
	public static final int SORT_REMOTE_SERIAL = 9;
	public static final int SORT_REMOTE_LUN = 10;

	/**
	 * With any other direction value the comparators return 0, except pair status, which falls
	 * back to ascending LUN; since Collections.sort is stable, returning 0 keeps the input order.
	 */
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;

	/**
	 * Numeric ranks for the pair-attribute sort, so ascending order puts entries for which isPVOL
	 * is true ahead of the rest.
	 */
	public static final int PAIR_ATTR_PVOL = 0;
	public static final int PAIR_ATTR_SVOL = 1;

	/**
	 * Sorts infos in place; every element must be a TrueCopyAsyncLuInfo or the comparator casts
	 * throw ClassCastException, and tcaInfo is read only by the pair-attribute sort.
	 */
	public static void doSort(Vector infos,int sortType,int order,TrueCopyAsyncPairInformation tcaInfo){
		switch(sortType){
			case SORT_LUN:
				sortLUN(infos, order);
				break;
			case SORT_PAIR_ATTR:
				sortPairAttr(infos,order,tcaInfo);
				break;
			case SORT_PAIR_STATUS:
				sortPairStatus(infos, order, tcaInfo);
				break;
			case SORT_CTG_NO:
				sortCTGNo(infos, order, tcaInfo);
				break;
			case SORT_CONST_TIME:
				sortConsistencyTime(infos, order, tcaInfo);
				break;
			case SORT_CAPACITY:
				sortCapacity(infos, order, tcaInfo);
				break;
			case SORT_DIFF_SIZE:
				sortDifferenceSize(infos, order, tcaInfo);
				break;
			case SORT_SYNCHRO_RATE:
				sortSynchronizedRate(infos, order, tcaInfo);
				break;
			case SORT_REMOTE_SERIAL:
				sortRemoteSerialNo(infos, order, tcaInfo);
				break;
			case SORT_REMOTE_LUN:
				sortRemoteLUN(infos, order, tcaInfo);
				break;
		}
	}
	
	/**
	 * Orders by local LUN alone using subtraction: ascending with LUNs 7 and 2 gives 5, so 2 comes
	 * first, while descending gives -5, so 7 comes first.
	 */
	private static void sortLUN(Vector infos,final int order){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				int lunNo1 = ((TrueCopyAsyncLuInfo)info1).getLUNo();
				int lunNo2 = ((TrueCopyAsyncLuInfo)info2).getLUNo();
				if(ORDER_ASC == order)
					return lunNo1 - lunNo2;
				else if(ORDER_DES == order)
					return lunNo2 - lunNo1;
				return 0;
			}
			
			// Keeps Object identity equality, so a comparator equals only itself.
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	/**
	 * Three-way compare of a column value with the direction applied, then ascending local LUN as
	 * the tie-break: ASC with values 5 and 3 returns 1, DES returns -1, and equal values with LUNs
	 * 7 and 2 return 5 in either direction.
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
	
	/**
	 * Same rule as the int overload, used for the long columns: capacity, consistency time and
	 * difference size.
	 */
	private static int sortJudge(int lunNo1, int lunNo2, long value1, long value2, final int order){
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
	
	private static void sortPairAttr(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				int lunNo1 = ((TrueCopyAsyncLuInfo)info1).getLUNo();
				int lunNo2 = ((TrueCopyAsyncLuInfo)info2).getLUNo();
				// Turns the isPVOL lookup for each LUN into 0 or 1 so sortJudge can rank it;
				// entries with the same attribute go by LUN.
				int pairAttr1 = tcaInfo.isPVOL(lunNo1) ? PAIR_ATTR_PVOL : PAIR_ATTR_SVOL;
				int pairAttr2 = tcaInfo.isPVOL(lunNo2) ? PAIR_ATTR_PVOL : PAIR_ATTR_SVOL;
				if(ORDER_ASC == order || ORDER_DES == order)
					return sortJudge(lunNo1, lunNo2, pairAttr1, pairAttr2, order);
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortPairStatus(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// A nonzero status comparison is negated for descending order; equal statuses, or
				// an unrecognised order, fall through to ascending LUN.
				int compareResult = StringTools.compareString(lu1.getPairStatusString(), lu2.getPairStatusString());
				if(0 != compareResult){
					if(ORDER_ASC == order)
						return compareResult;
					else if(ORDER_DES == order)
						return compareResult * (-1);
				}
				return lunNo1 - lunNo2;
			}
			
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortCTGNo(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				int ctgNo1 = lu1.getCTGNo();
				int ctgNo2 = lu2.getCTGNo();
				if(ORDER_ASC == order || ORDER_DES == order)
					return sortJudge(lunNo1, lunNo2, ctgNo1, ctgNo2, order);
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortConsistencyTime(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// -1 stands for no consistency time when isEnableDecisionTime is false.
				long decisionTime1 = -1;
				long decisionTime2 = -1;
				if(lu1.isEnableDecisionTime())
					decisionTime1 = lu1.getDecisionTime().getDecisionTimeLong(); 
				if(lu2.isEnableDecisionTime())
					decisionTime2 = lu2.getDecisionTime().getDecisionTimeLong(); 
					
				if(ORDER_ASC == order || ORDER_DES == order){
					// With both times present the compare is direct; when one is missing, the
					// swapped arguments make it rank above any time greater than -1. Example: in
					// ASC with lu1 missing and lu2 at 100, sortJudge(...,100,-1) returns 1, so lu1
					// sorts last, while in DES the same call returns -1 and lu1 sorts first; two
					// missing times tie and go by LUN.
					if(decisionTime1 != -1 && decisionTime2 != -1)
						return sortJudge(lunNo1, lunNo2, decisionTime1, decisionTime2, order);
					else
						return sortJudge(lunNo1, lunNo2, decisionTime2, decisionTime1, order);
				}
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortCapacity(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// Capacity is a long, so the long overload of sortJudge is chosen.
				long capacity1 = lu1.getCapacity();
				long capacity2 = lu2.getCapacity();
				
				if(ORDER_ASC == order || ORDER_DES == order)
					return sortJudge(lunNo1, lunNo2, capacity1, capacity2, order);
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortDifferenceSize(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// -1 marks a difference size that isEnableDifferenceSize reports as unavailable.
				long differenceSize1 = -1;
				long differenceSize2 = -1;
				if(lu1.isEnableDifferenceSize())
					differenceSize1 = lu1.getDifferenceSize();
				if(lu2.isEnableDifferenceSize())
					differenceSize2 = lu2.getDifferenceSize();
				
				// For unequal sizes, the swapped call at the end ranks a missing size (-1) above
				// any present size greater than -1, so it comes last in ascending order and first
				// in descending order.
				if(ORDER_ASC == order || ORDER_DES == order){
					// Equal sizes, including two missing ones, are settled by difference rate with
					// the same -1 and swap rule, then by LUN; for example, equal sizes with rates
					// 30 and 10 in ASC give 1, so the rate-10 entry comes first.
					if(differenceSize1 == differenceSize2){
						int differenceRate1 = -1;
						int differenceRate2 = -1;
						if(lu1.isEnableDifferenceRate())
							differenceRate1 = lu1.getDifferenceRate();
						if(lu2.isEnableDifferenceRate())
							differenceRate2 = lu2.getDifferenceRate();
						if(differenceRate1 != -1 && differenceRate2 != -1)
							return sortJudge(lunNo1, lunNo2, differenceRate1, differenceRate2, order);
						else 
							return sortJudge(lunNo1, lunNo2, differenceRate2, differenceRate1, order);
					}
					else if(differenceSize1 != -1 && differenceSize2 != -1)
						return sortJudge(lunNo1, lunNo2, differenceSize1, differenceSize2, order);
					else
						return sortJudge(lunNo1, lunNo2, differenceSize2, differenceSize1, order);
				}
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortSynchronizedRate(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// -1 marks a synchronization rate that isEnableChangedRate reports as unavailable;
				// the compare below uses the same swap as consistency time, so missing rates go
				// last in ascending order.
				int changedRate1 = -1;
				int changedRate2 = -1;
				if(lu1.isEnableChangedRate())
					changedRate1 = lu1.getChangedRate();
				if(lu2.isEnableChangedRate())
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
	
	private static void sortRemoteSerialNo(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// Remote serial numbers are compared as int values from
				// StringTools.convertStringToUIntValue, not as strings, so the order follows that
				// conversion.
				int remoteSerialNo1 = StringTools.convertStringToUIntValue(lu1.getRemoteSerialNo());
				int remoteSerialNo2 = StringTools.convertStringToUIntValue(lu2.getRemoteSerialNo());
				
				if(ORDER_ASC == order || ORDER_DES == order){
					return sortJudge(lunNo1, lunNo2, remoteSerialNo1, remoteSerialNo2, order);
				}
				return 0;
			}
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
	}
	
	private static void sortRemoteLUN(Vector infos, final int order, final TrueCopyAsyncPairInformation tcaInfo){
		Collections.sort(infos,new Comparator(){
			public int compare(Object info1,Object info2){
				TrueCopyAsyncLuInfo lu1 = (TrueCopyAsyncLuInfo)info1;
				TrueCopyAsyncLuInfo lu2 = (TrueCopyAsyncLuInfo)info2;
				
				int lunNo1 = lu1.getLUNo();
				int lunNo2 = lu2.getLUNo();
				// Remote LUN is the key, and rows with the same remote LUN go by ascending local
				// LUN.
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
