package jp.co.elbelio.rsd.snm.view.replication;

import static jp.co.elbelio.rsd.snm.view.replication.ReplicationWebTest.assertRefused;
import static jp.co.elbelio.rsd.snm.view.replication.ReplicationWebTest.checked;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The input checks (checkParam) of the replication actions and their error paths, through the
 * deployed application: each wrong request is refused with the message the action names.
 */
public class ReplicationRulesWebTest {

    /** The number of DMLUs still to add must be a number from 1 (the add dialog) and at most 2 (its confirmation). */
    @Test(timeout = 120000)
    public void dmluRemainingNumber() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        web.post("/showAddDMLUDialog.do", "remainSize", "x");
        assertRefused(web, "DMEG900001");
        web.post("/showAddDMLUDialog.do", "remainSize", "0");
        assertRefused(web, "DMEG900000");
        web.post("/showAddDMLUConfirmDialog.do", "remainSize", "3", "tableContext", checked("0011"));
        assertRefused(web, "DMEG900001");
        // more logical units than may still be added
        web.post("/showAddDMLUResultDialog.do", "remainSize", "1", "selectedLus", "0011", "selectedLus", "0012");
        assertRefused(web, "DMEG900014");
    }

    /** Local pairs: the comment's length, the pair name's characters, the copy pace's range, the CTG flag, equal capacities. */
    @Test(timeout = 120000)
    public void localPairInputs() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        web.post("/showSplitLocalPairResultDialog.do", "ids", "1&100&201&", "description", "123456789012345678901234567890123");
        assertRefused(web, "DMEG900001");
        web.post("/showEditLocalPairResultDialog.do", "id", "1&100&201&", "pairName", "p!", "copySpeed", "134", "ctgValid", "0");
        assertRefused(web, "DMEG900003");
        web.post("/showEditLocalPairResultDialog.do", "id", "1&100&201&", "pairName", "p", "copySpeed", "128", "ctgValid", "0");
        assertRefused(web, "DMEG900001");
        web.post("/showEditLocalPairResultDialog.do", "id", "1&100&201&", "pairName", "p", "copySpeed", "143", "ctgValid", "0");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        // without the CTG flag the request is refused at once
        web.post("/showEditLocalPairResultDialog.do", "id", "1&100&201&", "pairName", "p", "copySpeed", "134");
        assertRefused(web, "DMEG900001");
        // a 256 GB P-VOL and a 384 GB S-VOL
        web.post("/showCreateLocalPairConfirmDialog.do", "selectedCopyType", "1", "selectedPvol", "0010", "selectedSvol", "0011",
                "dataPool", "0", "copySpeed", "134", "pairName", "p1", "ctgSetFlg", "-1");
        assertRefused(web, "DMEG900005");
        assertTrue(web.page(), web.page().contains("name=\"selectedSvol\""));
    }

    /** Dialogs opened without a checked item are refused with their own message. */
    @Test(timeout = 120000)
    public void dialogsWithoutTarget() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        web.post("/showSplitRemotePairDialog.do");
        assertRefused(web, "DMEG916009");
        web.post("/showEditDataPoolDialog.do");
        assertRefused(web, "DMEG910010");
        web.post("/showEditRemotePathDialog.do");
        assertRefused(web, "DMEG918006");
    }

    /** Setup: the pool number's range and a pool in use, the threshold's range, the V-VOL's number, the remote array's serial number. */
    @Test(timeout = 120000)
    public void setupInputs() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        web.get("/showCreateDataPoolDialog.do");
        String lus = ReplicationWebTest.state(web, "lutableContext") + "&" + checked("0011");
        web.post("/createDataPoolResultDialog.do", "poolNo", "64", "threshold", "50", "lutableContext", lus);
        assertRefused(web, "DMEG910002");
        // pool 0 of the array holds LUs already; pool 1 is free
        web.post("/createDataPoolResultDialog.do", "poolNo", "0", "threshold", "80", "lutableContext", lus);
        assertRefused(web, "DMEG910002");
        web.post("/createDataPoolResultDialog.do", "poolNo", "1", "threshold", "80", "lutableContext", lus);
        assertFalse(web.messages(), web.page().contains("snm-error"));
        web.post("/createVVOLResultDialog.do", "luNo", "99999", "capacityNumber", "10", "capacityType", "2");
        assertRefused(web, "DMEG914004");
        web.post("/addRemotePortCHAPResultDialog.do", "otherSerialNo", "", "path0Secret", "abcdefghijkl",
                "path0SecretRetype", "abcdefghijkl", "path1Secret", "abcdefghijkl", "path1SecretRetype", "abcdefghijkl");
        assertRefused(web, "DMEG918201");
    }
}
