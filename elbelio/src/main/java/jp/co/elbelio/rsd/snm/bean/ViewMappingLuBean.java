package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;

/**
 * 【View】LUマッピング画面に表示されるLU情報を格納します。
 */
public class ViewMappingLuBean extends AbstractBean implements ListItemBean {

    /**
     * 設定情報保持クラス
     */
    protected LogicalUnitBean luBean;

    /**
     * マッピング状態
     */
    protected boolean mapping;

    /**
     * マッピングモード
     */
    protected boolean mappingMode;

    /**
     * インスタンス生成します。
     * @param luBean LU設定Beanクラス
     * @param mapping マッピング状態
     * @param mappingMode マッピングモード
     * @param locale ロケール
     */
    public ViewMappingLuBean(LogicalUnitBean luBean, boolean mapping, boolean mappingMode, Locale locale) {
        super(locale);

        // Only the reference is kept. LU number, capacity, RAID data and the LU filters and sorts
        // all read from luBean on every call.
        this.luBean = luBean;
        this.mapping = mapping;
        this.mappingMode = mappingMode;
    }

    /**
     * LU設定Beanクラスを取得します。
     * @return LU設定Beanクラス
     */
    public LogicalUnitBean getLuBean() {
        return this.luBean;
    }

    /**
     * JSPタグにて使う行IDを返します。
     * @return 行ID
     */
    public String getRowID() {

        // The row ID is the wrapped bean's own LU number string, not the text built by getLuNumber
        // below.
        return this.luBean.getLuNumber();
    }

    /**
     * LU番号を取得します。
     * @return LU番号
     */
    public int getLuNumberValue() {
        return this.luBean.getLuNumberValue();
    }

    /**
     * LU番号を取得します。
     * @return LU番号
     */
    public String getLuNumber() {
        // The display text is built from the numeric LU number through DTLogicalUnit, not taken
        // from luBean's string.
        int lu = getLuNumberValue();
        return DTLogicalUnit.getLuNo(lu);
    }

    /**
     * LU容量を取得します。
     * @return LU容量
     */
    public String getCapacity() {
        return this.luBean.getLuCapacity();
    }

    /**
     * LU容量を取得します。
     * @return LU容量
     */
    public long getCapa() {
        // Numeric capacity. doCompareLuCapacity delegates to luBean, which decides the sort key.
        return this.luBean.getLuCapacityValue();
    }

    /**
     * RAIDグループ親番号を取得します。
     * @return RAIDグループ親番号
     */
    public int getRgValue() {
        return this.luBean.getRgNumberValue();
    }

    /**
     * RAIDグループ親番号を取得します。
     * @return RAIDグループ親番号
     */
    public String getRgNo() {
        return this.luBean.getRgNumber();
    }

    /**
     * RAIDレベルを取得します。
     * @return RAIDレベル
     */
    public String getRaidLevel() {
        return this.luBean.getRaidLevel();
    }

    /**
     * ドライブ種別を取得します。
     * @return ドライブ種別
     */
    public String getDriveType() {
        return this.luBean.getDriveType();
    }

    /**
     * マッピングを取得します。
     * @return マッピング
     */
    public String getMapping() {
        // The text depends on both flags and on the locale. Filtering and sorting on mapping use
        // this localized text, so their results vary by locale.
        return DTLogicalUnit.getMappingEn(this.mapping, this.mappingMode, this.locale);
    }

    /**
     * 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、trueを返します。
     * <br>対象：[ＬＵ]
     *
     * @param searchValues 絞り込み条件配列
     * @param fieldName 対象語句を示すフィールド名
     * @return 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、true
     *
     */
    public boolean isFilteringMatchLuNumber(SearchValue searchValues[], String fieldName) {

        // Filtering on LU data is left entirely to LogicalUnitBean. Only the mapping column is
        // matched in this class.
        return this.luBean.isFilteringMatchLUN(searchValues, fieldName);
    }

    /**
     * 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、trueを返します。
     * <br>対象：[ディスク容量]
     *
     * @param searchValues 絞り込み条件配列
     * @param fieldName 対象語句を示すフィールド名
     * @return 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、true
     *
     */
    public boolean isFilteringMatchLuCapacity(SearchValue searchValues[], String fieldName) {

        return this.luBean.isFilteringMatchCapacity(searchValues, fieldName);
    }

    /**
     * 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、trueを返します。
     * <br>対象：[RAIDグループ]
     *
     * @param searchValues 絞り込み条件配列
     * @param fieldName 対象語句を示すフィールド名
     * @return 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、true
     *
     */
    public boolean isFilteringMatchRgNo(SearchValue searchValues[], String fieldName) {

        return this.luBean.isFilteringMatchRaidGroup(searchValues, fieldName);
    }

    /**
     * 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、trueを返します。
     * <br>対象：[RAIDレベル]
     *
     * @param searchValues 絞り込み条件配列
     * @param fieldName 対象語句を示すフィールド名
     * @return 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、true
     *
     */
    public boolean isFilteringMatchRaidLevel(SearchValue searchValues[], String fieldName) {

        return this.luBean.isFilteringMatchRaidLevel(searchValues, fieldName);
    }

    /**
     * 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、trueを返します。
     * <br>対象：[ドライブ種別]
     *
     * @param searchValues 絞り込み条件配列
     * @param fieldName 対象語句を示すフィールド名
     * @return 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、true
     *
     */
    public boolean isFilteringMatchDriveType(SearchValue searchValues[], String fieldName) {

        return this.luBean.isFilteringMatchDriveType(searchValues, fieldName);
    }

    /**
     * 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、trueを返します。
     * <br>対象：[マッピング]
     *
     * @param searchValues 絞り込み条件配列
     * @param fieldName 対象語句を示すフィールド名
     * @return 絞り込み処理として、当該Beanが絞り込み条件に合致する場合、true
     *
     */
    public boolean isFilteringMatchMapping(SearchValue searchValues[], String fieldName) {

        return super.isFilteringMatchString(this.getMapping(), searchValues, fieldName);
    }

    /**
     * 当該ソート対象の大小を比較します。<br><br>
     * ＜ソート順序＞<br>
     * 1.昇順<br>
     * 2.降順<br>
     * <br>
     * ＜対象フィールド＞<br>
     * LU：LU番号<br>
     * <br>
     * ＜備考＞<br>
     * このフィールドのデータ型は、int型です。<br>
     * <br>
     * @param mappingBean 比較対象オブジェクト
     * @return 降順,同値,昇順の順で-1,0,1を返す。
     */
    public int doCompareLuNumber(ViewMappingLuBean mappingBean) {

        // Unwraps the other row's LogicalUnitBean, so mappingBean must not be null.
        return this.luBean.doCompareLUN(mappingBean.getLuBean());
    }

    /**
     * 当該ソート対象の大小を比較します。<br><br>
     * ＜ソート順序＞<br>
     * 1.昇順<br>
     * 2.降順<br>
     * <br>
     * ＜対象フィールド＞<br>
     * ディスク容量<br>
     * <br>
     * ＜備考＞<br>
     * このフィールドのデータ型は、long型です。<br>
     * <br>
     * @param mappingBean 比較対象オブジェクト
     * @return 降順,同値,昇順の順で-1,0,1を返す。
     */
    public int doCompareLuCapacity(ViewMappingLuBean mappingBean) {

        return this.luBean.doCompareCapacity(mappingBean.getLuBean());
    }

    /**
     * 当該ソート対象の大小を比較します。<br><br>
     * ＜ソート順序＞<br>
     * 1.昇順<br>
     * 2.降順<br>
     * <br>
     * ＜対象フィールド＞<br>
     * RAIDグループ<br>
     * <br>
     * ＜備考＞<br>
     * このフィールドのデータ型は、int型です。<br>
     * <br>
     * @param mappingBean 比較対象オブジェクト
     * @return 降順,同値,昇順の順で-1,0,1を返す。
     */
    public int doCompareRgNo(ViewMappingLuBean mappingBean) {

        return this.luBean.doCompareRaidGroup(mappingBean.getLuBean());
    }

    /**
     * 当該ソート対象の大小を比較します。<br><br>
     * ＜ソート順序＞<br>
     * 1.昇順<br>
     * 2.降順<br>
     * <br>
     * ＜対象フィールド＞<br>
     * RAIDレベル<br>
     * <br>
     * ＜備考＞<br>
     * このフィールドのデータ型は、String型です。<br>
     * <br>
     * @param mappingBean 比較対象オブジェクト
     * @return 降順,同値,昇順の順で-1,0,1を返す。
     */
    public int doCompareRaidLevel(ViewMappingLuBean mappingBean) {

        return this.luBean.doCompareRaidLevel(mappingBean.getLuBean());
    }

    /**
     * 当該ソート対象の大小を比較します。<br><br>
     * ＜ソート順序＞<br>
     * 1.昇順<br>
     * 2.降順<br>
     * <br>
     * ＜対象フィールド＞<br>
     * ドライブ種別<br>
     * <br>
     * ＜備考＞<br>
     * このフィールドのデータ型は、String型です。<br>
     * <br>
     * @param mappingBean 比較対象オブジェクト
     * @return 降順,同値,昇順の順で-1,0,1を返す。
     */
    public int doCompareDriveType(ViewMappingLuBean mappingBean) {

        return this.luBean.doCompareDriveType(mappingBean.getLuBean());
    }

    /**
     * 当該ソート対象の大小を比較します。<br><br>
     * ＜ソート順序＞<br>
     * 1.昇順<br>
     * 2.降順<br>
     * <br>
     * ＜対象フィールド＞<br>
     * マッピング<br>
     * <br>
     * ＜備考＞<br>
     * このフィールドのデータ型は、String型です。<br>
     * <br>
     * @param mappingBean 比較対象オブジェクト
     * @return 降順,同値,昇順の順で-1,0,1を返す。
     */
    public int doCompareMapping(ViewMappingLuBean mappingBean) {

        // Compared as localized text, not by the two flags.
        return super.doCompare(this.getMapping(), mappingBean.getMapping());
    }
}
