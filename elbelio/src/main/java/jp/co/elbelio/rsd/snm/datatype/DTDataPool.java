/*
 * Formats data pool values for display. Usage and threshold become integer percentages, the pool
 * status becomes a localized label, and a pool summary string and the pool icon path are built.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 *
 * データプール関係を対象としたポレールデータ変換クラス.
 *
 */
public class DTDataPool {

    // ステータス
    private static final String STATUS_NM_STRING =
        "DataPools.DataPoolsList.Status.normal";
    private static final String STATUS_OV_STRING =
        "DataPools.DataPoolsList.Status.over";

    // パーセント
    private static final String PERCENT_STRING = "%";

    // その他のデータプール、Snapshot　ステータス
    private static final int STATUS_VALUE_NORMAL = 0;
    /**
     * Status codes handled by getStatus; PFUS (1) maps to the over label.
     */
    private static final int STATUS_VALUE_PFUS = 1;

    /**
     * 利用率を出力します。
     * 
     * @param rate 使用率
     *
     * @return 利用率（10進数表記）+%
     */
    public static String getUsedRate(int rate) {
        // e.g. rate 75 gives "75%"; the value is not clamped, so 120 gives "120%".
        return String.valueOf(rate) + PERCENT_STRING;
    }

    /**
     * 閾値を出力します。
     * 
     * @param threshold 閾値
     *
     * @return 閾値（10進数表記）+%
     */
    public static String getThreshold(int threshold) {
        return String.valueOf(threshold) + PERCENT_STRING;
    }

    /**
     * ステータスの文字列を返却します。
     * 
     * @param status ステータス
     * @param loc ユーザ情報
     *
     * @return NOMAL時：ノーマル、 PFUS時：オーバー、
     */
    public static String getStatus(int status, Locale loc) {

        // Any status other than 0 or 1 reaches the empty default and returns this placeholder.
        String retStatus = "---";

        // ステータス
        switch (status) {
            case STATUS_VALUE_NORMAL:
                retStatus = SNMMessageUtil.getLabel(STATUS_NM_STRING, loc);
                break;
            case STATUS_VALUE_PFUS:
                retStatus = SNMMessageUtil.getLabel(STATUS_OV_STRING, loc);
                break;
            default:

        }
        return retStatus;
    }

    /**
     * プールのタイプ情報部分のHTML文字列（例：00(Data, 0% )）を取得します。
     * 
     * @param PoolNo プール番号
     * @param PoolType プールタイプ
     * @param Consumed 利用量
     *
     * @return プールのタイプ情報部分の文字列
     */
    public static String getPoolInfoStr(int PoolNo, String PoolType, int Consumed) {
        StringBuffer sb = new StringBuffer();

        // The pool number goes through StringTools.toNumberString with width 2, as in the 00 of
        // the example above; e.g. PoolNo 0, PoolType "Data" and Consumed 0 build "00(Data, 0% )",
        // including the space before the closing parenthesis.
        sb.append(StringTools.toNumberString(PoolNo, 2));

        sb.append("(");

        sb.append(PoolType);

        sb.append(", ");

        sb.append(Consumed);

        sb.append("% )");

        return sb.toString();
    }

    /**
     * DPアイコン名を取得します。
     *
     * @return イメージ名
     */
    public static String getDpIconName() {
        // The path is rebuilt from the resolver's image root on each call.
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/logicalunit.gif";
    }
}
