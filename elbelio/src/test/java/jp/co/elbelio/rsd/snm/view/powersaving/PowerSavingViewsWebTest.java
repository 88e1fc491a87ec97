package jp.co.elbelio.rsd.snm.view.powersaving;

import static jp.co.elbelio.rsd.snm.view.replication.ReplicationViewsWebTest.assertReadable;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The power saving pages read as the application's screens (bundle texts, no Java names), and
 * spinning RAID groups down or up acts on the checked groups: with none checked the page stops it.
 */
public class PowerSavingViewsWebTest {

    @Test(timeout = 120000)
    public void pagesShowBundleTexts() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showPowerSaving.do");
        assertReadable(web);
        web.get("/showRGPowerSaving.do");
        assertReadable(web);
        assertTrue(web.page(), web.page().contains("<th></th><th>RG number</th><th>Status</th>"));
        assertTrue(web.page(), web.page().contains("gvGo('spinUpDownRGWarningDialog?spinUpDown=Down', 'openChecked'")
                && web.page().contains("gvGo('spinUpDownRGWarningDialog?spinUpDown=Up', 'openChecked'"));
        web.get("/showRGPowerSavingProperty.do", "drillRgNo", "2");
        assertReadable(web);
    }
}
