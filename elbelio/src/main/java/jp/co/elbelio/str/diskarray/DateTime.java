/*
 * Holds a date and time as six integer fields and turns them into display strings, a packed
 * decimal long and a GregorianCalendar. The month is kept 1-based, so the calendar conversions
 * subtract or add one to match Calendar's 0-based months. Both calendar conversions work only to
 * the minute. The static makeDummy builds a filled instance directly.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 要求時刻情報
 *
 */
public class DateTime extends ApiData {

    /**
     * 年
     */
    protected int year;

    /**
     * 月
     */
    protected int month;

    /**
     * 日
     */
    protected int day;

    /**
     * 時
     */
    protected int hour;

    /**
     * 分
     */
    protected int minute;

    /**
     * 秒
     */
    protected int second;

    /**
     * 年を取得する
     *
     * @return 年
     */
    public int getYear() {
        return year;
    }

    /**
     * 月を取得する
     *
     * @return 月
     */
    public int getMonth() {
        return month;
    }

    /**
     * 日を取得する
     *
     * @return 日
     */
    public int getDay() {
        return day;
    }

    /**
     * 時を取得する
     *
     * @return 時
     */
    public int getHour() {
        return hour;
    }

    /**
     * 分を取得する
     *
     * @return 分
     */
    public int getMinute() {
        return minute;
    }

    /**
     * 秒を取得する
     *
     * @return 秒
     */
    public int getSecond() {
        return second;
    }

    /**
     * 時刻文字列を取得する
     *
     * @return 時刻文字列
     */
    public String getTimeString() {
        // Each part goes through StringTools.toNumberString with width 2 and the parts are joined
        // with colons in hour, minute, second order.
        String hour = StringTools.toNumberString(getHour(), 2);
        String min = StringTools.toNumberString(getMinute(), 2);
        String sec = StringTools.toNumberString(getSecond(), 2);
        return hour + ":" + min + ":" + sec;
    }

    /**
     * 日時文字列を取得する
     *
     * @return 日時文字列
     */
    public String getDateTimeString() {
        // The year uses width 4 and the other parts width 2; date parts are joined with "/" and
        // the time follows after one space.
        String year = StringTools.toNumberString(getYear(), 4);
        String month = StringTools.toNumberString(getMonth(), 2);
        String day = StringTools.toNumberString(getDay(), 2);
        String hour = StringTools.toNumberString(getHour(), 2);
        String min = StringTools.toNumberString(getMinute(), 2);
        String sec = StringTools.toNumberString(getSecond(), 2);
        return year + "/" + month + "/" + day + " " + hour + ":" + min + ":" + sec;
    }

    /**
     * 日時情報を long形式の日時表現で取得する
     *
     * @return 日時を long値で表したもの
     */
    public long getDecisionTimeLong() {
        // Packs the fields as decimal digit groups YYYY MM DD hh mm ss, so later times give larger
        // values when every field is in range. Example: year 12, month 3, day 4, hour 5, minute 6,
        // second 7 gives 120000000000 + 300000000 + 4000000 + 50000 + 600 + 7 = 120304050607.
        long ret = 0;
        // The year is multiplied by a long constant first, so year times 10^10 is done in long
        // arithmetic rather than overflowing int.
        ret += (year * 100000000L) * 100L; // 年部分算出
        ret += month * 100000000L;         // 月部分算出
        ret += day * 1000000L;             // 日部分算出
        ret += hour * 10000L;              // 時部分算出
        ret += minute * 100L;              // 分部分算出
        ret += second;                     // 秒部分算出
        return ret;
    }

    /**
     * 分単位までの GregorianCalendar情報を取得する
     *
     * @return GregorianCalendar情報
     */
    public GregorianCalendar getGregorianCalendarMinute() {
        // Seconds are always set to 0 in the result.
        return new GregorianCalendar(year, month - 1, day, hour, minute, 0);
    }

    /**
     * GregorianCalendar形式の情報をセットする<br>
     *
     * @param calendar GregorianCalendarオブジェクト
     *
     */
    public void setGregorianCalendar(GregorianCalendar calendar) {
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to restore the 1-based month; the second
        // field is not read.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    // ダミーデータ生成
    private static DateTime dummy;

    /**
     * Each call creates a new instance, stores it in the shared static field dummy, overwriting
     * the previous one, and returns it.
     */
    public static DateTime makeDummy(int year, int month, int day,
            int hour, int min, int sec) {
        dummy = new DateTime();
        dummy.year = year;
        dummy.month = month;
        dummy.day = day;
        dummy.hour = hour;
        dummy.minute = min;
        dummy.second = sec;
        return dummy;
    }
}
