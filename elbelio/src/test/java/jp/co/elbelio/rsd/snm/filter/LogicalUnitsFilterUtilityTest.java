/*
 * Checks that LogicalUnitsFilterUtility filters a list of thirty logical unit beans on conditions
 * posted as request query text. Each case passes its posted state through posted() and
 * TableUtility.getTableContext, runs the utility's init action and then its filtering action, and
 * compares the surviving rows by id through rowIds. cond writes one numbered condition, and
 * filter.matching chooses between rows meeting all conditions and rows meeting any. The label
 * resource is loaded once for the class before any test runs.
 */
package jp.co.elbelio.rsd.snm.filter;

import static jp.co.elbelio.rsd.snm.common.TableUtilityTest.id;
import static jp.co.elbelio.rsd.snm.common.TableUtilityTest.posted;
import static jp.co.elbelio.rsd.snm.common.TableUtilityTest.request;
import static jp.co.elbelio.rsd.snm.common.TableUtilityTest.rowIds;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ConnectionType;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.PropertyTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Filtering of the logical units list on the conditions the filter dialog posts (read back from
 * the posted table state as the list actions read it), with the columns and operators the filter
 * offers.
 */
public class LogicalUnitsFilterUtilityTest {

    /**
     * Table name used for every context read here; each read also passes "luNo" as its third
     * argument.
     */
    private static final String TABLE = "RAIDGroups_LogicalUnitsList";

    @BeforeClass
    public static void labels() {
        // Runs once for the whole class, before the first test.
        SNMStringResolver.initilize("jp.co.elbelio.rsd.snm.view.resource.SNMLabelResource");
    }

    /** LUs 0..29, five to a RAID group; even groups RAID5(4D+1P), odd groups RAID1(1D+1D). */
    private static List<LogicalUnitBean> lus() {
        List<LogicalUnitBean> list = new ArrayList<LogicalUnitBean>();
        for (int lun = 0; lun < 30; lun++) {
            // Integer division puts five consecutive LUNs in each group: LUNs 0..4 fall in group
            // 0, LUN 12 in group 2 and LUN 29 in group 5, giving groups 0..5.
            int rg = lun / 5;
            LogicalUnitBean bean = new LogicalUnitBean(lun, new LogicalUnit(lun, rg, 0, 2097152L, 0, 512), Locale.ENGLISH);
            // Groups 0, 2 and 4 get one RgDetail shape and groups 1, 3 and 5 the other, so each
            // RAID level covers exactly 15 LUs, which the RAID level counts rely on.
            bean.setRgInfo((rg % 2 == 0) ? new RgDetail(rg, 5, 5, 1, 0) : new RgDetail(rg, 1, 2, 1, 0));
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds a fresh list through lus() on every call and keeps the order the tests use:
     * executeInitAction first, then executeFilteringAction on that list.
     */
    private static List<?> filter(String conditions) throws SNMException {
        TableContext tc = TableUtility.getTableContext(posted(30, conditions), TABLE, "luNo");
        LogicalUnitsFilterUtility util = new LogicalUnitsFilterUtility(tc, Locale.ENGLISH, request());
        util.executeInitAction();
        return util.executeFilteringAction(lus());
    }

    /**
     * Example: cond(0, "luNo", "5", "22") gives
     * "filter.0.property=luNo&filter.0.connection=5&filter.0.value.0.text=22&filter.0.value.0.type=text".
     * The text goes in unencoded, so callers write a '+' as %2B themselves.
     */
    private static String cond(int n, String column, String connection, String text) {
        return "filter." + n + ".property=" + column + "&filter." + n + ".connection=" + connection
                + "&filter." + n + ".value.0.text=" + text + "&filter." + n + ".value.0.type=text";
    }

    /**
     * Keeps the order given, which must match the row order of the filter result for
     * assertArrayEquals to pass.
     */
    private static String[] luns(int... numbers) {
        String[] ids = new String[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            ids[i] = id(numbers[i]);
        }
        return ids;
    }

    @Test(timeout = 20000)
    public void lunFilterWithEachOperatorTheDialogOffers() throws SNMException {
        // the operators of the LUN column, as the first page writes them for the filter dialog
        TableContext shown = TableUtility.getTableContext(posted(30, ""), TABLE, "luNo");
        PropertyTypeDesc lunColumn = null;
        // If more than one column had the id luNo, the loop would keep the last one.
        for (PropertyTypeDesc column : shown.getFilterCondition().getFilterModelDesc()) {
            if ("luNo".equals(column.getIdAndDisplayName().getId())) {
                lunColumn = column;
            }
        }
        assertNotNull(lunColumn);
        ConnectionType[] ops = lunColumn.getDataTypeDesc().getConnectionTypes();
        assertEquals(6, ops.length);

        for (ConnectionType op : ops) {
            String label = op.getIdAndDisplayName().getDisplayName();
            String[] expected;
            if ("=".equals(label)) {
                expected = luns(3);
            } else if ("<".equals(label)) {
                expected = luns(0, 1, 2);
            } else if (">".equals(label)) {
                expected = luns(4, 5, 6, 7, 8, 9);
            } else if ("<=".equals(label)) {
                expected = luns(0, 1, 2, 3);
            } else if (">=".equals(label)) {
                expected = luns(3, 4, 5, 6, 7, 8, 9);
            } else {
                // Any label other than the five above must be "!=", so an unexpected sixth
                // operator fails here instead of being skipped.
                assertEquals("!=", label);
                expected = luns(0, 1, 2, 4, 5, 6, 7, 8, 9);
            }
            // LUN op 3, among the LUs of RAID groups 0 and 1
            List<?> rows = filter("filter.matching=0&" + cond(0, "luNo", op.getIdAndDisplayName().getId(), "3")
                    + "&" + cond(1, "rgNo", "5", "2"));
            // The second condition keeps only LUNs 0..9, so for example "!=" 3 leaves nine rows;
            // the label is the assertion message so a failure names the operator.
            assertArrayEquals(label, expected, rowIds(rows));
        }
    }

    @Test(timeout = 20000)
    public void allConditionsOrAnyCondition() throws SNMException {
        // RAID group >= 4 and LUN < 22
        String twoConditions = cond(0, "rgNo", "8", "4") + "&" + cond(1, "luNo", "5", "22");
        // RAID groups 4 and 5 hold LUNs 20..29, and LUN < 22 narrows that to 20 and 21.
        assertArrayEquals(luns(20, 21), rowIds(filter("filter.matching=0&" + twoConditions)));
        // The same two rows come back with no filter.matching field, so leaving it out behaves
        // like requiring all conditions.
        assertArrayEquals(luns(20, 21), rowIds(filter(twoConditions)));

        // LUN < 2 or LUN > 27: each row once, in list order
        List<?> any = filter("filter.matching=1&" + cond(0, "luNo", "6", "27") + "&" + cond(1, "luNo", "5", "2")
                + "&" + cond(2, "luNo", "4", "28"));
        // The result follows list order, not condition order: the > 27 condition comes first, yet
        // LUNs 0 and 1 lead.
        assertArrayEquals(luns(0, 1, 28, 29), rowIds(any));
    }

    @Test(timeout = 20000)
    public void textOperatorsOnRaidLevel() throws SNMException {
        // Each text operator here matches the 15 LUs of one level, three groups of five.
        assertEquals(15, filter(cond(0, "raidLevelCombination", "2", "RAID5")).size());
        assertEquals(15, filter(cond(0, "raidLevelCombination", "3", "RAID5")).size());
        // %2B reaches the utility as '+', so the full level text is compared.
        assertEquals(15, filter(cond(0, "raidLevelCombination", "0", "RAID1(1D%2B1D)")).size());
        assertEquals(15, filter(cond(0, "raidLevelCombination", "1", "RAID1(1D%2B1D)")).size());
        // "is" is the whole text, case and all
        assertEquals(0, filter(cond(0, "raidLevelCombination", "0", "RAID1")).size());
        assertEquals(0, filter(cond(0, "raidLevelCombination", "2", "raid")).size());
        // "starts with" only at the start
        assertEquals(30, filter(cond(0, "raidLevelCombination", "10", "RAID")).size());
        assertEquals(0, filter(cond(0, "raidLevelCombination", "10", "4D")).size());
        // RAID group 0 is RAID5: contains "4D+1P" and RAID group < 1
        assertArrayEquals(luns(0, 1, 2, 3, 4), rowIds(filter(cond(0, "raidLevelCombination", "2", "4D%2B1P")
                + "&" + cond(1, "rgNo", "5", "1"))));
    }

    @Test(timeout = 20000)
    public void unusableConditionsShowNoRows() throws SNMException {
        // a number that is not one, a text operator on a number column, an unknown column
        assertEquals(0, filter(cond(0, "luNo", "4", "ten")).size());
        assertEquals(0, filter(cond(0, "luNo", "2", "1")).size());
        // A column the filter does not offer also yields an empty result.
        assertEquals(0, filter(cond(0, "serial", "0", "1")).size());
        // a number operator on a text column
        assertEquals(0, filter(cond(0, "raidLevelCombination", "5", "1")).size());
    }

    @Test(timeout = 20000)
    public void noConditionsOrFirstShowKeepsTheList() throws SNMException {
        List<LogicalUnitBean> all = lus();
        // first show: no filter posted yet
        TableContext first = TableUtility.getTableContext(null, TABLE, "luNo");
        LogicalUnitsFilterUtility util = new LogicalUnitsFilterUtility(first, Locale.ENGLISH, request());
        util.executeInitAction();
        // assertSame: with nothing to filter on, the very list passed in is returned, not a copy.
        assertSame(all, util.executeFilteringAction(all));
        // The init action leaves a filter condition on the context even when nothing was posted.
        assertNotNull(first.getFilterCondition());
        assertEquals("/snm/showLogicalUnitsListFilter.do", util.getFilteringActionUrl());

        // filter dialog posted with its conditions cleared
        TableContext cleared = TableUtility.getTableContext(posted(30, "filter.matching=1"), TABLE, "luNo");
        LogicalUnitsFilterUtility again = new LogicalUnitsFilterUtility(cleared, Locale.ENGLISH, request());
        again.executeInitAction();
        // Again the same list instance comes back unchanged.
        assertSame(all, again.executeFilteringAction(all));
    }
}
