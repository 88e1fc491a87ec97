/*
 * Signs in once, opens one array and keeps that session in a static field that both tests share.
 * Each test fetches pages through the session and reduces each page to its visible text by
 * stripping scripts and tags. It then asserts three things: no code-like pattern or error marker
 * appears, and every expected label appears as the English bundle resolves it.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The settings pages of the DF800 array in the deployed application read as the application's
 * screens: their headings, column headings and field labels are texts of the label bundle, no
 * Java name, bean dump or icon path shows; the maintenance LAN's address is a choice of the
 * array's addresses.
 */
public class SettingsViewsWebTest {

    /**
     * This is set once by openArray before any test, so the last page and its messages carry over
     * from one request to the next.
     */
    private static SnmWebServer web;

    @BeforeClass
    public static void openArray() throws Exception {
        web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
    }

    /**
     * Expected texts are resolved from the bundle in English, so a changed bundle text changes
     * what the test looks for.
     */
    private static String label(String key) {
        return SNMMessageUtil.getLabel(key, Locale.ENGLISH);
    }

    /** The text a user reads on the last page (no scripts, tags or their attributes). */
    private static String text() {
        // Script blocks are removed first, with (?s) so a block may span lines. Otherwise their
        // code would count as visible text. Each tag then becomes a space, so neighbouring words
        // stay apart.
        return web.page().replaceAll("(?s)<script.*?</script>", " ").replaceAll("<[^>]*>", " ");
    }

    private static void assertReadable(String page, String... labelKeys) {
        String t = text();
        // Any one match fails the page. The patterns are a package prefix, CLASS_NAME, a word
        // ending in Bean, or a camel-case word such as targetPort (two or more lower-case letters,
        // a capital, then a lower-case letter). The rest are an image file name and the marker of
        // a missing bundle key.
        Matcher java = Pattern.compile("jp\\.co\\.|CLASS_NAME|Bean\\b|\\b[a-z]{2,}[A-Z][a-z]+\\w*|\\S+\\.(gif|png)\\b|\\[NO RESOURCE KEY").matcher(t);
        boolean found = java.find();
        // group() is called only when there was a match, because the message is built before the
        // assertion runs and group() throws without a match.
        assertFalse(page + " shows " + (found ? java.group() : "") + ":\n" + t, found);
        // This checks the raw page rather than text(), because a marker inside a tag attribute
        // would be gone from the stripped text.
        assertFalse(page + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
        for (String key : labelKeys) {
            assertTrue(page + " lacks " + label(key) + ":\n" + t, t.contains(label(key)));
        }
    }

    @Test(timeout = 180000)
    public void pagesShowBundleLabelsAndNoJavaNames() throws Exception {
        String[][] pages = {
            {"/showRTC.do", "ShowChangeRTCDialog.Date", "SettingsView.label.TimeZone"},
            {"/showChangeRTCDialog.do", "ShowChangeRTCDialog.Date.Year", "SettingsView.label.RTC.Manual"},
            {"/showEditNTPDialog.do", "ShowEditNTPDialog.NTP.Server1"},
            {"/showLicenses.do", "SettingsView.label.License.Name"},
            {"/showInstallLicenseDialog.do", "InstallLicenseDialog.label.keyfile"},
            {"/showCommandDevices.do", "CommandDevices.CommandDevicesList.Column.RaidManagerProtection"},
            {"/showAddCommandDeviceDialog.do", "AddCommandDeviceDialog.LUsList.Column.RAIDGroup"},
            {"/showSpareDrives.do", "SpareDrives.SpareDrivesList.Column.Tray"},
            {"/showAddSpareDriveDialog.do", "AddSpareDriveDialog.HDDsList.Column.Capacity"},
            {"/showEMailAlert.do", "EditEmailSettingsDialog.label.mailServerAddress"},
            {"/showEditEMailSettingsDialog.do", "EditEmailSettingsDialog.label.fromAddress"},
            {"/showFCSettings.do", "SettingsView.label.FC.Topology"},
            {"/showEditFCPortDialog.do?targetPort=0A", "SettingsView.label.FC.TransferRate"},
            {"/showISCSISettings.do", "EditiSCSIPortDialog.label.Address.ipAddress"},
            {"/showISCSIPortProperty.do?targetPort=0E", "EditiSCSIPortDialog.label.keepAliveTimer"},
            {"/showEditISNSDialog.do?targetPort=0E", "ISCSISettings.EditISNSDialog.label.TCPPortNumber"},
            {"/showLAN.do?LANTabID=ManagementLAN", "SettingsView.label.LAN.MACAddress"},
            {"/showLAN.do?LANTabID=PortNumber", "SettingsView.label.LAN.SecurePort"},
            {"/showEditManagementLANDialog.do", "SettingsView.label.LAN.AddrCtl0"},
            {"/showChangePortNumberDialog.do", "ChangePortNumberDialog.label.SecPort0"},
            {"/showEditSNMPAgentDialog.do", "settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsFile"},
            {"/showSATAWriteCompare.do", "Settings.item.SATAWriteCompare"},
            {"/showMicroprogram.do", "SettingsView.label.MicroprogramRevision"},
            {"/showUpdateMicroprogramDialog.do", "UpdateMicroprogramDialog.label.partition.UpdateFilePath"},
            {"/showPasswdProtect.do", "SettingsView.label.RegisteredUserIDs"},
            {"/showCreateUIDDialog.do", "settings.dialog.ShowCreateUIDDialog.contensarea.label.UID"},
            {"/showLUNExpansion.do", "LUNExpansion.LUsList.Column.RaidLevel"},
            {"/showCreateUnifiedLUDialog.do", "CreateUnifiedLUDialog.label.unifiedLUN"},
        };
        for (String[] p : pages) {
            // A query string is split into one name and one value. For example,
            // "/showEditFCPortDialog.do?targetPort=0A" becomes get("/showEditFCPortDialog.do",
            // "targetPort", "0A"). An entry with no query string passes no parameters.
            String[] path = p[0].split("\\?");
            web.get(path[0], path.length > 1 ? path[1].split("=") : new String[0]);
            // The entries after the path are the label keys, and the full path is kept as the
            // page's name in failure messages.
            String[] keys = new String[p.length - 1];
            System.arraycopy(p, 1, keys, 0, keys.length);
            assertReadable(p[0], keys);
        }
    }

    /** The maintenance LAN's address is chosen among the array's addresses (no index typed in). */
    @Test(timeout = 120000)
    public void maintenanceLANAddressIsAChoice() throws Exception {
        web.get("/showChangeMainteLANDialog.do");
        assertReadable("maintenance LAN", "EditManagementLANDialog.label.Addr0");
        String select = web.find("(<select id=\"gv_ipv4AddrComboIndex\" name=\"ipv4AddrComboIndex\">.*?</select>)");
        // An option with value 0 must exist and show a dotted IPv4 address. The null check covers
        // a page without this select.
        assertTrue(web.page(), select != null && select.matches("(?s).*<option value=\"0\"[^>]*>\\d+\\.\\d+\\.\\d+\\.\\d+</option>.*"));
        // No text input may carry the select's id, so the address can only be picked and never
        // typed as an index.
        assertFalse(web.page(), web.page().contains("type=\"text\" id=\"gv_ipv4AddrComboIndex\""));
    }
}
