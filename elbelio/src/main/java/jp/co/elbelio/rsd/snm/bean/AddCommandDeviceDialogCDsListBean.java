package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTCommandDeviceBean;

/**
 * コマンドデバイス追加ダイアログ CDsタブ内のリストに表示対象のLUを保持します.
 * 
 */
public class AddCommandDeviceDialogCDsListBean 
    extends AbstractBean implements ListItemBean {

    /** 内部に保持しているLUN */
    private LogicalUnitBean luBean;
    /** ストレージサーバと共有化されているかされていないかを表す */
    private boolean rmSecurity = false;
    /** コマンドデバイス番号 */
    private int cmddevNo;

    /** 
     * インスタンス生成します.
     * @param _luBean LogicalUnitBean
     * @param _locale - locale
     */
    public AddCommandDeviceDialogCDsListBean(final LogicalUnitBean _luBean, 
            final Locale _locale) {
        super(_locale);
        // The LU bean is kept by reference, not copied. A null value throws on the first delegated
        // call.
        this.luBean = _luBean;
        
    }
    
    /**
     * 内部に保持したLUNの情報を表す行IDを取得します.
     * @return String
     */
    public String getRowID() {
        // All LU columns, comparisons and filters are delegated to the LU bean; only cmddevNo and
        // rmSecurity live in this row.
        return luBean.getRowID();
    }
    
    /**
     * 内部に保持したLUNを表す文字列表現を取得します.
     * @return String
     */
    public String getLuNumber() {
        return luBean.getLuNumber();
    }
    
    /**
     * 内部に保持したLUN上の容量の文字列表現を取得します.
     * @return String
     */
    public String getLuCapacity() {
        return luBean.getLuCapacity();
    }
    
    /**
     * 内部に保持したLUを所持しているRGの文字列表現を取得します.
     * @return String
     */
    public String getRgNumber() {
        return luBean.getRgNumber();
    }
    
    /**
     * 内部に保持したLUを所持しているRGのRAIDレベルの文字列表現を取得します.
     * @return String
     */
    public String getRaidLevel() {
        return luBean.getRaidLevel();
    }

    /**
     * LUNでのソート時に表の行同士の比較を行います.
     * @param _luBean1 比較対象となる行
     * @return int intの比較結果と同様のもの
     */
    public int doCompareLUN(final AddCommandDeviceDialogCDsListBean
            _luBean1) {
        // The other row must be non-null; the two rows' LU beans are compared.
        return this.luBean.doCompareLUN(_luBean1.luBean);
    }

    /**
     * 容量でのソート時に表の行同士の比較を行います.
     * @param _luBean1 比較対象となる行
     * @return int intの比較結果と同様のもの
     */
    public int doCompareCapacity(final AddCommandDeviceDialogCDsListBean
            _luBean1) {
        return this.luBean.doCompareCapacity(_luBean1.luBean);
    }

    /**
     * RAID群番号でのソート時に表の行同士の比較を行います.
     * @param _luBean1 比較対象となる行
     * @return int intの比較結果と同様のもの
     */
    public int doCompareRaidGroup(final AddCommandDeviceDialogCDsListBean
            _luBean1) {
        return this.luBean.doCompareRaidGroup(_luBean1.luBean);
    }
    
    /**
     * RAIDレベルでのソート時に表の行同士の比較を行います.
     * @param _luBean1 比較対象となる行
     * @return int intの比較結果と同様のもの
     */
    public int doCompareRaidLevel(final AddCommandDeviceDialogCDsListBean
            _luBean1) {
        return this.luBean.doCompareRaidLevel(_luBean1.luBean);
    }
    
    /**
     * コマンドデバイス番号でのソート時に表の行同士の比較を行います.
     * @param _luBean1 比較対象となる行
     * @return int (this - _luBean1) 同じところは0
     */
    public int doCompareCmdDevNo(final AddCommandDeviceDialogCDsListBean 
            _luBean1) {
        // 比較計算
        return (this.cmddevNo - _luBean1.cmddevNo);
    }
    
    /**
     * ストレージサーバとの共有化の有無でのソート時に表の行同士の比較を行います.
     * @param _luBean1 比較対象となる行
     * @return int intの比較結果と同様のもの
     */
    public int doCompareRmSecurity(
        final AddCommandDeviceDialogCDsListBean _luBean1) {
        // 比較計算
        if (this.rmSecurity == _luBean1.rmSecurity) {
            // In an ascending sort, unshared rows (false) come before shared ones (true).
            return 0;
        } else if (this.rmSecurity == false) {
            return -1;
        } else {
            return 1;
        }
    }
    
    /**
     * コマンドデバイス No. を取得します.
     * 
     * @return コマンドデバイス No.
     */
    public String getCmddevNo() {
        // The display text comes from DTCommandDeviceBean and is not the raw field value.
        return DTCommandDeviceBean.getCmddevNo(this.cmddevNo);
    }

    /**
     * コマンドデバイス No. を設定します.
     * 
     * @param cmddevNo コマンドデバイス No.
     */
    public void setCmddevNo(int cmddevNo) {
        // Stored as given. doCompareCmdDevNo orders rows by this raw value (3 against 5 gives -2),
        // while the filter matches against value + 1 (a stored 0 matches the filter text 1).
        this.cmddevNo = cmddevNo;
    }
    
    /**
     * ストレージサーバと共有化の有無を取得します.
     * 
     * @return 共有化の有無
     */
    public String getRmSecurity() {
        // The rmSecurity filter compares against this localized text, so filter input must use the
        // same locale's wording.
        return DTCommandDeviceBean.getRmSecurity(this.rmSecurity, this.locale);
    }

    /**
     * ストレージサーバと共有化の有無を設定します.
     * 
     * @param rmSecurity 共有化の有無
     */
    public void setRmSecurity(final boolean rmSecurity) {
        this.rmSecurity = rmSecurity;
    }

    /**
     * LUNでのフィルターを行います.
     * @param _filtLUtext フィルター対象となる文字列
     * @param _lunText 対象行値
     * @return boolean trueは検索条件一致及び未入力値 
     * falseは非一致
     */
    public boolean isFilteringMatchLUN(
            final SearchValue[] _filtLUtext, final String _lunText) {
        // The match result comes from the LU bean; these LU-column filters do not use cmddevNo or
        // rmSecurity.
        return luBean.isFilteringMatchLUN(_filtLUtext, _lunText);
    }

    /**
     * 容量でのフィルターを行います.
     * @param _filtLUtext フィルター対象となる文字列
     * @param _lunText 対象行値
     * @return boolean trueは検索条件一致及び未入力値 
     * falseは非一致
     */
    public boolean isFilteringMatchCapacity(
            final SearchValue[] _filtLUtext, final String _lunText) {
        return luBean.isFilteringMatchCapacity(_filtLUtext, _lunText);
    }

    /**
     * RAID群でのフィルターを行います.
     * @param _filtLUtext フィルター対象となる文字列
     * @param _lunText 対象行値
     * @return boolean trueは検索条件一致及び未入力値 
     * falseは非一致
     */
    public boolean isFilteringMatchRaidGroup(
            final SearchValue[] _filtLUtext, final String _lunText) {
        return luBean.isFilteringMatchRaidGroup(_filtLUtext, _lunText);
    }

    /**
     * RAIDレベルでのフィルターを行います.
     * @param _filtLUtext フィルター対象となる文字列
     * @param _lunText 対象行値
     * @return boolean trueは検索条件一致及び未入力値 
     * falseは非一致
     */
    public boolean isFilteringMatchRaidLevel(
            final SearchValue[] _filtLUtext, final String _lunText) {
        return luBean.isFilteringMatchRaidLevel(_filtLUtext, _lunText);
    }

    /**
     * コマンドデバイス No.でのフィルターを行います.
     * @param _filtLUtext フィルター対象となる文字列
     * @param _lunText 対象行値
     * @return boolean trueは検索条件一致及び未入力値 
     * falseは非一致
      */
    public boolean isFilteringMatchCmdDevNo(
            final SearchValue[] _filtLUtext, final String _lunText) {
        // cmddevNoに1を加えた値で比較する
        return super.isFilteringMatchInteger(cmddevNo + 1, 
                _filtLUtext, _lunText);
    }

    /**
     * ストレージサーバと共有化の有無のでのフィルターを行います.
     * @param _filtLUtext フィルター対象となる文字列
     * @param _lunText 対象行値
     * @return boolean trueは検索条件一致及び未入力値 
     * falseは非一致
     */
    public boolean isFilteringMatchRmSecurity(
            final SearchValue[] _filtLUtext, final String _lunText) {
        // 比較計算
        return super.isFilteringMatchString(getRmSecurity(), 
                _filtLUtext, _lunText);
    }

}
