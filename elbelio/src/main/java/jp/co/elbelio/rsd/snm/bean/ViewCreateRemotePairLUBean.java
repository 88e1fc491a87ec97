/*
 * Pairs a LogicalUnitBean with a host LUN and a host group number to make one row of the screen
 * above remote pair creation. The row offers display getters, comparisons and search filters per
 * column. Every LU column reads from the wrapped bean, and its comparison passes the other row's
 * wrapped bean to it. Host LUN and host group are held only here: they are formatted by
 * DTViewCreateRemotePairLU with the inherited locale and compared as ints. Their filters return
 * false for a negative value.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTViewCreateRemotePairLU;

/**
 *
 * リモートペア作成画面の上位画面で使用するBeanです。
 *
 */
public class ViewCreateRemotePairLUBean extends AbstractBean {

    //////////////////////////////////////////////////
    //
    // フィールド
    //
    //////////////////////////////////////////////////

    private LogicalUnitBean bean;

    /**
     * Host LUN of the row; negative means absent for isFilteringMatchHLUN, while getHostLUNStr and
     * doCompareHLUN use the value unchanged.
     */
    private int hlun;

    /**
     * Host group number of the row; only isFilteringMatchHostGroup gives a negative value the
     * meaning of no host group.
     */
    private int hgNumber;


    //////////////////////////////////////////////////
    //
    // コンストラクタ
    //
    //////////////////////////////////////////////////

    /**
     *
     * コンストラクタ
     */
    public ViewCreateRemotePairLUBean(
            LogicalUnitBean bean,
            int hlun,
            int hgNumber,
            Locale locale
    ) {
        // The Locale passes to the superclass; the two host display getters below read it back
        // through the inherited locale field.
        super(locale);

        // No null check on the wrapped bean; the LU getters, comparisons and filters all call into
        // it.
        this.bean = bean;
        this.hlun = hlun;
        this.hgNumber = hgNumber;
    }



    //////////////////////////////////////////////////
    //
    // Getter/Setter
    //
    //////////////////////////////////////////////////

    /**
     *
     * LU番号を取得します。
     *
     * @return LU番号
     */
    public String getLuNumber() {
        return bean.getLuNumber();
    }

    /**
     *
     * ホストグループの表示文字列を取得します。
     *
     * @return ホストグループの表示文字列
     */
    public String getHostGroupStr() {
        return DTViewCreateRemotePairLU.getHostGroupStr(hgNumber, locale);
    }

    /**
     *
     * ホストLUNの表示文字列を取得します。
     *
     * @return ホストLUNの表示文字列
     */
    public String getHostLUNStr() {
        // hlun goes to DTViewCreateRemotePairLU unchanged, negative values included, together with
        // the locale.
        return DTViewCreateRemotePairLU.getHLUNStr(hlun, locale);
    }

    /**
     *
     * LU容量を取得します。
     *
     * @return LU容量
     */
    public String getLuCapacity() {
        return bean.getLuCapacity();
    }

    /**
     *
     * RG番号を取得します。
     *
     * @return RG番号
     */
    public String getRgNumber() {
        return bean.getRgNumber();
    }

    /**
     *
     * 基底のLogicalUnitBeanを取得します。
     *
     * @return LogicalUnitBean
     */
    public LogicalUnitBean getLogicalUnitBean () {
        return bean;
    }

    /**
     *
     * RAIDレベルを取得します。
     *
     * @return String - RAIDレベル
     */
    public String getRaidLevel() {
        return bean.getRaidLevel();
    }

    /**
     *
     * LUNで比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareLUN(ViewCreateRemotePairLUBean comparator) {
        // Both sides hand over their wrapped LogicalUnitBean, so the order is defined there; a
        // null comparator fails with NullPointerException.
        return bean.doCompareLUN(comparator.getLogicalUnitBean());

    }

    /**
     *
     * HLUNで比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareHLUN(ViewCreateRemotePairLUBean comparator) {
        return doCompare(hlun, comparator.hlun);
    }

    /**
     *
     * HG番号で比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareHostGroup(ViewCreateRemotePairLUBean comparator) {
        // Direct access to comparator.hgNumber is allowed because both objects are of this class;
        // negative numbers are compared like any other.
        return doCompare(hgNumber, comparator.hgNumber);
    }

    /**
     *
     * 容量で比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareCapacity(ViewCreateRemotePairLUBean comparator) {
        return bean.doCompareCapacity(comparator.getLogicalUnitBean());

    }

    /**
     *
     * RG番号で比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareRAIDGroup(ViewCreateRemotePairLUBean comparator) {
        return bean.doCompareRaidGroup(comparator.getLogicalUnitBean());
    }

    /**
     *
     * RAIDレベルで比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareRAIDLevel(ViewCreateRemotePairLUBean comparator) {
        return bean.doCompareRaidLevel(comparator.getLogicalUnitBean());
    }

    /**
     *
     * LUNで検索します。
     *
     * @param searchValues
     * @param strOperator
     * @return boolean - TRUE=検索条件を満たす
     */
    public boolean isFilteringMatchLUN(SearchValue[] searchValues, String strOperator){
        // LUN filtering uses the numeric value from getLuNumberValue, not the string from
        // getLuNumber.
        return isFilteringMatchInteger(bean.getLuNumberValue(), searchValues, strOperator);

    }

    /**
     *
     * 容量で検索します。
     *
     * @param searchValues
     * @param strOperator
     * @return boolean - TRUE=検索条件を満たす
     */
    public boolean isFilteringMatchCapacity(SearchValue[] searchValues,String strOperator){
        // Reaches the inherited overload that takes the byte value and the display string, not
        // this two-argument method.
        return super.isFilteringMatchCapacity(bean.getLuCapacityValue(), bean.getLuCapacity(), searchValues, strOperator);
    }

    /**
     *
     * RAIDグループで検索します。
     *
     * @param searchValues
     * @param strOperator
     * @return boolean - TRUE=検索条件を満たす
     */
    public boolean isFilteringMatchRaidGroup(SearchValue[] searchValues,String strOperator){
        // RAID group is filtered on the int from the LU info rather than on the getRgNumber text.
        return isFilteringMatchInteger(bean.getLUInfo().getRGNo(), searchValues, strOperator);
    }

    /**
     *
     * RAIDレベルで検索します。
     *
     * @param searchValues
     * @param strOperator
     * @return boolean - TRUE=検索条件を満たす
     */
    public boolean isFilteringMatchRaidLevel(SearchValue[] searchValues,String strOperator){
        // Only RAID level among these filters is matched as a string.
        return isFilteringMatchString(bean.getRaidLevel(), searchValues, strOperator);
    }

    /**
     *
     * ホストグループ番号で検索します。
     *
     * @param searchValues
     * @param strOperator
     * @return boolean - TRUE=検索条件を満たす
     */
    public boolean isFilteringMatchHostGroup(SearchValue[] searchValues, String strOperator) {
        // When the number is negative, for example -1, the row is rejected for any search before
        // the values are checked.
        if (hgNumber < 0) {
            //ホストグループ番号が無いときは一致しない
            return false;
        }
        return isFilteringMatchInteger(hgNumber, searchValues, strOperator);
    }

    /**
     *
     * HLUNで検索します。
     *
     * @param searchValues
     * @param strOperator
     * @return boolean - TRUE=検索条件を満たす
     */
    public boolean isFilteringMatchHLUN(SearchValue[] searchValues, String strOperator){
        // Example: hlun -1 returns false at once; hlun 0 goes on to isFilteringMatchInteger.
        if (hlun < 0) {
            //HLUNが無いときは一致しない
            return false;
        }
        return isFilteringMatchInteger(hlun, searchValues, strOperator);
    }

}
