/*
 * Each test signs in on its own session, fetches a show action with the parameters that pick rows,
 * then posts the fetched page's gv form to the confirm or result action of that flow. Outcomes are
 * checked in two ways: no snm-error marker on the page, or an expected message ID or bundle
 * message in the page's messages. Within a test the order of calls matters, since each post
 * submits the form of the page fetched or posted just before it. Tests change the array itself,
 * deleting group 009 and host group 0A:002, among other changes.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Jobs of the groups pages in the deployed application, on the DF800 array of the device
 * stand-in: RAID groups, RAID group expansion, logical units, host groups, CHAP users and cache
 * partitions. Each page posts its form (named gv) to the next action of the flow, with the
 * checked rows of a list in its table state field; a mistake the actions check for is refused
 * with its message.
 */
public class GroupsWebTest {

    /**
     * Table-context prefix of the RAID groups list; appending a group number checks that row, so
     * RG + "009" gives "id=RAIDGroups_RAIDGroupsList&checked=009", the value RGTableContext
     * carries.
     */
    private static final String RG = "id=RAIDGroups_RAIDGroupsList&checked=";

    /**
     * Same for the logical units list: LU + "0008" checks unit 0008 in luTableContext.
     */
    private static final String LU = "id=RAIDGroups_LogicalUnitsList&checked=";

    /**
     * Opens array DF0830/A-M with the same arguments in every test, so each test starts from a
     * fresh session rather than one shared with other tests.
     */
    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
    }

    /**
     * Resolves a message ID to its English text, so results are compared with the bundle instead
     * of hard-coded wording.
     */
    private static String msg(String id) {
        return SNMMessageUtil.getMessage(id, Locale.ENGLISH);
    }

    /**
     * Fails when the page carries the snm-error marker, using the page's messages as the failure
     * text so the refusal shows in the report.
     */
    private static void noError(SnmWebServer web) {
        assertFalse(web.messages(), web.page().contains("snm-error"));
    }

    @Test(timeout = 120000)
    public void raidGroupsListPageAndDelete() throws Exception {
        SnmWebServer web = open();
        web.get("/showRAIDGroups.do");
        noError(web);
        assertTrue("the groups with a check box", web.page().contains("data-rows=\"RGTableContext\" value=\"009\""));
        assertTrue("the filter dialog", web.page().contains("/showRAIDGroupsRAIDGroupsListFilterDialog.do"));
        web.get("/showRAIDGroup.do", "drillRgNo", "001");
        assertTrue(web.page(), web.page().contains("<title>RG-001"));

        // The delete dialog is opened by a GET with group 009 checked; the confirmation must keep
        // that group in its deleteRG field for the result action to act on.
        web.get("/showDeleteRGDialog.do", "RGTableContext", RG + "009");
        assertTrue("the group the confirmation acts on", web.page().contains("name=\"deleteRG\" value=\"009\""));
        web.postForm("gv", "/deleteRGResultDialog.do");
        // Compared after trim so only the message text counts, not surrounding whitespace.
        assertEquals(msg("MSG310006"), web.messages().trim());
    }

    @Test(timeout = 120000)
    public void raidGroupExpansion() throws Exception {
        SnmWebServer web = open();
        web.get("/showExpandRGDialog.do", "RGTableContext", RG + "006");
        assertTrue("a RAID 0 group is not expanded: " + web.messages(), web.messages().contains("DMEG311001"));
        // a drive added to group 000, confirmed and requested
        web.get("/showExpandRGDialog.do", "RGTableContext", RG + "000");
        // The first drive row offered is taken from the page and URL-encoded into a checked=
        // context, since a raw value could break the field's &-and-= layout.
        web.postForm("gv", "/expandRGConfirmDialog.do", "expandRGDialog_TableContext",
                "checked=" + URLEncoder.encode(web.find("data-rows=\"expandRGDialog_TableContext\" value=\"([^\"]+)\""), "UTF-8"));
        noError(web);
        web.postForm("gv", "/expandRGResultDialog.do");
        assertEquals(msg("MSG310101"), web.messages().trim());
        // Removing the expansion of group 001 is answered by the show action itself with
        // MSG310103, with no confirm step.
        web.get("/showRemoveRGExpDialog.do", "RGTableContext", RG + "001");
        assertEquals(msg("MSG310103"), web.messages().trim());

        // the expansion priority, as set: expansion first, then host I/O first again
        for (String mode : new String[] {"1", "0"}) {
            web.get("/showChangePriorityRGExpDialog.do");
            // The boolean field follows the radio value: mode "1" posts priorityModeRGExp=true,
            // mode "0" posts false.
            web.postForm("gv", "/changePriorityRGExpConfirmDialog.do", "priorityMode", mode, "priorityModeRGExp", String.valueOf(mode.equals("1")));
            web.postForm("gv", "/changePriorityRGExpResultDialog.do");
            noError(web);
            web.get("/showChangePriorityRGExpDialog.do");
            // Reopening the dialog and finding the posted radio checked proves the mode was kept;
            // the loop ends on mode "0".
            assertTrue(web.page(), web.page().contains("name=\"priorityMode\" value=\"" + mode + "\" checked"));
        }
    }

    @Test(timeout = 120000)
    public void logicalUnitsCreateDeleteFormat() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateLogicalUnitsDialog.do");
        noError(web);
        // Unit 0000 already exists, so DMEG310032 is expected; the free number 0001 then goes on
        // to the assign dialog.
        web.postForm("gv", "/createLogicalUnitsResultDialog.do", "luNo", "0000", "capacityNumber", "1", "capacityType", "GB");
        assertTrue("a number in use: " + web.messages(), web.messages().contains("DMEG310032"));
        web.postForm("gv", "/createLogicalUnitsResultDialog.do", "luNo", "0001", "capacityNumber", "1", "capacityType", "GB");
        noError(web);
        assertTrue("then assigned", web.page().contains("assignLogicalUnitsDialog"));

        web.get("/showDeleteLUDialog.do", "luTableContext", LU + "0006");
        web.postForm("gv", "/deleteLUDialog.do");
        // The delete result is polled through the gv form until done before its messages are read.
        web.pollUntilDone("gv");
        // Only the presence of some message is asserted here, not its text.
        assertTrue(web.page(), web.messages().length() > 0);
        noError(web);

        web.get("/showFormatLUDialog.do", "luTableContext", LU + "0007");
        web.postForm("gv", "/formatLUResultDialog.do");
        noError(web);
        assertTrue(web.page(), web.messages().length() > 0);
    }

    @Test(timeout = 120000)
    public void cachePartitionEditConfirmResult() throws Exception {
        SnmWebServer web = open();
        web.get("/showEditCachePartitionDialog.do", "luTableContext", LU + "0008");
        assertTrue("the partitions offered", web.page().contains("<select id=\"gv_cachePartition\""));
        web.postForm("gv", "/editCachePartitionConfirmDialog.do", "cachePartition", "1");
        noError(web);
        web.postForm("gv", "/editCachePartitionResultDialog.do");
        noError(web);
        assertTrue(web.page(), web.messages().length() > 0);
    }

    @Test(timeout = 120000)
    public void hostGroupsDeleteInitialiseSecurity() throws Exception {
        SnmWebServer web = open();
        web.get("/showHostGroups.do");
        assertTrue(web.page().contains("data-rows=\"hgTableContext\" value=\"0A:002\""));
        web.get("/showHostGroup.do", "drillHgNo", "0A:001");
        assertTrue(web.page(), web.page().contains("<title>001:HG_Windows"));
        // edited from its own page, as its button posts the page
        web.postForm("gv", "/showEditHostGroupDialog.do" + web.find("gvGo\\('showEditHostGroupDialog(\\?[^']*)'"));
        assertTrue(web.messages(), web.page().contains("name=\"hostGroupName\" size=\"40\" value=\"HG_Windows\""));

        // Host group contexts carry only checked=port:number with no id part; group 000 on port 0A
        // is refused with DMEG320001.
        web.get("/showDeleteHostGroupDialog.do", "hgTableContext", "checked=0A:000");
        assertTrue("host group 0 stays: " + web.messages(), web.messages().contains("DMEG320001"));
        web.get("/showDeleteHostGroupDialog.do", "hgTableContext", "checked=0A:002");
        web.postForm("gv", "/deleteHostGroupResultDialog.do");
        noError(web);

        web.get("/showInitHostGroupDialog.do", "hgTableContext", "checked=0B:000");
        web.postForm("gv", "/initHostGroupResultDialog.do");
        noError(web);
        // Security is changed per port, chosen by selectedPort rather than by a checked row.
        web.get("/showChangeHostGroupSecurityDialog.do", "selectedPort", "0B");
        web.postForm("gv", "/changeHostGroupSecurityResultDialog.do", "changeHGS", "true");
        noError(web);
    }

    @Test(timeout = 120000)
    public void chapUserCreate() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateChapUserDialog.do");
        // Only iSCSI ports are listed, keyed as controller_port: 0_4 is present and 0_0 absent.
        assertTrue("the iSCSI ports, keyed ctl_port", web.page().contains("data-rows=\"portTableContext\" value=\"0_4\"")
                && !web.page().contains("data-rows=\"portTableContext\" value=\"0_0\""));
        web.postForm("gv", "/showCreateChapUserResultDialog.do", "userName", "chap1", "secret", "abcdefghijkl",
                "retypedSecret", "abcdefghijkl");
        // The first post omits portTableContext and is refused with DMEG331004; the second adds
        // checked=0_4 and passes.
        assertTrue("no port: " + web.messages(), web.messages().contains("DMEG331004"));
        web.postForm("gv", "/showCreateChapUserResultDialog.do", "userName", "chap1", "secret", "abcdefghijkl",
                "retypedSecret", "abcdefghijkl", "portTableContext", "checked=0_4");
        noError(web);
    }
}
