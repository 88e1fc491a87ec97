package jp.co.elbelio.str.diskarray;

/**
 * LU拡張(Grow)情報IFクラスです。
 *
 */
public class GrowLogicalUnitInfo extends ApiData {

	/** 拡張対象ＬＵＮ */
	private int luNumber;

	/** 拡張する領域の情報 */
	private LogicalUnitInfo lu_grow_info;

	/**
	 * 拡張対象LUNを設定します。
	 *
	 * @param number 対象LUN
	 */
	public void setLUNumber(int number) {
		this.luNumber = number;
	}

	/**
	 * 拡張する領域の情報を設定します。
	 *
	 * @param info 拡張する領域の情報(RG番号・容量など)
	 */
	public void setLUgrowinfo(LogicalUnitInfo info) {
		this.lu_grow_info = info;
	}
}
