/*
 * The actions' checkParam methods are called directly, with a request from Requests.english() and
 * a form filled in code, so no array or server is involved. The CHAP check reports each fault as
 * an SNMInputErrorBean in a list under the request attribute "inputErrorBean", and the test reads
 * back their IDs in order. The RAID group check instead throws an SNMException whose message ID is
 * asserted.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.view.array.Requests;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateChapUserDialogForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteRGDialogForm;

import org.junit.Test;

/**
 * The input checks of the groups dialogs that need no array: the CHAP user a user creates (name,
 * secret twice, at least one port), and a RAID group deletion without a group checked.
 */
public class GroupsChecksTest {

    /**
     * Builds the form, runs the check and returns the error IDs in the order recorded; an absent
     * attribute yields an empty list, so valid input gives [].
     */
    private static List<String> chapErrors(String name, String secret, String retyped, String ports) throws Exception {
        HttpServletRequest req = Requests.english();
        ShowCreateChapUserDialogForm form = new ShowCreateChapUserDialogForm();
        form.setRequest(req);
        form.setUserName(name);
        form.setSecret(secret);
        form.setRetypedSecret(retyped);
        form.setPortTableContext(ports);
        new ShowCreateChapUserResultDialogAction().checkParam(req, form);
        List<String> ids = new ArrayList<String>();
        List<?> errs = (List<?>) req.getAttribute("inputErrorBean");
        for (int i = 0; errs != null && i < errs.size(); i++) {
            ids.add(((SNMInputErrorBean) errs.get(i)).getErrID());
        }
        return ids;
    }

    @Test
    public void chapUserInput() throws Exception {
        // Port 0_0 passes here although the web page does not list it, so this check only needs
        // some port checked.
        assertEquals(new ArrayList<String>(), chapErrors("chap1", "abcdefghijkl", "abcdefghijkl", "checked=0_0"));
        assertEquals("no port checked", Arrays.asList("DMEG331004"), chapErrors("chap1", "abcdefghijkl", "abcdefghijkl", ""));
        assertEquals(Arrays.asList("DMEG331001"), chapErrors("", "abcdefghijkl", "abcdefghijkl", "checked=0_1"));
        // An 11-character secret gives DMEG331002, and the retyped value differing gives
        // DMEG331003 as well, in that order.
        assertEquals("11 characters", Arrays.asList("DMEG331002", "DMEG331003"),
                chapErrors("chap1", "abcdefghijk", "abcdefghijk1", "checked=0_1"));
        assertEquals("typed again otherwise", Arrays.asList("DMEG331003"),
                chapErrors("chap1", "abcdefghijkl", "abcdefghijkm", "checked=0_1"));
    }

    @Test
    public void deleteRaidGroupsNeedsACheckedGroup() throws Exception {
        ShowDeleteRGDialogForm form = new ShowDeleteRGDialogForm();
        // A context with its list id but no checked= part must throw DMEG310009; returning
        // normally fails the test.
        form.setRGTableContext("id=RAIDGroups_RAIDGroupsList");
        try {
            new ShowDeleteRGDialogAction().checkParam(Requests.english(), form);
            fail("nothing checked");
        } catch (SNMException e) {
            assertEquals("DMEG310009", e.getMsgId());
        }
    }
}
