package jp.co.elbelio.rsd.snm.view.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The wizards' pages in the deployed application read as the application's screens: headings,
 * labels and column headings from the label bundle, no Java names, and the flow's own fields
 * (steps, types, kinds) hidden. Walked here: the setup array wizard on the SA array, from its
 * introduction by each page's own Next through the e-mail, management port, host port and date
 * and time steps and the confirmations to its finish.
 */
public class WizardViewsWebTest {

    private static final Pattern TEXTS = Pattern.compile("<(th|h1|h2|label)[^>]*>([^<]*)<");

    /** No Java name as a heading or label, no bean or class name anywhere, the flow's fields hidden. */
    public static void assertReadable(SnmWebServer web, String what) {
        String page = web.page();
        assertFalse(what + ": " + web.messages(), page.contains("snm-error") || page.contains("HTTP ERROR"));
        assertFalse(what + ": " + page, page.contains("jp.co.") || page.contains("CLASS_NAME") || page.contains("Bean"));
        Matcher m = TEXTS.matcher(page);
        while (m.find()) {
            assertFalse(what + ": " + m.group(2), m.group(2).matches(".*\\b(?!iSCSI)[a-z]+[A-Z]\\w*.*"));
        }
        assertFalse(what + ": " + page, page.matches("(?s).*<input type=\"text\"[^>]*name=\"(stepNo|confStepNo|deviceType|hostIFType|hostPortKind)\".*"));
    }

    @Test(timeout = 120000)
    public void setupArrayWizardOnTheSAArrayWalksToItsFinish() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        web.get("/showSetupArrayWizardIntroduction.do");
        StringBuilder walked = new StringBuilder();
        for (int i = 0; i < 10 && !web.page().contains("icn_info32.gif"); i++) {
            assertReadable(web, walked.toString());
            String next = web.find("gvGo\\('(setupArrayWizard[A-Za-z]+)'");
            assertTrue(web.page(), next != null);
            walked.append(' ').append(next);
            web.postForm("gv", "/" + next + ".do");
        }
        assertReadable(web, walked.toString());
        assertTrue(walked.toString(), walked.toString().trim().equals("setupArrayWizardEmail setupArrayWizardManagementPort "
                + "setupArrayWizardHostPort setupArrayWizardDateTime setupArrayWizardConfirmEmail "
                + "setupArrayWizardConfirmManagementPort setupArrayWizardConfirmDateTime setupArrayWizardFinish"));
        assertTrue(web.messages(), web.messages().contains("The array has been set up."));
    }
}
