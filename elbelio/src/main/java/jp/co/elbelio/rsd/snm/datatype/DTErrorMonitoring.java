/*
 * Summarizes error monitoring over a list of arrays as one label and one icon path, and turns the
 * operation mode code into a label. Both list methods use the same rule. Entries without base info
 * are skipped. A monitoring status of 1 or 4 wins at once and ends the scan. A status of 0 gives
 * the normal result, and other statuses leave the current result unchanged.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.model.SubsystemBaseModel;

/**
 *
 * エラーモニタリングに関しての文字列変換クラスです.
 *
 */
public class DTErrorMonitoring {

    //ラベルリソースキー
    private static final String STATUS_ERR_MONITOR_NORMAL =
        "errmonitoring.status.normal";
    private static final String STATUS_ERR_MONITOR_WARNING =
        "errmonitoring.status.warning";
    private static final String STATUS_MODE_MAINTENANCE =
        "PickArray.summary.Label.OpeMode.Maintenance";
    private static final String STATUS_MODE_MANAGEMENT =
        "PickArray.summary.Label.OpeMode.Management";

    
    /**
     * 全ＡＲＲＡＹステータスの文字列を取得します。
     *
     * @param arrayList　アレイ情報のリスト
     * @param loc ロケール
     * @return ステータス文字列
     */
    public static String getAllSubsystemStatusString(List arrayList, Locale loc) {
        // Stays "---" if the list is empty or if no entry with base info has a status of 0, 1 or
        // 4; e.g. statuses {0, 4, 0} give the warning label at the second entry, and the third is
        // never read.
        String retString = "---";
        for (int i = 0; i < arrayList.size(); i++) {
            // Elements must be ArrayInfoBean, because the raw List is cast with no type check.
            ArrayInfoBean infoBean = (ArrayInfoBean) arrayList.get(i);
            SubsystemBaseModel base = infoBean.getSubsysBase();

            //ベース情報が取得されているかを判断する
            if (!infoBean.isEnableSubsysBaseInfo()) {
                continue;
            }

            int monitor = base.getMonitoringStatus().getStatus();

            //ノーマル時
            if (0 == monitor) {
                retString = SNMMessageUtil.getLabel(STATUS_ERR_MONITOR_NORMAL, loc);
            }
            //エラー
            else if ((1 == monitor)
                    || (4 == monitor)) {
                retString = SNMMessageUtil.getLabel(STATUS_ERR_MONITOR_WARNING, loc);
                break;
            }
        }

        return retString;
    }

    /**
     * 全ＡＲＲＡＹステータスのアイコンファイル名を取得します。
     *
     * @param arrayList アレイ情報のリスト
     * @param loc ロケール
     * @return ファイル名
     */
    public static String getAllSubsystemStatusIconName(List arrayList, Locale loc) {

        //アイコン
        String icon = SNMUrlResolver.getInstance().getImagePath() + "/icons/unknown.gif";

        // Starts from the unknown icon, so an empty list or a list with no usable entry shows it;
        // the scan matches getAllSubsystemStatusString, so the icon and the label agree for the
        // same list.
        for (int i = 0; i < arrayList.size(); i++) {
            ArrayInfoBean infoBean = (ArrayInfoBean) arrayList.get(i);
            SubsystemBaseModel base = infoBean.getSubsysBase();

            //ベース情報が取得されているかを判断する
            if (!infoBean.isEnableSubsysBaseInfo()) {
                continue;
            }

            int monitor = base.getMonitoringStatus().getStatus();

            //NORMAL時
            if (0 == monitor) {
                icon = SNMUrlResolver.getInstance().getImagePath()
                       + "/icons/icn_normal.gif";
            }

            //エラー時
            else if ((1 == monitor)
                     || (4 == monitor)) {
                icon = SNMUrlResolver.getInstance().getImagePath()
                       + "/icons/icn_warn.gif";
                break;
            }
        }
        
        return icon;
    }

    /**
     * 運用モードの文字列を構成します。
     * 
     * @param opeMode 運用モード
     * @param loc ユーザーロケール
     * @return 構成された運用モードの文字列
     */
    public static String getOperationModeString(int opeMode, Locale loc) {
        String retString = "---";

        // 1 is maintenance and 0 is management; any other mode returns "---".
        if ( 1 == opeMode) {
            //保守モード時検出
            retString = SNMMessageUtil.getLabel(STATUS_MODE_MAINTENANCE, loc);
        } else if (0 == opeMode) {
            //運用モード時
            retString = SNMMessageUtil.getLabel(STATUS_MODE_MANAGEMENT, loc);
        }

        return retString;
    }

}
