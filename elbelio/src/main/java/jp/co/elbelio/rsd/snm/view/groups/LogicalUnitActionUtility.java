/*
 * Validates a capacity field entered on a logical unit screen, returning an input error bean for
 * the first failing rule or null when the value passes. Checks run in a fixed order: multibyte
 * characters first, then digits only. Except when method is 4 or 5, presence and length are
 * checked last.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.controller.UtilityController;

/**
 * 
 * Logical Unit 画面用のアクションユーティリティです。<br>
 * 
 */
public class LogicalUnitActionUtility {

    /** 正規表現文字列(半角数値文字) */
    private static final String REGULAR_HALF_NUMERIC_CHARACTER = "[0-9]*";

    /** 容量許可文字数最小値 */
    private static final int CAPACITY_MIN_LENGTH = 1;

    /** 容量許可文字数最大値 */
    private static final int CAPACITY_MAX_LENGTH = 12;

    /**
     * 容量チェック処理<br>
     * 
     * [内容]<br>
     * ・全角チェック<br>
     * ・半角文字チェック<br>
     * ・未入力チェック(method が 4, 5 の場合を除く)<br>
     * ・文字数範囲チェック(method が 4, 5 の場合を除く)<br>
     * 
     * @param locale
     *            ロケール
     * @param fieldName
     *            フィールド名(エラーメッセージ出力用)
     * @param target
     *            対象文字列
     * @param method
     *            処理種別
     * @return エラーがある場合はSNMInputErrorBeanを返却、無い場合はnullを返却。
     */
    public static SNMInputErrorBean checkCapacity(Locale locale, String fieldName, String target,
            int method) {

        // 全角チェック
        if (UtilityController.isMultiByteContained(target)) {
            return new SNMInputErrorBean(locale, "DMEG912905", null, fieldName);
        }

        // 半角数値文字チェック
        if (target != null) {
            // The pattern allows zero digits, so an empty string passes here and is caught only by
            // the presence check below; "12a" fails with the same message ID as a multibyte value.
            Pattern compile = Pattern.compile(REGULAR_HALF_NUMERIC_CHARACTER);
            Matcher matcher = compile.matcher(target);
            if (!matcher.matches()) {
                return new SNMInputErrorBean(locale, "DMEG912905", null, fieldName);
            }
        }

        // method が 4, 5 の場合は未入力・文字数範囲チェックは行わない
        if (4 != method
                && 5 != method) {

            // 未入力チェック
            int strLength = 0;
            if (target != null) {
                strLength = target.length();
            }
            // A null target counts as length 0 and gets the same message as an empty one.
            if (strLength == 0) {
                return new SNMInputErrorBean(locale, "DMEG912904", null, fieldName);
            }

            // 桁数チェック
            if (CAPACITY_MIN_LENGTH > strLength || CAPACITY_MAX_LENGTH < strLength) {
                // Up to 12 digits pass: "123456789012" is accepted, while 13 digits return this
                // error.
                return new SNMInputErrorBean(locale, "DMEG310022", null, fieldName);
            }
        }

        // Reached when all applicable checks pass, which for method 4 or 5 includes an empty
        // string and digit strings longer than 12.
        return null;
    }

}
