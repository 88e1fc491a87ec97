package jp.co.elbelio.rsd.snm.view.groups;

import static org.junit.Assert.assertEquals;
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
 * The rest of the jobs of the groups pages in the deployed application, on the DF800 array of the
 * device stand-in: creating a RAID group from its drive list (an LU created in it takes of its
 * free space and is offered to a host group, both deleted again), creating one logical unit, its
 * properties and the assignment of new units, growing, shrinking, adding to and separating a
 * unified logical unit, the WWNs of the host groups, the iSCSI targets and the CHAP users. Each
 * step posts the page's form (named gv) as the page's button does; one mistake each that the
 * actions check for is refused with its message.
 */
public class GroupsJobsWebTest {

    private static final String LU = "id=RAIDGroups_LogicalUnitsList&checked=";

    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
    }

    private static String msg(String id) {
        return SNMMessageUtil.getMessage(id, Locale.ENGLISH);
    }

    private static String label(String key) {
        return SNMMessageUtil.getLabel(key, Locale.ENGLISH);
    }

    private static void noError(SnmWebServer web) {
        assertFalse(web.messages() + web.page(), web.page().contains("snm-error"));
    }

    /** The value a browser posts for the select of the field: its selected option, else its first. */
    private static String selected(SnmWebServer web, String field) {
        String options = web.find("<select id=\"gv_" + field + "\"[^>]*>(.*?)</select>");
        Matcher m = Pattern.compile("<option value=\"([^\"]*)\" selected").matcher(options);
        return m.find() ? m.group(1) : options.trim().replaceAll("(?s)^<option value=\"([^\"]*)\".*", "$1");
    }

    /** The table state of a list as the page holds it (what a filter dialog is opened with). */
    private static String tableState(SnmWebServer web, String field) {
        return web.find("name=\"" + field + "\" data-table=\"[^\"]*\" value=\"([^\"]*)\"").replace("&amp;", "&");
    }

    /** Opens a list's filter dialog as its Filter button's script does: the list's state under each name it names. */
    private static void openFilter(SnmWebServer web, String field) throws Exception {
        Matcher m = Pattern.compile("gvFilter\\('([^']*)', '" + field + "', \\[([^\\]]*)\\]\\)").matcher(web.page());
        assertTrue(field + ": " + web.page(), m.find());
        String url = m.group(1), state = tableState(web, field);
        java.util.List<String> params = new java.util.ArrayList<String>();
        for (String name : m.group(2).replace("&#39;", "").split(",")) {
            params.add(name);
            params.add(state);
        }
        web.get(url, params.toArray(new String[0]));
    }

    /** The Filter buttons of the last page. */
    private static int filters(SnmWebServer web) {
        return web.page().split("onclick=\"gvFilter\\(").length - 1;
    }

    @Test(timeout = 120000)
    public void raidGroupCreateFromItsDrives() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateRGDialog.do");
        assertTrue("the drives with a check box", web.page().contains("data-rows=\"createRGDialog_TableContext\" value=\"type="));
        String state = tableState(web, "createRGDialog_TableContext");
        String driveType = selected(web, "driveType");
        String rgNo = web.find("name=\"rgNo\" size=\"40\" value=\"(\\d+)\"");
        assertNotNull("a free number offered", rgNo);
        web.get("/showCreateRGDialogHDDsListFilterDialog.do", "createRGDialog_TableContext", state);
        noError(web);

        web.get("/showCreateRGDialog.do");
        web.postForm("gv", "/createRGConfirmDialog.do", "rgNo", "9999", "driveType", driveType);
        assertTrue("a number out of range: " + web.messages(), web.messages().contains("DMEG310003"));
        web.postForm("gv", "/createRGConfirmDialog.do", "rgNo", rgNo, "rgLevel", "5", "driveWidth", "5", "driveType", driveType);
        assertEquals(msg("MSG310017"), web.messages().trim());
        web.postForm("gv", "/createRGResultDialog.do");
        assertEquals(msg("MSG310005"), web.messages().trim());

        // listed with the capacity of its four data drives of 300 GB, free as its LUs leave it
        String row = "(?s).*'drillRgNo', '" + rgNo + "'.*?</a></td><td>RAID5\\(4D\\+1P\\)</td><td>1200\\.0GB</td><td>%s</td>.*";
        assertTrue(web.get("/showRAIDGroups.do"), web.page().matches(String.format(row, "1200\\.0GB")));
        web.get("/showCreateLUDialog.do", "drillRgNo", rgNo);
        String lun = web.find("name=\"luNo\" size=\"40\" value=\"(\\d+)\"");
        web.postForm("gv", "/createLUResultDialog.do", "capacityNumber", "3", "capacityType", "2");
        assertEquals(msg("MSG310023"), web.messages().trim());
        assertTrue(web.get("/showRAIDGroups.do"), web.page().matches(String.format(row, "1197\\.0GB")));
        web.get("/showCreateHostGroupDialog.do", "createHgTabID", "LU");
        assertTrue(web.page(), web.page().contains("data-rows=\"createHgLunTableContext\" value=\"" + lun + "\""));
        web.get("/showDeleteLUDialog.do", "luTableContext", LU + lun);
        web.postForm("gv", "/deleteLUDialog.do");
        web.pollUntilDone("gv");
        assertTrue(web.get("/showRAIDGroups.do"), web.page().matches(String.format(row, "1200\\.0GB")));
        web.get("/showDeleteRGDialog.do", "RGTableContext", "id=RAIDGroups_RAIDGroupsList&checked=" + rgNo);
        web.postForm("gv", "/deleteRGResultDialog.do");
        assertFalse(web.get("/showRAIDGroups.do"), web.page().contains("value=\"" + rgNo + "\""));
    }

    @Test(timeout = 120000)
    public void logicalUnitCreatePropertiesNicknameAssign() throws Exception {
        SnmWebServer web = open();
        // one unit in a free area of RAID group 0, as its page opens the dialog
        web.get("/showCreateLUDialog.do", "drillRgNo", "000");
        assertTrue("the free areas posted with the form", web.page().contains("<input type=\"hidden\" name=\"freeAreaNo\""));
        String stripe = selected(web, "stripeSize");
        String partition = selected(web, "cachePartition");
        String area = selected(web, "selectedAreaNo");
        assertTrue(web.page(), web.page().contains(">00 (Partition size 100MB, Segment size 16KB)</option>"));
        web.postForm("gv", "/createLUResultDialog.do", "capacityNumber", "", "capacityType", "2", "stripeSize", stripe,
                "cachePartition", partition, "selectedAreaNo", area);
        assertTrue("no capacity: " + web.messages(), web.messages().contains("DMEG310022"));
        web.postForm("gv", "/createLUResultDialog.do", "capacityNumber", "1", "capacityType", "2", "stripeSize", stripe,
                "cachePartition", partition, "selectedAreaNo", area);
        assertEquals(msg("MSG310023"), web.messages().trim());

        // a unit's properties, from the link of the logical units list, which holds the new unit
        web.get("/showRAIDGroups.do", "tabID", "LogicalUnits");
        assertTrue(web.page(), web.page().matches("(?s).*'targetLUN', '0001'[^\n]*<td>1\\.0GB</td>.*"));
        // each unit's status once, a normal parity check adding nothing to it
        assertTrue(web.page(), web.page().contains("<td>" + label("logicalUnit.status.normal") + "</td>"));
        String lun = web.find("gvLink\\('showLUPropertyDialog', 'targetLUN', '(\\d+)'");
        web.get("/showLUPropertyDialog.do", "targetLUN", lun);
        noError(web);
        assertTrue(web.page(), web.page().contains("<title>LUN " + lun));

        // Change RAID group shows the dialog again for the group chosen
        web.get("/showCreateLogicalUnitsDialog.do");
        web.postForm("gv", "/changeRaidGroup.do");
        noError(web);
        assertTrue(web.page(), web.page().contains("createLogicalUnitsResultDialog"));

        // the new units are assigned on the port the result offers
        web.get("/showCreateLogicalUnitsDialog.do");
        web.postForm("gv", "/createLogicalUnitsResultDialog.do", "luNo", "0002", "capacityNumber", "1", "capacityType", "GB");
        String port = web.find("<input type=\"hidden\" name=\"port\" value=\"([^\"]+)\"");
        assertNotNull("the port posted to the assignment", port);
        web.postForm("gv", "/assignLogicalUnitsDialog.do");
        noError(web);
        assertTrue("the port's host groups", web.page().contains("name=\"editTarget\" value=\"" + port + ":000\"")
                && web.page().contains("<option value=\"" + port + "\" selected>"));

        // the nickname of a WWN, set back afterwards
        web.get("/showHostGroups.do", "hgTabID", "WWN");
        String wwn = web.find("data-rows=\"wwnTableContext\" value=\"([^\"]+)\"");
        web.get("/showChangeNicknameDialog.do", "selectedWwn", wwn);
        String nickname = web.find("name=\"nickname\" size=\"40\" value=\"([^\"]*)\"");
        web.postForm("gv", "/changeNicknameResultDialog.do", "nickname", "a-nickname-longer-than-allowed-xyz");
        assertTrue("too long: " + web.messages(), web.messages().contains("DMEG320010"));
        web.postForm("gv", "/changeNicknameResultDialog.do", "nickname", "host1");
        assertEquals(label("ChangeNicknameDialog.Message.Result"), web.messages().trim());
        web.get("/showChangeNicknameDialog.do", "selectedWwn", wwn);
        assertTrue(web.page().contains("name=\"nickname\" size=\"40\" value=\"host1\""));
        web.postForm("gv", "/changeNicknameResultDialog.do", "nickname", nickname);
    }

    @Test(timeout = 120000)
    public void logicalUnitGrowShrinkAddSeparate() throws Exception {
        SnmWebServer web = open();
        web.get("/showChangeLUCapacityDialog.do", "luTableContext", LU + "0005");
        String dialog = web.page();
        assertFalse("no sub-LU to separate", dialog.contains("name=\"luChangeMode\" value=\"2\""));
        // opened on a new capacity, with the button that goes on with it
        assertTrue(dialog, dialog.contains("name=\"luChangeMode\" value=\"0\" checked")
                && dialog.contains("gvGo('changeLUCapacityConfirmDialog'") && !dialog.contains("gvGo('addSeparateConfirm'"));
        // in the unit the action chose for the 128 GB unit (GB, not the choice at that position)
        assertTrue(dialog, dialog.contains("<option value=\"2\" selected"));
        web.postForm("gv", "/changeLUCapacityConfirmDialog.do", "changeLUCapacity", "");
        assertTrue("no capacity: " + web.messages(), web.messages().contains("DMEG310022"));
        // the dialog drawn again posts to its own action: a tab pressed shows that tab, nothing changed
        web.postForm("gv", null, "changeLUCapacity", "150", "changeLUCapacityType", "2", "tabID", "Advanced");
        assertTrue(web.page(), web.page().contains("name=\"freeAreaSelectMode\"") && !web.messages().contains(msg("MSG310045")));
        // 128 GB grown to 200 GB, then shrunk to 64 GB after its confirmation
        web.postForm("gv", "/changeLUCapacityConfirmDialog.do", "changeLUCapacity", "200", "changeLUCapacityType", "2");
        assertEquals(msg("MSG310045"), web.messages().trim());
        web.get("/showChangeLUCapacityDialog.do", "luTableContext", LU + "0005");
        web.postForm("gv", "/changeLUCapacityConfirmDialog.do", "changeLUCapacity", "64", "changeLUCapacityType", "2");
        assertTrue(web.page(), web.page().contains("shrinkLUResultDialog"));
        web.postForm("gv", "/shrinkLUResultDialog.do");
        assertEquals(msg("MSG310045"), web.messages().trim());

        // a sub-unit added: none checked is refused; the task then runs to its result
        assertTrue(dialog.contains("data-rows=\"subLUsTableContext\" value=\"0010\""));
        web.get("/showChangeLUCapacityDialog.do", "luTableContext", LU + "0005");
        // the dialog shown again with Add chosen, as the choice posts it, goes on with Add or Separate
        web.postForm("gv", null, "luChangeMode", "1");
        assertTrue(web.page(), web.page().contains("gvGo('addSeparateConfirm'") && !web.page().contains("gvGo('changeLUCapacityConfirmDialog'"));
        String state = tableState(web, "subLUsTableContext");
        web.postForm("gv", "/addSeparateConfirm.do", "luChangeMode", "1");
        assertTrue("none checked: " + web.messages(), web.messages().contains("DMEG310044"));
        // refused: the dialog again, with Add chosen and the button that goes on with it
        assertTrue(web.page(), web.page().contains("name=\"luChangeMode\" value=\"1\" checked") && web.page().contains("gvGo('addSeparateConfirm'"));
        web.postForm("gv", "/addSeparateConfirm.do", "luChangeMode", "1", "subLUsTableContext", state + "&checked=0010");
        assertTrue(web.messages(), web.messages().contains("0005") && web.page().contains("name=\"subLuns\" value=\"0010\""));
        web.postForm("gv", "/addLUTaskDialog.do");
        web.pollUntilDone("gv");
        assertTrue(web.messages(), web.messages().contains(msg("MSG310045")));

        // the last sub-unit and all of them separated from the unit 0005 unified now
        for (String[] mode : new String[][] {{"2", "separateLastLUResultDialog"}, {"3", "separateAllLUResultDialog"}}) {
            web.get("/showChangeLUCapacityDialog.do", "luTableContext", LU + "0005");
            assertTrue(web.page().contains("name=\"luChangeMode\" value=\"" + mode[0] + "\""));
            web.postForm("gv", "/addSeparateConfirm.do", "luChangeMode", mode[0]);
            assertTrue(web.page(), web.messages().contains("0005") && web.page().contains(mode[1]));
            web.postForm("gv", "/" + mode[1] + ".do");
            assertEquals(msg("MSG310045"), web.messages().trim());
        }
    }

    @Test(timeout = 120000)
    public void hostGroupWWNsFilterAndDelete() throws Exception {
        SnmWebServer web = open();
        web.get("/showHostGroups.do", "hgTabID", "WWN");
        String state = tableState(web, "wwnTableContext");
        // the last WWN of the list (the nickname test takes the first)
        String wwn = web.find(".*data-rows=\"wwnTableContext\" value=\"([^\"]+)\"");
        web.get("/showHostGroupsWWNsListFilterDialog.do", "wwnTableContext", state);
        noError(web);
        web.get("/showDeleteWWNResultDialog.do", "wwnTableContext", state);
        assertTrue("none checked: " + web.messages(), web.messages().contains("DMEG32000D"));
        web.get("/showDeleteWWNResultDialog.do", "wwnTableContext", state + "&checked=" + wwn);
        noError(web);
        assertTrue(web.messages(), web.messages().length() > 0);
        web.get("/showHostGroups.do", "hgTabID", "WWN");
        assertFalse("deleted", web.page().contains("value=\"" + wwn + "\""));
    }

    @Test(timeout = 120000)
    public void iscsiTargetsPageDeleteInitialiseSecurityNicknameAuthentication() throws Exception {
        SnmWebServer web = open();
        web.get("/showISCSITargets.do");
        String tg0 = web.find("data-rows=\"tgTableContext\" value=\"([0-9A-Z]+:000)\"");
        String port = tg0.substring(0, tg0.indexOf(':'));
        String tg1 = port + ":001";
        assertTrue("a target opens its page", web.page().contains("gvLink('showTarget', 'drillTgNo', '" + tg1 + "'"));
        web.get("/showTarget.do", "drillTgNo", tg1);
        noError(web);
        assertTrue(web.page(), web.page().contains("<title>001:"));
        // its target and authentication edited from its own page, as their buttons post the page
        for (String edit : new String[] {"showEditTargetDialog", "showEditAuthDialog"}) {
            web.get("/showTarget.do", "drillTgNo", tg1);
            web.postForm("gv", "/" + edit + ".do" + web.find("gvGo\\('" + edit + "(\\?[^']*)'"));
            assertTrue(web.messages(), web.page().contains(tg1 + "</title>"));
        }
        web.get("/showEditTargetDialog.do", "tgTableContext", "checked=" + tg0);
        web.postForm("gv", "/editTargetResultDialog.do");
        assertEquals("target 0 with its iSCSI name", label("CreateTargetDialog.Result.Message.Complete.Edit"), web.messages().trim());

        web.get("/showDeleteTargetDialog.do", "tgTableContext", "checked=" + tg0);
        assertTrue("target 0 stays: " + web.messages(), web.messages().contains("DMEG330001"));
        web.get("/showDeleteTargetDialog.do", "tgTableContext", "checked=" + port + ":002");
        assertTrue(web.messages(), web.messages().contains(label("DeleteTargetDialog.Confirm.Message")));
        web.postForm("gv", "/deleteTargetResultDialog.do");
        assertEquals(label("DeleteTargetDialog.Result.Message.Complete"), web.messages().trim());

        web.get("/showInitTargetDialog.do", "tgTableContext", "checked=" + tg1);
        assertTrue("only target 0: " + web.messages(), web.messages().contains("DMEG330013"));
        web.get("/showInitTargetDialog.do", "tgTableContext", "checked=" + tg0);
        web.postForm("gv", "/initTargetResultDialog.do");
        assertEquals(label("InitTargetDialog.Result.Message.Complete"), web.messages().trim());

        for (String ts : new String[] {"Yes", "No"}) {
            web.get("/showChangeTargetSecurityDialog.do", "selectedPort", port);
            web.postForm("gv", "/changeTargetSecurityResultDialog.do", "changeTS", ts);
            assertEquals(label("ChangeTargetSecurityDialog.Message.Result"), web.messages().trim());
        }

        // the nickname of a host of the port that a target is assigned (the first the dialog takes)
        web.get("/showISCSITargets.do", "tgTabID", "HOSTS");
        String hosts = tableState(web, "hostsTableContext").replace("rows=25", "rows=100");
        web.get("/showISCSITargets.do", "tgTabID", "HOSTS", "hostsTableContext", hosts);
        Matcher h = Pattern.compile("data-rows=\"hostsTableContext\" value=\"(" + port + ":[^\"]+)\"").matcher(web.page());
        String host = null;
        while (host == null && h.find()) {
            web.get("/showChangeHostNicknameDialog.do", "selectedHost", h.group(1));
            host = web.page().contains("snm-error") ? null : h.group(1);
        }
        assertNotNull("a host whose nickname can be changed", host);
        String nickname = web.find("name=\"nickname\" size=\"40\" value=\"([^\"]*)\"");
        web.postForm("gv", "/changeHostNicknameResultDialog.do", "nickname", "a-host-nickname-longer-than-allowed");
        assertTrue("too long: " + web.messages(), web.messages().contains("DMEG330010"));
        web.postForm("gv", "/changeHostNicknameResultDialog.do", "nickname", nickname);
        assertEquals(label("ChangeHostNicknameDialog.Message.Result"), web.messages().trim());

        web.get("/showEditAuthDialog.do", "tgTableContext", "checked=" + tg0);
        assertTrue("opened with the target's method", web.page().matches("(?s).*name=\"authMethod\" value=\"\\d\" checked.*"));
        web.get("/showEditAuthDialog.do", "tgTableContext", "checked=" + tg1);
        web.postForm("gv", "/editAuthResultDialog.do", "authMethod", "1", "mutualAuth", "Yes", "userName", "tguser",
                "secret", "short", "secretRet", "short");
        assertTrue("a short secret: " + web.messages(), web.messages().contains("DMEG330017"));
        web.postForm("gv", "/editAuthResultDialog.do", "authMethod", "1", "mutualAuth", "Yes", "userName", "tguser",
                "secret", "abcdefghijkl", "secretRet", "abcdefghijkl");
        noError(web);
        assertTrue(web.messages(), web.messages().length() > 0);
    }

    @Test(timeout = 120000)
    public void chapUsersEditDetailsDeleteWithFilters() throws Exception {
        SnmWebServer web = open();
        web.get("/showISCSITargets.do", "tgTabID", "CHAP");
        assertNotNull("the users keyed ctl_port_number", web.find("data-rows=\"chapTableContext\" value=\"(\\d+_\\d+_\\d+)\""));
        web.get("/showTargetsChapUserListFilter.do", "chapTableContext", tableState(web, "chapTableContext"));
        noError(web);
        assertTrue(web.page(), web.page().contains("name=\"matching\""));
        // the users of an iSCSI port (the ports the create dialog offers)
        web.get("/showCreateChapUserDialog.do");
        String port = web.find("data-rows=\"portTableContext\" value=\"(\\d+_\\d+)\"");

        web.get("/showEditChapUserDialog.do", "chapTableContext", "checked=" + port + "_1");
        noError(web);
        assertTrue("its targets with check boxes", web.page().contains("data-rows=\"assignedTableContext\" value=\"0\""));
        String edit = web.page();
        web.get("/showEditChapUserAvailableListFilter.do", "availableTableContext", tableState(web, "availableTableContext"));
        noError(web);
        web.get("/showEditChapUserDialog.do", "chapTableContext", "checked=" + port + "_1");
        web.postForm("gv", "/showEditChapUserResultDialog.do", "changeSecret", "true", "secret", "abcdefghijkl",
                "retypeSecret", "zzzzzzzzzzzz");
        assertTrue("secrets differ: " + web.messages(), web.messages().contains("DMEG331003"));
        web.postForm("gv", "/showEditChapUserResultDialog.do", "changeSecret", "", "secret", "", "retypeSecret", "");
        noError(web);
        assertTrue(edit, web.messages().length() > 0);

        web.get("/showChapDetailDialog.do", "chapTableContext", "checked=" + port + "_1");
        noError(web);
        assertTrue(web.page().contains("/showChapDetailTargetListFilter.do"));
        web.get("/showDeleteChapUserDialog.do", "chapTableContext", "checked=" + port + "_2");
        web.postForm("gv", "/showDeleteChapUserResultDialog.do");
        noError(web);
        assertTrue(web.messages(), web.messages().length() > 0);
    }

    @Test(timeout = 120000)
    public void hostGroupCreateFromItsWWNAndLUListsWithFilters() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateHostGroupDialog.do");
        String port = web.find("data-rows=\"createHgPortTableContext\" value=\"([^\"]+)\" checked");
        String hgn = web.find("name=\"hostGroupNumber\" size=\"40\" value=\"(\\d+)\"");
        String wwn = web.find("data-rows=\"createHgWwnTableContext\" value=\"(" + port + ":[^\"]+)\"");
        // the filters of the WWNs and of the logical units (popups over the dialog), a Filter each list of WWNs or LUs
        assertEquals(web.page(), 2, filters(web));
        openFilter(web, "createHgWwnTableContext");
        assertTrue(web.page(), web.page().contains("<h1>" + label("CreateHostGroupDialogWwnListFilter.Title") + "</h1>"));
        // applied as the dialog hands it back: the WWNs of that port name only, none, or all for a value left empty
        web.get("/showCreateHostGroupDialog.do");
        int all = web.page().split("data-rows=\"createHgWwnTableContext\"").length;
        String portName = wwn.substring(wwn.indexOf(':') + 1);
        for (String text : new String[] {portName, "", "ZZ"}) {
            web.get("/showCreateHostGroupDialog.do");
            web.postForm("gv", null, "createHgWwnTableContext", tableState(web, "createHgWwnTableContext") + "&pageAction=first"
                    + "&filter.matching=0&filter.0.property=portName&filter.0.connection=2&filter.0.value.0.text=" + text
                    + "&filter.0.value.0.type=text");
            noError(web);
            String[] rows = web.page().split("data-rows=\"createHgWwnTableContext\" value=\"");
            assertTrue(web.page(), text.equals("ZZ") ? rows.length == 1 : web.page().contains(wwn) && (!text.isEmpty() || rows.length == all));
            for (int i = 1; i < rows.length; i++) {
                assertTrue(rows[i], rows[i].split("\"")[0].contains(text));
            }
        }
        web.get("/showCreateHostGroupDialog.do", "createHgTabID", "LU");
        assertEquals(web.page(), 2, filters(web));
        openFilter(web, "createHgLunTableContext");
        noError(web);
        web.get("/showCreateHostGroupDialog.do");
        web.postForm("gv", null, "createHgButtonAction", "wwn_add", "createHgWwnTableContext",
                tableState(web, "createHgWwnTableContext") + "&checked=" + wwn);
        assertTrue("the WWN added", web.page().contains("data-rows=\"createHgAwwnTableContext\" value=\"" + wwn + "\""));
        web.postForm("gv", null, "createHgButtonAction", "", "createHgTabID", "LU");
        // the LU checked goes to the H-LUN checked first (the button's pick of selectedHlun)
        String hlun = web.find("data-rows=\"createHgHlunTableContext\" value=\"([^\"]+)\"");
        String lun = web.find("data-rows=\"createHgLunTableContext\" value=\"([^\"]+)\"");
        web.postForm("gv", null, "createHgButtonAction", "lu_add", "selectedHlun", hlun, "createHgLunTableContext",
                tableState(web, "createHgLunTableContext") + "&checked=" + lun);
        noError(web);
        assertTrue("the LU assigned", web.page().contains("data-rows=\"createHgAlunTableContext\""));
        web.postForm("gv", "/createHostGroupResultDialog.do", "hostGroupNumber", "999");
        assertTrue("out of range: " + web.messages(), web.messages().contains("DMEG320004"));
        web.postForm("gv", "/createHostGroupResultDialog.do", "hostGroupNumber", hgn);
        assertEquals(label("CreateHostGroupDialog.Result.Message.Complete.Create"), web.messages().trim());
        // edited from the list's check box as the page's Edit button opens it
        web.get("/showEditHostGroupDialog.do", "hgTableContext", "checked=" + port + ":" + hgn);
        noError(web);
        assertTrue(web.page(), web.page().contains("name=\"hostGroupNumber\" size=\"40\" value=\"" + hgn + "\""));
        // refused, shown again under its title once
        web.postForm("gv", "/editHostGroupResultDialog.do", "hostGroupName", "");
        assertTrue(web.page(), web.messages().contains("DMEG320005")
                && web.page().contains("<h1>" + label("CreateHostGroupDialog.Title.Edit") + " - Target port " + port + ":" + hgn + "</h1>"));
        web.postForm("gv", "/editHostGroupResultDialog.do", "hostGroupName", "hgedit");
        assertEquals(label("CreateHostGroupDialog.Result.Message.Complete.Edit"), web.messages().trim());
        // deleted again (the WWN tests take the WWNs of the list)
        web.get("/showDeleteHostGroupDialog.do", "hgTableContext", "checked=" + port + ":" + hgn);
        web.postForm("gv", "/deleteHostGroupResultDialog.do");
        noError(web);
    }

    @Test(timeout = 120000)
    public void iscsiTargetCreate() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateTargetDialog.do");
        String port = web.find("data-rows=\"createTgPortTableContext\" value=\"([^\"]+)\" checked");
        String tgn = web.find("name=\"targetNumber\" size=\"40\" value=\"(\\d+)\"");
        assertEquals(web.page(), 2, filters(web));
        openFilter(web, "createTgAhostsTableContext");
        assertTrue(web.page(), web.page().contains("<h1>" + label("CreateTargetDialogAhostsListFilter.Title") + "</h1>"));
        web.get("/showCreateTargetDialog.do");
        web.postForm("gv", "/createTargetResultDialog.do", "targetAlias", "");
        assertTrue("no alias: " + web.messages(), web.messages().contains("DMEG330014"));
        web.postForm("gv", "/createTargetResultDialog.do", "targetAlias", "newtg");
        assertEquals(label("CreateTargetDialog.Result.Message.Complete.Create"), web.messages().trim());
        // edited from the list's check box as the page's Edit button opens it
        web.get("/showEditTargetDialog.do", "tgTableContext", "checked=" + port + ":" + tgn);
        noError(web);
        assertTrue(web.page(), web.page().contains("name=\"targetAlias\" size=\"40\" value=\"newtg\""));
        web.postForm("gv", "/editTargetResultDialog.do", "targetAlias", "");
        assertTrue(web.page(), web.messages().contains("DMEG330014")
                && web.page().contains("<h1>" + label("CreateTargetDialog.Title.Edit") + " - Target port " + port + ":" + tgn + "</h1>"));
        web.postForm("gv", "/editTargetResultDialog.do", "targetAlias", "tgedit");
        assertEquals(label("CreateTargetDialog.Result.Message.Complete.Edit"), web.messages().trim());
        web.get("/showDeleteTargetDialog.do", "tgTableContext", "checked=" + port + ":" + tgn);
        assertTrue(web.messages(), web.messages().contains(label("DeleteTargetDialog.Confirm.Message")));
        web.postForm("gv", "/deleteTargetResultDialog.do");
        assertEquals(label("DeleteTargetDialog.Result.Message.Complete"), web.messages().trim());
    }
}
