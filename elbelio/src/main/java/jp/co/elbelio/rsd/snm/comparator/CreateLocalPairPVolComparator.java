/*
 * Orders ViewCreateLocalPairLUBean rows of the primary-volume table by LUN, capacity, RAID group
 * or RAID level, taking the column id and direction from the SortCondition. Every helper other
 * than the LUN one falls back to the LUN comparison on a tie, and compare negates the combined
 * result for descending order. A column id outside the four "p_" ids leaves every pair at 0.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewCreateLocalPairLUBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * [ボリューム操作]--[ﾛｰｶﾙﾚﾌﾟﾘｹｰｼｮﾝﾍﾟｱ作成]--[コピー設定 ]--[プライマリボリューム]テーブルのComparator
 *
 */
public class CreateLocalPairPVolComparator extends AbstractComparator{
	/**
	 * These ids carry a "p_" prefix; the secondary-volume comparator sorts the same bean type with
	 * "s_" ids.
	 */
	private static final String LUN = "p_lun";
	private static final String CAPACITY = "p_capacity";
	private static final String RAIDGROUP = "p_raidGroup";
	private static final String RAIDLEVEL = "p_raidLevel";


	/**
	 * コンストラクタ
	 *
	 * @param sortCondition ソート対象
	 * @throws IllegalArgumentException
	 */
	public CreateLocalPairPVolComparator(SortCondition sortCondition) throws IllegalArgumentException {
		super(sortCondition);
	}

	@Override
	public int compare(Object o1, Object o2) {
		// Any element that is not a ViewCreateLocalPairLUBean throws ClassCastException here.
		ViewCreateLocalPairLUBean pvolA = (ViewCreateLocalPairLUBean) o1;
		ViewCreateLocalPairLUBean pvolB = (ViewCreateLocalPairLUBean) o2;
		int rc = 0;

		if (isEquals(super.getColumnId(), LUN)) {
			rc = doCompareLUN(pvolA, pvolB);

		} else if (isEquals(super.getColumnId(), CAPACITY)) {
			rc = doCompareCapacity(pvolA, pvolB);

		} else if (isEquals(super.getColumnId(), RAIDGROUP)) {
			rc = doCompareRAIDGroup(pvolA, pvolB);

		}else if (isEquals(super.getColumnId(), RAIDLEVEL)) {
			rc = doCompareRAIDLevel(pvolA, pvolB);

		}
		// Example: equal capacity with a LUN comparison of -1 gives rc -1. Descending returns 1,
		// so the LUN tie-break is reversed too.
		return isASC() ? rc : -rc;
	}


	  /**
	 * LUNを基準にLUをソートします
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareLUN(ViewCreateLocalPairLUBean pvolA,ViewCreateLocalPairLUBean pvolB) {
		// LUN is the final key; equal LUNs return 0.
		return pvolA.doCompareLUN(pvolB);
	}

	/**
	 * 容量を基準にLUをソートします。
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareCapacity(ViewCreateLocalPairLUBean pvolA,ViewCreateLocalPairLUBean pvolB) {
		int rc = pvolA.doCompareCapacity(pvolB);
		if(rc == 0){
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}

	/**
	 * RAIDグループを基準にLUをソートします
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareRAIDGroup(ViewCreateLocalPairLUBean pvolA,
			ViewCreateLocalPairLUBean pvolB) {
		// Same capacity-then-LUN pattern, with the RAID group as the primary key.
		int rc = pvolA.doCompareRAIDGroup(pvolB);
		if ( rc==0 ) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}



	/**
	 * RAIDレベルを基準にLUをソートします
	 * @param pvolA LU情報（比較元）
	 * @param pvolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareRAIDLevel(ViewCreateLocalPairLUBean pvolA,
			ViewCreateLocalPairLUBean pvolB) {
		// RAID level is the primary key and LUN breaks ties, matching the other helpers.
		int rc = pvolA.doCompareRAIDLevel(pvolB);
		if ( rc==0 ) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}




}
