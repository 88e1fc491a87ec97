/*
 * Orders ViewRemoteReplicationBean rows of a sortable table by the column ID that the superclass
 * takes from a SortCondition. compare casts both arguments, picks one column helper by matching
 * the ID against the eight constants, and flips the sign when the condition is not ascending. Each
 * helper asks the first bean to compare itself with the second on one field. Every column except
 * local LUN falls back to the local LUN comparison on a tie, so rows equal on the chosen field
 * still get a defined order by local LUN.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

public class RemotePairComparator extends AbstractComparator {

    /** ペア名ID */
    private static final String PAIRNAME= "pairName";

    /** ローカルLUNID */
    private static final String LLUN = "localLUN";

    /** ペア属性ID */
    private static final String ATTR= "pairAttr";

    /** リモートシリアル番号ID */
    private static final String SERIAL = "remoteSerial";

    /** リモートLUNID */
    private static final String RLUN = "remoteLUN";

    /** ペア状態ID */
    private static final String STATUS = "pairStatus";

    /** コピータイプID */
    private static final String COPYTYPE =  "copyType";

    /** 整合性グループID */
    private static final String CTGSTR = "ctgStr";

	/**
	 * RemotePairComparator
	 * @param sortCondition SortCondition
	 * @throws IllegalArgumentException 引数が存在しない場合
	 */
	public RemotePairComparator(final SortCondition sortCondition)
	throws IllegalArgumentException {
		super(sortCondition);
		return;
	}

	/**
	 * Both arguments must be ViewRemoteReplicationBean instances; anything else fails with
	 * ClassCastException at the casts below.
	 */
	public int compare(final Object arg0, final Object arg1) {

	    // Stays 0 when the column ID matches none of the constants, so every pair then compares
	    // equal.
	    int sortResult = 0;

        final ViewRemoteReplicationBean bean1 = (ViewRemoteReplicationBean)arg0;
        final ViewRemoteReplicationBean bean2 = (ViewRemoteReplicationBean)arg1;

        if (isEquals(super.getColumnId(), PAIRNAME)) {
            sortResult = doComparePairName(bean1, bean2);
        } else if (isEquals(super.getColumnId(), LLUN)) {
            sortResult = doCompareLocalLUN(bean1, bean2);
        } else if (isEquals(super.getColumnId(), ATTR)) {
            sortResult = doComparePairAttr(bean1, bean2);
        } else if (isEquals(super.getColumnId(), SERIAL)) {
            sortResult = doCompareRemoteSerial(bean1, bean2);
        } else if(isEquals(super.getColumnId(), RLUN)) {
            sortResult = doCompareRemoteLUN(bean1, bean2);
        } else if (isEquals(super.getColumnId(), STATUS)) {
            sortResult = doComparePairStatus(bean1, bean2);
        } else if (isEquals(super.getColumnId(), COPYTYPE)) {
            sortResult = doCompareCopyType(bean1, bean2);
        } else if (isEquals(super.getColumnId(), CTGSTR)) {
            sortResult = doCompareCtgStr(bean1, bean2);
        }
        // Descending order comes from negating the ascending result, so the local LUN tie-break is
        // reversed as well; for example a helper result of 3 becomes -3.
        return (super.isASC())? sortResult: (-sortResult);
	}

	/**
	 * Two rows with the same pair name are ordered by their local LUN.
	 */
	private int doComparePairName(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doComparePairName(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}

	/**
	 * Local LUN is the last tie-breaker for the other helpers and has none of its own, so rows
	 * equal here compare as 0.
	 */
	private int doCompareLocalLUN(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    return bean1.doCompareLocalLUN(bean2);
	}

	private int doComparePairAttr(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doComparePairAttr(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}

	private int doCompareRemoteSerial(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doCompareRemoteSerial(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}

	private int doCompareRemoteLUN(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doCompareRemoteLUN(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}

	/**
	 * The status column is compared through the bean's doCompareState, with local LUN deciding
	 * ties like the other columns.
	 */
	private int doComparePairStatus(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doCompareState(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}

	private int doCompareCopyType(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doCompareCopyType(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}


	private int doCompareCtgStr(final ViewRemoteReplicationBean bean1, final ViewRemoteReplicationBean bean2) {
	    int cmp = bean1.doCompareCtgStr(bean2);
	    if (0 == cmp) {
	        cmp = doCompareLocalLUN(bean1, bean2);
	    }
	    return cmp;
	}

}
