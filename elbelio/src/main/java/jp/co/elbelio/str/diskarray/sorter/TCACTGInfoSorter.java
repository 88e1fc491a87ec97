/*
 * Sorts a Vector of TCACTGObject entries in place by one chosen column, with doSort choosing one
 * of six comparators from the key constant. Each comparator reads the CTG and CTL numbers and, for
 * most keys, a value from the entry's CTGCTLInfo. It passes the first key to compInt (numeric) or
 * compString (text via StringTools.compareString) and breaks ties by CTG number and then CTL
 * number. The order flags hold the same 0 and 1 as SorterBase and SorterConstants. Any other order
 * value never sorts by the first key.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TCACTGObject;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncCTGCTLInfo;

public class TCACTGInfoSorter {

	/** CTG No. */
	public final static int SORT_CTG_NO = 1;
	/** CTL No. */
	public final static int SORT_CTL = 2;
	/** 経過時間 */
	public final static int SORT_LAPSED = 3;
	/** TCA量 */
	public final static int SORT_REMAINS = 4;
	/** 転送速度 */
	public final static int SORT_TRANSFER = 5;
	/** 予測完了時間 */
	public final static int SORT_PREDICTION = 6;

	/** 昇順フラグ */
	public final static int ORDER_ASC = 0;
	/** 降順フラグ */
	public final static int ORDER_DES = 1;


	/**
	 * 対象の筐体モデルの項目をソートする
	 * @param data	項目
	 * @param key	ソート項目
	 * @param order	ソート順
	 */
	public static void doSort(Vector data, int key, int order) {
		// Keys outside 1 to 6 fall to default and leave the Vector unchanged. Collections.sort
		// reorders the caller's Vector in place. Its merge sort is stable, so entries that compare
		// as 0 keep their input order.
		switch (key) {
			case SORT_CTG_NO:	// CTG No
				sortCTGNo(data, order);
				break;
			case SORT_CTL:	// CTL No
				sortCTLNo(data, order);
				break;
			case SORT_LAPSED:	// 経過時間
				sortLapsed(data, order);
				break;
			case SORT_REMAINS:	// TCA量
				sortRemains(data, order);
				break;
			case SORT_TRANSFER:	// 転送速度
				sortTransfer(data, order);
				break;
			case SORT_PREDICTION:	// 完了予測時間
				sortPrediction(data, order);
				break;
			default:
				break;
		}
	}

	/**
	 * CTG No. Ascending, Descending sort
	 * @param data	項目情報
	 * @param order	ソート順
	 */
	private static void sortCTGNo(Vector data, final int order) {
		// Elements are cast to TCACTGObject, so a Vector holding any other type throws
		// ClassCastException during the sort.
		Collections.sort(data, new Comparator() {
			// Defers to Object.equals; it plays no part in how compare orders entries.
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
			public int compare(Object obj1, Object obj2) {
				TCACTGObject object1 = (TCACTGObject)obj1;
				TCACTGObject object2 = (TCACTGObject)obj2;

				int ctgNo1 = object1.getCTGNo();
				int ctgNo2 = object2.getCTGNo();
				int ctlNo1 = object1.getCTLNo();
				int ctlNo2 = object2.getCTLNo();

				// Ascending sorts by CTG number and breaks ties by CTL number, both ascending,
				// e.g. (CTG 2, CTL 5) before (CTG 2, CTL 7) before (CTG 3, CTL 0).
				if( ORDER_ASC == order ) {
					if( ctgNo1 == ctgNo2 ) {
						return ctlNo1 - ctlNo2;
					}

					return ctgNo1 - ctgNo2;
				} else if( ORDER_DES == order ){
					// Descending reverses only the CTG number; within one CTG, CTL numbers stay
					// ascending, e.g. (3,0) before (2,5) before (2,7).
					if( ctgNo1 == ctgNo2 ) {
						return ctlNo1 - ctlNo2;
					}

					return ctgNo2 - ctgNo1;
				}

				// Any other order value treats every pair as equal, so the stable sort leaves the
				// Vector in its input order.
				return 0;
			}
		});
	}

	/**
	 * CTL No. Ascending, Descending sort
	 * @param data	項目情報
	 * @param order	ソート順
	 */
	private static void sortCTLNo(Vector data, final int order) {
		Collections.sort(data, new Comparator() {
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
			public int compare(Object obj1, Object obj2) {
				TCACTGObject object1 = (TCACTGObject)obj1;
				TCACTGObject object2 = (TCACTGObject)obj2;

				int ctgNo1 = object1.getCTGNo();
				int ctgNo2 = object2.getCTGNo();
				int ctlNo1 = object1.getCTLNo();
				int ctlNo2 = object2.getCTLNo();

				// compInt orders by CTL number in the requested direction, then by CTG number
				// ascending; the third pair is 0 and 0, so it never decides.
				if( ORDER_ASC == order || ORDER_DES == order ) {
					return TCACTGInfoSorter.compInt( order, ctlNo1, ctlNo2, ctgNo1, ctgNo2, 0, 0 );
				}

				return 0;
			}
		});
	}

	/**
	 * Lapsed time Ascending, Descending sort
	 * @param data	項目情報
	 * @param order	ソート順
	 */
	private static void sortLapsed(Vector data, final int order) {
		Collections.sort(data, new Comparator() {
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
			public int compare(Object obj1, Object obj2) {
				TCACTGObject object1 = (TCACTGObject)obj1;
				TCACTGObject object2 = (TCACTGObject)obj2;

				int ctgNo1 = object1.getCTGNo();
				int ctgNo2 = object2.getCTGNo();
				int ctlNo1 = object1.getCTLNo();
				int ctlNo2 = object2.getCTLNo();

				String lapsedTime1 = object1.getCTGCTLInfo().getLapsedTimeString();
				String lapsedTime2 = object2.getCTGCTLInfo().getLapsedTimeString();

				// When both infos are valid, the lapsed-time strings are compared in the requested
				// direction, with ties going to CTG and then CTL ascending.
				if( object1.getCTGCTLInfo().isValid() && object2.getCTGCTLInfo().isValid() ) {
					return TCACTGInfoSorter.compString( order, lapsedTime1, lapsedTime2, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
				} else {
					// If either info is invalid, the strings are passed swapped, so the pair is
					// ordered opposite to the requested direction; e.g. ascending becomes
					// compareString(lapsedTime2, lapsedTime1).
					return TCACTGInfoSorter.compString( order, lapsedTime2, lapsedTime1, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
				}
			}
		});
	}

	/**
	 * Remains Ascending, Descending sort
	 * @param data	項目情報
	 * @param order	ソート順
	 */
	private static void sortRemains(Vector data, final int order) {
		Collections.sort(data, new Comparator() {
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
			public int compare(Object obj1, Object obj2) {
				TCACTGObject object1 = (TCACTGObject)obj1;
				TCACTGObject object2 = (TCACTGObject)obj2;

				int ctgNo1 = object1.getCTGNo();
				int ctgNo2 = object2.getCTGNo();
				int ctlNo1 = object1.getCTLNo();
				int ctlNo2 = object2.getCTLNo();

				int remains1 = object1.getCTGCTLInfo().getRemainsDifference();
				int remains2 = object2.getCTGCTLInfo().getRemainsDifference();

				String remainsString1 = object1.getCTGCTLInfo().getRemainsDifferenceString();
				String remainsString2 = object2.getCTGCTLInfo().getRemainsDifferenceString();

				// The numeric remains values are used only when both infos are valid; otherwise
				// the display strings are compared.
				if( object1.getCTGCTLInfo().isValid() && object2.getCTGCTLInfo().isValid()) {
					if( ORDER_ASC == order || ORDER_DES == order ) {
						return TCACTGInfoSorter.compInt( order, remains1, remains2, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
					}
				} else {
					// Swapped string arguments reverse the requested direction for any pair that
					// includes an invalid info.
					return TCACTGInfoSorter.compString( order, remainsString2, remainsString1, ctgNo1,
						ctgNo2, ctlNo1, ctlNo2 );
				}

				// Reached only when both infos are valid and order is neither flag, so every such
				// pair counts as equal.
				return 0;
			}
		});
	}

	/**
	 * Transfer rate Ascending, Descending sort
	 * @param data	項目情報
	 * @param order	ソート順
	 */
	private static void sortTransfer(Vector data, final int order) {
		Collections.sort(data, new Comparator() {
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
			public int compare(Object obj1, Object obj2) {
				TCACTGObject object1 = (TCACTGObject)obj1;
				TCACTGObject object2 = (TCACTGObject)obj2;

				String trans1 = "";
				String trans2 = "";
				int ctgNo1 = object1.getCTGNo();
				int ctgNo2 = object2.getCTGNo();
				int ctlNo1 = object1.getCTLNo();
				int ctlNo2 = object2.getCTLNo();

				trans1 = object1.getCTGCTLInfo().getTransferRateString();
				trans2 = object2.getCTGCTLInfo().getTransferRateString();

				int transInt1 = object1.getCTGCTLInfo().getTransferRate();
				int transInt2 = object2.getCTGCTLInfo().getTransferRate();
				int transStatus1 = object1.getCTGCTLInfo().getTransferRateStatus();
				int transStatus2 = object2.getCTGCTLInfo().getTransferRateStatus();

				// There are three cases when both infos are valid. If both statuses are
				// TRANSMITTING, the numeric rate is compared. Otherwise, if neither status is
				// INITIAL, the rate strings are compared in the requested direction. If either
				// status is INITIAL, the rate strings are compared swapped.
				if( object1.getCTGCTLInfo().isValid() && object2.getCTGCTLInfo().isValid()) {
					if( TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL != transStatus1 && TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL != transStatus2) {
						if( TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_RATE_STATUS_TRANSMITTING == transStatus1 && TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_RATE_STATUS_TRANSMITTING == transStatus2 ) {
							// compInt returns exactly 1 or -1 when the rates differ and falls back
							// to CTG and then CTL only when the rates are equal.
							return TCACTGInfoSorter.compInt( order, transInt1, transInt2, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
						}

						return TCACTGInfoSorter.compString( order, trans1, trans2, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
					}

					return TCACTGInfoSorter.compString( order, trans2, trans1, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
				}

				// If either info is invalid, the rate strings are compared swapped, which reverses
				// the requested direction, as in the INITIAL case.
				return TCACTGInfoSorter.compString( order, trans2, trans1, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
			}
		});
	}

	/**
	 * Prediction time Ascending, Descending sort
	 * @param data	項目情報
	 * @param order	ソート順
	 */
	private static void sortPrediction(Vector data, final int order) {
		Collections.sort(data, new Comparator() {
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
			public int compare(Object obj1, Object obj2) {
				TCACTGObject object1 = (TCACTGObject)obj1;
				TCACTGObject object2 = (TCACTGObject)obj2;

				int ctgNo1 = object1.getCTGNo();
				int ctgNo2 = object2.getCTGNo();
				int ctlNo1 = object1.getCTLNo();
				int ctlNo2 = object2.getCTLNo();

				String prediction1 = object1.getCTGCTLInfo().getPredictionTimeString();
				String prediction2 = object2.getCTGCTLInfo().getPredictionTimeString();
				int predictionStatus1 = object1.getCTGCTLInfo().getPredictionTimeStatus();
				int predictionStatus2 = object2.getCTGCTLInfo().getPredictionTimeStatus();

				// Mirrors sortTransfer: prediction strings are compared in the requested direction
				// only when both infos are valid and neither status is INITIAL.
				if( object1.getCTGCTLInfo().isValid() && object2.getCTGCTLInfo().isValid() ) {
					if( TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_PREDICTION_STATUS_INITIAL != predictionStatus1 && TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_PREDICTION_STATUS_INITIAL != predictionStatus2) {
						// A WAITING/CALCULATING pair is ordered by the status codes themselves,
						// passed swapped, so the larger code comes first in ascending order and
						// last in descending order.
						if((TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_PREDICTION_STATUS_WAITING == predictionStatus1 && TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_PREDICTION_STATUS_CALCULATING == predictionStatus2)
							|| (TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_PREDICTION_STATUS_CALCULATING == predictionStatus1 && TrueCopyAsyncCTGCTLInfo.TRUECOPYASYNC_CTG_PREDICTION_STATUS_WAITING == predictionStatus2)) {
							return TCACTGInfoSorter.compInt( order, predictionStatus2, predictionStatus1, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
						}

						// Other status pairs, including two WAITING or two CALCULATING, fall
						// through to the string comparison.
						return TCACTGInfoSorter.compString( order, prediction1, prediction2, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
					}

					return TCACTGInfoSorter.compString( order, prediction2, prediction1, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
				}

				// If either info is invalid, the strings are swapped, as in the other sorters.
				return TCACTGInfoSorter.compString( order, prediction2, prediction1, ctgNo1, ctgNo2, ctlNo1, ctlNo2 );
			}
		});
	}

	/**
	 * 第一項目を順序指定に応じて int 比較し、同値の場合は第二項目、第三項目の順に昇順で比較する。
	 * @param order	順序指定
	 * @param item11	第一項目データ１
	 * @param item21	第一項目データ２
	 * @param item12	第二項目データ１
	 * @param item22	第二項目データ２
	 * @param item13	第三項目データ１
	 * @param item23	第三項目データ２
	 * @return	比較結果
	 */
	private static int compInt( int order, int item11, int item21, int item12, int item22, int item13, int item23 ) {
		// The first key is compared with > rather than by subtraction, so it yields exactly 1 or
		// -1; e.g. ascending with 5 and 3 gives 1, and descending gives -1.
		if( ORDER_ASC == order ) {
			if( item11 > item21 ) {
				return 1;
			} else if( item21 > item11 ) {
				return -1;
			}
		} else if( ORDER_DES == order ) {
			if( item11 > item21 ) {
				return -1;
			} else if( item21 > item11 ) {
				return 1;
			}
		}

		// Reached when the first keys are equal or when order is neither flag. The second and then
		// third keys are subtracted, always ascending; e.g. (CTG 4, CTL 2) vs (CTG 4, CTL 9) gives
		// -7.
		if( item12 == item22 ) {
			return (item13 - item23);
		}

		return (item12 - item22);
	}

	/**
	 * 第一項目を順序指定に応じて文字列比較し、同値の場合は第二項目、第三項目の順に昇順で比較する。
	 * @param order	順序指定
	 * @param item1Data1	第一項目データ１
	 * @param item1Data2	第一項目データ２
	 * @param item2Data1	第二項目データ１
	 * @param item2Data2	第二項目データ２
	 * @param item3Data1	第三項目データ１
	 * @param item3Data2	第三項目データ２
	 * @return	比較結果
	 */
	private static int compString( int order, String item1Data1, String item1Data2, int item2Data1, int item2Data2
		, int item3Data1, int item3Data2 ) {
		int result = 0;
		// Descending swaps the arguments to StringTools.compareString rather than negating its
		// result. An order that is neither flag leaves result at 0.
		if( ORDER_ASC == order ) {
			result = StringTools.compareString( item1Data1, item1Data2 );
		} else if( ORDER_DES == order ) {
			result = StringTools.compareString( item1Data2, item1Data1 );
		}

		// Ties on the string fall to the second and then third int pairs, ascending, by
		// subtraction.
		if( result == 0 ) {
			if( item2Data1 == item2Data2 ) {
				result = (item3Data1 - item3Data2);
			} else {
				result = (item2Data1 - item2Data2);
			}
		}

		return result;

	}
}
