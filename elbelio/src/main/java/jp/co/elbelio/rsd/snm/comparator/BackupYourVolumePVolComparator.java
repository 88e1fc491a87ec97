package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * [ボリュームのバックアップ作成]--[コピー設定 ]--[プライマリボリューム ]テーブルComparator
 *
 */
public class BackupYourVolumePVolComparator extends AbstractComparator{
	/**
	 * These ids carry the p_ prefix. A SortCondition naming any other column, such as an s_ id,
	 * matches none of them, and every pair compares as 0.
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
	public BackupYourVolumePVolComparator(SortCondition sortCondition)
			throws IllegalArgumentException {
		super(sortCondition);
	}

	@Override
	public int compare(Object o1, Object o2) {
		// Rows must be LogicalUnitBean, or the cast throws ClassCastException.
		LogicalUnitBean pvolA = (LogicalUnitBean) o1;
		LogicalUnitBean pvolB = (LogicalUnitBean) o2;
		int rc = 0;
		if (isEquals(super.getColumnId(), LUN)) {
			rc = doCompareLUN(pvolA, pvolB);
		} else if (isEquals(super.getColumnId(), CAPACITY)) {
			rc = doCompareCapacity(pvolA, pvolB);
		} else if (isEquals(super.getColumnId(), RAIDGROUP)) {
			rc = doCompareRAIDGroup(pvolA, pvolB);
		} else if (isEquals(super.getColumnId(), RAIDLEVEL)) {
			rc = doCompareRAIDLevel(pvolA, pvolB);
		}
		// In descending order the LUN tie-break is reversed along with the main key.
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
	private int doCompareLUN(LogicalUnitBean pvolA, LogicalUnitBean pvolB) {
		// LUN is the final key, and no tie-break follows it.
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
	private int doCompareCapacity(LogicalUnitBean pvolA,LogicalUnitBean pvolB) {
		int rc = pvolA.doCompareCapacity(pvolB);
		// Volumes of equal capacity fall back to LUN, so rows of the same size keep a fixed order.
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
	private int doCompareRAIDGroup(LogicalUnitBean pvolA,LogicalUnitBean pvolB) {
		int rc = pvolA.doCompareRaidGroup(pvolB);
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
	private int doCompareRAIDLevel(LogicalUnitBean pvolA,LogicalUnitBean pvolB) {
		int rc = pvolA.doCompareRaidLevel(pvolB);
		if ( rc==0 ) {
			rc = doCompareLUN(pvolA, pvolB);
		}
		return rc;
	}

}
