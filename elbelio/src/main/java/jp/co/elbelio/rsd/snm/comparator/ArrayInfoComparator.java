/*
 * Orders ArrayInfoBean rows for a sortable array table, driven by the column id and direction held
 * in the SortCondition given to the constructor. compare picks one private helper per known header
 * id. Each helper asks the first bean to compare itself with the second on that column and, on a
 * tie, falls back to the unit-name comparison. The sign is flipped only at the end of compare when
 * the condition is descending, so the name tie-break is reversed along with the chosen column. An
 * unrecognised column id makes every pair compare as 0.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 共通のアレイ表示テーブルComparator
 * 
 */
public class ArrayInfoComparator extends AbstractComparator {

    // ヘッダーid
    private static final String ARRAY_NAME = "unitName";
    /**
     * Header ids of the table columns. compare tests the current column id against each of these,
     * and only these ids select a helper.
     */
    private static final String ARRAY_GROUP = "groupName";
    private static final String ARRAY_STATUS = "status";
    private static final String ARRAY_UNIT_TYPE = "deviceType";
    private static final String ARRAY_ALL_LU_CAPACITY = "allLUCapacity";
    private static final String ARRAY_UNUSED_DRIVE_CAPACITY = "unUsedDriveCapacity";
    private static final String ARRAY_ALL_DRIVE_CAPACITY = "allDriveCapacity";
    private static final String ARRAY_ADDRESS_CTL0 = "ctl0ip";
    private static final String ARRAY_ADDRESS_CTL1 = "ctl1ip";
    /**
     * The "alert" column is handled by doCompareMonitoring, which uses the bean's alert
     * comparison.
     */
    private static final String ARRAY_MONITORING = "alert";
    private static final String ARRAY_SERIALNO = "serial";
    /**
     * The "usePortType" column is handled by doCompareUsePortType, which delegates to the bean's
     * SSL-used comparison rather than to a method named for port type.
     */
    private static final String ARRAY_USEPORTTYPE = "usePortType";

    /**
     * コンストラクタ
     * 
     * @param sortCondition
     *            ソート対象
     * @throws IllegalArgumentException
     */
    public ArrayInfoComparator(SortCondition sortCondition) throws IllegalArgumentException {
        // The superclass keeps the sort condition and later supplies the column id and direction.
        // Nothing else in this constructor can throw the declared IllegalArgumentException.
        super(sortCondition);
    }

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object o1, Object o2) {
        // These casts throw ClassCastException if the sorted collection holds anything other than
        // ArrayInfoBean.
        ArrayInfoBean ai1 = (ArrayInfoBean) o1;
        ArrayInfoBean ai2 = (ArrayInfoBean) o2;

        // Stays 0 when no branch matches, so an unknown column leaves all rows tied.
        int rc = 0;

        // Branches are tried in order and the first matching id decides the helper. Because the
        // ids are distinct, the order of the tests does not change the result.
        if (isEquals(super.getColumnId(), ARRAY_NAME)) {
            rc = doCompareArrayName(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_GROUP)) {
            rc = doCompareGroup(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_STATUS)) {
            rc = doCompareStatus(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_UNIT_TYPE)) {
            rc = doCompareUnitType(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_ALL_LU_CAPACITY)) {
            rc = doCompareAllLUCapacity(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_UNUSED_DRIVE_CAPACITY)) {
            rc = doCompareUnUsedDriveCapacity(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_ALL_DRIVE_CAPACITY)) {
            rc = doCompareAllDriveCapacity(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_ADDRESS_CTL0)) {
            rc = doCompareAddressCTL0(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_ADDRESS_CTL1)) {
            rc = doCompareAddressCTL1(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_SERIALNO)) {
            // Serial is tested before the alert column here, the reverse of the field order. With
            // distinct ids this has no effect on the result.
            rc = doCompareSerialNo(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_MONITORING)) {
            rc = doCompareMonitoring(ai1, ai2);

        }
        else if (isEquals(super.getColumnId(), ARRAY_USEPORTTYPE)) {
            rc = doCompareUsePortType(ai1, ai2);

        }


        // Direction is applied once, after any tie-break. Example: two arrays with equal status
        // where the name comparison returns -1 give rc -1. Ascending returns -1 and descending
        // returns 1, so rows with equal status are also in descending name order.
        return isASC() ? rc : -rc;

    }

    /**
     * アレイ名を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareArrayName(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // There is no secondary key, so two arrays whose names compare equal return 0 and keep
        // whatever relative order the sorting routine gives them.
        int rc = ai1.doCompareUnitName(ai2);

        return rc;
    }

    /**
     * アレイの所属グループ を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareGroup(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        int rc = ai1.doCompareGroupName(ai2);

        // Group name is the primary key. doCompareArrayName is the tie-break used by each of the
        // other helpers in this class.
        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * アレイのステータス を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareStatus(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Status order is whatever the bean's doCompareStatus defines; this class adds only the
        // name tie-break.
        int rc = ai1.doCompareStatus(ai2);

        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * アレイタイプ を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareUnitType(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // The unit-type column id is "deviceType", so the bean's device-type comparison is the
        // primary key here.
        int rc = ai1.doCompareDeviceType(ai2);
        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * 全ボリューム総容量 を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareAllLUCapacity(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Total LU capacity is the primary key. Equal capacities fall through to the name so that
        // rows with the same capacity still have an order.
        int rc = ai1.doCompareAllLUCapacity(ai2);
        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * 未使用ドライブ容量 を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareUnUsedDriveCapacity(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Unused drive capacity is the primary key, with the same name fallback on ties.
        int rc = ai1.doCompareUnUsedDriveCapacity(ai2);
        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * 合計ドライブ容量 を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareAllDriveCapacity(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Total drive capacity is the primary key; ties again fall back to the unit name.
        int rc = ai1.doCompareAllDriveCapacity(ai2);
        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * CTL0 アドレス を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareAddressCTL0(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Compares controller 0 addresses through the bean; how addresses are ordered is up to
        // doCompareCtl0ip.
        int rc = ai1.doCompareCtl0ip(ai2);

        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }

        return rc;
    }

    /**
     * CTL1 アドレス を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareAddressCTL1(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Same pattern for the controller 1 address column.
        int rc = ai1.doCompareCtl1ip(ai2);

        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }
        return rc;
    }

    /**
     * シリアル番号 を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareSerialNo(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Uses the bean's serial comparison, then the name on a tie.
        int rc = ai1.doCompareSerial(ai2);

        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }
        return rc;
    }

    /**
     * SSLの使用ポートタイプ を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareUsePortType(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        int rc = ai1.doCompareSslUsed(ai2);

        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }
        return rc;
    }

    /**
     * アラート監視 を基準にアレイをソートします
     * 
     * @param ai1
     *            アレイ情報（比較元）
     * @param ai2
     *            アレイ情報（比較先）
     * @return アレイ1に比べてアレイ2が先に来るならば、それは1より大きい値となり、
     *         アレイ1に比べてアレイ2が後に来るならば、それは-1より小さい値となり、
     *         アレイ1に比べてアレイ2が同位置にあるならば、それは0になります。
     */
    private int doCompareMonitoring(ArrayInfoBean ai1, ArrayInfoBean ai2) {
        // Uses the bean's doCompareAlert for the alert-monitoring setting, then the name on a tie,
        // in the same shape as the other fallback helpers.
        int rc = ai1.doCompareAlert(ai2);

        if (rc == 0) {
            // 同位置にある場合、さらにアレイ名でソート
            rc = doCompareArrayName(ai1, ai2);
        }
        return rc;
    }

}
