/*
 * Orders rows of the host-connection error-monitoring test table by the column named in the
 * SortCondition held by AbstractComparator. compare casts both rows to ErrMonitoringTestArrayBean,
 * picks a helper by matching getColumnId against the three keys, and flips the sign when isASC is
 * false. The result and device-type helpers break ties by unit name, so rows with equal values
 * still come out in a fixed unit order.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ErrMonitoringTestArrayBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * ホスト接続に対するエラー監視のテスト情報一覧表用のComparator
 */
public class ErrMonitoringTestArrayComparator extends AbstractComparator {


    /**
     * ユニットのキー
     */
    private static final String COLUMN_UNITNAME = "unitName";

    /**
     * デバイスタイプのキー
     */
    private static final String COLUMN_DEVICETYPE = "deviceType";


    /**
     * 結果のキー
     */
    private static final String COLUMN_RESULT = "testResult";


    /**
     * コンストラクター
     * @param sortcond ソート条件
     * @throws IllegalArgumentException
     */
    public ErrMonitoringTestArrayComparator(SortCondition sortcond) throws IllegalArgumentException {
        super(sortcond);
    }

    /**
     * 比較メソッド
     * @param arg0 ErrMonitoringTestArrayBean
     * @param arg1 ErrMonitoringTestArrayBean
     */
    public int compare(Object arg0, Object arg1) {
        // Stays 0 when the column id matches none of the three keys, so every pair then compares
        // equal.
        int result = 0;

        // 引数のObjectをBeanにキャスト
        ErrMonitoringTestArrayBean vdl1 = (ErrMonitoringTestArrayBean) arg0;
        // Both arguments must be ErrMonitoringTestArrayBean; anything else throws
        // ClassCastException here.
        ErrMonitoringTestArrayBean vdl2 = (ErrMonitoringTestArrayBean) arg1;

        if (isEquals(super.getColumnId(), COLUMN_UNITNAME)) {
            // ユニット名で比較
            result = doCompareUnitName(vdl1, vdl2);

        } else if (isEquals(super.getColumnId(), COLUMN_DEVICETYPE)) {
            // デバイスタイプで比較
            result = doCompareDeviceType(vdl1, vdl2);

        }else if (isEquals(super.getColumnId(), COLUMN_RESULT)) {
            // 結果で比較
            result = doCompareResult(vdl1, vdl2);

        }

        // The sign flip covers the tie-break too: if the bean comparison returns 1 for a pair,
        // descending order returns -1 so that row moves ahead, and rows with equal results come
        // out in reverse unit-name order.
        return super.isASC() ? result : -result;
    }

    /**
     * 結果で比較
     * @param vdl1 ErrMonitoringTestArrayBean
     * @param vdl2 ErrMonitoringTestArrayBean
     * @return 比較結果
     */
    private int doCompareResult(ErrMonitoringTestArrayBean vdl1, ErrMonitoringTestArrayBean vdl2) {
        int result = vdl1.doCompareResult(vdl2);
        if (result == 0) {
            // 結果が同じ場合は、ユニット名(unit)で比較する
            result = doCompareUnitName(vdl1, vdl2);
        }
        return result;
    }

    /**
     * デバイスタイプで比較
     * @param vdl1 ErrMonitoringTestArrayBean
     * @param vdl2 ErrMonitoringTestArrayBean
     * @return 比較結果
     */
    private int doCompareDeviceType(ErrMonitoringTestArrayBean vdl1, ErrMonitoringTestArrayBean vdl2) {
        int result = vdl1.doCompareDeviceType(vdl2);
        if (result == 0) {
            // デバイスタイプが同じ場合は、ユニット名(unit)で比較する
            result = doCompareUnitName(vdl1, vdl2);
        }
        return result;
    }

    /**
     * ユニット名で比較
     * @param vdl1 ErrMonitoringTestArrayBean
     * @param vdl2 ErrMonitoringTestArrayBean
     * @return 比較結果
     */
    private int doCompareUnitName(ErrMonitoringTestArrayBean vdl1, ErrMonitoringTestArrayBean vdl2) {
        // Unit name has no further key after it, so rows with the same unit name compare as 0.
        return vdl1.doCompareUnitName(vdl2);
    }

}
