package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * オプション・ライセンスデータタイプクラス.
 */
public class DTOptionLicense {
    
    
    /*
     * 内部定数
     */
    /** ライセンス表示NA文字列 */
    private static final String ITEM_NA = "---";

    // オプション・ライセンス -key type-
    /** オプション・ライセンス key type (永久) */
    public static final int OPTION_KEYTYPE_PERMANENT = 0x00;
    /** オプション・ライセンス key type ラベルキー (永久) */
    private static final String KEYTYPE_PERMANENT = "optionlicense.keytype.permanent";

    /** オプション・ライセンス key type (一時) */
    public static final int OPTION_KEYTYPE_TEMPORARY = 0x01;
    /** オプション・ライセンス key type ラベルキー (一時) */
    private static final String KEYTYPE_TEMPORARY = "optionlicense.keytype.temporary";

    /** オプション・ライセンス key type (緊急) */
    public static final int OPTION_KEYTYPE_EMERGENCY = 0x02;
    /** オプション・ライセンス key type ラベルキー (緊急) */
    private static final String KEYTYPE_EMERGENCY = "optionlicense.keytype.emergency";

    
    // オプションのトライアル期間有効/無効の判定ビット　【オプション・ライセンス】
    /** オプションのトライアル期間 *オプション有効*への条件 */
    public static final int OPTION_TRIAL_PERIOD_ENABLE = 0x00000004;
    /** オプションのトライアル期間の表示単位 */
    private static final String TRIAL_PERIOD_DAY = "optionlicense.trialperiod.day";

    // オプションの有効化
    /** オプション無効状態 */
    public static final int OPTION_OPENED_DISABLE = 0;
    
    /** オプション無効状態ラベルキー */
    private static final String OPTION_DISABLE = "optionlicense.enable.disable";
    
    /** オプション有効状態 */
    public static final int OPTION_OPENED_ENABLE = 1;
    
    /** オプション有効状態ラベルキー */
    private static final String OPTION_ENABLE = "optionlicense.enable.enable";


    /**
     * オプション・ライセンス -key type- の表示文字列を返します.
     * @param optionKindKeyType 各グループの「key type」
     * @param locale ロケール
     * @return 「key type」の表示文字列
     */
    public static String getKeyTypeString(int optionKindKeyType, Locale locale) {
        String returnString;
        // The whole value is compared, so codes other than 0, 1 and 2 show the plain "---" text
        // rather than a localized label. A value that also carries the trial bit 0x4, such as
        // 0x05, falls here too.
        switch (optionKindKeyType) {
        case OPTION_KEYTYPE_PERMANENT:  //  永久
            returnString = SNMMessageUtil.getLabel(KEYTYPE_PERMANENT, locale);
            break;
        case OPTION_KEYTYPE_TEMPORARY:  //  一時
            returnString = SNMMessageUtil.getLabel(KEYTYPE_TEMPORARY, locale);
            break;
        case OPTION_KEYTYPE_EMERGENCY:  //  緊急
            returnString = SNMMessageUtil.getLabel(KEYTYPE_EMERGENCY, locale);
            break;
        default:
            returnString = ITEM_NA;
            break;
        }
        return returnString;
    }

    
    /**
     * オプション・ライセンスのトライアル期間の表示文字列を返します.
     * @param optionKindKeyType 各グループの「key type」
     * @param optionKindTrialPeriod 各グループのトライアル日数
     * @param locale ロケール
     * @return トライアル期間の表示文字列
     */
    public static String getTrialPeriodString(int optionKindKeyType, int optionKindTrialPeriod, Locale locale) {
        String returnString = ITEM_NA;
        // オプションのトライアル期間 有効/無効 の判定ビットを確認し、無効の場合は「---」表示
        if ((optionKindKeyType & OPTION_TRIAL_PERIOD_ENABLE) == OPTION_TRIAL_PERIOD_ENABLE) {
            returnString = Integer.toString(optionKindTrialPeriod) + SNMMessageUtil.getLabel(TRIAL_PERIOD_DAY, locale);
        }
        return returnString;
    }

    
    /**
     * オプション・ライセンスの有効の表示文字列を返します.
     * @param optionKindEnable オプション一括管理状態
     * @param locale ロケール
     * @return 有効の表示文字列
     */
    public static String getEnableString(boolean optionKindEnable, Locale locale) {

        // Starts from the disabled label and switches only when the flag is true, so there is no
        // NA case.
        String returnString = SNMMessageUtil.getLabel(OPTION_DISABLE, locale);
        if (optionKindEnable) {
            returnString = SNMMessageUtil.getLabel(OPTION_ENABLE, locale);
        }

        return returnString;
    }

}
