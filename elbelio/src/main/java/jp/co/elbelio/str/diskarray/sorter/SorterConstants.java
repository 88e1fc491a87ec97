/*
 * Holds the ascending (0) and descending (1) order flags for sorters.
 */
package jp.co.elbelio.str.diskarray.sorter;

public class SorterConstants {

	/** 昇順フラグ */
	public final static int ORDER_ASC = 0;
	/** 降順フラグ */
	public final static int ORDER_DES = 1;


}
