package jp.co.elbelio.rsd.snm.view.security.auditlog;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the audit log of the DF800 array in the deployed application: its settings edited (syslog
 * off, internal log on), the internal log read (exported by the array to a file that the page
 * reads) and initialised.
 */
public class AuditLogWebTest {

    @Test(timeout = 120000)
    public void editViewAndInitialise() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showSecurity.do");
        assertTrue(web.page(), web.page().contains("showAuditLog"));
        web.get("/showAuditLog.do");
        assertTrue(web.page(), web.page().contains(SNMMessageUtil.getLabel("AuditLog.label.Syslog", Locale.ENGLISH)));

        web.postForm("gv", "/showEditAuditLogSettingDialog.do");
        assertTrue(web.page(), web.page().contains("name=\"srv1Address\""));
        web.postForm("gv", "/editAuditLogSettingResultDialog.do", "syslog", "", "intlog", "true");
        assertTrue(web.messages(), web.messages().contains(
                SNMMessageUtil.getLabel("security.dialog.EditAuditLogSettingResultDialog.toparea.msgarea", Locale.ENGLISH)));

        // the internal log that the array exports: the log-in of the session's account among its operations
        web.get("/showViewInternalLogDialog.do");
        web.postForm("gv", "/viewInternalLogResultDialog.do");
        assertTrue(web.page(), web.page().contains(" DF0830/A-M USER10 Login"));

        web.get("/showInitInternalLogDialog.do");
        web.postForm("gv", "/initInternalLogResultDialog.do");
        assertTrue(web.page(), web.page().contains("snm-message") && !web.page().contains("snm-error"));
    }
}
