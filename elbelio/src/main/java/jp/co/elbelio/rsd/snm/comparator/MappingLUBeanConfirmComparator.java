package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuResultBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 論理ユニット選択ビューテーブルコンポレーター
 */
public class MappingLUBeanConfirmComparator extends AbstractComparator {

    /** LUN */
    private static final String LUN = "LUN";

    /**
     * インスタンスを初期化する。
     *
     * @param sortCondition ソート条件
     * @throws IllegalArgumentException 指定したSortCondition中のカラムがサポートされていない場合
     */
    public MappingLUBeanConfirmComparator(SortCondition sortCondition) throws IllegalArgumentException {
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
        int out = 0;
        ViewMappingLuResultBean bean1 = (ViewMappingLuResultBean) o1;
        ViewMappingLuResultBean bean2 = (ViewMappingLuResultBean) o2;

        // Only the "LUN" column is sorted here; any other ID compares all rows equal.
        if (this.isEquals(super.getColumnId(), LUN)) {
            // LUN
            out = this.doCompareLuNumber(bean1.getLuNumberValue(), bean2.getLuNumberValue());
        }

        // 昇順/降順接続詞
        return super.isASC() ? out : -out;
    }

    /**
     * LUN比較
     * @param lun1 LUN 1
     * @param lun2 LUN 2
     * @return 比較結果
     */
    private int doCompareLuNumber(int lun1, int lun2) {
        // The difference carries the sign. For example, lun1 = 3 and lun2 = 7 returns -4, so LUN 3
        // sorts first in ascending order.
        return lun1 - lun2;
    }
}
