/*
 * Wraps a TimeInfo for the time settings screen, reading and writing its time zone index,
 * automatic summer time flag and NTP server list. NTP servers cross this boundary as NTPServerBean
 * objects: the getter wraps each server and the setter unwraps them back into an array.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.NTPServer;
import jp.co.elbelio.str.diskarray.TimeInfo;

/**
 * 時刻情報Beanの定義
 */
@SuppressWarnings("serial")
public class TimeInfoBean extends AbstractBean {

	/**
	 * 表示用時刻情報
	 */
	private TimeInfo timeInfo;

	/**
	 * TimeInfoBeanBeanコンストラクタ(情報登録用）
	 */
	public TimeInfoBean(Locale locale) {
		super(locale);
		this.timeInfo = new TimeInfo();
	}

	/**
	 * TimeInfoBeanBeanコンストラクタ
	 */
	public TimeInfoBean(TimeInfo timeInfo, Locale locale) {
		super(locale);
		// Stores the given object itself, so the setters change the caller's TimeInfo.
		this.timeInfo = timeInfo;
	}

	public TimeInfo getTimeInfo() {
		return timeInfo;
	}

	public int getTimezoneNo() {
		// タイムゾーンを返す
		return this.timeInfo.getTimeZoneEntryIndex();
	}
	public String getTimezoneName() {
		return this.timeInfo.getTimeZoneInfo().getPlaceNameTrimmed();
	}

	public boolean getAutoSummerTime() {
		// 自動サマータイム有効を返す
		return this.timeInfo.isSummerTimeValid();
	}
	public List getNtpServerBeanList() {
		// 表示情報Beanリストを本メソッドから取得
		NTPServer[] ntpServers = this.timeInfo.getNTPServerInfos();
		// Builds a new list on each call, with one bean per server in array order.
		List ntpBeans = new ArrayList();
		for (int intI = 0; intI < ntpServers.length; intI++) {
			ntpBeans.add(new NTPServerBean(ntpServers[intI], locale));
		}
		return ntpBeans;
	}

	public void setTimezoneNo(int no) {
		// タイムゾーンを設定する
		this.timeInfo.setTimeZoneEntryIndex(no);
	}
	public void setAutoSummerTime(boolean isValid) {
		// 自動サマータイムを設定する
		this.timeInfo.setSummerTimeValid(isValid);
	}
	public void setNtpServerBeanList(List ntpBeans) {
		// 表示用情報Beanリストを本メソッドから受け取りセットする
		NTPServer[] ntpServers = new NTPServer[ntpBeans.size()];
		for (int intI = 0; intI < ntpBeans.size(); intI++) {
			ntpServers[intI] = ((NTPServerBean)ntpBeans.get(intI)).getNTPServer();
		}
		this.timeInfo.setNTPServerInfos(ntpServers);
	}
}
