package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 *  ホストグループ一覧表示用のComparator
 *
 *
 */
public class HostGroupComparator extends AbstractComparator {

    /**
     * HG名のキー
     */
    private static final String HGNAME = "hgName";

    /**
     * ポート名のキー
     */
    private static final String PORTNAME = "portName";

    /**
     * プラットフォームのキー
     */
    private static final String PLATFORM = "platform";

    /**
     * ミドルウェアのキー
     */
    private static final String MIDDLEWARE = "middleware";

    /**
     * コンストラクタ
     *
     * 親クラスのコンストラクタ呼び出し
     *
     * @param sortcond ソート条件
     * @throws IllegalArgumentException
     */
    public HostGroupComparator(SortCondition sortcond) throws IllegalArgumentException {
        super(sortcond);
    }

    /**
     * 比較メソッド
     *
     * @param arg0 ホストグループ情報。
     *             ホストグループ一覧の列数分の値が格納されているBeanオブジェクトが格納される
     * @param arg1 ホストグループ情報。
     *             ホストグループ一覧の列数分の値が格納されているBeanオブジェクトが格納される
     */
    public int compare(Object arg0, Object arg1) {
        // Stays 0 for an unknown column id, which leaves every pair equal.
        int result = 0;

        // 引数のObjectをBeanにキャスト
        ViewHostGroupBean vdh1 = (ViewHostGroupBean) arg0;
        // Both arguments must be ViewHostGroupBean; any other type fails here with
        // ClassCastException.
        ViewHostGroupBean vdh2 = (ViewHostGroupBean) arg1;

        // HG名で比較
        if (isEquals(super.getColumnId(), HGNAME)) {
             result = doCompareHgName(vdh1, vdh2);

        // ポート名で比較
        } else if (isEquals(super.getColumnId(), PORTNAME)) {
            result = doComparePortName(vdh1, vdh2);

        // プラットフォームで比較
        } else if (isEquals(super.getColumnId(), PLATFORM)) {
            result = doComparePlatform(vdh1, vdh2);

        // ミドルウェアで比較
        } else if (isEquals(super.getColumnId(), MIDDLEWARE)) {
            result = doCompareMiddleware(vdh1, vdh2);

        }

        // Negation reverses the tie-break keys as well as the chosen column.
        return super.isASC() ? result : -result;
    }

    /**
     * HG名で比較
     *
     * @param vdh1 ホストグループ情報
     * @param vdh2 ホストグループ情報
     * @return 比較結果
     */
    private int doCompareHgName(ViewHostGroupBean vdh1, ViewHostGroupBean vdh2) {
        // HG name ties fall back to port name, and port name ties fall back to HG name. Either
        // column is therefore settled by the same two keys in opposite priority.
        int result = vdh1.doCompareHgName(vdh2);
        if (result == 0) {
            // HG名が同じ場合は、ポート名(PortName)で比較する
            result = vdh1.doComparePortName(vdh2);

        }
        return result;
    }

    /**
     * ポート名で比較
     *
     * @param vdh1 ホストグループ情報
     * @param vdh2 ホストグループ情報
     * @return 比較結果
     */
    private int doComparePortName(ViewHostGroupBean vdh1, ViewHostGroupBean vdh2) {
        int result = vdh1.doComparePortName(vdh2);
        if (result == 0) {
            // ポート名が同じ場合は、HG名で比較する
            result = vdh1.doCompareHgName(vdh2);

        }
        return result;
    }

    /**
     * プラットフォームで比較
     *
     * @param vdh1 ホストグループ情報
     * @param vdh2 ホストグループ情報
     * @return 比較結果
     */
    private int doComparePlatform(ViewHostGroupBean vdh1, ViewHostGroupBean vdh2) {
        int result = vdh1.doComparePlatform(vdh2);

        if (result == 0) {
            // Platform ties go through doComparePortName, so they are settled by port name and
            // then by HG name.
            result = doComparePortName(vdh1, vdh2);
        }
        return result;
    }

    /**
     * ミドルウェアで比較
     *
     * @param vdh1 ホストグループ情報
     * @param vdh2 ホストグループ情報
     * @return 比較結果
     */
    private int doCompareMiddleware(ViewHostGroupBean vdh1, ViewHostGroupBean vdh2) {
        int result = vdh1.doCompareMiddleware(vdh2);

        if (result == 0) {
            // Middleware ties use the same port name, then HG name, chain as platform.
            result = doComparePortName(vdh1, vdh2);
        }
        return result;
    }



}
