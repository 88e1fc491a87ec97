package jp.co.elbelio.rsd.snm.view.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Jobs: the components of the DF800 array in the deployed application (caches, batteries, host
 * connectors, interface boards, additional modules) and changing the number of batteries, where a
 * negative number is refused with its message; the units, their parts and the remote paths.
 */
public class ComponentsWebTest {

    @Test(timeout = 120000)
    public void componentListsAndBatteryNumber() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        for (String page : new String[] {"/showCaches.do", "/showBatteries.do", "/showHostConnectors.do",
                "/showInterfaceBoards.do", "/showAdditionalModules.do"}) {
            web.get(page);
            assertFalse(page + ": " + web.messages(), web.page().contains("snm-error"));
            assertTrue(page, web.page().contains("class=\"snm-crumbs\"") || web.page().contains("<h1>"));
        }

        web.get("/showChangeBatteryNumberDialog.do");
        assertTrue(web.page(), web.page().contains("name=\"settingBatteryNumber\""));
        web.postForm("battery", null, "settingBatteryNumber", "-1");
        assertTrue(web.messages(), web.messages().contains("DMEG210001"));
        web.postForm("battery", null, "settingBatteryNumber", "1");
        assertTrue(web.page(), web.messages().contains(SNMMessageUtil.getMessage("MSG210002", Locale.ENGLISH)));
    }

    /**
     * The components page and its units: every unit of the array (15) with its parts and the
     * property of the last drive; the remote paths tab lists the array's remote path.
     */
    @Test(timeout = 120000)
    public void unitsPartsAndRemotePaths() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showComponents.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("/showUnits.do?"));
        web.get("/showUnits.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("drillTrayNo=14") && !web.page().contains("drillTrayNo=15"));
        web.get("/showTrayParts.do", "drillTrayNo", "14");
        assertTrue(web.page(), web.page().contains("<h1>Unit 14") && web.page().contains("hdu%3D14%3B"));
        // (each part's status and type, fans, power supplies and ENCs as well as drives)
        assertTrue(web.page(), web.page().contains("<td>ENC 0</td><td>Normal</td><td>ENC</td>")
                && web.page().contains("<td>Fan 0</td><td>Normal</td><td>Fan</td>") && web.page().contains("AC power supply"));
        web.get("/showDriveProperty.do", "driveRowID", "type=9;unit=14;hdu=14;");
        assertFalse(web.messages(), web.page().contains("snm-error"));

        web.get("/showComponents.do", "componentsTabID", "ComponentsRemotePathsTab");
        assertTrue(web.page(), web.page().contains("75010001"));
    }

    /** The SA array's components: the status of the array and of its repair slots. */
    @Test(timeout = 120000)
    public void saArrayComponents() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showComponents.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertTrue(web.page(), web.page().contains("Original array status</th><td>Warning</td>")
                && web.page().contains("Repair slot 1</th><td>Empty</td>"));
    }
}
