package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * ローカルレプリケーションビューテーブルコンポレーター
 */
public class LocalPairComparator extends AbstractComparator {

    /** ペア名 */
    private static final String NAME = "name";

    /** プライマリLUN */
    private static final String PLUN = "pLun";

    /** セカンダリLUN */
    private static final String SLUN = "sLun";

    /** ステータス */
    private static final String STATUS = "status";

    /** コピー種別 */
    private static final String CTYPE = "copyType";

    /** グループ番号 */
    private static final String GROUP_NUM = "groupInfo";

    /** 分割日時 */
    private static final String SPLIT_TIME = "splittime";

    /** ペア説明 */
    private static final String DESCRIPTION = "description";

    /**
     * インスタンスを初期化する。
     *
     * @param sortCondition ソート条件
     * @throws IllegalArgumentException 指定したSortCondition中のカラムがサポートされていない場合
     */
    public LocalPairComparator(SortCondition sortCondition) throws IllegalArgumentException {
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
        // An unmatched column ID leaves this at 0, so every pair compares equal. In descending
        // order the bean's sign is negated, so a result of 1 becomes -1.
        int out = 0;
        // Both arguments must be ViewLocalReplicationBean instances; any other type throws
        // ClassCastException here.
        ViewLocalReplicationBean bean1 = (ViewLocalReplicationBean) o1;
        ViewLocalReplicationBean bean2 = (ViewLocalReplicationBean) o2;

        // No column in this table has a tie-break key. Rows with equal values on the chosen column
        // compare as 0, and their relative order is left to the sort algorithm.
        if (this.isEquals(super.getColumnId(), NAME)) {
            // ペア名
            out = this.doComparePairName(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), PLUN)) {
            // プライマリLUN
            out = this.doComparePrimaryLUN(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), SLUN)) {
            // セカンダリLUN
            out = this.doCompareSecondaryLUN(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), STATUS)) {
            // ステータス
            out = this.doCompareState(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), CTYPE)) {
            // コピー種別
            out = this.doCompareCopyType(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), GROUP_NUM)) {
            // グループ番号
            out = this.doCompareGroupStr(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), SPLIT_TIME)) {
            // 分割日時
            out = this.doCompareSplitTime(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), DESCRIPTION)) {
            // ペア説明
            out = this.doCompareDescription(bean1, bean2);
        }

        // 昇順/降順接続詞
        return super.isASC() ? out : -out;
    }

    /**
     * 配下ビーンペア説明比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doCompareDescription(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: equal descriptions compare as 0.
        return bean1.doCompareDescription(bean2);
    }

    /**
     * 配下ビーン分割日時比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doCompareSplitTime(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: the split time order is whatever the bean's doCompareSplitTime returns.
        return bean1.doCompareSplitTime(bean2);
    }

    /**
     * 配下ビーンペアグループ比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doCompareGroupStr(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // The "groupInfo" column is ordered by the bean's doCompareCtgInfo result, with no further
        // key.
        return bean1.doCompareCtgInfo(bean2);
    }

    /**
     * 配下ビーンペア名比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doComparePairName(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: equal pair names compare as 0.
        return bean1.doComparePairName(bean2);
    }

    /**
     * 配下ビーンプライマリLUN比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doComparePrimaryLUN(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: equal primary LUNs compare as 0.
        return bean1.doComparePrimaryLUN(bean2);
    }

    /**
     * 配下ビーンセカンダリLUN比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doCompareSecondaryLUN(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: equal secondary LUNs compare as 0.
        return bean1.doCompareSecondaryLUN(bean2);
    }

    /**
     * 配下ビーンペアステータス比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doCompareState(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: equal states compare as 0.
        return bean1.doCompareState(bean2);
    }

    /**
     * 配下ビーンコピータイプ比較する
     * @param bean1 ViewLocalReplicationBeanビーン 1
     * @param bean2 ViewLocalReplicationBeanビーン 2
     * @return 比較結果
     */
    private int doCompareCopyType(ViewLocalReplicationBean bean1, ViewLocalReplicationBean bean2) {
        // Single key only: equal copy types compare as 0.
        return bean1.doCompareCopyType(bean2);
    }
}
