package jp.co.elbelio.rsd.snm.datatype;

import jp.co.elbelio.str.diskarray.StringTools;

/**
 *
 * 共通データ取得に関しての文字列変換クラスです.
 *
 */
public class DTDateTime {
	/**
	 * YEARをint値から文字列に変換します。
	 * 
	 * @param value YEAR
	 * @return YEAR
	 */
	public static String getYearByString(int value) {
		// The year uses width 4, while every other field uses width 2. All formatting is left to
		// StringTools.toNumberString.
		return StringTools.toNumberString(value, 4);
	}

	/**
	 * MONTHをint値から文字列に変換します。
	 * 
	 * @param value MONTH
	 * @return MONTH
	 */
	public static String getMonthByString(int value) {
		// Month through second all pass width 2. Values are not range checked here, so a month of
		// 13 is formatted as given.
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * DAYをint値から文字列に変換します。
	 * 
	 * @param value DAY
	 * @return DAY
	 */
	public static String getDayByString(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * HOURをint値から文字列に変換します。
	 * 
	 * @param value HOUR
	 * @return HOUR
	 */
	public static String getHourByString(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * MINUTEをint値から文字列に変換します。
	 * 
	 * @param value MINUTE
	 * @return MINUTE
	 */
	public static String getMinuteByString(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * SECONDをint値から文字列に変換します。
	 * 
	 * @param value SECOND
	 * @return SECOND
	 */
	public static String getSecondByString(int value) {
		return StringTools.toNumberString(value, 2);
	}

}
