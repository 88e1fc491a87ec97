package jp.co.elbelio.rsd.snm.view.alerts;

import static jp.co.elbelio.rsd.snm.view.array.SnmWebServer.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The alerts page of the deployed application as a user reads it: the array's summary and the
 * failed parts under the bundle's labels; the information dialog of each kind of failed part,
 * opened by the page's own Show Details form, with its values under their labels; the common
 * information tab, opened by its own link, with its messages; no Java names.
 */
public class AlertsViewsWebTest {

    @Test(timeout = 120000)
    public void tabsAndAlertInfoReadWithTheirLabels() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showAlerts.do");
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.page().contains("<th>" + label("ComponentsSummary.label.totalCacheSize") + "</th>")
                && web.page().contains("<th>" + label("Alerts_AlertPartsList.Column.part") + "</th><th>"
                        + label("Alerts_AlertPartsList.Column.tray") + "</th>"));
        // one failed part of each kind
        Map<String, String> kinds = new LinkedHashMap<String, String>();
        Matcher m = Pattern.compile("name=\"obstPartIndex\" value=\"([^\"]*obstPartsCode:(\\d+))\"").matcher(web.page());
        while (m.find()) {
            kinds.put(m.group(2), m.group(1));
        }
        assertTrue(web.page(), kinds.size() >= 2);
        for (String part : kinds.values()) {
            web.get("/showAlerts.do");
            web.postForm("alerts", null, "obstPartIndex", part);
            assertFalse(web.page(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
            assertEquals("", web.javaNames());
            assertTrue(web.page(), web.page().contains("<th>" + label("AlertInfoDialog.label.part") + "</th>"));
        }

        web.get("/showAlerts.do");
        web.follow(web.link(label("Alerts.tab.commonInfo")));
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.page().contains("<th>" + label("Alerts_Ctl01CommonInfoList.Column.messages") + "</th>")
                && web.page().contains("<th>" + label("Alerts.label.buildDate") + "</th>"));
        web.follow(web.link(label("Alerts.tab.alertParts")));
        assertTrue(web.page(), web.page().contains("name=\"alerts\""));
    }
}
