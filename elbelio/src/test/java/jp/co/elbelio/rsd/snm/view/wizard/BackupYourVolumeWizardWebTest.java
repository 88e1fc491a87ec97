package jp.co.elbelio.rsd.snm.view.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The back up a volume wizard of the DF800 array in the deployed application: the primary volume
 * picked from its filtered list, a new secondary volume, the pair's name and data pool, the
 * confirmation and the finish page; a step whose input is refused shows the step before it again,
 * with its message and that step's buttons.
 */
public class BackupYourVolumeWizardWebTest {

    private static final String PVOLS = "name=\"pvolTableContext\" data-table=\"pvolTableContext\" value=\"([^\"]*)\"";

    private static SnmWebServer open() throws Exception {
        return SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
    }

    private static void assertNoError(SnmWebServer web, String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    /** The page shows the step whose Next posts to next. */
    private static void assertNext(SnmWebServer web, String next) {
        assertTrue(web.page(), web.page().contains("gvGo('" + next + "'"));
    }

    @Test(timeout = 120000)
    public void backUpAVolumeFromItsPrimaryVolumeToTheFinish() throws Exception {
        SnmWebServer web = open();
        web.get("/showBackupYourVolumeWizardStep1Intro.do");
        assertNoError(web, "introduction");
        web.postForm("gv", "/backupYourVolumeWizardStep2SelectPrimaryVolume.do");
        assertNoError(web, "primary volume");
        String state = web.find(PVOLS).replace("&amp;", "&");
        // the list's filter dialog, and its conditions applied to the list (LUN = 500)
        web.post("/wizard/backupYourVolumeWizardPVolFilter.do", "pvolTableContext", state);
        assertTrue(web.page(), web.page().contains("snmFilterApply"));
        web.post("/backupYourVolumeWizardStep2SelectPrimaryVolume.do", "pvolTableContext", state
                + "&filter.0.property=p_lun&filter.0.connection=4&filter.0.value.0.text=500&filter.0.value.0.type=text");
        assertTrue(web.page(), web.page().split("data-rows=\"pvolTableContext\"").length == 2);
        // Next takes the checked row as the primary volume
        assertTrue(web.page(), web.page().contains("'post', {}, 'selectedPvol')"));
        web.postForm("gv", "/backupYourVolumeWizardStep3PrepareSecondaryVolume.do", "selectedPvol", "0500");
        assertNoError(web, "secondary volume");
        assertNext(web, "backupYourVolumeWizardStep4SetPairParameter");
        web.postForm("gv", "/backupYourVolumeWizardStep4SetPairParameter.do", "svolLUN", "1000");
        WizardViewsWebTest.assertReadable(web, "pair parameters");
        // the pair's default name: the two LUNs; a pool number of the list picks the pool
        assertTrue(web.page(), web.page().contains("value=\"SS_LU0500_1000\""));
        assertTrue(web.page(), web.page().contains("gvLink('', 'dataPool', '00', 'set')"));
        web.postForm("gv", "/backupYourVolumeWizardStep5Confirm.do", "dataPool", "00");
        WizardViewsWebTest.assertReadable(web, "confirmation");
        assertNext(web, "backupYourVolumeWizardStep6Finish");
        web.postForm("gv", "/backupYourVolumeWizardStep6Finish.do");
        assertNoError(web, "finish");
        assertTrue(web.page(), web.page().contains("icn_info32.gif"));
    }

    /** The checks of each step, each refusal showing the step before again with that step's buttons. */
    @Test(timeout = 120000)
    public void refusedInputShowsTheStepBeforeAgain() throws Exception {
        SnmWebServer web = open();
        web.get("/backupYourVolumeWizardStep2SelectPrimaryVolume.do");
        // no primary volume
        web.postForm("gv", "/backupYourVolumeWizardStep3PrepareSecondaryVolume.do", "selectedPvol", "");
        assertTrue(web.page(), web.page().contains("DMEG912002"));
        assertNext(web, "backupYourVolumeWizardStep3PrepareSecondaryVolume");
        web.postForm("gv", "/backupYourVolumeWizardStep3PrepareSecondaryVolume.do", "selectedPvol", "0030");
        // a secondary LUN in use, then one beyond the array's LUs
        web.postForm("gv", "/backupYourVolumeWizardStep4SetPairParameter.do", "svolLUN", "0030");
        assertTrue(web.page(), web.page().contains("DMEG912016") && !web.page().contains("DMEG912004"));
        assertNext(web, "backupYourVolumeWizardStep4SetPairParameter");
        web.postForm("gv", "/backupYourVolumeWizardStep4SetPairParameter.do", "svolLUN", "99999");
        assertTrue(web.page(), web.page().contains("DMEG912004") && !web.page().contains("DMEG912016"));
        web.postForm("gv", "/backupYourVolumeWizardStep4SetPairParameter.do", "svolLUN", "1001");
        assertNoError(web, "pair parameters");
        // a pair name with a character the array refuses and no pool; then a name too long
        web.postForm("gv", "/backupYourVolumeWizardStep5Confirm.do", "pairName", "a b", "dataPool", "-1");
        assertTrue(web.page(), web.page().contains("DMEG912007") && web.page().contains("DMEG912008"));
        assertNext(web, "backupYourVolumeWizardStep5Confirm");
        web.postForm("gv", "/backupYourVolumeWizardStep5Confirm.do", "pairName", "p23456789012345678901234567890123", "dataPool", "0");
        assertTrue(web.page(), web.page().contains("DMEG912017") && !web.page().contains("DMEG912007"));
        web.postForm("gv", "/backupYourVolumeWizardStep5Confirm.do", "pairName", "p2345678901234567890123456789_1", "dataPool", "0");
        assertNoError(web, "a name of 31 characters");
    }
}
