/*
 * Filter settings for the virtual volume list with two columns, LUN and total capacity, matched
 * against ViewVVolInfoBean rows. createIdAndDisplayNameArray offers the two entries, and
 * isFiltering routes a column ID to the bean's LUN or capacity match. getActionPath names the
 * dialog action. Logging goes through the loggingMethodStart and loggingMethodEnd helpers, which
 * pass the runtime class name to the logger.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewVVolInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class VVolFilterUtility extends AbstractFilterUtility {

    private final String CLASS_NM = this.getClass().getName();
    private static final String FILTERING_ACTION = "/showVVolListFilterDialog";
    /**
     * Column IDs are protected and must appear both in the entry list and in isFiltering, or
     * filtering on them throws.
     */
    protected static final String COLUMN_ID_LUN =       "vvolLUN";
    protected static final String COLUMN_ID_CAPACITY =  "allCapacity";
    protected static final String VIEW_NAME_LUN =       "LogicalUnits.LogicalUnitsList.Column.LUN";
    protected static final String VIEW_NAME_CAPACITY =  "LogicalUnits.LogicalUnitsList.Column.allCapacity";
    /**
     * Creation is logged with the three arguments once the base constructor has returned.
     */
    public VVolFilterUtility(TableContext cnt, Locale locale, HttpServletRequest request)
            throws IllegalArgumentException {
        super(cnt, locale, request);
        Object[] objArray = {cnt,locale,request};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM,objArray, SNMMgrLogger.DEBUG);
    }
    @Override
    protected String getActionPath() {
        // Unlike the other methods here, returns the path without start or end logs.
        return FILTERING_ACTION;
    }
    @Override
    protected List createIdAndDisplayNameArray() {
        String methodNm = "createIdAndDisplayNameArray()";
        loggingMethodStart(methodNm,null);

        // Only the capacity entry takes the extra value type from the inherited factory; LUN
        // passes code "2" and capacity passes "5".
        ValueTypeEnum capacity = super.createValueTypeEnumCapacity();
        
        List returnList = new ArrayList();
        returnList.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN, "2"));
        returnList.add(super.createFilterDialogBean(COLUMN_ID_CAPACITY, VIEW_NAME_CAPACITY, "5",capacity));

        loggingMethodEnd(methodNm, returnList);
        return returnList;
    }

    @Override
    protected boolean isFiltering(AbstractBean bean, String columnName,
            SearchValue[] value, String pattern) {
        String methodName = "isFiltering()";
        // The start is logged directly through the logger while the end goes through
        // loggingMethodEnd; both use CLASS_NM, so the log output is the same either way.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName,
                new Object[]{bean,columnName,value,pattern});

        // Throws ClassCastException for any row bean that is not a ViewVVolInfoBean.
        ViewVVolInfoBean viewLogicalUnitsBean = (ViewVVolInfoBean)bean;
        boolean returnBool = true;
        if (isEquals(columnName, COLUMN_ID_LUN)) {
            returnBool = viewLogicalUnitsBean.isFilteringMatchLUN(value,pattern);
        } else if (isEquals(columnName, COLUMN_ID_CAPACITY)) {
            returnBool = viewLogicalUnitsBean.isFilteringMatchCapacity(value,pattern);
        } else {
            // Any ID other than the two constants throws, and the end log is skipped.
            throw new IllegalArgumentException();
        }
        loggingMethodEnd(methodName, new Boolean(returnBool));
        return returnBool;
    }
    /**
     * Thin wrappers that fix the class-name argument, so callers pass only the method name and the
     * values to log.
     */
    protected void loggingMethodStart(String methodNm, Object[] objArray){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, objArray);
    }
    protected void loggingMethodEnd(String methodNm, Object object){
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, object);
    }
}
