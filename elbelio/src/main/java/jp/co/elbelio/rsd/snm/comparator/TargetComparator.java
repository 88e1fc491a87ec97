/*
 * Orders ViewTargetBean rows by one of six columns selected through the column ID from the
 * superclass: target name, port name, platform, middleware, authentication method or iSCSI name.
 * compare casts both arguments, calls one helper and negates the result for descending order.
 * Target name and port name break ties with each other, and the other four columns fall back to
 * the port-name helper, so their final keys are port name then target name.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewTargetBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class TargetComparator extends AbstractComparator {

	/** ID */
	private static final String TGNAME = "tgName";

	/** ID */
	private static final String PORTNAME = "portName";

	/** ID */
	private static final String PLATFORM = "platform";

	/** ID */
	private static final String MIDDLEWARE = "middleware";

	/** ID */
	private static final String AUTHMETHOD = "authMethod";

	/** ID */
	private static final String ISCSI = "iscsiName";

	/**
	 * TargetComparator
	 *
	 * @param sortCondition
	 *            SortCondition
	 * @throws IllegalArgumentException
	 *             引数が存在しない場合
	 */
	public TargetComparator(final SortCondition sortCondition)
			throws IllegalArgumentException {
		// 親クラスのコンストラクタに委譲します。
		super(sortCondition);
		return;
	}

	/**
	 * An unmatched column ID leaves 0 for every pair; arguments of another type fail at the casts.
	 */
	public int compare(final Object arg0, final Object arg1) {

		int sortResult = 0;

		final ViewTargetBean bean1 = (ViewTargetBean) arg0;
		final ViewTargetBean bean2 = (ViewTargetBean) arg1;

		if (isEquals(super.getColumnId(), TGNAME)) {
			sortResult = doCompareTgName(bean1, bean2);
		} else if (isEquals(super.getColumnId(), PORTNAME)) {
			sortResult = doComparePortName(bean1, bean2);
		} else if (isEquals(super.getColumnId(), PLATFORM)) {
			sortResult = doComparePlatform(bean1, bean2);
		} else if (isEquals(super.getColumnId(), MIDDLEWARE)) {
			sortResult = doCompareMiddleware(bean1, bean2);
		} else if (isEquals(super.getColumnId(), AUTHMETHOD)) {
			sortResult = doCompareAuthMethod(bean1, bean2);
		} else if (isEquals(super.getColumnId(), ISCSI)) {
			sortResult = doCompareISCSI(bean1, bean2);
		}

		return (super.isASC()) ? sortResult : (-sortResult);
	}

	/**
	 * Ties on target name go straight to the bean's port name comparison rather than the port-name
	 * helper, so the chain ends after two keys.
	 */
	private int doCompareTgName(final ViewTargetBean bean1,
			final ViewTargetBean bean2) {
		int cmp = bean1.doCompareTgName(bean2);
		if (0 == cmp) {
			cmp = bean1.doComparePortName(bean2);
		}
		return cmp;
	}

	/**
	 * Port name first, then target name; the remaining column helpers reuse this pair as their
	 * tie-breaker chain.
	 */
	private int doComparePortName(final ViewTargetBean bean1,
			final ViewTargetBean bean2) {
		int cmp = bean1.doComparePortName(bean2);
		if (0 == cmp) {
			cmp = bean1.doCompareTgName(bean2);
		}
		return cmp;
	}

	private int doComparePlatform(final ViewTargetBean bean1,
			final ViewTargetBean bean2) {
		// Equal platforms are ordered by port name and then target name, e.g. two rows with the
		// same platform on different ports sort by port.
		int cmp = bean1.doComparePlatform(bean2);
		if (0 == cmp) {
			cmp = doComparePortName(bean1, bean2);
		}
		return cmp;
	}

	private int doCompareMiddleware(final ViewTargetBean bean1,
			final ViewTargetBean bean2) {
		int cmp = bean1.doCompareMiddleware(bean2);
		if (0 == cmp) {
			cmp = doComparePortName(bean1, bean2);
		}
		return cmp;
	}

	private int doCompareAuthMethod(final ViewTargetBean bean1,
			final ViewTargetBean bean2) {
		int cmp = bean1.doCompareAuthMethod(bean2);
		if (0 == cmp) {
			cmp = doComparePortName(bean1, bean2);
		}
		return cmp;
	}

	private int doCompareISCSI(final ViewTargetBean bean1,
			final ViewTargetBean bean2) {
		int cmp = bean1.doCompareISCSI(bean2);
		if (0 == cmp) {
			cmp = doComparePortName(bean1, bean2);
		}
		return cmp;
	}
}
