package jp.co.elbelio.str.diskarray;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 時刻情報(struct tm 相当)。
 * tm_mon holds the month as 1 to 12. tm_year holds the full year (for example 2008), except in
 * objects built by makeDFTimeYearMinus2000 or set by setYearMinus2000, where it holds the year minus
 * 2000 (for example 8); those are read back with getYearPlus2000.
 */
public class DFTime extends ApiData {

	int tm_sec;		// 秒(0-59)
	int tm_min;		// 分(0-59)
	int tm_hour;	// 時(0-23)
	int tm_mday;	// 日(1-31)
	int tm_mon;		// 月(1-12)
	int tm_year;	// 年
	int tm_wday;	// 曜日(0:日曜 - 6:土曜)
	int tm_yday;	// 年内通算日(0-365)
	int tm_isdst;	// 夏時間(0:なし, 1:あり)

	/**
	 * All fields start at 0, to be filled field by field.
	 */
	public DFTime() {
		super();
	}

	/**
	 * Sets the fields to the local date and time of the given instant, with the full year.
	 * @param millis 1970/01/01 00:00:00 GMT からのミリ秒
	 */
	public DFTime(long millis) {
		this();
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(millis);
		tm_sec = cal.get(Calendar.SECOND);
		tm_min = cal.get(Calendar.MINUTE);
		tm_hour = cal.get(Calendar.HOUR_OF_DAY);
		tm_mday = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar months are zero-based.
		tm_mon = cal.get(Calendar.MONTH) + 1;
		tm_year = cal.get(Calendar.YEAR);
		// Calendar.SUNDAY is 1, so Sunday becomes 0.
		tm_wday = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		tm_yday = cal.get(Calendar.DAY_OF_YEAR) - 1;
		tm_isdst = (0 != cal.get(Calendar.DST_OFFSET)) ? 1 : 0;
	}

	/**
	 * Same as DFTime(long), but the year is held as the year minus 2000.
	 * @param millis 1970/01/01 00:00:00 GMT からのミリ秒
	 * @return 年を 2000 引いた値で保持する時刻情報
	 */
	public static DFTime makeDFTimeYearMinus2000(long millis) {
		DFTime time = new DFTime(millis);
		time.tm_year -= 2000;
		return time;
	}

	/** 年 (as held) */
	public int getYear() {
		return tm_year;
	}

	/** 年 (held year plus 2000, for a year held minus 2000) */
	public int getYearPlus2000() {
		return tm_year + 2000;
	}

	/** 年 (stored minus 2000; read back with getYearPlus2000) */
	public void setYearMinus2000(int year) {
		tm_year = year - 2000;
	}

	/** 月(1-12) */
	public int getMon() {
		return tm_mon;
	}

	public void setMon(int mon) {
		tm_mon = mon;
	}

	/** 日(1-31) */
	public int getMday() {
		return tm_mday;
	}

	public void setMday(int mday) {
		tm_mday = mday;
	}

	/** 時(0-23) */
	public int getHour() {
		return tm_hour;
	}

	public void setHour(int hour) {
		tm_hour = hour;
	}

	/** 分(0-59) */
	public int getMin() {
		return tm_min;
	}

	public void setMin(int min) {
		tm_min = min;
	}

	/** 秒(0-59) */
	public int getSec() {
		return tm_sec;
	}

	public void setSec(int sec) {
		tm_sec = sec;
	}

	/**
	 * 日時文字列 "yyyy/MM/dd HH:mm:ss" を返します。The year is printed as held.
	 * @return 日時文字列
	 */
	public String getTimeString() {
		String year = StringTools.toNumberString(tm_year, 4);
		String mon = StringTools.toNumberString(tm_mon, 2);
		String mday = StringTools.toNumberString(tm_mday, 2);
		String hour = StringTools.toNumberString(tm_hour, 2);
		String min = StringTools.toNumberString(tm_min, 2);
		String sec = StringTools.toNumberString(tm_sec, 2);
		return year + "/" + mon + "/" + mday + " " + hour + ":" + min + ":" + sec;
	}

	/**
	 * Converts the fields back to an instant in the local time zone, taking tm_year as the full
	 * year; the inverse of DFTime(long) to the second. tm_wday, tm_yday and tm_isdst are not read.
	 * @return 1970/01/01 00:00:00 GMT からのミリ秒
	 */
	public long getTimeMillis() {
		GregorianCalendar cal = new GregorianCalendar(tm_year, tm_mon - 1, tm_mday, tm_hour, tm_min, tm_sec);
		return cal.getTimeInMillis();
	}
}
