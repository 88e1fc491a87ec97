/*
 * Drives one array session through the settings actions the way the pages post them. For each job
 * the test opens the page or dialog, posts a mistake and checks the refusal code, then posts good
 * input and checks the success text from the bundle. The session is made once in openArray and
 * kept in a static field, so all tests share it and its last page. Some tests change the array and
 * then read the change back within the same test, such as a command device, a spare drive, a port
 * address or the date. To select rows, a test posts the table state field the page rendered with a
 * checked key appended.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs of the settings pages of the DF800 array in the deployed application: the settings
 * overview, licences, command devices, spare drives, e-mail alerts, FC and iSCSI ports, time (RTC and NTP), LAN port
 * numbers and SATA write and compare; for each, good input reaches the result the array stand-in
 * reports and a mistake the action checks for is refused with its message.
 */
public class SettingsWebTest {

    /**
     * All tests share this session, and JUnit fixes no order among them. Each test therefore opens
     * every page it needs instead of relying on a page another test left behind.
     */
    private static SnmWebServer web;

    @BeforeClass
    public static void openArray() throws Exception {
        web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
    }

    /**
     * Success texts are looked up in English by message ID, so they follow the bundle. Refusals
     * are checked by the code that appears in the message.
     */
    private static String msg(String id) {
        return SNMMessageUtil.getMessage(id, Locale.ENGLISH);
    }

    private static void assertNoError(String what) {
        // Fails when the page has the error style or a servlet error page, and puts the page's
        // messages in the failure text.
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    @Test(timeout = 120000)
    public void settingsOverviewLinksTheSettingsPages() throws Exception {
        web.get("/showSettings.do");
        assertNoError("settings");
        for (String page : new String[] {"showFCSettings", "showLicenses", "showCommandDevices", "showLAN",
                "showMicroprogram", "showEMailAlert", "showRTC", "showAdvancedSettings"}) {
            // The links carry a query string, so the check includes the trailing question mark.
            // This matches the link itself rather than any other mention of the name.
            assertTrue(page, web.page().contains("/" + page + ".do?"));
        }
        web.get("/showAdvancedSettings.do");
        assertTrue(web.page(), web.page().contains("unitLaunchDialog.do"));
    }

    @Test(timeout = 120000)
    public void installLicenseByKeyCode() throws Exception {
        web.get("/showLicenses.do");
        assertTrue(web.page(), web.page().contains("SNAPSHOT"));
        // the rows of the page shown, of more
        assertTrue(web.page(), web.page().contains("1 - 25 of 35") && web.page().split("data-rows=\"licensesTableContext\"").length == 26);
        web.get("/showInstallLicenseDialog.do");
        assertTrue(web.page(), web.page().contains("type=\"file\" id=\"gv_installKeyFile\""));
        // (posted as the dialog posts a key code, without the multipart body of the file field)
        web.post("/installLicenseConfirmDialog.do", "radioButtonForLicenseInstall", "radioButtonKeyCode", "installKeyCode", "");
        assertTrue(web.messages(), web.messages().contains("DMEG420013"));
        web.post("/installLicenseConfirmDialog.do", "radioButtonForLicenseInstall", "radioButtonKeyCode", "installKeyCode", "0123456789ABCDEF");
        assertNoError("confirm");
        // The confirm step may answer with either message, so both are accepted.
        assertTrue(web.messages(), web.messages().contains(msg("MSG42000C")) || web.messages().contains(msg("MSG420011")));
        // the array checks the key: the stand-in, holding no key data, refuses every key
        web.post("/installLicenseResultDialog.do", "radioButtonForLicenseInstall", "radioButtonKeyCode", "installKeyCode", "0123456789ABCDEF");
        assertTrue(web.messages(), web.messages().contains("DMES05954A"));
    }

    @Test(timeout = 120000)
    public void changeAndDeinstallNeedALicence() throws Exception {
        web.get("/showChangeLicenseDialog.do");
        // The dialog is opened with no table state, so no licence is chosen and it is refused.
        assertTrue(web.messages(), web.messages().contains("DMEG420000"));
        // The refusal is the same code the install step gives for an empty key code.
        web.post("/deinstallLicenseResultDialog.do", "licensesTableContext", "id=Licenses&checked=4", "deinstallKeyCode", "");
        assertTrue(web.messages(), web.messages().contains("DMEG420013"));
    }

    @Test(timeout = 120000)
    public void changeCommandDevice() throws Exception {
        web.get("/showCommandDevices.do");
        assertTrue(web.page(), web.page().contains("data-rows=\"commandDevicesTableContext\" value=\"001\""));
        web.get("/showChangeCommandDeviceDialog.do");
        // Without the table state no row is checked, so the dialog is refused.
        assertTrue(web.messages(), web.messages().contains("DMEG430004"));
        // The state checks row 001, the key the list showed, so the dialog opens on that device.
        web.get("/showChangeCommandDeviceDialog.do", "commandDevicesTableContext", "id=CommandDevices_CommandDevicesList&checked=001");
        assertNoError("change dialog");
        web.postForm("gv", "/changeCommandDeviceResultDialog.do", "enableCheckbox", "on");
        assertTrue(web.messages(), web.messages().contains(msg("MSG43000E")));
    }

    /** The table state field of the last page with the row key checked (as the page's script checks it). */
    private static String checked(String field, String key) throws Exception {
        // The value is read from HTML, so &amp; is turned back into & before the key is
        // URL-encoded and appended. For example, "a&amp;b" with key "0 1" gives "a&b&checked=0+1".
        // A checked key already in the state stays, so more than one row can end up checked.
        String state = web.find("name=\"" + field + "\"[^>]*value=\"([^\"]*)\"");
        return state.replace("&amp;", "&") + "&checked=" + java.net.URLEncoder.encode(key, "UTF-8");
    }

    /** Add dialog: Add with no LU checked is refused; a checked LU moves to the command devices, OK adds it; then it is removed. */
    @Test(timeout = 120000)
    public void addAndRemoveCommandDevice() throws Exception {
        web.get("/showAddCommandDeviceDialog.do");
        // Posting the dialog to itself with button_add and no table state moves nothing, so it is
        // refused.
        web.postForm("gv", "/showAddCommandDeviceDialog.do", "buttonAction", "button_add");
        assertTrue(web.messages(), web.messages().contains("DMEG430006"));
        String lu = web.find("data-rows=\"tableContextLUs\" value=\"([^\"]*)\"");
        // The first LU listed is checked and posted back to the same dialog, which moves that LU
        // from the LU list to the command device list.
        web.postForm("gv", "/showAddCommandDeviceDialog.do", "buttonAction", "button_add", "tableContextLUs", checked("tableContextLUs", lu));
        // The command device number is the cell right after the moved LU's row marker. It is
        // needed later to find and remove that device.
        String cd = web.find("data-rows=\"tableContextCDs\" value=\"" + lu + "\"></td>\\s*<td>(\\d+)</td>");
        assertTrue(web.page(), cd != null && !web.page().contains("data-rows=\"tableContextLUs\" value=\"" + lu + "\""));
        web.postForm("gv", "/addCommandDeviceResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(msg("MSG43000B")));

        web.get("/showCommandDevices.do");
        // The list row must show the new number both as its key and in its first cell, followed by
        // the LU it was made from.
        assertTrue(web.page(), web.page().matches("(?s).*value=\"" + cd + "\"></td>\\s*<td>" + cd + "</td><td>" + lu + "</td>.*"));
        // The row is checked by its device number, not by its LU.
        web.postForm("gv", "/removeCommandDeviceConfirmDialog.do", "commandDevicesTableContext", checked("commandDevicesTableContext", cd));
        assertTrue(web.page(), web.page().contains("Command device " + cd)
                && web.messages().contains(SNMMessageUtil.getLabel("RemoveCommandDeviceDialog.confirm.msg", Locale.ENGLISH)));
        web.postForm("gv", "/removeCommandDeviceResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(msg("MSG430002")));
    }

    /** Add dialog: a checked drive moves to the spare drives, OK makes it one; the spare drives list then removes it. */
    @Test(timeout = 120000)
    public void addAndRemoveSpareDrive() throws Exception {
        web.get("/showAddSpareDriveDialog.do");
        // The first drive listed is taken. Its key stays the row key in the spare drive list,
        // which is how the later checks find it.
        String drive = web.find("data-rows=\"tableContextHDDs\" value=\"([^\"]*)\"");
        web.postForm("gv", "/showAddSpareDriveDialog.do", "buttonAction", "sparedrive_add", "tableContextHDDs", checked("tableContextHDDs", drive));
        assertTrue(web.page(), web.page().contains("data-rows=\"tableContextSDs\" value=\"" + drive + "\""));
        web.postForm("gv", "/addSpareDriveResultDialog.do");
        assertTrue(web.messages(), web.messages().contains(msg("MSG410002")));

        web.get("/showSpareDrives.do");
        assertTrue("the array's new spare drive", web.page().contains("value=\"" + drive + "\""));
        // Removal posts straight to the result step with this list's state field, which is named
        // tableContext here.
        web.postForm("gv", "/removeSpareDriveResultDialog.do", "tableContext", checked("tableContext", drive));
        assertTrue(web.messages(), web.messages().contains(msg("MSG410003")));
        web.get("/showSpareDrives.do");
        assertFalse(web.page(), web.page().contains("value=\"" + drive + "\""));
    }

    @Test(timeout = 120000)
    public void emailSettingsAndTestMail() throws Exception {
        web.get("/showEMailAlert.do");
        assertNoError("e-mail alert");
        web.get("/showEditEMailSettingsDialog.do");
        // Both addresses are empty, and each empty field must give its own refusal in the same
        // response.
        web.postForm("gv", "/editEMailSettingsResultDialog.do", "mailServerAddress", "", "fromAddress", "");
        assertTrue(web.messages(), web.messages().contains("DMEG450011") && web.messages().contains("DMEG450012"));
        web.get("/showSendTestMailDialog.do");
        web.postForm("gv", "/sendTestMailResultDialog.do");
        assertNoError("test mail");
        assertTrue(web.messages(), web.messages().contains(msg("MSG450000")));
    }

    @Test(timeout = 120000)
    public void editFCPort() throws Exception {
        web.get("/showFCSettings.do");
        assertTrue(web.page(), web.page().contains("showFCPortProperty"));
        // An unknown port name is refused with the same code that the iSCSI pages give later for a
        // port of the wrong kind.
        web.get("/showFCPortProperty.do", "targetPort", "9Z");
        assertTrue(web.messages(), web.messages().contains("DMEG800009"));
        web.get("/showEditFCPortDialog.do", "targetPort", "0A");
        // The same transfer and topology values are posted both times, so the refusal comes from
        // the port address alone.
        web.postForm("gv", "/editFCPortConfirmDialog.do", "setPortAddr", "XYZ", "setTransfer", "0", "topology", "2");
        assertTrue(web.messages(), web.messages().contains("DMEG441000"));
        web.postForm("gv", "/editFCPortConfirmDialog.do", "setPortAddr", "A4EF11", "setTransfer", "0", "topology", "2");
        assertTrue(web.messages(), web.messages().contains(msg("MSG441001")));
        web.postForm("gv", "/editFCPortResultDialog.do", "setTransfer", "0", "topology", "2");
        assertTrue(web.messages(), web.messages().contains(msg("MSG441002")));
    }

    /** A user with the view right only is refused the change of an FC port, even sent straight to its result step. */
    @Test(timeout = 120000)
    public void editFCPortNeedsTheModifyRight() throws Exception {
        // A second session for another user with only the view right, so its refusal does not
        // depend on the shared session.
        SnmWebServer viewer = SnmWebServer.signInAs("viewer", "View").openArray("DF0830/A-M", "USER11", "");
        // The post skips the show and confirm steps, so the right must be checked at the result
        // step itself. The success message must not appear next to the refusal.
        viewer.post("/editFCPortResultDialog.do", "targetPort", "0A", "setPortAddr", "B5F022", "setTransfer", "0", "topology", "2");
        assertTrue(viewer.messages(), viewer.messages().contains("DMEG800013") && !viewer.messages().contains(msg("MSG441002")));
    }

    /** The array's iSCSI ports (0E, 0F, 1E, 1F; its other ports are Fibre Channel) and editing one. */
    @Test(timeout = 120000)
    public void editISCSIPort() throws Exception {
        web.get("/showISCSISettings.do");
        // 0E must be listed and 0A must not, so the page lists iSCSI ports only.
        assertTrue(web.page(), web.page().contains("'targetPort', '0E'") && !web.page().contains("'targetPort', '0A'"));
        web.get("/showISCSIPortProperty.do", "targetPort", "0A");
        assertTrue("a Fibre Channel port: " + web.messages(), web.messages().contains("DMEG800009"));
        web.get("/showEditISCSIPortDialog.do", "targetPort", "0F");
        assertTrue(web.page(), web.page().contains("name=\"ipAddress\""));
        web.postForm("gv", "/editISCSIPortConfirmDialog.do", "keepAliveTimer", "0");
        assertTrue(web.messages(), web.messages().contains("DMEG440004"));
        // A keep-alive timer of 0 was refused above; 60 with a new address goes on through to the
        // result step.
        web.postForm("gv", "/editISCSIPortConfirmDialog.do", "keepAliveTimer", "60", "ipAddress", "192.168.15.213");
        assertNoError("confirm");
        web.postForm("gv", "/editISCSIPortResultDialog.do");
        assertNoError("result");
        web.get("/showISCSISettings.do");
        // Both conditions are needed: the new address shows and 1F is still listed, so editing 0F
        // dropped no other port.
        assertTrue("the port's new address, the other ports kept", web.page().contains("192.168.15.213")
                && web.page().contains("'targetPort', '1F'"));
    }

    /** The edit dialog of a port that is no iSCSI port is refused, not filled with another port's settings. */
    @Test(timeout = 120000)
    public void editISCSIPortOfAFibreChannelPortIsRefused() throws Exception {
        web.get("/showEditISCSIPortDialog.do", "targetPort", "0A");
        assertTrue("a Fibre Channel port: " + web.messages(), web.messages().contains("DMEG800009"));
    }

    @Test(timeout = 120000)
    public void dateTimeAndNTP() throws Exception {
        web.get("/showRTC.do");
        assertNoError("RTC");
        web.get("/showChangeRTCDialog.do");
        // Month 13 is refused. With month 12 and day 1 the page then reads 2026/12/01, zero-padded
        // and separated by slashes.
        web.postForm("gv", "/changeRTCResultDialog.do", "setMode", "1", "year", "2026", "month", "13", "day", "1");
        assertTrue(web.messages(), web.messages().contains("DMEG460010"));
        web.postForm("gv", "/changeRTCResultDialog.do", "setMode", "1", "year", "2026", "month", "12", "day", "1");
        assertNoError("RTC change");
        web.get("/showRTC.do");
        assertTrue(web.page(), web.page().contains("<th>" + SNMMessageUtil.getLabel("ShowChangeRTCDialog.Date", Locale.ENGLISH) + "</th><td>2026/12/01</td>"));
        web.get("/showEditNTPDialog.do");
        // An enabled NTP server with an empty address is refused. With the server disabled, the
        // same empty address is accepted.
        web.postForm("gv", "/editNTPResultDialog.do", "useNTPServer1", "true", "ipaddress1", "");
        assertTrue(web.messages(), web.messages().contains("DMEG460020"));
        web.postForm("gv", "/editNTPResultDialog.do", "useNTPServer1", "false", "ipaddress1", "");
        assertTrue(web.messages(), web.messages().contains(msg("MSG460021")));
    }

    @Test(timeout = 120000)
    public void lanPortNumbers() throws Exception {
        web.get("/showLAN.do");
        assertNoError("LAN");
        web.get("/showChangePortNumberDialog.do");
        // Port number 0 for controller 0 is refused and 2000 passes. Controller 1 is posted as
        // unchanged, so only controller 0 is set.
        web.postForm("gv", "/changePortNumberResultDialog.do", "chgController0", "true", "nonSecPortNum0", "0", "secPortNum0", "2001");
        assertTrue(web.messages(), web.messages().contains("DMEG630001"));
        web.postForm("gv", "/changePortNumberResultDialog.do", "chgController0", "true", "chgController1", "false", "nonSecPortNum0", "2000", "secPortNum0", "2001");
        assertNoError("port numbers");
    }

    @Test(timeout = 120000)
    public void sataWriteCompareAsksBeforeEnabling() throws Exception {
        web.get("/showSATAWriteCompare.do");
        assertNoError("SATA write and compare");
        web.get("/showChangeSATAWriteCompareDialog.do");
        // Choosing 1 does not take effect at once. The first post answers with MSG650000 and asks
        // first.
        web.postForm("gv", "/changeSATAWriteCompareResultDialog.do", "sataWriteCompare", "1");
        assertTrue(web.messages(), web.messages().contains(msg("MSG650000")));
        // Posts the gv form again to answer that question, and only this post gives MSG650001.
        web.postForm("gv", null);
        assertTrue(web.messages(), web.messages().contains(msg("MSG650001")));
    }
}
