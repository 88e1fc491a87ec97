/*
 * Supplies the filter-dialog settings for the logical-unit list of the map-LU wizard, and decides
 * column by column whether a ViewMappingLuBean row meets a filter condition.
 * createIdAndDisplayNameArray builds one dialog entry per filterable column. Each entry pairs a
 * column id with a view name made from the column's view name plus the ".Filter" suffix.
 * isFiltering routes the same six column ids to the bean's own matching method, and getActionPath
 * returns a fixed action path. The constructor hands its arguments to AbstractFilterUtility, and
 * the two logging helpers write debug start and end messages under this class's runtime name.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class MappingLogicalUnitsFilterUtility extends AbstractFilterUtility {

  /**
   * Runtime class name used as the logger key by the constructor and both logging helpers;
   * getClass() yields the concrete class, so a subclass instance logs under the subclass name.
   */
  private final String CLASS_NM = this.getClass().getName();

  // ////////////////////// define /////////////////////////////////

  /** Action */
  private static final String FILTERING_ACTION = "/wizard/showCreateMapLUWizardLUListFilter";

  // LUリストのカラムID
  /** LU番号 */
  protected static final String COLUMN_ID_LUN = "luNumber";
  /** 容量 */
  protected static final String COLUMN_ID_CAPACITY = "luCapacity";
  /** RAIDグループ */
  protected static final String COLUMN_ID_RAID_GROUPT = "rgNo";
  /** RAIDレベル */
  protected static final String COLUMN_ID_RAID_LEVEL = "raidLevel";
  /** ドライブ種類 */
  protected static final String COLUMN_ID_DRIVE_TYPE = "driveType";
  /** マッピング */
  protected static final String COLUMN_ID_MAPPING = "mapping";
  
  /** viewタグに設定するname属性値(LU番号) */
  protected static final String VIEW_NAME_LUN = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.column.luNumber";
  /** viewタグに設定するname属性値(容量) */
  protected static final String VIEW_NAME_CAPACITY = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.column.luCapacity";
  /** viewタグに設定するname属性値(RAIDグループ) */
  protected static final String VIEW_NAME_RAID_GROUPT = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.column.rgNo";
  /** viewタグに設定するname属性値(RAIDレベル) */
  protected static final String VIEW_NAME_RAID_LEVEL = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.column.raidLevel";
  /** viewタグに設定するname属性値(ドライブ種類) */
  protected static final String VIEW_NAME_DRIVE_TYPE = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.column.driveType";
  /** viewタグに設定するname属性値(マッピング) */
  protected static final String VIEW_NAME_MAPPING = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.column.mapping";

  /** viewタグに設定するname属性値のキーの一部を定義 */
  protected static final String VIEW_NAME_KEY_FILTER = ".Filter";

  /** viewタグに設定するname属性値(Filterし終わったあとのLU番号) */
  protected static final String VIEW_NAME_LUN_FILTER = VIEW_NAME_LUN + VIEW_NAME_KEY_FILTER;
  /** viewタグに設定するname属性値(Filterし終わったあとのLU容量) */
  protected static final String VIEW_NAME_CAPACITY_FILTER = VIEW_NAME_CAPACITY + VIEW_NAME_KEY_FILTER;
  /** viewタグに設定するname属性値(Filterし終わったあとのRAIDグループ) */
  protected static final String VIEW_NAME_RAID_GROUPT_FILTER = VIEW_NAME_RAID_GROUPT + VIEW_NAME_KEY_FILTER;
  /** viewタグに設定するname属性値(Filterし終わったあとのRAIDレベル) */
  protected static final String VIEW_NAME_RAID_LEVEL_FILTER = VIEW_NAME_RAID_LEVEL + VIEW_NAME_KEY_FILTER;
  /** viewタグに設定するname属性値(Filterし終わったあとのドライブ種類) */
  protected static final String VIEW_NAME_DRIVE_TYPE_FILTER = VIEW_NAME_DRIVE_TYPE + VIEW_NAME_KEY_FILTER;
  /** viewタグに設定するname属性値(Filterし終わったあとのマッピング) */
  protected static final String VIEW_NAME_MAPPING_FILTER = VIEW_NAME_MAPPING + VIEW_NAME_KEY_FILTER;

  /**
   * コンストラクタ
   *
   * @param context
   *            テーブルコンテキスト
   * @param locale
   *            ロケール
   */
  public MappingLogicalUnitsFilterUtility(TableContext context, Locale locale,
      HttpServletRequest request) throws IllegalArgumentException {
    // The table context, locale and request go to the base constructor unchanged;
    // IllegalArgumentException is declared, so a rejection there reaches the caller and nothing
    // below runs.
    super(context, locale, request);

    // The arguments are logged at DEBUG level only after the base constructor has returned.
    Object[] params = {context, locale, request};
    SNMMgrLogger.printObjectCreateLog(CLASS_NM, params,
        SNMMgrLogger.DEBUG);
  }

  /**
   * Actionのpathを取得します。
   *
   * @return Actionのpath
   */
  @Override
  protected String getActionPath() {
    // The path is a constant, so every instance of this class reports the same action.
    return FILTERING_ACTION;
  }

  /**
   * カラム数分の<code>FilterDialogBean</code>を持つ<code>List</code>を作成し返します。
   *
   * @return カラム数分の<code>FilterDialogBean</code>を持つ<code>List</code>
   */
  @Override
  protected List createIdAndDisplayNameArray() {

    loggingMethodStart("createIdAndDisplayNameArray()", null);

    // The capacity value type comes from the base class and is attached only to the capacity
    // entry; the other five use the overload without a value type.
    ValueTypeEnum capacityType = super.createValueTypeEnumCapacity();
  
    List ret = new ArrayList();
 
    // Six entries, one for each column id that isFiltering tests; for example, the first pairs
    // "luNumber" with a view name ending in "column.luNumber.Filter". The third argument is passed
    // through exactly as written. A column added here also needs a branch in isFiltering, or a
    // call with its id reaches the IllegalArgumentException there.
    ret.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN_FILTER, "2"));
    ret.add(super.createFilterDialogBean(COLUMN_ID_CAPACITY, VIEW_NAME_CAPACITY_FILTER, "5", capacityType));
    ret.add(super.createFilterDialogBean(COLUMN_ID_RAID_GROUPT, VIEW_NAME_RAID_GROUPT_FILTER, "2"));
    ret.add(super.createFilterDialogBean(COLUMN_ID_RAID_LEVEL, VIEW_NAME_RAID_LEVEL_FILTER, "1"));
    ret.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE, VIEW_NAME_DRIVE_TYPE_FILTER, "1"));
    ret.add(super.createFilterDialogBean(COLUMN_ID_MAPPING, VIEW_NAME_MAPPING_FILTER, "1"));

    // The finished list is logged as the return value before it is handed back.
    loggingMethodEnd("createIdAndDisplayNameArray()", ret);

    return ret;
  }

  /**
   * テーブルに表示するビーン情報と、フィルタ条件が一致するかどうかチェックします。
   *
   * @param bean
   *            ビーン
   * @param columnId
   *            カラムID
   * @param condition
   *            フィルタ値
   * @param filterType
   *            フィルタ条件
   * @return テーブルに表示するかの真偽値
   */
  @Override
  protected boolean isFiltering(AbstractBean bean, String columnId,
      SearchValue[] condition, String filterType) {

    loggingMethodStart("isFiltering()", new Object[]{bean, columnId,
        condition, filterType});

    // The cast assumes every row of this table is a ViewMappingLuBean; any other AbstractBean
    // raises ClassCastException before any column is compared.
    ViewMappingLuBean data = (ViewMappingLuBean) bean;
    boolean ret;
    
    // Each branch passes the condition array and filter type unchanged to the bean method for that
    // column, so the comparison rules live in ViewMappingLuBean; for example, columnId "rgNo"
    // skips the first two tests and goes to isFilteringMatchRgNo.
    if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_LUN)) { 
      ret = data.isFilteringMatchLuNumber(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_CAPACITY)) {
      ret = data.isFilteringMatchLuCapacity(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RAID_GROUPT)) {
      ret = data.isFilteringMatchRgNo(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RAID_LEVEL)) {
      ret = data.isFilteringMatchRaidLevel(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_DRIVE_TYPE)) {
      ret = data.isFilteringMatchDriveType(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_MAPPING)) {
      ret = data.isFilteringMatchMapping(condition, filterType);
    } else {
      // An id matching none of the six columns throws with no message, and the end-of-method log
      // is then never written.
      throw new IllegalArgumentException();
    }

    // The result is boxed only so the logger can take it as an Object.
    loggingMethodEnd("isFiltering()", new Boolean(ret));

    return ret;
  }

  /**
   * メソッド開始のLOGメッセージを出力します。
   *
   * @param methodNm
   *            メソッド名
   * @param args
   *            引数
   */
  protected void loggingMethodStart(String methodNm, Object[] args) {
    // Used by createIdAndDisplayNameArray and isFiltering, so their entries carry CLASS_NM and the
    // method name given by the caller.
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, args);
  }

  /**
   * メソッド終了のLOGメッセージを出力します。
   *
   * @param methodNm
   *            メソッド名
   * @param ret
   *            返り値
   */
  protected void loggingMethodEnd(String methodNm, Object ret) {
    // The return value is logged as given; isFiltering passes a boxed Boolean,
    // createIdAndDisplayNameArray the list itself.
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, ret);
  }
}
