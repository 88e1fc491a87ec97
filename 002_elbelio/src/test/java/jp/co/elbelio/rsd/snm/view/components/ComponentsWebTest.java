package jp.co.elbelio.rsd.snm.view.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the components of the DF800 array in the deployed application (caches, batteries, host
 * connectors, interface boards, additional modules) and changing the number of batteries, where a
 * negative number is refused with its message.
 */
public class ComponentsWebTest {

    @Test(timeout = 120000)
    public void componentListsAndBatteryNumber() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        for (String page : new String[] {"/showCaches.do", "/showBatteries.do", "/showHostConnectors.do",
                "/showInterfaceBoards.do", "/showAdditionalModules.do"}) {
            web.get(page);
            assertFalse(page + ": " + web.messages(), web.page().contains("snm-error"));
            assertTrue(page, web.page().contains("class=\"snm-crumbs\"") || web.page().contains("<h1>"));
        }

        web.get("/showChangeBatteryNumberDialog.do");
        assertTrue(web.page(), web.page().contains("name=\"settingBatteryNumber\""));
        web.postForm("battery", null, "settingBatteryNumber", "-1");
        assertTrue(web.messages(), web.messages().contains("DMEG210001"));
        web.postForm("battery", null, "settingBatteryNumber", "1");
        assertTrue(web.page(), web.messages().contains(SNMMessageUtil.getMessage("MSG210002", Locale.ENGLISH)));
    }
}
