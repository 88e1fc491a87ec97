/*
 * Sorts, in place, a list of SnapShotPairColObject rows by one of nine columns chosen with keys 1
 * to 9. doSort routes each key to a private method whose anonymous Comparator casts both rows and
 * reads the column; for keys 2 to 8 it also reads the PVOL as a second pair. It returns the
 * inherited judgeData result when the order type is ORDER_ASC or ORDER_DES, and 0 otherwise. Key 1
 * passes the PVOL alone, and key 9 passes five values per row packed into two-element arrays. The
 * methods share no state, and each sort call builds a new comparator.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.SnapShotPairColObject;

/**
 * 
 * <b>FunctionSnapShotPair画面（テーブルドリブンアプローチ）</b><br>
 */
public class SnapShotPairSoter extends SorterBase{
	/** ソートのキー：ＰＶＯＬ*/public static final int SORT_PVOL = 1;
	/** ソートのキー：容量*/public static final int SORT_CAPA = 2;
	/** ソートのキー：プールID / RAIDグループ*/public static final int SORT_RAIDGROUP = 3;
	/** ソートのキー：RAIDレベル*/public static final int SORT_RAIDLEVEL = 4;
	/** ソートのキー：定義*/public static final int SORT_D_CTL = 5;
	/** ソートのキー：所属*/public static final int SORT_C_CTL = 6;
	/** ソートのキー：属性*/public static final int SORT_KIND = 7;
	/** ソートのキー：データプール*/public static final int SORT_DATAPOOL = 8;
	/** ソートのキー：データプール使用率*/public static final int SORT_DPUSEP = 9;

	/**
	 * ソートメイン
	 * @param aList ソート対象のリスト
	 * @param sortKey ソートキー
	 * @param iOrderType ソート順
	 */
	public static void doSort(ArrayList aList,int sortKey,int iOrderType)
	{
		// A key outside 1 to 9 matches no case and leaves the list unchanged.
		switch(sortKey){
			case SORT_PVOL:
				// Key 1 sorts on the PVOL value from getPVol and is the only key with no second
				// pair of values.
				sortPVOL(aList,iOrderType);//ＬＵＮ列をｷｰにしてｿｰﾄ
				break;
			case SORT_CAPA:
				sortCapacity(aList,iOrderType);//容量をｷｰにしてｿｰﾄ
				break;
			case SORT_RAIDGROUP:
				sortRaidGroup(aList,iOrderType);//RAIDｸﾞﾙｰﾌﾟをｷｰにしてｿｰﾄ
				break;
			case SORT_RAIDLEVEL:
				sortRaidLevel(aList,iOrderType);//RAIDﾚﾍﾞﾙｰﾌﾟをｷｰにしてｿｰﾄ
				break;
			case SORT_D_CTL:
				sortDefCtl(aList, iOrderType);//定義をｷｰにしてｿｰﾄ
				break;
			case SORT_C_CTL:
				sortCurCtl(aList, iOrderType);//所属をｷｰにしてｿｰﾄ
				break;
			case SORT_KIND:
				sortKind(aList,iOrderType);//属性をｷｰにしてｿｰﾄ
				break;
			case SORT_DATAPOOL:
				sortDataPool(aList,iOrderType);//ﾃﾞｰﾀﾌﾟｰﾙをｷｰにしてｿｰﾄ
				break;
			case SORT_DPUSEP:
				// Key 9, the data pool usage rate, is the only key here whose comparator passes
				// arrays instead of single value pairs.
				sortDPUseP(aList,iOrderType);//ﾃﾞｰﾀﾌﾟｰﾙ使用率をｷｰにしてｿｰﾄ
				break;
		}
	}
	
	/**
	 * ＰＶＯＬ ｼﾞｬﾝﾌﾟ処理<br>
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortPVOL(ArrayList aList,final int iOrderType){
		
		// Collections.sort reorders the ArrayList in place; every element must be a
		// SnapShotPairColObject, or the casts throw ClassCastException.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {

				//PVOLを取得
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// Only the two PVOL ints reach judgeData, through its three-argument overload.
					return judgeData(iTempPvol1, iTempPvol2, iOrderType);
				}
				// Order types other than ORDER_ASC and ORDER_DES make every pair equal, so the
				// stable sort keeps the current order.
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}
	
	/**
	 * 容量 ｼﾞｬﾝﾌﾟ処理</br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "容量"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ</br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortCapacity(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//容量を取得
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				long iTempCapa1 = ((SnapShotPairColObject)o1).getCapacity();
				long iTempCapa2 = ((SnapShotPairColObject)o2).getCapacity();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// Capacity (long) goes first and PVOL second; for rows with capacity 100 and
					// PVOLs 5 and 3, the first pair is (100, 100) and only the PVOL pair (5, 3)
					// differs.
					return judgeData(iTempCapa1, iTempCapa2, iTempPvol1, iTempPvol2, iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * RAIDグループ ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "RAIDグループ"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortRaidGroup(ArrayList aList,final int iOrderType){
		// Each comparator reads its values fresh from the two rows; nothing is cached between
		// comparisons.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//RAIDグループを取得
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				int iTmepRaidGroupNo1 = ((SnapShotPairColObject)o1).getRaidGroup();
				int iTmepRaidGroupNo2 = ((SnapShotPairColObject)o2).getRaidGroup();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// The RAID group int is the first pair, with PVOL second, as for every key
					// from 2 to 8.
					return judgeData(iTmepRaidGroupNo1, iTmepRaidGroupNo2, iTempPvol1, iTempPvol2, iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * RAIDレベル ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "RAIDレベル"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortRaidLevel(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//RAIDレベルを取得
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				String sTempRaidLv1 = ((SnapShotPairColObject)o1).getRaidLevel();
				String sTempRaidLv2 = ((SnapShotPairColObject)o2).getRaidLevel();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// RAID level is a String, so this call uses the String-first overload with the
					// PVOL ints after it.
					return judgeData(sTempRaidLv1, sTempRaidLv2, iTempPvol1, iTempPvol2, iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * 定義 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "定義"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortDefCtl(ArrayList aList, final int iOrderType){
		// Both PVOLs and both getDefCtl values are read before the order type is checked, so the
		// getters run even when compare returns 0.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//定義を取得
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				int iDefCtl1 = ((SnapShotPairColObject)o1).getDefCtl();//定義
				int iDefCtl2 = ((SnapShotPairColObject)o2).getDefCtl();//定義
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					return judgeData(iDefCtl1, iDefCtl2, iTempPvol1, iTempPvol2, iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * 所属 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "所属"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortCurCtl(ArrayList aList, final int iOrderType){
		// Same layout as sortDefCtl, with the getCurCtl ints as the first pair.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				int iCurCtl1 = ((SnapShotPairColObject)o1).getCurCtl();//所属
				int iCurCtl2 = ((SnapShotPairColObject)o2).getCurCtl();//所属
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					return judgeData(iCurCtl1, iCurCtl2, iTempPvol1, iTempPvol2,iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * 	属性 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "属性"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortKind(ArrayList aList, final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				String sTempKind1 = ((SnapShotPairColObject)o1).getKind();//属性
				String sTempKind2 = ((SnapShotPairColObject)o2).getKind();//属性
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// The getKind strings are passed on without a null check, with the PVOL ints
					// as the second pair.
					return judgeData(sTempKind1, sTempKind2, iTempPvol1, iTempPvol2,iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * データプール ｼﾞｬﾝﾌﾟ処理</br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】</br>
	 * "データプール"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ</br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortDataPool(ArrayList aList, final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iTempPvol1 = ((SnapShotPairColObject)o1).getPVol();
				int iTempPvol2 = ((SnapShotPairColObject)o2).getPVol();
				int iDataPool1 = ((SnapShotPairColObject)o1).getDataPool();//データプール
				int iDataPool2 = ((SnapShotPairColObject)o2).getDataPool();//データプール
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// The data pool number from getDataPool is an int and goes first, with PVOL
					// second.
					return judgeData(iDataPool1, iDataPool2, iTempPvol1, iTempPvol2,iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}
	
	/**
	 * データプール使用率
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "データプール使用率"と"ＰＶＯＬ"をﾌｨｰﾙﾄﾞとしてもつ
	 * 
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortDPUseP(ArrayList aList,final int iOrderType){
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				// Index 0 of each array holds o1's value and index 1 holds o2's; the arrays are
				// rebuilt on every comparison.
				int[] iPVol = new int[2];
				int[] iRate = new int[2];
				long[] iDataPoolUsedCapa = new long[2];
				long[] iDataPoolCapacity = new long[2];
				String[] strDPUseRate = new String[2];
				
				iPVol[0] = ((SnapShotPairColObject)o1).getPVol();
				iPVol[1] = ((SnapShotPairColObject)o2).getPVol();
				
				// getDPUseRate gives an int rate and getDPUseP a String; both are passed, along
				// with the used and total data pool capacities as longs.
				iRate[0] = ((SnapShotPairColObject)o1).getDPUseRate();
				iRate[1] = ((SnapShotPairColObject)o2).getDPUseRate();
				
				iDataPoolUsedCapa[0] = ((SnapShotPairColObject)o1).getDPUseCapa();
				iDataPoolUsedCapa[1] = ((SnapShotPairColObject)o2).getDPUseCapa();
				
				iDataPoolCapacity[0] = ((SnapShotPairColObject)o1).getDataPoolCapa();
				iDataPoolCapacity[1] = ((SnapShotPairColObject)o2).getDataPoolCapa();
				
				strDPUseRate[0] = ((SnapShotPairColObject)o1).getDPUseP();
				strDPUseRate[1] = ((SnapShotPairColObject)o2).getDPUseP();
				
				
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// All five arrays go to judgeData in one call, in the order rate, used
					// capacity, capacity, rate string, PVOL, followed by the order type.
					return judgeData(iRate,iDataPoolUsedCapa,iDataPoolCapacity,strDPUseRate,iPVol,iOrderType);
				}
				// Unknown order types return 0 here, just as in the single-value comparators.
				return 0;
			}
			// Delegates to Object.equals, so each comparator is equal only to itself.
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

}
