/*
 * Orders CHAPUserBean rows by either the CHAP user name or the port name, chosen from the column
 * id in the SortCondition passed to the constructor, and flips the sign for descending order.
 * Neither key has a tie-break. Rows equal on the chosen column compare as 0, as do all rows when
 * the column id matches neither header.
 */
package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 共通のCHAPユーザー表示テーブルComparator
 * 
 */
public class CHAPComparator extends AbstractComparator {

    // ヘッダーid
    private static final String USER_NAME = "chapUser";
    /**
     * Only these two header ids are recognised by compare.
     */
    private static final String PORT_NAME = "portName";

    /**
     * コンストラクタ
     * 
     * @param sortCondition
     *            ソート対象
     * @throws IllegalArgumentException
     */
    public CHAPComparator(SortCondition sortCondition) throws IllegalArgumentException {
    	super(sortCondition);
    }

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object o1, Object o2) {
    	// Elements must be CHAPUserBean, or the cast throws ClassCastException.
    	CHAPUserBean cu1 = (CHAPUserBean) o1;
    	CHAPUserBean cu2 = (CHAPUserBean) o2;

        int rc = 0;

        if (isEquals(super.getColumnId(), USER_NAME)) {
            rc = doCompareUserName(cu1, cu2);

        }
        else if (isEquals(super.getColumnId(), PORT_NAME)) {
            rc = doComparePortName(cu1, cu2);

        }

        // Negation is the only handling for descending order; the helpers always compare cu1
        // against cu2.
        return isASC() ? rc : -rc;

    }

    /**
     * CHAPユーザー名 を基準にユーザーをソートします
     * @param cu1
     *            CHAPユーザー情報（比較元）
     * @param cu2
     *            CHAPユーザー情報（比較先）
     * @return ユーザー1に比べてユーザー2が先に来るならば、それは1より大きい値となり、
     *         ユーザー1に比べてユーザー2が後に来るならば、それは-1より小さい値となり、
     *         ユーザー1に比べてユーザー2が同位置にあるならば、それは0になります。
     */
    private int doCompareUserName(CHAPUserBean cu1, CHAPUserBean cu2) {
    	int rc = cu1.doCompareUserName(cu2);

        return rc;
    }

    /**
     * ポート を基準にCHAPユーザーをソートします
     * @param cu1
     *            CHAPユーザー情報（比較元）
     * @param cu2
     *            CHAPユーザー情報（比較先）
     * @return ユーザー1に比べてユーザー2が先に来るならば、それは1より大きい値となり、
     *         ユーザー1に比べてユーザー2が後に来るならば、それは-1より小さい値となり、
     *         ユーザー1に比べてユーザー2が同位置にあるならば、それは0になります。
     */
    private int doComparePortName(CHAPUserBean cu1, CHAPUserBean cu2) {
    	// Port comparison alone: two users on the same port return 0 rather than being ordered by
    	// user name.
    	int rc = cu1.doComparePortName(cu2);

    	return rc;
    }

}
