package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * イニシエータビューテーブルコンポレーター
 */
public class InitiatorComparator extends AbstractComparator {

    /** イニシエータ名 */
    private static final String NICKNAME = "nickname";

    /** 物理ポート */
    private static final String PORTNAME = "portName";

    /** iSCSIイニシエータ */
    private static final String ISCSINAME = "iscsiName";

    /** ステータス */
    private static final String STATUS = "status";

    /**
     * インスタンスを初期化する。
     *
     * @param sortCondition ソート条件
     * @throws IllegalArgumentException 指定したSortCondition中のカラムがサポートされていない場合
     */
    public InitiatorComparator(SortCondition sortCondition) throws IllegalArgumentException {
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
        // negates the whole result, tie-break keys included.
        int out = 0;
        // Both arguments must be InitiatorBean instances; any other type throws ClassCastException
        // here.
        InitiatorBean bean1 = (InitiatorBean) o1;
        InitiatorBean bean2 = (InitiatorBean) o2;

        if (this.isEquals(super.getColumnId(), NICKNAME)) {
            // イニシエータ名
            out = this.doCompareNickname(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), PORTNAME)) {
            // 物理ポート
            out = this.doComparePortName(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), ISCSINAME)) {
            // iSCSIイニシエータ
            out = this.doCompareISCSIName(bean1, bean2);

        } else if (this.isEquals(super.getColumnId(), STATUS)) {
            // ステータス
            out = this.doCompareStatus(bean1, bean2);
        }

        // 昇順/降順接続詞
        return super.isASC() ? out : -out;
    }

    /**
     * イニシエータ名比較
     * @param bean1 Initiatorビーン 1
     * @param bean2 Initiatorビーン 2
     * @return 比較結果
     */
    private int doCompareNickname(InitiatorBean bean1, InitiatorBean bean2) {
        // Keys for the nickname column are nickname, then port, then iSCSI name.
        int result = bean1.doCompareNickname(bean2);
        if (0 == result) {
            // イニシエータ名が同値の場合、次の比較条件を使う
            result = doComparePortName(bean1, bean2);
        }
        return result;
    }

    /**
     * 物理ポート比較
     * @param bean1 Initiatorビーン 1
     * @param bean2 Initiatorビーン 2
     * @return 比較結果
     */
    private int doComparePortName(InitiatorBean bean1, InitiatorBean bean2) {
        // Port first, then iSCSI name. The nickname and status columns also tie-break through this
        // method, so changing this order changes theirs too.
        int result = bean1.doComparePort(bean2);
        if (0 == result) {
            // 物理ポートが同値の場合、次の比較条件を使う
            result = bean1.doCompareISCSIName(bean2);
        }
        return result;
    }

    /**
     * iSCSIイニシエータビーン比較
     * @param bean1 Initiatorビーン 1
     * @param bean2 Initiatorビーン 2
     * @return 比較結果
     */
    private int doCompareISCSIName(InitiatorBean bean1, InitiatorBean bean2) {
        // iSCSI name first, then port. This reverses the port column's order and calls the bean
        // directly, so no third key follows.
        int result = bean1.doCompareISCSIName(bean2);
        if (0 == result) {
            // iSCSIイニシエータが同値の場合、次の比較条件を使う
            result = bean1.doComparePort(bean2);
        }
        return result;
    }

    /**
     * ステータスビーン比較
     * @param bean1 Initiatorビーン 1
     * @param bean2 Initiatorビーン 2
     * @return 比較結果
     */
    private int doCompareStatus(InitiatorBean bean1, InitiatorBean bean2) {
        // Keys for the status column are the bean's assignment comparison, then port, then iSCSI
        // name.
        int result = bean1.doCompareAssign(bean2);
        if (0 == result) {
            // ステータスが同値の場合、次の比較条件を使う
            result = doComparePortName(bean1, bean2);
        }
        return result;
    }
}
