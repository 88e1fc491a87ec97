/*
 * Orders TargetBean rows by either the combined target number and name or the iSCSI name, chosen
 * by the column ID from the superclass's sort condition. compare casts both arguments, delegates
 * to the bean's own comparison for that column, and negates the result for descending order.
 * Neither helper adds a tie-breaker, so rows equal on the chosen column compare as 0.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * TgNum/Tg名/iSCSI名のComparatorです。
 */
public class TargetComparator2 extends AbstractComparator {
	/** ID */
	private static  final String TG_NUM_NAME = "tgNumName";

	/** ID(iSCSI名) */
	private static  final String ISCSI_NAME = "iscsiName";

	/**
	 * TargetComparator2
	 * @param sortCondition SortCondition
	 * @throws IllegalArgumentException 引数が存在しない場合
	 */
	public TargetComparator2(final SortCondition sortCondition)
		throws IllegalArgumentException {
		// 親クラスのコンストラクタに委譲します。
		super(sortCondition);
	}

	/**
	 * An unmatched column ID leaves the result 0 for every pair; arguments of another type fail at
	 * the casts.
	 */
	public int compare(final Object arg0, final Object arg1) {

		int sortResult = 0;

		final TargetBean bean1 = (TargetBean)arg0;
		final TargetBean bean2 = (TargetBean)arg1;

		if (isEquals(super.getColumnId(), TG_NUM_NAME)) {
			sortResult = this.doCompareTgNumName(bean1, bean2);
		} else if (isEquals(super.getColumnId(), ISCSI_NAME)) {
			sortResult = this.doCompareIscsiName(bean1, bean2);
		}

		return (super.isASC()) ? sortResult : (-sortResult);
	}

	/**
	 * TgNum/Tg名の比較用メソッドです。
	 * @param targetBean1 TargetBean
	 * @param targetBean2 TargetBean
	 * @return 比較結果が返ります。
	 */
	private int doCompareTgNumName(final TargetBean targetBean1, final TargetBean targetBean2) {
		return targetBean1.doCompareTgNumName(targetBean2);
	}

	/**
	 * iSCSI名の比較用メソッドです。
	 * @param targetBean1 TargetBean
	 * @param targetBean2 TargetBean
	 * @return 比較結果が返ります。
	 */
	private int doCompareIscsiName(final TargetBean targetBean1, final TargetBean targetBean2) {
		return targetBean1.doCompareIscsiName(targetBean2);
	}
}
