package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 *  プールの論理ユニット一覧表示用のComparator
 *
 * (付記)
 * LUNでの比較以外はLUNで比較したときとソート結果を同様にするために
 * LUNでさらに比較している
 */
public class DataPoolLogicalUnitComparator extends AbstractComparator {

    /**
     * LUNのキー
     */
    private static final String LUN = "luNumber";

    /**
     * 容量のキー
     */
    private static final String CAPACITY = "luCapacity";

    /**
     * RAIDグループnoのキー
     */
    private static final String RAID_GROUPT = "rgNumber";

    /**
     * RAIDレベルのキー
     */
    private static final String RAID_LEVEL = "raidLevel";

    /**
     * ドライブタイプのキー
     */
    private static final String DRIVE_TYPE = "driveType";

    /**
     * ステータスのキー
     */
    private static final String STATUS = "status";

    /**
     * コンストラクタ
     *
     * 親クラスのコンストラクタ呼び出し。
     *
     * @param sortcond ソート条件
     * @throws IllegalArgumentException
     */
    public DataPoolLogicalUnitComparator(SortCondition sortcond) throws IllegalArgumentException {
        // The sort condition goes to AbstractComparator, which supplies the column id and
        // direction that compare reads through getColumnId and isASC.
        super(sortcond);
    }

    /**
     * 比較メソッド
     *
     * @param arg0 論理ユニット情報。
     *             プールの論理ユニット一覧の列数分の値が格納されているBeanオブジェクトが格納される
     * @param arg1 論理ユニット情報。
     *             プールの論理ユニット一覧の列数分の値が格納されているBeanオブジェクトが格納される
     */
    public int compare(Object arg0, Object arg1) {
        // Stays 0 when the column id matches none of the keys, so every pair compares equal and
        // the rows keep whatever order the sort gives to ties.
        int result = 0;

        // 引数のObjectをBeanにキャスト
        LogicalUnitBean vdl1 = (LogicalUnitBean) arg0;
        // Both arguments must be LogicalUnitBean; any other type fails here with
        // ClassCastException.
        LogicalUnitBean vdl2 = (LogicalUnitBean) arg1;

        if (isEquals(super.getColumnId(), LUN)) {
            // LUNで比較
            result = doCompareLUN(vdl1, vdl2);

        } else if (isEquals(super.getColumnId(), CAPACITY)) {
            // 容量で比較
            result = doCompareCapacity(vdl1, vdl2);

        }else if (isEquals(super.getColumnId(), RAID_GROUPT)) {
            // RAIDグループ番号で比較
            result = doCompareRaidGroup(vdl1, vdl2);

        }else if (isEquals(super.getColumnId(), RAID_LEVEL)) {
            // RAIDレベルで比較
            result = doCompareRaidLevel(vdl1, vdl2);

        }else if (isEquals(super.getColumnId(), DRIVE_TYPE)) {
            // ドライブタイプで比較
            result = doCompareDriveType(vdl1, vdl2);

        }else if (isEquals(super.getColumnId(), STATUS)) {
            // ステータスで比較
            result = doCompareStatus(vdl1, vdl2);

        }

        // Descending order negates the whole result, including the LUN tie-break. Rows with equal
        // capacity or status therefore come out in falling LUN order. For example, LUN 3 against
        // LUN 5 at equal capacity is negative ascending and positive descending.
        return super.isASC() ? result : -result;
    }

    /**
     * LUNで比較
     *
     * @param vdl1 論理ユニット情報
     * @param vdl2 論理ユニット情報
     * @return 比較結果
     */
    private int doCompareLUN(LogicalUnitBean vdl1, LogicalUnitBean vdl2) {
        // LUN is the last key and has no tie-break of its own.
        return vdl1.doCompareLUN(vdl2);
    }

    /**
     * 容量で比較
     *
     * @param vdl1 論理ユニット情報
     * @param vdl2 論理ユニット情報
     * @return 比較結果
     */
    private int doCompareCapacity(LogicalUnitBean vdl1, LogicalUnitBean vdl2) {
        int result =  vdl1.doCompareCapacity(vdl2);
        if (result == 0) {
            // Equal capacities fall back to LUN. The RAID group, RAID level, drive type and status
            // comparisons below follow the same rule.
            result = doCompareLUN(vdl1, vdl2);
        }
        return result;
    }

    /**
     * RAIDグループ番号で比較
     *
     * @param vdl1 論理ユニット情報
     * @param vdl2 論理ユニット情報
     * @return 比較結果
     */
    private int doCompareRaidGroup(LogicalUnitBean vdl1, LogicalUnitBean vdl2) {
        int result =  vdl1.doCompareRaidGroup(vdl2);
        if (result == 0) {
            result = doCompareLUN(vdl1, vdl2);
        }
        return result;
    }

    /**
     * RAIDレベルで比較
     *
     * @param vdl1 論理ユニット情報
     * @param vdl2 論理ユニット情報
     * @return 比較結果
     */
    private int doCompareRaidLevel(LogicalUnitBean vdl1, LogicalUnitBean vdl2) {
        int result =  vdl1.doCompareRaidLevel(vdl2);
        if (result == 0) {
            result = doCompareLUN(vdl1, vdl2);
        }
        return result;
    }

    /**
     * ドライブタイプで比較
     *
     * @param vdl1 論理ユニット情報
     * @param vdl2 論理ユニット情報
     * @return 比較結果
     */
    private int doCompareDriveType(LogicalUnitBean vdl1, LogicalUnitBean vdl2) {
        int result =  vdl1.doCompareDriveType(vdl2);
        if (result == 0) {
            result = doCompareLUN(vdl1, vdl2);
        }
        return result;
    }

    /**
     * ステータスで比較
     *
     * @param vdl1 論理ユニット情報
     * @param vdl2 論理ユニット情報
     * @return 比較結果
     */
    private int doCompareStatus(LogicalUnitBean vdl1, LogicalUnitBean vdl2) {
        int result =  vdl1.doCompareStatus(vdl2);
        if (result == 0) {
            result = doCompareLUN(vdl1, vdl2);
        }
        return result;
    }

}
