/*
 * Checks the arrays' dialog rules through their static utilities and the edit action, with no
 * server running. The chars helper builds strings of exact lengths so each limit is tested both at
 * its value and one past it. The editErrors helper fills an edit form on an English request, runs
 * the action's input check, and reads back the error IDs that the check stored on the request. The
 * password cases pass the stored value together with the field's length.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.view.array.Requests;
import jp.co.elbelio.rsd.snm.view.arraychooser.ArrayChooserDialogUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.EditErrMonitoringOptionUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm;

import org.junit.Test;

/**
 * The rules of the arrays' dialogs: the array and group names an array may be given, the array
 * the edit dialog works on (one checked row of the arrays list), the input check of the edit
 * dialog, and the masked password of the error-monitoring dialog.
 */
public class ArrayChooserChecksTest {

    /**
     * Gives n copies of 'a', e.g. chars(65) is one past the 64-character unit-name limit.
     */
    private static String chars(int n) {
        char[] c = new char[n];
        Arrays.fill(c, 'a');
        return new String(c);
    }

    @Test
    public void arrayAndGroupNames() {
        assertTrue(ArrayChooserDialogUtility.checkUnitName("DF065B"));
        assertTrue(ArrayChooserDialogUtility.checkUnitName(" my array-1.a@b "));
        // Leading, trailing and inner spaces and the characters . - @ pass, and a 64-character
        // name passes, while 65 characters, blanks alone and a slash are refused.
        assertTrue(ArrayChooserDialogUtility.checkUnitName(chars(64)));
        assertFalse(ArrayChooserDialogUtility.checkUnitName(chars(65)));
        assertFalse(ArrayChooserDialogUtility.checkUnitName("   "));
        assertFalse("no slash", ArrayChooserDialogUtility.checkUnitName("DF0830/A-M"));
        // An empty group name is accepted, 16 characters is the most allowed, and a space is
        // refused.
        assertTrue("a group may be empty", ArrayChooserDialogUtility.checkGroupName(""));
        assertTrue(ArrayChooserDialogUtility.checkGroupName(chars(16)));
        assertFalse(ArrayChooserDialogUtility.checkGroupName(chars(17)));
        assertFalse("no space", ArrayChooserDialogUtility.checkGroupName("a b"));
    }

    @Test
    public void theArrayEditedIsTheOneCheckedRow() throws Exception {
        ArrayChooserDialogForm form = new ArrayChooserDialogForm();
        // The table context reads like a query string: each checked= value is one checked row,
        // kept in the order given.
        form.setTableContext("checked=DF065B");
        assertEquals("DF065B", ArrayChooserDialogUtility.getCheckedUnitName(form));
        form.setTableContext("checked=DF065B&checked=DF055K");
        assertEquals(Arrays.asList("DF065B", "DF055K"), ArrayChooserDialogUtility.getCheckedUnitNames(form));
        // With two rows checked, the single-name getter throws SNMException with DMEG000008
        // instead of choosing one of the names.
        try {
            ArrayChooserDialogUtility.getCheckedUnitName(form);
            fail("two arrays checked");
        } catch (SNMException e) {
            assertEquals("DMEG000008", e.getMsgId());
        }
    }

    /**
     * Returns the IDs in the order the check stored its SNMInputErrorBean items under
     * inputErrorBean, or an empty list when it stored none.
     */
    private static List<String> editErrors(String name, String group, String ctl0, String ctl1) throws Exception {
        HttpServletRequest req = Requests.english();
        ArrayChooserDialogForm form = new ArrayChooserDialogForm();
        form.setRequest(req);
        form.setEditUnitName(name);
        form.setEditGroupName(group);
        form.setEditCtl0ip(ctl0);
        form.setEditCtl1ip(ctl1);
        new EditArrayResultDialogAction().checkParam(req, form);
        List<String> ids = new ArrayList<String>();
        List<?> errs = (List<?>) req.getAttribute("inputErrorBean");
        // The null test lets an input with no errors, where the attribute is never set, come back
        // as an empty list.
        for (int i = 0; errs != null && i < errs.size(); i++) {
            ids.add(((SNMInputErrorBean) errs.get(i)).getErrID());
        }
        return ids;
    }

    @Test
    public void editDialogInputCheck() throws Exception {
        // Either controller address may be left empty when the other is given.
        assertEquals(new ArrayList<String>(), editErrors("DF065B", "", "203.0.113.60", ""));
        assertEquals(new ArrayList<String>(), editErrors("DF065B", "lab", "", "203.0.113.61"));
        // All three IDs come back in this order, so the check goes on past the first bad field.
        assertEquals(Arrays.asList("DMEG100040", "DMEG100041", "DMEG100046"), editErrors("", "a b", "", ""));
        // An address of 256 characters raises only DMEG100046, the same ID that leaving both
        // addresses empty raises.
        assertEquals(Arrays.asList("DMEG100046"), editErrors("DF065B", "", chars(256), ""));
    }

    @Test
    public void maskedPassword() {
        // The password is refused when its length differs from the field's or when it is made of
        // the mask character, and accepted when none is stored.
        String mask = EditErrMonitoringOptionUtility.PUT_PASSWD_CHAR;
        assertTrue("a password typed in, as long as the field", EditErrMonitoringOptionUtility.checkPassword("secret", 6));
        assertFalse("the field is not as long as the password", EditErrMonitoringOptionUtility.checkPassword("secret", 5));
        assertFalse("the mask is not a password", EditErrMonitoringOptionUtility.checkPassword(mask + mask, 2));
        assertTrue("no password stored", EditErrMonitoringOptionUtility.checkPassword(null, 3));
    }
}
