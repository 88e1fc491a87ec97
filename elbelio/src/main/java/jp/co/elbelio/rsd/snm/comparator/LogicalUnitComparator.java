package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 論理ユニットビューテーブルコンポレーター
 */
public class LogicalUnitComparator extends AbstractComparator {

    /** 論理ユニット番号 */
    private static final String LUN = "luNo";

    /** 容量 */
    private static final String CAPACITY = "capacity";

    /** RAIDグループ番号 */
    private static final String RAID_GROUPT = "rgNo";

    /** RAIDレベル */
    private static final String RAID_LEVEL = "raidLevelCombination";

    /** ストライプサイズ */
    private static final String STRIPE_SIZE = "stripeSize";

    /** テーブル管理情報領域 */
    private static final String CACHE_PARTITION = "cachePartition";

    /** ペア管理情報領域 */
    private static final String PAIRCACHE_PARTITION = "pairCache";

    /** ドライブ種別 */
    private static final String DRIVE_TYPE = "driveType";

    /** ステータス */
    private static final String STATUS = "status";

    /**
     * インスタンスを初期化する。
     *
     * @param sortCondition ソート条件
     * @throws IllegalArgumentException 指定したSortCondition中のカラムがサポートされていない場合
     */
    public LogicalUnitComparator(SortCondition sortCondition) throws IllegalArgumentException {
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
        // negates the whole result, so the LUN tie-break also runs in reverse.
        int out = 0;
        // Both arguments must be LogicalUnitBean instances; any other type throws
        // ClassCastException here.
        LogicalUnitBean bean1 = (LogicalUnitBean) o1;
        LogicalUnitBean bean2 = (LogicalUnitBean) o2;

        if (this.isEquals(super.getColumnId(), LUN)) {
            // 論理ユニット番号
            out = this.doCompareLUN(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), CAPACITY)) {
            // 容量
            out = this.doCompareCapacity(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), RAID_GROUPT)) {
            // RAIDグループ番号
            out = this.doCompareRaidGroup(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), RAID_LEVEL)) {
            // RAIDレベル
            out = this.doCompareRaidLevel(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), STRIPE_SIZE)) {
            // ストライプサイズ
            out = this.doCompareStripeSize(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), CACHE_PARTITION)) {
            // テーブル管理情報領域
            out = this.doCompareCachePartition(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), PAIRCACHE_PARTITION)) {
            // ペア管理情報領域
            out = this.doComparePairCachePartition(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), DRIVE_TYPE)) {
            // ドライブ種別
            out = this.doCompareDriveType(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), STATUS)) {
            // ステータス
            out = this.doCompareStatus(bean1, bean2);
        }

        // 昇順/降順接続詞
        return super.isASC() ? out : -out;
    }

    /**
     * 論理ユニット番号比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareLUN(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // LUN is the final tie-break for every other column in this table. Two beans the bean
        // method finds equal here compare as 0.
        return bean1.doCompareLUN(bean2);
    }

    /**
     * 容量比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareCapacity(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // Every non-LUN column follows this pattern: its own bean comparison first, then LUN when
        // that returns 0. Rows with equal capacity therefore appear in LUN order.
        int result = bean1.doCompareCapacity(bean2);
        if (0 == result) {
            // 容量が同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * RAIDグループ番号比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareRaidGroup(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // RAID group number first, then LUN.
        int result = bean1.doCompareRaidGroup(bean2);
        if (0 == result) {
            // RAIDグループ番号が同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * RAIDレベル比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareRaidLevel(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // RAID level first, then LUN.
        int result = bean1.doCompareRaidLevel(bean2);
        if (0 == result) {
            // RAIDレベルが同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * ストライプサイズ比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareStripeSize(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // Stripe size first, then LUN.
        int result = bean1.doCompareStripeSize(bean2);
        if (0 == result) {
            // ストライプサイズが同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * テーブル管理情報領域比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareCachePartition(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // Cache partition first, then LUN.
        int result = bean1.doCompareCachePartition(bean2);
        if (0 == result) {
            // テーブル管理情報領域が同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * ペア管理情報領域比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doComparePairCachePartition(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // Pair cache partition first, then LUN.
        int result = bean1.doComparePairCachePartition(bean2);
        if (0 == result) {
            // ペア管理情報領域が同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * ドライブ種別ビーン比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareDriveType(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // Drive type first, then LUN.
        int result = bean1.doCompareDriveType(bean2);
        if (0 == result) {
            // ドライブ種別が同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }

    /**
     * ステータスビーン比較
     * @param bean1 LogicalUnitBeanビーン 1
     * @param bean2 LogicalUnitBeanビーン 2
     * @return 比較結果
     */
    private int doCompareStatus(LogicalUnitBean bean1, LogicalUnitBean bean2) {
        // Status first, then LUN.
        int result = bean1.doCompareStatus(bean2);
        if (0 == result) {
            // ステータスが同値の場合、次の比較条件を使う
            result = doCompareLUN(bean1, bean2);
        }
        return result;
    }
}
