/*
 * Resolves message IDs to display text for a given locale by looking in one resource bundle, then
 * a second one, then falling back to a template with the ID filled in. Both bundles belong to one
 * eagerly built instance returned by getInstance, so all the static methods share them.
 * getAPIMessage turns a hexadecimal API error code into text. It asks DiskArrayUtility first and,
 * when that gives nothing, builds a DMED or DMES message ID from the code's bit fields.
 * getLabelForTag falls back to the same message chain when a tag key is missing.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.Locale;
import java.util.MissingResourceException;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * メッセージ関連プロパティ読込ユーティリティクラス
 * 
 * 
 */
public class SNMMessageUtil {

    /**
     * MessageUtilのシングルトンインスタンス
     */
    private static SNMMessageUtil snmMsgUtil = new SNMMessageUtil();

    /**
     * SNMMsgResourceBundleのメンバ変数
     */
    private SNMMsgResourceBundle snmMsgRB = new SNMMsgResourceBundle(
        "jp.co.elbelio.rsd.snm.view.resource.SNMMsgBundleResource",
        this.getClass()
            .getClassLoader());
    /**
     * Second bundle, consulted only when the first one lacks an ID; its texts are returned without
     * the "ID: " prefix.
     */
    private SNMMsgResourceBundle snmMsgRB2 = new SNMMsgResourceBundle(
        "jp.co.elbelio.rsd.snm.view.resource.SNMMsgBundleResource2",
        this.getClass()
            .getClassLoader());

    /**
     * 出力メッセージを取得する(静的)
     * 
     * @param messageID メッセージID
     * @param locale ロケール情報
     * @return 出力メッセージ
     */
    public static String getMessage(String messageID, Locale locale) {

        String strAns = "";

        // Default template: when neither bundle has the ID, XXX is replaced by it, so ID
        // DMEG000099 yields "Unknown error occurred!!(CODE:DMEG000099)".
        strAns = getMessage(messageID, locale, "Unknown error occurred!!(CODE:XXX)");

        return strAns;
    }

    /**
     * 出力メッセージを取得する(静的)
     * 
     * @param messageID メッセージID
     * @param locale ロケール情報
     * @param errMsg GUIで定義されていない新規追加エラーや、GUIリソースに未登録の場合に表示するメッセージ（XXXがメッセージIDに置き換わります）
     * @return 出力メッセージ
     */
    private static String getMessage(String messageID, Locale locale, String errMsg) {

        SNMMessageUtil common = SNMMessageUtil.getInstance();
        String strAns = "";
        try {
            strAns = common.getSnmMsgRB().getResourceBundle(locale)
                .getString(messageID);
            // Only text found in the first bundle gets the ID prefix, e.g. "DMEG000003: <text>".
            strAns = messageID + ": " + strAns;
        } catch (MissingResourceException mre) {
            // A MissingResourceException, whether for the key or for the bundle itself, passes the
            // lookup to the second bundle with the same template.
            strAns = getMessage2(messageID, locale, errMsg);
        } catch (Exception ex) {
            // Any other failure yields an empty string instead of propagating.
            strAns = "";
        }

        return strAns;
    }

    /**
     * 出力メッセージを取得する(静的)
     * 
     * @param messageID メッセージID
     * @param locale ロケール情報
     * @param errMsg GUIで定義されていない新規追加エラーや、GUIリソースに未登録の場合に表示するメッセージ（XXXがメッセージIDに置き換わります）
     * @return 出力メッセージ
     */
    private static String getMessage2(String messageID, Locale locale, String errMsg) {

        SNMMessageUtil common = SNMMessageUtil.getInstance();
        String strAns = "";
        try {
            // Text from this bundle is returned as is, without the ID prefix added by getMessage.
            strAns = common.getSnmMsgRB2().getResourceBundle(locale)
                .getString(messageID);
        } catch (MissingResourceException mre) {
            // SNMMsgBundleResource2にも登録されていない場合リソースの登録漏れの可能性あり
            strAns = StringTools.replace(errMsg, "XXX", messageID);
        } catch (Exception ex) {
            strAns = "";
        }

        return strAns;
    }

    /**
     * APIエラーの条件判定用
     * 
     * @param code 下記に該当するか否か
     *        11111111 00000000 00000000 00000000 &
     *        00000001 00000000 00000000 00000000 != 0
     */
    public static boolean isCheckCondition(int code) {
        // Tests only bit 24 (mask 0x01000000); e.g. 0x03120A05 and 0x01000000 pass, 0x02000000
        // does not.
        return (code & 0x01000000) != 0;
    }

    /**
     * API実行エラーのメッセージを取得(API提供のメッセージを返すラッパ)
     * <p>
     * APIからメッセージを取得できない場合は、エラーコードからDMED/DMESのメッセージIDを組み立てる。
     * 
     * @param errcode
     * @param locale ロケール情報
     * @return 出力メッセージ
     */
    public static String getAPIMessage(String errcode, Locale locale) {
        String strAns = ""; // 出力文字
        // errcode must be a hex string that fits a signed int (at most 7FFFFFFF); otherwise
        // parseInt throws NumberFormatException before any lookup.
        int ecode = Integer.parseInt(errcode, 16);

        // アプレットコード用エラー対応
        if (52363298 == ecode) {
            // This one code skips the API lookup and uses the bundle text for DMEG100013 instead.
            strAns = SNMMessageUtil.getMessage("DMEG100013", locale);
        } else {
            // APIから取得した文字が空の時のみメッセージIDを組み立てる
            strAns = DiskArrayUtility.getApiMessage(errcode, locale);
            // An ID is built only when the API returns null or empty text.
            if (null == strAns || "".equals(strAns)) {
                if (isCheckCondition(Integer.parseInt(errcode, 16))) {
                    // Bits 16-23 give the serial part and bits 0-15 the function/address part; for
                    // 03120A05 these are 0x12 and 0x0A05.
                    int serial_no = (Integer.parseInt(errcode, 16) & 0x00ff0000) >> 16;
                    int func_addr_code = Integer.parseInt(errcode, 16) & 0x0000ffff;

                    String zero = "00000";
                    String serial_no_string = Integer.toHexString(serial_no);
                    int digit = (Integer.parseInt(errcode, 16) & 0xff000000);
                    String msgid;
                    // The top byte picks the prefix: exactly 0x03 gives DMED, and any other value
                    // with bit 24 set, such as 0x01, gives DMES.
                    if (digit == 0x03000000) {
                        msgid = "DMED";
                    } else {
                        msgid = "DMES";
                    }

                    // Left-pads with zeros to two hex digits; serial_no is at most 0xFF, so its
                    // length never exceeds 2 and the substring end never goes negative.
                    msgid += zero.substring(0, 2 - serial_no_string.length());
                    msgid += serial_no_string;
                    String func_addr_code_string = Integer.toHexString(func_addr_code);

                    // Pads to four digits, since func_addr_code is at most 0xFFFF; for 03120A05
                    // the ID is DMED120a05 before upper-casing gives DMED120A05.
                    msgid += zero.substring(0, 4 - func_addr_code_string.length());
                    msgid += func_addr_code_string;

                    msgid = msgid.toUpperCase();//大文字に変換
                    msgid += ": ";

                    // 未定義の対応コードが存在した場合のメッセージ
                    strAns = msgid + DiskArrayUtility.getApiMessage("ffffffff", locale);
                } else {
                    // Codes without bit 24 and without API text get a generic message that carries
                    // the raw code.
                    strAns = "Unknown error occurred!!(CODE:" + errcode + ")";
                }
            }
        }
        return strAns;
    }

    /**
     * シングルトンインスタンスを取得する（静的）
     * 
     * @return SNMMessageUtilのインスタンス
     */
    public static SNMMessageUtil getInstance() {
        return snmMsgUtil;
    }

    /**
     * 出力メッセージを取得する（静的）
     * 
     * @param messageID メッセージID
     * @param locale ロケール情報
     * @return 出力Label
     */
    public static String getLabel(String messageID, Locale locale) {
        // Returns the resolver's value unchanged, with no fallback to the message bundles.
        String strAns = SNMStringResolver.getInstance().getString(messageID, locale);
        
        return strAns;

    }

    /**
     * JSP用リソースbundleから出力メッセージを取得する.<br>
     * リソースを取得できない場合, getMessage()と同等の動作を行う．
     * 
     * @param resourceKey リソースキー
     * @param locale ロケール情報
     * @return リソースキーに該当するリソース文字列
     */
    public static String getLabelForTag(String resourceKey, Locale locale) {

        String strAns = "";
        try {
            strAns = SNMStringResolver.getInstance().getStringForTag(resourceKey, locale);
        } catch (MissingResourceException mre) {
            // Missing tag keys reuse the message chain with the template "[NO RESOURCE KEY:XXX]",
            // so an unknown key K shows "[NO RESOURCE KEY:K]".
            strAns = getMessage(resourceKey, locale, "[NO RESOURCE KEY:XXX]");
        } catch (Exception ex) {
            strAns = "";
        }

        return strAns;
    }

    //---------------------------------------------------------
    // Getter
    //---------------------------------------------------------
    /**
     * メッセージリソースバンドルを取得する。
     * 
     * @return SNMMsgResourceBundle
     */
    public SNMMsgResourceBundle getSnmMsgRB() {
        return snmMsgRB;
    }

    /**
     * Accessor for the second bundle, used by getMessage2.
     */
    public SNMMsgResourceBundle getSnmMsgRB2() {
        return snmMsgRB2;
    }
}
