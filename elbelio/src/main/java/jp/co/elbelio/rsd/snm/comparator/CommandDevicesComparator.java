/*
 * Orders CommandDeviceBean rows by command device, LUN or RAID manager protection, chosen from the
 * SortCondition's column id, and negates the result for descending order. The LUN and protection
 * helpers fall back to the bean's command-device comparison when their primary key ties. The
 * command-device helper has no fallback. An unknown column id leaves rc at 0 for every pair.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 共通のコマンドデバイス設定テーブルComparator
 * 
 */
public class CommandDevicesComparator extends AbstractComparator {

    // ヘッダーid
    private static final String COMMAND_DEVICE = "commandDevice";
    private static final String LUN = "lun";
    /**
     * Header ids matched in compare; each one selects one helper below.
     */
    private static final String RAID_MGR_PROTECTION = "raidManagerProtection";

    /**
     * コンストラクタ
     * 
     * @param sortCondition
     *            ソート対象
     * @throws IllegalArgumentException
     */
    public CommandDevicesComparator(SortCondition sortCondition) throws IllegalArgumentException {
        super(sortCondition);
    }

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object o1, Object o2) {
    	 // Both arguments are cast to CommandDeviceBean, so any other element type throws
    	 // ClassCastException.
    	 CommandDeviceBean command1 = (CommandDeviceBean) o1;
    	 CommandDeviceBean command2 = (CommandDeviceBean) o2;

        int rc = 0;

        if (isEquals(super.getColumnId(), COMMAND_DEVICE)) {
            rc = doCompareCommandDevice(command1, command2);

        }
        else if (isEquals(super.getColumnId(), LUN)) {
            rc = doCompareLun(command1, command2);

        }
        else if (isEquals(super.getColumnId(), RAID_MGR_PROTECTION)) {
            rc = doCompareRAIDMgrProtection(command1, command2);

        }


        // Because the sign flip comes after the tie-break, rows with the same LUN are ordered by
        // command device in the same direction as the LUN.
        return isASC() ? rc : -rc;

    }

    /**
     * コマンドデバイス を基準にコマンドデバイスをソートします
     * @param command1
     *            コマンドデバイス情報（比較元）
     * @param command2
     *            コマンドデバイス情報（比較先）
     * @return デバイス1に比べてデバイス2が先に来るならば、それは1より大きい値となり、
     *         デバイス1に比べてデバイス2が後に来るならば、それは-1より小さい値となり、
     *         デバイス1に比べてデバイス2が同位置にあるならば、それは0になります。
     */
    private int doCompareCommandDevice(CommandDeviceBean command1, CommandDeviceBean command2) {
    	// The bean's doCompareCommandDevice used here is also called directly as the tie-break in
    	// the other two helpers, so it defines the final order of tied rows.
    	int rc = command1.doCompareCommandDevice(command2);

        return rc;
    }

    /**
     * LUN を基準にコマンドデバイスをソートします
     * @param command1
     *            コマンドデバイス情報（比較元）
     * @param command2
     *            コマンドデバイス情報（比較先）
     * @return デバイス1に比べてデバイス2が先に来るならば、それは1より大きい値となり、
     *         デバイス1に比べてデバイス2が後に来るならば、それは-1より小さい値となり、
     *         デバイス1に比べてデバイス2が同位置にあるならば、それは0になります。
     */
    private int doCompareLun(CommandDeviceBean command1, CommandDeviceBean command2) {
    	int rc = command1.doCompareLun(command2);

    	// Calls the bean method directly instead of doCompareCommandDevice; both give the same
    	// value.
    	if (rc == 0) {
            // 同位置にある場合、さらにコマンドデバイスでソート
            rc = command1.doCompareCommandDevice(command2);
        }

        return rc;
    }

    /**
     * RAIDマネージャー保護 を基準にコマンドデバイスをソートします
     * @param command1
     *            コマンドデバイス情報（比較元）
     * @param command2
     *            コマンドデバイス情報（比較先）
     * @return デバイス1に比べてデバイス2が先に来るならば、それは1より大きい値となり、
     *         デバイス1に比べてデバイス2が後に来るならば、それは-1より小さい値となり、
     *         デバイス1に比べてデバイス2が同位置にあるならば、それは0になります。
     */
    private int doCompareRAIDMgrProtection(CommandDeviceBean command1, CommandDeviceBean command2) {
    	// The protection setting is the primary key; rows with the same setting are ordered by
    	// command device.
    	int rc = command1.doCompareRAIDMgrProtection(command2);

        if (rc == 0) {
            // 同位置にある場合、さらにコマンドデバイスでソート
            rc = command1.doCompareCommandDevice(command2);
        }

        return rc;
    }
}
