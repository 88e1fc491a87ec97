/*
 * Checks a user id and a password against the same rule: a length of 4 to 12 characters, plus a
 * character test by ActionUtility.chkAlphaNum with "-" and "_" passed as extra characters. A
 * return of true means an error. The password itself is never logged; a fixed mask is logged in
 * its place.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;

/**
 * パスワード保護用のユーティリティクラス.</br>
 */
public class PasswdProtectActionUtility {

    /** クラス名 */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.view.settings.PasswdProtectActionUtility";

    /**
     * UIDフラグチェック.</br>
     * @param uid UID
     * @return boolean チェック結果(true:エラー)
     */
    public static boolean chkUID(String uid) {
         // Start log
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "chkUID()", new Object[]{uid});
        // UIDチェック
        boolean result = false;
        // Null is treated as an empty string, which then fails the length check.
        if (uid == null) {
            uid = "";
        }
        // Length bounds are inclusive. For example, "abc" (3 characters) or a 13-character id sets
        // true.
        if (uid.length() < 4 || 12 < uid.length()) {
            result = true;
        }
        // Runs even after a length failure. Neither check clears result, so true sticks once set.
        if (ActionUtility.chkAlphaNum(uid, "-_")) {
            result = true;
        }

        // End log
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "chkUID()", String.valueOf(result));

        return result;
    }
    
    /**
     * Passwordフラグチェック.</br>
     * @param password Password
     * @return boolean チェック結果(true:エラー)
     */
    public static boolean chkPass(String password) {
         // Start log (パスワードはマスクして出力)
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "chkPass()", new Object[]{"********"});

        // Passwordチェック
        boolean result = false;
        // As in chkUID, null is treated as empty and so fails the length check.
        if (password == null) {
            password = "";
        }
        // Same inclusive 4 to 12 bounds as chkUID.
        if (password.length() < 4 || 12 < password.length()) {
            result = true;
        }
        // Same character test and extra characters as for the user id.
        if (ActionUtility.chkAlphaNum(password, "-_")) {
            result = true;
        }

        // End log
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "chkPass()", String.valueOf(result));

        return result;
    }
}
