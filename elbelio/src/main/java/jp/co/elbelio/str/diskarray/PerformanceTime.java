/*
 * Holds a date and time for performance data, where all six fields at zero mean no valid time is
 * set. makeDummy builds a simulated time from the current clock and keeps it in a shared static
 * instance. dummyTimeIncrease then shifts that same instance, so makeDummy must be called first.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 動作情報の時間と日付を表すクラスです。<BR>
 */
public class PerformanceTime extends DateTime 
{
	/**
	 * Set only by makeDummy and changed in place by dummyTimeIncrease, so anyone holding the
	 * returned object sees each shift.
	 */
	private static PerformanceTime dummy;
	
	/**
	 * 有効な日時が設定されている場合はtrueを返します。<BR>
	 * 年月日時分秒がすべて0の場合は<BR>
	 * このメソッドはfalseを返します<BR>
	 */
	public boolean isValidDateTime(){
		boolean retVal = true;
		if(0==this.year && 0==this.month && 0==this.day && 0==this.hour && 0==this.minute && 0==this.second){
			retVal = false;
		}
		return retVal;
	}
	
	public static PerformanceTime makeDummy(){
		dummy = PerformanceTime.makeDummyNow();
		return dummy;
	}
	
	private static PerformanceTime makeDummyNow(){
		PerformanceTime dummy = new PerformanceTime();
		GregorianCalendar c = new GregorianCalendar();

		dummy.year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so January becomes 1 here.
		dummy.month = c.get(Calendar.MONTH)+1;
		dummy.day = c.get(Calendar.DATE);
		dummy.hour = c.get(Calendar.HOUR_OF_DAY);
		dummy.minute = c.get(Calendar.MINUTE);
		dummy.second = c.get(Calendar.SECOND);
		return dummy;
	}
	
	public static void dummyTimeIncrease(int y,int mo,int d,int h,int mi,int s){
		dummy.year+=y;
		dummy.month+=mo;
		dummy.day+=d;
		dummy.hour+=h;
		dummy.minute+=mi;
		dummy.second+=s;
	}
}
