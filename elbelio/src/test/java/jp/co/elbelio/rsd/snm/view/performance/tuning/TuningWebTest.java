package jp.co.elbelio.rsd.snm.view.performance.tuning;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the simple tuning of the DF800 array in the deployed application: the performance page
 * leads to the tuning parameters, the mode is changed to response performance (the page shows
 * what the array then reports) and back to normal.
 */
public class TuningWebTest {

    private static final String NORMAL = "Performance.TuningParameter.property.columu.mode.Normal";

    private static final String RESPONSE = "Performance.TuningParameter.property.columu.mode.ResponsePerformance";

    /** Changes the mode through the dialog and returns the tuning parameters page after it. */
    private static String change(SnmWebServer web, String responsePerformance) throws Exception {
        web.get("/showTuningParameter.do");
        web.postForm("gv", "/showChangeSimpleTuningDialog.do");
        web.postForm("gv", "/changeSimpleTuningResultDialog.do", "tuningMode", responsePerformance);
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getMessage("MSG640000", Locale.ENGLISH)));
        return web.get("/showTuningParameter.do");
    }

    @Test(timeout = 120000)
    public void changeSimpleTuning() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showPerformance.do");
        assertTrue(web.page(), web.page().contains("showTuningParameter"));

        assertTrue(change(web, "true").contains("<td>" + SNMMessageUtil.getLabel(RESPONSE, Locale.ENGLISH) + "</td>"));
        assertTrue(change(web, "false").contains("<td>" + SNMMessageUtil.getLabel(NORMAL, Locale.ENGLISH) + "</td>"));
    }
}
