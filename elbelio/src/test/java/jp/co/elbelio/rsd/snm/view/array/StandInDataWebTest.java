package jp.co.elbelio.rsd.snm.view.array;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs of the deployed application that rest on the device stand-in's data agreeing with itself:
 * the summary and the LAN page of the DF800 array show the addresses it is registered with (the LAN
 * page with the array's own MAC addresses, and not the DF700's IPv6 addresses); its
 * CHAP users stand on its iSCSI ports, so their dialogs open; the parts in alarm on its components
 * are its failed parts on the alerts page, whose information dialog opens; a RAID 5 group may grow
 * by free drives; an LU created in a RAID group listed with free space stays through the arrays list's
 * Refresh Information, and one created with all free space takes the group's free space; iSNS
 * set on one port of the SA array leaves its other iSCSI ports in the settings list.
 */
public class StandInDataWebTest {

    private static void noError(SnmWebServer web) {
        assertFalse(web.page(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    @Test(timeout = 180000)
    public void jobsOnTheStandInsData() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER_BLT", "");
        web.get("/showArray.do");
        assertTrue(web.page(), web.page().contains(">203.0.113.117<") && web.page().contains(">203.0.113.118<")
                && !web.page().contains("203.0.113.105"));
        web.get("/showLAN.do");
        assertTrue(web.page(), web.page().contains(">203.0.113.117<") && !web.page().contains("203.0.113.105")
                && web.page().contains("00:00:5E:00:53:75") && !web.page().contains("2001:db8::105"));

        web.get("/showISCSITargets.do", "tgTabID", "CHAP");
        String user = web.find("data-rows=\"chapTableContext\" value=\"(\\d+_\\d+_\\d+)\"");
        web.get("/showEditChapUserDialog.do", "chapTableContext", "checked=" + user);
        noError(web);
        web.get("/showChapDetailDialog.do", "chapTableContext", "checked=" + user);
        noError(web);

        web.get("/showAlerts.do");
        assertTrue(web.page(), web.page().matches("(?s).*<td>Host connector 0B</td><td>[^<]*</td><td>[^<]*</td><td><img[^>]*> Alarm</td>.*"));
        web.get("/showAlertInfoDialog.do", "obstPartIndex", web.find("name=\"obstPartIndex\" value=\"([^\"]*obstPartsCode:8)\""));
        noError(web);

        web.get("/showExpandRGDialog.do", "RGTableContext", "id=RAIDGroups_RAIDGroupsList&checked=002");
        noError(web);
        assertTrue(web.page(), web.page().contains("data-rows=\"expandRGDialog_TableContext\""));

        web.get("/showCreateLUDialog.do", "drillRgNo", "003");
        web.postForm("gv", "/createLUResultDialog.do", "capacityNumber", "3", "capacityType", "2");
        noError(web);
        String lu = "(?s).*'targetLUN', '0001'[^\n]*<td>3\\.0GB</td>.*";
        assertTrue(web.get("/showRAIDGroups.do", "tabID", "LogicalUnits"), web.page().matches(lu));
        web.get("/showPickArray.do", "refreshFlg", "true", "refreshButtonFlg", "true");
        web.openArray("DF0830/A-M", "USER_BLT", "");
        assertTrue(web.get("/showRAIDGroups.do", "tabID", "LogicalUnits"), web.page().matches(lu));
        web.get("/showCreateLUDialog.do", "drillRgNo", "006");
        web.postForm("gv", "/createLUResultDialog.do", "capacityType", "0");
        assertTrue(web.get("/showRAIDGroups.do", "tabID", "LogicalUnits"),
                web.page().matches("(?s).*'targetLUN', '0002'[^\n]*<td>767\\.9GB</td>.*"));

        web.openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showISCSISettings.do");
        int ports = web.page().split("'targetPort', '").length - 1;
        web.post("/showEditISNSDialog.do", "targetPort", web.find("'targetPort', '([^']*)'"));
        web.postForm("gv", "/editISNSResultDialog.do", "bCheckUseISNS", "true", "TCPPortNumber", "3205");
        noError(web);
        web.get("/showISCSISettings.do");
        assertTrue(web.page(), ports >= 2);
        assertEquals(web.page(), ports, web.page().split("'targetPort', '").length - 1);
    }
}
