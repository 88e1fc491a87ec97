package jp.co.elbelio.rsd.snm.view.wizard.createmaplu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The create and map LUs wizard (old version) of the DF800 array in the deployed application: the
 * LU step, the target step refusing a capacity out of range, and the task that maps an LU to an
 * iSCSI target followed to its result. (The old version starts on SA arrays only, so the
 * introduction refuses the stand-in's DF800; the walk starts at the LU step and posts the task as
 * the confirmation does.)
 */
public class ShowCreateMapLUWizardWebTest {

    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
    }

    private static void assertNoError(SnmWebServer web, String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    @Test(timeout = 120000)
    public void mapAnLUToATargetThroughTheTask() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateMapLUWizardStep1LU.do");
        assertNoError(web, "LU step");
        assertTrue(web.page(), web.page().contains("gvGo('showCreateMapLUWizardStep2TG'"));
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
            assertTrue(web.page(), web.page().contains("gvGo('showCreateMapLUWizardStep2TG'"));
        }
        web.postForm("gv", "/showCreateMapLUWizardStep2TG.do", "capacity", "10", "createcount", "0", "stepNo", "1");
        assertTrue(web.page(), web.page().contains("DMEG541001") && !web.page().contains("DMEG541000"));
    }
}
