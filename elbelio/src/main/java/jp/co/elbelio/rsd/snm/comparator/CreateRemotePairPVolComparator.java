/*
 * Orders ViewCreateRemotePairLUBean rows of the primary-volume table for remote pair creation by
 * one of six columns: LUN, host LUN, host group, capacity, RAID group or RAID level. compare reads
 * the column id from the SortCondition held by the superclass, calls the matching helper, and
 * negates the result for descending order. Each helper other than the LUN one uses LUN as its
 * tie-break, so LUN is the last key in every ordering. An unknown id yields 0 for all pairs.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewCreateRemotePairLUBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * [ボリューム操作]--[リモートレプリケーションペア作成]--[プライマリボリューム ]テーブルComparator
 * 
 */
public class CreateRemotePairPVolComparator extends AbstractComparator{
	
	/**
	 * Header ids with a "p_" prefix; host LUN and host group appear here but not in the local-pair
	 * comparators.
	 */
	private static final String LUN = "p_lun";
	private static final String HLUN = "p_hlun";
	private static final String HOSTGROUP = "p_hostGroup";
	private static final String CAPACITY = "p_capacity";
	private static final String RAIDGROUP = "p_raidGroup";
	private static final String RAIDLEVEL = "p_raidLevel";
	
	
	/**
     * コンストラクタ
     * 
     * @param sortCondition ソート対象
     * @throws IllegalArgumentException
     */
    public CreateRemotePairPVolComparator(SortCondition sortCondition) throws IllegalArgumentException {
        super(sortCondition);
    }

	@Override
	public int compare(Object o1, Object o2) {
		// These casts throw ClassCastException for any element that is not a
		// ViewCreateRemotePairLUBean.
		ViewCreateRemotePairLUBean pvolA = (ViewCreateRemotePairLUBean)o1;
		ViewCreateRemotePairLUBean pvolB = (ViewCreateRemotePairLUBean)o2;
		int rc = 0;
		
		if (isEquals(super.getColumnId(), LUN)){
			rc = doCompareLUN(pvolA, pvolB);
			
		}else if(isEquals(super.getColumnId(), HLUN)){
			rc = doCompareHLUN(pvolA, pvolB);
			
		}else if(isEquals(super.getColumnId(), HOSTGROUP)){
			rc = doCompareHostGroup(pvolA, pvolB);
			
		}else if (isEquals(super.getColumnId(), CAPACITY)){
			rc = doCompareCapacity(pvolA, pvolB);
		} else if(isEquals(super.getColumnId(), RAIDGROUP)){
			rc = doCompareRAIDGroup(pvolA, pvolB);
		} else if(isEquals(super.getColumnId(), RAIDLEVEL)){
			rc = doCompareRAIDLevel(pvolA, pvolB);
		}
		
		// Example: same host group and a LUN comparison of 1 give rc 1. Ascending returns 1 and
		// descending returns -1.
		return isASC() ? rc : -rc;
	}
	 /**
     * LUNを基準にLUをソートします
     * @param pvolA LU情報（比較元）
     * @param pvolB LU情報（比較先）
     * @return LU情報Aに比べてLU情報Bが先に来るならば、それは1より大きい値
     *         LU情報Aに比べてLU情報Bが後に来るならば、それは-1より小さい値
     *         LU情報Aに比べてLU情報Bと位置が同じであれば、それは0
     */
	private int doCompareLUN(ViewCreateRemotePairLUBean pvolA,ViewCreateRemotePairLUBean pvolB) {
		// Equal LUNs return 0; there is no deeper key.
		return pvolA.doCompareLUN(pvolB);
	}
	
	 /**
     * HLUNを基準にLUをソートします
     * @param pvolA LU情報（比較元）
     * @param pvolB LU情報（比較先）
     * @return LU情報Aに比べてLU情報Bが先に来るならば、それは1より大きい値
     *         LU情報Aに比べてLU情報Bが後に来るならば、それは-1より小さい値
     *         LU情報Aに比べてLU情報Bと位置が同じであれば、それは0
     */
	private int doCompareHLUN(ViewCreateRemotePairLUBean pvolA,ViewCreateRemotePairLUBean pvolB) {
		// Host LUN is the primary key; two rows with an equal host LUN are ordered by LUN.
		int rc = pvolA.doCompareHLUN(pvolB);
		if (rc == 0) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}
	/**
	 * ホストグループを基準にLUをソートします
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Aに比べてLU情報Bが先に来るならば、それは1より大きい値
     *         LU情報Aに比べてLU情報Bが後に来るならば、それは-1より小さい値
     *         LU情報Aに比べてLU情報Bと位置が同じであれば、それは0
	 */
	private int doCompareHostGroup(ViewCreateRemotePairLUBean pvolA,ViewCreateRemotePairLUBean pvolB) {
		// Uses the bean's host group comparison, then LUN on a tie.
		int rc = pvolA.doCompareHostGroup(pvolB);
		if (rc == 0) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}
	/**
	 * 容量を基準にLUをソートします。
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Aに比べてLU情報Bが先に来るならば、それは1より大きい値
     *         LU情報Aに比べてLU情報Bが後に来るならば、それは-1より小さい値
     *         LU情報Aに比べてLU情報Bと位置が同じであれば、それは0
	 */
	private int doCompareCapacity(ViewCreateRemotePairLUBean pvolA,ViewCreateRemotePairLUBean pvolB) {
		// Capacity first, then LUN, as in the other helpers.
		int rc = pvolA.doCompareCapacity(pvolB);
		if (rc == 0) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}
	/**
	 * RAIDグループを基準にLUをソートします。
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Aに比べてLU情報Bが先に来るならば、それは1より大きい値
     *         LU情報Aに比べてLU情報Bが後に来るならば、それは-1より小さい値
     *         LU情報Aに比べてLU情報Bと位置が同じであれば、それは0
	 */
	private int doCompareRAIDGroup(ViewCreateRemotePairLUBean pvolA,ViewCreateRemotePairLUBean pvolB) {
		// The RAID group comparison comes from the bean; rows in the same group are ordered by
		// LUN.
		int rc = pvolA.doCompareRAIDGroup(pvolB);
		if (rc == 0) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}
	/**
	 * RAIDレベルを基準にLUをソートします。
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Aに比べてLU情報Bが先に来るならば、それは1より大きい値
     *         LU情報Aに比べてLU情報Bが後に来るならば、それは-1より小さい値
     *         LU情報Aに比べてLU情報Bと位置が同じであれば、それは0
	 */
	private int doCompareRAIDLevel(ViewCreateRemotePairLUBean pvolA,ViewCreateRemotePairLUBean pvolB) {
		// RAID level first, then LUN. This is the last of the fallback helpers, and all of them
		// share this shape.
		int rc = pvolA.doCompareRAIDLevel(pvolB);
		if (rc == 0) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}

}
