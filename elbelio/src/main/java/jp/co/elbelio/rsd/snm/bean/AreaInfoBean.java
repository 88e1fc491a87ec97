/*
 * Describes one area for a table, built either from explicit values or from an AreaInfo record. It
 * shows formatted text but sorts by raw numbers: getAreaNo formats the stored number through
 * DTAreaInfo, and the doCompare methods pass the int and long values rather than the display
 * strings.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAreaInfo;
import jp.co.elbelio.str.diskarray.AreaInfo;

/**
 * このクラスはAreaInfoのBeanクラスです。<BR>
 */
public class AreaInfoBean extends AbstractBean {

    private int     areaNo;
    private int     beforeLUN;
    private int     areaKind;
    private String  capacity;
    private long    capacityValue;

    public AreaInfoBean(int areaNo, int beforeLUN, long capacityValue,
            String capacity, Locale locale) {
        // This constructor never sets areaKind, so getAreaKind returns 0 for beans built here.
        super(locale);
        this.areaNo = areaNo;
        this.beforeLUN = beforeLUN;
        this.capacity = capacity;
        this.capacityValue = capacityValue;
    }

    protected AreaInfoBean(AreaInfo area, Locale locale) {
        // Only the numeric capacity comes from the record. The display capacity is not set here
        // and stays null until setAreaCapacity supplies it.
        super(locale);
        areaKind = area.getAreaKind();
        beforeLUN = area.getBeforeLUN();
        capacityValue = area.getCapacity();
        areaNo = area.getAreaNo();
    }
    /**
     * "areaKind"パラメータを復帰する
     *
     * @return int "areaKind"パラメータ
     */
    public int getAreaKind() {
        return areaKind;
    }


    /**
     * "beforeLUN"パラメータを復帰する
     *
     * @return int "beforeLUN"パラメータ
     */
    public int getBeforeLUN() {
        return beforeLUN;
    }


    /**
     * "capacityValue"パラメータを復帰する
     *
     * @return long "capacityValue"パラメータ
     */
    public long getAreaCapacityValue() {
        return capacityValue;
    }


    /**
     * "capacity"パラメータを復帰する
     *
     * @return String "capacity"パラメータ
     */
    public String getAreaCapacity() {
        return capacity;
    }


    /**
     * "capacity"パラメータを設定する
     *
     * @param capacity
     */
    public void setAreaCapacity(String capacity) {
        this.capacity = capacity;
    }


    /**
     * "areaNo"パラメータを復帰する
     *
     * @return int "areaNo"パラメータ
     */
    public int getAreaNoValue() {
        return areaNo;
    }

    public String getAreaNo() {
        return DTAreaInfo.getAreaNo(getAreaNoValue());
    }

    /**
     * テーブルをソートするときに呼び出される。<BR>
     * オブジェクトのコンテキストが一致しているかいないかを確認する。<BR>
     * 一致している場合には１、していない場合には－１を復帰します。
     *
     * @param  object 比較対象のオブジェクト
     * @return 比較結果を復帰
     */
    public int doCompareAreaNo(AreaInfoBean object) {
        // Ordering rests on the integer area number, not on the string getAreaNo formats from it.
        return super.doCompare(this.getAreaNoValue(), object.getAreaNoValue());
    }


    /**
     * テーブルをソートするときに呼び出される。<BR>
     * オブジェクトのコンテキストが一致しているかいないかを確認する。<BR>
     * 一致している場合には１、していない場合には－１を復帰します。
     *
     * @param  object 比較対象のオブジェクト
     * @return 比較結果を復帰
     */
    public int doCompareAreaCapacity(AreaInfoBean object) {
        // Uses the long capacity, so 9 and 10 order by value, unlike comparing the strings "10"
        // and "9" character by character.
        return super.doCompare(this.getAreaCapacityValue(), object.getAreaCapacityValue());
    }

}
