/*
 * Walks the components pages of array DF0830/A-M as a signed-in user, reaching each one through
 * the link the previous page shows. Every page is checked for an error block, for leftover Java
 * names, and for a header cell holding the English text of each bundle key passed in.
 */
package jp.co.elbelio.rsd.snm.view.components;

import static jp.co.elbelio.rsd.snm.view.array.SnmWebServer.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The components pages of the deployed application as a user reads them, each reached by the
 * link the components page or the units page shows: the summary and the lists under the bundle's
 * labels, no Java names.
 */
public class ComponentsViewsWebTest {

    /**
     * Fails when the page shows snm-error, when javaNames() finds anything, or when any key's
     * label is not a whole <th> cell.
     */
    private static void assertReads(SnmWebServer web, String... labels) {
        assertFalse(web.messages(), web.page().contains("snm-error"));
        assertEquals(web.page(), "", web.javaNames());
        for (String key : labels) {
            assertTrue(key + ":\n" + web.page(), web.page().contains("<th>" + label(key) + "</th>"));
        }
    }

    @Test(timeout = 180000)
    public void componentPagesReadWithTheirLabels() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showComponents.do");
        assertReads(web, "ComponentsSummary.label.construction", "Components_ComponentsList.Column.components");
        String components = web.page();
        for (String page : new String[] {"Controllers", "Caches", "InterfaceBoards", "HostConnectors", "Batteries"}) {
            // The href is escaped in the HTML, so &amp; is turned back into & before the link is
            // followed.
            String link = web.find("<a href=\"([^\"]*/show" + page + "\\.do[^\"]*)\"");
            assertNotNull(page + " in\n" + components, link);
            web.follow(link.replace("&amp;", "&"));
            assertReads(web, "TrayParts.Column.id", "TrayParts.Column.status", "TrayParts.Column.type");
            // The next link is searched for in the current page, so the components page is loaded
            // again first.
            web.get("/showComponents.do");
        }
        web.follow(web.find("<a href=\"([^\"]*/showUnits\\.do[^\"]*)\"").replace("&amp;", "&"));
        assertReads(web, "Units_UnitsList.Column.unit", "Units_UnitsList.Column.locate");
        web.follow(web.find("<a href=\"([^\"]*/showTrayParts\\.do[^\"]*drillTrayNo=0[^\"]*)\"").replace("&amp;", "&"));
        assertReads(web, "Units_UnitsList.Column.type", "TrayParts.Column.id");
        // Only %3D and %3B are decoded, which gives back the = and ; separators of the drive's row
        // ID.
        web.get("/showDriveProperty.do", "driveRowID", web.find("driveRowID=([^']*)'").replace("%3D", "=").replace("%3B", ";"));
        assertReads(web, "DriveProperty.label.vendor", "TrayParts.Column.capacity");
    }
}
