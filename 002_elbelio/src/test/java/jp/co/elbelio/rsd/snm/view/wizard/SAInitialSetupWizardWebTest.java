package jp.co.elbelio.rsd.snm.view.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The initial setup wizard in the deployed application: it sets up SA arrays only, so every one
 * of its steps refuses the stand-in's DF800 array (a DF800 of device type 0) with its message on
 * the wizard's error page.
 */
public class SAInitialSetupWizardWebTest {

    @Test(timeout = 120000)
    public void stepsRefuseAnArrayThatIsNotSA() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
        for (String step : new String[] {"/showSAInitialSetupWizardIntro.do", "/showSAInitialSetupWizardStep2MngPort.do",
                "/showSAInitialSetupWizardConfirm.do", "/showSAInitialSetupWizardFinish.do"}) {
            web.get(step);
            assertTrue(step + ": " + web.page(), web.page().contains("DMEG000008"));
            assertFalse(step + ": " + web.page(), web.page().contains("gvGo("));
        }
    }
}
