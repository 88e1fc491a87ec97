/*
 * Runs the main window's jobs end to end in-process on the -demo simulation, starting the client
 * through ConmanFrame.startMain and working its menus, dialogs and buttons as a user would. Ui
 * ties it together: start notes the frames already present and waits for a new showing ConmanFrame
 * with a filled unit table, menu items are found by their CAction menu key, and every wait polls a
 * condition on the event thread for up to 30 seconds. Before each test the simulation's manager
 * password is cleared, and after each test closeAll stops error watching and disposes every
 * window. The option boot test instead runs the client as child processes.
 */
package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterfaceLocal;

/**
 * The jobs of the main window, each started as a user would: the client is started with
 * ConmanFrame.startMain (the start class's own path) on the built-in simulation (-demo), and
 * the menus, dialogs and buttons are worked through their own components.
 */
public class MainWindowJobsTest {

	/**
	 * Set by each test from Ui.start or Ui.newFrame and dropped after closeAll.
	 */
	private ConmanFrame frame;

	@Before
	public void noManagerPassword() throws Exception {
		// The simulation keeps the manager password in a static field; each test starts without one.
		new DiskArrayUtilityInterfaceLocal().DF_PasswdChange(null);
	}

	@After
	public void tearDown() throws Exception {
		Ui.closeAll();
		frame = null;
	}

	/** Job 1: the unit list in detail and icon views, switching, refresh. */
	@Test(timeout = 60000)
	public void unitListSwitchesViewsAndRefreshes() throws Exception {
		frame = Ui.start(false, "-demo");
		// view stays null when the unit viewer is not a UnitInfoPanel, which the assertion below
		// turns into a failure.
		UnitViewParentPanel view = frame.getUnitViewer() instanceof UnitInfoPanel
				? ((UnitInfoPanel) frame.getUnitViewer()).getUnitViewPanel() : null;
		assertNotNull(view);
		int units = frame.getUnitViewer().getDFUnits().length;
		assertTrue(units > 0);
		// The detail view shows one table row per unit.
		assertEquals(units, Ui.unitTable(frame).getRowCount());

		Ui.choose(frame, "MENU_ITEM_VIEW_ICON");
		// The menu click is only queued, so the view mode is polled rather than read at once.
		Ui.waitFor(() -> view.getNowViewMode() == UnitViewParentPanel.UNIT_VIEW_MODE_ICON);
		Ui.choose(frame, "MENU_ITEM_VIEW_REFRESH_UNIT");
		Ui.choose(frame, "MENU_ITEM_VIEW_DETAIL");
		Ui.waitFor(() -> view.getNowViewMode() == UnitViewParentPanel.UNIT_VIEW_MODE_LIST);
		// A refresh and a view switch must leave the number of units unchanged.
		assertEquals(units, frame.getUnitViewer().getDFUnits().length);
		assertEquals(units, Ui.unitTable(frame).getRowCount());
	}

	/** Job 2: add by hand (no address is refused) and change (an empty name is refused). */
	@Test(timeout = 60000)
	public void addAndChangeByHandRefuseMissingAddressAndEmptyName() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "UNIT");
		Dialog add = Ui.waitDialog(UnitParamAddDialog.class);
		// OK with no address is refused with IP_PORT_INVALID and the dialog stays open.
		Ui.press(add, Ui.ok());
		Ui.expectMessage("IP_PORT_INVALID");
		// The first showing text field is filled; fields are picked by their order in the dialog.
		Ui.setText((JTextField) Ui.all(add, JTextField.class).get(0), "203.0.113.200");
		Ui.press(add, Ui.ok());
		// The expected message is the completion text with XXX replaced by the added unit's name,
		// matched as given.
		Ui.expectMessage(DiskArrayUtility.getConfirmStr("UNIT_ADD_COMPLETE").replace("XXX", "DF700M_75010200"), true);
		Ui.waitGone(add);

		DFUnit unit = Ui.select(frame, 0);
		Ui.choose(frame, "EDIT_UNIT");
		Dialog chg = Ui.waitDialog(UnitParamChgDialog.class);
		List<Component> fields = Ui.all(chg, JTextField.class);
		// The third text field holds the selected unit's name.
		assertEquals(unit.getName(), ((JTextField) fields.get(2)).getText());
		// A name of spaces only is refused as empty.
		Ui.setText((JTextField) fields.get(2), "  ");
		Ui.press(chg, Ui.ok());
		// A confirmation appears first and is answered with OK before the refusal message.
		Ui.press(Ui.waitDialog(d -> d instanceof MessageDialog), "OK");
		Ui.expectMessage("UNIT_NAME_INVALID");
		// The change dialog stays open after the refusal.
		assertTrue(chg.isShowing());
		Ui.press(chg, Ui.cancel());
		Ui.waitGone(chg);
	}

	/** Job 2: a unit name holding the message's placeholder XXX is shown as typed when added. */
	@Test(timeout = 60000)
	public void addByHandWithThePlaceholderInTheName() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "UNIT");
		Dialog add = Ui.waitDialog(UnitParamAddDialog.class);
		Ui.setText(((UnitParamAddDialog) add).ctl0Field, "203.0.113.201");
		Ui.setText(((UnitParamAddDialog) add).nameField, "LabXXX");
		Ui.press(add, Ui.ok());
		// The expected text replaces XXX with "LabXXX", so the name must appear exactly as typed,
		// placeholder included.
		Ui.expectMessage(DiskArrayUtility.getConfirmStr("UNIT_ADD_COMPLETE").replace("XXX", "LabXXX"), true);
		Ui.waitGone(add);
	}

	/** Job 3: search a range of addresses, move a found array to the add list and add it. */
	@Test(timeout = 60000)
	public void searchFindsArraysAndAddsTheChosenOne() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "AUTOADDUNIT_MENU");
		Dialog d = Ui.waitDialog(UnitAddAutoDialog.class);
		List<Component> f = Ui.all(d, JTextField.class);
		String[] addr = {"203", "0", "113", "1", "1"};
		// The five text fields are filled in their order in the dialog.
		for (int i = 0; i < addr.length; i++) {
			Ui.setText((JTextField) f.get(i), addr[i]);
		}
		Ui.press(d, DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_START"));
		List<Component> tables = Ui.all(d, JTable.class);
		// The two tables are told apart by component order: the add list first, the found list
		// second.
		JTable selected = (JTable) tables.get(0);
		JTable found = (JTable) tables.get(1);
		Ui.waitFor(() -> found.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> found.setRowSelectionInterval(0, 0));
		// The move button has empty text; button trims and compares labels, so "" matches it.
		Ui.press(d, "");
		// Moving the row leaves the add list with one row and the found list empty.
		Ui.waitFor(() -> selected.getRowCount() == 1 && found.getRowCount() == 0);
		Ui.press(d, Ui.ok());
		Ui.press(Ui.waitDialog(w -> w instanceof MessageDialog), "OK");
		Dialog res = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("ShowResultDialog"));
		JTable rt = (JTable) Ui.all(res, JTable.class).get(0);
		assertEquals(1, rt.getRowCount());
		assertEquals("DF700M_75010001", rt.getValueAt(0, 0));
	}

	/** Job 4: delete an array; delete all user ids is offered with -ignore in manager mode. */
	@Test(timeout = 60000)
	public void deleteArrayAndDeleteAllUserIds() throws Exception {
		frame = Ui.start(false, "-demo", "-ignore");
		// Deleting the unit in row 1 yields a result dialog with one row.
		Ui.select(frame, 1);
		Ui.choose(frame, "UNIT_MENU_DELETE");
		Ui.press(Ui.waitDialog(d -> d instanceof MessageDialog), "OK");
		Dialog res = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("ShowResultDialog"));
		assertEquals(1, ((JTable) Ui.all(res, JTable.class).get(0)).getRowCount());
		Ui.press(res, DiskArrayUtility.getLabelStr("CLOSE"));

		// Delete all user ids stays disabled until manager mode, and becomes enabled after it.
		assertFalse(Ui.item(frame, "DEL_USER_ID_ALL").isEnabled());
		Ui.toManagerMode(frame, "secret1");
		Ui.waitFor(() -> Ui.item(frame, "DEL_USER_ID_ALL").isEnabled());
		Ui.select(frame, 1);
		Ui.choose(frame, "DEL_USER_ID_ALL");
		// The simulation has no user registered on any array.
		Ui.expectMessage("NO_REGIST");
	}

	/** Job 5: error monitoring started on a schedule and stopped; one unit taken out of it. */
	@Test(timeout = 60000)
	public void errorMonitoringStartsStopsAndUnitMonitoringChanges() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "ERRORWATCH_INT");
		// While error watching runs, adding a unit is disabled; stopping the watch enables it
		// again.
		Ui.waitFor(() -> frame.isWatch() && Ui.item(frame, "ERRORWATCH_INT_STOP").isEnabled());
		assertFalse(Ui.item(frame, "UNIT").isEnabled());
		Ui.choose(frame, "ERRORWATCH_INT_STOP");
		Ui.waitFor(() -> !frame.isWatch() && Ui.item(frame, "UNIT").isEnabled());

		DFUnit unit = Ui.select(frame, 2);
		// The unit in row 2 starts out monitored.
		assertTrue(unit.isAlertCheck2());
		Ui.choose(frame, "MENU_ITEM_ERROR_MONITOR_DISABLE");
		Ui.press(Ui.waitDialog(d -> d instanceof MessageDialog), "OK");
		Dialog res = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("ShowResultDialog"));
		Ui.press(res, DiskArrayUtility.getLabelStr("CLOSE"));
		// The unit is looked up again by name in the viewer, and the check is made on that object.
		Ui.waitFor(() -> !((UnitInfoPanel) frame.getUnitViewer()).findUnit(unit.getName()).isAlertCheck2());
	}

	/** Job 6: error notification options: e-mail needs its mail server, then is saved. */
	@Test(timeout = 60000)
	public void errorNotificationOptionsAreCheckedAndSaved() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "ERR_ALERT_MO");
		Dialog d = Ui.waitDialog(ErrorAlertModeDialog.class);
		JCheckBox mail = (JCheckBox) Ui.all(d, JCheckBox.class).get(0);
		// A click toggles the box, so it is clicked only when not already checked.
		if (!mail.isSelected()) Ui.click(mail);
		Ui.waitFor(() -> mail.isSelected());
		// The third text field is the mail server; its value is kept to put back after the
		// refusal.
		JTextField smtp = (JTextField) Ui.all(d, JTextField.class).get(2);
		String server = smtp.getText();
		// E-mail checked with an empty server is refused with INVALID_DATA.
		Ui.setText(smtp, "");
		Ui.press(d, Ui.ok());
		Ui.expectMessage("INVALID_DATA");
		Ui.setText(smtp, server);
		Ui.press(d, Ui.ok());
		Ui.waitGone(d);

		Ui.choose(frame, "ERR_ALERT_MO");
		d = Ui.waitDialog(ErrorAlertModeDialog.class);
		// Reopening the dialog shows that the e-mail choice was saved.
		assertTrue(((JCheckBox) Ui.all(d, JCheckBox.class).get(0)).isSelected());
		Ui.press(d, Ui.cancel());
	}

	/** Job 7: the monitoring account dialog opens with the stored user and tests the arrays. */
	@Test(timeout = 60000)
	public void monitoringAccountDialogOpensAndTests() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "ACCOUNT_LOGIN_MAIN_MENU_ACCOUNT");
		Dialog d = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("MonitoringAccountSetDialog"));
		assertEquals("MonitoringUser", ((JTextField) Ui.all(d, JTextField.class).get(0)).getText());
		JTable t = (JTable) Ui.all(d, JTable.class).get(0);
		assertTrue(t.getRowCount() > 0);
		Ui.press(d, Ui.cancel());
		Ui.waitGone(d);
	}

	/** Job 8: set the manager password, change to manager mode (a wrong password is refused). */
	@Test(timeout = 60000)
	public void managerPasswordAndOperationMode() throws Exception {
		frame = Ui.start(false, "-demo");
		assertEquals(ConmanMode.NORMAL_MODE, frame.getUserMode());
		// Choosing the operation mode is disabled until a manager password is set.
		assertFalse(Ui.item(frame, "SET_MODE").isEnabled());
		Ui.choose(frame, "PASSWD");
		Dialog pw = Ui.waitDialog(PasswordChangeDialog.class);
		List<Component> p = Ui.all(pw, JPasswordField.class);
		// Only the second and third password fields are filled; the first is left as it is.
		Ui.setText((JPasswordField) p.get(1), "secret1");
		Ui.setText((JPasswordField) p.get(2), "secret2");
		Ui.press(pw, Ui.ok());
		// Differing entries are refused with MISMATCH_PASS and the dialog stays open.
		Ui.expectMessage("MISMATCH_PASS");
		Ui.setText((JPasswordField) p.get(1), "secret1");
		Ui.setText((JPasswordField) p.get(2), "secret1");
		Ui.press(pw, Ui.ok());
		Ui.waitGone(pw);
		assertTrue(Ui.item(frame, "SET_MODE").isEnabled());

		Ui.choose(frame, "SET_MODE");
		Dialog mode = Ui.waitDialog(UserModeDialog.class);
		Ui.setText((JPasswordField) Ui.all(mode, JPasswordField.class).get(0), "wrong");
		Ui.press(mode, Ui.ok());
		// A wrong password is refused with ERR_PASS; the right one then switches to manager mode.
		Ui.expectMessage("ERR_PASS");
		Ui.setText((JPasswordField) Ui.all(mode, JPasswordField.class).get(0), "secret1");
		Ui.press(mode, Ui.ok());
		Ui.waitGone(mode);
		assertEquals(ConmanMode.MANAGER_MODE, frame.getUserMode());
	}

	/** Job 9: reboot a DF500 array after the danger confirmation. */
	@Test(timeout = 60000)
	public void rebootArrayAfterConfirmation() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.toManagerMode(frame, "secret1");
		Ui.select(frame, 0);
		Ui.choose(frame, "MENU_REBOOT");
		Ui.press(Ui.waitDialog(d -> d instanceof MessageDialog), "OK");
		// The second confirmation has a check box that must be checked before its OK goes through.
		Dialog danger = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("MessageDialogEx"));
		Ui.click((JCheckBox) Ui.all(danger, JCheckBox.class).get(0));
		Ui.press(danger, Ui.ok());
		Ui.expectMessage("SETTING_OK_NR");
	}

	/** Job 10: the version dialog; -message adds the message test. */
	@Test(timeout = 60000)
	public void versionDialogAndMessageTest() throws Exception {
		frame = Ui.start(false, "-demo");
		// Without -message the message test item is absent from the menus.
		assertNull(Ui.item(frame, "MESSAGE_TEST"));
		Ui.choose(frame, "VERSION");
		Dialog v = Ui.waitDialog(VersionDisplayDialog.class);
		Ui.press(v, Ui.ok());
		Ui.waitGone(v);
		// The first client is closed so a second can start with -message in the same test.
		Ui.closeAll();

		frame = Ui.start(false, "-demo", "-message");
		Ui.choose(frame, "MESSAGE_TEST");
		Dialog m = Ui.waitDialog(MessageOutputDialog.class);
		Ui.setText((JTextField) Ui.all(m, JTextField.class).get(0), "SET_OK");
		// Confirm is clicked before Display, and the shown message must be the text of the SET_OK
		// key.
		Ui.click((AbstractButton) Ui.button(m, "Confirm"));
		Ui.press(m, "Display");
		Ui.expectMessage(DiskArrayUtility.getConfirmStr("SET_OK"), true);
	}

	/** Job 11: applet user registration is offered only to an applet started with -regist. */
	@Test(timeout = 60000)
	public void appletUserRegistrationIsHiddenInTheStandaloneClient() throws Exception {
		frame = Ui.start(false, "-demo", "-regist");
		// The menu key comes from the dialog itself; the item is absent even with -regist in this
		// client.
		assertNull(Ui.item(frame, new AppletUserInfoDialog(frame, null).getMenuKey()));
	}

	/** Job 12: the assist tool opens offline from the tool menu. */
	@Test(timeout = 60000)
	public void aceToolOpensTheAssistTool() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.choose(frame, "MENU_ITEM_ACE_TOOL");
		// The assist tool's window is recognised by its class's package prefix.
		Ui.waitFor(() -> Ui.showing(w -> w.getClass().getName().startsWith("jp.co.elbelio.str.assist.")) != null);
	}

	/** Job 13: opening an array opens the window of its DF type in-process. */
	@Test(timeout = 60000)
	public void openArrayOpensTheWindowOfItsType() throws Exception {
		frame = Ui.start(false, "-demo");
		Ui.select(frame, 1);
		Ui.choose(frame, "UNIT_OPEN");
		// Row 1 opens a UnitDetailFrame2 window and row 2 a UnitDetailFrame3, matched by simple
		// class name.
		Ui.waitFor(() -> Ui.showing(w -> w instanceof UnitDetailFrame2) != null);
		Ui.select(frame, 2);
		Ui.choose(frame, "UNIT_OPEN");
		Ui.waitFor(() -> Ui.showing(w -> w.getClass().getSimpleName().equals("UnitDetailFrame3")) != null);
	}

	/** Job 14: -unit opens that array's window directly; an unknown name exits with 49. */
	@Test(timeout = 90000)
	public void unitOptionBootOpensTheArrayOrExits() throws Exception {
		// Closing a window opened by option boot ends the program, so both runs are processes.
		Process found = client("-demo", "-unit", "DF065B");
		// Merged output is read line by line until a line marks the opened unit; a "unit not
		// found" line fails, and the end of output without a marker fails the assertion after the
		// loop.
		try (java.io.BufferedReader r = new java.io.BufferedReader(
				new java.io.InputStreamReader(found.getInputStream()))) {
			String line;
			boolean opened = false;
			while (!opened && (line = r.readLine()) != null) {
				opened = line.contains("UNIT_OPEN") || line.startsWith("unit found");
				assertFalse(line, line.startsWith("unit not found"));
			}
			assertTrue(opened);
		} finally {
			// The process is ended by force in every case, and the wait is bounded.
			found.destroyForcibly().waitFor(20, TimeUnit.SECONDS);
		}

		Process missing = client("-demo", "-unit", "NO_SUCH_UNIT");
		// Output is drained so the child cannot block on a full pipe before exiting; it must exit
		// within 40 seconds with code 49.
		missing.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
		assertTrue(missing.waitFor(40, TimeUnit.SECONDS));
		assertEquals(49, missing.exitValue());
	}

	/**
	 * Starts the same Java executable and class path with ConmanFrame as main class, merging error
	 * output into standard output.
	 */
	private static Process client(String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), ConmanFrame.class.getName()));
		cmd.addAll(Arrays.asList(args));
		return new ProcessBuilder(cmd).redirectErrorStream(true).start();
	}

	/** BundleManager: the same window in bundle mode, without the monitoring button or delete all. */
	@Test(timeout = 60000)
	public void bundleManagerStartsTheWindowInBundleMode() throws Exception {
		Frame[] before = Frame.getFrames();
		BundleManager.main(new String[] {"-demo", "-ignore"});
		// Frames present before BundleManager.main are passed so newFrame picks out only the new
		// one.
		frame = Ui.newFrame(before);
		assertTrue(frame.getConmanMode().isBundleMode());
		assertNull(Ui.item(frame, "DEL_USER_ID_ALL"));
		assertEquals(frame.getUnitViewer().getDFUnits().length, Ui.unitTable(frame).getRowCount());
	}

	/** Finds, waits for and works the client's components. */
	static final class Ui {

		/**
		 * Lets a condition throw; waitFor counts a thrown exception as not yet met.
		 */
		interface Cond {
			boolean ok() throws Exception;
		}

		static String ok() {
			return DiskArrayUtility.getLabelStr("OK");
		}

		static String cancel() {
			return DiskArrayUtility.getLabelStr("CANCEL");
		}

		static ConmanFrame start(boolean bundle, String... args) throws Exception {
			// Frames showing before the start are noted so that newFrame can tell the new window
			// from them.
			Frame[] before = Frame.getFrames();
			ConmanFrame.startMain(bundle, false, args);
			return newFrame(before);
		}

		static ConmanFrame newFrame(Frame[] before) throws Exception {
			List<Frame> old = Arrays.asList(before);
			ConmanFrame[] found = new ConmanFrame[1];
			// Polled until a showing ConmanFrame absent from before has units loaded and a unit
			// table with rows; if several qualify, the last one found is returned.
			waitFor(() -> {
				for (Frame f : Frame.getFrames()) {
					if (f instanceof ConmanFrame && f.isShowing() && !old.contains(f)) {
						found[0] = (ConmanFrame) f;
					}
				}
				return found[0] != null && found[0].getUnitViewer().getDFUnits() != null
						&& found[0].getUnitViewer().getDFUnits().length > 0
						&& unitTable(found[0]).getRowCount() > 0;
			});
			return found[0];
		}

		static void closeAll() throws Exception {
			// Error watching is stopped on the calling thread first; disposal then runs on the
			// event thread.
			for (Window w : Window.getWindows()) {
				if (w instanceof ConmanFrame && ((ConmanFrame) w).isWatch()) {
					((ConmanFrame) w).watchStop();
				}
			}
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					w.dispose();
				}
			});
		}

		static void waitFor(Cond c) throws Exception {
			// The deadline is 30 seconds from the first call, and the condition is checked every
			// 100 ms.
			long end = System.currentTimeMillis() + 30000;
			while (true) {
				boolean[] r = new boolean[1];
				// The condition runs on the event thread so it can read Swing state, and the call
				// waits for its answer.
				SwingUtilities.invokeAndWait(() -> {
					try {
						r[0] = c.ok();
					} catch (Exception e) {
						r[0] = false;
					}
				});
				if (r[0]) return;
				if (System.currentTimeMillis() > end) {
					// On timeout the failure names each showing window with its text, showing what
					// was on screen instead.
					StringBuilder open = new StringBuilder();
					for (Window w : Window.getWindows()) {
						if (w.isShowing()) open.append(" [").append(w.getClass().getSimpleName()).append(": ").append(text(w)).append(']');
					}
					throw new AssertionError("condition not met in time; showing:" + open);
				}
				Thread.sleep(100);
			}
		}

		/**
		 * Returns the first showing window in getWindows order that passes p, or null.
		 */
		static Window showing(Predicate<Window> p) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && p.test(w)) return w;
			}
			return null;
		}

		static Dialog waitDialog(Class<?> cls) throws Exception {
			return waitDialog(d -> cls.isInstance(d));
		}

		static Dialog waitDialog(Predicate<Dialog> p) throws Exception {
			Dialog[] found = new Dialog[1];
			waitFor(() -> {
				found[0] = (Dialog) showing(w -> w instanceof Dialog && p.test((Dialog) w));
				return found[0] != null;
			});
			return found[0];
		}

		static void waitGone(Window w) throws Exception {
			waitFor(() -> !w.isShowing());
		}

		/** Waits for the message dialog of a message key and closes it. */
		static void expectMessage(String key) throws Exception {
			expectMessage(DiskArrayUtility.getConfirmStr(key), true);
		}

		/** Waits for a message dialog with this text (or, if not exact, this key's text) and closes it. */
		static void expectMessage(String text, boolean exact) throws Exception {
			// With exact the text is used as given; otherwise it is a key whose message text is
			// looked up.
			String want = exact ? text : DiskArrayUtility.getConfirmStr(text);
			// The message must contain the wanted text, not equal it.
			Dialog d = waitDialog(w -> w instanceof MessageDialog && text(w).contains(want));
			press(d, "OK");
			waitGone(d);
			// The button that led here is released only after its action returns.
			Thread.sleep(500);
		}

		static String text(Container c) {
			StringBuilder sb = new StringBuilder();
			for (Component k : all(c, JTextComponent.class)) {
				// Text fields are skipped so a dialog's input fields do not mix into its message
				// text; the rest are joined without separators.
				if (!(k instanceof JTextField)) sb.append(((JTextComponent) k).getText());
			}
			return sb.toString();
		}

		static List<Component> all(Container c, Class<?> k) {
			List<Component> l = new ArrayList<>();
			collect(c, k, l);
			return l;
		}

		private static void collect(Container c, Class<?> k, List<Component> l) {
			for (Component x : c.getComponents()) {
				// Only showing components are collected, and the search goes into every container,
				// matches included.
				if (k.isInstance(x) && x.isShowing()) l.add(x);
				if (x instanceof Container) collect((Container) x, k, l);
			}
		}

		static Component button(Container c, String label) {
			for (Component b : all(c, AbstractButton.class)) {
				String t = ((AbstractButton) b).getText();
				// Buttons of Metal classes are skipped; a disabled button is never returned, so
				// press keeps waiting until it is enabled.
				if (b.getClass().getName().contains("Metal")) continue;
				if (t != null && t.trim().equals(label.trim()) && b.isEnabled()) return b;
			}
			return null;
		}

		static void press(Container c, String label) throws Exception {
			Component[] b = new Component[1];
			waitFor(() -> (b[0] = button(c, label)) != null);
			click((AbstractButton) b[0]);
		}

		static void click(AbstractButton b) {
			// Queued rather than run here, so the test thread is not held while a dialog opened by
			// the click is showing.
			SwingUtilities.invokeLater(() -> b.doClick());
		}

		static void setText(JTextComponent f, String s) throws Exception {
			SwingUtilities.invokeAndWait(() -> f.setText(s));
		}

		/**
		 * Searches each menu of the bar, submenus included, and returns the first item whose
		 * action listener is a CAction with this menu key, or null.
		 */
		static JMenuItem item(ConmanFrame f, String key) {
			JMenuBar mb = f.getJMenuBar();
			for (int i = 0; i < mb.getMenuCount(); i++) {
				JMenuItem mi = item(mb.getMenu(i), key);
				if (mi != null) return mi;
			}
			return null;
		}

		private static JMenuItem item(JMenu m, String key) {
			for (int i = 0; i < m.getItemCount(); i++) {
				JMenuItem mi = m.getItem(i);
				if (mi == null) continue;
				// Submenus are searched but never returned; only leaf items are matched.
				if (mi instanceof JMenu) {
					JMenuItem r = item((JMenu) mi, key);
					if (r != null) return r;
				} else {
					for (java.awt.event.ActionListener l : mi.getActionListeners()) {
						if (l instanceof CAction && key.equals(((CAction) l).getMenuKey())) return mi;
					}
				}
			}
			return null;
		}

		/** Chooses an enabled menu item, as a click on it does. */
		static void choose(ConmanFrame f, String key) throws Exception {
			JMenuItem[] mi = new JMenuItem[1];
			waitFor(() -> (mi[0] = item(f, key)) != null && mi[0].isEnabled());
			click(mi[0]);
			// The click is only queued; the pause lets it run before the caller goes on.
			Thread.sleep(300);
		}

		static JTable unitTable(ConmanFrame f) {
			// Returns the first showing table in the content pane, or null when there is none.
			for (Component t : all(f.getContentPane(), JTable.class)) return (JTable) t;
			return null;
		}

		/** Selects one row of the unit list (detail view) and returns its unit. */
		static DFUnit select(ConmanFrame f, int row) throws Exception {
			JTable t = unitTable(f);
			SwingUtilities.invokeAndWait(() -> t.setRowSelectionInterval(row, row));
			DFUnit[] u = new DFUnit[1];
			// Waits until the frame reports a selected unit for the new selection.
			waitFor(() -> (u[0] = f.getSelectedDFUnit()) != null);
			return u[0];
		}

		/** Sets the manager password and changes to manager mode. */
		static void toManagerMode(ConmanFrame f, String password) throws Exception {
			choose(f, "PASSWD");
			Dialog pw = waitDialog(PasswordChangeDialog.class);
			List<Component> p = all(pw, JPasswordField.class);
			setText((JPasswordField) p.get(1), password);
			setText((JPasswordField) p.get(2), password);
			press(pw, ok());
			waitGone(pw);
			choose(f, "SET_MODE");
			Dialog mode = waitDialog(UserModeDialog.class);
			setText((JPasswordField) all(mode, JPasswordField.class).get(0), password);
			press(mode, ok());
			// Waits for the frame's mode to change rather than only for the dialog to close.
			waitFor(() -> f.getUserMode() == ConmanMode.MANAGER_MODE);
		}
	}
}
