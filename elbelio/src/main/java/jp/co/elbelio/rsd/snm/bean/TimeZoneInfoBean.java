/*
 * Exposes the trimmed place name and the summer time validity of one TimeZoneInfo for display.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.TimeZoneInfo;

/**
 * タイムゾーン情報Beanの定義
 */
@SuppressWarnings("serial")
public class TimeZoneInfoBean extends AbstractBean {

	/**
	 * 表示用タイムゾーン情報
	 */
	private TimeZoneInfo timeZoneInfo;

	/**
	 * TimeZoneInfoBeanコンストラクタ
	 */
	public TimeZoneInfoBean(TimeZoneInfo timeZoneInfo, Locale locale) {
		super(locale);
		// Keeps the given object without copying, so both getters reflect later changes to it.
		this.timeZoneInfo = timeZoneInfo;
	}
	public String getTimezoneName() {
		return this.timeZoneInfo.getPlaceNameTrimmed();
	}
	public boolean getSummerTimeEnable() {
		return this.timeZoneInfo.isSummerTimeInfoValid();
	}
}
