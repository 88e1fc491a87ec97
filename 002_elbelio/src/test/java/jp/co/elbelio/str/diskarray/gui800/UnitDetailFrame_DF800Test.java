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
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.UnitDetailAction;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;
import jp.co.elbelio.str.diskarray.gui700.TuningParamTabDialog2;
import jp.co.elbelio.str.diskarray.gui800.accountmanager.DFTreeNodeAccountOption;
import jp.co.elbelio.str.diskarray.gui800.auditlogging.DFTreeNodeAuditLogging;
import jp.co.elbelio.str.diskarray.gui800.tuningparameter.TuningParamLUOwnershipPanel;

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

    /** Fills the login dialog once with the test's password; presses OK on message dialogs. */
    private static void answerDialogs() {
        List<Window> filled = new ArrayList<Window>();
        while (true) {
            try {
                Thread.sleep(200);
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
                    } else if (w.getClass().getSimpleName().startsWith("MessageDialog") && press(w, "OK")) {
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

    private static UnitDetailFrame_DF800 shownWindow(ConmanMode mode) {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof UnitDetailFrame_DF800 && f.isShowing() && ((UnitDetailFrame_DF800) f).getConmanMode().isMaintenanceMode() == mode.isMaintenanceMode()) {
                return (UnitDetailFrame_DF800) f;
            }
        }
        return null;
    }

    /** Opens the DF800 window as the main window's open action does, logged in with pass. */
    private static UnitDetailFrame_DF800 open(ConmanMode mode, String pass) {
        password = pass;
        new UnitDetailAction(conmanFrame, mode).unitConnect(unit(DF800));
        return shownWindow(mode);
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

    /** Account options (session time-out) and audit logging are set through their dialogs. */
    @Test(timeout = 60000)
    public void accountOptionsAndAuditLoggingApply() throws Exception {
        UnitDetailFrame_DF800 frame = window();
        ArrayUnitPanel_DF800 panel = find(frame, ArrayUnitPanel_DF800.class).get(0);
        DFUnit dfu = frame.getDFUnit();
        DFTreeNode[] nodes = {new DFTreeNodeAccountOption(dfu), new DFTreeNodeAuditLogging(dfu)};
        for (DFTreeNode node : nodes) {
            SwingUtilities.invokeAndWait(() -> panel.TreeSelectChanged(node));
            messages.clear();
            SwingUtilities.invokeLater(() -> button(frame, "Set").doClick());
            Dialog dialog = waitDialog(null);
            assertFalse(find(dialog, JTabbedPane.class).isEmpty());
            press(dialog, "Apply");
            Thread.sleep(1500);
            press(dialog, "Close");
            waitClosed(dialog);
            // the confirmation, then the end of the setting; an error would show its DME code
            assertEquals(node + " " + messages, 2, messages.size());
            assertFalse(node + " " + messages, messages.toString().contains("DME"));
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    /**
     * In maintenance mode (-all) the tree has the maintenance item and its dialog; the tuning
     * parameter LU ownership tab is offered for the DF800 unit and lists its LUs.
     */
    @Test(timeout = 60000)
    public void maintenanceAndLuOwnership() throws Exception {
        ConmanMode mainte = ConmanMode.optionAnalysis(new String[] {"-nolauncher", "-all"});
        mainte.setUtility(conmanMode.getUtility());
        UnitDetailFrame_DF800 frame = open(mainte, "");
        assertNotNull(frame);
        JTree tree = find(frame, JTree.class).get(0);
        SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(tree.getRowCount() - 1));
        assertEquals("DFTreeNodeMaintenance", tree.getSelectionPath().getLastPathComponent().getClass().getSimpleName());
        assertEquals(Collections.singletonList("MainteTabDialog"), clickAndClose(frame, "Set"));

        DFUnit dfu = window().getDFUnit();
        final TuningParamLUOwnershipPanel[] owner = new TuningParamLUOwnershipPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            owner[0] = new TuningParamLUOwnershipPanel(new TuningParamTabDialog2(window(), dfu), dfu);
            owner[0].layoutInit();
            owner[0].reset();
        });
        assertTrue(owner[0].isSupport(conmanMode));
        assertTrue(find(owner[0], javax.swing.JTable.class).get(0).getRowCount() > 0);
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    // ---------------------------------------------------------------- helpers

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
        for (int i = 0; i < 50; i++) {
            Thread.sleep(200);
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && !(w.getClass().getSimpleName().startsWith("MessageDialog"))) {
                    Thread.sleep(300);
                    return (Dialog) w;
                }
            }
        }
        return null;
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
