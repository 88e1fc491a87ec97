package jp.co.elbelio.rsd.snm.view.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Jobs of the DF800 array's components in the deployed application: installing a tray from the
 * units page to its result (asking again for the ended task is refused with its message), the host
 * connectors, interface boards and additional modules, a drive's property page reached from its
 * unit (a drive the unit does not have is refused), and the array registration dialog (the array
 * summary offers it only with the web portal's registration address, for SA arrays or with the
 * user maintenance function: the SA DF800 only).
 */
public class ComponentsJobsWebTest {

    @Test(timeout = 120000)
    public void installTray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showUnits.do");
        assertTrue(web.page(), web.page().contains("/showInstallTrayDialog.do?"));
        web.get("/showInstallTrayDialog.do", "refreshTrayListFlg", "true");
        web.postForm("tray", null);
        String task = web.find("name=\"taskID\" value=\"([^\"]*)\"");
        assertTrue(web.page(), task != null && web.messages().contains("A tray is being installed"));
        web.pollUntilDone("poll");
        assertTrue(web.messages(), web.messages().contains("The tray has been installed."));
        // the result asked for again (the task has ended): refused
        web.post("/installTrayCheckDialog.do", "taskID", task);
        assertTrue(web.messages(), web.messages().contains("DMEG800007"));
    }

    @Test(timeout = 120000)
    public void hostConnectorsBoardsModulesAndDriveProperty() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showHostConnectors.do");
        assertTrue(web.page(), web.page().contains("Host connector 0A") && web.page().contains("Host connector 1B"));
        web.get("/showInterfaceBoards.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("Interface board 00") && web.page().contains("Interface board 11"));
        web.get("/showAdditionalModules.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));

        web.get("/showTrayParts.do", "drillTrayNo", "0");
        String drive = web.find("showDriveProperty\\.do\\?[^\"']*driveRowID=([^\"'&]*)");
        assertNotNull(web.page(), drive);
        web.get("/showDriveProperty.do", "driveRowID", java.net.URLDecoder.decode(drive, "UTF-8"));
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("DISK DRIVE"));
        web.get("/showDriveProperty.do", "driveRowID", "type=9;unit=0;hdu=99;");
        assertTrue(web.messages(), web.messages().contains("DMEGFF0000"));
    }

    @Test(timeout = 120000)
    public void registrationDialog() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showArray.do");
        assertTrue(web.page(), web.page().contains("DF800M") && !web.page().contains("/showArrayRegistrationDialog.do"));
        web.get("/showArrayRegistrationDialog.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("<td>75010000</td>") && web.page().contains("icn_info32.gif"));
        assertTrue(web.page(), web.page().contains("<td>DF800M</td>"));
        web.openArray("DF0830/A-XS", "USER10", "").get("/showArray.do");
        assertTrue(web.page(), web.page().contains("DF800SA") && web.page().contains("/showArrayRegistrationDialog.do"));
        web.get("/showArrayRegistrationDialog.do");
        assertTrue(web.page(), web.page().contains("<td>SA800</td>") && web.page().contains("icn_info32.gif"));
    }
}
