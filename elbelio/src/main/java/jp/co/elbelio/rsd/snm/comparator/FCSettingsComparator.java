/*
 * Orders rows of the Fibre Channel port settings table by the column the SortCondition names.
 * compare casts both rows to FibreInformationBean, matches getColumnId against five literal column
 * ids, and calls a helper that uses the matching bean comparison. Every helper except the port one
 * falls back to doComparePortID on a tie, and the whole result is negated when isASC is false.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 *  ホストポートの構成→FC設定→表の比較を行うComparator
 *
 */
public class FCSettingsComparator extends AbstractComparator
{
    /**
     * Hands the sort condition to AbstractComparator; compare reads the column id and direction
     * back through getColumnId and isASC.
     */
    public FCSettingsComparator(SortCondition sortcond)
            throws IllegalArgumentException
    {
        super(sortcond);
    }

    public int compare(Object arg0, Object arg1)
    {
        // Any column id other than the five literals leaves this 0, so every pair compares equal.
        int result = 0;

        FibreInformationBean vdl1 = (FibreInformationBean) arg0;
        FibreInformationBean vdl2 = (FibreInformationBean) arg1;

        // ポート
        if (isEquals(super.getColumnId(), "port"))
        {
            result = doComparePortID(vdl1, vdl2);
        }

        // 現在の転送速度
        else if (isEquals(super.getColumnId(), "currentTransfer"))
        {
            result = doCompareCurrentTransfer(vdl1, vdl2);
        }

        // 設定転送速度
        else if (isEquals(super.getColumnId(), "setTransfer"))
        {
            result = doCompareSetTransfer(vdl1, vdl2);
        }

        // トポロジ
        else if (isEquals(super.getColumnId(), "topology"))
        {
            result = doCompareTopology(vdl1, vdl2);
        }

        // リンクステータス
        else if (isEquals(super.getColumnId(), "linkstatus"))
        {
            result = doCompareLinkStatus(vdl1, vdl2);
        }

        // Negation applies after the tie-break, so in descending order ports with equal values
        // also appear in reverse port order.
        return super.isASC() ? result : -result;
    }

    /**
     * リンクステータスで比較
     *
     * @param vdl1 FCポート情報
     * @param vdl2 FCポート情報
     * @return 比較結果
     */
    private int doCompareLinkStatus(FibreInformationBean vdl1,
            FibreInformationBean vdl2)
    {
        // The link status column is ordered by the bean's doCompareTopologyRef result, with the
        // port as second key.
        int result = vdl1.doCompareTopologyRef(vdl2);
        if (result == 0)
        {
            // ステータスが同じ場合は、ポート名(PortID)で比較する
            result = doComparePortID(vdl1, vdl2);
        }
        return result;
    }

    /**
     * トポロジで比較
     *
     * @param vdl1 FCポート情報
     * @param vdl2 FCポート情報
     * @return 比較結果
     */
    private int doCompareTopology(FibreInformationBean vdl1,
            FibreInformationBean vdl2)
    {
        int result = vdl1.doCompareTopology(vdl2);
        if (result == 0)
        {
            // トポロジが同じ場合は、ポート名(PortID)で比較する
            result = doComparePortID(vdl1, vdl2);
        }
        return result;
    }

    /**
     * 設定転送速度で比較
     *
     * @param vdl1 FCポート情報
     * @param vdl2 FCポート情報
     * @return 比較結果
     */
    private int doCompareSetTransfer(FibreInformationBean vdl1,
            FibreInformationBean vdl2)
    {
        int result = vdl1.doCompareSetSpeed(vdl2);
        if (result == 0)
        {
            // 設定転送速度が同じ場合は、ポート名(PortID)で比較する
            result = doComparePortID(vdl1, vdl2);
        }
        return result;
    }

    /**
     * 現在の転送速度で比較
     *
     * @param vdl1 FCポート情報
     * @param vdl2 FCポート情報
     * @return 比較結果
     */
    private int doCompareCurrentTransfer(FibreInformationBean vdl1,
            FibreInformationBean vdl2)
    {
        // For example, two rows with equal current speed whose doCompareRowID returns -1 compare
        // as -1 ascending and 1 descending.
        int result = vdl1.doCompareReferSpeed(vdl2);
        if (result == 0)
        {
            // 転送速度が同じ場合は、ポート名(PortID)で比較する
            result = doComparePortID(vdl1, vdl2);
        }
        return result;
    }

    /**
     * ポート名(PortID)で比較
     *
     * @param vdl1 FCポート情報
     * @param vdl2 FCポート情報
     * @return 比較結果
     */
    private int doComparePortID(FibreInformationBean vdl1,
            FibreInformationBean vdl2)
    {
        // Port order comes from the bean's doCompareRowID; a 0 here is final since no key follows.
        return vdl1.doCompareRowID(vdl2);
    }
}
