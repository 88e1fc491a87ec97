package jp.co.elbelio.rsd.snm.view.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Replacement of the SA DF800 array in the deployed application, from its settings page: the
 * migration with the array connected to it over iSCSI and over Fibre Channel (connect, copy, copy
 * pace, switch), the migration guard, the reset of the migration status and the cleansing, each
 * to the migration status that the array then reports; mistakes the actions check for refused
 * with their messages. The tests go on from the status the one before leaves (in name order).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ArrayMigrationWebTest {

    private static final String SA = "DF0830/A-XS";

    private static SnmWebServer web;

    @BeforeClass
    public static void openArray() throws Exception {
        web = SnmWebServer.signIn().openArray(SA, "USER_BLT", "");
    }

    private static String label(String key) {
        return SNMMessageUtil.getLabel(key, Locale.ENGLISH);
    }

    private static void assertNoError(String what) {
        assertFalse(what + ": " + web.messages(), web.page().contains("snm-error") || web.page().contains("HTTP ERROR"));
    }

    /** Shows the array migration page until it shows the text of the key (the array takes its steps by itself). */
    private static void awaitStatus(String page, String key) throws Exception {
        awaitShown(page, label(key));
    }

    private static void awaitShown(String page, String text) throws Exception {
        boolean shown = false;
        for (int i = 0; i < 40 && !shown; i++) {
            Thread.sleep(i == 0 ? 0 : 250);
            shown = web.get(page).contains(text);
        }
        assertTrue(text + ": " + web.page(), shown);
    }

    /** Over iSCSI: connect (a wrong array ID refused), change the copy pace while copying, switch (a missing address refused). */
    @Test(timeout = 120000)
    public void a_migrationOverISCSI() throws Exception {
        web.get("/showSettings.do");
        assertTrue(web.page(), web.page().contains("/showReplaceArrays.do?"));
        web.get("/showReplaceArrays.do");
        assertTrue(web.page(), web.page().contains("gvGo('showArrayMigration'"));
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.NotExec");
        web.postForm("gv", "/showConnectNewArrayConfirmDialog.do");
        assertTrue(web.page(), web.page().contains("<option value=\"iscsi\">"));
        String[] ports = {"connectType", "iscsi", "ip0A", "192.0.2.10", "ip0B", "192.0.2.11", "ip1A", "192.0.2.12", "ip1B", "192.0.2.13"};
        web.postForm("gv", "/showConnectNewArrayConfirmDialog.do?confirmFlag=true", concat(ports, "arrayID", "8500012"));
        assertTrue(web.messages(), web.messages().contains("DMEG471000"));
        web.postForm("gv", "/showConnectNewArrayConfirmDialog.do?confirmFlag=true", concat(ports, "arrayID", "85000123"));
        assertTrue(web.page(), web.page().contains(label("ConnectNewArrayConfirmDialog.confirm.iscsi")));
        web.postForm("gv", "/showConnectNewArrayResultDialog.do");
        assertTrue(web.page(), web.messages().contains(label("ConnectNewArrayResultDialog.resultMessage.am2")));
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.Copying2");
        web.postForm("gv", "/showChangeCopyPaceDialog.do");
        web.postForm("gv", "/showChangeCopyPaceResultDialog.do", "copyPace", "143");
        assertNoError("copy pace");
        assertTrue(web.page(), web.messages().contains(label("ChangeCopyPaceResultDialog.resultMessage")));
        awaitShown("/showArrayMigration.do", "<th>" + label("SettingsView.label.Migration.CopyPace") + "</th><td>" + label("AutoMigration.Speed.Fast") + "</td>");
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.Copied2");
        web.postForm("gv", "/showSwitchArrayDialog.do");
        String[] paths = {"ip0A", "192.0.2.20", "ip0B", "192.0.2.21", "ip1A", "192.0.2.22"};
        web.postForm("gv", "/switchArrayDialog.do?am2Flg=true", paths);
        assertTrue(web.messages(), web.messages().contains("DMEG473001"));
        web.postForm("gv", "/switchArrayDialog.do?am2Flg=true", concat(paths, "ip1B", "192.0.2.23"));
        assertTrue(web.page(), web.page().contains(label("SwitchArrayDialog.Confirm.Msg.am2")));
        web.postForm("gv", "/switchArrayDialog.do?confirmInput=true");
        assertTrue(web.page(), web.messages().contains(label("SwitchArrayDialog.Result.Comp.Msg.am2")));
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.Comp2");
    }

    /** The array migrated to is guarded: its guard released (then refused), the migration status reset (then refused). */
    @Test(timeout = 120000)
    public void b_guardReleasedAndStatusReset() throws Exception {
        web.get("/showCheckNewArray.do");
        assertTrue(web.page(), web.page().contains(label("CheckNewArray.MigrationGuard.Guarded")));
        web.postForm("gv", "/showReleaseMigrationGuardConfirmDialog.do");
        assertTrue(web.page(), web.messages().contains(label("ReleaseMigrationGuardConfirmDialog.confirm.msg")));
        web.postForm("gv", "/showReleaseMigrationGuardResultDialog.do");
        assertNoError("release");
        assertTrue(web.page(), web.messages().contains(label("ReleaseMigrationGuardResultDialog.resultMessage")));
        web.get("/showCheckNewArray.do");
        assertTrue(web.page(), web.page().contains(label("CheckNewArray.MigrationGuard.Release"))
                && !web.page().contains("showReleaseMigrationGuardConfirmDialog"));
        web.post("/showReleaseMigrationGuardResultDialog.do");
        assertTrue(web.messages(), web.messages().contains("DMEG472001"));
        web.get("/showReplaceArrays.do");
        web.postForm("gv", "/showResetMigrationStatus.do");
        web.postForm("gv", "/showResetMigrationStatusDialog.do");
        assertTrue(web.page(), web.messages().contains(label("ShowResetMigrationStatusDialog.confirm.msg")));
        web.postForm("gv", "/resetMigrationStatusResultDialog.do");
        assertTrue(web.page(), web.messages().contains(label("ResetMigrationStatusResultDialog.CompleteMessage")));
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.NotExec");
        web.post("/resetMigrationStatusResultDialog.do");
        assertTrue(web.messages(), web.messages().contains("DMEG472001"));
    }

    /**
     * Over Fibre Channel (the array connected as the first additional unit): connect, copy, switch
     * (an empty address of the array migrated from refused) with the array shut down, then the
     * migrated data cleansed.
     */
    @Test(timeout = 120000)
    public void c_migrationOverFibreChannelAndCleanse() throws Exception {
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.NotExec");
        web.postForm("gv", "/showConnectNewArrayConfirmDialog.do");
        web.postForm("gv", "/showConnectNewArrayConfirmDialog.do?confirmFlag=true", "connectType", "ext");
        assertTrue(web.page(), web.page().contains(label("ConnectNewArrayConfirmDialog.confirm.ext")));
        web.postForm("gv", "/showConnectNewArrayResultDialog.do");
        assertTrue(web.page(), web.messages().contains(label("ConnectNewArrayResultDialog.resultMessage")));
        web.postForm("gv", "/showConnectNewArrayFinishDialog.do");
        assertTrue(web.page(), web.messages().contains(label("ConnectNewArrayProgressEndDialog.resultMessage")));
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.Connected");
        web.postForm("gv", "/showCreateCopyConfirmDialog.do");
        assertTrue(web.page(), web.messages().contains(label("CreateCopyConfirmDialog.confirm.msg")));
        web.postForm("gv", "/showCreateCopyResultDialog.do");
        assertNoError("copy");
        assertTrue(web.page(), web.messages().contains(label("CreateCopyResultDialog.resultMessage")));
        awaitStatus("/showArrayMigration.do", "ArrayMigration.Report.Desc.Copied");
        web.postForm("gv", "/showSwitchArrayDialog.do");
        // a row's box of each controller after its label, apart from the box before it
        assertTrue(web.page(), web.page().contains("\"> " + label("ChangePortNumberDialog.label.Check1") + " <input type=\"text\" name=\"newIP\""));
        web.postForm("gv", "/switchArrayDialog.do");
        assertTrue(web.messages(), web.messages().contains("DMEG473001"));
        String[] lan = {"IP", "192.0.2.1", "192.0.2.2", "Sub", "255.255.255.0", "255.255.255.0", "GW", "192.0.2.254", "192.0.2.254",
            "Nego", "0", "0", "DHCP", "", ""};
        String[] post = new String[lan.length / 3 * 8];
        for (int i = 0, k = 0; i < lan.length; i += 3) {
            for (String side : new String[] {"old", "new"}) {
                post[k++] = side + lan[i];
                post[k++] = lan[i + 1];
                post[k++] = side + lan[i];
                post[k++] = lan[i + 2];
            }
        }
        web.post("/switchArrayDialog.do", post);
        assertTrue(web.page(), web.page().contains(label("SwitchArrayDialog.Confirm.Msg")));
        web.postForm("gv", "/switchArrayDialog.do?confirmInput=true");
        assertTrue(web.page(), web.messages().contains(SNMMessageUtil.getMessage("MSG470000", Locale.ENGLISH)));
        web.pollUntilDone("gv");
        assertTrue(web.page(), web.page().contains(SNMMessageUtil.getMessage("MSG470002", Locale.ENGLISH)));
        // the array switched to is opened again from the arrays list
        web.get("/showPickArray.do", "refreshFlg", "true");
        web.openArray(SA, "USER_BLT", "");
        awaitStatus("/showCleanseArray.do", "CleanseArray.Report.Desc.Ready");
        web.postForm("gv", "/showCleanseArrayDialog.do");
        assertTrue(web.page(), web.messages().contains(label("CleanseArrayDialog.confirm.msg")));
        web.postForm("gv", "/cleanseArrayDialog.do");
        assertNoError("cleanse");
        web.get("/showPickArray.do", "refreshFlg", "true");
        web.openArray(SA, "USER_BLT", "");
        awaitStatus("/showCleanseArray.do", "CleanseArray.Report.Desc.Comp");
    }

    private static String[] concat(String[] a, String... b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
