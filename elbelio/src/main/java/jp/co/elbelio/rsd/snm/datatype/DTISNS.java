package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * iSNSサーバデータタイプクラス.
 */
public class DTISNS {

    /*
     * 内部定数
     */
    /** NA文字列のキー */
    public static final String LABEL_NA = "datatype.DTISNS.info.na";

    /**
     * iSNSサーバのIPアドレスの表示文字列を返します.
     * iSNSを使用しない場合はNA文字列を返します。
     * @param isnsUse iSNS使用有無
     * @param ipAddress IPアドレス
     * @param locale ロケール
     * @return IPアドレス表示文字列
     */
    public static String getISNSIpAddress(boolean isnsUse, String ipAddress, Locale locale) {
        if (isnsUse) {
            return ipAddress;
        } else {
            return SNMMessageUtil.getLabel(LABEL_NA, locale);
        }
    }

    /**
     * iSNSサーバのポート番号の表示文字列を返します.
     * iSNSを使用しない場合はNA文字列を返します。
     * @param isnsUse iSNS使用有無
     * @param portNum ポート番号
     * @param locale ロケール
     * @return ポート番号表示文字列
     */
    public static String getISNSPortNum(boolean isnsUse, int portNum, Locale locale) {
        if (isnsUse) {
            return String.valueOf(portNum);
        } else {
            return SNMMessageUtil.getLabel(LABEL_NA, locale);
        }
    }

}
