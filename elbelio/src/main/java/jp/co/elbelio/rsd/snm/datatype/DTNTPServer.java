/*
 * Returns the NTP server string for display, substituting the localized NA label when the string
 * is empty.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * NTPサーバデータタイプクラス.
 */
public class DTNTPServer {
    
    
    /*
     * 内部定数
     */
    /** NA文字列のキー */
    public static final String LABEL_NA = "datatype.DTNTPServer.info.na";


    /**
     * NTPサーバの表示文字列を返します.
     * @param ntpServer NTPサーバ
     * @param locale ロケール
     * @return NTPサーバ表示文字列
     */
    public static String getDisplayString(String ntpServer, Locale locale) {
        // ntpServer must not be null, since equals is called on it. Only the exact empty string is
        // replaced, so a string of spaces passes through unchanged.
        if (ntpServer.equals("")) {
            return (SNMMessageUtil.getLabel(LABEL_NA, locale));
        } else {
            return (ntpServer);
        }
    }



}
