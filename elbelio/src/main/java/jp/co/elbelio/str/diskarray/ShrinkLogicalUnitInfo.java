/*
 * Holds a LUN and a 64-bit capacity stored as two 32-bit halves; the class has setters only.
 */
package jp.co.elbelio.str.diskarray;

/**
 * LU容量情報IFクラスです。
 *
 */
public class ShrinkLogicalUnitInfo extends ApiData {

	/** ＬＵＮ */
	private int luNumber;
    /** 容量：上位32ビット */
	private int lu_capacity_h;
    /** 容量：下位32ビット */
	private int lu_capacity_l;

	/**
	 * LUNを設定します。
	 *
	 * @param number 対象LUN
	 */
	public void setLUNumber(int number) {
		this.luNumber = number;
	}

	/**
	 * 容量を設定します。上位・下位32ビットに分割して保持します。
	 *
	 * @param capacity 対象LUの容量
	 */
	public void setLUCapacity(long capacity) {
        // For example, 0x100000002 gives upper 1 and lower 2; a lower half of 0xFFFFFFFF becomes
        // -1 after the int cast.
        long upper = capacity >> 32;
        long lower = capacity & 0xffffffffL;
        this.lu_capacity_h = (int)upper;
        this.lu_capacity_l = (int)lower;
	}
}
