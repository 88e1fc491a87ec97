/*
 * Sorts a list of LUMigrationPairColObject rows in place, by one column chosen with a SORT_
 * constant, in ascending or descending order. doSort dispatches to one private method per column.
 * Each of these runs Collections.sort with an anonymous Comparator. The comparator reads that
 * column's value and passes the key pairs, with the order, to the judgeData overloads inherited
 * from SorterBase. For every column except PVOL itself, PVOL is read as well and passed as an
 * extra key pair. The comparators hold no state beyond the captured order value, and every element
 * must be of the row type.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.lumigration.LUMigrationPairColObject;

public class LUMigrationPairSoter extends SorterBase{

	/**
	 * Column codes run from 1 to 6, and no constant here is 0, so a caller passing 0 gets no
	 * sorting at all.
	 */
	public static final int SORT_PVOL = 1;

	public static final int SORT_SVOL = 2;

	public static final int SORT_CAPA = 3;

	public static final int SORT_COPY = 4;

	public static final int SORT_OWNER = 5;
	
	public static final int SORT_STATUS = 6;
	/**
	 * ソート呼び出し
	 * @param listSet ソート対象のListオブジェクト
	 * @param sortKind 列名
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	public static void doSort( ArrayList listSet, int sortKind, int iOrderType){
		// The switch has no default branch, so a sortKind outside 1 to 6 returns without touching
		// the list.
		switch( sortKind){
		case SORT_PVOL:
			sortPVOL( listSet, iOrderType);
			break;
		case SORT_SVOL:
			sortSVOL( listSet, iOrderType);
			break;
		case SORT_CAPA:
			sortCapacity( listSet, iOrderType);
			break;
		case SORT_COPY:
			sortCopy( listSet, iOrderType);
			break;
		case SORT_OWNER:
			sortOwner( listSet, iOrderType);
			break;
		case SORT_STATUS:
			sortStatus( listSet, iOrderType);
			break;
		}
	}
	
	/**
	 * PVOLでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortPVOL(ArrayList listSet, final int iOrderType)
	{
		// Collections.sort is stable, so rows the comparator reports as equal keep their previous
		// relative order.
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    // Each element is cast to LUMigrationPairColObject, and any other element type
			    // makes the sort throw ClassCastException.
			    int iPVOL1 = ( (LUMigrationPairColObject)o1).getPVol();
			    int iPVOL2 = ( (LUMigrationPairColObject)o2).getPVol();
			    
				int res = 0;
				
				// For an order value that is neither ORDER_ASC nor ORDER_DES, res stays 0 for
				// every pair, and the stable sort then leaves the list in its existing order.
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					// Only PVOL is passed, as a single key pair with the order.
					res = judgeData(iPVOL1, iPVOL2 ,iOrderType);
				}
				return res;
			}

			// Delegates to Object's identity equality, so this override changes nothing about how
			// the comparator behaves.
			@Override
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
		
	}
	
	/**
	 * SVOLでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortSVOL(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iPVOL1 = ( (LUMigrationPairColObject)o1).getPVol();
			    int iPVOL2 = ( (LUMigrationPairColObject)o2).getPVol();
			    int iSVOL1 = ( (LUMigrationPairColObject)o1).getSVol();
			    int iSVOL2 = ( (LUMigrationPairColObject)o2).getSVol();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					// SVOL goes in as the first key pair and PVOL as the second, the same argument
					// layout the capacity, copy pace, owner and status sorts use.
					res = judgeData(iSVOL1, iSVOL2, iPVOL1, iPVOL2, iOrderType);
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
	 * Capacityでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortCapacity(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iPVOL1 = ( (LUMigrationPairColObject)o1).getPVol();
			    int iPVOL2 = ( (LUMigrationPairColObject)o2).getPVol();
			    // Capacity is read as a long, so this call resolves to a judgeData overload taking
			    // long first keys, while PVOL stays int.
			    long iCapacity1 = ( (LUMigrationPairColObject)o1).getCapacity();
			    long iCapacity2 = ( (LUMigrationPairColObject)o2).getCapacity();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(iCapacity1, iCapacity2, iPVOL1, iPVOL2, iOrderType);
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
	 * コピーペースでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortCopy(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iPVOL1 = ( (LUMigrationPairColObject)o1).getPVol();
			    int iPVOL2 = ( (LUMigrationPairColObject)o2).getPVol();
			    int iCopyPace1 = ( (LUMigrationPairColObject)o1).getCopyPace();
			    int iCopyPace2 = ( (LUMigrationPairColObject)o2).getCopyPace();
			    
			    int res = 0;
			    
			    if((ORDER_ASC == iOrderType) || 
			    		(ORDER_DES == iOrderType)){
			    	res = judgeData(iCopyPace1, iCopyPace2, iPVOL1, iPVOL2, iOrderType);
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
	 * Ownerでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortOwner(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iPVOL1 = ( (LUMigrationPairColObject)o1).getPVol();
			    int iPVOL2 = ( (LUMigrationPairColObject)o2).getPVol();
			    int iOwner1 = ( (LUMigrationPairColObject)o1).getOwner();
			    int iOwner2 = ( (LUMigrationPairColObject)o2).getOwner();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(iOwner1, iOwner2, iPVOL1, iPVOL2, iOrderType);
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
	 * Statusでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortStatus(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iPVOL1 = ( (LUMigrationPairColObject)o1).getPVol();
			    int iPVOL2 = ( (LUMigrationPairColObject)o2).getPVol();
			    int iStatus1 = ( (LUMigrationPairColObject)o1).getStatus();
			    int iStatus2 = ( (LUMigrationPairColObject)o2).getStatus();
			    int iPercent1 = ( (LUMigrationPairColObject)o1).getPercent();
			    int iPercent2 = ( (LUMigrationPairColObject)o2).getPercent();
			    int iError1 = ( (LUMigrationPairColObject)o1).getError();
			    int iError2 = ( (LUMigrationPairColObject)o2).getError();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					// 両方が状態1なら進捗率、両方が状態3ならエラーで比較する
					if((iStatus1 == 1) &&
							(iStatus2 == 1)){
						// Both status values equal 1 here, so the first key pair is identical and
						// only the percent pair and the PVOL pair can differ between the rows;
						// this uses the seven-argument judgeData overload.
						res = judgeData(iStatus1, iStatus2, iPercent1, iPercent2,
								iPVOL1, iPVOL2, iOrderType);
					}else if((iStatus1 == 3) &&
							(iStatus2 == 3)){
						// Two status-3 rows use the same layout, with the error values in the
						// middle position instead of the percent.
						res = judgeData(iStatus1, iStatus2, iError1, iError2,
								iPVOL1, iPVOL2, iOrderType);
					}else{
						// Rows whose statuses differ, or that share a status other than 1 or 3,
						// pass only status and PVOL, so percent and error play no part in their
						// order.
						res = judgeData(iStatus1, iStatus2, iPVOL1, iPVOL2, iOrderType);
					}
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
