/*
 * Turns the SATA write-compare and verify flags into one localized label for the settings summary.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 *
 * その他設定データ群表示オプションに関しての文字列変換クラスです.
 *
 */
public class DTDriveResponse {
    // アイテム
    private static final String ITEM_NA = "---";
    
    private static final String SATA_WRITE_COMPARE_ENABLE =
        "Settings.ShowSATAWriteCompare.infoarea.summary.param.Status.Enable";
    private static final String SATA_WRITE_COMPARE_ENABLE_FULL = 
        "Settings.ShowSATAWriteCompare.infoarea.summary.param.Status.EnableFull";
    private static final String SATA_WRITE_COMPARE_DISABLE =
        "Settings.ShowSATAWriteCompare.infoarea.summary.param.Status.Disable";

    /** 
     * ベリファイモードを取得します。
     * 
     * @param satawritecompare SATAライトベリファイ
     * @param verify ベリファイモード
     * @param loc
     * @return ベリファイモード
     */
    public static String getSATAWriteCompareString(boolean satawritecompare, boolean verify,
            Locale loc) {
        // verify matters only when satawritecompare is true: true/true gives the full-enable
        // label, true/false gives the plain enable label, and false gives the disable label
        // whatever verify is, so the "---" default is always replaced.
        String ret = ITEM_NA;
        if(satawritecompare){
            if(verify){
                ret = SNMMessageUtil.getLabel(SATA_WRITE_COMPARE_ENABLE_FULL, loc);
                
            }else{
                ret = SNMMessageUtil.getLabel(SATA_WRITE_COMPARE_ENABLE, loc);
            }
        }else{
            ret = SNMMessageUtil.getLabel(SATA_WRITE_COMPARE_DISABLE, loc);
        }
        return ret;
    }

}
