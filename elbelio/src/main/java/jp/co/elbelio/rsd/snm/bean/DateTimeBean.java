/*
 * Holds a date and time as six int fields and turns each into display text through the matching
 * DTDateTime formatting method. The fields are set only by a constructor: either copied from a
 * DateTime or left at 0. The getters do no formatting of their own, and toString joins their
 * results as year/month/day hour:minute:second inside the class name's brackets.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTDateTime;
import jp.co.elbelio.str.diskarray.DateTime;

/**
 * 日時情報のBeanです。<br>
 * 年月日時分秒を保持し、表示用の文字列を返します。
 */
public class DateTimeBean extends AbstractBean {

    /** 年 */
    private int year;

    /** 月 */
    private int month;

    /** 日 */
    private int day;

    /** 時 */
    private int hour;

    /** 分 */
    private int minute;

    /** 秒 */
    private int second;

    /**
     * コンストラクタ(全項目0)
     * @param locale ロケール
     */
    public DateTimeBean(Locale locale) {
        // All six fields keep their default of 0, so every string getter formats a zero value.
        super(locale);
    }

    /**
     * コンストラクタ
     * @param dateTime 日時情報
     * @param locale ロケール
     */
    public DateTimeBean(DateTime dateTime, Locale locale) {
        super(locale);
        // Copies primitive values once, so later changes to dateTime are not seen by this bean.
        this.year = dateTime.getYear();
        this.month = dateTime.getMonth();
        this.day = dateTime.getDay();
        this.hour = dateTime.getHour();
        this.minute = dateTime.getMinute();
        this.second = dateTime.getSecond();
    }

    /**
     * 年の文字列を取得します。
     * @return 年
     */
    public String getYearString() {
        // Formatting rules such as padding come entirely from DTDateTime.
        return DTDateTime.getYearByString(year);
    }

    /**
     * 月の文字列を取得します。
     * @return 月
     */
    public String getMonthString() {
        return DTDateTime.getMonthByString(month);
    }

    /**
     * 日の文字列を取得します。
     * @return 日
     */
    public String getDayString() {
        return DTDateTime.getDayByString(day);
    }

    /**
     * 時の文字列を取得します。
     * @return 時
     */
    public String getHourString() {
        return DTDateTime.getHourByString(hour);
    }

    /**
     * 分の文字列を取得します。
     * @return 分
     */
    public String getMinuteString() {
        return DTDateTime.getMinuteByString(minute);
    }

    /**
     * 秒の文字列を取得します。
     * @return 秒
     */
    public String getSecondString() {
        return DTDateTime.getSecondByString(second);
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        // Builds the string from the getters rather than the raw ints, so it shows exactly what
        // the screen shows.
        return getClass().getName() + "[" + getYearString() + "/" + getMonthString() + "/" + getDayString()
            + " " + getHourString() + ":" + getMinuteString() + ":" + getSecondString() + "]";
    }
}
