/*
 * Holds the creation time of a pair as separate year-to-second integers and joins them into
 * "year/month/day hour:minute:second" text, or a placeholder when the pair status is -1. The year
 * is printed as-is, and the other fields go through StringTools.toNumberString with width 2.
 * makeDummy fills a new instance with fixed times chosen by unit and index.
 */
package jp.co.elbelio.str.diskarray;

public class PairCreateTime extends ApiData {
	private int year;		/* 年 */
	private int month;	/* 月 1..12 */
	private int day;		/* 日 1..31 */
	private int hour;		/* 時 0..23 */
	private int minute;
	private int second;
	private static PairCreateTime dummyPairCreateTime;

	public String getYearString() {
		return String.valueOf(this.year);
	}
	
	public String getMonthString() {
		return StringTools.toNumberString(this.month, 2);
	}
	
	public String getDayString() {
		return StringTools.toNumberString(this.day, 2);
	}
	
	public String getHourString() {
		return StringTools.toNumberString(this.hour, 2);
	}
	
	public String getMinuteString() {
		return StringTools.toNumberString(this.minute, 2);
	}
	
	public String getSecondString() {
		return StringTools.toNumberString(this.second, 2);
	}
	
	/**
	 * ペア生成時刻文字列を取得する。
	 * 
	 * @return 生成時刻の文字列。pair_status が -1 の場合は "---"。
	 */
	public String getDateOfEnforcementString(int pair_status) {
		// Only -1 selects the "---" placeholder; every other status formats whatever the fields
		// hold.
		int UI_SS_MAX = -1;
		String retstr = "";
		if ( UI_SS_MAX == pair_status ) {
			retstr = "---";
		} else {
			// For the dummy with df 0 and index 1, this joins 2003 with month 4, day 5, hour 13,
			// minute 32 and second 5, using "/" between date parts, a space, then ":" between time
			// parts.
			retstr = this.getYearString() 
				+ "/" + this.getMonthString()
				+ "/" + this.getDayString()
				+ " " + this.getHourString()
				+ ":" + this.getMinuteString()
				+ ":" + this.getSecondString();
		}
		
		return retstr;
	}
	
	/**
	 * Each call replaces the shared static instance with a new one. Only df 0 with index 0 or 1
	 * gets set values; any other pair leaves every field at zero.
	 */
	public static PairCreateTime makeDummy(int df, int index) {
		dummyPairCreateTime = new PairCreateTime();
		switch(df) {
			case 0: 
				switch(index) {
					case 0:
						dummyPairCreateTime.year = 2003;
						dummyPairCreateTime.month = 3;
						dummyPairCreateTime.day = 31;
						dummyPairCreateTime.hour = 1;
						dummyPairCreateTime.minute = 25;
						dummyPairCreateTime.second = 55;
						break;
					case 1:
						dummyPairCreateTime.year = 2003;
						dummyPairCreateTime.month = 4;
						dummyPairCreateTime.day = 5;
						dummyPairCreateTime.hour = 13;
						dummyPairCreateTime.minute = 32;
						dummyPairCreateTime.second = 5;
						break;
					default: break;
				}
			default: break;
		}
		return dummyPairCreateTime;
	}
}
