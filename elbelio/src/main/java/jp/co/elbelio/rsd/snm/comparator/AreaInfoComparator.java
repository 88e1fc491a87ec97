package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 画面上のテーブル表示用.
 * 画面上で選択された列に基づき並び替えをするクラス.
 *
 */
public class AreaInfoComparator extends AbstractComparator {

    /**
     * 定義:AreaNo.
     */
    public static final String COLUMN_AREANO = "no";

    /**
     * 定義:Capacity.
     */
    private static final String COLUMN_CAPACITY = "capacity";

    /**
     * コンストラクタ.
     * @param condition 並び替え条件
     * @throws IllegalArgumentException 引数が不正
     */
    public AreaInfoComparator(SortCondition condition)
            throws IllegalArgumentException {
        super(condition);
    }

    /**
     * 以降は２つの要素を比較します。.
     *
     * @param ob1 AreaInfoBean（１）
     * @param ob2 AreaInfoBean（２）
     *
     * @return 比較結果
     */
    public int compare(Object ob1, Object ob2) {
        int intResult = 0;
        AreaInfoBean bean1 = (AreaInfoBean)ob1;
        AreaInfoBean bean2 = (AreaInfoBean)ob2;

        // An unknown column ID leaves the result at 0. Descending order also reverses the AreaNo
        // tie-breaker.
        if (isEquals(super.getColumnId(), COLUMN_AREANO)) {
            intResult = doCompareAreaNo(bean1, bean2);
        } else if (isEquals(super.getColumnId(), COLUMN_CAPACITY)) {
            intResult = doCompareCapacity(bean1, bean2);
        }
        return super.isASC() ? intResult : -intResult;
    }

    /**
     * 以降の比較をAreaNoを通して行います。.
     *
     * @param bean1 AreaInfoBean_1
     * @param bean2 AreaInfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareAreaNo(AreaInfoBean bean1, AreaInfoBean bean2) {
        // AreaNo has no tie-breaker of its own.
        return bean1.doCompareAreaNo(bean2);
    }

    /**
     * 以降の比較をCapacityを通して行います。.
     *
     * @param bean1 AreaInfoBean_1
     * @param bean2 AreaInfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareCapacity(AreaInfoBean bean1, AreaInfoBean bean2) {
        int intResult = 0;
        intResult = bean1.doCompareAreaCapacity(bean2);
        // Equal capacities are ordered by AreaNo.
        if(intResult == 0){
            // あとはAreaNoで比較する。
            intResult = doCompareAreaNo(bean1, bean2);
        }
        return intResult;
    }
}
