/*
 * Maps a boolean mapping-guard state to a localized label: true selects the enable key and false
 * the disable key, and both are looked up through SNMMessageUtil for the given locale.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * マッピングガードデータタイプクラス.
 */
public class DTMappingGuard {



    /*
     * 内部定数
     */
    /** ラベルキー:MappingGuardステータス='有効' */
    private static final String KEY_MAPGUARD_ENABLE = "MappingGuard.enable";
    /** ラベルキー:MappingGuardステータス='無効' */
    private static final String KEY_MAPGUARD_DISABLE = "MappingGuard.disable";



    /**
     * マッピングガードステータスを取得します.
     * @param isEnable マッピングガードステータス(有効/無効)
     * @param locale ロケール
     * @return マッピングガードステータス文字列
     */
    public static String getStatus(boolean isEnable, Locale locale) {
        return SNMMessageUtil.getLabel((isEnable ? KEY_MAPGUARD_ENABLE : KEY_MAPGUARD_DISABLE), locale);
    }



}
