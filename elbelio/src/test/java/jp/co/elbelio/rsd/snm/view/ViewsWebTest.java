package jp.co.elbelio.rsd.snm.view;

import static jp.co.elbelio.rsd.snm.view.array.SnmWebServer.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The application's own top pages and dialogs as a user reads them (explorer, version, the
 * navigation tree of an open array, a node without a page, the refresh, assist tool and error
 * pages): the bundle's texts, no Java names.
 */
public class ViewsWebTest {

    @Test(timeout = 120000)
    public void topPagesReadWithTheirTexts() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        String[][] pages = {{"/showExplorer.do", "Explorer.MenuItem.Resource.Subsystems"}, {"/showVersionDialog.do", "VersionDialog.build"},
            {"/showSubsystemsTree.do", "TreeView.Components.DisplayName"}, {"/showNodeDummy.do", "NodeDummy.message"},
            {"/aceToolLaunchDialog.do", "AceToolLaunchDialog.label.browserTitle"}};
        for (String[] page : pages) {
            web.get(page[0]);
            assertEquals(page[0], "", web.javaNames());
            assertTrue(page[0] + ":\n" + web.page(), web.page().contains(label(page[1])));
        }
        // an error page: the information of a part that has not failed
        web.get("/showAlertInfoDialog.do", "obstPartIndex", "obstPartsCode:5;placeNum:0");
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.page().contains("<h1>" + label("PageError.title")) && web.messages().contains("DMEG710002"));
        web.get("/refreshDialog.do", "refreshClassName", "RefreshArray");
        web.pollUntilDone("poll");
        assertEquals("", web.javaNames());
        assertTrue(web.page(), web.messages().contains(SNMMessageUtil.getMessage("MSG800001", Locale.ENGLISH)));
    }
}
