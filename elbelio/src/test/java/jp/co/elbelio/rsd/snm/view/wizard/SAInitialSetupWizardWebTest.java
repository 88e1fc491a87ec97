package jp.co.elbelio.rsd.snm.view.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The initial setup wizard in the deployed application: it sets up SA arrays only, so every one
 * of its steps refuses the stand-in's DF800 array (a DF800 of device type 0) with its message on
 * the wizard's error page; on the SA array (its management port step showing the array's own
 * address) it runs to its finish, which the array then reports.
 */
public class SAInitialSetupWizardWebTest {

    @Test(timeout = 120000)
    public void stepsRefuseAnArrayThatIsNotSA() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
        for (String step : new String[] {"/showSAInitialSetupWizardIntro.do", "/showSAInitialSetupWizardStep2MngPort.do",
                "/showSAInitialSetupWizardConfirm.do", "/showSAInitialSetupWizardFinish.do"}) {
            web.get(step);
            assertTrue(step + ": " + web.page(), web.page().contains("DMEG000008"));
            assertFalse(step + ": " + web.page(), web.page().contains("saGo("));
        }
    }

    /** Each step to the finish on the SA array (an empty management IP address refused on the way); the array reports the iSCSI port set. */
    @Test(timeout = 120000)
    public void setsUpTheSAArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showSAInitialSetupWizardIntro.do");
        web.postForm("gv", "/showSAInitialSetupWizardStep1Email.do");
        web.postForm("gv", "/showSAInitialSetupWizardStep2MngPort.do", "errRepFlg", "false");
        assertTrue(web.page(), web.page().contains("203.0.113.119") && web.page().contains("saGo('showSAInitialSetupWizardStep3UsrPort')"));
        web.postForm("gv", "/showSAInitialSetupWizardStep3UsrPort.do", "ctl0MngIpAddress", "");
        assertTrue(web.messages(), web.messages().contains("DMEG510006") && web.page().contains("saGo('showSAInitialSetupWizardStep3UsrPort')"));
        // (the client posts no select: the negotiations are posted as a browser posts them)
        web.postForm("gv", "/showSAInitialSetupWizardStep3UsrPort.do", "ctl0MngIpAddress", "203.0.113.119", "ctl0Negotiation", "0",
                "ctl1Negotiation", "0");
        web.postForm("gv", "/showSAInitialSetupWizardStep4Rtc.do", "port0AIpAddress", "192.168.15.201");
        web.postForm("gv", "/showSAInitialSetupWizardConfirm.do", "rtcMode", "notSet");
        WizardViewsWebTest.assertReadable(web, "confirmation");
        assertTrue(web.page(), web.page().contains("<td>192.168.15.201</td>") && web.page().contains("saGo('showSAInitialSetupWizardFinish')"));
        web.postForm("gv", "/showSAInitialSetupWizardFinish.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        web.get("/showISCSISettings.do");
        assertTrue(web.page(), web.page().contains("192.168.15.201"));
    }
}
