/*
 * Orders SpinDownUpRGLUBean rows by RG number or LU number, using column ID constants declared on
 * the bean itself. compare casts both arguments, calls one helper and negates the result when the
 * order is not ascending. Each helper uses the other number as its tie-breaker, so sorting by RG
 * groups LUs within each RG and sorting by LU orders equal LU numbers by RG.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGLUBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * スピンダウン／アップ RG/LU情報用 Comparator
 *
 *
 */
public class SpinDownUpRGLUBeanComparator extends AbstractComparator {

    /**
     * コンストラクタ
     *
     * @param sortCondition SortCondition
     * @throws IllegalArgumentException 引数が存在しない場合
     */
    public SpinDownUpRGLUBeanComparator(final SortCondition sortCondition) throws IllegalArgumentException {
        super(sortCondition);
    }

    /**
     * An unmatched column ID leaves the result 0 for every pair.
     */
    public int compare(final Object arg0, final Object arg1) {
        int sortResult = 0;

        final SpinDownUpRGLUBean bean1 = (SpinDownUpRGLUBean) arg0;
        final SpinDownUpRGLUBean bean2 = (SpinDownUpRGLUBean) arg1;

        if (isEquals(super.getColumnId(), SpinDownUpRGLUBean.SPIN_DOWNUP_RGLUBEAN_RGNO)) {
            // RG No.のソート
            sortResult = doCompareRGNo(bean1, bean2);
        } else if (isEquals(super.getColumnId(), SpinDownUpRGLUBean.SPIN_DOWNUP_RGLUBEAN_LUNO)) {
            // LU No.のソート
            sortResult = doCompareLUNo(bean1, bean2);
        }

        return (super.isASC()) ? sortResult : (-sortResult);
    }

    /**
     * RG numbers are compared by subtraction while the LU tie-break uses Integer.compareTo; e.g.
     * RG 2 against RG 2 with LU 7 against LU 3 gives a positive value, so LU 3 comes first when
     * ascending.
     */
    private int doCompareRGNo(final SpinDownUpRGLUBean lu1, final SpinDownUpRGLUBean lu2) {
        // RG No.の比較
        int compRgNo = lu1.getRgNumberVal() - lu2.getRgNumberVal();
        if (0 == compRgNo) {
            // RG No.が同値の場合、LU No.で比較
            return Integer.valueOf(lu1.getLuNumberVal()).compareTo(Integer.valueOf(lu2.getLuNumberVal()));
        }
        return compRgNo;
    }

    private int doCompareLUNo(final SpinDownUpRGLUBean lu1, final SpinDownUpRGLUBean lu2) {
        // LU No.の比較
        int compLuNo = Integer.valueOf(lu1.getLuNumberVal()).compareTo(Integer.valueOf(lu2.getLuNumberVal()));
        if (0 == compLuNo) {
            // LU No.が同値の場合、RG No.の比較
            compLuNo = lu1.getRgNumberVal() - lu2.getRgNumberVal();
        }
        return compLuNo;
    }

}
