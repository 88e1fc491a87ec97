/*
 * Supplies the filter dialog for the host group list, where each row is a ViewHostGroupBean.
 * createIdAndDisplayNameArray declares five columns, getActionPath names the action that shows the
 * dialog, and isFiltering passes one column's search values to the matching method on the bean.
 * Each column id in the dialog list has its own branch in the dispatch, so adding or renaming a
 * column means changing both places.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * ホストグループ/ホストグループリストのフィルタリングUtility
 */
public class HostGroupsHostGroupsListFilterUtility extends AbstractFilterUtility {

    /**
     * Runtime class name, used only as the debug log tag.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * フィルタリング時に使用するアクションURL（アクション定義のパス）<br>
     */
    private static final String FILTERING_ACTION = "/showHostGroupsHostGroupsListFilterDialog";

    // カラムID
    private static final String COLUMN_ID_HGNO = "hgNo";
    private static final String COLUMN_ID_HGNAME = "hgName";
    private static final String COLUMN_ID_PORTNAME = "portName";
    private static final String COLUMN_ID_PLATFORM = "platform";
    private static final String COLUMN_ID_MIDDLEWARE = "middleware";

    // ViewNameキー
    private static final String VIEW_NAME_HGNO = "HostGroupsHostGroupsList.Column.HostGroupNo";
    private static final String VIEW_NAME_HGNAME = "HostGroupsHostGroupsList.Column.HostGroupName";
    private static final String VIEW_NAME_PORTNAME = "HostGroupsHostGroupsList.Column.Port";
    private static final String VIEW_NAME_PLATFORM = "HostGroupsHostGroupsList.Column.Platform";
    private static final String VIEW_NAME_MIDDLEWARE = "HostGroupsHostGroupsList.Column.Middleware";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException インスタンス生成時のエラー
     */
    public HostGroupsHostGroupsListFilterUtility(TableContext tableContext, Locale locale, HttpServletRequest request) throws IllegalArgumentException {

        // The superclass is initialised from the context, locale and request before the creation
        // log records them.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tableContext, locale, request}, SNMMgrLogger.DEBUG);
    }

    @Override
    protected List createIdAndDisplayNameArray() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        List list = new ArrayList();
        // Host group number uses type code 2 and the other four columns use 1; no entry takes a
        // value type, because this list has no capacity column.
        list.add(super.createFilterDialogBean(COLUMN_ID_HGNO, VIEW_NAME_HGNO, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_HGNAME, VIEW_NAME_HGNAME, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_PORTNAME, VIEW_NAME_PORTNAME, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_PLATFORM, VIEW_NAME_PLATFORM, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_MIDDLEWARE, VIEW_NAME_MIDDLEWARE, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);

        return list;
    }

    @Override
    protected String getActionPath() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);

        // Fixed action path for this list's filter dialog, logged on entry and exit.
        final String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);

        return actionPath;
    }

    @Override
    protected boolean isFiltering(AbstractBean abstractBean, String id, SearchValue[] searchValues, String filterValue) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", new Object[]{abstractBean, id, searchValues, filterValue});

        boolean result;
        // Rows must be ViewHostGroupBean; another type throws ClassCastException here.
        ViewHostGroupBean bean = (ViewHostGroupBean) abstractBean;

        // For example, id portName goes to isFilteringMatchPortName and id middleware to
        // isFilteringMatchMiddleware; the bean decides the match and filterValue is passed through
        // unchanged.
        if (isEquals(id, COLUMN_ID_HGNO)) {
            result = bean.isFilteringMatchHgNo(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_HGNAME)) {
            result = bean.isFilteringMatchHgName(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_PORTNAME)) {
            result = bean.isFilteringMatchPortName(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_PLATFORM)) {
            result = bean.isFilteringMatchPlatform(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_MIDDLEWARE)) {
            result = bean.isFilteringMatchMiddleware(searchValues, filterValue);
        } else {
            // Any id other than the five declared throws without a message, and the end log is
            // skipped.
            throw new IllegalArgumentException();
        }

        // Boxed only so the logger can take the result as an object.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(result));

        return result;
    }
}
