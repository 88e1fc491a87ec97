package jp.co.elbelio.rsd.snm.view.replication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: a V-VOL created on the DF800 array in the deployed application is listed, offered as the
 * S-VOL of the create-local-pair dialog, takes a SnapShot pair with an LU of its capacity, and is
 * gone from the list once deleted.
 */
public class VVolsWebTest {

    @Test(timeout = 120000)
    public void createdVVolIsListedOfferedAsSVolAndDeleted() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        web.get("/showLUsforSnapshot.do");
        assertTrue(web.page(), web.page().contains("0 - 0 of 0") || !web.page().contains("data-rows=\"luTableContext\""));
        web.get("/showCreateVVOLDialog.do");
        String lu = web.find("name=\"luNo\" size=\"40\" value=\"(\\d+)\"");
        web.postForm("gv", "/createVVOLResultDialog.do", "capacityNumber", "128", "capacityType", "2");
        ReplicationWebTest.assertDone(web);
        web.get("/showLUsforSnapshot.do");
        assertTrue(web.page(), web.page().contains("<td>" + lu + "</td><td>128.0GB</td>"));

        web.get("/showCreateLocalPairDialog.do");
        assertTrue(web.page(), web.page().contains("gvLink('', 'selectedSvol', '" + lu + "', 'set')"));
        web.postForm("gv", "/showCreateLocalPairConfirmDialog.do", "selectedCopyType", "1", "selectedPvol", "0020",
                "selectedSvol", lu, "dataPool", "0", "copySpeed", "134", "pairName", "snap1");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        web.postForm("gv", "/showCreateLocalPairResultDialog.do");
        ReplicationWebTest.assertDone(web);

        web.get("/showLUsforSnapshot.do");
        web.postForm("gv", "/deleteVVOLResultDialog.do", "luTableContext", ReplicationWebTest.checked(lu));
        ReplicationWebTest.assertDone(web);
        web.get("/showLUsforSnapshot.do");
        assertFalse(web.page(), web.page().contains("value=\"" + lu + "\""));
    }
}
