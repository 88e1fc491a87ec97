/*
 * Runs the battery dialog action's input check on an English request and treats any inputErrorBean
 * attribute it sets as a refusal.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.view.array.Requests;
import jp.co.elbelio.rsd.snm.view.components.form.ShowBatteriesForm;

import org.junit.Test;

/** The input check of the number of batteries: a whole number, 0 or more. */
public class ChangeBatteryNumberResultDialogActionTest {

    /**
     * Returns null when the number passes, otherwise whatever the check stored under
     * inputErrorBean.
     */
    private static Object errors(String number) throws Exception {
        HttpServletRequest req = Requests.english();
        ShowBatteriesForm form = new ShowBatteriesForm();
        form.setRequest(req);
        form.setSettingBatteryNumber(number);
        new ChangeBatteryNumberResultDialogAction().checkParam(req, form);
        return req.getAttribute("inputErrorBean");
    }

    @Test
    public void numberOfBatteries() throws Exception {
        // Zero passes, so the lower bound is inclusive.
        assertNull(errors("0"));
        assertNull(errors("4"));
        // Negative, non-numeric, empty and null inputs are all refused.
        assertNotNull(errors("-1"));
        assertNotNull(errors("two"));
        assertNotNull(errors(""));
        assertNotNull(errors(null));
    }
}
