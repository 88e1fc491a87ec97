package jp.co.elbelio.rsd.snm.view.performance;

import static jp.co.elbelio.rsd.snm.view.replication.ReplicationViewsWebTest.assertReadable;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/** The performance pages read as the application's screens: bundle texts, the mode as a check box, no Java names. */
public class PerformanceViewsWebTest {

    @Test(timeout = 120000)
    public void pagesShowBundleTexts() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        for (String page : new String[] {"/showPerformance.do", "/showTuningParameter.do", "/showChangeSimpleTuningDialog.do"}) {
            web.get(page);
            assertReadable(web);
        }
        assertTrue(web.page(), web.page().contains("<label for=\"gv_tuningMode\">Response performance</label></th><td><input type=\"checkbox\""));
    }
}
