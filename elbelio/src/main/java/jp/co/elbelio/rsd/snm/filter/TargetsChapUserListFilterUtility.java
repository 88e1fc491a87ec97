/*
 * Configures filtering for a CHAP user table of CHAPUserBean rows. It sets up two columns, user
 * and port, each with a message key, plus the dialog action path and a row test that hands the
 * search values to the matching bean method. The ids COLUMN_ID_USER and COLUMN_ID_PORT link the
 * dialog entries to the branches of isFiltering.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class TargetsChapUserListFilterUtility extends AbstractFilterUtility {

    private final String CLASS_NAME = this.getClass().getName();

    /**
     * Column ids shared by the dialog entries and isFiltering; adding a third column needs both a
     * new entry and a new branch.
     */
    private static final String COLUMN_ID_USER = "chapUser"; // ユーザ

    private static final String COLUMN_ID_PORT = "portName"; // ポート

    private static final String VIEW_NAME_USER = "ChapUserFilter.User";

    private static final String VIEW_NAME_PORT = "ChapUserFilter.Port";

    private static final String FILTERING_ACTION_URL = "/showTargetsChapUserListFilter"; // フィルタ表示

    public TargetsChapUserListFilterUtility(TableContext tableContext, Locale locale,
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
     * Returns a new two-entry list, user before port, with both entries built from the same third
     * argument.
     */
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "createIdAndDisplayNameArray()",
                null);

        List list = new ArrayList();

        list.add(createFilterDialogBean(COLUMN_ID_USER, VIEW_NAME_USER, "1"));
        list.add(createFilterDialogBean(COLUMN_ID_PORT, VIEW_NAME_PORT, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "createIdAndDisplayNameArray()", list);
        return list;
    }

    protected boolean isFiltering(AbstractBean abstractBean, String id,
            SearchValue[] searchValueArray, String searchValue) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isFiltering()", new Object[] {
                abstractBean, id, searchValueArray, searchValue});

        // Starts at true, but each branch either overwrites it or throws, so this start value is
        // never returned.
        boolean result = true;
        CHAPUserBean bean = (CHAPUserBean) abstractBean;
        if (isEquals(id, COLUMN_ID_USER)) {
            result = bean.isFilteringMatchUserName(searchValueArray, searchValue);
        } else if (isEquals(id, COLUMN_ID_PORT)) {
            result = bean.isFilteringMatchPortName(searchValueArray, searchValue);

        } else {
            // Any id besides the two constants ends here, for example "status" from the hosts
            // table.
            throw new IllegalArgumentException();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isFiltering()", new Boolean(result));
        return result;
    }

}
