package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * RAIDグループビューテーブルコンポレーター
 */
public class RAIDGroupComparator extends AbstractComparator {

    /** RAIDグループ番号 */
    private static final String RGNO = "rgNo";

    /** RAIDレベル */
    private static final String RAIDLEVEL = "levelCombination";

    /** ドライブ種別 */
    private static final String DRIVE_TYPE = "driveType";

    /** 容量 */
    private static final String TOTAL_CAPA = "totalCapacity";

    /** フリー容量 */
    private static final String FREE_CAPA = "freeCapacity";

    /** RAIDグループ拡張優先度 */
    private static final String RGEXP_PRIORITY = "expandPriority";

    /** ステータス */
    private static final String STATUS = "status";

	/**
     * インスタンスを初期化する。
     *
     * @param sortCondition ソート条件
     * @throws IllegalArgumentException 指定したSortCondition中のカラムがサポートされていない場合
     */
    public RAIDGroupComparator(SortCondition sortCondition) throws IllegalArgumentException {
        super(sortCondition);
    }

    /**
     * 大小比較
     *
     * @param o1 相手オブジェクト1
     * @param o2 相手オブジェクト2
     * @return 比較結果
     */
    @Override
    public int compare(Object o1, Object o2) {
        // An unmatched column ID leaves this at 0, so every pair compares equal. Descending order
        // negates the whole result, tie-break included.
        int out = 0;
        // Both arguments must be RAIDGroupBean instances; any other type throws ClassCastException
        // here.
        RAIDGroupBean bean1 = (RAIDGroupBean) o1;
        RAIDGroupBean bean2 = (RAIDGroupBean) o2;

        if (this.isEquals(super.getColumnId(), RGNO)) {
            // RAIDグループ番号
            out = this.doCompareRGNo(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), RAIDLEVEL)) {
            // RAIDレベル
            out = this.doCompareRAIDLevel(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), DRIVE_TYPE)) {
            // ドライブ種別
            out = this.doCompareDriveType(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), TOTAL_CAPA)) {
            // トータル容量
            out = this.doCompareTotalCapacity(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), FREE_CAPA)) {
        	// フリー容量
            out = this.doCompareFreeCapacity(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), RGEXP_PRIORITY)) {
            // RAIDグループ拡張優先度
            out = this.doCompareRGExpPriority(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), STATUS)) {
            // ステータス
            out = this.doCompareStatus(bean1, bean2);
        }

        // 昇順/降順接続詞
        return super.isASC() ? out : -out;
    }

    /**
     * 配下ビーンフリー容量比較する
     * @param bean1 RAIDGroupBeanビーン 1
     * @param bean2 RAIDGroupBeanビーン 2
     * @return 比較結果
     */
    private int doCompareFreeCapacity(RAIDGroupBean bean1, RAIDGroupBean bean2) {
		// Free capacity first, then RAID group number when the free capacities are equal.
		int result = bean1.doCompareFreeCapacity(bean2);
		if(result == 0) {
			result = doCompareRGNo(bean1, bean2);
		}
		return result;
	}

	/**
     * 配下ビーントータル容量比較する
     * @param bean1 RAIDGroupBeanビーン 1
     * @param bean2 RAIDGroupBeanビーン 2
     * @return 比較結果
     */
    private int doCompareTotalCapacity(RAIDGroupBean bean1, RAIDGroupBean bean2) {
        // Total capacity first, then RAID group number.
        int result = bean1.doCompareTotalCapacity(bean2);
        if (0 == result) {
            // 容量が同値の場合、次の比較条件を使う
            result = doCompareRGNo(bean1, bean2);
        }
        return result;
	}

	/**
     * 配下ビーンドライブ種別比較する
     * @param bean1 RAIDGroupBeanビーン 1
     * @param bean2 RAIDGroupBeanビーン 2
     * @return 比較結果
     */
    private int doCompareDriveType(RAIDGroupBean bean1, RAIDGroupBean bean2) {
        // Drive type first, then RAID group number.
        int result = bean1.doCompareDriveType(bean2);
        if (0 == result) {
            // ドライブ種別が同値の場合、次の比較条件を使う
            result = doCompareRGNo(bean1, bean2);
        }
        return result;
	}

	/**
     * 配下ビーンRAIDレベル比較する
     * @param bean1 RAIDGroupBeanビーン 1
     * @param bean2 RAIDGroupBeanビーン 2
     * @return 比較結果
     */
    private int doCompareRAIDLevel(RAIDGroupBean bean1, RAIDGroupBean bean2) {
        // RAID level first, then RAID group number.
        int result = bean1.doCompareRaidLevel(bean2);
        if (0 == result) {
            // RAIDレベルが同値の場合、次の比較条件を使う
            result = doCompareRGNo(bean1, bean2);
        }
        return result;
	}

	/**
     * 配下ビーンRAIDグループ番号比較する
     * @param bean1 RAIDGroupBeanビーン 1
     * @param bean2 RAIDGroupBeanビーン 2
     * @return 比較結果
     */
    private int doCompareRGNo(RAIDGroupBean bean1, RAIDGroupBean bean2) {
    	// RAID group number is the final tie-break for every other column in this table. Equal
    	// numbers compare as 0.
    	return bean1.doCompareRGNo(bean2);
	}

	/**
	 * 配下ビーンRAIDグループ拡張優先度比較する
	 * @param bean1 RAIDGroupBeanビーン 1
	 * @param bean2 RAIDGroupBeanビーン 2
	 * @return 比較結果
	 */
	private int doCompareRGExpPriority(RAIDGroupBean bean1, RAIDGroupBean bean2) {
		// The priority column is ordered by the bean's doCompareGrowPriority, then by RAID group
		// number.
		int result = bean1.doCompareGrowPriority(bean2);
        if (result == 0) {
            result = doCompareRGNo(bean1, bean2);
		}
        return result;
	}

	/**
	 * 配下ビーンRAIDグループ状態比較する
	 * @param bean1 RAIDGroupBeanビーン 1
	 * @param bean2 RAIDGroupBeanビーン 2
	 * @return 比較結果
	 */
	private int doCompareStatus(RAIDGroupBean bean1, RAIDGroupBean bean2) {
		// The status column is ordered by the bean's doCompareGrowState, then by RAID group
		// number.
		int result = bean1.doCompareGrowState(bean2);
        if (result == 0) {
            result = doCompareRGNo(bean1, bean2);
        }
        return result;
	}
}
