package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;

/**
 * 【View】LUマッピング結果画面に表示される検索結果情報を格納します。
 */
public class ViewMappingLuResultBean extends AbstractBean implements ListItemBean {

    /**
     * LU番号
     */
    protected int luNumber;

    /**
     * LU容量
     */
    protected String luCapacity;

    /**
     * RGグループ番号
     */
    protected int rgNo;

    /**
     * RAIDレベル
     */
    protected String raidLevel;

    /**
     * HLUN番号
     */
    protected int hlun;

    /**
     * 指定LUを用いて生成します。
     *
     * @param  luNumber    {@link #luNumber}
     * @param  locale      ロケール
     */
    public ViewMappingLuResultBean(int luNumber, Locale locale) {

        super(locale);
        // Only the LU number is set here. Capacity and RAID level stay null until their setters
        // run, and the RAID group and HLUN stay 0, which the converters then display.
        this.luNumber = luNumber;
    }

    /**
     * JSPタグにて使う行IDを返します。
     * @return 行ID
     */
    public String getRowID() {
        // The row ID is the formatted LU number, so LU numbers must be unique in the result list.
        return this.getLuNumber();
    }

    /**
     * LU番号を返します。
     * @return LU番号
     */
    public String getLuNumber() {
        return DTLogicalUnit.getLuNo(this.luNumber);
    }

    /**
     * LU番号を返します。
     * @return LU番号
     */
    public int getLuNumberValue() {
        return this.luNumber;
    }

    /**
     * LU容量を返します。
     * @return LU容量
     */
    public String getCapacity() {
        return this.luCapacity;
    }

    /**
     * LU容量を設定します。
     * @param capacity LU容量
     */
    public void setCapacity(String capacity) {
        this.luCapacity = capacity;
    }

    /**
     * RGグループ番号を返します。
     * @return RGグループ番号
     */
    public String getRgNo() {
        // The number is converted on each call. An unset value is converted as 0.
        return DTRAIDGroup.getRgNo(this.rgNo);
    }

    /**
     * RGグループ番号を設定します。
     * @param rgNo RGグループ番号
     */
    public void setRgNo(int rgNo) {
        this.rgNo = rgNo;
    }

    /**
     * RGグループ番号を返します。
     * @return RGグループ番号
     */
    public int getRgValue() {
        return this.rgNo;
    }

    /**
     * RAIDレベルを返します。
     * @return RAIDレベル
     */
    public String getRaidLevel() {
        return this.raidLevel;
    }

    /**
     * RAIDレベルを設定します。
     * @param raidLevel RAIDレベル
     */
    public void setRaidLevel(String raidLevel) {
        this.raidLevel = raidLevel;
    }

    /**
     * HLUN番号を返します。
     * @return HLUN番号
     */
    public String getHLUNumber() {
        // The HLUN text comes from DTTarget with the locale, unlike ViewHostGroupLuBean, which
        // uses DTHostGroup.
        return DTTarget.getHLUNName(this.hlun, this.locale);
    }

    /**
     * HLUN番号を設定します。
     * @param hlun HLUN番号
     */
    public void setHLUNumber(int hlun) {
        this.hlun = hlun;
    }
}
