/*
 * Static helpers for iSCSI settings input. They turn a port label such as "0A" into a pair of
 * ints, and they test whether a numeric string falls within a range. The String overload of
 * getPortValue reads the first character as a digit and passes the second to the char overload for
 * a letter index. No helper throws on bad input: failures come back as -1 or false. Each method
 * logs its entry and exit at debug level.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * iSCSI設定用アクションユーティリティクラス
 */
public class ISCSIActionUtility {

    /** クラス名 */
    private static final String CLASS_NM = ISCSIActionUtility.class.getName();

    /**
     * ポート値（char）をポート値（int）へ変換する。</br>
     * @param portChar
     * @return int ポート値（A = 0, ..., Z = 25, 不正な値 = -1）
     */
    public static int getPortValue(char portChar) {

        // Start log
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortValue()",
                new Object[]{String.valueOf(portChar)});

        // Linear search over the uppercase alphabet. i stops at the matching index, or runs to 26
        // when nothing matched, so lowercase letters and digits are never found. For example, 'C'
        // breaks at i = 2.
        int i = 0;
        for (; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ".length(); i++) {
            if (portChar == "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i)) {
                break;
            }
        }
        // Only reached with i == 26 after an unmatched search; that value becomes the -1 error
        // result.
        if (i >= "ABCDEFGHIJKLMNOPQRSTUVWXYZ".length()) {
            i = -1;
        }

        // End log
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortValue()", String.valueOf(i));
        return i;
    }

    /**
     * ポート値（String）をポート値（int[]）へ変換する。</br>
     * @param portStr
     * @return int[] ポート値
     */
    public static int[] getPortValue(String portStr) {

        // Start log
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortValue()",
                new Object[]{portStr});

        // 処理
        int[] result = new int[2];
        // Anything other than exactly two characters, including null, gives {-1, -1}. For example,
        // "1C" gives {1, 2} and "XA" gives {-1, 0}.
        if (portStr != null && portStr.length() == 2) {
            // numPort
            try {
                // Only a single decimal digit parses, so this value ranges from 0 to 9.
                result[0] = Integer.parseInt("" + portStr.charAt(0));
            } catch (NumberFormatException e) {
                result[0] = -1;
            }
            // portLetter
            result[1] = getPortValue(portStr.charAt(1));
        } else {
            result[0] = -1;
            result[1] = -1;
        }

        // End log
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortValue()", String.valueOf(result));
        return result;
    }

    /**
     * 値チェック（変換されたInt値が引数のミニマム値とマキシマム値の範囲内であるかをチェックする）</br>
     * @param str
     * @param min
     * @param max
     * @return boolean(変換されたInt値が引数のミニマム値とマキシマム値の範囲内であればtrue,範囲外であればfalse)
     */
    public static boolean checkNumber(String str, int min, int max) {

        // Start log
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkNumber()",
                new Object[]{str, String.valueOf(min), String.valueOf(max)});

        // 処理
        boolean result = false;
        // A return of -1 counts as unparsable and is rejected, even when min is negative. For
        // example, "5" with 1..10 gives true and "0" with 1..10 gives false.
        int val = StringTools.convertStringToUIntValue(str);
        if (val == -1) {
            result =  false;
        } else if (val < min) {
            result = false;
        } else if (val > max) {
            result = false;
        } else {
            result = true;
        }

        // End log
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkNumber()", new Boolean(result));
        return result;
    }
}
