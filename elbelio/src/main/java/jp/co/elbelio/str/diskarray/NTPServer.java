/*
 * Holds one NTP server address with an enable flag stored as 1 or 0. setNTPServerValid converts a
 * checkbox boolean into that flag, and copy produces a separate instance with the same values.
 */
package jp.co.elbelio.str.diskarray;

public class NTPServer extends ApiData {

    // 設定フラグ：無効
    private static final int NTPSERVER_SETTING_DISABLE =  0;

    // 設定フラグ：有効
    private static final int NTPSERVER_SETTING_ENABLE  =  1;

    /**  NTPサーバーアドレスの 最大長 */
    public static final int NTP_SERVER_MAX_LEN = 256;

    /**  NTPサーバーアドレスの 最大長(IPv4向け) */
    public static final int NTP_SERVER_MAX_LEN_DF700 = 15;

    // 設定フラグ
    private int set_valid;

    // NTPサーバーアドレス
    private String ntpserver;


    /**
     * コンストラクタ
     */
    public NTPServer() {
    }

    /**
     * コンストラクタ
     */
    public NTPServer(int set_valid,
            String ntpserver) {
        this.set_valid = set_valid;
        this.ntpserver = ntpserver;
    }

    /**
     * Copies both fields. Sharing the address string is enough, since Java strings are immutable.
     */
    public NTPServer copy(){
        NTPServer nts = new NTPServer();
        nts.set_valid = this.set_valid;
        nts.ntpserver = this.ntpserver;

        return nts;
    }

    /**
     * @return ntpserverを取得します。
     */
    public String getNTPServer() {
        return ntpserver;
    }

    /**
     * @param ntpserver ntpserverを設定します。
     */
    public void setNTPServer(String ntpserver) {
        // Stored as given; neither the maximum lengths nor null are checked here.
        this.ntpserver = ntpserver;
    }

    /**
     * 有効無効チェックボックスに対する付随処理。<br>
     * @param valid 有効フラグ（true:有効、false:無効）
     */
    public void setNTPServerValid(boolean valid) {
        // 有効フラグ
        set_valid = valid ? NTPSERVER_SETTING_ENABLE : NTPSERVER_SETTING_DISABLE;
    }
}
