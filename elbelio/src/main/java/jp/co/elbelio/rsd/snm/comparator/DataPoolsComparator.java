package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewDataPoolBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 *  プール一覧表示用のComparator
 *
 * (付記)
 * プールNo.での比較以外はプールNo.で比較したときとソート結果を同様にするために
 * プールNo.でさらに比較している
 */
public class DataPoolsComparator extends AbstractComparator {

    /**
     * プールNo.のキー
     */
    private static final String POOLNO = "poolNo";

    /**
     * プール容量のキー
     */
    private static final String ALLCAPACITY = "allCapacity";

    /**
     * 使用済み容量のキー
     */
    private static final String USEDCAPACITY = "usedCapacity";

    /**
     * 使用率のキー
     */
    private static final String USEDRATE = "usedRate";

    /**
     * 閾値のキー
     */
    private static final String THRESHOLD = "threshold";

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
    public DataPoolsComparator(SortCondition sortcond) throws IllegalArgumentException {
        // The sort condition goes to AbstractComparator, which supplies the column id and
        // direction that compare reads through getColumnId and isASC.
        super(sortcond);
    }

    /**
     * 比較メソッド
     *
     * @param arg0 プール情報。
     *             プール一覧の列数分の値が格納されているBeanオブジェクトが格納される
     * @param arg1 プール情報。
     *             プール一覧の列数分の値が格納されているBeanオブジェクトが格納される
     */
    public int compare(Object arg0, Object arg1) {
        // Stays 0 when the column id matches none of the keys, so every pair compares equal and
        // the rows keep whatever order the sort gives to ties.
        int result = 0;

        // 引数のObjectをBeanにキャスト
        ViewDataPoolBean vdp1 = (ViewDataPoolBean) arg0;
        // Both arguments must be ViewDataPoolBean; any other type fails here with
        // ClassCastException.
        ViewDataPoolBean vdp2 = (ViewDataPoolBean) arg1;

        if (isEquals(super.getColumnId(), POOLNO)) {
            // プールNo.で比較
            result = doComparePoolNo(vdp1, vdp2);

        } else if (isEquals(super.getColumnId(), ALLCAPACITY)) {
            // プール容量で比較
            result = doCompareAllCapacity(vdp1, vdp2);

        } else if (isEquals(super.getColumnId(), USEDCAPACITY)) {
            // 使用済み容量で比較
            result = doCompareUsedCapcity(vdp1, vdp2);

        } else if (isEquals(super.getColumnId(), USEDRATE)) {
            // 使用率で比較
            result = doCompareUsedRate(vdp1, vdp2);

        } else if (isEquals(super.getColumnId(), THRESHOLD)) {
            // 閾値で比較
            result = doCompareThreshold(vdp1, vdp2);

        } else if (isEquals(super.getColumnId(), STATUS)) {
            // ステータスで比較
            result = doCompareStatus(vdp1, vdp2);

        }

        // Descending order negates the whole result, including the pool number tie-break. Pools
        // with the same usage rate or threshold therefore come out in falling pool number order.
        return super.isASC() ? result : -result;
    }

    /**
     * プールNo.で比較
     *
     * @param vdp1 プール情報
     * @param vdp2 プール情報
     * @return 比較結果
     */
    private int doComparePoolNo(ViewDataPoolBean vdp1, ViewDataPoolBean vdp2) {
        // Pool number is the last key and has no tie-break of its own.
        return vdp1.doComparePoolNo(vdp2);
    }

    /**
     *  プール容量で比較
     *
     * @param vdp1 プール情報
     * @param vdp2 プール情報
     * @return 比較結果
     */
    private int doCompareAllCapacity(ViewDataPoolBean vdp1, ViewDataPoolBean vdp2) {
        int result = vdp1.doCompareAllCapacity(vdp2);
        if (result == 0) {
            // Equal pool capacities fall back to pool number. The used capacity, usage rate,
            // threshold and status comparisons below follow the same rule.
            result = doComparePoolNo(vdp1, vdp2);
        }
        return result;
    }

    /**
     * 使用済み容量で比較
     *
     * @param vdp1 プール情報
     * @param vdp2 プール情報
     * @return 比較結果
     */
    private int doCompareUsedCapcity(ViewDataPoolBean vdp1, ViewDataPoolBean vdp2) {
        int result = vdp1.doCompareUsedCapacity(vdp2);
        if (result == 0) {
            result = doComparePoolNo(vdp1, vdp2);
        }
        return result;
    }

    /**
     * 使用率で比較
     *
     * @param vdp1 プール情報
     * @param vdp2 プール情報
     * @return 比較結果
     */
    private int doCompareUsedRate(ViewDataPoolBean vdp1, ViewDataPoolBean vdp2) {
        int result = vdp1.doCompareUsedRate(vdp2);
        if (result == 0) {
            result = doComparePoolNo(vdp1, vdp2);
        }
        return result;
    }

    /**
     * 閾値で比較
     *
     * @param vdp1 プール情報
     * @param vdp2 プール情報
     * @return 比較結果
     */
    private int doCompareThreshold(ViewDataPoolBean vdp1, ViewDataPoolBean vdp2) {
        int result = vdp1.doCompareThreshold(vdp2);
        if (result == 0) {
            result = doComparePoolNo(vdp1, vdp2);
        }
        return result;
    }

    /**
     * ステータスで比較
     *
     * @param vdp1 プール情報
     * @param vdp2 プール情報
     * @return 比較結果
     */
    private int doCompareStatus(ViewDataPoolBean vdp1, ViewDataPoolBean vdp2) {
         int result = vdp1.doCompareStatus(vdp2);
         if (result == 0) {
             result = doComparePoolNo(vdp1, vdp2);
         }
         return result;
    }

}
