/*
 * Orders SpinDownUpRGInfoBean rows for the RG list by RG number or power-saving status, chosen by
 * the column ID from the superclass's sort condition. compare casts both arguments, calls one
 * helper and negates the result when the order is not ascending. The status helper compares the
 * status strings lexicographically and uses RG number to break ties.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * スピンダウン／アップ RG情報用 Comparator
 *
 *
 */
public class SpinDownUpRGInfoBeanComparator extends AbstractComparator {

    /**
     * コンストラクタ
     *
     * @param sortCondition SortCondition
     * @throws IllegalArgumentException 引数が存在しない場合
     */
    public SpinDownUpRGInfoBeanComparator(final SortCondition sortCondition) throws IllegalArgumentException {
        super(sortCondition);
    }

    /**
     * Arguments of another type fail at the casts; an unmatched column ID leaves 0.
     */
    public int compare(final Object arg0, final Object arg1) {
        int sortResult = 0;

        final SpinDownUpRGInfoBean bean1 = (SpinDownUpRGInfoBean) arg0;
        final SpinDownUpRGInfoBean bean2 = (SpinDownUpRGInfoBean) arg1;

        if (isEquals(super.getColumnId(), "rgNumber")) {
            // RG No.のソート
            sortResult = doCompareRGNo(bean1, bean2);
        } else if (isEquals(super.getColumnId(), "rgStatus")) {
            // ステータスのソート
            sortResult = doCompareStatus(bean1, bean2);
        }

        return (super.isASC()) ? sortResult : (-sortResult);
    }

    /**
     * Returns the plain difference of the two RG numbers, e.g. RG 3 against RG 1 gives 2, placing
     * RG 3 after RG 1 when ascending.
     */
    private int doCompareRGNo(final SpinDownUpRGInfoBean rg1, final SpinDownUpRGInfoBean rg2) {
        // RG Noの比較
        return rg1.getRgNum() - rg2.getRgNum();
    }

    private int doCompareStatus(final SpinDownUpRGInfoBean rg1, final SpinDownUpRGInfoBean rg2) {
        // ステータス文字列で名称比較
        int compStatsus = rg1.getRgPowerSavingString().compareTo(rg2.getRgPowerSavingString());
        if (0 != compStatsus) {
            return compStatsus;
        }
        // ステータスが同値の場合、RG No.で比較
        return doCompareRGNo(rg1, rg2);
    }

}
