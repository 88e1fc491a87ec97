/*
 * Runs three scenarios against the deployed application through SnmWebServer, each signing in
 * afresh and driving dialogs by GET and form posts. Each first submits one bad value (empty name,
 * empty user ID, zero interval) and expects its DMEG code among the messages. It then submits
 * valid input and expects the English success text. Assertions read web.page() and web.messages(),
 * which always hold the latest response.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Jobs of the arrays' dialogs of the deployed application, on the arrays of the device stand-in:
 * edit and remove an array; log in to the DF800 array (its account) and reboot it; set the
 * error-monitoring options and test the monitoring account. Each refuses one harmless mistake
 * with its message.
 */
public class ArrayChooserWebTest {

    /**
     * Turns a message ID into its English text, so success checks compare wording while refusals
     * match raw DMEG codes.
     */
    private static String msg(String id) {
        return SNMMessageUtil.getMessage(id, Locale.ENGLISH);
    }

    @Test(timeout = 120000)
    public void editAndRemoveArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        web.get("/showEditArrayDialog.do", "tableContext", "checked=DF065B");
        assertTrue(web.page(), web.page().contains("value=\"DF065B\""));
        web.postForm("edit", null, "editUnitName", "");
        assertTrue(web.messages(), web.messages().contains("DMEG100040"));
        web.postForm("edit", null, "editUnitName", "DF065B", "editGroupName", "lab2");
        assertTrue(web.messages(), web.messages().contains(msg("MSG100042")));
        // Refreshes the list up to 30 times, 500 ms apart (about 15 seconds), until a data-name
        // row appears; if none does, the loop just ends and the next assertion shows the page.
        for (int i = 0; i < 30 && !web.get("/showPickArray.do", "refreshFlg", "true").contains("data-name="); i++) {
            Thread.sleep(500);
        }
        assertTrue(web.page(), web.page().contains("<td>lab2</td>"));
        // a DF800 row opens its pages here; an older array's row launches the Swing client
        assertTrue(web.page(), web.page().matches("(?s).*snmPick\\(this[^>]*data-name=\"DF0830/A-M\".*"));
        assertTrue(web.page(), web.page().matches("(?s).*unitLaunchDialog.do\\?subsystemsLaunch=true[^>]*data-name=\"DF065B\".*"));

        web.get("/removeArrayResultDialog.do", "tableContext", "checked=DF0730/A-S");
        assertTrue(web.messages(), web.messages().contains(msg("MSG100043")));
    }

    @Test(timeout = 120000)
    public void logInToArrayAndReboot() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        web.get("/showUnitLoginDialog.do", "loginArrayName", "DF0830/A-M");
        web.postForm("unitLogin", null, "userID", "");
        assertTrue(web.messages(), web.messages().contains("DMEG100006"));

        web.openArray("DF0830/A-M", "USER10", "");
        assertTrue(web.get("/showArray.do"), web.page().contains("75010000"));

        web.get("/showRebootDialog.do", "rebootUnitName", "DF0830/A-M");
        assertTrue(web.page(), web.page().contains("rebootDialog.do"));
        web.postForm("reboot", null);
        // Waits through the reboot's progress page (form "poll") before the completion message is
        // read.
        web.pollUntilDone("poll");
        assertTrue(web.page(), web.messages().contains(msg("MSG100005")));
    }

    @Test(timeout = 120000)
    public void errorMonitoringOptionsAndAccountTest() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        web.get("/showEditErrMonitoringOptionDialog.do", "initFlg", "true");
        web.postForm("monitoring", null, "intervalTime", "0");
        assertTrue(web.messages(), web.messages().contains("DMEG100030"));

        // The table state comes HTML-escaped in the value attribute, so &amp; is restored to &
        // before DF065B is appended as the checked row.
        String state = web.find("name=\"testArrayTableContext\" value=\"([^\"]*)\"").replace("&amp;", "&");
        web.postForm("monitoring", "/errMonitoringAccountTestDialog.do", "intervalTime", "10", "userID", "USER10",
                "pass", "", "testArrayTableContext", state + "&checked=DF065B");
        // Re-posts the check every 500 ms, at most 60 times, while the page still schedules
        // another check.
        for (int i = 0; i < 60 && web.page().contains("errMonitoringAccountTestCheckDialog.do\";"); i++) {
            Thread.sleep(500);
            web.postForm("monitoring", "/errMonitoringAccountTestCheckDialog.do");
        }
        assertFalse(web.page(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().matches("(?s).*<td>DF065B</td><td>[^<]*</td><td>Succeeded</td>.*"));

        web.postForm("monitoring", "/editErrMonitoringOptionsDialog.do");
        assertTrue(web.page(), web.messages().contains(msg("MSG100032")));
    }
}
