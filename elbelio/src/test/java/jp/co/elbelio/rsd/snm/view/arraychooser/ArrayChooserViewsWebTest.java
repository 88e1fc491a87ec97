package jp.co.elbelio.rsd.snm.view.arraychooser;

import static jp.co.elbelio.rsd.snm.view.array.SnmWebServer.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The arrays list of the deployed application as a user first opens it after signing in: from
 * the explorer's link, its wait page, then (its own refresh, as the browser follows it) the
 * registered arrays under the columns its filter utility names, in their order; and the error
 * monitoring dialog under its labels. No Java names.
 */
public class ArrayChooserViewsWebTest {

    @Test(timeout = 120000)
    public void firstOpeningListsTheRegisteredArrays() throws Exception {
        SnmWebServer web = SnmWebServer.signInOnly();
        web.get("/showExplorer.do");
        web.follow(web.link(label("Explorer.MenuItem.Resource.Subsystems")));
        String again = web.find("<meta http-equiv=\"refresh\" content=\"\\d+;url=([^\"]*)\">");
        assertNotNull(web.page(), again);
        Thread.sleep(3000);
        web.follow(again.replace("&amp;", "&"));
        assertTrue(web.page(), web.page().contains("data-name=\"DF0830/A-M\"") && web.page().contains("data-name=\"DF065B\""));
        assertEquals("", web.javaNames());
        int at = 0;
        for (String column : new String[] {"ArrayName", "Status", "Group", "UnitType", "SerialNo", "AllLUCapacity", "AllDrivesCapacity",
                "Monitoring", "Controller0", "Controller1"}) {
            at = web.page().indexOf(">" + label("PickArrayArraysList.Column." + column) + "</a>", at);
            assertTrue(column + " in\n" + web.page(), at > 0);
        }

        web.get("/showEditErrMonitoringOptionDialog.do", "initFlg", "true");
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.page().contains("<th>" + label("ErrMonitoringAccountTestList.Column.testResult") + "</th>"));
    }
}
