/*
 * Configures the filter dialog of the host-group WWN list. It supplies four filterable columns
 * with their message keys, the action path the dialog uses, and a per-row test for each column.
 * The overrides plug into AbstractFilterUtility, which is built from the table context, locale and
 * request. createIdAndDisplayNameArray fixes which column IDs the dialog offers. isFiltering must
 * recognise exactly those IDs and hand each one to the matching WWNBean match method. A column ID
 * added to the dialog list but not to isFiltering makes isFiltering throw IllegalArgumentException
 * when that column is filtered.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * HG-WWNリスト用フィルタユーティリティクラスです。
 */
public class HostGroupsWWNsListFilterUtility extends
        AbstractFilterUtility {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** フィルタリングアクション */
    private static final String FILTERING_ACTION =
            "/showHostGroupsWWNsListFilterDialog";

    /** WWN列ID */
    protected static final String COLUMN_ID_WNAME = "wname";
    
    /** PORT NAME列ID */
    protected static final String COLUMN_ID_PORTNAME = "portName";

    /** PORT列ID */
    protected static final String COLUMN_ID_PORTNONAME = "portNoName";

    /** STATUS列ID */
    protected static final String COLUMN_ID_STATUS = "status";

    /** WWN列viewName */
    private static final String VIEW_NAME_WNAME =
            "HostGroupsWWNsList.Column.Nickname";

    /** PORT NAME列viewName */
    private static final String VIEW_NAME_PORTNAME =
            "HostGroupsWWNsList.Column.PortName";

    /** PORT列viewName */
    private static final String VIEW_NAME_PORTNONAME =
            "HostGroupsWWNsList.Column.Port";

    /** ASSIGNED TO HOST GROUP列viewName */
    private static final String VIEW_NAME_STATUS =
            "HostGroupsWWNsList.Column.AssignedToHostGroup";

    /**
     * コンストラクタ
     * @param context <code>TableContext</code>
     * @param loc <code>Locale</code>
     * @param sreq <code>HttpServletRequest</code>
     */
    public HostGroupsWWNsListFilterUtility(TableContext context, Locale loc,
            HttpServletRequest sreq) throws IllegalArgumentException {

        super(context, loc, sreq);

        Object[] params = new Object[] {context, loc, sreq};
        // CLASS_NM is taken from getClass(), so an instance of a subclass logs under the
        // subclass's name, not this class's.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /**
     * <p>WWN,PORT NAME,PORT,ASSIGNED TO HOST GROUP列のIDと表示名の配列を返す。</p>
     * @return WWN列,PORT NAME列,PORT列,ASSIGNED TO HOST GROUP列のIDと表示名の配列
     */
    @Override
    protected List createIdAndDisplayNameArray() {

        String methodName = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, null);

        // A raw List gets one filter-dialog bean per column, in the order WWN, port name, port,
        // assignment status. All four columns pass the same type code "1".
        List list = new ArrayList();

        // WWN
        list.add(super.createFilterDialogBean(COLUMN_ID_WNAME, VIEW_NAME_WNAME,
                "1"));
        
        // PORT NAME
        list.add(super.createFilterDialogBean(COLUMN_ID_PORTNAME, VIEW_NAME_PORTNAME,
                "1"));

        // PORT
        list.add(super.createFilterDialogBean(COLUMN_ID_PORTNONAME,
                VIEW_NAME_PORTNONAME, "1"));

        // ASSIGNED TO HOST GROUP
        list.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS,
                "1"));

        // The finished list is logged as the return value before it is handed back.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, list);
        return list;
    }

    /**
     * <p>アクションパスを返す。</p>
     * @return アクションパス
     */
    @Override
    protected String getActionPath() {

        String methodName = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, null);

        // The path is a constant, so every call returns the same string. The local variable exists
        // so the end log records exactly what is returned.
        String ret = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, ret);
        return ret;
    }

    /**
     * <p>引数のbeanをフィルタリングするか否か</p>
     * @param obj <code>AbstractBean</code>
     * @param columnId <code>String</code>
     * @param values <code>SearchValue[]</code>
     * @param typeId <code>String</code>
     * @return フィルタリングするか否か
     */
    @Override
    protected boolean isFiltering(final AbstractBean obj,
            final String columnId, final SearchValue[] values,
            final String typeId) {

        String methodName = "isFiltering()";
        Object[] params = new Object[] {obj, columnId, values, typeId};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, params);

        // The cast assumes every row passed in is a WWNBean. Any other AbstractBean subtype fails
        // here with ClassCastException before any column is checked.
        final WWNBean bean = (WWNBean)obj;

        boolean isFiltering; // フィルタリングするか否か

        // Column IDs are compared through the base class's isEquals against the same constants
        // used to build the dialog list. For example, columnId "portName" goes to
        // isFilteringMatchPortName with values and typeId passed unchanged.
        if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_WNAME)) {
            //WWN
            isFiltering = bean.isFilteringMatchWname(values, typeId);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_PORTNAME)) {
            //PORT NAME
            isFiltering = bean.isFilteringMatchPortName(values, typeId);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_PORTNONAME)) {
            //PORT
            isFiltering = bean.isFilteringMatchPortNoName(values, typeId);
        } else if (AbstractFilterUtility.isEquals(columnId, COLUMN_ID_STATUS)) {
            //ASSIGNED TO HOST GROUP
            isFiltering = bean.isFilteringMatchStatus(values, typeId);
        } else {
            // A column ID matching none of the four constants ends here with an exception that has
            // no message. The end log below is then skipped.
            throw new IllegalArgumentException();
        }

        // The primitive result is boxed because the logger takes its return value as an Object.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName,
                new Boolean(isFiltering));
        return isFiltering;
    }

}
