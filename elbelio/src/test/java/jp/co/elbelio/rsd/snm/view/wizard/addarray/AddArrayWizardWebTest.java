package jp.co.elbelio.rsd.snm.view.wizard.addarray;

import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.rsd.snm.view.wizard.WizardViewsWebTest;

import org.junit.Test;

/**
 * Job: add arrays with the add-array wizard of the deployed application, by the IP address of an
 * array and by a search of a range of addresses (the search task, which finds every array there),
 * as the user goes through its pages; an empty address is refused with its message.
 */
public class AddArrayWizardWebTest {

    @Test(timeout = 120000)
    public void addByAddressAndBySearch() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        web.get("/showAddArrayWizardStep1Intro.do");
        web.postForm("wizard", null);
        assertTrue(web.page(), web.page().contains("name=\"specificCTL0\""));

        web.postForm("wizard", null, "searchMode", "0", "specificCTL0", "", "specificCTL1", "");
        assertTrue(web.messages(), web.messages().contains("DMEG100018"));

        // an address where no array answers; then that of an array removed first
        web.postForm("wizard", null, "searchMode", "0", "specificCTL0", "203.0.113.70");
        assertTrue(web.page(), web.page().contains("snm-error"));
        web.get("/removeArrayResultDialog.do", "tableContext", "checked=DF0730/A-S");
        web.get("/showAddArrayWizardStep1Intro.do");
        web.postForm("wizard", null);
        web.postForm("wizard", null, "searchMode", "0", "specificCTL0", "203.0.113.103");
        assertTrue(web.page(), web.page().contains("snmDone()") && web.messages().contains("completed"));

        web.get("/showAddArrayWizardStep1Intro.do");
        web.postForm("wizard", null);
        web.postForm("wizard", null, "searchMode", "1", "rangeSearchIPv4", "true", "rangeSearchIPv6", "false",
                "rangeIPFrom1", "203", "rangeIPFrom2", "0", "rangeIPFrom3", "113", "rangeIPFrom4", "105", "rangeIPTo4", "110");
        web.pollUntilDone("poll");
        // the three arrays of one type there, each by its own serial number
        for (String found : new String[] {"DF700M_75010002", "DF700M_75010003", "DF700M_75010004"}) {
            assertTrue(web.page(), web.page().contains("value=\"" + found + "\" checked"));
        }
        WizardViewsWebTest.assertReadable(web, "arrays found");
        assertTrue(web.page(), web.page().contains("<th>Serial number</th>"));
        web.postForm("wizard", null);
        assertTrue(web.page(), web.messages().contains("completed") && web.page().contains("DF700M_75010004"));
    }
}
