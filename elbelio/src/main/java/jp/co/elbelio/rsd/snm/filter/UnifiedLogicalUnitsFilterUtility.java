/*
 * Filter settings for the unified logical unit list: six columns covering LUN, capacity, type,
 * RAID group, RAID level and status, matched against LogicalUnitBean rows. The column ID and
 * display-name constants are protected, and UnifiedLUSubLUsFilterUtility reuses them while
 * overriding all three methods with its own column set. createIdAndDisplayNameArray defines which
 * columns are offered and getActionPath names the dialog action. isFiltering routes a column ID to
 * the matching bean method.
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
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

//リストのフィルタ条件設定用クラス
public class UnifiedLogicalUnitsFilterUtility extends AbstractFilterUtility {

    /**
     * Resolves to the runtime class, so a subclass instance logs under the subclass name here as
     * well.
     */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Returned only by this class's getActionPath; the sub-LU subclass returns its own path.
     */
    private static final String FILTERING_ACTION =
            "/showLUNExpansionListFilter";

    /**
     * Column IDs shared with the subclass; changing one changes what both classes list and accept
     * in isFiltering.
     */
    protected static final String COLUMN_ID_LUN = "LUN";
    protected static final String COLUMN_ID_CAPACITY = "Capacity";
    protected static final String COLUMN_ID_TYPE = "Type";
    protected static final String COLUMN_ID_RGNUMBER = "RgNumber";
    protected static final String COLUMN_ID_RAID_LEVEL = "RaidLevel";
    protected static final String COLUMN_ID_STATUS = "Status";

    /**
     * Display names paired with the IDs above by suffix; the subclass reuses these too.
     */
    protected static final String VIEW_NAME_LUN = "LUNExpansion.LUsList.Column.LUN";
    protected static final String VIEW_NAME_CAPACITY = "LUNExpansion.LUsList.Column.Capacity";
    protected static final String VIEW_NAME_TYPE = "LUNExpansion.LUsList.Column.Type";
    protected static final String VIEW_NAME_RGNUMBER = "LUNExpansion.LUsList.Column.RgNumber";
    protected static final String VIEW_NAME_RAID_LEVEL = "LUNExpansion.LUsList.Column.RaidLevel";
    protected static final String VIEW_NAME_STATUS = "LUNExpansion.LUsList.Column.Status";

    /**********************
     *
     * コンストラクタ
     *
     **********************/
    public UnifiedLogicalUnitsFilterUtility(TableContext cnt, Locale locale, HttpServletRequest request) {
        // Creation is logged after the base constructor succeeds; for a subclass instance, the
        // subclass constructor writes a second creation log afterwards.
        super(cnt,locale,request);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{cnt,locale,request}, SNMMgrLogger.DEBUG);
    }

    /**********************
     *
     * IDと表示名の組み合わせ配列を構築します。
     *
     **********************/
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
        // The capacity value type is built once per call and passed only with the capacity entry.
        ValueTypeEnum capacityValue = super.createValueTypeEnumCapacity();
        List returnList = new ArrayList();

        
        // Six entries in list order: LUN and RAID group pass code "2", capacity passes "5" plus
        // the value type, and RAID level, type and status pass "1"; each code goes to the base
        // factory unchanged.
        returnList.add(super.createFilterDialogBean(COLUMN_ID_LUN,VIEW_NAME_LUN ,"2"));
        returnList.add(super.createFilterDialogBean(COLUMN_ID_CAPACITY, VIEW_NAME_CAPACITY, "5",capacityValue));
        returnList.add(super.createFilterDialogBean(COLUMN_ID_RGNUMBER, VIEW_NAME_RGNUMBER,"2"));
        returnList.add(super.createFilterDialogBean(COLUMN_ID_RAID_LEVEL, VIEW_NAME_RAID_LEVEL,"1"));
        returnList.add(super.createFilterDialogBean(COLUMN_ID_TYPE, VIEW_NAME_TYPE,"1"));
        returnList.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS,"1"));
        

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", returnList);
        return returnList;
    }

    /******************************
     *
     * 実装したサブクラス名に従ったアクションへのパスを返します。
     *
     ******************************/
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        String ret = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", ret);
        return ret;
    }

    /**********************
     *
     * フィルタ条件に一致するかどうかを判定します。
     *
     **********************/
    protected boolean isFiltering(AbstractBean bean,String columnName,SearchValue[] value,String pattern) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()",
                new Object[]{bean,columnName,value,pattern});
        // Throws ClassCastException if the row bean is not a LogicalUnitBean.
        LogicalUnitBean target = (LogicalUnitBean)bean;
        boolean isFiltering = true;
        // The branch order differs from the entry list, but each ID string is distinct, so order
        // does not change the result; the Type column is tested with the bean's drive-type match.
        if (isEquals(columnName, COLUMN_ID_LUN)) {
      isFiltering  = target.isFilteringMatchLUN(value,pattern);
        } else if (isEquals(columnName, COLUMN_ID_CAPACITY)) {
      isFiltering  = target.isFilteringMatchCapacity(value,pattern);
        } else if (isEquals(columnName, COLUMN_ID_TYPE)) {
      isFiltering  = target.isFilteringMatchDriveType(value,pattern);
        } else if (isEquals(columnName, COLUMN_ID_STATUS)) {
      isFiltering  = target.isFilteringMatchStatus(value,pattern);
        } else if (isEquals(columnName, COLUMN_ID_RGNUMBER)) {
      isFiltering  = target.isFilteringMatchRaidGroup(value,pattern);
        } else if (isEquals(columnName, COLUMN_ID_RAID_LEVEL)) {
      isFiltering  = target.isFilteringMatchRaidLevel(value,pattern);
        } else {
            // Any other column ID, including the subclass's sequence ID, throws
            // IllegalArgumentException here before the end log.
            throw new IllegalArgumentException();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFiltering));
        return isFiltering;
    }
}
