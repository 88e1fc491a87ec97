package jp.co.elbelio.rsd.snm.view.wizard.simpledr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.rsd.snm.view.wizard.WizardViewsWebTest;

import org.junit.Test;

/**
 * The simple disaster recovery wizard of the DF800 array in the deployed application: the remote
 * array of its remote path, the logical units to copy, their confirmation, and the task that
 * creates the pairs followed to its result.
 */
public class SimpleDRWizardWebTest {

    private static final String LUS = "name=\"availableLUTableContext\" data-table=\"availableLUTableContext\" value=\"([^\"]*)\"";

    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
    }

    private static void assertNoError(SnmWebServer web, String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    @Test(timeout = 120000)
    public void copyAnLUToARemoteArrayThroughTheTask() throws Exception {
        SnmWebServer web = open();
        web.get("/showSimpleDRWizardIntroduction.do");
        assertNoError(web, "introduction");
        web.postForm("gv", "/simpleDRWizardStep1.do");
        assertNoError(web, "step 1");
        web.postForm("gv", "/simpleDRWizardStep2.do");
        assertNoError(web, "remote array");
        // over the array's remote path to the array 75010001 (as the introduction finds it)
        web.postForm("gv", "/simpleDRWizardStep3.do", "pathSetFlg", "false", "selectISCSI", "false", "remoteArrayID", "75010001");
        WizardViewsWebTest.assertReadable(web, "logical units");
        assertTrue(web.page(), web.page().contains("gvGo('simpleDRWizardConfirm'"));
        // LU 0030 checked (the table state as the page's script writes it), then the confirmation's own Next
        web.postForm("gv", "/simpleDRWizardConfirm.do", "availableLUTableContext", web.find(LUS).replace("&amp;", "&") + "&checked=0030");
        assertNoError(web, "confirmation");
        assertTrue(web.page(), web.page().contains("gvGo('simpleDRWizardTask'"));
        web.postForm("gv", "/simpleDRWizardTask.do");
        assertNoError(web, "task");
        web.pollUntilDone("gv");
        assertNoError(web, "result");
        assertTrue(web.page(), web.page().contains("icn_info32.gif"));
    }

    /** On the iSCSI-only SA array the wizard takes its remote path, an iSCSI path, to the LUs. */
    @Test(timeout = 120000)
    public void theSAArraysRemotePathIsAnISCSIPath() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showSimpleDRWizardIntroduction.do");
        assertNoError(web, "introduction");
        web.postForm("gv", "/simpleDRWizardStep1.do");
        web.postForm("gv", "/simpleDRWizardStep2.do");
        assertTrue(web.page(), web.page().matches("(?s).*name=\"selectISCSI\" value=\"true\"[^>]*checked.*"));
        web.postForm("gv", "/simpleDRWizardStep3.do");
        assertNoError(web, "logical units");
        assertTrue(web.page(), web.page().contains("75010001") && web.page().contains("gvGo('simpleDRWizardConfirm'"));
    }

    /** The steps' checks, a refusal showing the step before again with its buttons. */
    @Test(timeout = 120000)
    public void refusedInputShowsTheStepBeforeAgain() throws Exception {
        SnmWebServer web = open();
        web.get("/simpleDRWizardStep1.do");
        web.postForm("gv", "/simpleDRWizardStep2.do");
        // an array ID of fewer than 8 digits; over iSCSI, both addresses are also required
        web.postForm("gv", "/simpleDRWizardStep3.do", "pathSetFlg", "true", "selectISCSI", "true", "remoteArrayID", "7701",
                "remoteIPAdd0", "192.168.0.300", "remoteIPAdd1", "");
        assertTrue(web.page(), web.page().contains("DMEG530005") && web.page().contains("DMEG530006")
                && web.page().contains("DMEG530007"));
        assertTrue(web.page(), web.page().contains("gvGo('simpleDRWizardStep3'"));
        // over Fibre Channel the addresses are not asked for
        web.postForm("gv", "/simpleDRWizardStep3.do", "pathSetFlg", "true", "selectISCSI", "false", "remoteArrayID", "7701001x");
        assertTrue(web.page(), web.page().contains("DMEG530005") && !web.page().contains("DMEG530006"));
        web.postForm("gv", "/simpleDRWizardStep3.do", "pathSetFlg", "true", "selectISCSI", "false", "remoteArrayID", "77010001");
        assertNoError(web, "logical units");
        // no logical unit chosen
        web.postForm("gv", "/simpleDRWizardConfirm.do");
        assertTrue(web.page(), web.page().contains("DMEG530009"));
        assertTrue(web.page(), web.page().contains("gvGo('simpleDRWizardConfirm'"));
        // the list's filter dialog as its Filter button opens it, with its title
        web.get(web.find("gvFilter\\('([^']*)', 'availableLUTableContext'"), "availableLUTableContext", web.find(LUS).replace("&amp;", "&"));
        assertTrue(web.page(), web.page().contains("<h1>Filter Logical Units</h1>"));
    }
}
