package jp.co.elbelio.str.diskarray.gui800;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DeviceStandIn;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.UnitDetailAction;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;

/**
 * The DF800 array window as the Swing client opens it without -demo: ConmanFrame over
 * DiskArrayUtilityJNI and the device stand-in's native libraries (the install folder named by
 * snm.test.installpath; java.library.path names its lib/). The DF800 unit asks for an account
 * login; the simulation's built-in account USER_BLT has the empty password. Modal dialogs are
 * answered by a helper thread: the login dialog gets the password of the test, message dialogs
 * get OK; the test closes the other dialogs itself.
 */
public class UnitDetailFrame_DF800Test {

    private static final String DF800 = "DF0830/A-M";

    private static ConmanFrame conmanFrame;
    private static ConmanMode conmanMode;
    private static volatile String password;
    private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private static final List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<Throwable>());
    private static UnitDetailFrame_DF800 window;

    @BeforeClass
    public static void startClient() {
        Assume.assumeNotNull(System.getProperty("snm.test.installpath"));
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        conmanMode = ConmanMode.optionAnalysis(new String[] {"-nolauncher"});
        conmanFrame = new ConmanFrame(new String[] {"-nolauncher"}, conmanMode);
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        Thread answer = new Thread(UnitDetailFrame_DF800Test::answerDialogs, "answer dialogs");
        answer.setDaemon(true);
        answer.start();
    }

    /**
     * Fills the login dialog once with the test's password; presses OK on message dialogs, once
     * for each dialog and text while it is up.
     */
    private static void answerDialogs() {
        List<Window> filled = new ArrayList<Window>();
        java.util.Map<Window, String> answered = new java.util.HashMap<Window, String>();
        while (true) {
            try {
                Thread.sleep(200);
                answered.keySet().removeIf(w -> !w.isShowing());
                for (Window w : Window.getWindows()) {
                    if (!(w instanceof Dialog) || !w.isShowing()) {
                        continue;
                    }
                    if (w instanceof LoginAccountDialog) {
                        if (filled.contains(w)) {
                            press(w, "Cancel");
                        } else {
                            filled.add(w);
                            SwingUtilities.invokeAndWait(() -> {
                                for (JTextField f : find(w, JTextField.class)) {
                                    f.setText(f instanceof JPasswordField ? password : "USER_BLT");
                                }
                            });
                            press(w, "OK");
                        }
                    } else if (w.getClass().getSimpleName().startsWith("MessageDialog")
                            && !text(w).equals(answered.get(w)) && press(w, "OK")) {
                        answered.put(w, text(w));
                        messages.add(text(w));
                    }
                }
            } catch (Exception e) {
                uncaught.add(e);
            }
        }
    }

    /** Selects the unit's row in the main window's unit list, as the user does. */
    private static DFUnit unit(String name) {
        try {
            SwingUtilities.invokeAndWait(() -> {
                for (javax.swing.JTable t : find(conmanFrame, javax.swing.JTable.class)) {
                    for (int r = 0; r < t.getRowCount(); r++) {
                        for (int c = 0; c < t.getColumnCount(); c++) {
                            if (name.equals(String.valueOf(t.getValueAt(r, c)))) {
                                t.setRowSelectionInterval(r, r);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return conmanFrame.getSelectedDFUnit();
    }

    private static UnitDetailFrame_DF800 shownWindow(ConmanMode mode, List<Frame> before) {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof UnitDetailFrame_DF800 && f.isShowing() && !before.contains(f)
                    && ((UnitDetailFrame_DF800) f).getConmanMode().isMaintenanceMode() == mode.isMaintenanceMode()) {
                return (UnitDetailFrame_DF800) f;
            }
        }
        return null;
    }

    /** Opens a new DF800 window as the main window's open action does, logged in with pass. */
    private static UnitDetailFrame_DF800 open(ConmanMode mode, String pass) {
        password = pass;
        List<Frame> before = Arrays.asList(Frame.getFrames());
        new UnitDetailAction(conmanFrame, mode).unitConnect(unit(DF800));
        return shownWindow(mode, before);
    }

    private static synchronized UnitDetailFrame_DF800 window() {
        if (window == null) {
            window = open(conmanMode, "");
        }
        return window;
    }

    @Test(timeout = 60000)
    public void wrongPasswordIsRefusedAndTheAccountLoginOpensTheWindow() {
        messages.clear();
        assertNull(open(conmanMode, "wrong"));
        assertTrue(messages.toString(), messages.toString().contains("cannot login"));

        UnitDetailFrame_DF800 frame = window();
        assertNotNull(frame);
        DFUnit dfu = frame.getDFUnit();
        assertEquals(DFUnit.DF800, dfu.getDFType());
        assertTrue(dfu.getUtility().isEnableAccountLoginInfo());
        assertEquals("USER_BLT", dfu.getUtility().getUserID());
        assertTrue(dfu.checkPermission(AccountPermissionCheck.PM_TREE_CONFIG_SETTING));
    }

    /** The main window opens the other types of the list in their own windows. */
    @Test(timeout = 60000)
    public void otherTypesOfTheListOpenTheirWindows() throws Exception {
        String[][] units = {{"DF055K", "UnitDetailFrame"}, {"DF065B", "UnitDetailFrame2"}, {"DF0730/A-M", "UnitDetailFrame3"}};
        for (String[] u : units) {
            DFUnit dfu = unit(u[0]);
            assertEquals(u[0], dfu.getName());
            new UnitDetailAction(conmanFrame, conmanMode).unitConnect(dfu);
            Frame shown = null;
            for (Frame f : Frame.getFrames()) {
                if (f instanceof jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase && f.isShowing()
                        && f.getClass().getSimpleName().equals(u[1])) {
                    shown = f;
                }
            }
            assertNotNull(u[0], shown);
            final Frame close = shown;
            SwingUtilities.invokeAndWait(() -> close.dispose());
        }
    }

    /**
     * Every tree item shows its panel; each "Set" button opens its dialog (configuration
     * settings, performance, tuning parameter, mapping guard, cache residency, cache partition),
     * which the test closes again.
     */
    @Test(timeout = 120000)
    public void everyTreeItemAndItsSetDialogOpen() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        JTree tree = find(frame, JTree.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                tree.expandRow(i);
            }
        });
        List<String> dialogs = new ArrayList<String>();
        messages.clear();
        uncaught.clear();
        for (int row = 0; row < tree.getRowCount(); row++) {
            final int r = row;
            SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(r));
            dialogs.addAll(clickAndClose(frame, "Set"));
        }
        assertTrue(dialogs.toString(), dialogs.containsAll(java.util.Arrays.asList("ParamTabDialog2",
                "PerformanceStatisticsDialog", "TuningParamTabDialog2", "MappingGuardDialog")));
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        for (String m : messages) {
            assertTrue(m, m.contains("Wait") || m.contains("wait"));
        }
    }

    /**
     * Account Authentication is in the tree only while the array's licence for it is installed:
     * the stand-in's DF800 array reports it not installed, so the tree has no such item. With
     * the licence turned on for the test (DeviceStandIn.setOptionForTest) a window opened then
     * lists the accounts, adds one through its dialog (user ID, password, a role assigned) and
     * deletes it again, and sets the account options (banner, session time-out) through their
     * dialog.
     */
    @Test(timeout = 90000)
    public void accountAuthenticationNeedsItsLicenceAndSetsTheAccountOptions() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        assertFalse(frame.getDFUnit().isEnableAccountManager());
        assertFalse(treeNodes(frame).contains("DFTreeNodeAccountManager"));
        DeviceStandIn.setOptionForTest(DF800, Option.OPTION_INDEX_ACCOUNT, true);
        UnitDetailFrame_DF800 licensed = null;
        try {
            // the window of the array whose licence changed closes; the one opened now has the item
            synchronized (UnitDetailFrame_DF800Test.class) {
                SwingUtilities.invokeAndWait(() -> window.dispose());
                window = null;
            }
            licensed = open(conmanMode, "");
            assertTrue(licensed.getDFUnit().isEnableAccountManager());
            assertTrue(treeNodes(licensed).containsAll(Arrays.asList("DFTreeNodeAccountManager",
                    "DFTreeNodeAccount", "DFTreeNodeAccountOption")));
            select(licensed, "DFTreeNodeAccount");
            javax.swing.JTable accounts = find(licensed, javax.swing.JTable.class).get(0);
            int count = accounts.getRowCount();
            assertTrue(count > 0);

            List<String> seen = trim(apply(licensed, "DFTreeNodeAccount", "Add", null, d -> {
                find(d, JTextField.class).forEach(f -> f.setText(f instanceof JPasswordField ? "pw-op1" : "operator1"));
                find(d, javax.swing.JTable.class).get(1).setRowSelectionInterval(0, 0);
                find(d, AbstractButton.class).stream().filter(b -> "ASSIGN".equals(b.getActionCommand())).forEach(AbstractButton::doClick);
            }, "OK"));
            assertEquals(seen.toString(), "SetAccountDialog", seen.get(0));
            assertFalse(seen.toString(), seen.toString().contains("DME"));
            assertEquals(count + 1, accounts.getRowCount());
            int row = -1;
            for (int r = 0; r < accounts.getRowCount(); r++) {
                for (int c = 0; c < accounts.getColumnCount(); c++) {
                    row = "operator1".equals(String.valueOf(accounts.getValueAt(r, c))) ? r : row;
                }
            }
            assertTrue(row >= 0);
            final int added = row;
            SwingUtilities.invokeAndWait(() -> accounts.setRowSelectionInterval(added, added));
            messages.clear();
            AbstractButton delete = button(licensed, "Delete");
            SwingUtilities.invokeLater(() -> delete.doClick());
            for (int i = 0; i < 100 && accounts.getRowCount() != count; i++) {
                Thread.sleep(100);
            }
            assertEquals(messages.toString(), count, accounts.getRowCount());

            seen = trim(apply(licensed, "DFTreeNodeAccountOption", "Set", null, "Apply"));
            assertEquals("AccountOptionTabDialog", seen.get(0));
            assertEquals(seen.toString(), 3, seen.size());
            assertFalse(seen.toString(), seen.toString().contains("DME"));
        } finally {
            DeviceStandIn.setOptionForTest(DF800, Option.OPTION_INDEX_ACCOUNT, false);
            if (licensed != null) {
                final UnitDetailFrame_DF800 close = licensed;
                SwingUtilities.invokeAndWait(() -> close.dispose());
            }
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    /**
     * Audit Logging from the tree: the audit log settings and the export of the internal log,
     * written to the file the user names with the array's log of operations (the log-in of the
     * window's account among them).
     */
    @Test(timeout = 60000)
    public void auditLoggingSetsTheAuditLogAndExportsTheInternalLog() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        uncaught.clear();
        List<String> seen = trim(apply(frame, "DFTreeNodeAuditLogging", "Set", "Audit Log", "Apply"));
        assertEquals(Arrays.asList("AuditLogTabDialog", "Are you sure you want to set the audit log information?",
                "The setting ended normally."), seen);
        java.io.File log = java.io.File.createTempFile("internal", ".log");
        log.delete();
        seen = trim(apply(frame, "DFTreeNodeAuditLogging", "Set", "Option", fileName(log.getPath()), "Apply"));
        assertEquals(seen.toString(), 4, seen.size());
        assertEquals("The exporting ended normally.", seen.get(3));
        assertTrue(read(log), read(log).contains(" DF0830/A-M USER_BLT Login\n"));
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    /**
     * Performance, Output TextFile: Get Data reads the array's counters and writes the figures of
     * the items chosen (at first all, the array's RAID groups among them) to a text file of the
     * folder the user names, with the time of the read, which the window reports.
     */
    @Test(timeout = 60000)
    public void performanceOutputTextFileWritesTheCountersRead() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        java.io.File dir = java.nio.file.Files.createTempDirectory("pfm").toFile();
        select(frame, "DFTreeNodePerformance");
        messages.clear();
        AbstractButton open = button(frame, "Output TextFile");
        SwingUtilities.invokeLater(() -> open.doClick());
        Dialog dialog = waitDialog(open);
        SwingUtilities.invokeAndWait(() -> fileName(dir.getPath() + java.io.File.separator).accept(dialog));
        for (String step : new String[] {"Start", "Get Data", "Stop", "Close"}) {
            press(dialog, step);
            waitQuiet();
        }
        waitClosed(dialog);
        List<String> seen = new ArrayList<String>(trim(messages));
        seen.add(0, dialog.getClass().getSimpleName());
        java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d{4})/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d Output File Name:pfm00000.txt")
                .matcher(seen.toString());
        assertTrue(seen.toString(), seen.get(0).equals("PfmOutputDialog") && time.find()
                && time.group(1).equals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));
        String text = read(new java.io.File(dir, "pfm00000.txt"));
        assertTrue(text, text.contains("CTL0 " + time.group().substring(0, 19)));
        jp.co.elbelio.str.diskarray.RaidGroupInformation rgs = frame.getDFUnit().getRaidGroupInformation();
        for (int i = 0; i < rgs.getRGCount(); i++) {
            assertTrue(text, text.contains("\n  RG " + rgs.getRGInfos()[i].getNo() + " IoRate="));
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    /**
     * Configuration Settings: the constitution is written to the file the user names, the RAID
     * groups and LUs the window holds (a unified LU once); without a file the window refuses the
     * output with its own message.
     */
    @Test(timeout = 60000)
    public void configurationSettingsOutputTheConstitution() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        List<String> seen = apply(frame, "DFTreeNodeConfigurationSettings", "Set", "Constitute", "Apply");
        assertEquals(Arrays.asList("ParamTabDialog2", "The file is not specified. Try again."), trim(seen));

        java.io.File out = java.io.File.createTempFile("constitute", ".txt");
        out.delete();
        seen = apply(frame, "DFTreeNodeConfigurationSettings", "Set", "Constitute",
                d -> find(d, JTextField.class).stream().filter(Component::isShowing).filter(JTextField::isEditable)
                        .forEach(f -> f.setText(out.getPath())), "Apply");
        assertEquals(Arrays.asList("ParamTabDialog2", "Are you sure you want to output the RAID/LU configuration to the file?",
                "The RAID/LU configuration have been outputted to the file."), trim(seen));
        String text = read(out);
        assertTrue(text, text.startsWith("RAID/LU configuration of DF0830/A-M") && text.contains("RAID Group")
                && text.contains("Capacity (blocks)"));
        String[] parts = text.split("\n\n");
        DFUnit dfu = frame.getDFUnit();
        assertEquals(text, dfu.getRaidGroupInformation().getRGCount() + 1, parts[1].split("\n").length);
        assertEquals(text, Arrays.stream(dfu.getLogicalUnits()).filter(lu -> !lu.isChild()).count() + 1, parts[2].trim().split("\n").length);
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    /**
     * The DF500 window's Tools > Configuration Settings writes the LUs its logical unit list shows:
     * the unified sub LU among them, the secondary LU of a coupling left out as the list leaves it.
     */
    @Test(timeout = 60000)
    public void df500ConfigurationSettingsOutputTheLUsOfItsList() throws Exception {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        new UnitDetailAction(conmanFrame, conmanMode).unitConnect(unit("DF055K"));
        Frame frame = Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && !before.contains(f)
                && f.getClass() == jp.co.elbelio.str.diskarray.gui.UnitDetailFrame.class).findFirst().get();
        java.io.File out = java.io.File.createTempFile("constitute", ".txt");
        out.delete();
        messages.clear();
        javax.swing.JMenu tools = ((javax.swing.JFrame) frame).getJMenuBar().getMenu(3);
        Arrays.stream(tools.getMenuComponents()).filter(c -> c instanceof javax.swing.JMenuItem
                && "Configuration Settings".equals(((javax.swing.JMenuItem) c).getText()))
                .forEach(c -> SwingUtilities.invokeLater(() -> ((javax.swing.JMenuItem) c).doClick()));
        Dialog dialog = waitDialog(null);
        SwingUtilities.invokeAndWait(() -> fileName(out.getPath()).accept(dialog));
        press(dialog, "Apply");
        waitQuiet();
        press(dialog, "Close");
        waitClosed(dialog);
        assertTrue(messages.toString(), trim(messages).contains("The RAID/LU configuration have been outputted to the file."));
        List<Integer> listed = new ArrayList<Integer>();
        for (String line : read(out).split("\n\n")[2].trim().split("\n")) {
            listed.add(line.startsWith("LU ") ? -1 : Integer.parseInt(line.trim().split(" ")[0]));
        }
        List<Integer> shown = new ArrayList<Integer>(Collections.singletonList(-1));
        find(frame, jp.co.elbelio.str.diskarray.gui.LUButton.class).forEach(b -> shown.add(b.getLU().getNo()));
        Collections.sort(shown);
        assertEquals(shown, listed);
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    /**
     * Performance statistics, system tuning parameters, mapping guard and parity correction are
     * set from their items, each ending with the window's message that the setting ended or
     * started. A user in normal mode (no account authentication) may not change the mapping
     * mode: its button stays disabled.
     */
    @Test(timeout = 120000)
    public void performanceTuningMappingGuardAndParityCorrectionApply() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        uncaught.clear();
        String[][] steps = {
            {"DFTreeNodePerformance", "Set", null, "OK", "PerformanceStatisticsDialog", "The setting ended normally."},
            {"DFTreeNodeTuningParameter", "Set", "System", "Apply", "TuningParamTabDialog2",
                "The system tuning parameter has been set successfully."},
            {"DFTreeNodeMappingGuard", "Set", null, "OK", "MappingGuardDialog", "The setting ended normally."},
            {"DFTreeNodeParityCorrection", "Parity Correction", null, "OK", "LUParityCorrectionDialog",
                "Parity correction is started."},
        };
        for (String[] st : steps) {
            List<String> seen = trim(apply(frame, st[0], st[1], st[2], st[3]));
            assertEquals(seen.toString(), st[4], seen.get(0));
            assertEquals(seen.toString(), st[5], seen.get(seen.size() - 1));
        }
        boolean normal = frame.getConmanMode().isNormalModeAccount(frame.getDFUnit());
        List<String> seen = apply(frame, "DFTreeNodeMapping", "Modify", null, "Cancel");
        assertEquals(seen.toString(), normal, seen.equals(Collections.singletonList("no Modify")));
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    /**
     * In maintenance mode (-all) the tree has the maintenance item: its threshold settings go
     * through, drive maintenance without a drive chosen is refused by the dialog. The mapping
     * mode (Access Mode) is changed through its dialog, which reads the mode of the DF800 data,
     * and the LU ownership tab of the tuning parameters sets the owner of the chosen LU.
     */
    @Test(timeout = 90000)
    public void maintenanceMappingModeAndLuOwnership() throws Exception {
        ConmanMode mainte = ConmanMode.optionAnalysis(new String[] {"-nolauncher", "-all"});
        mainte.setUtility(conmanMode.getUtility());
        UnitDetailFrame_DF800 frame = open(mainte, "");
        assertNotNull(frame);
        List<String> nodes = treeNodes(frame);
        assertEquals("DFTreeNodeMaintenance", nodes.get(nodes.size() - 1));
        uncaught.clear();

        List<String> seen = apply(frame, "DFTreeNodeMaintenance", "Set", "Threshold", "Apply");
        assertEquals(Arrays.asList("MainteTabDialog", "The setting ended normally."), trim(seen));
        seen = apply(frame, "DFTreeNodeMaintenance", "Set", "Drive Maintenance", "Apply");
        assertEquals(Arrays.asList("MainteTabDialog", "Invalid data. Enter again."), trim(seen));

        seen = apply(frame, "DFTreeNodeMapping", "Modify", null, "OK");
        assertEquals("MappingModeModifyDialog", seen.get(0));
        assertEquals(seen.toString(), "The setting ended normally.", trim(seen).get(3));

        seen = apply(frame, "DFTreeNodeTuningParameter", "Set", "LU Ownership", d -> {
            JTabbedPane tabs = find(d, JTabbedPane.class).get(0);
            find((Container) tabs.getSelectedComponent(), javax.swing.JTable.class).get(0).setRowSelectionInterval(0, 0);
            AbstractButton modify = button(d, "Modify");
            SwingUtilities.invokeLater(() -> modify.doClick());
        }, null);
        assertEquals(Arrays.asList("TuningParamTabDialog2", "TuningParamLUOwnershipDialog",
                "Are you sure you want to set the LU ownership?", "The LU ownership has been set successfully."), trim(seen));
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    // ---------------------------------------------------------------- helpers

    /** Fills the editable text fields (not numbers) of a dialog's shown tab with a path. */
    private static java.util.function.Consumer<Dialog> fileName(String path) {
        return d -> find(d, JTextField.class).stream().filter(Component::isShowing).filter(JTextField::isEditable)
                .filter(f -> !(f instanceof jp.co.elbelio.str.diskarray.gui.NumberField)).forEach(f -> f.setText(path));
    }

    private static String read(java.io.File file) throws Exception {
        return file.isFile() ? new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }

    /**
     * Selects the tree item of that node type, clicks the content's button that opens its dialog,
     * chooses the tab (if any), presses the dialog's button and closes the dialog; returns the
     * dialog's class and the messages shown meanwhile.
     */
    private static List<String> apply(UnitDetailFrame_DF800 frame, String node, String open, String tab, String press) throws Exception {
        return apply(frame, node, open, tab, d -> { }, press);
    }

    /** As above; prepare fills the dialog's tab in (on the event thread) before the button is pressed. */
    private static List<String> apply(UnitDetailFrame_DF800 frame, String node, String open, String tab,
            java.util.function.Consumer<Dialog> prepare, String press) throws Exception {
        select(frame, node);
        messages.clear();
        List<String> seen = new ArrayList<String>();
        AbstractButton b = button(frame, open);
        if (b != null && !b.isEnabled()) {
            // the button works on the chosen row of the content's list
            SwingUtilities.invokeAndWait(() -> find(frame, javax.swing.JTable.class).get(0).setRowSelectionInterval(0, 0));
        }
        if (b == null || !b.isEnabled()) {
            seen.add("no " + open);
            return seen;
        }
        SwingUtilities.invokeLater(() -> b.doClick());
        Dialog dialog = waitDialog(b);
        if (dialog == null) {
            seen.addAll(messages);
            return seen;
        }
        seen.add(dialog.getClass().getSimpleName());
        if (tab != null) {
            SwingUtilities.invokeAndWait(() -> {
                JTabbedPane tabs = find(dialog, JTabbedPane.class).get(0);
                tabs.setSelectedIndex(tabs.indexOfTab(tab));
            });
        }
        SwingUtilities.invokeAndWait(() -> prepare.accept(dialog));
        if (press != null) {
            press(dialog, press);
        } else {
            // prepare opened a dialog of the dialog: it is answered with OK
            waitQuiet();
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w != dialog && w.isShowing() && !w.getClass().getSimpleName().startsWith("MessageDialog")) {
                    seen.add(w.getClass().getSimpleName());
                    press(w, "OK");
                }
            }
        }
        waitQuiet();
        if (dialog.isShowing() && !press(dialog, "Close")) {
            press(dialog, "Cancel");
        }
        waitClosed(dialog);
        seen.addAll(messages);
        return seen;
    }

    /** The texts without the dialogs' leading "null " title and surrounding blanks. */
    private static List<String> trim(List<String> seen) {
        List<String> out = new ArrayList<String>();
        for (String t : seen) {
            out.add(t.replaceFirst("^null ", "").replaceAll("\\s+", " ").trim());
        }
        return out;
    }

    /** Expands the tree and selects the item of that node type, as the user clicks it. */
    private static void select(UnitDetailFrame_DF800 frame, String node) throws Exception {
        JTree tree = find(frame, JTree.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                tree.expandRow(i);
            }
            for (int i = 0; i < tree.getRowCount(); i++) {
                if (tree.getPathForRow(i).getLastPathComponent().getClass().getSimpleName().equals(node)) {
                    tree.setSelectionRow(i);
                }
            }
        });
    }

    /** The node types of the window's tree, all expanded. */
    private static List<String> treeNodes(UnitDetailFrame_DF800 frame) throws Exception {
        JTree tree = find(frame, JTree.class).get(0);
        List<String> nodes = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                tree.expandRow(i);
            }
            for (int i = 0; i < tree.getRowCount(); i++) {
                nodes.add(tree.getPathForRow(i).getLastPathComponent().getClass().getSimpleName());
            }
        });
        return nodes;
    }

    /** Clicks the content's button of that text, if shown, and closes the dialog it opens. */
    private static List<String> clickAndClose(UnitDetailFrame_DF800 frame, String text) throws Exception {
        AbstractButton b = button(frame, text);
        if (b == null || !b.isEnabled()) {
            return Collections.emptyList();
        }
        SwingUtilities.invokeLater(() -> b.doClick());
        Dialog dialog = waitDialog(b);
        if (dialog == null) {
            return Collections.emptyList();
        }
        if (!press(dialog, "Cancel")) {
            press(dialog, "Close");
        }
        waitClosed(dialog);
        return Collections.singletonList(dialog.getClass().getSimpleName());
    }

    private static Dialog waitDialog(AbstractButton after) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && !(w.getClass().getSimpleName().startsWith("MessageDialog"))) {
                    Thread.sleep(300);
                    return (Dialog) w;
                }
            }
        }
        return null;
    }

    /** Waits until no message dialog is up and no new message came for a while (at most 15 s). */
    private static void waitQuiet() throws InterruptedException {
        int quiet = 0;
        int count = -1;
        for (int i = 0; i < 150 && quiet < 5; i++) {
            Thread.sleep(100);
            boolean up = false;
            for (Window w : Window.getWindows()) {
                up |= w.isShowing() && w.getClass().getSimpleName().startsWith("MessageDialog");
            }
            quiet = (up || messages.size() != count) ? 0 : quiet + 1;
            count = messages.size();
        }
    }

    private static void waitClosed(Window w) throws InterruptedException {
        for (int i = 0; i < 50 && w.isShowing(); i++) {
            Thread.sleep(200);
        }
        assertFalse(w.isShowing());
    }

    private static AbstractButton button(Container c, String text) {
        for (AbstractButton b : find(c, AbstractButton.class)) {
            if (b.isShowing() && b.getText() != null && text.equals(b.getText().trim())) {
                return b;
            }
        }
        return null;
    }

    private static boolean press(Window w, String text) {
        AbstractButton b = button(w, text);
        if (b instanceof JButton) {
            SwingUtilities.invokeLater(() -> b.doClick());
            return true;
        }
        return false;
    }

    private static String text(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component k : find(c, Component.class)) {
            if (k instanceof JLabel) {
                sb.append(((JLabel) k).getText()).append(' ');
            } else if (k instanceof JTextArea) {
                sb.append(((JTextArea) k).getText()).append(' ');
            }
        }
        return sb.toString();
    }

    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                found.add(type.cast(k));
            }
            if (k instanceof Container) {
                found.addAll(find((Container) k, type));
            }
        }
        return found;
    }
}
