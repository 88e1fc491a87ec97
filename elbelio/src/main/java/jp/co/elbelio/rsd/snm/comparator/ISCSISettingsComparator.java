/*
 * Orders rows of the iSCSI port settings table by the column the SortCondition names. compare
 * casts both rows to ShowISCSIPortsListItemBean and routes to a helper per column key; port, IP
 * address, host count and status are compared through each row's getISCSIBean, while iSNS is
 * compared through getISNSBean. Every helper except the port one breaks ties by port name, and the
 * sign of the final result is flipped when isASC is false.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ShowISCSIPortsListItemBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 *  ホストポートの構成→iSCSI設定→表の比較を行うComparator
 *
 */
public class ISCSISettingsComparator extends AbstractComparator {

    /**
     * 列コードの定義
     */
    /**
     * ISCSI Portコード
     */
    private static final String ISCSI_PORT = "port";

    /**
     * ISCSI IPコード
     */
    private static final String ISCSI_IPADDRESS = "ipaddress";
    /**
     * ISCSI iSNSコード
     */
    private static final String ISCSI_ISNS = "isns";
    /**
     * ISCSI HostCountコード
     */
    private static final String ISCSI_HOSTCOUNT = "hostcount";
    /**
     * ISCSI Statusコード
     */
    private static final String ISCSI_STATUS = "status";

    /**
     * コンストラクター
     * @param sortcond ソート条件
     * @throws IllegalArgumentException
     */
    public ISCSISettingsComparator(SortCondition sortcond) throws IllegalArgumentException {
        super(sortcond);
    }


    /**
     * 比較メソッド
     * @param arg0 ShowISCSIPortsListItemBean
     * @param arg1 ShowISCSIPortsListItemBean
     */
    public int compare(Object arg0, Object arg1)
    {
        // Remains 0 for a column id matching none of the five keys, so such a sort treats all rows
        // as equal.
        int result = 0;

        ShowISCSIPortsListItemBean vdl1 = (ShowISCSIPortsListItemBean) arg0;
        // Both arguments must be ShowISCSIPortsListItemBean or the cast throws ClassCastException.
        ShowISCSIPortsListItemBean vdl2 = (ShowISCSIPortsListItemBean) arg1;

        if (isEquals(super.getColumnId(), ISCSI_PORT)) {
        // ポート名で比較
            result = doComparePortName(vdl1, vdl2);
        } else if (isEquals(super.getColumnId(), ISCSI_IPADDRESS)) {
        // IPアドレスで比較
            result = doCompareIpAddress(vdl1, vdl2);
        }else if (isEquals(super.getColumnId(), ISCSI_ISNS)) {
        // iSNSで比較
            result = doCompareISNS(vdl1, vdl2);

        }else if (isEquals(super.getColumnId(), ISCSI_HOSTCOUNT)) {
            // ホスト数で比較
                result = doCompareHostCount(vdl1, vdl2);
        }else if (isEquals(super.getColumnId(), ISCSI_STATUS)) {
            // ステータスで比較
                result = doCompareStatus(vdl1, vdl2);
        }

        // Descending order negates the combined result, so the port-name tie-break is reversed
        // along with the main key.
        return super.isASC() ? result : -result;
    }


    /**
     * ポート名で比較
     * @param vdl1 ShowISCSIPortsListItemBean
     * @param vdl2 ShowISCSIPortsListItemBean
     * @return 比較結果
     */
    private int doComparePortName(ShowISCSIPortsListItemBean vdl1, ShowISCSIPortsListItemBean vdl2) {
        // Last key in every chain here, so equal port names give 0. The getISCSIBean of vdl1 must
        // not be null, or this call throws NullPointerException.
        return vdl1.getISCSIBean().doComparePortName(vdl2.getISCSIBean());
    }

    /**
     * IPアドレスで比較
     * @param vdl1 ShowISCSIPortsListItemBean
     * @param vdl2 ShowISCSIPortsListItemBean
     * @return 比較結果
     */
    private int doCompareIpAddress(ShowISCSIPortsListItemBean vdl1, ShowISCSIPortsListItemBean vdl2) {
        int result = vdl1.getISCSIBean().doCompareIPaddress(vdl2.getISCSIBean());
        if (result == 0) {
            // IPアドレスが同じ場合は、ポート名で比較する
            result = doComparePortName(vdl1, vdl2);
        }
        return result;
    }

    /**
     * iSNSで比較
     * @param vdl1 ShowISCSIPortsListItemBean
     * @param vdl2 ShowISCSIPortsListItemBean
     * @return 比較結果
     */
    private int doCompareISNS(ShowISCSIPortsListItemBean vdl1, ShowISCSIPortsListItemBean vdl2) {
        // Unlike the other columns, iSNS values come from getISNSBean, yet a tie still falls back
        // to the port name taken from getISCSIBean, so both beans are needed for each row.
        int result = vdl1.getISNSBean().doCompareISNS(vdl2.getISNSBean());
        if (result == 0) {
            // iSNSが同じ場合は、ポート名で比較する
            result = doComparePortName(vdl1, vdl2);
        }
        return result;
    }


    /**
     * ホスト数で比較
     * @param vdl1 ShowISCSIPortsListItemBean
     * @param vdl2 ShowISCSIPortsListItemBean
     * @return 比較結果
     */
    private int doCompareHostCount(ShowISCSIPortsListItemBean vdl1, ShowISCSIPortsListItemBean vdl2) {
        // For example, if doCompareHostCount returns 0 and doComparePortName returns -1, this
        // yields -1, which compare turns into 1 for a descending sort.
        int result = vdl1.getISCSIBean().doCompareHostCount(vdl2.getISCSIBean());
        if (result == 0) {
            // ホスト数が同じ場合は、ポート名で比較する
            result = doComparePortName(vdl1, vdl2);
        }
        return result;
    }

    /**
     * ステータスで比較
     * @param vdl1 ShowISCSIPortsListItemBean
     * @param vdl2 ShowISCSIPortsListItemBean
     * @return 比較結果
     */
    private int doCompareStatus(ShowISCSIPortsListItemBean vdl1, ShowISCSIPortsListItemBean vdl2) {
        int result = vdl1.getISCSIBean().doCompareStatus(vdl2.getISCSIBean());
        if (result == 0) {
            // ステータスが同じ場合は、ポート名で比較する
            result = doComparePortName(vdl1, vdl2);
        }
        return result;
    }
}
