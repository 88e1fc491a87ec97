package jp.co.elbelio.rsd.snm.datatype;

/**
 *
 * リアルタイムステータスの　DMLU　部分を対象としたポレールデータ変換クラス.
 *
 */
public class DTDMLUBean {

    /**
     * LUNをint値から文字列に変換します。
     * 
     * @param LUN
     * @return LUN
     */
    public static String getLu(int LUN) {
        // Formatting is delegated so DMLU numbers display the same way as logical unit numbers.
        return DTLogicalUnit.getLuNo(LUN);
    }
}
