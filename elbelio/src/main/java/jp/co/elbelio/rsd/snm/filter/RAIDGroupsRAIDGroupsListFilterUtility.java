/*
 * Defines filtering for the RAID group list: which seven columns the filter dialog offers, the
 * fixed action path, and how a RAIDGroupBean row is tested against a condition for one column.
 * createIdAndDisplayNameArray and isFiltering share the same seven column-id constants, so each
 * dialog entry has a matching branch that delegates to a bean method. Each overridden method logs
 * its start and end at debug level under the runtime class name.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * RAIDグループリストのテーブルフィルタリング処理を管理します。
 */
public class RAIDGroupsRAIDGroupsListFilterUtility extends AbstractFilterUtility {
  /**
   * コンストラクタ
   * @param context TableContext
   * @param locale Locale
   */
  public RAIDGroupsRAIDGroupsListFilterUtility(TableContext context, Locale locale,
      HttpServletRequest request) throws IllegalArgumentException {
    // The context, locale and request are passed to AbstractFilterUtility unchanged; a rejection
    // there surfaces as the declared IllegalArgumentException.
    super(context, locale, request);
    
    // CLASS_NM is declared below this constructor, but instance field initializers run as soon as
    // super returns and before this line, so the name is already set when it is logged here.
    Object[] params = {context, locale, request};
    SNMMgrLogger.printObjectCreateLog(CLASS_NM, params,
        SNMMgrLogger.DEBUG);
  }
  
  /**
   * Runtime class name used as the logger key by every log call in this class.
   */
  private final String CLASS_NM = this.getClass().getName();
  
  // ////////////////////// define /////////////////////////////////
  
  /** RAIDグループリストのFilter */
  private static final String FILTERING_ACTION = "/showRAIDGroupsRAIDGroupsListFilterDialog";
  
  /** カラムID(RAIDグループ) */
  private static final String COLUMN_ID_RGNO = "rgNo";
  
  /** カラムID(RAIDレベル) */
  private static final String COLUMN_ID_RAIDLEVEL = "levelCombination";

  /** カラムID(ドライブ種類) */
  private static final String COLUMN_ID_DRIVE_TYPE = "driveType";
  
  /** カラムID(全容量) */
  private static final String COLUMN_ID_TOTAL_CAPA = "totalCapacity";
  
  /** カラムID(空き容量) */
  private static final String COLUMN_ID_FREE_CAPA = "freeCapacity";
  
  /** カラムID(拡張優先度) */
  private static final String COLUMN_ID_RGEXP_PRIORITY = "expandPriority";
  
  /** カラムID(状態) */
  private static final String COLUMN_ID_STATUS = "status";

  
  /** viewタグに設定するname属性値(RAIDグループ) */
  private static final String VIEW_NAME_RGNO = "RAIDGroups_RAIDGroupsList.Column.RAIDGroup";

  /** viewタグに設定するname属性値(RAIDレベル) */
  private static final String VIEW_NAME_RAID_LEVEL = "RAIDGroups_RAIDGroupsList.Column.RAIDLevel";
  
  /** viewタグに設定するname属性値(ドライブ種類) */
  private static final String VIEW_NAME_DRIVE_TYPE = "RAIDGroups_RAIDGroupsList.Column.DriveType";
  
  /** viewタグに設定するname属性値(全容量) */
  private static final String VIEW_NAME_TOTAL_CAPA = "RAIDGroups_RAIDGroupsList.Column.Total.Filter";
  
  /** viewタグに設定するname属性値(空き容量) */
  private static final String VIEW_NAME_FREE_CAPA = "RAIDGroups_RAIDGroupsList.Column.Free.Filter";

  /** viewタグに設定するname属性値(RAIDグループ) */
  private static final String VIEW_NAME_RGNO_FILTER = "RAIDGroups_RAIDGroupsList.Column.RAIDGroup.Filter";

  /** viewタグに設定するname属性値(RAIDレベル) */
  private static final String VIEW_NAME_RAID_LEVEL_FILTER = "RAIDGroups_RAIDGroupsList.Column.RAIDLevel.Filter";
  
  /** viewタグに設定するname属性値(ドライブ種類) */
  private static final String VIEW_NAME_DRIVE_TYPE_FILTER = "RAIDGroups_RAIDGroupsList.Column.DriveType.Filter";
  
  /** viewタグに設定するname属性値(拡張優先度) */
  private static final String VIEW_NAME_RGEXP_PRIORITY = "RAIDGroups_RAIDGroupsList.Column.Priority.Filter";

  /** viewタグに設定するname属性値(状態) */
  private static final String VIEW_NAME_STATUS = "RAIDGroups_RAIDGroupsList.Column.Status.Filter";
  // ////////////////////// define /////////////////////////////////
  
  /**
   * カラム数分の<code>FilterDialogBean</code>を持つ<code>List</code>を作成し返します。
   *
   * @return カラム数分の<code>FilterDialogBean</code>を持つ<code>List</code>
   */
  @Override
  protected List createIdAndDisplayNameArray() {
    
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
    
    // One capacity value type is created and shared by the total-capacity and free-capacity
    // entries.
    ValueTypeEnum capacityType = super.createValueTypeEnumCapacity();
  
    // Seven entries, in the order RAID group, RAID level, total capacity, free capacity, drive
    // type, expand priority and status; each id here has a matching branch in isFiltering.
    List ret = new ArrayList();
    
    // RAIDグループ
    ret.add(super.createFilterDialogBean(COLUMN_ID_RGNO, VIEW_NAME_RGNO_FILTER, "2"));
    // RAIDレベル
    ret.add(super.createFilterDialogBean(COLUMN_ID_RAIDLEVEL, VIEW_NAME_RAID_LEVEL_FILTER, "1"));
    // 容量
    ret.add(super.createFilterDialogBean(COLUMN_ID_TOTAL_CAPA, VIEW_NAME_TOTAL_CAPA, "5", capacityType));
    // The two capacity entries, along with priority and status, take view-name constants that
    // already end in ".Filter". The other three use the separate *_FILTER constants.
    ret.add(super.createFilterDialogBean(COLUMN_ID_FREE_CAPA, VIEW_NAME_FREE_CAPA, "5", capacityType));
    // ドライブ種類
    ret.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE, VIEW_NAME_DRIVE_TYPE_FILTER, "1"));
    // 拡張優先度
    ret.add(super.createFilterDialogBean(COLUMN_ID_RGEXP_PRIORITY, VIEW_NAME_RGEXP_PRIORITY, "1"));
    // 状態
    ret.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS, "1"));
    
    // The full list is logged as the return value before it is handed back.
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", ret);

    return ret;
  }
  
  /**
   * Actionのpathを取得します。
   *
   * @return Actionのpath
   */
  @Override
  protected String getActionPath() {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);

    // The path is a fixed constant; the local lets the same value be both logged and returned.
    String actionPath = FILTERING_ACTION;
    
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);

    return actionPath;
  }
  
  /**
   * テーブルに表示するビーン情報と、フィルタ条件が一致するかどうかチェックします。
   * 
   * @param bean ビーン
   * @param columnId カラムID
   * @param condition フィルタ値
   * @param filterType フィルタ条件
   * @return テーブルに表示するかの真偽値
   */
  @Override
  protected boolean isFiltering(AbstractBean bean, String columnId, SearchValue[] condition, String filterType) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", 
        new Object[]{bean, columnId, condition, filterType});

    // The cast assumes every row of this table is a RAIDGroupBean; any other AbstractBean raises
    // ClassCastException before any column is compared.
    RAIDGroupBean data = (RAIDGroupBean) bean;
    boolean ret;
    
    // Each branch passes the condition array and filter type unchanged to the bean's method for
    // that column. For example, "levelCombination" goes to isFilteringMatchRaidLevel,
    // "expandPriority" to isFilteringMatchGrowPriority and "status" to isFilteringMatchGrowState.
    if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RGNO)) { 
      ret = data.isFilteringMatchRGNo(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RAIDLEVEL)) {
      ret = data.isFilteringMatchRaidLevel(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_DRIVE_TYPE)) {
      ret = data.isFilteringMatchDriveType(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_TOTAL_CAPA)) { 
      ret = data.isFilteringMatchTotalCapacity(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_FREE_CAPA)) {
      ret = data.isFilteringMatchFreeCapacity(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RGEXP_PRIORITY)) {
      ret = data.isFilteringMatchGrowPriority(condition, filterType);
    } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_STATUS)) {
      ret = data.isFilteringMatchGrowState(condition, filterType);
    } else {
      // A column id outside the seven constants throws without a message, so the end-of-method log
      // is skipped.
      throw new IllegalArgumentException();
    }
    
    // The boolean is boxed only so it can be passed to the logger as an Object.
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(ret));

    return ret;
  }

}
