/*
 * Wraps the EmailAlertInformation returned by copy() on the constructor argument and exposes it
 * for display and editing. Getters read from it, and setters write into its mail part through
 * getMail(). The *OrNA and *String methods pass raw values, with this bean's locale, to
 * DTEMailAlert helpers that turn them into display strings. getEMailAlertInfo hands back the held
 * object, so edits made through the setters reach the caller. The controller display form depends
 * on isSingle, which is false unless setIsSingle is called before getCtlFlagsString.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTEMailAlert;
import jp.co.elbelio.str.diskarray.EmailAlertInformation;

/**
 * E-Mail通報クラスです。
 * E-Mail通報のデータ表示のみを想定したBeanです。
 */
public class EMailAlertBean extends AbstractBean {

    /**
     * E-Mail通報制御情報不正フラグ(設定未完了)
     */
    public static final int EMAIL_ALERT_FLAG_SET_NOT_COMPLETED = 0;
    /**
     * E-Mail通報制御情報不正フラグ(設定完了)
     */
    public static final int EMAIL_ALERT_FLAG_SET_COMPLETED = 1;
    /**
     * E-Mail通報実行フラグ(待機)
     */
    public static final int EMAIL_ALERT_EXEC_FLAG_WAITING = 0;
    /**
     * E-Mail通報実行フラグ(自IPが開始した処理実行中)
     */
    public static final int EMAIL_ALERT_EXEC_FLAG_SELF_EXECUTING = 1;
    /**
     * E-Mail通報実行フラグ(他IP実行中)
     */
    public static final int EMAIL_ALERT_EXEC_FLAG_OTHER_EXECUTING = 2;
    /**
     * E-Mail通報実行フラグ(他IP実行終了)
     */
    public static final int EMAIL_ALERT_EXEC_FLAG_OTHER_COMPLETED = 3;
    /**
     * E-Mail通報実行結果(正常)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_NORMAL = 0;
    /**
     * E-Mail通報実行結果(設定未完了 - 制御部0未設定)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL0 = 1;
    /**
     * E-Mail通報実行結果(テスト通報の送信失敗)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_SEND_TEST_FAILED = 2;
    /**
     * E-Mail通報実行結果(2つの制御部のE-Mail通報通報履歴不一致)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL0 = 3;
    /**
     * E-Mail通報実行結果(2つの制御部のE-Mail通報定義不一致)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL1 = 4;
    /**
     * E-Mail通報実行結果(設定未完了 - 制御部1未設定)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL1 = 5;
    /**
     * E-Mail通報実行結果(通報先メールアドレスにIPv6アドレスの設定されてないドメイン名を設定)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_NOT_SET_UP_IP = 6;
    /**
     * E-Mail通報実行結果(実行未完了のステータス)
     */
    public static final int EMAIL_ALERT_EXEC_RESULT_IN_PROGRESS = -1;
    /**
     * SMTPサーバアドレスの最大文字数
     */
    public static final int EMAIL_ALERT_SMTP_ADDRESS_MAX_LEN = 63;
    
    /**
     * ドメイン名の最大文字数
     */
    public static final int EMAIL_ALERT_DOMAIN_NAME_MAX_LEN = 255;
    
    /**
     * 送信先メールアドレスの最大文字数
     */
    public static final int EMAIL_ALERT_ADDRESS_MAX_LEN = 63;
    /**
     * 送信先メールアドレスの最大設定可能数
     */
    public static final int EMAIL_ALERT_TO_ADDRESS_MAX_COUNT = 4;


    /**
     * 補足情報の最大文字数
     */
    public static final int EMAIL_ALERT_ADDITIONAL_INFO_MAX_LEN = 63;
    /**
     * 送信形式(To)
     */
    public static final int EMAIL_ALERT_SEND_TYPE_TO = 0;
    /**
     * 送信形式(Bcc)
     */
    public static final int EMAIL_ALERT_SEND_TYPE_BCC = 1;

    /**
     * 保持する通報情報
     */
    private EmailAlertInformation emailAlert;

    /**
     * 制御部設定状態の表示形式フラグ
     */
    private boolean isSingle = false;

    /**
     * コンストラクタ
     * @param email_alert 通報情報。
     * @param locale ロケール
     */
    public EMailAlertBean(EmailAlertInformation email_alert, Locale locale) {

        // The locale goes to AbstractBean; every display method below reads it back as
        // this.locale.
        super(locale);

        // email_alert must not be null, because copy() is called on it and a null argument throws
        // NullPointerException here.
        this.emailAlert = email_alert.copy();

    }

    /**
     * E-Mail通報定義が設定されているかを返す。
     *
     * @return true   設定済み
     *         false  未設定  【CTLに定義が存在しない場合】
     */
    public boolean isSendMode() {
        // Reads the send-mode state straight from the held information; getEmailErrorReport builds
        // its text from this same value.
        return this.emailAlert.isSendModeEnable();
    }

    /**
     * E-Mail通報制御情報不正フラグを返す。
     *
     * @return E-Mail通報制御情報不正フラグ
     *     EMAIL_ALERT_FLAG_SET_NOT_COMPLETED  設定未完了
     *     EMAIL_ALERT_FLAG_SET_COMPLETED      設定済
     */
    public int[] getCtlFlags() {

        // One slot per controller index, 0 and 1. For example, if only controller 0 reports
        // completion, the result is {1, 0}.
        int[] ret = new int[2];

        int status = EMAIL_ALERT_FLAG_SET_NOT_COMPLETED;

        for (int i = 0; i < 2; i++) {
            // The status is reset on each pass so that a completed controller 0 does not carry its
            // value into controller 1's slot.
            status = EMAIL_ALERT_FLAG_SET_NOT_COMPLETED;
            // A true result maps to EMAIL_ALERT_FLAG_SET_COMPLETED; anything else leaves
            // EMAIL_ALERT_FLAG_SET_NOT_COMPLETED.
            if (emailAlert.isCtlFlagCompleted(i) == true) {
                status = EMAIL_ALERT_FLAG_SET_COMPLETED;
            }
            ret[i] = status;
        }
        return ret;
    }

    /**
     * E-Mail通報制御情報不正フラグを返す。
     *
     * @return E-Mail通報制御情報不正フラグ
     *     EMAIL_ALERT_FLAG_SET_NOT_COMPLETED  設定未完了
     *     EMAIL_ALERT_FLAG_SET_COMPLETED      設定済
     */
    public int getCtlFlag(int idx) {

        // This is the single-index form of getCtlFlags. idx is passed on unchecked, so only 0 and
        // 1 match what getCtlFlags covers.
        int status = EMAIL_ALERT_FLAG_SET_NOT_COMPLETED;

        if (emailAlert.isCtlFlagCompleted(idx) == true) {
            status = EMAIL_ALERT_FLAG_SET_COMPLETED;
        }

        return status;
    }


    /**
     * E-Mail通報実行フラグを返す。
     *
     * @return E-Mail通報実行フラグ
     *     EMAIL_ALERT_EXEC_FLAG_WAITING          待機
     *     EMAIL_ALERT_EXEC_FLAG_SELF_EXECUTING   自IPが開始した処理実行中
     *     EMAIL_ALERT_EXEC_FLAG_OTHER_EXECUTING  他IP実行中
     *     EMAIL_ALERT_EXEC_FLAG_OTHER_COMPLETED  他IP実行終了
     */
    public int getExecFlag() {
        // Returns the stored code as is, without checking it against the EMAIL_ALERT_EXEC_FLAG_*
        // constants.
        return emailAlert.getExecFlag();
    }

    /**
     * E-Mail通報実行結果を返す。
     *
     * @return E-Mail通報実行結果
     *     EMAIL_ALERT_EXEC_RESULT_NORMAL                     正常
     *     EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL0     設定未完了(制御部0未設定)
     *     EMAIL_ALERT_EXEC_RESULT_SEND_TEST_FAILED           テスト通報の送信失敗
     *     EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL0       設定未完了(2つの制御部の通報履歴不一致)
     *     EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL1       設定未完了(2つの制御部の通報定義不一致)
     *     EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL1     設定未完了(制御部1未設定)
     *     EMAIL_ALERT_EXEC_RESULT_NOT_SET_UP_IP              通報先メールアドレスにIPv6アドレスの設定されてないドメイン名を設定
     *     EMAIL_ALERT_EXEC_RESULT_IN_PROGRESS                実行未完了のステータス
     */
    public int getExecResult() {
        // Returns the raw result code; getExecResultString turns this same value into text.
        return this.emailAlert.getExecResult();
    }

    /**
     * SMTPサーバアドレスを返す。
     *
     * @return SMTPサーバアドレス
     */
    public String getSmtp() {
        // Returns the raw value for editing, while getSmtpOrNA gives the form meant for display.
        return this.emailAlert.getMail().getSmtp();
    }

    /**
     * SMTPサーバアドレスを返す。
     *
     * @return SMTPサーバアドレス
     */
    public String getSmtpOrNA() {
        // Runs the raw SMTP value through DTEMailAlert.getDisplayString with this bean's locale.
        // The same pattern is used by every *OrNA string getter.
        return DTEMailAlert.getDisplayString(this.getSmtp(), this.locale);
    }


    /**
     * SMTPサーバアドレスを設定する。
     *
     * @param addr SMTPサーバアドレス
     */
    public void setSmtp(String addr) {
        // Writes into the held information rather than into a field of this bean, so
        // getEMailAlertInfo reflects the change.
        this.emailAlert.getMail().setSmtp(addr);
    }

    /**
     * ドメイン名を返す。
     *
     * @return ドメイン名
     */
    public String getDomain() {
        return this.emailAlert.getMail().getDomain();
    }

    /**
     * ドメイン名を返す。
     *
     * @return ドメイン名
     */
    public String getDomainOrNA() {
        return DTEMailAlert.getDisplayString(this.getDomain(), this.locale);
    }

    /**
     * ドメイン名を設定する。
     *
     * @param addr ドメイン名
     */
    public void setDomain(String addr) {
        this.emailAlert.getMail().setDomain(addr);
    }

    /**
     * 送信元メールアドレスを返す。
     *
     * @return 送信元メールアドレス
     */
    public String getFromAddress() {
        return this.emailAlert.getMail().getFromAddress();
    }

    /**
     * 送信元メールアドレスを返す。
     *
     * @return 送信元メールアドレス
     */
    public String getFromAddressOrNA() {
        return DTEMailAlert.getDisplayString(this.getFromAddress(), this.locale);
    }


    /**
     * 送信元メールアドレスを設定する。
     *
     * @param addr 送信元メールアドレス
     */
    public void setFromAddress(String addr) {
        this.emailAlert.getMail().setFromAddress(addr);
    }

    /**
     * 送信先メールアドレスを返す。
     *
     * @return 送信先メールアドレス
     */
    public String[] getToAddress() {
        // Returns every destination address as one array. No count check against
        // EMAIL_ALERT_TO_ADDRESS_MAX_COUNT is made here.
        return this.emailAlert.getMail().getToAddressAll();
    }

    /**
     * 送信先メールアドレスを返す。
     *
     * @return 送信先メールアドレス
     */
    public String[] getToAddressOrNA() {
        // Uses the array overload of getDisplayString, so each address is converted for display.
        return DTEMailAlert.getDisplayString(this.getToAddress(), this.locale);
    }

    /**
     * 送信先メールアドレスを設定する。
     *
     * @param addr 送信先メールアドレス
     */
    public void setToAddress(String[] addr) {
        // Replaces the whole destination array in one call; no length check against
        // EMAIL_ALERT_TO_ADDRESS_MAX_COUNT or EMAIL_ALERT_ADDRESS_MAX_LEN is made here.
        this.emailAlert.getMail().setToAddressAll(addr);
    }

    /**
     * 送信形式を返す
     *
     * @return 送信形式
     *     EMAIL_ALERT_SEND_TYPE_TO  To指定
     *     EMAIL_ALERT_SEND_TYPE_BCC Bcc指定
     */
    public int[] getSendType() {
        // Each entry is expected to be EMAIL_ALERT_SEND_TYPE_TO or EMAIL_ALERT_SEND_TYPE_BCC;
        // getSendTypeToAddressString pairs these entries with the addresses.
        return this.emailAlert.getMail().getSendType();
    }

    /**
     * 送信形式 および 送信先メールアドレス を返す。
     *
     * @return 送信形式 および 送信先メールアドレス
     */
    public String[] getSendTypeToAddressString() {

        String[] ret = null;

        // 送信形式
        int[] sendType = this.getSendType();
        // 送信先メールアドレス
        String[] toAddress = this.getToAddressOrNA();

        // Combines the raw send types with the display form of the addresses, not the raw
        // addresses, so the resulting strings show what getToAddressOrNA would show.
        ret = DTEMailAlert.getSendTypeToAddressString(sendType, toAddress, this.locale);

        return ret;

    }

    /**
     * 送信形式を設定する
     *
     * @param type 送信形式
     *     EMAIL_ALERT_SEND_TYPE_TO  To指定
     *     EMAIL_ALERT_SEND_TYPE_BCC Bcc指定
     */
    public void setSendType(int[] type) {
        // The type array is handed to the mail part as is; its length is not checked against the
        // address array here.
        this.emailAlert.getMail().setSendType(type);
    }

    /**
     * 返信先メールアドレスを返す。
     *
     * @return 返信先メールアドレス
     */
    public String getReplyAddress() {
        return this.emailAlert.getMail().getReplyAddress();
    }

    /**
     * 返信先メールアドレスを返す。
     *
     * @return 返信先メールアドレス
     */
    public String getReplyAddressOrNA() {
        return DTEMailAlert.getDisplayString(this.getReplyAddress(), this.locale);
    }


    /**
     * 返信先メールアドレスを設定する。
     *
     * @param addr 返信先メールアドレス
     */
    public void setReplyAddress(String addr) {
        this.emailAlert.getMail().setReplyAddress(addr);
    }

    /**
     * 補足情報を返す。
     *
     * @return 補足情報
     */
    public String getAdditionalInfo() {
        return this.emailAlert.getMail().getAdditionalInfo();
    }

    /**
     * 補足情報を返す。
     *
     * @return 補足情報
     */
    public String getAdditionalInfoOrNA() {
        return DTEMailAlert.getDisplayString(this.getAdditionalInfo(), this.locale);
    }


    /**
     * 補足情報を設定する。
     *
     * @param addr 補足情報
     */
    public void setAdditionalInfo(String addr) {
        this.emailAlert.getMail().setAdditionalInfo(addr);
    }



    /**
     * ECC/SIMの発生を通報するか否かの情報を取得する。
     * true [ON]
     * false[OFF]
     *
     * @return ECC/SIMの通報ON/OFF
     */
    public String getEmailErrorReport() {
        String ret = "";

        // getEMailAlertInfo returns this.emailAlert, so this text comes from the same send-mode
        // value that isSendMode returns.
        ret = DTEMailAlert.getEmailErrorReport(this.getEMailAlertInfo().isSendModeEnable(), this.locale);

        return ret;
    }

    /**
     * E-Mail通報実行結果文字列を取得する。
     *
     * @return
     *       -2：実行未完了のステータス
     *       -1：実行未完了のステータス
     *        0：正常
     *        1：設定未完了(制御部0未設定)
     *        2：テスト通報の送信失敗
     *        3：設定未完了(2つの制御部の通報履歴不一致)
     *        4：設定未完了(2つの制御部の通報定義不一致)
     *        5：設定未完了(制御部1未設定)
     *        6：通報先メールアドレスにIPv6アドレスの設定されてないドメイン名を設定
     */
    public String getExecResultString() {
        // The raw code from getExecResult is converted to localized text by
        // DTEMailAlert.getExecResult.
        return DTEMailAlert.getExecResult(this.getExecResult(), this.locale);
    }

    /**
     * 制御部ごとのE-Mail通報設定状態文字列を取得する。
     *
     * @return 制御部ごとのE-Mail通報設定状態文字列
     *    0：設定未完了
     *    1：設定完了
     */
    public String[] getCtlFlagsString() {
        String[] ret = null;
        int[] status = null;

        // Builds both controllers' numeric flags first, then converts them to strings in the form
        // chosen by isSingle.
        status = this.getCtlFlags();

        ret = DTEMailAlert.getCtlFlag(status, this.isSingle, this.locale);

        return ret;
    }

    /**
     * 制御部設定状態の表示形式フラグを設定する。
     * 
     * @param single 表示形式フラグ
     */
    public void setIsSingle(boolean single) {
        // Call this before getCtlFlagsString; until then the default false display form is used.
        this.isSingle = single;
    }

    /**
     * E-Mail通報を返す。
     *
     * @return E-Mail通報
     */
    public EmailAlertInformation getEMailAlertInfo() {
        // Returns the held object itself rather than another copy() result, so changes made
        // through the setters are visible to the caller.
        return this.emailAlert;
    }

}
