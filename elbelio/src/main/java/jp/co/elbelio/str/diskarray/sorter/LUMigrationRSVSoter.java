/*
 * Sorts a list of LUMigrationRsvColObject rows in place, by one of seven columns chosen through
 * the SORT_ constants, in the order given by iOrderType. doSort maps each code to a private method
 * that runs Collections.sort with an anonymous Comparator. Every comparator except the LUN one
 * pairs its column with LUN and passes both to the judgeData overloads inherited from SorterBase.
 * Numeric columns go through int or long overloads, while RGLV and type are passed as strings.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.lumigration.LUMigrationRsvColObject;

public class LUMigrationRSVSoter extends SorterBase{

	/**
	 * Codes 1 to 7 are the valid column selectors; 0 and values above 7 select nothing.
	 */
	public static final int SORT_STATUS = 1;

	public static final int SORT_LUN = 2;

	public static final int SORT_CAPA = 3;

	public static final int SORT_RGNO = 4;

	public static final int SORT_RGLV = 5;

	public static final int SORT_DCTL = 6;
	
	public static final int SORT_TYPE = 7;
	
	/**
	 * ソート呼び出し
	 * @param listSet ソート対象のListオブジェクト
	 * @param sortKind 列名
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	public static void doSort( ArrayList listSet, int sortKind, int iOrderType){
		// An unmatched sortKind falls through the switch, which has no default, and leaves listSet
		// untouched.
		switch( sortKind){
		case SORT_STATUS:
			sortStatus( listSet, iOrderType);
			break;
		case SORT_LUN:
			sortLUN( listSet, iOrderType);
			break;
		case SORT_CAPA:
			sortCapacity( listSet, iOrderType);
			break;
		case SORT_RGNO:
			sortRGNO( listSet, iOrderType);
			break;
		case SORT_RGLV:
			sortRGLV( listSet, iOrderType);
			break;
		case SORT_DCTL:
			sortDCTL( listSet, iOrderType);
			break;
		case SORT_TYPE:
			sortType(listSet, iOrderType);
			break;
		}
	}
	
	/**
	 * LUNでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortLUN(ArrayList listSet, final int iOrderType)
	{
		// Sorting modifies listSet itself, and because Collections.sort is stable, equal rows keep
		// their prior order.
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    // Elements must be LUMigrationRsvColObject instances, or the cast throws
			    // ClassCastException.
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    
				int res = 0;
				
				// Any order value other than ORDER_ASC or ORDER_DES makes compare return 0 for
				// every pair, so the stable sort leaves the list as it was.
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
				    // LUN is the only key for this column, so no second pair is passed.
				    res = judgeData(iLUN1, iLUN2 ,iOrderType);
				}
				return res;
			}

			// super.equals is Object's identity check, so the override keeps the default
			// comparator equality.
			@Override
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
		
	}
	
	/**
	 * キャパシティでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortCapacity(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    // Capacity is a long, which selects the judgeData overload with long first keys;
			    // LUN follows as the int second pair.
			    long iCap1 = ( (LUMigrationRsvColObject)o1).getCapacity();
			    long iCap2 = ( (LUMigrationRsvColObject)o2).getCapacity();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(iCap1, iCap2, iLUN1, iLUN2, iOrderType);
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
	 * RGNOでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortRGNO(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    int iRGNO1 = ( (LUMigrationRsvColObject)o1).getRGNO();
			    int iRGNO2 = ( (LUMigrationRsvColObject)o2).getRGNO();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					// The RG number comes first and LUN second, matching the argument layout of
					// the other two-key sorts in this class.
					res = judgeData(iRGNO1, iRGNO2, iLUN1, iLUN2, iOrderType);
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
	 * RGLVでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortRGLV(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    // RGLV values are passed as Strings with LUN as the int second pair, so their
			    // ordering is whatever the String overload of judgeData defines.
			    String sRGLV1 = ( (LUMigrationRsvColObject)o1).getRGLV();
			    String sRGLV2 = ( (LUMigrationRsvColObject)o2).getRGLV();
			    
			    int res = 0;
			    
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(sRGLV1, sRGLV2, iLUN1, iLUN2, iOrderType);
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
	 * DCTLでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortDCTL(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    int iDCTL1 = ( (LUMigrationRsvColObject)o1).getDCTL();
			    int iDCTL2 = ( (LUMigrationRsvColObject)o2).getDCTL();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					// The DCTL value goes in as the first pair and LUN as the second.
					res = judgeData(iDCTL1, iDCTL2, iLUN1, iLUN2, iOrderType);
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
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    int iStatus1 = ( (LUMigrationRsvColObject)o1).getStatus();
			    int iStatus2 = ( (LUMigrationRsvColObject)o2).getStatus();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					// Status is compared with LUN as the second pair, and unlike the pair list's
					// status sort, no progress or error values take part.
					res = judgeData(iStatus1, iStatus2, iLUN1, iLUN2, iOrderType);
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
	 * Typeでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param iOrderType ソート順:0=昇順、1=降順
	 */
	private static void sortType(ArrayList listSet, final int iOrderType)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LUMigrationRsvColObject)o1).getLUN();
			    int iLUN2 = ( (LUMigrationRsvColObject)o2).getLUN();
			    // The type column is ordered by the text from getTypeString, not by a numeric type
			    // code, with LUN as the second pair.
			    String sType1 = ( (LUMigrationRsvColObject)o1).getTypeString();
			    String sType2 = ( (LUMigrationRsvColObject)o2).getTypeString();
			    
				int res = 0;
				
				if((ORDER_ASC == iOrderType) || 
						(ORDER_DES == iOrderType)){
					res = judgeData(sType1, sType2, iLUN1, iLUN2, iOrderType);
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
