/*
 * Describes the eight filterable columns of a logical unit table of ViewTargetLogicalUnitBean rows
 * for AbstractFilterUtility and tests rows against the filter. createIdAndDisplayNameArray pairs
 * each COLUMN_ID_ constant with its VIEW_NAME_ message key. isFiltering maps the same constant
 * back to the bean's match method, so the shared id constants are the only link between the two
 * methods. getActionPath gives the path of the dialog action, and an id outside the constant set
 * is rejected with IllegalArgumentException.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class TargetLUListFilterUtility extends AbstractFilterUtility {

    private final String CLASS_NAME = this.getClass().getName();

    /**
     * Column ids: each is both the key of a dialog entry and the value isFiltering compares id
     * against, so changing one constant changes both sides at once.
     */
    private static final String COLUMN_ID_HLUN = "hlun";

    private static final String COLUMN_ID_LUN = "lun";

    private static final String COLUMN_ID_MIG_GUARD = "guard";

    private static final String COLUMN_ID_CAPACITY = "capacity";

    private static final String COLUMN_ID_RAIDGROUP = "raidGroup";

    private static final String COLUMN_ID_RAIDLEVEL = "raidLevel";

    private static final String COLUMN_ID_DRIVETYPE = "driveType";

    private static final String COLUMN_ID_STATUS = "status";

    /**
     * Message keys used as the labels of the dialog entries, one per column id above.
     */
    private static final String VIEW_NAME_HLUN = "TargetLUListFilter.HLUN";

    private static final String VIEW_NAME_LUN = "TargetLUListFilter.LUN";

    private static final String VIEW_NAME_MIG_GUARD = "TargetLUListFilter.MappingGuard";

    private static final String VIEW_NAME_CAPACITY = "TargetLUListFilter.Capacity";

    private static final String VIEW_NAME_RAIDGROUP = "TargetLUListFilter.RaidGroup";

    private static final String VIEW_NAME_RAIDLEVEL = "TargetLUListFilter.RaidLevel";

    private static final String VIEW_NAME_DRIVETYPE = "TargetLUListFilter.DriveType";

    private static final String VIEW_NAME_STATUS = "TargetLUListFilter.Status";

    /**
     * Returned unchanged by getActionPath on every call.
     */
    private static final String FILTERING_ACTION_URL = "/showTargetLUListFilter"; // フィルタ表示

    public TargetLUListFilterUtility(TableContext tableContext, Locale locale,
            HttpServletRequest httpServletRequest) {

        super(tableContext, locale, httpServletRequest);

        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[] {tableContext, locale,
                httpServletRequest}, SNMMgrLogger.DEBUG);
    }

    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getActionPath()", null);

        String url = FILTERING_ACTION_URL;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getActionPath()", url);
        return url;
    }

    /**
     * Adds the eight entries in a fixed order and returns a fresh list on each call. Only the
     * capacity entry carries a ValueTypeEnum, from createValueTypeEnumCapacity; the others use the
     * three-argument createFilterDialogBean.
     */
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "createIdAndDisplayNameArray()",
                null);

        List idAndDisplayNameBeans = new ArrayList();

        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_HLUN, VIEW_NAME_HLUN,
                "2"));
        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN,
                "2"));
        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_MIG_GUARD, VIEW_NAME_MIG_GUARD,
                "1"));
        // 容量
        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_CAPACITY, VIEW_NAME_CAPACITY,
                "5", createValueTypeEnumCapacity()));

        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_RAIDGROUP, VIEW_NAME_RAIDGROUP,
                "2"));
        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_RAIDLEVEL, VIEW_NAME_RAIDLEVEL,
                "1"));
        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_DRIVETYPE, VIEW_NAME_DRIVETYPE,
                "1"));
        idAndDisplayNameBeans.add(createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS,
                "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "createIdAndDisplayNameArray()",
                idAndDisplayNameBeans);
        return idAndDisplayNameBeans;
    }

    /**
     * The last parameter, named status, is the search value for every column, not only the status
     * column; it goes to whichever bean method matches id. The row is cast to
     * ViewTargetLogicalUnitBean before any id check, so a wrong row type fails with
     * ClassCastException even when the id is unknown.
     */
    protected boolean isFiltering(AbstractBean abstractBean, String id,
            SearchValue[] searchValueArray, String status) {
        ViewTargetLogicalUnitBean viewTargetLUBean = (ViewTargetLogicalUnitBean) abstractBean;

        boolean result = false;

        if (isEquals(id, COLUMN_ID_HLUN)) {
            result = viewTargetLUBean.isFilteringMatchHlun(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_LUN)) {
            result = viewTargetLUBean.isFilteringMatchLun(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_MIG_GUARD)) {
            result = viewTargetLUBean.isFilteringMatchMippingGuard(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_CAPACITY)) {
            result = viewTargetLUBean.isFilteringMatchCapacity(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_RAIDGROUP)) {
            result = viewTargetLUBean.isFilteringMatchRaidGroup(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_RAIDLEVEL)) {
            result = viewTargetLUBean.isFilteringMatchRaidLevel(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_DRIVETYPE)) {
            result = viewTargetLUBean.isFilteringMatchDriveType(searchValueArray, status);
        } else if (isEquals(id, COLUMN_ID_STATUS)) {
            result = viewTargetLUBean.isFilteringMatchStatus(searchValueArray, status);
        } else {
            // Any id outside the eight constants lands here, for example "rgNumber" from the raid
            // group table.
            throw new IllegalArgumentException();
        }

        return result;
    }

}
