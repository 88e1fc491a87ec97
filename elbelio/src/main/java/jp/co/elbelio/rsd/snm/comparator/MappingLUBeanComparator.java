package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 論理ユニット選択ビューテーブルコンポレーター
 */
public class MappingLUBeanComparator extends AbstractComparator {

    /** 論理ユニット */
    private static final String LUN = "luNumber";

    /** 容量 */
    private static final String CAPACITY = "luCapacity";

    /** RAIDグループ番号 */
    private static final String RAID_GROUPT = "rgNo";

    /** RAIDレベル */
    private static final String RAID_LEVEL = "raidLevel";

    /** ドライブ種別 */
    private static final String DRIVE_TYPE = "driveType";

    /** マッピング状況 */
    private static final String MAPPING = "mapping";

    /**
     * インスタンスを初期化する。
     *
     * @param sortCondition ソート条件
     * @throws IllegalArgumentException 指定したSortCondition中のカラムがサポートされていない場合
     */
    public MappingLUBeanComparator(SortCondition sortCondition) throws IllegalArgumentException {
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
        // negates the whole result, so the LU number tie-break also runs in reverse.
        int out = 0;
        // Both arguments must be ViewMappingLuBean instances; any other type throws
        // ClassCastException here.
        ViewMappingLuBean bean1 = (ViewMappingLuBean) o1;
        ViewMappingLuBean bean2 = (ViewMappingLuBean) o2;

        // This table's column IDs ("luNumber", "luCapacity", "raidLevel") differ from the logical
        // unit table's IDs for the same data. They must match what this view's SortCondition
        // carries.
        if (this.isEquals(super.getColumnId(), LUN)) {
            // 論理ユニット
            out = this.doCompareLuNumber(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), CAPACITY)) {
            // 容量
            out = this.doCompareLuCapacity(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), RAID_GROUPT)) {
            // RAIDグループ番号
            out = this.doCompareRgNo(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), RAID_LEVEL)) {
            // RAIDレベル
            out = this.doCompareRaidLevel(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), DRIVE_TYPE)) {
            // ドライブ種別
            out = this.doCompareDriveType(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), MAPPING)) {
            // マッピング状況
            out = this.doCompareMapping(bean1, bean2);
        }

        // 昇順/降順接続詞
        return super.isASC() ? out : -out;
    }

    /**
     * 論理ユニット比較
     * @param bean1 ViewMappingLuBeanビーン 1
     * @param bean2 ViewMappingLuBeanビーン 2
     * @return 比較結果
     */
    private int doCompareLuNumber(ViewMappingLuBean bean1, ViewMappingLuBean bean2) {
        // LU number is the final tie-break for every other column in this table.
        return bean1.doCompareLuNumber(bean2);
    }

    /**
     * 容量比較
     * @param bean1 ViewMappingLuBeanビーン 1
     * @param bean2 ViewMappingLuBeanビーン 2
     * @return 比較結果
     */
    private int doCompareLuCapacity(ViewMappingLuBean bean1, ViewMappingLuBean bean2) {
        // Capacity first, then LU number when capacities are equal.
        int result = bean1.doCompareLuCapacity(bean2);
        if (0 == result) {
            // 容量が同値の場合、次の比較条件を使う
            result = doCompareLuNumber(bean1, bean2);
        }
        return result;
    }

    /**
     * RAIDグループ番号比較
     * @param bean1 ViewMappingLuBeanビーン 1
     * @param bean2 ViewMappingLuBeanビーン 2
     * @return 比較結果
     */
    private int doCompareRgNo(ViewMappingLuBean bean1, ViewMappingLuBean bean2) {
        // RAID group number first, then LU number.
        int result = bean1.doCompareRgNo(bean2);
        if (0 == result) {
            // RAIDグループ番号が同値の場合、次の比較条件を使う
            result = doCompareLuNumber(bean1, bean2);
        }
        return result;
    }

    /**
     * RAIDレベル比較
     * @param bean1 ViewMappingLuBeanビーン 1
     * @param bean2 ViewMappingLuBeanビーン 2
     * @return 比較結果
     */
    private int doCompareRaidLevel(ViewMappingLuBean bean1, ViewMappingLuBean bean2) {
        // RAID level first, then LU number.
        int result = bean1.doCompareRaidLevel(bean2);
        if (0 == result) {
            // RAIDレベルが同値の場合、次の比較条件を使う
            result = doCompareLuNumber(bean1, bean2);
        }
        return result;
    }

    /**
     * ドライブ種別比較
     * @param bean1 ViewMappingLuBeanビーン 1
     * @param bean2 ViewMappingLuBeanビーン 2
     * @return 比較結果
     */
    private int doCompareDriveType(ViewMappingLuBean bean1, ViewMappingLuBean bean2) {
        // Drive type first, then LU number.
        int result = bean1.doCompareDriveType(bean2);
        if (0 == result) {
            // ドライブ種別が同値の場合、次の比較条件を使う
            result = doCompareLuNumber(bean1, bean2);
        }
        return result;
    }

    /**
     * マッピング状況比較
     * @param bean1 ViewMappingLuBeanビーン 1
     * @param bean2 ViewMappingLuBeanビーン 2
     * @return 比較結果
     */
    private int doCompareMapping(ViewMappingLuBean bean1, ViewMappingLuBean bean2) {
        // Mapping state first, then LU number.
        int result = bean1.doCompareMapping(bean2);
        if (0 == result) {
            // マッピング状況が同値の場合、次の比較条件を使う
            result = doCompareLuNumber(bean1, bean2);
        }
        return result;
    }
}
