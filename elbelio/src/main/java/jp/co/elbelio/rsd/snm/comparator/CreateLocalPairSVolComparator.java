/*
 * Orders ViewCreateLocalPairLUBean rows of the secondary-volume table by LUN, capacity, RAID group
 * or RAID level, using the column id and direction from the SortCondition. Ties on capacity, RAID
 * group and RAID level fall back to the LUN comparison, and compare negates the final value when
 * the condition is descending. Apart from its "s_" column ids, the logic matches the
 * primary-volume comparator for the same bean.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewCreateLocalPairLUBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * [ボリューム操作]--[ﾛｰｶﾙﾚﾌﾟﾘｹｰｼｮﾝﾍﾟｱ作成]--[コピー設定 ]--[セカンダリボリューム ]テーブルComparator
 *
 */
public class CreateLocalPairSVolComparator extends AbstractComparator{
	/**
	 * Only these "s_" ids select a helper; a "p_" id from the primary table would leave rc at 0.
	 */
	private static final String LUN = "s_lun";
	private static final String CAPACITY = "s_capacity";
	private static final String RAIDGROUP = "s_raidGroup";
	private static final String RAIDLEVEL = "s_raidLevel";


	/**
	 * コンストラクタ
	 *
	 * @param sortCondition ソート対象
	 * @throws IllegalArgumentException
	 */
	public CreateLocalPairSVolComparator(SortCondition sortCondition) throws IllegalArgumentException {
		super(sortCondition);
	}

	@Override
	public int compare(Object o1, Object o2) {
		// Both elements must be ViewCreateLocalPairLUBean, otherwise the cast throws
		// ClassCastException.
		ViewCreateLocalPairLUBean svolA = (ViewCreateLocalPairLUBean) o1;
		ViewCreateLocalPairLUBean svolB = (ViewCreateLocalPairLUBean) o2;
		int rc = 0;


		  if (isEquals(super.getColumnId(), LUN)) {
				rc = doCompareLUN(svolA, svolB);

		  } else if (isEquals(super.getColumnId(), CAPACITY)) {
				rc = doCompareCapacity(svolA, svolB);

		  } else if (isEquals(super.getColumnId(), RAIDGROUP)) {

					rc = doCompareRAIDGroup(svolA, svolB);

		  }else if (isEquals(super.getColumnId(), RAIDLEVEL)) {

				rc = doCompareRAIDLevel(svolA, svolB);
		  }
		// Descending order flips the sign after tie-breaking, so tied rows also appear in reverse
		// LUN order.
		return isASC() ? rc : -rc;
	}

	/**
	 * LUNを基準にLUをソートします
	 * @param svolA LU情報（比較元）
	 * @param svolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareLUN(ViewCreateLocalPairLUBean svolA,ViewCreateLocalPairLUBean svolB) {
		// This is the final key with no further tie-break; equal LUNs give 0.
		return svolA.doCompareLUN(svolB);
	}


	/**
	 * 容量を基準にLUをソートします。
	 * @param svolA LU情報（比較元）
	 * @param svolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareCapacity(ViewCreateLocalPairLUBean svolA,ViewCreateLocalPairLUBean svolB) {
		// Capacity comes first, and the LUN fallback below orders rows of equal capacity by LUN.
		int rc = svolA.doCompareCapacity(svolB);
		if(rc == 0){
			rc = doCompareLUN(svolA, svolB);
		}
		return rc;
	}


	/**
	 * RAIDグループを基準にLUをソートします
	 * @param svolA LU情報（比較元）
	 * @param svolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareRAIDGroup(ViewCreateLocalPairLUBean svolA,
			ViewCreateLocalPairLUBean svolB) {
		// The RAID group comparison comes from the bean; rows in the same group are ordered by
		// LUN.
		int rc = svolA.doCompareRAIDGroup(svolB);
		if ( rc==0 ) {
			rc = doCompareLUN(svolA, svolB);
		}
		return rc;
	}



	/**
	 * RAIDレベルを基準にLUをソートします
	 * @param svolA LU情報（比較元）
	 * @param svolB LU情報（比較先）
	 * @return LU情報Bに比べてLU情報Aが先に来るならば、1より大きい値
	 *         LU情報Bに比べてLU情報Aが後に来るならば、-1より小さい値
	 *         LU情報Bに比べてLU情報Aが同位置にあるならば、0
	 */
	private int doCompareRAIDLevel(ViewCreateLocalPairLUBean svolA,
			ViewCreateLocalPairLUBean svolB) {
		// RAID level is the primary key, with LUN deciding between rows of the same level.
		int rc = svolA.doCompareRAIDLevel(svolB);
		if ( rc==0 ) {
			rc = doCompareLUN(svolA, svolB);
		}
		return rc;
	}



}
