package jp.co.elbelio.rsd.snm.view.security.secureport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Job: the secure port of the DF800 array in the deployed application: its state on the security
 * page, closing and opening the normal ports of both controllers (the list shows what the array
 * then reports), and an SSL certificate update without a file, which is refused with its message.
 */
public class SecurePortWebTest {

    private static final String OPEN = "Security.ShowSecurePort.infoarea.table.SecurePortList.value.NormalPortEnable";

    private static final String CLOSED = "Security.ShowSecurePort.infoarea.table.SecurePortList.value.NormalPortDisable";

    /** Sets the normal ports through the dialog and returns the secure port page's text after it. */
    private static String setNormalPorts(SnmWebServer web, String open) throws Exception {
        web.get("/showSecurePortSetting.do");
        web.postForm("gv", "/showChangePortStatusDialog.do");
        assertTrue(web.page(), web.page().contains("name=\"nonSecEnable1\""));
        web.postForm("gv", "/changePortStatusResultDialog.do", "nonSecEnable0", open, "nonSecEnable1", open);
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getMessage("MSG610003", Locale.ENGLISH)));
        return web.get("/showSecurePortSetting.do");
    }

    @Test(timeout = 120000)
    public void closeAndOpenNormalPorts() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showSecurity.do");
        assertTrue(web.page(), web.page().contains("showSecurePortSetting"));

        String page = setNormalPorts(web, "false");
        assertEquals(page, 2, page.split(SNMMessageUtil.getLabel(CLOSED, Locale.ENGLISH), -1).length - 1);
        page = setNormalPorts(web, "true");
        assertEquals(page, 2, page.split(SNMMessageUtil.getLabel(OPEN, Locale.ENGLISH), -1).length - 1);
    }

    @Test(timeout = 120000)
    public void certificateWithoutFileIsRefused() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showRefreshSSLDialog.do");
        assertTrue(web.page(), web.page().contains("type=\"file\""));
        web.post("/refreshSSLResultDialog.do");
        assertTrue(web.messages(), web.messages().contains("DMEG800006"));
        assertTrue(web.page(), web.page().contains("type=\"file\""));
    }
}
