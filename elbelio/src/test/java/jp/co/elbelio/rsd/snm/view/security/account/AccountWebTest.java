package jp.co.elbelio.rsd.snm.view.security.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the accounts of the DF800 array in the deployed application. The device stand-in reports
 * the account authentication option as not enabled, so the accounts page refuses with its licence
 * message and the security page has no accounts item; the user's own password is changed (the
 * input checks refuse an empty and a mistyped password first), and the session time-out dialog
 * offers its choices.
 */
public class AccountWebTest {

    @Test(timeout = 120000)
    public void accountsWithoutTheOption() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showSecurity.do");
        assertFalse(web.page(), web.page().contains("showAccountAuthentication"));
        web.get("/showAccountAuthentication.do");
        assertTrue(web.messages(), web.messages().contains("DMEG600060"));
    }

    @Test(timeout = 120000)
    public void changeOwnPassword() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showChangePasswordDialog.do");
        assertTrue(web.page(), web.page().contains("type=\"password\""));
        web.postForm("gv", "/changePasswordResultDialog.do", "oldPassword", "", "newPassword", "", "confirmPassword", "");
        assertTrue(web.messages(), web.messages().contains("DMEG600051") && web.messages().contains("DMEG600052"));
        web.postForm("gv", "/changePasswordResultDialog.do", "oldPassword", "oldpass", "newPassword", "newpass1", "confirmPassword", "newpass2");
        assertTrue(web.messages(), web.messages().contains("DMEG600053") && !web.messages().contains("DMEG600051"));
        web.postForm("gv", "/changePasswordResultDialog.do", "oldPassword", "oldpass", "newPassword", "newpass1", "confirmPassword", "newpass1");
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getMessage("MSG600050", Locale.ENGLISH)));
    }

    @Test(timeout = 120000)
    public void sessionTimeoutChoices() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showChangeSessionTimeoutDialog.do");
        assertTrue(web.page(), web.page().contains("<select id=\"gv_sessionTimeoutValue\""));
        assertTrue(web.page(), web.page().contains("<option value=\"1440\""));
    }
}
