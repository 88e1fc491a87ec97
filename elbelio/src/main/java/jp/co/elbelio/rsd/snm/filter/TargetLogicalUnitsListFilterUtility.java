/*
 * Defines the filter for a logical unit table of ViewTargetLuBean rows on top of
 * AbstractFilterUtility. It supplies eight columns with message keys, a dialog action path and a
 * row test. The dialog entries built in createIdAndDisplayNameArray use the COLUMN_ID_ constants
 * that isFiltering compares against, so the two methods stay in step through those constants
 * alone. isFiltering casts the row, picks the bean match method for the column id and returns its
 * answer, and any other id raises IllegalArgumentException.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLuBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class TargetLogicalUnitsListFilterUtility extends AbstractFilterUtility{

    private final String CLASS_NM = this.getClass().getName();
    
    private static final String FILTERING_ACTION = "/showTargetLogicalUnitsListFilterDialog"; 
    
    /**
     * Column ids, protected so subclasses and package classes can refer to them; each value is
     * compared with the id that isFiltering receives.
     */
    protected static final String COLUMN_ID_HLUN = "hLun";
    protected static final String COLUMN_ID_LUN = "lun";
    protected static final String COLUMN_ID_MAP = "mappingGuard";
    protected static final String COLUMN_ID_CAPA = "capacity";
    protected static final String COLUMN_ID_RGN = "rgNo";
    protected static final String COLUMN_ID_RAIDLV = "raidLV";
    protected static final String COLUMN_ID_DRIVE = "type";
    protected static final String COLUMN_ID_STATUS = "status";
    
    /**
     * Message keys for the dialog labels; private, so only this class reads them.
     */
    private static final String VIEW_NAME_HLUN = "TargetLogicalUnitsList.Column.HLun";
    private static final String VIEW_NAME_LUN = "TargetLogicalUnitsList.Column.Lun";
    private static final String VIEW_NAME_MAP = "TargetLogicalUnitsList.Column.MapGuard";
    private static final String VIEW_NAME_CAPA = "TargetLogicalUnitsList.Column.Capa";
    private static final String VIEW_NAME_RGN = "TargetLogicalUnitsList.Column.RG";
    private static final String VIEW_NAME_RAIDLV = "TargetLogicalUnitsList.Column.RGLevel";
    private static final String VIEW_NAME_TYPE = "TargetLogicalUnitsList.Column.Type";
    private static final String VIEW_NAME_STATUS = "TargetLogicalUnitsList.Column.Status";

    public TargetLogicalUnitsListFilterUtility(TableContext tableContext, Locale locale,
            HttpServletRequest request) throws IllegalArgumentException {
        super(tableContext, locale, request);
        
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] {tableContext, locale,
                request}, SNMMgrLogger.DEBUG);
    }

    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
        List list = null;
        // One capacity ValueTypeEnum is built before the list and passed only to the capacity
        // entry.
        ValueTypeEnum capacity = super.createValueTypeEnumCapacity();
        
        // Entries are added in this order: hLun, lun, mappingGuard, capacity, rgNo, raidLV, type,
        // status.
        list = new ArrayList();
        list.add(super.createFilterDialogBean(COLUMN_ID_HLUN, VIEW_NAME_HLUN,
                "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN,
                "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_MAP, VIEW_NAME_MAP,
                "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_CAPA, VIEW_NAME_CAPA,
                "5",capacity));
        list.add(super.createFilterDialogBean(COLUMN_ID_RGN, VIEW_NAME_RGN,
                "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_RAIDLV, VIEW_NAME_RAIDLV,
                "1"));
        // The drive column's id is "type" and its label key is VIEW_NAME_TYPE, while isFiltering
        // sends this id to isFilteringMatchDrive.
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE, VIEW_NAME_TYPE,
                "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS,
                "1"));
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);
        return list;
    }

    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }

    /**
     * Casts the row to ViewTargetLuBean first, so a row of another type fails with
     * ClassCastException before the id is looked at. Each id then calls exactly one bean method,
     * with both search arguments passed through unchanged.
     */
    protected boolean isFiltering(AbstractBean abstractBean, String id, SearchValue[] searchValue_array, String searchValue) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", new Object[] { abstractBean, id, searchValue_array, searchValue });
        
        boolean isFilter = false;
        ViewTargetLuBean viewTestTargetLuBean = (ViewTargetLuBean)abstractBean;
        
        if (AbstractFilterUtility.isEquals(id, COLUMN_ID_HLUN)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchHlun(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_LUN)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchLun(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_MAP)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchMappingGuard(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_CAPA)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchCapacity(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_RGN)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchRgNo(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_RAIDLV)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchRaidLV(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_DRIVE)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchDrive(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_STATUS)) {
            isFilter = viewTestTargetLuBean.isFilteringMatchStatus(searchValue_array, searchValue);
        } else {
            // Reached when id equals none of the eight COLUMN_ID_ constants.
            throw new IllegalArgumentException();
        }
        
        // The result is boxed with new Boolean only for the end log; the primitive value is what
        // gets returned.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFilter));
        return isFilter;
    }

}
