package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * RTC年月日変更ダイアログ画面フォームです。<br>設定モードが1(ユーザー指定値)の場合、年月日時分秒の入力値が使われます。
 */
public class ShowChangeRTCDialogForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 設定モード */
    private int setMode;

    /** 年 */
    private String year;

    /** 月 */
    private String month;

    /** 日 */
    private String day;

    /** 時 */
    private String hour;

    /** 分 */
    private String minute;

    /** 秒 */
    private String second;

    /**
     * 設定モードを取得します。
     * @return 設定モード
     */
    public int getSetMode() {
        return setMode;
    }

    /**
     * 設定モードを設定します。
     * @param setMode 設定モード
     */
    public void setSetMode(int setMode) {
        this.setMode = setMode;
    }

    /**
     * 年を取得します。
     * @return 年
     */
    public String getYear() {
        return year;
    }

    /**
     * 年を設定します。
     * @param year 年
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * 月を取得します。
     * @return 月
     */
    public String getMonth() {
        return month;
    }

    /**
     * 月を設定します。
     * @param month 月
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 日を取得します。
     * @return 日
     */
    public String getDay() {
        return day;
    }

    /**
     * 日を設定します。
     * @param day 日
     */
    public void setDay(String day) {
        this.day = day;
    }

    /**
     * 時を取得します。
     * @return 時
     */
    public String getHour() {
        return hour;
    }

    /**
     * 時を設定します。
     * @param hour 時
     */
    public void setHour(String hour) {
        this.hour = hour;
    }

    /**
     * 分を取得します。
     * @return 分
     */
    public String getMinute() {
        return minute;
    }

    /**
     * 分を設定します。
     * @param minute 分
     */
    public void setMinute(String minute) {
        this.minute = minute;
    }

    /**
     * 秒を取得します。
     * @return 秒
     */
    public String getSecond() {
        return second;
    }

    /**
     * 秒を設定します。
     * @param second 秒
     */
    public void setSecond(String second) {
        this.second = second;
    }
}
