package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTRTC;
import jp.co.elbelio.str.diskarray.DFTime;

/**
 * <p>RTC情報bean。</p>
 * <p>RTC情報</p>
 */
public class RTCBean extends AbstractBean {

	private DFTime dfTime;
	
	/**
	 * コンストラクタ。
	 * @param p_time RTC情報
	 * @param p_locale ロケール
	 */
	public RTCBean(DFTime p_time, Locale p_locale) {
		super(p_locale);
		// p_time is kept by reference, so the set...Value methods change the caller's DFTime.
		this.dfTime = p_time;
	}
	
	/**
	 * コンストラクタ。
	 * @param p_locale ロケール
	 */
	public RTCBean(Locale p_locale) {
		super(p_locale);
		// This starts from a default-constructed DFTime, so the fields can be filled in one by one
		// with the setters.
		this.dfTime = new DFTime();
	}
	
	/**
	 * RTC情報
	 * @return RTC情報
	 */
	public DFTime getDFTime() {
		return dfTime;
	}
	
	// 元データ
	
	/**
	 * 年
	 * @return 年
	 */
	public int getYearValue() {
		// This reads through getYearPlus2000, while setYearValue writes through setYearMinus2000.
		// If you change either one, keep the two on this matching pair.
		return dfTime.getYearPlus2000();
	}
	
	/**
	 * 月(1-12)
	 * @return 月(1-12)
	 */
	public int getMonthValue() {
		return dfTime.getMon();
	}
	
	/**
	 * 日(1-31)
	 * @return 日(1-31)
	 */
	public int getDayValue() {
		return dfTime.getMday();
	}
	
	/**
	 * 時(0-23)
	 * @return 時(0-23)
	 */
	public int getHourValue() {
		return dfTime.getHour();
	}
	
	/**
	 * 分(0-59)
	 * @return 分(0-59)
	 */
	public int getMinuteValue() {
		return dfTime.getMin();
	}
	
	/**
	 * 秒(0-59)
	 * @return 秒(0-59)
	 */
	public int getSecondValue() {
		return dfTime.getSec();
	}
	
	/**
	 * 年中間オブジェクト
	 * @param p_year 年中間オブジェクト
	 */
	public void setYearValue(int p_year) {
		// No range check is made in any of these setters. The ranges named in their comments are
		// not enforced by this class.
		dfTime.setYearMinus2000(p_year);
	}
	
	/**
	 * 月中間オブジェクト(1-12)
	 * @param p_month 月中間オブジェクト(1-12)
	 */
	public void setMonthValue(int p_month) {
		dfTime.setMon(p_month);
	}
	
	/**
	 * 日中間オブジェクト(1-31)
	 * @param p_day 日中間オブジェクト(1-31)
	 */
	public void setDayValue(int p_day) {
		dfTime.setMday(p_day);
	}
	
	/**
	 * 時中間オブジェクト(0-23)
	 * @param p_hour 時中間オブジェクト(0-23)
	 */
	public void setHourValue(int p_hour) {
		dfTime.setHour(p_hour);
	}
	
	/**
	 * 分中間オブジェクト(0-59)
	 * @param p_minute 分中間オブジェクト(0-59)
	 */
	public void setMinuteValue(int p_minute) {
		dfTime.setMin(p_minute);
	}
	
	/**
	 * 秒中間オブジェクト(0-59)
	 * @param p_second 秒中間オブジェクト(0-59)
	 */
	public void setSecondValue(int p_second) {
		dfTime.setSec(p_second);
	}
	
	
	
	//フォーマット
	
	/**
	 * 年
	 * @return 年
	 */
	public String getYear() {
		return DTRTC.getYear(getYearValue());
	}
	
	/**
	 * 月
	 * @return 月
	 */
	public String getMonth() {
		return DTRTC.getMonth(getMonthValue());
	}
	
	/**
	 * 日
	 * @return 日
	 */
	public String getDay() {
		return DTRTC.getDay(getDayValue());
	}
	
	/**
	 * 時
	 * @return 時
	 */
	public String getHour() {
		return DTRTC.getHour(getHourValue());
	}
	
	/**
	 * 分
	 * @return 分
	 */
	public String getMinute() {
		return DTRTC.getMinute(getMinuteValue());
	}
	
	/**
	 * 秒
	 * @return 秒
	 */
	public String getSecond() {
		return DTRTC.getSecond(getSecondValue());
	}

	/**
	 * 年月日
	 * @return 年月日
	 */
	public String getDate() {
		// Unlike the single-field getters, the combined date and time pass the bean's locale to
		// the formatter.
		return DTRTC.getDate(getYearValue(), getMonthValue(), getDayValue(), this.locale);
	}
	
	/**
	 * 時分秒
	 * @return 時分秒
	 */
	public String getTime() {
		return DTRTC.getTime(getHourValue(), getMinuteValue(), getSecondValue(), this.locale);
	}
}
