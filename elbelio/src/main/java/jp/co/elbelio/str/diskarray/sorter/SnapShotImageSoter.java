/*
 * Sorts, in place, a list of SnapShotImageColObject rows by one of five columns chosen with keys 1
 * to 5. doSort dispatches each key to a private method whose anonymous Comparator casts both rows
 * and reads their values. Keys 1, 3 and 5 pass the column value and then the LUN, key 2 passes the
 * LUN alone, and key 4 passes five values per row packed into two-element arrays. The inherited
 * judgeData result is returned when the order type is ORDER_ASC or ORDER_DES, and 0 otherwise.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.SnapShotImageColObject;

/**
 * 
 * <b>FunctionSnapShotImage画面（テーブルドリブンアプローチ）</b><br>
 */
public class SnapShotImageSoter extends SorterBase{
	/** ソートのキー：ミラーユニット番号*/public static final int SORT_MUNO = 1;
	/** ソートのキー：LUN*/public static final int SORT_LUN = 2;
	/** ソートのキー：操作日時*/public static final int SORT_OPEDATE = 3;
	/** ソートのキー：自動再利用率*/public static final int SORT_RATECHG = 4;
	/** ソートのキー：状態*/public static final int SORT_STATUS = 5;
	/**
	 * ソートメイン
	 * @param aList ソート対象のリスト
	 * @param sortKey ソートキー
	 * @param iOrderType ソート順
	 */
	public static void doSort(ArrayList aList,int sortKey,int iOrderType)
	{
		// Keys outside 1 to 5 match no case, so the list is left as it is.
		switch(sortKey){
			case SORT_MUNO:
				// Key 1 is the mirror unit number, not the LUN; the LUN is key 2 here.
				sortMuNo(aList,iOrderType);//ミラーユニット番号をｷｰにしてｿｰﾄ
				break;
			case SORT_LUN:
				sortLun(aList,iOrderType);//ＬＵＮ列をｷｰにしてｿｰﾄ
				break;
			case SORT_OPEDATE:
				sortOpeDate(aList,iOrderType);//操作日時をｷｰにしてｿｰﾄ
				break;
			case SORT_RATECHG:
				sortRateChange(aList,iOrderType);//自動再利用率をｷｰにしてｿｰﾄ
				break;
			case SORT_STATUS:
				sortStatus(aList,iOrderType);//ペア状態をｷｰにしてソート
				break;
		}
	}
	
	
	/*========================================================
	 * 下記：個別のソッーﾄ処理  
	 *　　　ｺﾚｸｼｮﾝｵﾌﾞｼﾞｪｸﾄ毎にｿｰﾄ処理を追加してください
	 *==========================================================*/
	
	/**
	 * ミラーユニット番号 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>　"ＬＵＮ"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortMuNo(ArrayList aList,final int iOrderType){
		
		// Each call to compare casts both rows to SnapShotImageColObject; a row of any other type
		// throws ClassCastException and aborts the sort.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iTempLun1 = ((SnapShotImageColObject)o1).getLun();
				int iTempLun2 = ((SnapShotImageColObject)o2).getLun();
				String strTempMuNo1 = ((SnapShotImageColObject)o1).getMuNo();
				String strTempMuNo2 = ((SnapShotImageColObject)o2).getMuNo();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// The mirror unit number strings are passed first and the LUNs second, so the
					// LUN only enters as the second pair.
					return judgeData(strTempMuNo1, strTempMuNo2,iTempLun1, iTempLun2, iOrderType);
				}
				// With an order type other than ORDER_ASC or ORDER_DES every pair is equal, and
				// the stable Collections.sort keeps the input order.
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * ＬＵＮ ｼﾞｬﾝﾌﾟ
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortLun(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iTempLun1 = ((SnapShotImageColObject)o1).getLun();
				int iTempLun2 = ((SnapShotImageColObject)o2).getLun();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
						   ORDER_DES==iOrderType){
					// Only the LUN pair is passed, through the three-argument overload; no second
					// column is supplied.
					return judgeData(iTempLun1, iTempLun2,iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}
	
	/**
	 * 操作日時 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "操作日時"と"ＬＵＮ"をﾌｨｰﾙﾄﾞとしてもつ
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortOpeDate(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iTempLun1 = ((SnapShotImageColObject)o1).getLun();
				int iTempLun2 = ((SnapShotImageColObject)o2).getLun();
				// The operation date is fetched as a String and compared through the String-first
				// overload, with the LUN as the second pair.
				String strTempOPD1 = ((SnapShotImageColObject)o1).getOpeDate();
				String strTempOPD2 = ((SnapShotImageColObject)o2).getOpeDate();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
						   ORDER_DES==iOrderType){
					return judgeData(strTempOPD1,strTempOPD2,iTempLun1, iTempLun2, iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * 自動再利用率 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "自動再利用率"と"ＬＵＮ"をﾌｨｰﾙﾄﾞとしてもつ
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortRateChange(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				// Index 0 of each two-element array holds o1's value and index 1 holds o2's; new
				// arrays are created on every call to compare.
				int[] iLun = new int[2];
				int[] iRate = new int[2];
				long[] iUsed = new long[2];
				long[] iCapacity = new long[2];
				String[] strPutRate = new String[2];
				
				iLun[0] = ((SnapShotImageColObject)o1).getLun();
				iLun[1] = ((SnapShotImageColObject)o2).getLun();
				
				iRate[0] = ((SnapShotImageColObject)o1).getRateChange();
				iRate[1] = ((SnapShotImageColObject)o2).getRateChange();
				
				iUsed[0] = ((SnapShotImageColObject)o1).getUsedCapa();
				iUsed[1] = ((SnapShotImageColObject)o2).getUsedCapa();
				
				iCapacity[0] = ((SnapShotImageColObject)o1).getCapacity();
				iCapacity[1] = ((SnapShotImageColObject)o2).getCapacity();
				
				strPutRate[0] = ((SnapShotImageColObject)o1).getPutRateChange();
				strPutRate[1] = ((SnapShotImageColObject)o2).getPutRateChange();
				
				
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// All five arrays go to judgeData at once, so the rate change, used capacity,
					// capacity, displayed rate string and LUN of both rows reach it together.
					return judgeData(iRate,iUsed,iCapacity,strPutRate,iLun,iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * ペア状態 ｼﾞｬﾝﾌﾟ<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "ペア状態"と"ＬＵＮ"をﾌｨｰﾙﾄﾞとしてもつ
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortStatus(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				String strTempPairStatus1 = ((SnapShotImageColObject)o1).getStatus();//ペア状態
				String strTempPairStatus2 = ((SnapShotImageColObject)o2).getStatus();//ペア状態
				int iTmepLun1 = ((SnapShotImageColObject)o1).getLun();
				int iTmepLun2 = ((SnapShotImageColObject)o2).getLun();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// The pair status strings form the first pair and the LUNs the second.
					return judgeData(strTempPairStatus1, strTempPairStatus2,iTmepLun1, iTmepLun2,iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}
}
