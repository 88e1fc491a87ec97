/*
 * Runs the replication screens of one array through a signed-in web session, in the order a user
 * would click through them. Each test opens its own session with open() and then works only on
 * that session's last page. The helpers build what the pages post: state() reads a hidden
 * table-state field, checked() adds row selections, and concat() joins name/value lists.
 * assertDone and assertRefused judge each step from the page and the message area. Steps within a
 * test depend on their order, since postForm and state() act on whatever page came last.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Jobs of the replication pages of the DF800 array in the deployed application, as a user goes
 * through them: the overview and setup pages, local and remote pairs, DMLUs, data pools, V-VOLs,
 * remote paths and the replication options. Each dialog is reached with the buttons' form
 * ("gv") of the page before it; a harmless mistake is refused with its message.
 */
public class ReplicationWebTest {

    private static final String UNIT = "DF0830/A-M";

    /** A local (Snapshot) pair and a remote (TrueCopy) pair of the device stand-in. */
    private static final String LOCAL_PAIR = "1&100&201&";

    /**
     * A pair key is several fields joined by &. checked() URL-encodes it, so those & characters
     * reach the server as %26 and do not split the form data.
     */
    private static final String REMOTE_PAIR = "0&510&500&&0&75010001";

    static SnmWebServer open() throws Exception {
        // Each call signs in anew and opens UNIT as USER_BLT. The returned session carries the
        // page history that the helpers read.
        return SnmWebServer.signIn().openArray(UNIT, "USER_BLT", "");
    }

    /** The table state that checks the rows of the keys. */
    static String checked(String... keys) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            // The & separator goes only between entries. For example, checked("0011") gives
            // checked=0011, checked("a", "b") gives checked=a&checked=b, and LOCAL_PAIR is encoded
            // as checked=1%26100%26201%26.
            sb.append(sb.length() == 0 ? "" : "&").append("checked=").append(URLEncoder.encode(k, "UTF-8"));
        }
        return sb.toString();
    }

    /** The value of the hidden table state field of the last page. */
    static String state(SnmWebServer web, String field) {
        String v = web.find("name=\"" + field + "\" data-table=\"[^\"]*\" value=\"([^\"]*)\"");
        // A missing field gives "" rather than null, so callers can still append "&checked=..." or
        // filter terms. For example, "a=1&amp;b=2" becomes "a=1&b=2".
        return v == null ? "" : v.replace("&amp;", "&");
    }

    /** The page is the result of a done operation (information icon, no error). */
    static void assertDone(SnmWebServer web) {
        assertFalse(web.messages() + web.page(), web.page().contains("snm-error"));
        // Success needs both conditions: no snm-error on the page, and either the information icon
        // or the normalend marker.
        assertTrue(web.page(), web.page().contains("icn_info32.gif") || web.page().contains("normalend"));
    }

    static void assertRefused(SnmWebServer web, String code) {
        // The code may appear anywhere in the message text. The page is the failure message, to
        // show where the request ended.
        assertTrue(web.page(), web.messages().contains(code));
    }

    @Test(timeout = 120000)
    public void overviewAndSetup() throws Exception {
        SnmWebServer web = open();
        web.get("/showReplication.do");
        assertTrue(web.page(), web.page().contains("gvGo('showLocalReplication'") && web.page().contains("gvGo('showRemoteReplication'")
                && web.page().contains("gvGo('showSetup'"));
        web.postForm("gv", "/showSetup.do");
        for (String item : new String[] {"DataPools", "LUsforSnapshot", "RemotePath", "Options"}) {
            // Each setup item must offer its button, for example gvGo('showDataPools'.
            assertTrue(item, web.page().contains("gvGo('show" + item + "'"));
        }
    }

    @Test(timeout = 120000)
    public void localPairs() throws Exception {
        SnmWebServer web = open();
        web.get("/showLocalReplication.do");
        // The unfiltered state is kept and used as the base for both the filter dialog and the
        // filtered list below.
        String all = state(web, "tableContext");
        web.post("/showLocalReplicationPairListFilter.do", "tableContext", all);
        assertTrue(web.page(), web.page().contains("var snmModels = [{id:\"name\""));
        web.post("/showLocalReplication.do", "tableContext", all
                + "&filter.0.property=pLun&filter.0.connection=4&filter.0.value.0.text=100&filter.0.value.0.type=text");
        // The filter on pLun with the text 100 must leave exactly four pairs.
        assertTrue(web.page(), web.page().contains("1 - 4 of 4"));

        web.postForm("gv", "/showSplitLocalPairDialog.do", "tableContext", checked(LOCAL_PAIR));
        // The split dialog echoes the checked key as its ids field, with each & escaped as &amp;.
        assertTrue(web.page(), web.page().contains("name=\"ids\" value=\"1&amp;100&amp;201&amp;\""));
        web.postForm("gv", "/showSplitLocalPairResultDialog.do", "description", "nightly");
        assertDone(web);
        for (String[] flow : new String[][] {{"/resyncLocalPairDialog.do", "/showResyncLocalPairResultDialog.do"},
                {"/restoreLocalPairDialog.do", "/showRestoreLocalPairResultDialog.do"},
                {"/deleteLocalPairDialog.do", "/showDeleteLocalPairResultDialog.do"}}) {
            // Each flow opens its dialog with the pair checked and then submits that dialog's gv
            // form to the result action. So the two posts must stay in this order.
            web.post(flow[0], "tableContext", checked(LOCAL_PAIR));
            web.postForm("gv", flow[1]);
            assertDone(web);
        }

        web.post("/showEditLocalPairDialog.do", "tableContext", checked(LOCAL_PAIR));
        web.postForm("gv", "/showEditLocalPairResultDialog.do", "pairName", "nightly", "copySpeed", "200");
        // Copy pace 200 is refused, while 134 is accepted in the next step.
        assertRefused(web, "DMEG900001");
        web.postForm("gv", "/showEditLocalPairResultDialog.do", "pairName", "nightly", "copySpeed", "134");
        assertDone(web);

        // opened with the medium pace, no initial copy and no read; back from the confirmation as entered
        web.get("/showCreateLocalPairDialog.do");
        // (the array's ShadowImage is not enabled: only Snapshot is offered)
        assertFalse(web.page(), web.page().contains("name=\"selectedCopyType\" value=\"0\""));
        assertTrue(web.page(), web.page().contains("<option value=\"134\" selected>") && web.page().contains("name=\"noCopy\" value=\"yes\" checked")
                && web.page().contains("name=\"noRead\" value=\"yes\" checked"));
        // a row picked (the dialog shown again) keeps what was entered
        web.postForm("gv", null, "selectedPvol", "0020", "copySpeed", "143", "noRead", "");
        assertTrue(web.page(), web.page().contains("<td>0020<input type=\"hidden\" name=\"selectedPvol\" value=\"0020\">")
                && web.page().contains("<option value=\"143\" selected>") && !web.page().contains("name=\"noRead\" value=\"yes\" checked"));
        web.postForm("gv", "/showCreateLocalPairConfirmDialog.do");
        assertRefused(web, "DMEG900011");
        assertTrue(web.page(), web.page().contains("<option value=\"143\" selected>") && !web.page().contains("name=\"noRead\" value=\"yes\" checked"));
        // the dialog drawn again posts to its own action: an S-VOL picked shows the dialog, no confirmation
        web.postForm("gv", null, "selectedSvol", "0021");
        assertTrue(web.page(), web.page().contains("name=\"selectedSvol\" value=\"0021\"") && web.page().contains("gvGo('showCreateLocalPairConfirmDialog'"));
        // The confirmation receives every value it needs, and its page must show no error.
        web.postForm("gv", "/showCreateLocalPairConfirmDialog.do", "selectedSvol", "0021", "dataPool", "0",
                "copySpeed", "134", "pairName", "p1");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        // On the confirmation, pace 134 is shown with the Replication.CopySpeed.Mid label and
        // carried on as a hidden field.
        assertTrue(web.page(), web.page().contains(SnmWebServer.label("Replication.CopySpeed.Mid") + "<input type=\"hidden\" name=\"copySpeed\" value=\"134\">"));
        web.postForm("gv", "/showCreateLocalPairResultDialog.do");
        assertDone(web);
    }

    @Test(timeout = 120000)
    public void remotePairs() throws Exception {
        SnmWebServer web = open();
        web.get("/showRemoteReplication.do");
        // The row link carries REMOTE_PAIR with each & escaped as &amp;, which shows the key
        // format that checked() encodes.
        assertTrue(web.page(), web.page().contains("gvLink('showRemotePairProperty', 'selectedId', '0&amp;510&amp;500&amp;&amp;0&amp;75010001'"));
        web.post("/showRemoteReplicationPairListFilter.do", "tableContext", state(web, "tableContext"));
        assertTrue(web.page(), web.page().contains("var snmModels"));
        web.get("/showRemotePairProperty.do", "selectedId", REMOTE_PAIR);
        assertFalse(web.messages(), web.page().contains("snm-error"));

        web.post("/showSplitRemotePairDialog.do", "tableContext", checked(REMOTE_PAIR));
        // The split dialog offers accessibility option 0, and the next step posts that value.
        assertTrue(web.page(), web.page().contains("<option value=\"0\">"));
        web.postForm("gv", "/showSplitRemotePairResultDialog.do", "accessibility", "0");
        assertDone(web);
        for (String[] flow : new String[][] {{"/resyncRemotePairDialog.do", "/showResyncRemotePairResultDialog.do"},
                {"/swapRemotePairDialog.do", "/showSwapRemotePairResultDialog.do"},
                {"/deleteRemotePairDialog.do", "/showDeleteRemotePairResultDialog.do"}}) {
            web.post(flow[0], "tableContext", checked(REMOTE_PAIR));
            web.postForm("gv", flow[1]);
            assertDone(web);
        }
        web.post("/showEditRemotePairDialog.do", "tableContext", checked(REMOTE_PAIR));
        web.postForm("gv", "/showEditRemotePairResultDialog.do", "copySpeed", "99");
        // Posting only a pace of 99 is refused with DMEG916004. The next step, with a pair name
        // and pace 134, succeeds.
        assertRefused(web, "DMEG916004");
        web.postForm("gv", "/showEditRemotePairResultDialog.do", "pairName", "tc1", "copySpeed", "134");
        assertDone(web);

        // a new pair goes to the remote array of the array's remote path; one without its P-VOL is refused
        web.get("/showCreateRemotePairDialog.do");
        // The create dialog fills in the remote array's serial, the same one that ends REMOTE_PAIR
        // and is listed on the remote path page.
        assertTrue(web.page(), web.page().contains("name=\"remoteSerial\" size=\"40\" value=\"75010001\""));
        web.postForm("gv", "/showCreateRemotePairConfirmDialog.do", "selectedPvol", "");
        // An empty P-VOL selection is refused with DMEG916010.
        assertRefused(web, "DMEG916010");
        // a synchronous pair takes no data pool: created with no input error
        web.get("/showCreateRemotePairDialog.do");
        web.postForm("gv", "/showCreateRemotePairConfirmDialog.do", "SVol", "0001", "copySpeed", "143");
        // Pace 143 is shown with the Replication.CopySpeed.High label.
        assertTrue(web.page(), web.page().contains(SnmWebServer.label("Replication.CopySpeed.High") + "<input type=\"hidden\" name=\"copySpeed\" value=\"143\">"));
        web.postForm("gv", "/showCreateRemotePairResultDialog.do");
        assertDone(web);
    }

    /** A synchronous pair asks for no data pool: one confirmed with none chosen is not refused. */
    @Test(timeout = 120000)
    public void remotePairWithNoDataPoolChosen() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateRemotePairDialog.do");
        // Unlike remotePairs, dataPool is posted explicitly empty.
        web.postForm("gv", "/showCreateRemotePairConfirmDialog.do", "SVol", "0001", "copySpeed", "143", "dataPool", "");
        assertFalse(web.messages(), web.page().contains("snm-error"));
    }

    @Test(timeout = 120000)
    public void dmlus() throws Exception {
        SnmWebServer web = open();
        web.get("/showDMLU.do");
        // LU 0551 must be listed as a DMLU, because it is removed at the end of this test.
        assertTrue(web.page(), web.page().contains("value=\"0551\""));
        web.postForm("gv", "/showAddDMLUDialog.do");
        // This filter action lives under the /replication/ path, unlike the other actions here.
        web.post("/replication/showLogicalUnitFilter.do", "tableContext", state(web, "tableContext"));
        assertTrue(web.page(), web.page().contains("var snmModels = [{id:\"luNo\""));
        web.get("/showDMLU.do");
        web.postForm("gv", "/showAddDMLUDialog.do");
        web.postForm("gv", "/showAddDMLUConfirmDialog.do", "tableContext", checked("0011"));
        // The confirmation carries the checked LU on as a hidden selectedLus field for the result
        // action.
        assertTrue(web.page(), web.page().contains("name=\"selectedLus\" value=\"0011\""));
        web.postForm("gv", "/showAddDMLUResultDialog.do");
        assertDone(web);

        web.get("/showDMLU.do");
        web.postForm("gv", "/showRemoveDMLUResultDialog.do", "tableContext", checked("0551"));
        assertDone(web);
    }

    @Test(timeout = 120000)
    public void dataPools() throws Exception {
        SnmWebServer web = open();
        web.get("/showDataPools.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        web.postForm("gv", "/showCreateDataPoolDialog.do");
        // Read once from the create dialog. The checked LU is then appended as plain text, so lus
        // must already be in form-data form.
        String lus = state(web, "lutableContext");
        web.post("/showCreateDataPoolLogicalUnitsListFilterDialog.do", "lutableContext", lus);
        assertTrue(web.page(), web.page().contains("var snmModels"));
        web.get("/showCreateDataPoolDialog.do");
        web.postForm("gv", "/createDataPoolResultDialog.do", "lutableContext", lus + "&checked=0011", "threshold", "120");
        // Threshold 120 is refused with DMEG910003, and 70 succeeds in the next step.
        assertRefused(web, "DMEG910003");
        web.postForm("gv", "/createDataPoolResultDialog.do", "lutableContext", lus + "&checked=0011", "threshold", "70");
        assertDone(web);

        web.get("/showDataPools.do");
        // The pool is checked by the key "0" here, while editDataPool uses "00"; both are posted
        // as they stand.
        web.postForm("gv", "/deleteDataPoolResultDialog.do", "tableContext", checked("0"));
        assertDone(web);
    }

    /** The LUs offered for a new data pool, filtered on their drive type and on their status. */
    @Test(timeout = 120000)
    public void dataPoolLusFilteredOnDriveTypeAndStatus() throws Exception {
        SnmWebServer web = open();
        web.get("/showCreateDataPoolDialog.do");
        String lus = state(web, "lutableContext");
        web.post("/showCreateDataPoolDialog.do", "lutableContext", lus
                + "&filter.0.property=driveType&filter.0.connection=0&filter.0.value.0.text=SATA&filter.0.value.0.type=text");
        // the stand-in's LUs are all on SATA drives
        assertTrue(web.page(), web.page().contains("1 - 25 of 131"));
        web.post("/showCreateDataPoolDialog.do", "lutableContext", lus
                + "&filter.0.property=status&filter.0.connection=2&filter.0.value.0.text=Checking&filter.0.value.0.type=text");
        // The status filter must leave exactly one row, LU 0020.
        assertTrue(web.page(), web.page().contains("1 - 1 of 1") && web.page().contains("<td>0020</td>"));
    }

    /** The array's data pool 0 (LUs 300 and 301): its page and a new threshold, in range. */
    @Test(timeout = 120000)
    public void editDataPool() throws Exception {
        SnmWebServer web = open();
        web.get("/showDataPool.do", "drillDpNo", "00");
        assertTrue(web.page(), web.page().contains("0300") && web.page().contains("0301"));
        web.get("/showEditDataPoolDialog.do", "tableContext", checked("00"));
        assertTrue(web.page(), web.page().contains("name=\"threshold\""));
        web.postForm("gv", "/editDataPoolResultDialog.do", "threshold", "81");
        // Threshold 81 is refused and 75 succeeds. In the rules test, creating a pool with
        // threshold 80 is accepted.
        assertRefused(web, "DMEG910003");
        web.postForm("gv", "/editDataPoolResultDialog.do", "threshold", "75");
        assertDone(web);
        web.get("/showDataPools.do");
        // The pool list must show the new threshold as 75%.
        assertTrue("the pool's new threshold", web.page().contains("75%"));
    }

    @Test(timeout = 120000)
    public void vvols() throws Exception {
        SnmWebServer web = open();
        web.get("/showLUsforSnapshot.do");
        web.post("/showVVolListFilterDialog.do", "luTableContext", state(web, "luTableContext"));
        assertTrue(web.page(), web.page().contains("var snmModels = [{id:\"vvolLUN\""));
        web.get("/showCreateVVOLDialog.do");
        assertTrue(web.page(), web.page().contains("<option value=\"2\">GB</option>"));
        web.postForm("gv", "/createVVOLResultDialog.do", "capacityNumber", "", "capacityType", "2");
        // An empty capacity is refused with DMEG914005. Capacity 10 with type 2, the GB option
        // offered above, succeeds.
        assertRefused(web, "DMEG914005");
        web.postForm("gv", "/createVVOLResultDialog.do", "capacityNumber", "10", "capacityType", "2");
        assertDone(web);

        web.get("/showLUsforSnapshot.do");
        web.postForm("gv", "/deleteVVOLResultDialog.do", "luTableContext", checked("0001"));
        assertDone(web);
    }

    @Test(timeout = 120000)
    public void remotePaths() throws Exception {
        SnmWebServer web = open();
        web.get("/showRemotePath.do");
        // The list offers recovery for path 1, while the recovery posted below uses path 0.
        assertTrue(web.page(), web.page().contains("recoverRemotePathResultDialog?path=1"));
        assertTrue("the array's remote path", web.page().contains("value=\"75010001\""));
        web.get("/showAddRemotePathDialog.do");
        // The path to 75010001 already exists, so even opening the add dialog is refused. After
        // the delete below, the same dialog opens.
        assertRefused(web, "DMEG918013");

        web.post("/editRemotePathResultDialog.do", "otherSerialNo", "75010001", "lineBand", "1000");
        assertDone(web);
        web.post("/recoverRemotePathResultDialog.do", "tableContext", checked("75010001"), "path", "0");
        assertDone(web);
        web.post("/deleteRemotePathResultDialog.do", "tableContext", checked("75010001"));
        assertDone(web);
        // added again, as the array had it
        web.get("/showAddRemotePathDialog.do");
        assertTrue(web.page(), web.page().contains("<select id=\"gv_localPort1\" name=\"localPort1\">"));
        String[] path = {"otherSerialNo", "75010001", "localPort0", "0", "localPort1", "100", "otherPort0", "0", "otherPort1", "0"};
        // An empty line band is refused with DMEG918218, and 1000 succeeds.
        web.postForm("gv", "/addRemotePathResultDialog.do", concat(path, "lineBand", ""));
        assertRefused(web, "DMEG918218");
        web.postForm("gv", "/addRemotePathResultDialog.do", concat(path, "lineBand", "1000"));
        assertDone(web);

        web.get("/showAddRemotePortCHAPDialog.do");
        String[] chap = {"otherSerialNo", "85000001", "path0Secret", "abcdefghijkl", "path1Secret", "abcdefghijkl",
            "path1SecretRetype", "abcdefghijkl"};
        web.postForm("gv", "/addRemotePortCHAPResultDialog.do", concat(chap, "path0SecretRetype", "x"));
        // The retyped secret for path 0 does not match its secret, so the request is refused with
        // DMEG918213.
        assertRefused(web, "DMEG918213");
        web.postForm("gv", "/addRemotePortCHAPResultDialog.do", concat(chap, "path0SecretRetype", "abcdefghijkl"));
        assertDone(web);
        // The CHAP list posts its selection in chapTableContext, not tableContext.
        web.post("/deleteRemotePortCHAPResultDialog.do", "chapTableContext", checked("85000001"));
        assertDone(web);
    }

    @Test(timeout = 120000)
    public void options() throws Exception {
        SnmWebServer web = open();
        web.get("/showOptions.do");
        assertTrue(web.page(), web.page().contains("<td>300</td>"));
        web.postForm("gv", "/showEditOptionsDialog.do");
        assertTrue(web.page(), web.page().contains("name=\"cycleTime\""));
        web.postForm("gv", "/editOptionsResultDialog.do", "cycleTime", "5");
        // The page shows a cycle time of 300. A value of 5 is refused, and posting 300 succeeds.
        assertRefused(web, "DMEG918102");
        web.postForm("gv", "/editOptionsResultDialog.do", "cycleTime", "300");
        assertDone(web);
    }

    static String[] concat(String[] a, String... b) {
        // The result keeps a's pairs first and b's after them, so name/value positions stay
        // aligned. For example, the 10 path entries plus "lineBand", "1000" give 12 entries.
        String[] r = new String[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
