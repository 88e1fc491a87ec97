package jp.co.elbelio.rsd.snm.view.alerts;

import static jp.co.elbelio.rsd.snm.view.array.SnmWebServer.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The alerts page of the deployed application as a user reads it: the array's summary under the
 * bundle's labels, and each tab, opened by its own link, with its list (the common information
 * tab its messages); no Java names.
 */
public class AlertsViewsWebTest {

    @Test(timeout = 120000)
    public void tabsReadWithTheirLabels() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showAlerts.do");
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.page().contains("<th>" + label("ComponentsSummary.label.totalCacheSize") + "</th>")
                && web.page().contains(label("Alerts.noAlerts")));
        web.follow(web.link(label("Alerts.tab.commonInfo")));
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.page().contains("<th>" + label("Alerts_Ctl01CommonInfoList.Column.messages") + "</th>")
                && web.page().contains("<th>" + label("Alerts.label.buildDate") + "</th>"));
        web.follow(web.link(label("Alerts.tab.alertParts")));
        assertTrue(web.page(), web.page().contains("name=\"alerts\""));
    }
}
