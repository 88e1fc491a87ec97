/*
 * Specialises LogicalUnitsFilterUtility for the logical-unit list shown under a RAID group. It
 * replaces only the dialog column definitions and the action path. isFiltering is not overridden
 * here, so the per-column match test comes from the parent class, and that test has to recognise
 * the literal column ids used below. The constructor passes its arguments to the parent and then
 * logs them at debug level.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * RAIDグループ配下論理ユニットの論理ユニットリスト テーブルのフィルタリング処理を管理します。
 */
public class RAIDGroupLogicalUnitsFilterUtility extends
    LogicalUnitsFilterUtility {

  /**
   * Runtime class name used as the logger key for the debug logs written in this class.
   */
  private final String CLASS_NM = this.getClass().getName();

  // ////////////////////// define /////////////////////////////////

  /** Action */
  private static final String FILTERING_ACTION = "/showRAIDGroupLogicalUnitsListFilterDialog";

  /** viewタグに設定するname属性値(LU番号) */
  protected static final String VIEW_NAME_LUN_FILTER = "RAIDGroupsLogicalUnitsList.column.LUN.Filter";

  /** viewタグに設定するname属性値(容量) */
  protected static final String VIEW_NAME_CAPACITY_FILTER = "RAIDGroupsLogicalUnitsList.column.Capacity.Filter";

  /** viewタグに設定するname属性値(RAIDグループ) */
  protected static final String VIEW_NAME_RAID_GROUPT_FILTER = "RAIDGroupsLogicalUnitsList.column.RAIDGroup.Filter";

  /** viewタグに設定するname属性値(RAIDレベル) */
  protected static final String VIEW_NAME_RAID_LEVEL_FILTER = "RAIDGroupsLogicalUnitsList.column.RAIDLevel.Filter";

  /** viewタグに設定するname属性値(ストライプサイズ) */
  protected static final String VIEW_NAME_STRIPE_SIZE_FILTER = "RAIDGroupsLogicalUnitsList.column.StripeSize.Filter";

  /** viewタグに設定するname属性値(キャッシュパーティション) */
  protected static final String VIEW_NAME_CACHE_PARTITION_FILTER = "RAIDGroupsLogicalUnitsList.column.CachePartition.Filter";

  /** viewタグに設定するname属性値(ペアキャッシュ) */
  protected static final String VIEW_NAME_PAIRCACHE_PARTITION_FILTER = "RAIDGroupsLogicalUnitsList.column.PairCache.Filter";

  /** viewタグに設定するname属性値(ドライブ種類) */
  protected static final String VIEW_NAME_DRIVE_TYPE_FILTER = "RAIDGroupsLogicalUnitsList.column.DriveType.Filter";

  /** viewタグに設定するname属性値(状態) */
  protected static final String VIEW_NAME_STATUS_FILTER = "RAIDGroupsLogicalUnitsList.column.Status.Filter";

  /**
   * カラム数分の<code>FilterDialogBean</code>を持つ<code>List</code>を作成し返します。
   *
   * @return カラム数分の<code>FilterDialogBean</code>を持つ<code>List</code>
   */
  @Override
  protected List createIdAndDisplayNameArray() {

    loggingMethodStart("createIdAndDisplayNameArray()", null);

    // Capacity uses the value type from the base class. Stripe size gets its own type from
    // createValueTypeEnumStripeSize, which is called without super, so an override in a further
    // subclass would be the one used.
    ValueTypeEnum capacityType = super.createValueTypeEnumCapacity();
    ValueTypeEnum stripeSizeType = createValueTypeEnumStripeSize();

    // Six entries are built. Their column ids are string literals rather than constants, so
    // renaming a column means editing the literal here and the matching test in the inherited
    // isFiltering. Each third argument is passed through unchanged.
    List ret = new ArrayList();

    // LU番号
    ret.add(super.createFilterDialogBean("luNo", VIEW_NAME_LUN_FILTER, "2"));
    // 容量
    ret.add(super.createFilterDialogBean("capacity", VIEW_NAME_CAPACITY_FILTER, "5", capacityType));
    // ストライプサイズ
    ret.add(super.createFilterDialogBean("stripeSize", VIEW_NAME_STRIPE_SIZE_FILTER, "3", stripeSizeType));
    // キャッシュパーティション
    ret.add(super.createFilterDialogBean("cachePartition", VIEW_NAME_CACHE_PARTITION_FILTER, "2"));
    // ペアキャッシュ
    ret.add(super.createFilterDialogBean("pairCache", VIEW_NAME_PAIRCACHE_PARTITION_FILTER, "1"));
    // 状態
    ret.add(super.createFilterDialogBean("status", VIEW_NAME_STATUS_FILTER, "1"));

    // The list is logged as the return value before being returned.
    loggingMethodEnd("createIdAndDisplayNameArray()", ret);

    return ret;
  }

  /**
   * コンストラクタ
   *
   * @param context テーブルコンテキスト
   * @param locale ロケール
   */
  public RAIDGroupLogicalUnitsFilterUtility(TableContext context, Locale locale,
      HttpServletRequest request) throws IllegalArgumentException {
    // The arguments go to LogicalUnitsFilterUtility unchanged; the declared
    // IllegalArgumentException lets a rejection there propagate before the log below is written.
    super(context, locale, request);
    
    // Logged at DEBUG level only after the parent constructor has returned.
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
    
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
    
    // The path is a fixed constant; the local exists only so the same value can be logged and then
    // returned.
    String ret = FILTERING_ACTION;
    
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", ret);
    
    return ret;
  }
}
