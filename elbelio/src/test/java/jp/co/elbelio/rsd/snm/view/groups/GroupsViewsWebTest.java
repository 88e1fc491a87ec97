package jp.co.elbelio.rsd.snm.view.groups;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The groups pages of the deployed application read as the application's screens: their headings,
 * column headings and field labels are texts of the label bundle, with no Java name, bean dump or
 * icon path; the RAID group dialog offers its level and combination as choices; a button acting
 * on checked rows is stopped without one; Create LU from the RAID groups list opens on the group
 * checked there.
 */
public class GroupsViewsWebTest {

    private static final String LU = "id=RAIDGroups_LogicalUnitsList&checked=";

    private static String label(String key) {
        return SNMMessageUtil.getLabel(key, Locale.ENGLISH);
    }

    /** The page shows no Java name: no bean or class name, no package, no icon path, no camelCase heading or label. */
    private static void readsAsScreen(SnmWebServer web, String page) {
        String p = web.page();
        assertFalse(page + ": " + p, p.matches("(?s).*(Bean|CLASS_NAME|jp\\.co\\.|NO RESOURCE KEY|\\.gif\\b|snm-error).*"));
        Matcher m = Pattern.compile("<(th|h2|label)[^>]*>([^<]*)<").matcher(p);
        while (m.find()) {
            assertFalse(page + ": " + m.group(2), m.group(2).matches(".*\\b[a-z]+[A-Z][a-z]\\w*.*"));
        }
    }

    @Test(timeout = 180000)
    public void pagesShowBundleLabelsAndTheRightControls() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        String[][] pages = {{"/showGroups.do"}, {"/showRAIDGroups.do"}, {"/showRAIDGroups.do", "tabID", "LogicalUnits"},
            {"/showRAIDGroup.do", "drillRgNo", "001"}, {"/showCreateRGDialog.do"}, {"/showCreateLUDialog.do", "drillRgNo", "000"},
            {"/showCreateLogicalUnitsDialog.do"}, {"/showEditCachePartitionDialog.do", "luTableContext", LU + "0008"},
            {"/showLUPropertyDialog.do", "targetLUN", "0000"}, {"/showHostGroups.do"}, {"/showHostGroups.do", "hgTabID", "WWN"},
            {"/showHostGroup.do", "drillHgNo", "0A:001"}, {"/showCreateHostGroupDialog.do", "createHgTabID", "OPT"},
            {"/showISCSITargets.do"}, {"/showISCSITargets.do", "tgTabID", "HOSTS"}, {"/showCreateTargetDialog.do"},
            {"/showCreateChapUserDialog.do"}};
        for (String[] page : pages) {
            String[] params = new String[page.length - 1];
            System.arraycopy(page, 1, params, 0, params.length);
            web.get(page[0], params);
            readsAsScreen(web, page[0]);
        }
        web.get("/showRAIDGroups.do", "tabID", "LogicalUnits");
        for (String key : new String[] {"RAIDGroupsLogicalUnitsList.column.LUN", "RAIDGroupsLogicalUnitsList.column.Capacity",
            "RAIDGroupsLogicalUnitsList.column.RAIDGroup"}) {
            assertTrue(key, web.page().contains("<th>" + label(key) + "</th>"));
        }
        // an edit of the cache partition with no unit checked is stopped by the page
        assertTrue(web.page().contains("gvGo('showEditCachePartitionDialog', 'openChecked'")
                && web.page().contains(label("ReplicationView.noneChecked")));

        // the RAID level and its combination are choices; the indexes the action keeps travel hidden
        web.get("/showCreateRGDialog.do");
        assertTrue(web.page().contains("<select id=\"gv_rgLevel\"") && web.page().contains("<select id=\"gv_driveWidth\"")
                && web.page().contains(">RAID5</option>") && web.page().contains(">4D+1P</option>"));
        assertTrue(web.page().contains("<input type=\"hidden\" name=\"combinationIndex\""));
        assertFalse(web.page().contains("id=\"gv_combinationIndex\""));
    }

    @Test(timeout = 120000)
    public void createLUFromTheRAIDGroupsListOpensOnTheCheckedGroup() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showRAIDGroups.do");
        // the list's Create LU button: the action it opens and the field it hands the checked group in
        Matcher button = Pattern.compile("value=\"" + Pattern.quote(label("GroupsView.createLU"))
                + "\" onclick=\"gvGo\\('(\\w+)', 'openChecked', \\{[^}]*\\}, '(\\w+)'\\)").matcher(web.page());
        assertTrue(web.page(), button.find());
        String row = web.find("data-rows=\"RGTableContext\" value=\"(001)\"");
        assertNotNull("group 001 with its check box", row);
        String state = web.find("name=\"RGTableContext\" data-table=\"[^\"]*\" value=\"([^\"]*)\"").replace("&amp;", "&");
        web.postForm("gv", "/" + button.group(1) + ".do", "RGTableContext", state + "&checked=" + row, button.group(2), row);
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("<th>" + label("RAIDGroups_RAIDGroupsList.Column.RAIDGroup") + "</th><td>001</td>"));
    }
}
