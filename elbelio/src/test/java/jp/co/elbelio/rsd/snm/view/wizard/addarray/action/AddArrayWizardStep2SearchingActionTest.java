/*
 * Tests the add-array search's input check by calling checkParam on forms built here and reading
 * back the error IDs the action leaves on an English request. errors() runs the check and collects
 * those IDs; range() builds a range-search form.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.view.array.Requests;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;

import org.junit.Test;

/**
 * The input check of the add-array wizard's search (checkParam of the searching action): the
 * addresses of one array, or a range of IPv4 addresses and/or the IPv6 search.
 */
public class AddArrayWizardStep2SearchingActionTest {

    /**
     * Runs the check on a fresh request and returns the IDs stored under "inputErrorBean", in
     * order; if the attribute is absent the list is empty, which the tests read as no errors.
     */
    private static List<String> errors(ShowAddArrayWizardForm form) throws Exception {
        HttpServletRequest req = Requests.english();
        new AddArrayWizardStep2SearchingAction().checkParam(req, form);
        List<String> ids = new ArrayList<String>();
        List<?> errs = (List<?>) req.getAttribute("inputErrorBean");
        for (int i = 0; errs != null && i < errs.size(); i++) {
            ids.add(((SNMInputErrorBean) errs.get(i)).getErrID());
        }
        return ids;
    }

    private static ShowAddArrayWizardForm range(String a, String b, String c, String from, String to) {
        ShowAddArrayWizardForm f = new ShowAddArrayWizardForm();
        f.setSearchMode(1);
        f.setRangeIPFrom1(a);
        f.setRangeIPFrom2(b);
        f.setRangeIPFrom3(c);
        f.setRangeIPFrom4(from);
        f.setRangeIPTo4(to);
        return f;
    }

    @Test
    public void rangeOfAddresses() throws Exception {
        assertEquals(new ArrayList<String>(), errors(range("203", "0", "113", "1", "254")));
        // Octet 256 and an end of 300 are both out of range, yet only one ID comes back.
        assertEquals("one message for a bad octet", Arrays.asList("DMEG100026"), errors(range("203", "0", "256", "1", "300")));
        // A start of 20 above an end of 10 is refused.
        assertEquals(Arrays.asList("DMEG100026"), errors(range("203", "0", "113", "20", "10")));
        assertEquals(Arrays.asList("DMEG100026"), errors(range("203", "", "113", "1", "2")));
        ShowAddArrayWizardForm none = range("203", "0", "113", "1", "2");
        none.setRangeSearchIPv4(false);
        none.setRangeSearchIPv6(false);
        assertEquals(Arrays.asList("DMEG10002C"), errors(none));
        ShowAddArrayWizardForm v6 = range("", "", "", "", "");
        v6.setRangeSearchIPv4(false);
        assertEquals("IPv6 alone needs no IPv4 range", new ArrayList<String>(), errors(v6));
    }

    @Test
    public void addressesOfOneArray() throws Exception {
        ShowAddArrayWizardForm f = new ShowAddArrayWizardForm();
        // A blank form gives DMEG100018; setting the CTL1 address alone then clears it.
        assertEquals(Arrays.asList("DMEG100018"), errors(f));
        f.setSpecificCTL1("203.0.113.61");
        assertEquals(new ArrayList<String>(), errors(f));
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 256; i++) {
            longName.append('a');
        }
        // A CTL0 of 256 characters is refused although CTL1 holds a valid address.
        f.setSpecificCTL0(longName.toString());
        assertEquals(Arrays.asList("DMEG100018"), errors(f));
    }
}
