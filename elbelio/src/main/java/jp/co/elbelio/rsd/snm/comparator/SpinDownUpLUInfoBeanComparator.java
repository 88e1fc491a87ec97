/*
 * Orders SpinDownUpLuInfoBean rows for the LU list by LU number or power-saving status, chosen by
 * the column ID from the superclass's sort condition. compare casts both arguments, calls one
 * helper and negates the result when the order is not ascending. The status helper compares the
 * status strings and uses LU number to break ties.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpLuInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * スピンダウン／アップ LU情報用 Comparator
 *
 *
 */
public class SpinDownUpLUInfoBeanComparator extends AbstractComparator {

    /**
     * コンストラクタ
     *
     * @param sortCondition SortCondition
     * @throws IllegalArgumentException 引数が存在しない場合
     */
    public SpinDownUpLUInfoBeanComparator(final SortCondition sortCondition) throws IllegalArgumentException {
        super(sortCondition);
    }

    /**
     * Arguments of another type fail at the casts; an unmatched column ID leaves 0.
     */
    public int compare(final Object arg0, final Object arg1) {
        int sortResult = 0;

        final SpinDownUpLuInfoBean bean1 = (SpinDownUpLuInfoBean) arg0;
        final SpinDownUpLuInfoBean bean2 = (SpinDownUpLuInfoBean) arg1;

        if (isEquals(super.getColumnId(), "luNumber")) {
            // LU No.のソート
            sortResult = doCompareLUNo(bean1, bean2);
        } else if (isEquals(super.getColumnId(), "luStatus")) {
            // ステータスのソート
            sortResult = doCompareStatus(bean1, bean2);
        }

        return (super.isASC()) ? sortResult : (-sortResult);
    }

    /**
     * Returns the plain difference of the two LU numbers, e.g. LU 5 against LU 12 gives -7; only
     * its sign matters to a sort.
     */
    private int doCompareLUNo(final SpinDownUpLuInfoBean lu1, final SpinDownUpLuInfoBean lu2) {
        // LU Noの比較
        return lu1.getLuNum() - lu2.getLuNum();
    }

    private int doCompareStatus(final SpinDownUpLuInfoBean lu1, final SpinDownUpLuInfoBean lu2) {
        // ステータス文字列で名称比較
        int compStatsus = lu1.getLuPowerSavingString().compareTo(lu2.getLuPowerSavingString());
        if (0 != compStatsus) {
            return compStatsus;
        }
        // ステータスが同値の場合、LU Noで比較
        return doCompareLUNo(lu1, lu2);
    }

}
