package jp.co.elbelio.rsd.snm.view.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The other jobs of the settings pages of the DF800 array in the deployed application: advanced
 * settings, licence install by key file, microprogram update, unified LUs, password protection,
 * iSNS, management and maintenance LAN, the SNMP agent's settings files and array replacement;
 * each as the pages link them, with a mistake the action checks for refused with its message.
 */
public class SettingsJobsWebTest {

    private static SnmWebServer web;

    @BeforeClass
    public static void openArray() throws Exception {
        web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
    }

    private static String msg(String id) {
        return SNMMessageUtil.getMessage(id, Locale.ENGLISH);
    }

    private static void assertNoError(String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    /** The table state field of the last page with (only) the row keys checked. */
    private static String checked(String field, String... keys) throws Exception {
        String state = web.find("name=\"" + field + "\"[^>]*value=\"([^\"]*)\"").replace("&amp;", "&").replaceAll("&checked=[^&]*", "");
        for (String key : keys) {
            state += "&checked=" + java.net.URLEncoder.encode(key, "UTF-8");
        }
        return state;
    }

    /** The keys of the rows of a list of the last page. */
    private static List<String> rows(String field) {
        List<String> keys = new ArrayList<String>();
        Matcher m = Pattern.compile("data-rows=\"" + field + "\" value=\"([^\"]*)\"").matcher(web.page());
        while (m.find()) {
            keys.add(m.group(1));
        }
        return keys;
    }

    /**
     * Posts a form with files as the browser posts a page with a file input (multipart/form-data);
     * fields: name/value pairs, files: name/file name/content triples. Answers the page's messages.
     */
    private static String upload(String path, String[] fields, String[] files) throws Exception {
        Field port = SnmWebServer.class.getDeclaredField("port");
        port.setAccessible(true);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port.get(null) + path).openConnection();
        String b = "----settings" + System.nanoTime();
        c.setDoOutput(true);
        c.setReadTimeout(60000);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        StringBuilder body = new StringBuilder();
        body.append("--" + b + "\r\nContent-Disposition: form-data; name=\"hssoToken\"\r\n\r\n" + web.token() + "\r\n");
        for (int i = 0; i < fields.length; i += 2) {
            body.append("--" + b + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n");
        }
        for (int i = 0; i < files.length; i += 3) {
            body.append("--" + b + "\r\nContent-Disposition: form-data; name=\"" + files[i] + "\"; filename=\"" + files[i + 1]
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n" + files[i + 2] + "\r\n");
        }
        body.append("--" + b + "--\r\n");
        OutputStream out = c.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        for (int n; in != null && (n = in.read(bytes)) > 0;) {
            buf.write(bytes, 0, n);
        }
        String page = buf.toString("UTF-8");
        StringBuilder sb = new StringBuilder(page.contains("HTTP ERROR") ? page : "");
        Matcher m = Pattern.compile("<p class=\"snm-message[^\"]*\">(.*?)</p>", Pattern.DOTALL).matcher(page);
        while (m.find()) {
            sb.append(m.group(1).replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim()).append('\n');
        }
        return sb.toString();
    }

    /** Advanced settings: Open starts the array's own program for the open array. */
    @Test(timeout = 120000)
    public void advancedSettingsLaunchTheOpenArray() throws Exception {
        web.get("/showAdvancedSettings.do");
        String launch = web.find("window.open\\(\"([^\"]*)\"");
        assertTrue(web.page(), launch != null && launch.contains("/unitLaunchDialog.do?") && launch.contains("launchUnitName=DF0830%2FA-M"));
    }

    /** The install dialog opens on the key file: none is refused; the array refuses a file that holds no valid key. */
    @Test(timeout = 120000)
    public void installLicenseByKeyFile() throws Exception {
        web.get("/showInstallLicenseDialog.do");
        assertTrue(web.page(), web.page().contains("enctype=\"multipart/form-data\""));
        String[] byFile = {"radioButtonForLicenseInstall", web.find("name=\"radioButtonForLicenseInstall\" value=\"([^\"]*)\" checked")};
        assertTrue(web.page(), "radioButtonKeyFile".equals(byFile[1]));
        String none = upload("/installLicenseConfirmDialog.do", byFile, new String[] {"installKeyFile", "", ""});
        assertTrue(none, none.contains("DMEG420012"));
        String read = upload("/installLicenseConfirmDialog.do", byFile, new String[] {"installKeyFile", "key.txt", "not a key\n"});
        assertTrue(read, read.contains("DMEA001171"));
    }

    /** Update: no archive and a broken one are refused; "update only" goes on to the replace task, which ends updated. */
    @Test(timeout = 120000)
    public void updateMicroprogram() throws Exception {
        web.get("/showMicroprogram.do");
        assertTrue(web.page(), web.page().contains("showUpdateMicroprogramDialog"));
        String[] installOnly = {"updateOptions", "1", "intervalSecond", "3", "busyOption", "true", "checkRevision", "true"};
        String none = upload("/showUpdateMicroprogramConfirmDialog.do", installOnly, new String[] {"importFile", "", ""});
        assertTrue(none, none.contains("DMEG800006"));
        String broken = upload("/showUpdateMicroprogramConfirmDialog.do", installOnly, new String[] {"importFile", "micro.bin", "junk"});
        assertTrue(broken, broken.contains("DMEG400002"));

        // (posted without the file field, as "update only" takes no archive)
        web.post("/showUpdateMicroprogramConfirmDialog.do", "updateOptions", "2", "intervalSecond", "3", "busyOption", "true", "checkRevision", "true");
        assertTrue(web.messages(), web.messages().contains("update the microprogram"));
        assertFalse("the next action takes no file", web.page().contains("multipart"));
        web.postForm("gv", "/downloadMicroprogramDialog.do", "cancel", "false");
        assertTrue(web.page(), web.page().contains("'replaceMicroprogramDialog'"));
        web.postForm("gv", "/replaceMicroprogramDialog.do");
        assertNoError("replace");
        web.pollUntilDone("gv");
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getLabel("UpdateMicroprogram.result.update.msg", Locale.ENGLISH)));
    }

    /**
     * Unified LUs: a LU of the list drills down; create (a LUN out of range and no sub-LU refused),
     * which the list then shows, separate its sub-LU, add it again (none refused), separate all.
     */
    @Test(timeout = 120000)
    public void unifiedLUs() throws Exception {
        web.get("/showLUNExpansion.do");
        String lun = web.find("gvLink\\('showUnifiedLU', 'drillLUN', '([^']*)'");
        web.get("/showUnifiedLU.do", "drillLUN", lun);
        assertTrue("the dialogs take the unified LU: " + web.page(), web.page().contains("'showSeparateLUConfirmDialog?unifiedLUN=" + lun + "'"));

        web.get("/showCreateUnifiedLUDialog.do");
        List<String> subs = rows("subLUsTableContext");
        String main = subs.get(subs.size() - 2);
        String sub = subs.get(subs.size() - 1);
        web.postForm("gv", "/createUnifiedLUConfirmDialog.do", "unifiedLUN", "9999", "subLUsTableContext", checked("subLUsTableContext", sub));
        assertTrue(web.messages(), web.messages().contains("DMEG912106"));
        web.postForm("gv", "/createUnifiedLUConfirmDialog.do", "unifiedLUN", main, "subLUsTableContext", checked("subLUsTableContext"));
        assertTrue(web.messages(), web.messages().contains("DMEG912108"));
        web.postForm("gv", "/createUnifiedLUConfirmDialog.do", "unifiedLUN", main, "subLUsTableContext", checked("subLUsTableContext", sub));
        assertNoError("create confirm");
        web.postForm("gv", "/createUnifiedLUResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(msg("MSG912109")));
        web.get("/showLUNExpansion.do");
        assertTrue(web.page(), web.page().contains("'drillLUN', '" + main + "'"));

        web.post("/showSeparateLUConfirmDialog.do?unifiedLUN=" + main);
        web.postForm("gv", "/separateLUResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(msg("MSG912103")));
        web.post("/showAddSubLUsToUnifiedLUDialog.do?unifiedLUN=" + main);
        web.postForm("gv", "/addSubLUsToUnifiedLUConfirmDialog.do", "subLUsTableContext", checked("subLUsTableContext"));
        assertTrue(web.messages(), web.messages().contains("DMEG912108"));
        web.postForm("gv", "/addSubLUsToUnifiedLUConfirmDialog.do", "subLUsTableContext", checked("subLUsTableContext", sub));
        assertNoError("add confirm");
        web.postForm("gv", "/addSubLUsToUnifiedLUResultDialog.do");
        assertNoError("add");
        web.post("/showSeparateAllLUsConfirmDialog.do?unifiedLUN=" + main);
        web.postForm("gv", "/separateAllLUsResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(msg("MSG912104")));
        web.get("/showLUNExpansion.do");
        assertFalse(web.page(), web.page().contains("'drillLUN', '" + main + "'"));
    }

    private static String registeredUsers() throws Exception {
        web.get("/showPasswdProtect.do");
        return web.find("<th>" + SNMMessageUtil.getLabel("SettingsView.label.RegisteredUserIDs", Locale.ENGLISH) + "</th><td>(\\d+)</td>");
    }

    /** Password protection: a user ID created (a retyped password that differs refused), its password changed, edited, deleted. */
    @Test(timeout = 120000)
    public void passwordProtectionUserIDs() throws Exception {
        String before = registeredUsers();
        web.get("/showCreateUIDDialog.do");
        web.postForm("gv", "/createUIDResultDialog.do", "userID", "guest14", "pass", "abc123", "passRet", "abc124");
        assertTrue(web.messages(), web.messages().contains("DMEG480003"));
        web.postForm("gv", "/createUIDResultDialog.do", "userID", "guest14", "pass", "abc123", "passRet", "abc123");
        assertNoError("create");
        assertFalse(before, before.equals(registeredUsers()));

        web.get("/showChangePasswdDialog.do");
        web.postForm("gv", "/changePasswdResultDialog.do", "userID", "guest14", "oldPass", "abc123", "newPass", "def456", "newPassRet", "def456");
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getLabel("settings.dialog.ChangePasswdResultDialog.msgarea.Comp", Locale.ENGLISH)));
        web.get("/showEditUIDDialog.do");
        web.postForm("gv", "/editUIDResultDialog.do", "oldUserID", "guest14", "oldPass", "def456", "newUserID", "guest15", "newPass", "ghi789", "newPassRet", "ghi789");
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getLabel("settings.dialog.EditUIDResultDialog.msgarea.Comp", Locale.ENGLISH)));
        web.get("/showDeleteUIDDialog.do");
        web.postForm("gv", "/deleteUIDResultDialog.do", "userID", "guest15", "pass", "ghi789");
        assertTrue(web.messages(), web.messages().contains(SNMMessageUtil.getLabel("settings.dialog.DeleteUIDResultDialog.msgarea.Comp", Locale.ENGLISH)));
        assertTrue(before, before.equals(registeredUsers()));
    }

    /** iSNS of an iSCSI port picked in the list: its settings are set; a TCP port number out of range is refused. */
    @Test(timeout = 120000)
    public void editISNS() throws Exception {
        web.get("/showISCSISettings.do");
        assertTrue(web.page(), web.page().contains("gvGo('showEditISNSDialog', 'openChecked', {}, 'targetPort')"));
        String port = web.find("'targetPort', '([^']*)'");
        web.post("/showEditISNSDialog.do", "targetPort", port);
        assertTrue(web.page(), web.page().contains("name=\"TCPPortNumber\""));
        web.postForm("gv", "/editISNSResultDialog.do", "bCheckUseISNS", "true", "TCPPortNumber", "0");
        assertTrue(web.messages(), web.messages().contains("DMEG440012"));
        web.postForm("gv", "/editISNSResultDialog.do", "bCheckUseISNS", "true", "TCPPortNumber", "3205");
        assertFalse(web.page(), web.page().contains("HTTP ERROR") || web.messages().contains("DMEG"));
    }

    /**
     * LAN: the tabs; a controller's row opens its properties; editing the management LAN refuses a bad address; the
     * maintenance LAN is changed to an IPv6 address of the array's maintenance network (simple change), then to an
     * IPv4 address, which the array's maintenance LAN shows and the other DF800's does not.
     */
    @Test(timeout = 120000)
    public void managementAndMaintenanceLAN() throws Exception {
        web.get("/showLAN.do", "LANTabID", "MaintenanceLAN");
        assertTrue(web.page(), web.page().contains("gvLink('showMaintenanceLANPropertyDialog', 'targetCtl', '1', 'open')"));
        web.post("/showMaintenanceLANPropertyDialog.do", "targetCtl", "1");
        assertTrue(web.page(), web.page().contains("<th>" + SNMMessageUtil.getLabel("SettingsView.label.Controller", Locale.ENGLISH) + "</th><td>1"));
        web.get("/showLAN.do", "LANTabID", "ManagementLAN");
        assertTrue(web.page(), web.page().contains("gvLink('showManagementLANPropertyDialog', 'targetCtl', '0', 'open')"));
        web.post("/showManagementLANPropertyDialog.do", "targetCtl", "0");
        assertNoError("management LAN properties");
        assertTrue(web.page(), web.page().contains("<h1>Management LAN properties - controller 0</h1>"));
        web.get("/showEditManagementLANDialog.do");
        web.postForm("gv", "/editManagementLANResultDialog.do", "addressCtl0", "999.0.0.1");
        assertTrue(web.messages(), web.messages().contains("DMEG63000F"));
        web.get("/showChangeMainteLANPlusDialog.do");
        web.postForm("gv", "/changeMainteLANPlusResultDialog.do", "protocolVer", "1");
        assertTrue(web.page(), web.messages().contains(msg("MSG630018")));
        web.get("/showChangeMainteLANPlusDialog.do");
        web.postForm("gv", "/changeMainteLANPlusResultDialog.do", "protocolVer", "0", "ipv4NetAddrComboIndex", "1");
        web.get("/showLAN.do", "LANTabID", "MaintenanceLAN");
        assertTrue(web.page(), web.page().contains("<td>192.168.0.11</td>"));
        SnmWebServer other = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        other.get("/showLAN.do", "LANTabID", "MaintenanceLAN");
        assertFalse(other.page(), other.page().contains("<td>192.168.0.11</td>"));
    }

    /** SNMP agent: its settings from files, which it then shows; the environment settings file left out is refused. */
    @Test(timeout = 120000)
    public void snmpAgentSettingsFiles() throws Exception {
        web.get("/showSNMPAgent.do");
        web.postForm("gv", "/showEditSNMPAgentDialog.do");
        assertTrue(web.page(), web.page().contains("type=\"file\" id=\"gv_environmentSettingsFile\""));
        String none = upload("/editSNMPAgentResultDialog.do", new String[] {"environmentSettingsManually", "false",
                "arrayNameManually", "true", "arrayNameText", "#array unit name configuration"}, new String[] {"environmentSettingsFile", "", ""});
        assertTrue(none, none.contains("DMEG490001"));
        String done = upload("/editSNMPAgentResultDialog.do", new String[] {"environmentSettingsManually", "false", "arrayNameManually", "false"},
                new String[] {"environmentSettingsFile", "env.txt", "sysContact operator14\n", "arrayNameFile", "name.txt", "#array unit name configuration\n"});
        assertTrue(done, done.contains(msg("MSG490010")));
        web.get("/showSNMPAgent.do");
        assertTrue(web.page(), web.page().contains("sysContact operator14"));
    }

    /** Replacement of the array: its pages are linked; migration is for SA arrays only, this one is refused. */
    @Test(timeout = 120000)
    public void arrayMigrationNeedsAnSAArray() throws Exception {
        web.get("/showReplaceArrays.do");
        for (String page : new String[] {"showCheckNewArray", "showArrayMigration", "showCleanseArray", "showResetMigrationStatus"}) {
            assertTrue(page, web.page().contains("gvGo('" + page + "'"));
        }
        for (String page : new String[] {"/showCheckNewArray.do", "/showArrayMigration.do", "/showCleanseArray.do",
                "/showConnectNewArrayConfirmDialog.do", "/showChangeCopyPaceDialog.do", "/showSwitchArrayDialog.do",
                "/showReleaseMigrationGuardConfirmDialog.do", "/resetMigrationStatusResultDialog.do"}) {
            web.post(page);
            assertTrue(page + ": " + web.messages(), web.messages().contains("DMEG000008"));
        }
    }
}
