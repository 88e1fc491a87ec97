package jp.co.elbelio.rsd.snm.view.arraychooser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The arrays list's buttons of the deployed application: Edit and Reboot post the list's table
 * state with the checked rows to their dialogs (form "dialog", as the page's script does), Remove
 * asks first, and Error Monitoring opens its options dialog.
 */
public class PickArrayButtonsWebTest {

    @Test(timeout = 120000)
    public void buttonsOpenTheDialogsOfTheCheckedArrays() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        String list = web.page();
        String state = web.find("name=\"tableContext\" value=\"([^\"]*)\"");
        assertNotNull(list, state);
        state = state.replace("&amp;", "&");
        assertTrue(list, list.matches("(?s).*data-question=\"[^\"]+\" onclick=\"snmDialog\\('/removeArrayResultDialog\\.do'.*"));
        assertTrue(list, list.contains("/showEditErrMonitoringOptionDialog.do?initFlg=true&hssoToken="));

        // Edit: the dialog of the one checked array
        assertTrue(list, list.contains("snmDialog('/showEditArrayDialog.do'"));
        web.postForm("dialog", "/showEditArrayDialog.do", "tableContext", state + "&checked=DF065B");
        assertTrue(web.page(), web.page().contains("value=\"DF065B\""));

        // Reboot: two checked arrays are refused with the message of the check
        web.get("/showPickArray.do");
        assertTrue(web.page(), web.page().contains("snmDialog('/showRebootDialog.do'"));
        web.postForm("dialog", "/showRebootDialog.do", "tableContext", state + "&checked=DF065B&checked=DF055K");
        assertTrue(web.page(), web.page().contains("DMEG100003"));
    }
}
