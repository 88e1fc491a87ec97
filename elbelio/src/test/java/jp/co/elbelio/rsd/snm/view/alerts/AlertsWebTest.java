package jp.co.elbelio.rsd.snm.view.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the alerts of the DF800 array in the deployed application, both tabs, and the information
 * dialog of a part, which names the part by the index of its row (the stand-in reports no failed
 * part, so the dialog refuses a part that has not failed); those of the SA array, with their
 * information; and the index of a row read back.
 */
public class AlertsWebTest {

    @Test(timeout = 120000)
    public void alertsAndPartInformation() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showAlerts.do");
        assertTrue(web.page(), web.page().contains("DF800M") && web.page().contains("name=\"alerts\""));
        web.get("/showAlerts.do", "alertsTabID", "Tab_Id_Ctl01CommonInfo");
        assertTrue(web.page(), web.page().contains("Build date"));

        web.get("/showAlertInfoDialog.do", "obstPartIndex", "obstPartsCode:5;placeNum:0");
        assertTrue(web.page(), web.messages().contains("DMEG710002"));
    }

    /**
     * The SA array's alerts: the repair slot it asks a drive for and its unit to be exchanged,
     * each row opening its information.
     */
    @Test(timeout = 120000)
    public void alertsOfTheSAArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showAlerts.do");
        assertTrue(web.page(), web.page().matches("(?s).*<td>1st repair slot</td>.*> Empty</td>.*<td>Tray 0</td>.*> Warning</td>.*"));
        web.get("/showAlertInfoDialog.do", "obstPartIndex", web.find("name=\"obstPartIndex\" value=\"([^\"]*obstPartsCode:33)\""));
        assertTrue(web.page(), web.page().contains("Replace the drive in repair slot 1."));
        web.get("/showAlerts.do");
        web.get("/showAlertInfoDialog.do", "obstPartIndex", web.find("name=\"obstPartIndex\" value=\"([^\"]*obstPartsCode:34)\""));
        assertTrue(web.page(), web.page().contains("Replace the tray."));
    }

    @Test
    public void rowIndexDecodesToTheValuesEncoded() {
        AlertsUtilities a = new AlertsUtilities();
        a.put(AlertsUtilities.OBST_PARTS_CODE, 3);
        a.put(AlertsUtilities.UNIT_NUM, 12);
        a.put(AlertsUtilities.PLACE_NUM, 1);
        AlertsUtilities b = new AlertsUtilities();
        b.DecodeAlartsListIndex(a.EncodeAlartsListIndex());
        assertEquals(3, b.get(AlertsUtilities.OBST_PARTS_CODE));
        assertEquals(12, b.get(AlertsUtilities.UNIT_NUM));
        assertEquals(1, b.get(AlertsUtilities.PLACE_NUM));
    }
}
