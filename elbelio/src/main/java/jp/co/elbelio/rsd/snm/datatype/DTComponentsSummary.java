/*
 * Static helpers turn array unit data into display strings for a components summary. Chassis
 * status codes 2, 3 and 4 become an icon name or a localized label, and any other code falls back
 * to a default. Unit configuration codes become a single or dual label. Capacity, cache size,
 * serial values and controller micro revisions are read from DFUnitParam and UnitCondition, and
 * nothing is kept between calls.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.ArrayInfoUtility;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class DTComponentsSummary {

    // ラベル
    private static final String ARRAY_STATUS_READY = "ComponentsSummary.status.array.ready";
    private static final String ARRAY_STATUS_WARNING = "ComponentsSummary.status.array.warning";
    private static final String ARRAY_STATUS_ALARM = "ComponentsSummary.status.array.alarm";

    //構成パラメータ
    private static final int CCONDITION_SINGLE = 0;
    private static final int CCONDITION_DUAL = 1;
    private static final String COMPONENTS_SUMMARY_CONSTRUCTION_SINGLE = "ComponentsSummary.status.construction.single";
    private static final String COMPONENTS_SUMMARY_CONSTRUCTION_DUAL = "ComponentsSummary.status.construction.dual";

    /**
     * 疑似筐体ステータスのアイコンファイル名を取得します。
     * @param status ステータス
     * @return ファイル名
     */
    public static String getSubsystemIconName(int status) {

        // Starts at 0, and any status other than 2, 3 or 4 keeps it; e.g. status 4 becomes 2 and
        // status 2 becomes 1 before the icon lookup, so the icon scale does not use the same
        // numbers as the chassis status.
        int stat = 0;

        // 筐体ステータス（2：READY、3：ALARM、4：WARNING）をアイコン用ステータスに変換する
        if(3 == status){
            stat = 3;
        }
        else if(4 == status) {
            stat = 2;
        }
        else if(2 == status){
            stat = 1;
        }
        return DTComponentStatus.getComponentStatusIcon(stat);
    }

    /**
     * 疑似筐体ステータスのステータス文字列を取得します。
     * @param status ステータス
     * @param loc ロケール
     *
     * @return ステータス文字列
     */
    public static String getSubsystemStatusString(int status, Locale loc) {
        // Statuses other than 2, 3 and 4 fall through and return this placeholder instead of a
        // localized label.
        String retString = "---";
        if(3 == status){
            retString = SNMMessageUtil.getLabel(ARRAY_STATUS_ALARM, loc);
        }else if(4 == status){
            retString = SNMMessageUtil.getLabel(ARRAY_STATUS_WARNING, loc);
        }else if(2 == status){
            retString = SNMMessageUtil.getLabel(ARRAY_STATUS_READY, loc);
        }

        return retString;
    }


    /**
     * デバイスタイプの文字列を取得します。
     * @param unit DFUnitParam
     * @param loc ロケール
     * @return デバイスタイプの文字列
     */
    public static String getDeviceType(DFUnitParam unit, Locale loc) {
        // Both the DF type and the device type go to DTArrayInfo, which picks the string, so unit
        // must not be null.
        return DTArrayInfo.getDeviceTypeString(unit.getDFType(), unit.getDevice_type(), loc);
    }

    /** 
     * シリアル番号を取得します。
     * @param condition UnitCondition
     * @return シリアルNo
     */
    public static String getSerialNo(UnitCondition condition) {
        return condition.getSerial();
    }

    /** 
     * シリアルIDを取得します。
     * @param condition UnitCondition
     * @return シリアルID
     */
    public static String getSerialID(UnitCondition condition) {
        return condition.getSerialID();
    }

    /**
     * 構成を取得します。
     *
     * @param info UnitParam
     * @param loc ロケール
     * @return 構成
     */
    public static String getConstruction(DFUnitParam info, Locale loc) {
        //構成
        String Construction = "---";

        // Only 0 (single) and 1 (dual) have labels; any other unit configuration returns the "---"
        // placeholder.
        int unitConfig = info.getUnitConfig();

        if (CCONDITION_DUAL == unitConfig) {
            //２重
            Construction = SNMMessageUtil.getLabel(COMPONENTS_SUMMARY_CONSTRUCTION_DUAL, loc);
        } else if (CCONDITION_SINGLE == unitConfig) {
            //1重
            Construction = SNMMessageUtil.getLabel(COMPONENTS_SUMMARY_CONSTRUCTION_SINGLE, loc);
        }
        return Construction;
    }

    /**
     * アレイ総容量
     *
     * @param capacity 容量
     * @return 構成された文字列
     */
    public static String getArrayTotalCapacityString(int capacity) {
        return ArrayInfoUtility.getArrayTotalCapacityString(capacity);
    }

    /**
     * トータルのキャッシュメモリサイズの文字列を構成します。
     *
     * @param cacheSize キャシュメモリサイズ
     * @return 構成されたトータルのキャッシュメモリサイズ
     */
    public static String getTotalCacheSizeString(int cacheSize) {

        // e.g. cacheSize 4096 gives "4096MB"; the value is printed as it is, with no unit scaling.
        StringBuffer buff = new StringBuffer();

        //キャッシュメモリ数
        buff.append(Integer.toString(cacheSize));

        //MEGABYTES
        buff.append("MB");

        return buff.toString();
    }

    /**
     * マイクロリヴィジョンを取得します。
     * 
     * @param own
     * @param information 
     * @param ctlNo コントローラ番号
     * @return マイクロRev
     */
    public static String getMicroRevision(UnitCondition own, DFUnitParam information, int ctlNo) {

        String microRev = "---";


        // In a single configuration controller 1 has no revision to show, so this check comes
        // before the own/pair choice; in a dual configuration both controller numbers reach the
        // lookup below.
        if (CCONDITION_SINGLE == information.getUnitConfig() && 1 == ctlNo) {
            //シングル構成且つ片CTL指定の場合

            //無項目表示
            return microRev;

        }
        // own holds the revision of its own controller and of the pair; e.g. own.getCtlNum() 0
        // with ctlNo 1 in dual returns getMicroPair(), while ctlNo 0 returns getMicroRevision().
        if (ctlNo == own.getCtlNum()) {
            microRev = own.getMicroRevision();
        }else{
            microRev = own.getMicroPair();
        }
        return microRev;
    }

    /**
     * 現在のオンラインCTLのマイクロリヴィジョンを取得します。
     * 
     * @param own
     * @return マイクロリヴィジョン
     */
    public static String getCurrentMicroRevision(UnitCondition own) {
        // Reads only own's revision and skips the configuration and controller checks that
        // getMicroRevision applies.
        return own.getMicroRevision();
    }
}
