/*
 * Configures the filter dialog of the logical-unit list with nine filterable columns. Two of them
 * carry a value-type enumeration: capacity, built by the base class, and stripe size, built here
 * from three localised choices. createIdAndDisplayNameArray first builds those enumerations, then
 * lists each column ID with its filter-dialog label key and a type code. isFiltering dispatches a
 * column ID to the matching LogicalUnitBean match method. Stripe-size labels are resolved through
 * SNMMessageUtil with the base class's locale. Debug start and end logging goes through two
 * protected helpers that tag entries with the runtime class name.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.FilteringTools;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * <p>LUリスト用フィルタユーティリティクラス</p>
 */
public class LogicalUnitsFilterUtility extends
        AbstractFilterUtility {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** フィルタリングアクション */
    private static final String FILTERING_ACTION = "/showLogicalUnitsListFilter";

    /** LUN列ID */
    protected static final String COLUMN_ID_LUN = "luNo";

    /** 容量列ID */
    protected static final String COLUMN_ID_CAPACITY = "capacity";

    /** RAIDグループ列ID */
    protected static final String COLUMN_ID_RAID_GROUPT = "rgNo";

    /** RAIDレベル列ID */
    protected static final String COLUMN_ID_RAID_LEVEL = "raidLevelCombination";

    /** ストライプサイズ列ID */
    protected static final String COLUMN_ID_STRIPE_SIZE = "stripeSize";

    /** キャッシュパーティション列ID */
    protected static final String COLUMN_ID_CACHE_PARTITION = "cachePartition";

    /** ペアキャッシュ列ID */
    protected static final String COLUMN_ID_PAIRCACHE_PARTITION = "pairCache";

    /** ドライブ種別列ID */
    protected static final String COLUMN_ID_DRIVE_TYPE = "driveType";

    /** ステータス列ID */
    protected static final String COLUMN_ID_STATUS = "status";

    /** LUN列viewName */
    protected static final String VIEW_NAME_LUN = "RAIDGroupsLogicalUnitsList.column.LUN";

    /** 容量列viewName */
    protected static final String VIEW_NAME_CAPACITY = "RAIDGroupsLogicalUnitsList.column.Capacity";

    /** RAIDグループ列viewName */
    protected static final String VIEW_NAME_RAID_GROUPT = "RAIDGroupsLogicalUnitsList.column.RAIDGroup";

    /** RAIDレベル列viewName */
    protected static final String VIEW_NAME_RAID_LEVEL = "RAIDGroupsLogicalUnitsList.column.RAIDLevel";

    /** ストライプサイズ列viewName */
    protected static final String VIEW_NAME_STRIPE_SIZE = "RAIDGroupsLogicalUnitsList.column.StripeSize";

    /** キャッシュパーティション列viewName */
    protected static final String VIEW_NAME_CACHE_PARTITION = "RAIDGroupsLogicalUnitsList.column.CachePartition";

    /** ペアキャッシュ列viewName */
    protected static final String VIEW_NAME_PAIRCACHE_PARTITION = "RAIDGroupsLogicalUnitsList.column.PairCache";

    /** ドライブ種別列viewName */
    protected static final String VIEW_NAME_DRIVE_TYPE = "RAIDGroupsLogicalUnitsList.column.DriveType";

    /** ステータス列viewName */
    protected static final String VIEW_NAME_STATUS = "RAIDGroupsLogicalUnitsList.column.Status";

    /** ストライプサイズ64のキー */
    private static final String STRIPE_SIZE_ID_64KB = "64";

    /** ストライプサイズ256のキー */
    private static final String STRIPE_SIZE_ID_256KB = "256";

    /** ストライプサイズ512のキー */
    private static final String STRIPE_SIZE_ID_512KB = "512";

    /** 64KBの表示名取得のキー */
    private static final String VIEW_NAME_64KB =
            "LogicalUnitsLogicalUnitsList.StripeSize.64KB";

    /** 256KBの表示名取得のキー */
    private static final String VIEW_NAME_256KB =
            "LogicalUnitsLogicalUnitsList.StripeSize.256KB";

    /** 512KBの表示名取得のキー */
    private static final String VIEW_NAME_512KB =
            "LogicalUnitsLogicalUnitsList.StripeSize.512KB";

    /** LUNフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_LUN_FILTER = "RAIDGroupsLogicalUnitsList.column.LUN.Filter";

    /** 容量フィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_CAPACITY_FILTER = "RAIDGroupsLogicalUnitsList.column.Capacity.Filter";

    /** RAIDグループフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_RAID_GROUPT_FILTER = "RAIDGroupsLogicalUnitsList.column.RAIDGroup.Filter";

    /** RAIDレベルフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_RAID_LEVEL_FILTER = "RAIDGroupsLogicalUnitsList.column.RAIDLevel.Filter";

    /** ストライプサイズフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_STRIPE_SIZE_FILTER = "RAIDGroupsLogicalUnitsList.column.StripeSize.Filter";

    /** キャッシュパーティションフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_CACHE_PARTITION_FILTER = "RAIDGroupsLogicalUnitsList.column.CachePartition.Filter";

    /** ペアキャッシュフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_PAIRCACHE_PARTITION_FILTER = "RAIDGroupsLogicalUnitsList.column.PairCache.Filter";

    /** ドライブ種別フィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_DRIVE_TYPE_FILTER = "RAIDGroupsLogicalUnitsList.column.DriveType.Filter";

    /** ステータスフィルタダイアログ表示名取得のキー */
    protected static final String VIEW_NAME_STATUS_FILTER = "RAIDGroupsLogicalUnitsList.column.Status.Filter";

    /**
     * コンストラクタ
     * @param context TableContext
     * @param loc Locale
     * @param sreq HttpServletRequest
     * @throws IllegalArgumentException
     */
    public LogicalUnitsFilterUtility(final TableContext context,
            final Locale loc, final HttpServletRequest sreq)
            throws IllegalArgumentException {
        super(context, loc, sreq);

        Object[] params = new Object[] {context, loc, sreq};
        // CLASS_NM is resolved from getClass(), so the creation log reports the concrete runtime
        // class.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /**
     * <p>アクションパスを返す。</p>
     * @return アクションパス
     */
    @Override
    protected String getActionPath() {
        // Returns the constant directly, without the start and end logging the other overrides in
        // this class write.
        return FILTERING_ACTION;
    }

    /**
     * <p>LUN,容量,RAIDグループ,RAIDレベル,ストライプサイズ,キャッシュパーティション,ペアキャッシュ,ドライブ種別,ステータスのIDと表示名の配列を返す。</p>
     * @return 各列のIDと表示名の配列
     */
    @Override
    protected List createIdAndDisplayNameArray() {

        // Each entry below takes its label from the ".Filter" variant of the column key, for
        // example RAIDGroupsLogicalUnitsList.column.LUN.Filter, not from the plain column key.
        String methodName = "createIdAndDisplayNameArray()";
        loggingMethodStart(methodName, null);

        // Both enumerations are built before the list so they can be passed to the capacity and
        // stripe-size entries. The stripe-size builder logs its own start and end, nested inside
        // this method's log. The type codes passed below are "2" for LUN, RAID group and cache
        // partition, "5" for capacity, "3" for stripe size and "1" for the rest. Only the capacity
        // and stripe-size entries use the overload that also takes a ValueTypeEnum.
        ValueTypeEnum vtypeCapacity = super.createValueTypeEnumCapacity();
        ValueTypeEnum vtypeStripeSize = createValueTypeEnumStripeSize();

        // 戻り値オブジェクト作成
        List list = new ArrayList();

        // LUN
        list.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN_FILTER,
                "2"));

        // 容量
        list.add(super.createFilterDialogBean(COLUMN_ID_CAPACITY,
                VIEW_NAME_CAPACITY_FILTER, "5", vtypeCapacity));

        // RAIDグループ
        list.add(super.createFilterDialogBean(COLUMN_ID_RAID_GROUPT,
                VIEW_NAME_RAID_GROUPT_FILTER, "2"));

        // RAIDレベル
        list.add(super.createFilterDialogBean(COLUMN_ID_RAID_LEVEL,
                VIEW_NAME_RAID_LEVEL_FILTER, "1"));

        // ストライプサイズ
        list.add(super.createFilterDialogBean(COLUMN_ID_STRIPE_SIZE,
                VIEW_NAME_STRIPE_SIZE_FILTER, "3",
                vtypeStripeSize));

        // キャッシュパーティション
        list.add(super.createFilterDialogBean(COLUMN_ID_CACHE_PARTITION,
                VIEW_NAME_CACHE_PARTITION_FILTER, "2"));

        // ペアキャッシュ
        list.add(super.createFilterDialogBean(COLUMN_ID_PAIRCACHE_PARTITION,
                VIEW_NAME_PAIRCACHE_PARTITION_FILTER,
                "1"));

        // ドライブ種別
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE,
                VIEW_NAME_DRIVE_TYPE_FILTER, "1"));

        // ステータス
        list.add(super.createFilterDialogBean(COLUMN_ID_STATUS,
                VIEW_NAME_STATUS_FILTER, "1"));

        // The list's nine entries stay in the order added, LUN first and status last.
        loggingMethodEnd(methodName, list);

        return list;
    }

    /**
     * <p>引数のbeanをフィルタリングするか否か</p>
     *
     * @param obj <code>AbstractBean</code>
     * @param columnId <code>String</code>
     * @param searchValues <code>SearchValue[]</code>
     * @param conditions <code>String</code>
     * @return フィルタリングするか否か
     */
    @Override
    protected boolean isFiltering(final AbstractBean obj, final String columnId,
            final SearchValue[] searchValues, final String conditions) {

        // メソッド開始ログ出力
        String methodName = "isFiltering()";
        // The argument array exists only for the start log. searchValues and conditions are passed
        // unchanged to whichever bean match method the column ID selects.
        Object[] params = new Object[] {obj, columnId,
                    searchValues, conditions};
        // After this log the row is cast to LogicalUnitBean. A row of another AbstractBean subtype
        // therefore logs its arguments and then fails with ClassCastException. The column ID is
        // then compared against the nine constants in turn; for example, "rgNo" reaches
        // isFilteringMatchRaidGroup.
        loggingMethodStart(methodName, params);

        // LU情報オブジェクト生成
        final LogicalUnitBean bean = (LogicalUnitBean)obj;

        // フィルタリングするか否か
        boolean isFiltering;

        // フィルタ開始
        if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_LUN)) {
             //LUN
            isFiltering = bean.isFilteringMatchLUN(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_CAPACITY)) {
             //容量
            isFiltering = bean.isFilteringMatchCapacity(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RAID_GROUPT)) {
             //RAIDグループ
            isFiltering = bean.isFilteringMatchRaidGroup(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_RAID_LEVEL)) {
             //RAIDレベル
            isFiltering = bean.isFilteringMatchRaidLevel(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_STRIPE_SIZE)) {
             //ストライプサイズ
            isFiltering = bean.isFilteringMatchStripeSize(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_CACHE_PARTITION)) {
             //キャッシュパーティション
            isFiltering = bean.isFilteringMatchCachePartition(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_PAIRCACHE_PARTITION)) {
             //ペアキャッシュ
            isFiltering = bean.isFilteringMatchPairCachePartition(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_DRIVE_TYPE)) {
             //ドライブ種別
            isFiltering = bean.isFilteringMatchDriveType(searchValues, conditions);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_STATUS)) {
             //ステータス
            isFiltering = bean.isFilteringMatchStatus(searchValues, conditions);
        } else {

            // Reached when columnId matches none of the nine column constants, such as a view-name
            // key passed by mistake. The end log below is then skipped.
            throw new IllegalArgumentException();
        }

        // The result is boxed because loggingMethodEnd takes an Object return value.
        loggingMethodEnd(methodName, new Boolean(isFiltering));

        // 戻り値返却
        return isFiltering;
    }

    /**
     * <p>一覧画面における列「ストライプサイズ」用のValueTypeEnumを生成する。</p>
     * @return ストライプサイズ用のValueTypeEnum
     */
    protected ValueTypeEnum createValueTypeEnumStripeSize() {

        String methodName = "createValueTypeEnumStripeSize()";
        loggingMethodStart(methodName, null);

        // Each entry pairs a stripe-size ID ("64", "256" or "512") with its label looked up
        // through getProperty. The list order is the order handed to createValueTypeEnum.
        List list = new ArrayList();

        list.add(FilteringTools.createIdAndDisplayName(
                STRIPE_SIZE_ID_64KB, getProperty(VIEW_NAME_64KB)));
        list.add(FilteringTools.createIdAndDisplayName(
                STRIPE_SIZE_ID_256KB, getProperty(VIEW_NAME_256KB)));
        list.add(FilteringTools.createIdAndDisplayName(
                STRIPE_SIZE_ID_512KB, getProperty(VIEW_NAME_512KB)));

        // The base class turns the ID/label pairs into the ValueTypeEnum that
        // createIdAndDisplayNameArray attaches to the stripe-size column.
        ValueTypeEnum vte = super.createValueTypeEnum(list);

        loggingMethodEnd(methodName, vte);
        return vte;
    }

    /**
     * <p>メッセージプロパティを取得する。</p>
     * @param key プロパティキー
     * @return メッセージプロパティ
     */
    private String getProperty(String key) {
        // Labels are looked up with the locale returned by the base class's getLocale(), so the
        // same key can give different text per instance.
        return SNMMessageUtil.getLabel(key, super.getLocale());
    }

    /**
     * <p>メソッド開始ログ出力</p>
     * @param methodName メソッド名
     * @param args メソッド引数
     */
    protected void loggingMethodStart(String methodName, Object[] args) {
        // Uses CLASS_NM, which holds the runtime class name, so a subclass calling this inherited
        // helper logs under its own name. Being protected, a subclass may also override it to
        // change how starts are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, args);
    }

    /**
     * <p>メソッド終了ログ出力</p>
     * @param methodName メソッド名
     * @param ret メソッド戻り値
     */
    protected void loggingMethodEnd(String methodName, Object ret) {
        // Records the method's return value at debug level. Callers box primitives, such as the
        // filtering result, before passing them here.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, ret);
    }
}
