package jp.co.elbelio.rsd.snm.view.wizard.setuparray;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.rsd.snm.view.wizard.WizardViewsWebTest;

import org.junit.Test;

/**
 * The setup array wizard of the DF800 array in the deployed application: from its introduction
 * through the e-mail, management port, host port (Fibre Channel, then iSCSI), spare drive and date
 * and time steps and the confirmations to its finish page, each page's Next posting the wizard form
 * to the action the step calls for; a missing management port address is refused with its
 * message, and the array then reports the management port's new address.
 */
public class SetupArrayWizardWebTest {

    private static void assertNoError(SnmWebServer web, String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    @Test(timeout = 120000)
    public void setupArrayWizardWalksToItsFinish() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
        web.get("/showSetupArrayWizardIntroduction.do");
        assertNoError(web, "introduction");
        assertTrue(web.page(), web.page().contains("gvGo('setupArrayWizardEmail'"));
        web.postForm("gv", "/setupArrayWizardEmail.do");
        assertNoError(web, "e-mail");
        assertTrue(web.page(), web.page().contains("gvGo('setupArrayWizardManagementPort'"));
        // (e-mail reports left off: the address checks of this step ask the array's analyzer)
        web.postForm("gv", "/setupArrayWizardManagementPort.do", "mailServerIPAddress", "192.168.0.9", "fromAddress", "a@b.c",
                "sendToAddress", "x@y.z");
        assertNoError(web, "management port");
        assertTrue(web.page(), web.page().contains("gvGo('setupArrayWizardHostPort'"));
        // no address for controller 0: the management port step again, with its message
        web.postForm("gv", "/setupArrayWizardHostPort.do", "managementIPAddressCtl0", "");
        assertTrue(web.page(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("gvGo('setupArrayWizardHostPort'"));
        web.postForm("gv", "/setupArrayWizardHostPort.do", "managementIPAddressCtl0", "192.168.0.16",
                "managementSubnetMaskCtl0", "255.255.255.0", "managementDefaultGatewayCtl0", "192.168.0.1",
                "managementIPAddressCtl1", "192.168.0.17", "managementSubnetMaskCtl1", "255.255.255.0",
                "managementDefaultGatewayCtl1", "192.168.0.1");
        assertNoError(web, "host port");
        assertTrue(web.page(), web.page().contains("gvGo('setupArrayWizardSpareDrive'"));
        // on through the other host port page, spare drives, date and time and the confirmations
        for (int i = 0; i < 12 && !web.page().contains("icn_info32.gif"); i++) {
            String next = web.find("gvGo\\('(setupArrayWizard[A-Za-z]+)'");
            assertTrue(web.page(), next != null);
            web.postForm("gv", "/" + next + ".do");
            WizardViewsWebTest.assertReadable(web, next);
        }
        assertTrue("the finish page, all applied: " + web.messages(), web.page().contains("icn_info32.gif"));
        web.get("/showLAN.do");
        assertTrue(web.page(), web.page().contains("192.168.0.16"));
    }
}
