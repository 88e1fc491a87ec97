/*
 * Reorders, in place, a list of ShadowImageColObject rows by a column chosen with an integer key.
 * doSort maps each of the seventeen SORT_ keys to a private method. Most of these methods take a
 * mode: mode 0 hands the LUN to judgeData after the column value, and any other mode hands over
 * the mirror unit number string instead. Each method builds an anonymous Comparator that casts
 * both rows, reads their values, and returns the inherited judgeData result when the order type is
 * ORDER_ASC or ORDER_DES, and 0 otherwise. No state is kept between calls.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.ShadowImageColObject;

/**
 * All members are static; ORDER_ASC, ORDER_DES and the judgeData overloads are inherited through
 * SorterBase.
 */
public class ShadowImageSVolSoter extends SorterBase{
	/** ソートのキー：LUN*/public static final int SORT_LUN = 1;
	/** ソートのキー：容量*/public static final int SORT_CAPA = 2;
	/** ソートのキー：プールID / RAIDグループ*/public static final int SORT_RAIDGROUP = 3;
	/** ソートのキー：RAIDレベル*/public static final int SORT_RAIDLEVEL = 4;
	/** ソートのキー：定義*/public static final int SORT_DEFCTL = 5;
	/** ソートのキー：所属*/public static final int SORT_CURCTL = 6;
	/** ソートのキー：属性*/public static final int SORT_KIND = 7;
	/** ソートのキー：ペア状態*/public static final int SORT_STATUS = 8;
	/** ソートのキー：ミラーユニット番号*/public static final int SORT_MUNO = 9;
	/** ソートのキー：LUN,ミラーユニット番号*/public static final int SORT_LUN_MUNO = 10;
	/** ソートのキー：容量,ミラーユニット番号*/public static final int SORT_CAPA_MUNO = 11;
	/** ソートのキー：プールID / RAIDグループ,ミラーユニット番号*/public static final int SORT_RAIDGROUP_MUNO = 12;
	/** ソートのキー：RAIDレベル,ミラーユニット番号*/public static final int SORT_RAIDLEVEL_MUNO = 13;
	/** ソートのキー：定義,ミラーユニット番号*/public static final int SORT_DEFCTL_MUNO = 14;
	/** ソートのキー：所属,ミラーユニット番号*/public static final int SORT_CURCTL_MUNO = 15;
	/** ソートのキー：属性,ミラーユニット番号*/public static final int SORT_KIND_MUNO = 16;
	/** ソートのキー：ペア状態,ミラーユニット番号*/public static final int SORT_STATUS_MUNO = 17;

	/** ソートモード:LUN昇順*/
	private static final int TYPE_LUN_SORT = 0;
	/** ソートモード:MUNO昇順*/
	private static final int TYPE_MUNO_SORT = 1;

	/**
	 * ソートメイン
	 * @param list ソート対象のリスト
	 * @param sortKey ソートキー
	 * @param iOrderType ソート順
	 */
	public static void doSort(ArrayList list,int sortKey,int iOrderType)
	{
		// A key outside 1 to 17 matches no case and there is no default, so the list comes back
		// unsorted and no error is raised.
		switch(sortKey){
			case SORT_LUN:
				// Plain SORT_LUN uses sortLun_MuNo in LUN mode, so only the LUN pair reaches
				// judgeData and no second column is passed.
				sortLun_MuNo(list,iOrderType,TYPE_LUN_SORT);//ＬＵＮ列をｷｰにしてｿｰﾄ
				break;
			case SORT_CAPA:
				// Keys 2 to 8 pass TYPE_LUN_SORT, which makes LUN the second pair of values after
				// the column itself.
				sortCapacity(list,iOrderType,TYPE_LUN_SORT);//容量をｷｰにしてｿｰﾄ
				break;
			case SORT_RAIDGROUP:
				sortRaidGroup(list,iOrderType,TYPE_LUN_SORT);//RAIDｸﾞﾙｰﾌﾟをｷｰにしてｿｰﾄ
				break;
			case SORT_RAIDLEVEL:
				sortRaidLevel(list,iOrderType,TYPE_LUN_SORT);//RAIDﾚﾍﾞﾙｰﾌﾟをｷｰにしてｿｰﾄ
				break;
			case SORT_DEFCTL:
				sortDefCtl(list, iOrderType, TYPE_LUN_SORT);//定義をｷｰにしてｿｰﾄ
				break;
			case SORT_CURCTL:
				sortCurCtl(list, iOrderType, TYPE_LUN_SORT);//所属をｷｰにしてｿｰﾄ
				break;
			case SORT_KIND:
				sortKind(list,iOrderType, TYPE_LUN_SORT);//属性をｷｰにしてｿｰﾄ
				break;
			case SORT_STATUS:
				sortStatus(list, iOrderType, TYPE_LUN_SORT);//ﾍﾟｱ状態をｷｰにしてｿｰﾄ
				break;
			case SORT_MUNO:
				// SORT_MUNO reuses the same method with TYPE_MUNO_SORT, so only the mirror unit
				// number strings are compared.
				sortLun_MuNo(list,iOrderType,TYPE_MUNO_SORT);//ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_LUN_MUNO:
				// SORT_LUN_MUNO is the one key that bypasses the mode switch: sortLun passes the
				// LUN and the mirror unit number together.
				sortLun(list,iOrderType);//LUN/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_CAPA_MUNO:
				// Keys 11 to 17 call the same methods as keys 2 to 8 with TYPE_MUNO_SORT, which
				// replaces the LUN pair with the mirror unit number string pair.
				sortCapacity(list,iOrderType,TYPE_MUNO_SORT);//容量/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_RAIDGROUP_MUNO:
				sortRaidGroup(list,iOrderType,TYPE_MUNO_SORT);//RAIDｸﾞﾙｰﾌﾟ/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_RAIDLEVEL_MUNO:
				sortRaidLevel(list,iOrderType,TYPE_MUNO_SORT);//RAIDﾚﾍﾞﾙｰﾌﾟ/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_DEFCTL_MUNO:
				sortDefCtl(list, iOrderType, TYPE_MUNO_SORT);//定義/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_CURCTL_MUNO:
				sortCurCtl(list, iOrderType, TYPE_MUNO_SORT);//所属/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_KIND_MUNO:
				sortKind(list, iOrderType, TYPE_MUNO_SORT);//属性/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
			case SORT_STATUS_MUNO:
				sortStatus(list, iOrderType, TYPE_MUNO_SORT);//ﾍﾟｱ状態/ﾐﾗｰﾕﾆｯﾄ番号をｷｰにしてｿｰﾄ
				break;
		}
	}

	/*========================================================
	 * 下記：個別のソッーﾄ処理
	 *　　　ｺﾚｸｼｮﾝｵﾌﾞｼﾞｪｸﾄ毎にｿｰﾄ処理を追加してください
	 *==========================================================*/

	/**
	 * SVOL/ﾐﾗｰﾕﾆｯﾄ番号 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>無し（LUN、ﾐﾗｰﾕﾆｯﾄ番号から取得）
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortLun_MuNo(ArrayList aList,final int iOrderType, final int iOtherType)
	{
		// Collections.sort reorders the ArrayList in place and is stable; every element must be a
		// ShadowImageColObject, or the casts in compare throw ClassCastException partway through
		// the sort.
		Collections.sort(aList, new Comparator(){

			public int compare(Object o1, Object o2) {

				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){

				}else{
					// Any order type other than ORDER_ASC or ORDER_DES makes every pair compare
					// equal; because the sort is stable, an order type of 99 leaves the rows in
					// their existing order.
					return 0;
				}
				//通常ﾓｰﾄﾞ処理
				if(0==iOtherType){
					// Mode 0 is TYPE_LUN_SORT: the int LUN of each row is the only value compared.
					return judgeData(((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(),iOrderType);
				}else{		//ﾐﾗｰﾕﾆｯﾄ番号ｿｰﾄモード
					// Every non-zero mode lands here and compares the mirror unit number as a
					// String, through the String overload of judgeData.
					return judgeData(((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(),iOrderType);
				}
			}
			// Only delegates to Object.equals, so this comparator is equal to nothing but itself.
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}
	/**
	 * SVOL/ﾐﾗｰﾕﾆｯﾄ番号 ｼﾞｬﾝﾌﾟ処理</br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "ＬＵＮ"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ</br>
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 */
	private static void sortLun(ArrayList aList,final int iOrderType){
		// Both LUNs and both mirror unit number strings are fetched before the order type is
		// checked, so the getters run on every comparison even when the result is 0.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {

				//ﾓｰﾄﾞ別ﾃﾞｰﾀを取得
				String sTempMun1 = ((ShadowImageColObject)o1).getMuNoString();
				String sTempMun2 = ((ShadowImageColObject)o2).getMuNoString();
				int iTempLun1 = ((ShadowImageColObject)o1).getLun();
				int iTempLun2 = ((ShadowImageColObject)o2).getLun();

				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
					// The LUN pair goes first and the mirror unit number pair second; the order
					// type is forwarded unchanged, so judgeData alone decides the direction.
					return judgeData(iTempLun1, iTempLun2,sTempMun1, sTempMun2, iOrderType);
				}
				return 0;
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * SVOL/容量 ｼﾞｬﾝﾌﾟ処理</br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "容量(SVOLの)"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ</br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortCapacity(ArrayList aList,final int iOrderType, final int iOtherType){
		// Capacity is read from both rows as a long, which selects a judgeData overload that takes
		// long values first.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//SVOLの容量を取得
				long iTempCapa1 = ((ShadowImageColObject)o1).getCapacity();
				long iTempCapa2 = ((ShadowImageColObject)o2).getCapacity();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					// This return comes before the mode check, so with an unknown order type the
					// mode value never matters.
					return 0;
				}
				//通常ﾓｰﾄﾞ判断
				if(0==iOtherType){
					// For example, in mode 0 two rows of equal capacity with LUNs 7 and 3 reach
					// judgeData as (cap, cap, 7, 3); in mode 1 their mirror unit number strings
					// take the place of the LUNs.
					return judgeData(iTempCapa1, iTempCapa2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(), iOrderType);
				}else{//ミラーユニット番号ｿｰﾄ
					return judgeData(iTempCapa1, iTempCapa2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(), iOrderType);
				}
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * SVOL/RAIDグループ ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "RAIDグループ"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortRaidGroup(ArrayList aList,final int iOrderType ,final int iOtherType){
		// The RAID group number is read from each row as an int; this comparator has the same
		// shape as sortCapacity but with an int first pair instead of a long.
		Collections.sort(aList, new Comparator(){

			public int compare(Object o1, Object o2) {
				//RAIDグループを取得
				int iTmepRaidGroupNo1 = ((ShadowImageColObject)o1).getRaidGroup();
				int iTmepRaidGroupNo2 = ((ShadowImageColObject)o2).getRaidGroup();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					return 0;
				}
				//通常ﾓｰﾄﾞ
				if(0==iOtherType){
					// Mode 0 pairs the RAID group with the LUN; the else branch pairs it with the
					// mirror unit number string.
					return judgeData(iTmepRaidGroupNo1, iTmepRaidGroupNo2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(), iOrderType);
				}else{//ﾐﾗｰﾕﾆｯﾄ番号ﾓｰﾄﾞ
					return judgeData(iTmepRaidGroupNo1, iTmepRaidGroupNo2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(), iOrderType);
				}
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * SVOL/RAIDレベル ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "RAIDレベル"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortRaidLevel(ArrayList aList,final int iOrderType, final int iOtherType){
		// RAID level is held as a String, so the String-first judgeData overload is used in both
		// modes.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//RAIDレベルを取得
				String sTempRaidLv1 = ((ShadowImageColObject)o1).getRaidLevel();
				String sTempRaidLv2 = ((ShadowImageColObject)o2).getRaidLevel();
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					return 0;
				}
				//通常ﾓｰﾄﾞ
				if(0==iOtherType){
					return judgeData(sTempRaidLv1, sTempRaidLv2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(),iOrderType);
				}else{//ﾐﾗｰﾕﾆｯﾄ番号ﾓｰﾄﾞ
					return judgeData(sTempRaidLv1, sTempRaidLv2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(),iOrderType);
				}
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * SVOL/定義 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "定義"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortDefCtl(ArrayList aList, final int iOrderType, final int iOtherType){
		// Compares the int value from getDefCtl, with the LUN or the mirror unit number as the
		// second pair depending on iOtherType.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				//定義を取得
				int iDefCtl1 = ((ShadowImageColObject)o1).getDefCtl();//定義
				int iDefCtl2 = ((ShadowImageColObject)o2).getDefCtl();//定義
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					return 0;
				}
				//通常ﾓｰﾄﾞ
				if(0==iOtherType){
					return judgeData(iDefCtl1, iDefCtl2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(),iOrderType);
				}else{//ﾐﾗｰﾕﾆｯﾄ番号ﾓｰﾄﾞ
					return judgeData(iDefCtl1, iDefCtl2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(),iOrderType);
				}
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * SVOL/所属 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "所属"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortCurCtl(ArrayList aList, final int iOrderType, final int iOtherType){
		// Same as sortDefCtl but reads getCurCtl; the int values of both rows are taken before the
		// order type is checked.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int iCurCtl1 = ((ShadowImageColObject)o1).getCurCtl();//所属
				int iCurCtl2 = ((ShadowImageColObject)o2).getCurCtl();//所属
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					return 0;
				}
				//通常ﾓｰﾄﾞ
				if(0==iOtherType){
					return judgeData(iCurCtl1, iCurCtl2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(),iOrderType);
				}else{//ﾐﾗｰﾕﾆｯﾄ番号ﾓｰﾄﾞ
					return judgeData(iCurCtl1, iCurCtl2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(), iOrderType);
				}
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * 	SVOL/属性 ｼﾞｬﾝﾌﾟ処理<br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】<br>
	 * "属性"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ<br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortKind(ArrayList aList, final int iOrderType, final int iOtherType){
		// The attribute from getKind is a String and is passed on without a null check.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				String sTempKind1 = ((ShadowImageColObject)o1).getKind();//属性
				String sTempKind2 = ((ShadowImageColObject)o2).getKind();//属性
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					return 0;
				}
				//通常ﾓｰﾄﾞ
				if(0==iOtherType){
					return judgeData(sTempKind1, sTempKind2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(),iOrderType);
				}else{//ﾐﾗｰﾕﾆｯﾄ番号ﾓｰﾄﾞ
					return judgeData(sTempKind1, sTempKind2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(),iOrderType);
				}
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}

	/**
	 * SVOL/ペア状態 ｼﾞｬﾝﾌﾟ処理</br>
	 * 【ﾃﾟﾝゴルﾌｨｰﾙﾄﾞ】</br>
	 * "ペア状態"と"ミラーユニット番号"をﾌｨｰﾙﾄﾞとしてもつ</br>
	 *
	 * @param aList テーブルモデルのｵﾌﾞｼﾞｪｸﾄリスト設定用
	 * @param iOrderType   ソート順（昇順、降順）
	 * @param iOtherType   モード（"0":LUNソート　"1":MUNOソート）
	 */
	private static void sortStatus(ArrayList aList, final int iOrderType, final int iOtherType){
		// Pair status is compared as a String; as in the other mode-based methods, mode 0 adds the
		// LUN and any other mode adds the mirror unit number string.
		Collections.sort(aList, new Comparator(){
			public int compare(Object o1, Object o2) {
				String sTempPairStatus1 = ((ShadowImageColObject)o1).getStatus();//ペア状態
				String sTempPairStatus2 = ((ShadowImageColObject)o2).getStatus();//ペア状態
				//昇順、降順判断
				if(ORDER_ASC==iOrderType||
				   ORDER_DES==iOrderType){
				}else{
					return 0;
				}
				//通常ﾓｰﾄﾞ
				if(0==iOtherType){
					return judgeData(sTempPairStatus1, sTempPairStatus2, ((ShadowImageColObject)o1).getLun(), ((ShadowImageColObject)o2).getLun(), iOrderType);
				}else{//ﾐﾗｰﾕﾆｯﾄ番号ﾓｰﾄﾞ
					return judgeData(sTempPairStatus1, sTempPairStatus2, ((ShadowImageColObject)o1).getMuNoString(), ((ShadowImageColObject)o2).getMuNoString(), iOrderType);
				}
			}
			// Identity equality only, so comparators built by separate sort calls are never equal
			// to each other.
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
	}
}
