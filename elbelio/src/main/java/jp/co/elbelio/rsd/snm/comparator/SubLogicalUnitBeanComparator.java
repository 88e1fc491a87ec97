/*
 * Orders ViewSubLogicalUnitBean rows by one of five columns, chosen by the column ID held by the
 * superclass. compare casts both arguments, dispatches to a helper that lets the first bean
 * compare itself with the second, and negates the result for descending order. Every column other
 * than LUN falls back to LUN on a tie, so LUN is the final key for all sort columns.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewSubLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class SubLogicalUnitBeanComparator extends AbstractComparator {
	/** ID（LU統合順番）  */
	private static  final String SEQUENCE_NUM = "SequenceNum";

	/** ID(LUN)  */
	private static  final String LUN = "luNo";

	/** ID(容量)  */
	private static  final String CAPACITY = "capacity";

	/** ID(RG)  */
	private static  final String RAID_GROUPT = "rgNo";

	/** ID(RAIDレベル)  */
	private static  final String RAID_LEVEL = "raidLevelCombination";

	/**
	 * SubLogicalUnitBeanComparator
	 * @param sortCondition SortCondition
	 * @throws IllegalArgumentException 引数が存在しない場合
	 */
	public SubLogicalUnitBeanComparator(
			final SortCondition sortCondition)
	throws IllegalArgumentException {
		// 親クラスのコンストラクタに委譲します。
		super(sortCondition);
		return;
	}

	/**
	 * Arguments of another type fail at the casts; a column ID matching none of the five constants
	 * leaves the result 0 for every pair.
	 */
	public int compare(final Object arg0, final Object arg1) {

		int sortResult = 0;

		final ViewSubLogicalUnitBean bean1 = (ViewSubLogicalUnitBean)arg0;
		final ViewSubLogicalUnitBean bean2 = (ViewSubLogicalUnitBean)arg1;

		if (isEquals(super.getColumnId(), SEQUENCE_NUM)) {
	        sortResult = doCompareUnifiedLuSequenceNumber(bean1, bean2);
		} else if (isEquals(super.getColumnId(), LUN)) {
			sortResult = doCompareLUN(bean1, bean2);
		} else if (isEquals(super.getColumnId(), CAPACITY)) {
			sortResult = doCompareCapacity(bean1, bean2);
		} else if (isEquals(super.getColumnId(), RAID_GROUPT)) {
			sortResult = doCompareRaidGroup(bean1, bean2);
		} else if (isEquals(super.getColumnId(), RAID_LEVEL)) {
			sortResult = doCompareRaidLevel(bean1, bean2);
		}

		return (super.isASC()) ? sortResult : (-sortResult);
	}

    /**
     * Rows at the same position in the unification sequence are ordered by LUN.
     */
    private int doCompareUnifiedLuSequenceNumber(final ViewSubLogicalUnitBean bean1, final ViewSubLogicalUnitBean bean2) {
        int cmp = bean1.doCompareUnifiedLuSequenceNumber(bean2);
        if (0 == cmp) {
			cmp = doCompareLUN(bean1, bean2);
		}
		return cmp;
    }

	/**
	 * LUN has no further tie-breaker, so two rows with the same LUN compare as 0.
	 */
	private int doCompareLUN(final ViewSubLogicalUnitBean bean1, final ViewSubLogicalUnitBean bean2) {
		return bean1.doCompareLUN(bean2);
	}

	/**
	 * Equal capacities are ordered by LUN; for example two rows of equal capacity with LUNs 4 and
	 * 9 put LUN 4 first when ascending.
	 */
	private int doCompareCapacity(final ViewSubLogicalUnitBean bean1, final ViewSubLogicalUnitBean bean2) {
		int cmp = bean1.doCompareCapacity(bean2);
		if (0 == cmp) {
			cmp = doCompareLUN(bean1, bean2);
		}
		return cmp;
	}

	/**
	 * Rows in the same RAID group are ordered by LUN.
	 */
	private int doCompareRaidGroup(final ViewSubLogicalUnitBean bean1, final ViewSubLogicalUnitBean bean2) {
		int cmp = bean1.doCompareRaidGroup(bean2);
		if (0 == cmp) {
			cmp = doCompareLUN(bean1, bean2);
		}
		return cmp;
	}

	private int doCompareRaidLevel(final ViewSubLogicalUnitBean bean1, final ViewSubLogicalUnitBean bean2) {
		int cmp = bean1.doCompareRaidLevel(bean2);
		if (0 == cmp) {
			cmp = doCompareLUN(bean1, bean2);
		}
		return cmp;
	}

}
