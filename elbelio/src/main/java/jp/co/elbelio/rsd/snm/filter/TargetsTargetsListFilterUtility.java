/*
 * Defines the filter columns for the targets list and decides whether one ViewTargetBean row
 * matches a filter on a given column. createIdAndDisplayNameArray supplies seven column entries
 * built with the inherited createFilterDialogBean, and getActionPath returns the dialog action
 * path. isFiltering takes one column ID, compares it against the same seven constants with the
 * inherited isEquals, and hands the value and pattern to the bean's match method for that column.
 * A column ID must therefore appear both in the entry list and in the isFiltering dispatch, or
 * filtering on it throws.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewTargetBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

//リストのフィルタ条件設定用クラス
public class TargetsTargetsListFilterUtility extends AbstractFilterUtility {

    /**
     * Holds the runtime class name, so log lines name the actual class of the instance, even when
     * it is a subclass.
     */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Path returned by getActionPath for this list's filter dialog.
     */
    private static final String FILTERING_ACTION = "/showTargetsTargetsListFilterDialog";

    /**
     * Column IDs: each one is used both when building the entry list and when dispatching in
     * isFiltering, so renaming one here changes both places together.
     */
    private static final String COLUMN_ID_TGNO = "tgNo";
    private static final String COLUMN_ID_TGNAME = "tgName";
    private static final String COLUMN_ID_PORTNAME = "portName";
    private static final String COLUMN_ID_PLATFORM = "platform";
    private static final String COLUMN_ID_MIDDLEWARE = "middleware";
    private static final String COLUMN_ID_AUTHMETHOD = "authMethod";
    private static final String COLUMN_ID_ISCSI = "iscsiName";

    /**
     * Display names passed alongside each column ID; each pairs with the column ID that has the
     * same suffix.
     */
    private static final String VIEW_NAME_TGNO = "TargetsTargetsList.Column.TargetNo";
    private static final String VIEW_NAME_TGNAME = "TargetsTargetsList.Column.TargetName";
    private static final String VIEW_NAME_PORTNAME = "TargetsTargetsList.Column.Port";
    private static final String VIEW_NAME_PLATFORM = "TargetsTargetsList.Column.Platform";
    private static final String VIEW_NAME_MIDDLEWARE = "TargetsTargetsList.Column.Middleware";
    private static final String VIEW_NAME_AUTHMETHOD = "TargetsTargetsList.Column.AuthMethod";
    private static final String VIEW_NAME_ISCSI = "TargetsTargetsList.Column.iSCSI";

    /**********************
     *
     * コンストラクタ
     *
     **********************/
    public TargetsTargetsListFilterUtility(TableContext cnt, Locale locale, HttpServletRequest request) throws IllegalArgumentException {
        // The base constructor runs first, and creation is logged with all three arguments only if
        // it returns without throwing.
        super(cnt, locale, request);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{cnt, locale, request}, SNMMgrLogger.DEBUG);
    }
    /**********************
     *
     * IDと表示名の組み合わせ配列を構築します。
     *
     **********************/
    @Override
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        // Builds one entry per filterable column in the order listed, passing ID, display name and
        // a code that the base factory receives unchanged; tgNo passes "2" and the other six pass
        // "1".
        List list = new ArrayList();
        list.add(super.createFilterDialogBean(COLUMN_ID_TGNO, VIEW_NAME_TGNO, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_TGNAME, VIEW_NAME_TGNAME, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_PORTNAME, VIEW_NAME_PORTNAME, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_PLATFORM, VIEW_NAME_PLATFORM, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_MIDDLEWARE, VIEW_NAME_MIDDLEWARE, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_AUTHMETHOD, VIEW_NAME_AUTHMETHOD, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_ISCSI, VIEW_NAME_ISCSI, "1"));
        
        // The end log receives the same list object that is returned.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);
        return list;
    }

    /******************************
     *
     * 実装したサブクラス名に従ったアクションへのパスを返します。
     *
     ******************************/
    @Override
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
        boolean isFiltering = true;
        // The cast throws ClassCastException for any row bean that is not a ViewTargetBean, so
        // this utility only works on lists of that row type.
        ViewTargetBean targetBean = (ViewTargetBean)bean;
        // Dispatches on the column ID with the inherited isEquals; the value array and pattern go
        // unchanged to the bean's method for that column, and its result becomes the return value.
        if(isEquals(columnName,COLUMN_ID_TGNO)) {
            isFiltering = targetBean.isFilteringMatchTgNo(value,pattern);
        } else if(isEquals(columnName,COLUMN_ID_TGNAME)) {
            isFiltering = targetBean.isFilteringMatchTgName(value,pattern);
        } else if(isEquals(columnName,COLUMN_ID_PORTNAME)) {
            isFiltering = targetBean.isFilteringMatchPortName(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_PLATFORM)) {
            isFiltering = targetBean.isFilteringMatchPlatform(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_MIDDLEWARE)) {
            isFiltering = targetBean.isFilteringMatchMiddleware(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_AUTHMETHOD)) {
            isFiltering = targetBean.isFilteringMatchAuthMethod(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_ISCSI)) {
            isFiltering = targetBean.isFilteringMatchISCSI(value,pattern);
        } else {
            // An ID outside the seven constants, for example one added to the entry list without a
            // branch here, fails with an IllegalArgumentException that carries no message, and the
            // end log is skipped.
            throw new IllegalArgumentException();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFiltering));
        return isFiltering;
    }

}
