/*
 * Orders ComponentsRouteBean rows by route path number or route status according to the column ID
 * held by the superclass. compare casts the arguments, dispatches to a helper and negates the
 * result for descending order. The path number helper breaks ties with the route number, and the
 * status helper breaks ties with that whole path-number chain.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ComponentsRouteBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class RouteComparator extends AbstractComparator {
	/** 経路パスID */
	private static final String ROUTE_PATH_NO = "routePathNo";

	/** 経路ID */
	private static final String ROUTE_NO = "routeNo";

	/** 経路状態ID */
	private static final String ROUTE_STATUS = "routeStatus";

	/**
	 * RouteComparator
	 * @param sortCondition SortCondition
	 * @throws IllegalArgumentException 引数が存在しない場合
	 */
	public RouteComparator(final SortCondition sortCondition)
		throws IllegalArgumentException {
		// 親クラスのコンストラクタに委譲します。
		super(sortCondition);
	}

	public int compare(final Object arg0, final Object arg1) {

		int sortResult = 0;

		final ComponentsRouteBean bean1 = (ComponentsRouteBean)arg0;
		final ComponentsRouteBean bean2 = (ComponentsRouteBean)arg1;

		if (isEquals(super.getColumnId(), ROUTE_PATH_NO)) {
			sortResult = this.doCompareRoutePathNo(bean1, bean2);
		} else if (isEquals(super.getColumnId(), ROUTE_NO)) {
		    // The route number column goes to the same helper as the route path column, so it
		    // sorts by path number first and by route number only on ties.
		    sortResult = this.doCompareRoutePathNo(bean1, bean2);
		} else if (isEquals(super.getColumnId(), ROUTE_STATUS)) {
			sortResult = this.doCompareRouteStatus(bean1, bean2);
		}

		// If no ID matches, the result stays 0 and the sign flip has no effect.
		return (super.isASC()) ? sortResult : (-sortResult);
	}

	/**
	 * 経路パスNoの比較用メソッドです。
	 * @param bean1 ComponentsRouteBean
	 * @param bean2 ComponentsRouteBean
	 * @return 比較結果が返ります。
	 */
	private int doCompareRoutePathNo(final ComponentsRouteBean bean1, final ComponentsRouteBean bean2) {
        int cmp = bean1.doCompareRoutePathNo(bean2);
        if (0 == cmp) {
            cmp = bean1.doCompareRouteNo(bean2);
        }
		return cmp;
	}

	/**
     * 経路状態の比較用メソッドです。
     * @param bean1 ComponentsRouteBean
     * @param bean2 ComponentsRouteBean
     * @return 比較結果が返ります。
     */
	private int doCompareRouteStatus(final ComponentsRouteBean bean1, final ComponentsRouteBean bean2) {
		// Routes with the same status are ordered by path number, then route number.
		int cmp = bean1.doCompareRouteStatus(bean2);
        if (0 == cmp) {
            cmp = doCompareRoutePathNo(bean1, bean2);
        }
        return cmp;
	}
}
