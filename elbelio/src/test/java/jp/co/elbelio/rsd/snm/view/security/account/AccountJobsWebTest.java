package jp.co.elbelio.rsd.snm.view.security.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.str.diskarray.DeviceStandIn;
import jp.co.elbelio.str.diskarray.Option;

import org.junit.Test;

/**
 * Job: the accounts of the DF800 array in the deployed application with the account
 * authentication licence turned on for the test (DeviceStandIn.setOptionForTest; the stand-in
 * has it off and refuses every key): the accounts list and its filter dialog, an account added
 * (a role checked), edited (disabled; its role kept), its properties shown and its sessions
 * logged out, and deleted, each read back in the list.
 */
public class AccountJobsWebTest {

    private static final String UNIT = "DF0830/A-M";

    @Test(timeout = 120000)
    public void addEditAndDeleteAnAccount() throws Exception {
        DeviceStandIn.setOptionForTest(UNIT, Option.OPTION_INDEX_ACCOUNT, true);
        SnmWebServer web = SnmWebServer.signIn().openArray(UNIT, "USER_BLT", "");
        web.get("/showSecurity.do");
        assertTrue(web.page(), web.page().contains("showAccountAuthentication"));
        list(web);
        assertTrue(web.page(), web.page().contains("value=\"USER_BLT\"") && !web.page().contains("operator1"));
        // the list's filter dialog, as its Filter button opens it
        web.get(web.find("gvFilter\\('([^']*)'"), "accountTableContext", state(web, "accountTableContext"));
        noError(web);
        assertEquals(web.page(), "", web.javaNames());

        list(web);
        web.postForm("gv", "/showAddAccountDialog.do");
        String roles = state(web, "roleTableContext") + "&checked=" + URLEncoder.encode("Storage Administrator(View Only)", "UTF-8");
        web.postForm("gv", "/addAccountResultDialog.do", "inputUserID", "operator1", "accountEnable", "true",
                "newPassword", "pw-operator1", "confirmPassword", "pw-operator1", "roleTableContext", roles);
        noError(web);
        assertTrue(list(web), web.page().matches("(?s).*>operator1</a></td><td>Public</td><td>Enable</td><td>0</td><td>[^<]*</td>.*"));

        web.postForm("gv", "/showEditAccountDialog.do", "accountTableContext", state(web, "accountTableContext") + "&checked=operator1");
        web.postForm("gv", "/showEditAccountConfirmDialog.do", "accountEnable", "false");
        web.postForm("gv", "/editAccountResultDialog.do");
        noError(web);
        assertTrue(list(web), web.page().matches("(?s).*>operator1</a></td><td>Public</td><td>Disable</td><td>0</td><td>[^<]*</td>.*"));

        // its properties (the role kept through the edit), and a forced log-out of its sessions
        web.postForm("gv", "/showAccountPropertyDialog.do", "targetUserIndex", web.find("'targetUserIndex', '(\\d+)'[^>]*>operator1<"));
        noError(web);
        assertTrue(web.page(), web.page().contains("<td>operator1</td>") && web.page().contains("<td>Storage Administrator(View Only)</td>"));
        list(web);
        web.postForm("gv", "/showForcedLogoutDialog.do", "accountTableContext", state(web, "accountTableContext") + "&checked=operator1");
        web.postForm("gv", "/forcedLogoutTaskDialog.do");
        web.pollUntilDone("gv");
        noError(web);

        list(web);
        web.postForm("gv", "/showDeleteAccountDialog.do", "accountTableContext", state(web, "accountTableContext") + "&checked=operator1");
        web.postForm("gv", "/deleteAccountTaskDialog.do");
        web.pollUntilDone("gv");
        noError(web);
        assertFalse(list(web), web.page().contains("operator1"));
    }

    private static void noError(SnmWebServer web) {
        assertFalse(web.page(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    private static String list(SnmWebServer web) throws Exception {
        return web.get("/showAccountAuthentication.do");
    }

    private static String state(SnmWebServer web, String field) {
        String v = web.find("name=\"" + field + "\"(?: data-table=\"[^\"]*\")? value=\"([^\"]*)\"");
        return v == null ? "" : v.replace("&amp;", "&");
    }
}
