package jp.co.elbelio.rsd.snm.view.replication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The replication pages read as the application's screens: their headings, column headings and
 * labels are texts of the label bundle, no Java name, bean dump or image path shows; the create
 * local pair dialog offers its values in the controls they call for and carries the rest hidden.
 */
public class ReplicationViewsWebTest {

    /** The last page shows bundle texts only: no Java name as a heading or label, no bean, class or image path. */
    public static void assertReadable(SnmWebServer web) {
        String page = web.page();
        String text = page.replaceAll("(?s)<script.*?</script>", "").replaceAll("<[^>]*>", " ");
        assertFalse(page, page.contains("[NO RESOURCE KEY") || page.contains("CLASS_NAME") || text.contains("jp.co.")
                || text.contains("Bean") || text.matches("(?s).*\\.(gif|png)\\b.*"));
        Matcher m = Pattern.compile("<(th|label|h1|h2)[^>]*>([^<]*)<").matcher(page);
        while (m.find()) {
            assertFalse(m.group(2) + "\n" + page, m.group(2).matches(".*\\b[a-z]+[A-Z][a-z]\\w*.*|.*_.*"));
        }
    }

    @Test(timeout = 120000)
    public void pagesShowBundleTexts() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        for (String page : new String[] {"/showReplication.do", "/showSetup.do", "/showLocalReplication.do", "/showRemoteReplication.do",
            "/showDMLU.do", "/showDataPools.do", "/showLUsforSnapshot.do", "/showRemotePath.do", "/showOptions.do",
            "/showEditOptionsDialog.do", "/showCreateVVOLDialog.do", "/showCreateDataPoolDialog.do", "/showCreateRemotePairDialog.do"}) {
            web.get(page);
            assertReadable(web);
        }
        web.get("/showLocalReplication.do");
        assertTrue(web.page(), web.page().contains("<th>Pair name</th><th>Primary LUN</th><th>Secondary LUN</th><th>Status</th>"));
        // adding DMLUs acts on the logical units checked: with none, the page stops the button
        web.get("/showDMLU.do");
        web.postForm("gv", "/showAddDMLUDialog.do");
        assertReadable(web);
        assertTrue(web.page(), web.page().contains("gvGo('showAddDMLUConfirmDialog', 'postChecked'"));
    }

    @Test(timeout = 120000)
    public void createLocalPairDialog() throws Exception {
        SnmWebServer web = ReplicationWebTest.open();
        web.get("/showCreateLocalPairDialog.do");
        assertReadable(web);
        String page = web.page();
        assertTrue(page, page.contains("<label for=\"gv_pairName\">Pair name</label></th><td><input type=\"text\""));
        assertTrue(page, page.matches("(?s).*<label for=\"gv_copySpeed\">Copy pace</label></th><td><select [^>]*name=\"copySpeed\">"
                + "<option value=\"129\">Slow</option><option value=\"134\"[^>]*>Medium</option><option value=\"143\"[^>]*>Fast</option>.*"));
        assertTrue("data pools by number", page.contains("name=\"dataPool\"><option value=\"0\" selected>0</option></select>"));
        // the copy type and the group are chosen by radio buttons; the flow's values are no inputs a user types into
        assertTrue(page, page.contains("type=\"radio\" id=\"gv_selectedCopyType_0\" name=\"selectedCopyType\" value=\"1\" checked"));
        Matcher text = Pattern.compile("type=\"text\" id=\"gv_(\\w+)\"").matcher(page);
        while (text.find()) {
            assertTrue(text.group(1), text.group(1).matches("pairName|ctgNo|ctgName"));
        }
        assertTrue(page, page.contains("type=\"checkbox\" id=\"gv_noRead\" name=\"noRead\" value=\"yes\""));
    }
}
