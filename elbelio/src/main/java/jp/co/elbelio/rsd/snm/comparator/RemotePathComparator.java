/*
 * Orders ComponentsRemotePathBean rows by one of three column IDs taken from the superclass's sort
 * condition. compare casts both arguments, dispatches to a helper for the remote serial number or
 * either path status, and negates the result for descending order. The two path status helpers
 * fall back to remote serial number when statuses tie, while the serial number comparison stands
 * alone.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ComponentsRemotePathBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class RemotePathComparator extends AbstractComparator {
	/** リモートシリアルNoID */
	private static final String REMOTE_SERIAL_NO = "remoteSerialNo";

	/** パス#0状態ID */
	private static final String REMOTE_PATH0_STATUS = "path0";

	/** パス#1状態ID */
	private static final String REMOTE_PATH1_STATUS = "path1";

	/**
	 * RemotePathComparator
	 * @param sortCondition SortCondition
	 * @throws IllegalArgumentException 引数が存在しない場合
	 */
	public RemotePathComparator(final SortCondition sortCondition)
		throws IllegalArgumentException {
		// 親クラスのコンストラクタに委譲します。
		super(sortCondition);
	}

	/**
	 * An unmatched column ID leaves the result 0, so all rows compare equal; arguments of another
	 * type fail at the casts.
	 */
	public int compare(final Object arg0, final Object arg1) {

		int sortResult = 0;

		final ComponentsRemotePathBean bean1 = (ComponentsRemotePathBean)arg0;
		final ComponentsRemotePathBean bean2 = (ComponentsRemotePathBean)arg1;

		if (isEquals(super.getColumnId(), REMOTE_SERIAL_NO)) {
			sortResult = doCompareRemoteSerialNo(bean1, bean2);
		} else if (isEquals(super.getColumnId(), REMOTE_PATH0_STATUS)) {
			sortResult = doCompareRemotePath0Status(bean1, bean2);
		} else if (isEquals(super.getColumnId(), REMOTE_PATH1_STATUS)) {
			sortResult = doCompareRemotePath1Status(bean1, bean2);
		}

		// Negating for descending order also reverses the serial number tie-break, so paths
		// sharing a status keep a consistent relative order in both directions.
		return (super.isASC()) ? sortResult : (-sortResult);
	}

	/**
	 * リモートシリアルNoの比較用メソッドです。
	 * @param bean1 ComponentsRemotePathBean
	 * @param bean2 ComponentsRemotePathBean
	 * @return 比較結果が返ります。
	 */
	private int doCompareRemoteSerialNo(final ComponentsRemotePathBean bean1, final ComponentsRemotePathBean bean2) {
		return bean1.doCompareRemoteSerialNo(bean2);
	}

	  /**
     * path0状態の比較用メソッドです。
     * @param bean1 ComponentsRemotePathBean
     * @param bean2 ComponentsRemotePathBean
     * @return 比較結果が返ります。
     */
    private int doCompareRemotePath0Status(final ComponentsRemotePathBean bean1, final ComponentsRemotePathBean bean2) {
        // Ties on path #0 status are broken by remote serial number, giving rows with the same
        // status a defined order.
        int cmp = bean1.doCompareRemotePath0Status(bean2);
        if (0 == cmp) {
            cmp = doCompareRemoteSerialNo(bean1, bean2);
        }
        return cmp;
    }

    /**
     * path1状態の比較用メソッドです。
     * @param bean1 ComponentsRemotePathBean
     * @param bean2 ComponentsRemotePathBean
     * @return 比較結果が返ります。
     */
    private int doCompareRemotePath1Status(final ComponentsRemotePathBean bean1, final ComponentsRemotePathBean bean2) {
        int cmp = bean1.doCompareRemotePath1Status(bean2);
        if (0 == cmp) {
            cmp = doCompareRemoteSerialNo(bean1, bean2);
        }
        return cmp;
    }


}
