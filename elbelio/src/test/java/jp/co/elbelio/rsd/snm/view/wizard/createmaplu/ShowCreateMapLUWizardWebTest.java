package jp.co.elbelio.rsd.snm.view.wizard.createmaplu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.rsd.snm.view.wizard.WizardViewsWebTest;

import org.junit.Test;

/**
 * The create and map LUs wizard (old version) in the deployed application: on the SA array from
 * its introduction to its finish, which the array's targets then show; on the DF800 array (which
 * the introduction refuses: the wizard starts on SA arrays only) the LU step, the target step
 * refusing a capacity out of range, and the task that maps an LU to an iSCSI target followed to
 * its result, posted as the confirmation does.
 */
public class ShowCreateMapLUWizardWebTest {

    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
    }

    private static void assertNoError(SnmWebServer web, String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    /** Each step on the SA array (a capacity of 0 refused on the LU step), a new LU mapped to a new target of the port first offered. */
    @Test(timeout = 120000)
    public void createAndMapAnLUOnTheSAArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showCreateMapLUWizardIntro.do");
        web.postForm("gv", "/showCreateMapLUWizardStep1LU.do");
        String lus = web.find("name=\"luTableContext\"[^>]*value=\"([^\"]*)\"").replace("&amp;", "&");
        web.get("/wizard/showCreateMapLUWizardLUListFilter.do", "luTableContext", lus);
        assertTrue(web.page(), web.page().contains("snmApply()") && !web.page().contains("HTTP ERROR"));
        // the filter dialog's OK with "Mapping is Yes" posts the LU step again: the mapped LUs only
        web.post("/showCreateMapLUWizardStep1LU.do", "luTableContext", lus + "&filter.0.property=mapping&filter.0.connection=0&filter.0.value.0.text=Yes&filter.0.value.0.type=text");
        assertTrue(web.page(), web.page().contains("<td>Yes</td>") && !web.page().contains("<td>No</td>"));
        web.postForm("gv", "/showCreateMapLUWizardStep2TG.do", "luMode", "0", "capacity", "0");
        assertTrue(web.messages(), web.messages().contains("DMEG541000") && web.page().contains("cmGo('showCreateMapLUWizardStep2TG')"));
        web.postForm("gv", "/showCreateMapLUWizardStep2TG.do", "capacity", "5");
        WizardViewsWebTest.assertReadable(web, "target step");
        // (the client posts no select: the choices first offered are posted as a browser posts them)
        String port = web.find("<select id=\"cm_port\"[^>]*><option value=\"([^\"]+)\"");
        String target = web.find("name=\"targetNumber\" size=\"40\" value=\"([0-9]+)\"");
        web.postForm("gv", "/showCreateMapLUWizardStep3TGHost.do", "port", port, "platform", "0", "middleware", "0", "iscsiTarget", "0");
        web.postForm("gv", "/showCreateMapLUWizardConfirm.do");
        assertTrue(web.page(), web.page().contains("<td>5.0GB</td>") && web.page().contains("cmGo('showCreateMapLUWizardTask')"));
        web.postForm("gv", "/showCreateMapLUWizardTask.do");
        web.pollUntilDone("gv");
        assertTrue(web.page(), web.page().contains("icn_info32.gif") && !web.page().contains("snm-error"));
        web.get("/showISCSITargets.do");
        assertTrue(web.page(), web.page().contains(port + ":" + target));
    }

    @Test(timeout = 120000)
    public void mapAnLUToATargetThroughTheTask() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateMapLUWizardStep1LU.do");
        assertNoError(web, "LU step");
        assertTrue(web.page(), web.page().contains("cmGo('showCreateMapLUWizardStep2TG')"));
        // the confirmation's post: map LU 0030 as H-LUN 5 to target 0 of port 0E
        web.postForm("gv", "/showCreateMapLUWizardTask.do", "luMode", "1", "luNumbers", "0030", "port", "0E", "tgMode", "1",
                "iscsiTarget", "0", "hluNumbers", "5", "isEnableHostConnect", "false");
        assertNoError(web, "task");
        web.pollUntilDone("gv");
        assertNoError(web, "result");
        assertTrue(web.page(), web.page().contains("icn_info32.gif"));
    }

    /** The wizard's start condition and the LU step's checks, a refusal showing the LU step again. */
    @Test(timeout = 120000)
    public void refusedInputShowsTheLUStepAgain() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateMapLUWizardIntro.do");
        assertTrue(web.page(), web.page().contains("DMEG540000"));
        web.get("/showCreateMapLUWizardStep1LU.do");
        for (String capacity : new String[] {"0", "2049", "x"}) {
            web.postForm("gv", "/showCreateMapLUWizardStep2TG.do", "capacity", capacity, "createcount", "1", "stepNo", "1");
            assertTrue(capacity + ": " + web.page(), web.page().contains("DMEG541000"));
            assertTrue(web.page(), web.page().contains("cmGo('showCreateMapLUWizardStep2TG')"));
        }
        web.postForm("gv", "/showCreateMapLUWizardStep2TG.do", "capacity", "10", "createcount", "0", "stepNo", "1");
        assertTrue(web.page(), web.page().contains("DMEG541001") && !web.page().contains("DMEG541000"));
    }
}
