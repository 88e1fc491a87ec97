package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.rsd.snm.view.wizard.WizardViewsWebTest;

import org.junit.Test;

/**
 * The create and map LUs wizard (new version) of the DF800 array in the deployed application: the
 * logical units of a RAID group chosen, the host group step refusing a choice of none, and the
 * chosen LU mapped to a new host group (or a new iSCSI target) through the host group (target),
 * hosts and confirmation steps and the task, followed to its result.
 */
public class CreateMapLUWizardWebTest {

    private static final String LUS = "name=\"luTableContext\" data-table=\"luTableContext\" value=\"([^\"]*)\"";

    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
    }

    private static void assertNoError(SnmWebServer web, String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    @Test(timeout = 120000)
    public void mapAnLUOfARAIDGroupThroughTheTask() throws Exception {
        SnmWebServer web = open();
        web.get("/createMapLUWizardIntro.do");
        assertNoError(web, "introduction");
        web.postForm("gv", "/createMapLUWizardRG.do");
        // the RAID group step's choice: the existing RAID group 0
        web.postForm("gv", "/createMapLUWizardLU.do", "rgMode", "1", "rgNo", "0");
        assertNoError(web, "LU step");
        assertTrue(web.page(), web.page().contains("data-rows=\"luTableContext\" value=\"0030\""));
        assertTrue(web.page(), web.page().contains("gvGo('createMapLUWizardHG'"));
        // LU 0030 to the new host group the host group step proposes, with its platform and middleware, on the port it chose
        web.postForm("gv", "/createMapLUWizardHG.do", "isCreateLU", "false", "luTableContext",
                web.find(LUS).replace("&amp;", "&") + "&checked=0030");
        assertNoError(web, "host group step");
        assertTrue(web.page(), web.page().contains("type=\"radio\" name=\"port\" value=\"0A\" checked"));
        // its platforms and middleware under their names
        assertTrue(web.page(), web.page().contains("name=\"platform\"><option value=\"0\" selected>---</option>")
                && web.page().contains("name=\"middleware\"><option value=\"0\" selected>---</option>"));
        // the names of the array's platform and middleware tables, none blank
        assertTrue(web.page(), web.page().matches("(?s).*name=\"platform\">[^/]*</option><option value=\"1\">\\w+</option>.*")
                && web.page().matches("(?s).*name=\"middleware\">[^/]*</option><option value=\"1\">\\w+</option>.*"));
        web.postForm("gv", "/createMapLUWizardHostHG.do");
        assertNoError(web, "hosts step");
        // each host under its port, name and WWN
        assertTrue(web.page(), web.page().matches("(?s).*<td>0A</td><td>[^<]*</td><td>[0-9A-F]{16}</td>.*"));
        web.postForm("gv", "/createMapLUWizardConfirmHG1.do");
        web.postForm("gv", "/createMapLUWizardConfirmHG2.do");
        assertTrue(web.page(), web.page().contains("gvGo('createMapLUWizardTask'"));
        web.postForm("gv", "/createMapLUWizardTask.do");
        assertNoError(web, "task");
        web.pollUntilDone("gv");
        assertNoError(web, "result");
        assertTrue(web.page(), web.page().contains("icn_info32.gif"));
        assertFalse(web.page(), web.page().contains("setTimeout"));
    }

    @Test(timeout = 120000)
    public void mapAnLUToANewISCSITargetThroughTheTask() throws Exception {
        SnmWebServer web = open();
        web.get("/createMapLUWizardIntro.do");
        web.postForm("gv", "/createMapLUWizardRG.do");
        web.postForm("gv", "/createMapLUWizardLU.do", "rgMode", "1", "rgNo", "0");
        // LU 0030 to the new target the target step proposes on the first iSCSI port it lists
        web.postForm("gv", "/createMapLUWizardTG.do", "isCreateLU", "false", "luTableContext",
                web.find(LUS).replace("&amp;", "&") + "&checked=0030");
        assertNoError(web, "target step");
        String port = web.find("type=\"radio\" name=\"port\" value=\"([0-9A-Z]+)\" checked");
        String target = web.find("name=\"HGTGNumber\" size=\"40\" value=\"([0-9]+)\"");
        assertTrue(web.page(), port != null && target != null && web.page().contains("name=\"middleware\"><option value=\"0\" selected>---</option>"));
        web.postForm("gv", "/createMapLUWizardHostTG.do");
        // a host chosen for the target is listed by its iSCSI name on the second confirmation too
        String host = web.find("data-rows=\"hostTableContext\" value=\"([^\"]+)\"");
        String hosts = web.find("name=\"hostTableContext\" data-table=\"hostTableContext\" value=\"([^\"]*)\"");
        web.postForm("gv", "/createMapLUWizardConfirmTG1.do", "hostTableContext", hosts.replace("&amp;", "&") + "&checked=" + host);
        web.postForm("gv", "/createMapLUWizardConfirmTG2.do");
        assertTrue(web.page(), web.page().contains("gvGo('createMapLUWizardTask'")
                && web.page().contains("<td>" + host.substring(host.indexOf(':') + 1) + "</td>")
                && !web.page().contains("<td>" + host + "</td>") && web.page().contains("name=\"confirmPortName\" value=\"" + host + "\""));
        web.postForm("gv", "/createMapLUWizardTask.do");
        web.pollUntilDone("gv");
        assertTrue(web.messages(), web.page().contains("icn_info32.gif"));
        // the array reports the new target of the port with the LU mapped
        web.get("/showTarget.do", "drillTgNo", port + ":" + target, "tabName", "Target_Tab_LU");
        assertNoError(web, "target");
        assertTrue(web.page(), web.page().contains("<td>0030</td>"));
    }

    /**
     * On the SA array, from the introduction by the pages' own buttons: new LUs (the capacity mode
     * the action sets offered checked) to a new target with a host chosen; the one confirmation
     * starts the task.
     */
    @Test(timeout = 120000)
    public void mapNewLUsToATargetWithAHostOnTheSAArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/createMapLUWizardIntro.do");
        web.postForm("gv", "/" + web.find("gvGo\\('(createMapLUWizardRG)'") + ".do");
        assertTrue(web.page(), web.page().contains("type=\"radio\" name=\"rgMode\" value=\"1\""));
        web.postForm("gv", "/" + web.find("gvGo\\('(createMapLUWizardLU)'") + ".do", "rgMode", "1");
        WizardViewsWebTest.assertReadable(web, "LU step");
        assertTrue(web.page(), web.page().contains("name=\"luCapacityMode\" value=\"0\" checked")
                && web.page().contains("name=\"isCreateLU\" value=\"true\" checked"));
        web.postForm("gv", "/" + web.find("gvGo\\('(createMapLUWizardTG)'") + ".do", "capacity", "1");
        WizardViewsWebTest.assertReadable(web, "target step");
        web.postForm("gv", "/" + web.find("gvGo\\('(createMapLUWizardHostTG)'") + ".do");
        WizardViewsWebTest.assertReadable(web, "hosts step");
        String host = web.find("data-rows=\"hostTableContext\" value=\"([^\"]+)\"");
        String hosts = web.find("name=\"hostTableContext\" data-table=\"hostTableContext\" value=\"([^\"]*)\"");
        assertTrue(web.page(), host != null && hosts != null);
        web.postForm("gv", "/" + web.find("gvGo\\('(createMapLUWizardConfirmTG1)'") + ".do", "hostTableContext",
                hosts.replace("&amp;", "&") + "&checked=" + host);
        WizardViewsWebTest.assertReadable(web, "confirmation");
        web.postForm("gv", "/" + web.find("gvGo\\('(createMapLUWizard(?:ConfirmTG2|Task))', 'post'") + ".do");
        web.pollUntilDone("gv");
        assertNoError(web, "result");
        assertTrue(web.messages(), web.page().contains("icn_info32.gif"));
    }

    /**
     * New LUs of a new RAID group: its drive type, level and combination offered under their labels
     * (a level chosen shows the page again with its combinations); a RAID 1 group of free drives
     * created with the LU by the task, listed with the LU's space taken, its LU offered to a host
     * group.
     */
    @Test(timeout = 120000)
    public void newLUsOfANewRAIDGroupThroughTheTask() throws Exception {
        SnmWebServer web = open();
        web.get("/createMapLUWizardIntro.do");
        web.postForm("gv", "/createMapLUWizardRG.do");
        assertTrue(web.page(), web.page().contains(">RAID group 000</option>") && web.page().contains(">4D+1P</option>"));
        web.postForm("gv", null, "raidLevelIndex", web.find("<option value=\"(\\d+)\">RAID6</option>"));
        assertTrue(web.page(), web.page().contains("selected>4D+2P</option>"));
        web.postForm("gv", null, "raidLevelIndex", web.find("<option value=\"(\\d+)\">RAID1</option>"));
        web.postForm("gv", "/createMapLUWizardLU.do");
        web.postForm("gv", "/createMapLUWizardHG.do", "isCreateLU", "true", "luCapacityMode", "0", "capacity", "1", "createcount", "1");
        assertNoError(web, "host group step");
        web.postForm("gv", "/createMapLUWizardHostHG.do");
        web.postForm("gv", "/createMapLUWizardConfirmHG1.do");
        assertTrue(web.page(), web.page().contains("<td>RAID1(1D+1D)</td>"));
        web.postForm("gv", "/createMapLUWizardConfirmHG2.do");
        web.postForm("gv", "/createMapLUWizardTask.do");
        web.pollUntilDone("gv");
        assertTrue(web.messages(), web.page().contains("icn_info32.gif"));
        assertTrue(web.get("/showRAIDGroups.do"), web.page().matches("(?s).*<td>RAID1\\(1D\\+1D\\)</td><td>300\\.0GB</td><td>299\\.0GB</td>.*"));
        web.get("/showCreateHostGroupDialog.do", "createHgTabID", "LU");
        assertNoError(web, "the LUs offered to a host group");
    }

    /** The LU step's checks, a refusal showing the LU step again. */
    @Test(timeout = 120000)
    public void refusedChoicesShowTheLUStepAgain() throws Exception {
        SnmWebServer web = open();
        web.post("/createMapLUWizardLU.do", "stepNo", "2", "rgMode", "1", "rgNo", "0");
        // existing LUs, none chosen
        web.postForm("gv", "/createMapLUWizardHG.do", "isCreateLU", "false");
        assertTrue(web.page(), web.page().contains("DMEG552000"));
        assertTrue(web.page(), web.page().contains("gvGo('createMapLUWizardHG'") && web.page().contains("gvGo('createMapLUWizardTG'"));
        // new LUs of a capacity and a count out of their ranges (1 to 2048 GB, 1 to 256)
        web.postForm("gv", "/createMapLUWizardHG.do", "isCreateLU", "true", "luCapacityMode", "0", "capacity", "2049",
                "createcount", "0");
        assertTrue(web.page(), web.page().contains("DMEG552001") && web.page().contains("DMEG552002"));
        web.postForm("gv", "/createMapLUWizardTG.do", "isCreateLU", "true", "luCapacityMode", "0", "capacity", "0",
                "createcount", "257");
        assertTrue(web.page(), web.page().contains("DMEG552001") && web.page().contains("DMEG552002"));
        assertTrue(web.page(), web.page().contains("gvGo('createMapLUWizardRG'"));
    }
}
