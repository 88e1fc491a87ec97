package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.rsd.snm.datatype.DTMappingGuard;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;

/**
 * 【View】ホストグループで提供されるLUを表す情報を保持するBeanクラスです。
 */
public class ViewHostGroupLuBean extends AbstractBean implements ListItemBean {

    /**
     * The name comes from getClass() at run time, so a subclass prints its own class name in
     * toString.
     */
    private final String    CLASS_NM = this.getClass().getName();

    /**
     * JSPへのパラメータ名(HLUN)。
     */
    public static final String VHGLBEAN_HLUN = "hLun";

    /**
     * JSPへのパラメータ名(LUN)。
     */
    public static final String VHGLBEAN_LUN = "lun";

    /**
     * JSPへのパラメータ名(マッピング保護)。
     */
    public static final String VHGLBEAN_MAP = "mappingGuard";

    /**
     * JSPへのパラメータ名(ディスク容量)。
     */
    public static final String VHGLBEAN_CAPA = "capacity";

    /**
     * JSPへのパラメータ名(RAIDグループ番号)。
     */
    public static final String VHGLBEAN_RGN = "rgNo";

    /**
     * JSPへのパラメータ名(RAIDレベル)。
     */
    public static final String VHGLBEAN_RAIDLV = "raidLV";

    /**
     * JSPへのパラメータ名(ドライブ種別)。
     */
    public static final String VHGLBEAN_TYPE = "type";

    /**
     * JSPへのパラメータ名(ステータス)。
     */
    public static final String VHGLBEAN_STATUS = "status";

    /**
     * HLUN番号。
     */
    protected int hlun;

    /**
     * LUN番号。
     */
    protected int lun;

    /**
     * マッピング保護。
     */
    protected boolean mappingGuard;

    /**
     * ディスク容量(byte)。
     * <br>LU作成時のパラメータソート用数値。
     */
    protected long capa;

    /**
     * ディスク容量。
     * <br>表示文字列。
     */
    protected String capacity;

    /**
     * RAIDグループ番号。
     */
    protected int rgNo;

    /**
     * RAIDレベル。
     */
    protected String raidLV;

    /**
     * ドライブ種別(specLV)。
     */
    protected String drive;

    /**
     * ステータス。
     */
    protected String status;

    /**
     * ホストグループ作成時に選択用チェックボックス。
     */
    protected boolean check;

    /**
     * チェックボックス{@link #check}がチェックされているときの文字列。
     */
    protected static final String CHECKED = "checked";

    /**
     * LU選択不可(LUNマッピングなし)の場合、true。
     */
    protected boolean luDisable;

    /**
     * VVOLフラグ。
     */
    protected boolean isVvol;

    /**
     * 指定LUを用いて生成します。
     *
     * @param  hlun        {@link #hlun}
     * @param  bean        LuBeanクラスインスタンス
     * @param  locale      ロケール
     */
    public ViewHostGroupLuBean(int hlun, LogicalUnitBean bean, Locale locale) {

        // The locale must be set through the superclass first, because the HLUN, LUN and mapping
        // guard getters read the inherited locale.
        super(locale);

        this.hlun = hlun;
        // Each value is read from bean once, here; later changes to that bean are not seen by this
        // row.
        this.lun = bean.getLuNumberValue();
        this.mappingGuard = false;
        this.capa = bean.getLUInfo().getCapacity();
        this.capacity = bean.getLuCapacity();
        this.isVvol = bean.getLUInfo().isVvol();
        // A VVOL row gets -2, which differs from the -1 of a row without an LU. getRgNo shows N/A
        // for it, and doCompareRgNo sorts it before -1.
        if (isVvol) {
            this.rgNo = -2; // VVOLの場合は-2を設定
        } else {
            this.rgNo = bean.getLUInfo().getRGNo();
        }
        this.raidLV = bean.getRaidLevel();
        this.drive = bean.getDriveType();
        this.status = bean.getStatus();
        this.check = false;
        this.luDisable = false;
    }

    /**
     * 指定LUを用いて生成します。
     *
     * @param  hlun        {@link #hlun}
     * @param  locale      ロケール
     */
    public ViewHostGroupLuBean(int hlun, Locale locale) {

        // This builds a placeholder row with no LU behind it. luDisable is true, every display
        // string is the unknown text, and the numbers are 0 or -1.
        super(locale);

        this.hlun = hlun;
        // LUN 0 is only a filler. The row is marked as placeholder by luDisable, not by this
        // value.
        this.lun = 0;
        this.mappingGuard = false;
        this.capa = 0;
        this.capacity = DTHostGroup.getUnknown(locale);
        // -1 is never shown and never matched: getRgNo returns the unknown text and
        // isFilteringMatchRgNo returns false while luDisable is true.
        this.rgNo = -1;
        this.isVvol = false;
        this.raidLV = DTHostGroup.getUnknown(locale);
        this.drive = DTHostGroup.getUnknown(locale);
        this.status = DTHostGroup.getUnknown(locale);
        this.check = false;
        this.luDisable = true;
    }

    /**
     * LU編集画面は不可かどうか
     * @return 選択不可：true 選択可：false
     */
    public boolean isLuDisable() {
        return this.luDisable;
    }

    /**
     * JSPタグにて使う行IDを返します。
     *
     * @return  行ID
     */
    public String getRowID() {

        // A negative HLUN means the row has no host LUN, so the converted LUN string becomes the
        // row ID. The ID is the converted text, not the raw number.
        return (hlun < 0) ? getLun() : getHlun();
    }

    /**
     * チェックボックスのチェック状態を返します。
     *
     * @return  "checked"か空文字を返す
     */
    public String getCheck() {

        // Returns the attribute text for the checkbox, either "checked" or an empty string, never
        // null.
        return (check) ? CHECKED : "";
    }

    /**
     * 選択用チェックボックス設定をします。
     *
     * @param    flag  LU編集画面にて選択=true
     */
    public void setCheck(boolean flag) {
        check = flag;
    }

    /**
     * LU情報を文字列にして返します。
     *
     * @return  LU表示用文字列 HLUN:LUN
     */
    public String getMappingString() {

        // Builds "HLUN:LUN" from the two converted names. HLUN 3 and LUN 10 give the HLUN name for
        // 3, a colon, then the LUN name for 10.
        StringBuffer sb = new StringBuffer("");

        sb.append(DTHostGroup.getHLUNName(hlun, locale));
        sb.append(":");
        sb.append(DTHostGroup.getLUNName(lun, locale));

        return sb.toString();
    }

    /**
     * 容量(変換済)を返します。
     *
     * @return  容量(表示用)
     */
    public String getCapacity() {

        return capacity;
    }

    /**
     * 容量(数値)を返します。
     *
     * @return  容量
     */
    public long getCapa() {

        // Byte count used for sorting. A placeholder row has 0, so it sorts with the smallest LUs.
        return capa;
    }

    /**
     * ドライブ種別(specLV)を返します。
     *
     * @return  ドライブ種別(specLV)
     */
    public String getDrive() {

        return drive;
    }

    /**
     * HLUNを設定します。
     *
     * @param  hlun  HLUN
     */
    public void setHlun(int hlun) {

        this.hlun = hlun;
    }

    /**
     * HLUN(変換済)を返します。
     *
     * @return  HLUN(変換済)
     */
    public String getHlun() {

        return DTHostGroup.getHLUNName(hlun, locale);
    }

    /**
     * HLUN(数値)を返します。
     *
     * @return  HLUN
     */
    public int getHlunValue() {

        return hlun;
    }

    /**
     * LUNを設定します。
     *
     * @param  lun  LUN
     */
    public void setLun(int lun) {

        this.lun = lun;
    }

    /**
     * LUN(変換済)を返します。
     *
     * @return  LUN(変換済)
     */
    public String getLun() {

        return DTHostGroup.getLUNName(lun, locale);
    }

    /**
     * LUN(数値)を返します。
     *
     * @return  LUN
     */
    public int getLunValue() {

        return lun;
    }

    /**
     * マッピング保護(変換済)を返します。
     *
     * @return  マッピング保護(変換済)
     */
    public String getMappingGuard() {

        // Returns the localized text, and the mapping guard filter and sort both use this text
        // rather than the boolean. Their results therefore depend on the locale.
        return DTMappingGuard.getStatus(mappingGuard, locale);
    }

    /**
     * マッピング保護フラグを返します。
     *
     * @return  マッピング保護フラグ
     */
    public boolean isMappingGuardValid() {

        return mappingGuard;
    }

    /**
     * マッピング保護を設定します。
     *
     * @param  mappingGuard  マッピング保護
     */
    public void setMappingGuard(boolean mappingGuard) {

        this.mappingGuard = mappingGuard;
    }

    /**
     * RAIDレベルを返します。
     *
     * @return  RAIDレベル
     */
    public String getRaidLV() {

        return raidLV;
    }

    /**
     * RAIDグループ(変換済)を返します。
     *
     * @return  RAIDグループ(変換済)
     */
    public String getRgNo() {

        // VVOL is checked before luDisable, so a row with both flags set shows N/A. The -2 and -1
        // values themselves are never displayed.
        if (isVvol) {
            // VVOLの場合
            return DTHostGroup.getNA(locale);
        } else if (luDisable) {
            // 編集不可の場合
            return DTHostGroup.getUnknown(locale);
        } else {
            // 上記以外の場合
            return DTRAIDGroup.getRgNo(rgNo);
        }
    }

    /**
     * RAIDグループ(数値)を返します。
     *
     * @return  RAIDグループ
     */
    public int getRgValue() {

        // Raw value, including -2 for VVOL and -1 for a placeholder row. doCompareRgNo sorts on it
        // directly.
        return rgNo;
    }

    /**
     * ステータスを返します。
     *
     * @return  ステータス
     */
    public String getStatus() {

        return status;
    }

    /**
     * LU保持項目[HLUN]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[HLUN]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchHlun(SearchValue[] searchValues, String keyName) {

        // Bean フィールド型が数値型の場合、このメソッドを利用する.
        return super.isFilteringMatchInteger(this.hlun, searchValues, keyName);
    }

    /**
     * LU保持項目[LUN]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[LUN]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchLun(SearchValue[] searchValues, String keyName) {

        // Bean フィールド型が数値型の場合、このメソッドを利用する.
        return super.isFilteringMatchInteger(this.lun, searchValues, keyName);
    }

    /**
     * LU保持項目[マッピング保護]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[マッピング保護]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchMappingGuard(SearchValue[] searchValues, String keyName) {

        // Bean フィールド型が文字型の場合、このメソッドを利用する.
        return super.isFilteringMatchString(this.getMappingGuard(), searchValues, keyName);
    }

    /**
     * LU保持項目[ディスク容量]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[ディスク容量]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchCapacity(SearchValue[] searchValues, String keyName) {

        // Bean フィールド型が文字型の場合、このメソッドを利用する.
        return super.isFilteringMatchCapacity(this.capa, this.getCapacity(), searchValues, keyName);
    }

    /**
     * LU保持項目[RAIDグループ親番号]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[RAIDグループ親番号]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchRgNo(SearchValue[] searchValues, String keyName) {

        // A placeholder row never matches a RAID group filter, whatever the condition is, so its
        // -1 cannot satisfy a numeric range.
        if (luDisable) {
            // 編集不可の場合
            return false;
        } else {
            // 上記以外の場合
            return super.isFilteringMatchInteger(this.rgNo, searchValues, keyName);
        }
    }

    /**
     * LU保持項目[RAIDレベル]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[RAIDレベル]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchRaidLV(SearchValue[] searchValues, String keyName) {

        // The filter compares the stored display text. For a placeholder row that is the unknown
        // text.
        return super.isFilteringMatchString(this.raidLV, searchValues, keyName);
    }

    /**
     * LU保持項目[ドライブ種別]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[ドライブ種別]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchDrive(SearchValue[] searchValues, String keyName) {

        return super.isFilteringMatchString(this.drive, searchValues, keyName);
    }

    /**
     * LU保持項目[ステータス]が絞り込み条件に合致した場合、trueを返します。
     *
     * @param  searchValues 絞り込み設定値
     * @param  keyName 語句入力フィールド名
     * @return  LU保持項目[ステータス]が絞り込み条件に合致した場合、true
     */
    public boolean isFilteringMatchStatus(SearchValue[] searchValues, String keyName) {

        return super.isFilteringMatchString(this.status, searchValues, keyName);
    }

    /**
     * HLUNを比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareHlun(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が数値型の場合、このメソッドを利用する.
        return super.doCompare(getHlunValue(), vhglBean.getHlunValue());
    }

    /**
     * LUNを比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareLun(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が数値型の場合、このメソッドを利用する.
        return super.doCompare(getLunValue(), vhglBean.getLunValue());
    }

    /**
     *マッピング保護を比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareMappingGuard(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が文字型の場合、このメソッドを利用する.
        return super.doCompare(this.getMappingGuard() , vhglBean.getMappingGuard() );
    }

    /**
     * ディスク容量を比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareCapacity(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が文字型で、
        // 比較対象フィールドが数値型の場合、このメソッドを利用する.
        return super.doCompare(getCapa(), vhglBean.getCapa());
    }

    /**
     * RAIDグループ親番号を比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareRgNo(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が数値型の場合、このメソッドを利用する.
        return super.doCompare(getRgValue(), vhglBean.getRgValue());
    }

    /**
     * RAIDレベルを比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareRaidLV(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が文字型の場合、このメソッドを利用する.
        return super.doCompare(this.getRaidLV(), vhglBean.getRaidLV());
    }

    /**
     * ドライブ種別を比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareDrive(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が文字型の場合、このメソッドを利用する.
        return super.doCompare(this.getDrive(), vhglBean.getDrive());
    }

    /**
     * ステータスを比較します。
     *
     * @param  vhglBean  比較対象のViewHostGroupLuBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0, 前の方が大きい(後ろの方が小さい)場合は1を返す。
     */
    public int doCompareStatus(ViewHostGroupLuBean vhglBean) {

        // Bean フィールド型が文字型の場合、このメソッドを利用する.
        return super.doCompare(this.getStatus(), vhglBean.getStatus());
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("hlun").append("=").append(this.hlun);
        sb.append(",").append(VHGLBEAN_LUN).append("=").append(this.lun);
        sb.append(",").append(VHGLBEAN_MAP).append("=").append(this.mappingGuard);
        sb.append(",").append(VHGLBEAN_CAPA).append("=").append(this.capacity);
        // Keys reuse the JSP parameter names where possible. hlun, capa and drive are written
        // literally, and "hlun" differs from VHGLBEAN_HLUN ("hLun"). check, luDisable and isVvol
        // are not printed.
        sb.append(",").append("capa").append("=").append(this.capa);
        sb.append(",").append(VHGLBEAN_RGN).append("=").append(this.rgNo);
        sb.append(",").append(VHGLBEAN_RAIDLV).append("=").append(this.raidLV);
        sb.append(",").append("drive").append("=").append(this.drive);
        sb.append(",").append(VHGLBEAN_STATUS).append("=").append(this.status);

        return sb.toString();
    }
}
