package jp.co.elbelio.rsd.snm.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableFormDecoder;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.filter.LogicalUnitsFilterUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The table of a list page as the actions run it (e.g. the logical units tab of the RAID groups
 * page): the state the view posted is read by TableUtility, checked rows are cut to the listed
 * rows, the list is filtered, counted, sorted under the table's sort condition and paged.
 * The posted state is made as the view makes it: the state written for the page shown before
 * (TableFormDecoder.encode) with the user's action added.
 */
public class TableUtilityTest {

    private static final String TABLE = "RAIDGroups_LogicalUnitsList";
    private static final String DOMAIN = "luNo";

    /** The label bundle, as the init servlet sets it from web.xml (column and unit names). */
    @BeforeClass
    public static void labels() {
        SNMStringResolver.initilize("jp.co.elbelio.rsd.snm.view.resource.SNMLabelResource");
    }

    /** LUs 0..n-1 in RAID groups of five LUs each, listed in a shuffled order. */
    public static List<LogicalUnitBean> luList(int n) {
        List<LogicalUnitBean> list = new ArrayList<LogicalUnitBean>();
        for (int i = 0; i < n; i++) {
            int lun = (i * 7) % n; // 7 and n share no factor in these tests: every LUN once
            list.add(new LogicalUnitBean(lun, new LogicalUnit(lun, lun / 5, 0, 2097152L, 0, 512), Locale.ENGLISH));
        }
        return list;
    }

    public static HttpServletRequest request() {
        return (HttpServletRequest) Proxy.newProxyInstance(TableUtilityTest.class.getClassLoader(),
                new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getContextPath".equals(method.getName()) ? "/snm" : null;
                    }
                });
    }

    /**
     * What the page wrote into its hidden field the first time it was shown, with the sort column
     * the user clicked, plus the user's action.
     */
    public static String posted(int allRows, String sortColumn, int sortState, String userAction) {
        TableContext shown = TableUtility.getTableContext(null, TABLE, DOMAIN);
        new LogicalUnitsFilterUtility(shown, Locale.ENGLISH, request()).executeInitAction();
        shown.setNumberOfAllRows(allRows);
        shown.getSortCondition().setColumnId(sortColumn);
        shown.getSortCondition().setSortState(sortState);
        return TableFormDecoder.encode(shown) + (userAction.length() > 0 ? "&" + userAction : "");
    }

    public static String posted(int allRows, String userAction) {
        return posted(allRows, DOMAIN, SortCondition.STATE_ASCENDING, userAction);
    }

    /** Row ID of a LU as the list shows it. */
    public static String id(int lun) {
        return DTLogicalUnit.getLuNo(lun);
    }

    /** The steps of the list action, in its order; returns the rows of the page shown. */
    public static List<?> showPage(TableContext tc, List<LogicalUnitBean> all) throws SNMException {
        tc = TableUtility.chkListItem(tc, all);
        LogicalUnitsFilterUtility filter = new LogicalUnitsFilterUtility(tc, Locale.ENGLISH, request());
        filter.executeInitAction();
        List<?> list = filter.executeFilteringAction(all);
        tc.setNumberOfAllRows(list.size());
        Collections.sort(list, new LogicalUnitComparator(tc.getSortCondition()));
        PageControllUtility page = new PageControllUtility(tc.getPageCondition(), list);
        tc.setPageCondition(page.getPageCondition());
        return page.getViewList();
    }

    public static String[] rowIds(List<?> rows) {
        String[] ids = new String[rows.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((ListItemBean) rows.get(i)).getRowID();
        }
        return ids;
    }

    public static String[] luns(int from, int to, int step) {
        List<String> ids = new ArrayList<String>();
        for (int i = from; step > 0 ? i <= to : i >= to; i += step) {
            ids.add(id(i));
        }
        return ids.toArray(new String[0]);
    }

    @Test(timeout = 20000)
    public void nextPageSortedDescendingWithCheckedRowsOfTheList() throws SNMException {
        List<LogicalUnitBean> all = luList(60);
        String state = posted(60, DOMAIN, SortCondition.STATE_DESCENDING,
                "pageAction=next&checked=" + id(7) + "&checked=" + id(99) + "&checked=" + id(41));
        TableContext tc = TableUtility.getTableContext(state, false, TABLE, DOMAIN);

        List<?> page = showPage(tc, all);

        // 60 rows, 25 a page, descending: page 2 is LUN 34 down to 10
        assertArrayEquals(luns(34, 10, -1), rowIds(page));
        assertEquals(26, tc.getPageCondition().getCalculatedStartIndex());
        assertEquals(60, tc.getNumberOfAllRows());
        // LUN 99 is not in the list: dropped; click order kept
        assertArrayEquals(new String[] {id(7), id(41)}, tc.getCheckCondition().getClickedRowKeys());
        // the checked rows handed to the next step follow the list order (with no filter the
        // list itself was sorted, descending)
        List<?> checked = TableUtility.getCheckedListItems(tc, all);
        assertArrayEquals(new String[] {id(41), id(7)}, rowIds(checked));
    }

    @Test(timeout = 20000)
    public void pagingLastPageAndPageBeyondTheListFallsBackToFirst() throws SNMException {
        List<LogicalUnitBean> all = luList(60);

        TableContext last = TableUtility.getTableContext(posted(60, "pageAction=last"), TABLE, DOMAIN);
        assertArrayEquals(luns(50, 59, 1), rowIds(showPage(last, all)));
        assertEquals(51, last.getPageCondition().getCalculatedStartIndex());

        // the page posted was page 3 of a longer list; only 2 pages are left after filtering
        TableContext beyond = TableUtility.getTableContext(posted(80, "pageAction=page&page=3"
                + "&filter.0.property=luNo&filter.0.connection=5&filter.0.value.0.text=40"), TABLE, DOMAIN);
        List<?> page = showPage(beyond, all);
        assertArrayEquals(luns(0, 24, 1), rowIds(page));
        assertEquals(1, beyond.getPageCondition().getCalculatedStartIndex());
        assertEquals(40, beyond.getNumberOfAllRows());

        // an empty list is shown as it is and keeps the page asked for
        TableContext empty = TableUtility.getTableContext(posted(60, "pageAction=page&page=2"), TABLE, DOMAIN);
        assertEquals(0, showPage(empty, new ArrayList<LogicalUnitBean>()).size());
        assertEquals(26, empty.getPageCondition().getCalculatedStartIndex());
    }

    @Test(timeout = 20000)
    public void initFlagOrNoPostedStateGivesFirstPageSortedByDomain() throws SNMException {
        List<LogicalUnitBean> all = luList(30);
        String state = posted(30, "rgNo", SortCondition.STATE_DESCENDING, "pageAction=next&checked=" + id(3)
                + "&filter.0.property=luNo&filter.0.connection=6&filter.0.value.0.text=20");

        for (TableContext tc : new TableContext[] {TableUtility.getTableContext(state, true, TABLE, DOMAIN),
                TableUtility.getTableContext("  ", TABLE, DOMAIN)}) {
            assertArrayEquals(luns(0, 24, 1), rowIds(showPage(tc, all)));
            assertEquals(30, tc.getNumberOfAllRows());
            assertNull(tc.getCheckCondition().getClickedRowKeys());
            assertArrayEquals(new int[] {25, 50, 100}, tc.getPageCondition().getSelectableRowsPerPage());
        }
    }

    @Test(timeout = 20000)
    public void checkedRowsNoneLeftOrNoneChecked() throws SNMException {
        List<LogicalUnitBean> all = luList(10);

        TableContext gone = TableUtility.getTableContext(posted(10, "checked=" + id(10) + "&checked=" + id(11) + "&selectAll=true"), TABLE, DOMAIN);
        showPage(gone, all);
        assertNull(gone.getCheckCondition().getClickedRowKeys());
        assertEquals(false, gone.getCheckCondition().getIsSelectAll());
        assertNull(TableUtility.getCheckedListItems(gone, all));

        TableContext none = TableUtility.getTableContext(posted(10, ""), TABLE, DOMAIN);
        showPage(none, all);
        assertNull(TableUtility.getCheckedListItems(none, all));
    }

    @Test(timeout = 20000)
    public void sortByRaidGroupThenLunInBothDirections() throws SNMException {
        List<LogicalUnitBean> all = luList(12);

        TableContext asc = TableUtility.getTableContext(posted(12, "rgNo", SortCondition.STATE_ASCENDING, ""), TABLE, DOMAIN);
        assertArrayEquals(luns(0, 11, 1), rowIds(showPage(asc, all)));

        // descending reverses the whole order, the LUN tie-break too
        TableContext desc = TableUtility.getTableContext(posted(12, "rgNo", SortCondition.STATE_DESCENDING, ""), TABLE, DOMAIN);
        assertArrayEquals(luns(11, 0, -1), rowIds(showPage(desc, all)));
    }
}
