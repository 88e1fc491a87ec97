/*
 * Wraps an NTP server entry, built either from an address and an enabled flag or from an existing
 * NTPServer. The address is exposed raw, or as display text chosen by DTNTPServer for the locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTNTPServer;
import jp.co.elbelio.str.diskarray.NTPServer;

/**
 * NTPサーバBeanクラス
 */
public class NTPServerBean extends AbstractBean {

    private NTPServer ntpServer = null;

    /** IPアドレスの最大長 */
	public static final int NTP_SERVER_MAX_LEN = 255;


    /**
     * コンストラクタ<br>
     * 入力値からNTPServerオブジェクトを生成します。
     * @param ipaddr IPアドレス
     * @param valid NTPサーバの有効／無効
     */
    public NTPServerBean(String ipaddr, boolean valid, Locale locale) {
        super(locale);
    	// This constructor builds its own NTPServer from the arguments, while the other
    	// constructor keeps the caller's object as given.
    	ntpServer = new NTPServer();
    	ntpServer.setNTPServer(ipaddr);
    	ntpServer.setNTPServerValid(valid);
    }


    /**
     * コンストラクタ
     * @param ntpServer NTPサーバ
     */
    public NTPServerBean(NTPServer ntpServer, Locale locale) {
        super(locale);
        this.ntpServer = ntpServer;
    }


    /**
     * ntpServerオブジェクトを返します。
     * @return ntpServerオブジェクト
     */
    public NTPServer getNTPServer() {
        return ntpServer;
    }


    /**
     * IPアドレスを返します。
     * @return IPアドレス
     */
    public String getIpaddress() {
        return ntpServer.getNTPServer();
    }


    /**
     * IPアドレスを文字列として返します。
     * @return IPアドレス
     */
    public String getIpaddressOrNA() {
    	// The raw address and the locale go to DTNTPServer, which chooses the text shown.
    	return DTNTPServer.getDisplayString(getIpaddress(), locale);
    }
}
