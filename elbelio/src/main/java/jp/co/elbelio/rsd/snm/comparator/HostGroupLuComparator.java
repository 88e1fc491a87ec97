package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupLuBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 *  ホストグループのLU一覧表示用のComparator
 *
 * (付記)
 * H-LUN、LUNでの比較以外はH-LUNで比較したときとソート結果を同様にするために
 * H-LUNでさらに比較している
 */
public class HostGroupLuComparator extends AbstractComparator {

    /**
     * Host(HG)LUNのキー
     */
    private static final String HLUN = "hLun";

    /**
     * LUNのキー
     */
    private static final String LUN = "lun";

    /**
     * Mapping Guardのキー
     */
    private static final String MAP = "mappingGuard";

    /**
     * LUN容量
     */
    private static final String CAPA = "capacity";

    /**
     * RG No.
     */
    private static final String RGN = "rgNo";


    /**
     * RAID Level
     */
    private static final String RAIDLV = "raidLV";


    /**
     * Drive Typeのキー
     */
    private static final String DRIVE = "type";


    /**
     * ステータスのキー
     */
    private static final String STATUS = "status";


    /**
     * コンストラクタ
     *
     * 親クラスのコンストラクタ呼び出し
     *
     * @param sortcond ソート条件
     * @throws IllegalArgumentException
     */
    public HostGroupLuComparator(SortCondition sortcond) throws IllegalArgumentException {
        // The sort condition goes to AbstractComparator, which supplies the column id and
        // direction that compare reads through getColumnId and isASC.
        super(sortcond);
    }

    /**
     * 比較メソッド
     *
     * @param arg0 HG LU情報。
     *             HG LU一覧の列数分の値が格納されているBeanオブジェクトが格納される
     * @param arg1 HG LU情報。
     *             HG LU一覧の列数分の値が格納されているBeanオブジェクトが格納される
     */
    public int compare(Object arg0, Object arg1) {
        // Stays 0 when the column id matches none of the keys, so every pair compares equal and
        // the rows keep whatever order the sort gives to ties.
        int result = 0;

        // 引数のObjectをBeanにキャスト
        ViewHostGroupLuBean vhl1 = (ViewHostGroupLuBean) arg0;
        // Both arguments must be ViewHostGroupLuBean; any other type fails here with
        // ClassCastException.
        ViewHostGroupLuBean vhl2 = (ViewHostGroupLuBean) arg1;

        if (isEquals(super.getColumnId(), HLUN)) {
            // Host(HG)LUNで比較
            result = doCompareHlun(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), LUN)) {
            // LUNで比較
            result = doCompareLun(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), MAP)) {
            // Mapping Guardで比較
            result = doCompareMappingGuard(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), CAPA)) {
            // 容量で比較
            result = doCompareCapacity(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), RGN)) {
            // RAIDグループ番号で比較
            result = doCompareRgNo(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), RAIDLV)) {
            // RAIDレベルで比較
            result = doCompareRaidLV(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), DRIVE)) {
            // Driveで比較
             result = doCompareDrive(vhl1, vhl2);

        } else if (isEquals(super.getColumnId(), STATUS)) {
            // ステータスで比較
            result = doCompareStatus(vhl1, vhl2);

        }

        // Descending order negates the whole result, including the H-LUN tie-break. Rows with
        // equal capacity therefore come out in falling H-LUN order.
        return super.isASC() ? result : -result;
    }

    /**
     * Host(HG)LUNで比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareHlun(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        // H-LUN is the last key and has no tie-break of its own.
        return vhl1.doCompareHlun(vhl2);
    }

    /**
     * LUNで比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareLun(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        // The LUN column returns the bean's LUN comparison alone, with no H-LUN fallback. Equal
        // LUNs stay equal here.
        return vhl1.doCompareLun(vhl2);
    }

    /**
     * Mapping Guardで比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareMappingGuard(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        int result = vhl1.doCompareMappingGuard(vhl2);
        if (result == 0) {
            // Ties call the bean's doCompareHlun directly rather than the private wrapper. The
            // result is the same, so both spellings give one H-LUN order.
            result = vhl1.doCompareHlun(vhl2);
        }
        return result;
    }

    /**
     * 容量で比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareCapacity(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        int result = vhl1.doCompareCapacity(vhl2);
        if (result == 0) {
            // Equal capacities fall back to H-LUN. RAID group, RAID level, drive and status follow
            // the same rule.
            result = vhl1.doCompareHlun(vhl2);
        }
        return result;
    }

    /**
     * RAIDグループ番号で比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareRgNo(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        int result = vhl1.doCompareRgNo(vhl2);
        if (result == 0) {
            result = vhl1.doCompareHlun(vhl2);
        }
        return result;
    }


    /**
     * RAID LVで比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareRaidLV(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        int result = vhl1.doCompareRaidLV(vhl2);
        if (result == 0) {
            result = vhl1.doCompareHlun(vhl2);
        }
        return result;
    }

    /**
     * Driveで比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareDrive(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
        int result = vhl1.doCompareDrive(vhl2);
        if (result == 0) {
             result = vhl1.doCompareHlun(vhl2);
        }
        return result;
    }

    /**
     * ステータスで比較
     *
     * @param vhl1 HG LU情報
     * @param vhl2 HG LU情報
     * @return 比較結果
     */
    private int doCompareStatus(ViewHostGroupLuBean vhl1, ViewHostGroupLuBean vhl2) {
         int result =  vhl1.doCompareStatus(vhl2);
         if (result == 0) {
             result = vhl1.doCompareHlun(vhl2);
         }
         return result;
    }

}
