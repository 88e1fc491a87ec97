package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.str.diskarray.StringTools;

/**
 *
 * RTC(装置の日時)に関しての文字列変換クラスです.
 *
 */
public class DTRTC {

	/** 年月日の区切り文字 */
	private static final String DATE_SEPARATOR = "/";

	/** 時分秒の区切り文字 */
	private static final String TIME_SEPARATOR = ":";

	/**
	 * 年をint値から文字列に変換します。
	 *
	 * @param value 年
	 * @return 年(4桁)
	 */
	public static String getYear(int value) {
		return StringTools.toNumberString(value, 4);
	}

	/**
	 * 月をint値から文字列に変換します。
	 *
	 * @param value 月
	 * @return 月(2桁)
	 */
	public static String getMonth(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * 日をint値から文字列に変換します。
	 *
	 * @param value 日
	 * @return 日(2桁)
	 */
	public static String getDay(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * 時をint値から文字列に変換します。
	 *
	 * @param value 時
	 * @return 時(2桁)
	 */
	public static String getHour(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * 分をint値から文字列に変換します。
	 *
	 * @param value 分
	 * @return 分(2桁)
	 */
	public static String getMinute(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * 秒をint値から文字列に変換します。
	 *
	 * @param value 秒
	 * @return 秒(2桁)
	 */
	public static String getSecond(int value) {
		return StringTools.toNumberString(value, 2);
	}

	/**
	 * 年月日を「YYYY/MM/DD」の文字列に変換します。
	 *
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @param locale ロケール(表記はロケールによらず同じ)
	 * @return 年月日
	 */
	public static String getDate(int year, int month, int day, Locale locale) {
		return getYear(year) + DATE_SEPARATOR + getMonth(month) + DATE_SEPARATOR + getDay(day);
	}

	/**
	 * 時分秒を「hh:mm:ss」の文字列に変換します。
	 *
	 * @param hour 時
	 * @param minute 分
	 * @param second 秒
	 * @param locale ロケール(表記はロケールによらず同じ)
	 * @return 時分秒
	 */
	public static String getTime(int hour, int minute, int second, Locale locale) {
		return getHour(hour) + TIME_SEPARATOR + getMinute(minute) + TIME_SEPARATOR + getSecond(second);
	}

}
