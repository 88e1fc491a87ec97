package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.AlertsListItemBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 画面上のテーブル表示用.
 * 画面上で選択された列に基づき並び替えをするクラス
 *
 */
public class AlertsListItemComparator extends AbstractComparator {

    /**
     * Part名.
     */
    private static final String PART = "part";

    /**
     * Status名.
     */
    private static final String STATUS = "status";

    /**
     * Tray名.
     */
    private static final String TRAY = "tray";
    
    /**
     * Type名.
     */
    private static final String TYPE = "type";
    
    /**
     * コンストラクタ.
     * @param condition 並び替え条件
     * @throws IllegalArgumentException 引数が不正
     */
    public AlertsListItemComparator(SortCondition condition) throws IllegalArgumentException {
        super(condition);
    }

    /**
     * 以降は２つの要素を比較します。.
     *
     * @param ob1 AlertsListItemBean（１）
     * @param ob2 AlertsListItemBean（２）
     *
     * @return 比較結果
     */
    public int compare(Object ob1, Object ob2) {
        int intResult = 0;
        AlertsListItemBean statelistItem1 = (AlertsListItemBean) ob1;
        AlertsListItemBean statelistItem2 = (AlertsListItemBean) ob2;

        // An unknown column ID leaves the result at 0, so the list is treated as all equal.
        if (isEquals(super.getColumnId(), PART)) {
            intResult = doComparePart(statelistItem1, statelistItem2);
        } else if (isEquals(super.getColumnId(), STATUS)) {
            intResult = doCompareStatus(statelistItem1, statelistItem2);
        } else if (isEquals(super.getColumnId(), TRAY)) {
            intResult = doCompareTray(statelistItem1, statelistItem2);
        } else if (isEquals(super.getColumnId(), TYPE)) {
            intResult = doCompareType(statelistItem1, statelistItem2);
        }
        // Descending order negates the whole result, including the Part tie-breaker.
        return super.isASC() ? intResult : -intResult;
    }

    /**
     * Partを通して比較します。.
     * @param bean1 AlertsListItemBean_1
     * @param bean2 AlertsListItemBean_2
     * @return 比較結果
     */
    private int doComparePart(AlertsListItemBean bean1, AlertsListItemBean bean2) {
        // Part
        return bean1.doComparePart(bean2);
    }

    /**
     * 以降の比較をStatusを通して行います。.
     *
     * @param bean1 AlertsListItemBean_1
     * @param bean2 AlertsListItemBean_2
     *
     * @return int 比較結果
     */
    private int doCompareStatus(AlertsListItemBean bean1, AlertsListItemBean bean2) {
        int intResult = 0;
        // Status
        intResult = bean1.doCompareStatus(bean2);
        // Part is the only tie-breaker for every other column. Rows with equal Part compare equal.
        if (intResult == 0) {
            // あとはPartで比較する。
            intResult = doComparePart(bean1, bean2);
        }
        return intResult;
    }

    /**
     * 以降の比較をtrayを通して行います。.
     *
     * @param bean1 AlertsListItemBean_1
     * @param bean2 AlertsListItemBean_2
     *
     * @return int 比較結果
     */
    private int doCompareTray(AlertsListItemBean bean1, AlertsListItemBean bean2) {
        int intResult = 0;
        intResult = bean1.doCompareTray(bean2);
        // Equal trays are ordered by Part, not by status.
        if (intResult == 0) {
            // あとはPartで比較する。
            intResult = doComparePart(bean1, bean2);
        }
        return intResult;
    }
    
    /**
     * 以降の比較をTypeを通して行います。.
     *
     * @param bean1 AlertsListItemBean_1
     * @param bean2 AlertsListItemBean_2
     *
     * @return int 比較結果
     */
    private int doCompareType(AlertsListItemBean bean1, AlertsListItemBean bean2) {
        int intResult = 0;
        intResult = bean1.doCompareType(bean2);
        // Equal types are ordered by Part.
        if (intResult == 0) {
            // あとはPartで比較する。
            intResult = doComparePart(bean1, bean2);
        }
        return intResult;
    }
}
