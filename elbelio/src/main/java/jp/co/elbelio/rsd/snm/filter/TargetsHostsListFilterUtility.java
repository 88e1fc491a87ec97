/*
 * Sets up filtering for a host list table of InitiatorBean rows through AbstractFilterUtility:
 * four columns with message keys, the dialog action path and a row test.
 * createIdAndDisplayNameArray and isFiltering both work from the COLUMN_ID_ constants. The first
 * uses them to name dialog entries, and the second uses them to choose which InitiatorBean match
 * method judges a row. An id outside those four makes isFiltering throw IllegalArgumentException.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class TargetsHostsListFilterUtility extends AbstractFilterUtility {

    private final String CLASS_NM = this.getClass().getName();
    
    private static final String FILTERING_ACTION = "/showTargetsHostsListFilterDialog"; 
    
    /**
     * Protected column ids, compared against the id that isFiltering receives; "portName" is the
     * same string the CHAP user table uses for its port column.
     */
    protected static final String COLUMN_ID_NICKNAME = "nickname";
    protected static final String COLUMN_ID_ISCSI = "iscsiName";
    protected static final String COLUMN_ID_PORTNAME = "portName";
    protected static final String COLUMN_ID_STATUS = "status";
    
    private static final String VIEW_NAME_NICKNAME = "TargetsHostsList.Column.Nickname";
    private static final String VIEW_NAME_PORTNAME = "TargetsHostsList.Column.PortName";
    private static final String VIEW_NAME_ISCSI = "TargetsHostsList.Column.iSCSIName";
    /**
     * The status column is labelled by an AssignedToTarget key and is matched in isFiltering by
     * isFilteringMatchAssign.
     */
    private static final String VIEW_NAME_STATUS = "TargetsHostsList.Column.AssignedToTarget";

    public TargetsHostsListFilterUtility(TableContext tableContext, Locale locale,
            HttpServletRequest request) throws IllegalArgumentException {
        super(tableContext, locale, request);
        
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] {tableContext, locale,
                request}, SNMMgrLogger.DEBUG);
    }

    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
        List list = null;
        
        // Entries are added as nickname, status, port, iSCSI name, which differs from the order in
        // which isFiltering tests ids. That order has no effect there, since each id fits exactly
        // one branch.
        list = new ArrayList();
        list.add(super.createFilterDialogBean(COLUMN_ID_NICKNAME, VIEW_NAME_NICKNAME,
                "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS,
                "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_PORTNAME, VIEW_NAME_PORTNAME,
                "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_ISCSI, VIEW_NAME_ISCSI,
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
     * Casts the row to InitiatorBean before checking id, so a row of another type fails with
     * ClassCastException. The chosen bean method receives both search arguments as given.
     */
    protected boolean isFiltering(AbstractBean abstractBean, String id,
            SearchValue[] searchValue_array, String searchValue) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", new Object[] { abstractBean, id, searchValue_array, searchValue });
        
        boolean isFilter = false;
        InitiatorBean initiatorBean = (InitiatorBean)abstractBean;
        
        if (AbstractFilterUtility.isEquals(id, COLUMN_ID_NICKNAME)) {
            isFilter = initiatorBean.isFilteringMatchNickname(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_PORTNAME)) {
            isFilter = initiatorBean.isFilteringMatchPort(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_ISCSI)) {
            isFilter = initiatorBean.isFilteringMatchISCSIName(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, COLUMN_ID_STATUS)) {
            isFilter = initiatorBean.isFilteringMatchAssign(searchValue_array, searchValue);
        } else {
            // Any id other than the four constants ends here, for example "chapUser" from the CHAP
            // user table.
            throw new IllegalArgumentException();
        }
        
        // Boxed with new Boolean only for the end log; the primitive result is returned.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFilter));
        return isFilter;
    }

}
