package jp.co.elbelio.rsd.snm.view.array;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

import org.junit.Test;

/**
 * Jobs of the array's own pages of the deployed application: the array summary with its
 * refresh, the array registration dialog, and the launch dialogs of the array unit program and
 * of the assist tool. A launch of the kind meant for older arrays (a subsystem launch) is refused
 * for the DF800; its own launch is in UnitLaunchWebTest.
 */
public class ArrayWebTest {

    @Test(timeout = 120000)
    public void summaryRegistrationAndRefresh() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showArray.do");
        assertTrue(web.page(), web.page().contains("DF800M") && web.page().contains("75010000"));
        assertTrue(web.page(), web.page().contains("showRebootDialog.do") && web.page().contains("refreshDialog.do"));

        web.get("/showArrayRegistrationDialog.do");
        assertTrue(web.page(), web.page().contains("75010000"));

        web.get("/refreshDialog.do", "refreshClassName", "RefreshArray");
        web.pollUntilDone("poll");
        assertTrue(web.page(), web.messages().contains(SNMMessageUtil.getMessage("MSG800001", Locale.ENGLISH)));
    }

    @Test(timeout = 120000)
    public void launchDialogs() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/aceToolLaunchDialog.do");
        assertTrue(web.page(), web.page().contains("Browser title"));

        web.get("/unitLaunchDialog.do", "launchUnitName", "DF0830/A-M", "subsystemsLaunch", "true");
        assertTrue(web.page(), web.page().contains("DMEG000007"));
    }
}
