package jp.co.elbelio.rsd.snm.view.security;

import static jp.co.elbelio.rsd.snm.view.replication.ReplicationViewsWebTest.assertReadable;
import static org.junit.Assert.assertTrue;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * The security pages read as the application's screens (bundle texts, no Java names); the SSL
 * certificate is uploaded through a labelled file field.
 */
public class SecurityViewsWebTest {

    @Test(timeout = 120000)
    public void pagesShowBundleTexts() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        for (String page : new String[] {"/showSecurity.do", "/showSecurePortSetting.do", "/showChangePortStatusDialog.do",
            "/showAuditLog.do", "/showEditAuditLogSettingDialog.do", "/showViewInternalLogDialog.do", "/showRefreshSSLDialog.do"}) {
            web.get(page);
            assertReadable(web);
        }
        assertTrue(web.page(), web.page().contains("<label for=\"gv_sslCertificateFile\">SSL certificate</label></th><td><input type=\"file\""));
    }
}
