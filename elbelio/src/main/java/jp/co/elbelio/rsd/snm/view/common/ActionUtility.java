/*
 * Provides static input checks for action code, each returning true when the input is invalid and
 * false when it passes. chkAlphaNum, chkHexadec and chkNum scan characters one by one and stop at
 * the first disallowed one; they treat null as an empty string and so accept it. chkIPv4 combines
 * a dotted-decimal regular expression with a per-octet range test and rejects null. Both
 * chkIPAddress variants build on chkIPv4 and chkIPv6, one reading IPv6 support from the current
 * unit's model and the other taking it as an argument.
 */
package jp.co.elbelio.rsd.snm.view.common;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * ActionUtilityクラスです。
 *
 * 本機能では、業務のActionで使えるUtilityクラスです。
 * 
 * 主な機能は以下の通りです：
 * <ol>
 * <li>アルファベット・数値チェック</li>
 * <li>IPv4アドレスチェック</li>
 * </ol>
 *
 */
public class ActionUtility {

    // クラス名(ログ出力用)
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.view.common.ActionUtility";

    //  チェックに利用する正規表現
    private static final String IPV4_CONDITION = "((\\d)+\\." + "){3}" + "+(\\d)+";

    /** 
     *
     * コンストラクタです。
     *
     */
    public ActionUtility() {
        super();
    }

    /**
     * 
     * アルファベット・数値チェックメソッドです。<br>
     * 
     * @param chkParam チェック対象文字列
     * @param addChar 許可する記号
     * @return true：不正な文字を含む、false：正常
     * 
     */
    public static boolean chkAlphaNum(String chkParam, String addChar) {

        // Entry and exit of each character check are logged at debug level with the arguments and
        // the boolean result.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkAlphaNum()", new Object[] {chkParam, addChar});

        boolean dataIncorrect = false;

        // A null list of allowed symbols means only ASCII letters and digits pass.
        if (addChar == null) {
            addChar = "";
        }
        // Null is checked as an empty string, and an empty string has no characters to reject, so
        // both return false (valid).
        if (chkParam == null) {
            chkParam = "";
        }

        char[] ca = chkParam.toCharArray();
        for (int i = 0; i < chkParam.length(); i++) {
            char c = ca[i];
            // Only ASCII ranges count as letters and digits: chkAlphaNum("ab-1", "-") returns
            // false, while chkAlphaNum("ab_1", "-") returns true at the underscore, and a
            // full-width digit fails unless it is listed in addChar.
            if (('0' <= c && c <= '9') || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z')) {
                // 英数字は許可
            } else if (addChar.indexOf(c) >= 0) {
                // 許可された記号
            } else {
                // The first bad character decides the result, so the rest of the string is not
                // scanned.
                dataIncorrect = true;
                break;
            }

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkAlphaNum()", String.valueOf(dataIncorrect));
        return dataIncorrect;
    }

    /**
     * 
     * 16進数チェックです。<br>
     * 
     * @param chkData チェック対象文字列
     * @return true：16進数以外の文字を含む、false：正常
     * 
     */
    public static boolean chkHexadec(String chkData) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkHexadec()", new Object[] {chkData});

        boolean dataIncorrect = false;

        // As in chkAlphaNum, null becomes empty and is reported as valid.
        if (chkData == null) {
            chkData = "";
        }

        char[] ca = chkData.toCharArray();
        for (int i = 0; i < ca.length; i++) {
            char c = ca[i];
            // Upper- and lower-case hex letters both pass: "1aF" gives false, "1G" gives true at
            // the G.
            if ('0' <= c && c <= '9') {
            } else if (('A' <= c && c <= 'F') || ('a' <= c && c <= 'f')) {
            } else {
                dataIncorrect = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkHexadec()", String.valueOf(dataIncorrect));
        return dataIncorrect;
    }

    /**
     * 
     * 
     * 数値チェックです。<br>
     * 
     * @param chkData チェック対象文字列
     * @return true：数字以外の文字を含む、false：正常
     * 
     */
    public static boolean chkNum(String chkData) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkHexadec()", new Object[] {chkData});

        boolean dataIncorrect = false;

        // Only the ASCII digits 0 to 9 pass, so signs, spaces and decimal points count as invalid;
        // "-5" returns true while null and "" return false.
        if (chkData == null) {
            chkData = "";
        }

        char[] ca = chkData.toCharArray();
        for (int i = 0; i < ca.length; i++) {
            char c = ca[i];
            if ('0' <= c && c <= '9') {

            } else {
                dataIncorrect = true;
                break;
            }

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkHexadec()", String.valueOf(dataIncorrect));
        return dataIncorrect;
    }

    /**
     * 
     * IPv4チェックメソッドです。<br>
     * 
     * @param chkParam チェック対象文字列
     * @return true：IPv4アドレス不正、false：IPv4アドレス正常
     * 
     */
    public static boolean chkIPv4(String chkParam) {

        boolean dataIncorrect = false;

        // Null is invalid here, unlike in the character checks.
        if (chkParam != null) {

            // 文字列がマルチバイト文字列だった場合
            if (UtilityController.isMultiByteContained(chkParam)) {
                // ユーザエラーにする
                dataIncorrect = true;
            }

            // 10進数、XXX.XXX.XXX.XXX のみ許可
            Pattern pattern = Pattern.compile(IPV4_CONDITION);
            Matcher matcher = pattern.matcher(chkParam);
            // The pattern needs four runs of digits separated by dots and must match the whole
            // string, so "1.2.3" and "1.2.3.4." fail; a string already marked invalid for
            // multibyte characters stays invalid whatever the pattern result.
            if (!matcher.matches()) {
                dataIncorrect = true;
            }

            // 各値域は0～255
            if (!dataIncorrect) {

                // The range test runs only after the format passed, so splitting on dots yields
                // exactly four digit strings.
                String[] values = chkParam.split("\\.");
                for (int i = 0; i < values.length; i++) {

                    try {
                        int ipaddr = Integer.parseInt(values[i]);
                        if ((ipaddr < 0) || (255 < ipaddr)) {
                            return true;
                        }
                    } catch (NumberFormatException ex) {
                        return true;
                    }
                }
            }
        } else {
            dataIncorrect = true;
        }

        return dataIncorrect;

    }

    /**
     * 
     * IPv6チェックメソッドです。<br>
     * 現状は常に不正(true)を返します。
     * 
     * @param chkParam チェック対象文字列
     * @return true：IPv6アドレス不正
     * 
     */
    public static boolean chkIPv6(String chkParam) {
        // Every input, including null, is reported invalid.
        return true;
    }

    /**
     * アレイの機能対応状況を考慮して、適切なIPアドレスのチェックを行う。
     * @param chkParam チェック対象文字列
     * @param baseForm BaseForm
     * @param loc Locale
     * @return true：IPアドレス不正、false：IPアドレス正常
     * @throws SNMException
     */
    public static boolean chkIPAddress(String chkParam, BaseForm baseForm, Locale loc)
            throws SNMException {

        // 現在のユニット名を取得する
        String unitName = baseForm.getUnitName();
        // 現在のユニットのユニット機能条件オブジェクトを取得する
        boolean supportIPv6 = SubsystemController.getInstance()
            .getSubsystemModel(baseForm.getHssoToken(), unitName, loc)
            .getUnitInformationController(loc).getCurrentUnitCondition()
            .isSupportIPv6_DF800();
        // Because chkIPv6 returns true for every input, the result equals chkIPv4's result whether
        // or not the unit supports IPv6; the unit lookup needs a non-null form and can throw
        // SNMException.
        return (chkIPv4(chkParam) && (supportIPv6 ? chkIPv6(chkParam) : true));
    }

    /**
     * アレイの機能対応状況を考慮して、適切なIPアドレスのチェックを行う。
     * @param chkParam チェック対象文字列
     * @param supportIPv6 true：IPv6対応、false：IPv6非対応
     * @return true：IPアドレス不正、false：IPアドレス正常
     * @throws SNMException
     */
    public static boolean chkIPAddress(String chkParam, boolean supportIPv6)
            throws SNMException {
        // Same combination with IPv6 support supplied by the caller, so no unit model is read.
        return (chkIPv4(chkParam) && (supportIPv6 ? chkIPv6(chkParam) : true));
    }
}
