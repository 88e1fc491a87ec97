package jp.co.elbelio.rsd.snm.view.performance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the performance page of the DF800 array in the deployed application lists its items; the
 * tuning parameter item's button leads to the tuning parameters page, which shows the mode that
 * the array reports, and its Change button opens the dialog with that mode.
 */
public class PerformanceWebTest {

    @Test(timeout = 120000)
    public void performanceItemsAndTuningParameters() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showPerformance.do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        String item = SNMMessageUtil.getLabel("Performance.item.TuningParameter", Locale.ENGLISH);
        assertTrue(web.page(), web.page().contains(item));
        String next = web.find("value=\"" + item + "\" onclick=\"gvGo\\('(\\w+)'");
        assertTrue(web.page(), "showTuningParameter".equals(next));

        web.postForm("gv", "/" + next + ".do");
        assertFalse(web.messages(), web.page().contains("snm-error"));
        String mode = web.find("name=\"tuningMode\" value=\"(\\w+)\"");
        assertTrue(web.page(), mode != null && web.page().contains("<td>" + SNMMessageUtil.getLabel("true".equals(mode)
                ? "Performance.TuningParameter.property.columu.mode.ResponsePerformance"
                : "Performance.TuningParameter.property.columu.mode.Normal", Locale.ENGLISH) + "</td>"));
        web.postForm("gv", "/showChangeSimpleTuningDialog.do");
        assertTrue(web.page(), web.page().contains("name=\"tuningMode\" value=\"true\"" + ("true".equals(mode) ? " checked" : ">")));
    }
}
