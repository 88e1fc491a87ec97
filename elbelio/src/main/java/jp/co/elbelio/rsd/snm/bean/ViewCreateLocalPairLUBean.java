/*
 * Wraps one LogicalUnitBean together with a host LUN and a host group number to form a row of the
 * screen above local pair creation. Each column gets a display string, a pairwise comparison and a
 * search filter. LU number, capacity, RAID group and RAID level are read from the wrapped bean,
 * and their comparisons are handed to that bean along with the other row's wrapped bean. Host LUN
 * and host group exist only in this class: DTViewCreateLocalPairLU formats them with the inherited
 * locale, they are compared as ints, and a negative value makes its filter fail before any search
 * value is checked.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTViewCreateLocalPairLU;

/**
 *
 * ローカルペア作成画面の上位画面で使用するBeanです。
 *
 */
public class ViewCreateLocalPairLUBean extends AbstractBean {

    //////////////////////////////////////////////////
    //
    // フィールド
    //
    //////////////////////////////////////////////////

    private LogicalUnitBean bean;

    /**
     * Host LUN of this row; isFilteringMatchHLUN treats a negative value as no host LUN.
     */
    private int hlun;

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
    public ViewCreateLocalPairLUBean(
            LogicalUnitBean bean,
            int hlun,
            int hgNumber,
            Locale locale
    ) {
        // The Locale goes to the superclass; getHostGroupStr and getHostLUNStr later read it back
        // through the inherited locale field.
        super(locale);

        // Stored without a null check; every LU getter, LU comparison and LU filter dereferences
        // it, so a null here surfaces later as a NullPointerException.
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
        // The raw hgNumber is passed as is, negative values included; DTViewCreateLocalPairLU
        // decides how it is rendered for the current locale.
        return DTViewCreateLocalPairLU.getHostGroupStr(hgNumber, locale);
    }

    /**
     *
     * ホストLUNの表示文字列を取得します。
     *
     * @return ホストLUNの表示文字列
     */
    public String getHostLUNStr() {
        return DTViewCreateLocalPairLU.getHLUNStr(hlun, locale);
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
    public int doCompareLUN(ViewCreateLocalPairLUBean comparator) {
        // Compares through the wrapped beans, so the order is whatever
        // LogicalUnitBean.doCompareLUN defines; a null comparator throws NullPointerException at
        // getLogicalUnitBean.
        return bean.doCompareLUN(comparator.getLogicalUnitBean());

    }

    /**
     *
     * HLUNで比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareHLUN(ViewCreateLocalPairLUBean comparator) {
        // Reads the other row's private hlun directly, which Java allows within the same class;
        // unlike isFilteringMatchHLUN, negative values get no special handling and go to doCompare
        // as they are.
        return doCompare(hlun, comparator.hlun);
    }

    /**
     *
     * HG番号で比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareHostGroup(ViewCreateLocalPairLUBean comparator) {
        return doCompare(hgNumber, comparator.hgNumber);
    }

    /**
     *
     * 容量で比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareCapacity(ViewCreateLocalPairLUBean comparator) {
        return bean.doCompareCapacity(comparator.getLogicalUnitBean());

    }

    /**
     *
     * RG番号で比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareRAIDGroup(ViewCreateLocalPairLUBean comparator) {
        return bean.doCompareRaidGroup(comparator.getLogicalUnitBean());
    }

    /**
     *
     * RAIDレベルで比較します。
     *
     * @param comparator
     * @return int
     */
    public int doCompareRAIDLevel(ViewCreateLocalPairLUBean comparator) {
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
        // Calls the inherited four-argument overload rather than itself, giving it both the
        // numeric capacity and the display string of the wrapped LU.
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
        // Filters on the numeric RAID group from the LU info, not on the string that getRgNumber
        // shows.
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
        // Among this class's filters, only RAID level is matched as a string, through
        // isFilteringMatchString.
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
        // A negative number rejects the row whatever the search values and operator are; zero and
        // above are matched as ints.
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
        // Same guard as the host group filter: hlun -1 returns false without calling
        // isFilteringMatchInteger, while hlun 0 is matched normally.
        if (hlun < 0) {
            //HLUNが無いときは一致しない
            return false;
        }
        return isFilteringMatchInteger(hlun, searchValues, strOperator);
    }

}
