package jp.co.elbelio.rsd.snm.view.settings;

import java.util.GregorianCalendar;

import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.str.diskarray.DFTime;

/**
 * RTC変更画面にて使用するユーティリティークラス。<br><br>
 */
public class ChangeRTCActionUtility {
    // Do not input "private final String CLASS_NM...".

    /**
     * String型を数値・範囲チェックする
     * @param number String型
     * @param lowerLimit 下限値
     * @param upperLimit 上限値
     * @return true：正常値、false：異常値
     */
    public static boolean checkFigure(String number, int lowerLimit, int upperLimit) {

        // 数値以外を含んでいます。
        if (UtilityController.isMultiByteContained(number)) {
            // Checked before parsing because Integer.parseInt also accepts non-ASCII Unicode
            // digits, such as full-width ones.
            return false;
        }

        int num;

        try {
            // parseInt accepts a leading '+' or '-', so the callers also check the length.
            num = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            // 数値以外を含んでいます。
            return false;
        }

        // 範囲チェック
        if (num < lowerLimit
        ||  upperLimit < num) {
            // Both limits are inclusive.
            return false;
        }

        return true;
    }


    /**
     * String型を年の範囲チェックする
     * @param year String型
     * @return true：正常値、false：異常値
     */
    public static boolean checkYear(String year) {

        // 数値,範囲チェック
        if (!checkFigure(year, 2000, 2099)) {
            return false;
        }

        // 「年」の入力桁数は4桁
        if (year.length() != 4) {
            // The range check alone would accept "02024", which parses to 2024 but is five
            // characters long.
            return false;
        }

        return true;
    }


    /**
     * String型を月の範囲チェックする
     * @param month String型
     * @return true：正常値、false：異常値
     */
    public static boolean checkMonth(String month) {

        // 数値,範囲チェック
        if (!checkFigure(month, 1, 12)) {
            return false;
        }

        // 入力桁数
        if (month.length() > 2) {
            // One or two characters pass; "007" parses to 7 but is rejected here.
            return false;
        }

        return true;
    }


    /**
     * String型を日の範囲チェックする
     * @param day String型
     * @return true：正常値、false：異常値
     */
    public static boolean checkDay(String day) {

        // 数値,範囲チェック
        if (!checkFigure(day, 1, 31)) {
            return false;
        }

        // 入力桁数
        if (day.length() > 2) {
            return false;
        }

        return true;
    }


    /**
     * String型を時間の範囲チェックする
     * @param hour String型
     * @return true：正常値、false：異常値
     */
    public static boolean checkHour(String hour) {

        // 数値,範囲チェック
        if (!checkFigure(hour, 0, 23)) {
            return false;
        }

        // 入力桁数
        if (hour.length() > 2) {
            return false;
        }

        return true;
    }


    /**
     * String型を分の範囲チェックする
     * @param minute String型
     * @return true：正常値、false：異常値
     */
    public static boolean checkMinute(String minute) {

        // 数値,範囲チェック
        if (!checkFigure(minute, 0, 59)) {
            return false;
        }

        // 入力桁数
        if (minute.length() > 2) {
            return false;
        }

        return true;
    }


    /**
     * String型を秒の範囲チェックする
     * @param second String型
     * @return true：正常値、false：異常値
     */
    public static boolean checkSecond(String second) {

        // 数値,範囲チェック
        if (!checkFigure(second, 0, 59)) {
            return false;
        }

        // 入力桁数
        if (second.length() > 2) {
            return false;
        }

        return true;
    }


    /**
     * 入力されたString型の日付が実在する日付であるかをチェックする
     * @param year 年(String型)
     * @param month 月(String型)
     * @param day 日(String型)
     * @param hour 時(String型)
     * @param min 分(String型)
     * @param sec 秒(String型)
     * @return true：存在する、false：存在しない
     */
    public static boolean checkCalendar (String year, String month, String day, String hour, String min, String sec) {

        int yearInt;
        int monthInt;
        int dayInt;
        int hourInt;
        int minInt;
        int secInt;

        // String->intへの変換
        try {
            // The fields are not range-checked here; the round-trip comparison below rejects
            // out-of-range values.
            yearInt  = Integer.parseInt(year);
            monthInt = Integer.parseInt(month);
            dayInt   = Integer.parseInt(day);
            hourInt  = Integer.parseInt(hour);
            minInt   = Integer.parseInt(min);
            secInt   = Integer.parseInt(sec);
        } catch (NumberFormatException e) {
            /* 入力された文字列の形式が数値ではない */
            return false;
        }

        // int->DFTimeへの変換：実在しない日付は繰り上げられた日時となる
        GregorianCalendar gc = new GregorianCalendar(yearInt, monthInt-1, dayInt, hourInt, minInt, secInt);
        DFTime dfTimeParsed = DFTime.makeDFTimeYearMinus2000(gc.getTimeInMillis());

        // 生成された日付が入力した年月日となっているか確認する
        if (dfTimeParsed.getYearPlus2000() != yearInt
        ||  dfTimeParsed.getMon()          != monthInt
        ||  dfTimeParsed.getMday()         != dayInt
        ||  dfTimeParsed.getHour()         != hourInt
        ||  dfTimeParsed.getMin()          != minInt
        ||  dfTimeParsed.getSec()          != secInt) {
            // Any field that differs after the round trip means the input was rolled over and is
            // not a real date and time.
            return false;
        }

        return true;
    }
}
