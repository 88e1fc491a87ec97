/*
 * Supplies the filter dialog for a list whose rows are LogicalUnitBean objects.
 * createIdAndDisplayNameArray declares six filterable columns, getActionPath names the action that
 * shows the dialog, and isFiltering decides for one row and one column whether the bean matches
 * the given search values. The superclass receives the table context, locale and request and calls
 * back into these three overrides. The column id strings are the shared key: each id put in the
 * dialog list has its own branch in isFiltering, which hands the actual match to a method on the
 * bean.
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

/**
 * データプール用論理ユニットリストビューのフィルタリングUtility
 */
public class DataPoolLogicalUnitsFilterUtility extends AbstractFilterUtility {

    /**
     * Runtime class name, taken per instance through getClass(), so a subclass would log under its
     * own name; it is used only as the tag for the debug log calls.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * フィルタリング時に使用するアクションURL（アクション定義のパス）<br>
     */
    private static final String FILTERING_ACTION = "/showDataPoolLogicalUnitsListFilterDialog";

    // カラムID
    private static final String COLUMN_ID_LUN = "luNumber";
    private static final String COLUMN_ID_CAPA = "luCapacity";
    private static final String COLUMN_ID_RG = "rgNumber";
    private static final String COLUMN_ID_RAIDLEVEL = "raidLevel";
    private static final String COLUMN_ID_DRIVE = "driveType";
    private static final String COLUMN_ID_STS = "status";

    // ViewNameキー
    private static final String VIEW_NAME_LUN = "CreateDataPoolDialog.Filter.Column.lun";
    private static final String VIEW_NAME_CAPA = "CreateDataPoolDialog.Filter.Column.lucapacity";
    private static final String VIEW_NAME_RG = "CreateDataPoolDialog.Filter.Column.raidgroup";
    private static final String VIEW_NAME_RAIDLEVEL = "CreateDataPoolDialog.Filter.Column.raidlevel";
    private static final String VIEW_NAME_DRIVE = "CreateDataPoolDialog.Filter.Column.drivetype";
    private static final String VIEW_NAME_STS = "CreateDataPoolDialog.Filter.Column.status";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException インスタンス生成時のエラー
     */
    public DataPoolLogicalUnitsFilterUtility(TableContext tableContext, Locale locale, HttpServletRequest request) throws IllegalArgumentException {

        // The superclass is set up from the context, locale and request before the creation log
        // records the same three arguments.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tableContext, locale, request}, SNMMgrLogger.DEBUG);
    }

    @Override
    protected List createIdAndDisplayNameArray() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        // The capacity value type is built once and passed only to the capacity entry, the single
        // column here that gets a fourth argument.
        ValueTypeEnum vte = super.createValueTypeEnumCapacity();

        List list = new ArrayList();
        // Each entry pairs a column id with a message key and a type code; capacity alone uses
        // code 5, the two number columns use 2 and the rest use 1. Every id added here has a
        // branch in isFiltering, so a new column needs both, or filtering on it would throw
        // IllegalArgumentException.
        list.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_CAPA, VIEW_NAME_CAPA, "5", vte));
        list.add(super.createFilterDialogBean(COLUMN_ID_RG, VIEW_NAME_RG, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_RAIDLEVEL, VIEW_NAME_RAIDLEVEL, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE, VIEW_NAME_DRIVE, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_STS, VIEW_NAME_STS, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);

        return list;
    }

    @Override
    protected String getActionPath() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);

        // The path is the fixed action for this list's filter dialog, logged on entry and exit.
        final String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);

        return actionPath;
    }

    @Override
    protected boolean isFiltering(AbstractBean abstractBean, String id, SearchValue[] searchValues, String columnType) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", new Object[]{abstractBean, id, searchValues, columnType});

        boolean result;
        // The cast requires every row passed in to be a LogicalUnitBean; any other bean type fails
        // with ClassCastException before a column is checked.
        LogicalUnitBean bean = (LogicalUnitBean) abstractBean;

        // Dispatches on the column id and lets the bean do the match, passing the search values
        // and columnType through unchanged; for example, id luNumber calls isFilteringMatchLUN and
        // id luCapacity calls isFilteringMatchCapacity.
        if (isEquals(id, COLUMN_ID_LUN)) {
            result = bean.isFilteringMatchLUN(searchValues, columnType);
        } else if (isEquals(id, COLUMN_ID_CAPA)) {
            result = bean.isFilteringMatchCapacity(searchValues, columnType);
        } else if (isEquals(id, COLUMN_ID_RG)) {
            result = bean.isFilteringMatchRaidGroup(searchValues, columnType);
        } else if (isEquals(id, COLUMN_ID_RAIDLEVEL)) {
            result = bean.isFilteringMatchRaidLevel(searchValues, columnType);
        } else if (isEquals(id, COLUMN_ID_DRIVE)) {
            result = bean.isFilteringMatchDriveType(searchValues, columnType);
        } else if (isEquals(id, COLUMN_ID_STS)) {
            result = bean.isFilteringMatchStatus(searchValues, columnType);
        } else {
            // An id outside the six declared columns throws with no message, so the end-of-method
            // log is skipped for that call.
            throw new IllegalArgumentException();
        }

        // The result is boxed only so the logger can take it as an object.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(result));

        return result;
    }
}
