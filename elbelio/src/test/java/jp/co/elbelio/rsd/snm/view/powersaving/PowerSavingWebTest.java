/*
 * Drives the power saving screens through a signed-in web session on one array, reading each page
 * the server returns. The RAID group list's hidden table state links the steps. state() takes it
 * from the last page and appends the checked rows, and each spin or filter request posts it back.
 * So the list page must be the last one loaded whenever state() is called.
 */
package jp.co.elbelio.rsd.snm.view.powersaving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: power saving of the DF800 array in the deployed application: the RAID groups' list, its
 * filter, a group's page, and spinning checked groups down through the warning and the
 * confirmation; spinning with no group checked is refused.
 */
public class PowerSavingWebTest {

    /** The RAID groups' list state of the last page, with the rows checked. */
    private static String state(SnmWebServer web, String... checked) {
        // Captures the value attribute of the hidden table-state field and turns &amp; back into
        // &, so the string can be posted as form data. The last page must carry that field.
        String s = web.find("name=\"rgPowerSavingTableContext\" data-table=\"[^\"]*\" value=\"([^\"]*)\"").replace("&amp;", "&");
        for (String c : checked) {
            // For example, state(web, "000", "001") yields the state followed by
            // &checked=000&checked=001: one pair per row, in the order given.
            s += "&checked=" + c;
        }
        return s;
    }

    @Test(timeout = 120000)
    public void spinDownCheckedGroups() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showPowerSaving.do");
        assertTrue(web.page(), web.page().contains("showRGPowerSaving"));
        web.get("/showRGPowerSaving.do");
        // The list must be loaded and showing its rows before state() reads it in the next step.
        assertTrue(web.page(), web.page().contains("value=\"009\""));

        web.postForm("gv", "/spinUpDownRGWarningDialog.do", "rgPowerSavingTableContext", state(web, "000", "001"), "spinUpDown", "Down");
        // The confirmation title joins the checked groups in the order they were posted, here " -
        // 000, 001".
        assertTrue(web.page(), web.page().contains("<title>" + SNMMessageUtil.getLabel("Settings.SpinDownRGConfirmDialog.titlearea.title", Locale.ENGLISH) + " - 000, 001"));
        web.postForm("gv", "/spinUpDownRGConfirmDialog.do");
        assertTrue(web.page(), web.page().contains("000_0000"));
        web.postForm("gv", "/spinUpDownRGResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getLabel("RGPowerSaving.SpinDown.ResultDialog.Success.Message", Locale.ENGLISH)));
    }

    @Test(timeout = 120000)
    public void filterAndGroupPage() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showRGPowerSaving.do");
        // Keeps the list's own state and adds a first-page request with one condition on rgNumber
        // and the text 3.
        web.post("/showRGPowerSaving.do", "rgPowerSavingTableContext", state(web) + "&pageAction=first&filter.0.property=rgNumber"
                + "&filter.0.connection=4&filter.0.value.0.text=3&filter.0.value.0.type=text");
        // Only group 003 may remain: the data-rows value is exactly "003", and 004 must be gone
        // from the page.
        assertEquals(web.page(), "003", web.find("data-rows=\"rgPowerSavingTableContext\" value=\"([^\"]*)\""));
        assertTrue(web.page(), !web.page().contains("value=\"004\""));

        web.post("/showRGPowerSavingProperty.do", "drillRgNo", "2");
        assertTrue(web.page(), web.page().contains("<title>RG-002</title>"));
        assertTrue(web.page(), web.page().contains("0500"));
    }

    @Test(timeout = 120000)
    public void spinWithoutGroupOrMethodIsRefused() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showRGPowerSaving.do");
        String st = state(web);
        // The state is posted unchanged, so no row is checked and the warning dialog must refuse.
        web.postForm("gv", "/spinUpDownRGWarningDialog.do", "rgPowerSavingTableContext", st, "spinUpDown", "Down");
        assertTrue(web.messages(), web.messages().contains("(CODE:error)"));
        // Reloaded because state() reads the last page, which after the refusal is no longer the
        // list.
        web.get("/showRGPowerSaving.do");
        // A row is checked this time, so only the direction, which is neither Down nor Up, can
        // cause the refusal.
        web.postForm("gv", "/spinUpDownRGWarningDialog.do", "rgPowerSavingTableContext", state(web, "000"), "spinUpDown", "Sideways");
        assertTrue(web.messages(), web.messages().contains("(CODE:error)"));
    }
}
