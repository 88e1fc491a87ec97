/*
 * Opens the array window of the first demo unit of DF type 2 inside a demo ConmanFrame and drives
 * its menus and dialogs on the event thread. The frame and mode are built once per class, while
 * the window is built once per test and closed after it. Tests that switch to manager mode restore
 * the user mode in finally, because every test shares the mode object. The RAID group and
 * controller identifier tests rely on MainWindowJobsTest.Ui to wait for dialogs and press their
 * buttons.
 */
package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DF500 array window (UnitDetailFrame), opened on the demo DF055K as UnitDetailAction opens it.
 * The static helpers are shared with DF600WindowTest.
 */
public class DF500WindowTest {

	/**
	 * Built once in startMain and shared by all tests. A user mode change on mode is seen by every
	 * window opened with it.
	 */
	private static ConmanFrame conmanFrame;
	private static ConmanMode mode;
	private UnitDetailFrameBase frame;

	/**
	 * Skips the whole class when there is no display, before any frame is built.
	 */
	@BeforeClass
	public static void startMain() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		mode = ConmanMode.optionAnalysis(new String[] { "-demo" });
		conmanFrame = new ConmanFrame(new String[] { "-demo" }, mode, null);
	}

	@Before
	public void openWindow() throws Exception {
		frame = open(conmanFrame, mode, 2);
	}

	@After
	public void closeWindow() throws Exception {
		close(frame);
	}

	/** Builds the window of the first demo unit of the given DF type, as UnitDetailAction does. */
	static UnitDetailFrameBase open(final ConmanFrame cf, final ConmanMode mode, final int dfType) throws Exception {
		// Takes the first table entry of the type. The unit connects on the test thread, and only
		// the window is built on the event thread, with layoutInit called before setVisible.
		DFUnitParam param = null;
		DFUnitParam[] table = mode.getUtility().DF_GetUnitParamTable();
		for (int i = 0; i < table.length && param == null; i++) {
			if (table[i].getDFType() == dfType) {
				param = table[i];
			}
		}
		assertNotNull(param);
		final DFUnit dfu = new DFUnit(param, mode);
		dfu.connect(mode);
		final UnitDetailFrameBase[] f = new UnitDetailFrameBase[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Type 3 gets UnitDetailFrame2, and every other type gets UnitDetailFrame.
				f[0] = dfType == 3 ? new UnitDetailFrame2(cf, dfu, mode) : new UnitDetailFrame(cf, dfu, mode);
				f[0].layoutInit();
				f[0].setVisible(true);
			}
		});
		return f[0];
	}

	static void close(final UnitDetailFrameBase f) throws Exception {
		// A null frame is allowed because openWindow can fail before it assigns one, and @After
		// still runs.
		if (f == null) {
			return;
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				f.setVisible(false);
				f.dispose();
			}
		});
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static JMenu menu(UnitDetailFrameBase f, int index) {
		return f.getJMenuBar().getMenu(index);
	}

	static List<JMenuItem> items(JMenu m) {
		// Flattens submenus depth first and drops separators and any other components that are not
		// menu items.
		List<JMenuItem> l = new ArrayList<JMenuItem>();
		for (Component c : m.getMenuComponents()) {
			if (c instanceof JMenu) {
				l.addAll(items((JMenu) c));
			} else if (c instanceof JMenuItem) {
				l.add((JMenuItem) c);
			}
		}
		return l;
	}

	static void selectTab(final UnitDetailFrameBase f, final int index) throws Exception {
		// The tab pane is taken to be the content pane's second component.
		onEdt(new Runnable() {
			public void run() {
				((JTabbedPane) f.getContentPane().getComponent(1)).setSelectedIndex(index);
			}
		});
	}

	/**
	 * Clicks the item and waits for a new window (the function's dialog or its message); that
	 * window is then closed unanswered, as a user pressing Cancel would leave it. Returns the
	 * window's class name, or null when none opened.
	 */
	static String clickAndClose(final JMenuItem item, final UnitDetailFrameBase f, final ConmanFrame cf) throws Exception {
		// The windows already showing are recorded on the event thread, so only windows that
		// appear after the click count as opened.
		final List<Window> before = new ArrayList<Window>();
		onEdt(new Runnable() {
			public void run() {
				for (Window w : Window.getWindows()) {
					if (w.isShowing()) {
						before.add(w);
					}
				}
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				item.doClick(0);
			}
		});
		final String[] opened = new String[1];
		// Polls up to 60 times, 100 ms apart, for about six seconds. When several new windows are
		// showing, the last one in Window.getWindows is the one reported.
		for (int i = 0; i < 60 && opened[0] == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && !before.contains(w) && w != f && w != cf) {
					opened[0] = w.getClass().getName();
				}
			}
		}
		// Three closing rounds, 200 ms apart, also catch a window that appears only after an
		// earlier one has closed.
		for (int k = 0; k < 3; k++) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					for (Window w : Window.getWindows()) {
						if (w.isShowing() && !before.contains(w) && w != f && w != cf) {
							w.setVisible(false);
							w.dispose();
						}
					}
				}
			});
			Thread.sleep(200);
		}
		return opened[0];
	}

	@Test(timeout = 30000)
	public void toolsMenuHoldsTheLUWizardUnderWizardAndNoSystemParameterWizard() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				JMenuBar bar = frame.getJMenuBar();
				// Expects four menus, with Tools at index 3. The first component of Tools must be
				// a Wizard submenu holding only the LU wizard, and no Tools item at any depth may
				// carry the system parameter wizard label.
				assertEquals(4, bar.getMenuCount());
				JMenu tools = menu(frame, 3);
				JMenu wizard = (JMenu) tools.getMenuComponent(0);
				assertEquals(1, wizard.getItemCount());
				assertTrue(wizard.getItem(0).getAction() instanceof LUWizardAction);
				String sysParamWizard = DiskArrayUtility.getLabelStr("SYSPARAM_WIZ");
				for (JMenuItem it : items(tools)) {
					assertFalse(sysParamWizard.equals(it.getText()));
				}
			}
		});
	}

	@Test(timeout = 30000)
	public void luPopupOnTheLogicalTabOffersFormatOnlyOutsideNormalMode() throws Exception {
		selectTab(frame, 1);
		final ArrayLogicalPanel panel = (ArrayLogicalPanel) frame.getArrayViewerListener();
		final boolean[] support = new boolean[2];
		onEdt(new Runnable() {
			public void run() {
				// LU 0 is selected before the popup actions are built. A new action list is built
				// for each mode, and the original mode is restored even if a check throws.
				panel.selectLU(frame.getDFUnit().getLuforNum(0));
				int normal = mode.getUserMode();
				try {
					mode.setUserMode(ConmanMode.MANAGER_MODE);
					support[0] = formatAction().isPopupSupport(mode);
					mode.setUserMode(ConmanMode.NORMAL_MODE);
					support[1] = formatAction().isPopupSupport(mode);
				} finally {
					mode.setUserMode(normal);
				}
			}

			private CAction formatAction() {
				CAction[] as = ((UnitDetailFrame) frame).createPopupActionLU();
				for (int i = 0; i < as.length; i++) {
					if (as[i] instanceof LUFormatAction) {
						return as[i];
					}
				}
				throw new AssertionError("no format action");
			}
		});
		assertTrue("manager mode offers format", support[0]);
		assertFalse("normal mode refuses format", support[1]);
	}

	@Test(timeout = 90000)
	public void everyEnabledViewAndToolsItemOpensItsWindow() throws Exception {
		selectTab(frame, 1);
		final List<JMenuItem> all = new ArrayList<JMenuItem>();
		onEdt(new Runnable() {
			public void run() {
				all.addAll(items(menu(frame, 1)));
				all.addAll(items(menu(frame, 3)));
			}
		});
		int opened = 0;
		for (JMenuItem it : all) {
			// Disabled items and the refresh item are skipped. Every other View (menu 1) and Tools
			// (menu 3) item must open some window, and at least four items must be clicked.
			if (!it.isEnabled() || it.getAction() instanceof RefreshAction) {
				continue;
			}
			assertNotNull(it.getText(), clickAndClose(it, frame, conmanFrame));
			opened++;
		}
		assertTrue(opened >= 4);
	}

	/** Configuration Settings > Controller Identifier draws each controller's two identifier fields eight characters wide. */
	@Test(timeout = 60000)
	public void controllerIdentifierFieldsAreDrawnEightCharactersWide() throws Exception {
		int userMode = mode.getUserMode();
		// Switching to manager mode and calling refreshMenu updates the menus before the last
		// ParamTabAction item found in Tools is clicked.
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			onEdt(() -> frame.refreshMenu());
			JMenuItem item = null;
			for (JMenuItem it : items(menu(frame, 3))) {
				if (it.getAction() instanceof ParamTabAction) {
					item = it;
				}
			}
			final JMenuItem click = item;
			SwingUtilities.invokeLater(() -> click.doClick(0));
			final Dialog d = MainWindowJobsTest.Ui.waitDialog(ParamTabDialog.class);
			onEdt(() -> {
				JTabbedPane tabs = (JTabbedPane) MainWindowJobsTest.Ui.all(d, JTabbedPane.class).get(0);
				tabs.setSelectedIndex(tabs.indexOfTab("Controller Identifier"));
			});
			onEdt(() -> {
				// Validating in a separate task lets layout size the fields of the newly selected
				// tab before they are measured.
				d.validate();
				List<Component> fields = new ArrayList<Component>();
				for (Component p : MainWindowJobsTest.Ui.all(d, CtlIdentifierContentPanel.class)) {
					fields.addAll(MainWindowJobsTest.Ui.all((Container) p, CTextField.class));
				}
				// Two controllers with two identifier fields each give four fields.
				assertEquals(4, fields.size());
				for (Component f : fields) {
					CTextField t = (CTextField) f;
					// The minimum is eight 'm' widths plus the left and right insets. For example,
					// a 7 px 'm' with insets of 2 and 2 needs at least 60 px.
					int eight = 8 * t.getFontMetrics(t.getFont()).charWidth('m') + t.getInsets().left + t.getInsets().right;
					assertTrue(t.getWidth() + " px < " + eight, t.getWidth() >= eight);
				}
			});
			// The dialog is closed with its localized Close label and awaited until it is gone,
			// before the user mode is restored.
			MainWindowJobsTest.Ui.press(d, DiskArrayUtility.getLabelStr("CLOSE"));
			MainWindowJobsTest.Ui.waitGone(d);
		} finally {
			mode.setUserMode(userMode);
		}
	}

	/** The Settings menu's item of the given action class and menu key. */
	static JMenuItem settingsItem(UnitDetailFrameBase f, Class<?> action, String key) {
		// Searches Settings, menu 2, for an item matching both the action class and the menu key,
		// and fails the test when no item matches.
		for (JMenuItem it : items(menu(f, 2))) {
			if (action.isInstance(it.getAction()) && key.equals(((CAction) it.getAction()).getMenuKey())) {
				return it;
			}
		}
		throw new AssertionError("no item " + key);
	}

	/** RAID Group > Create and > Delete run to their end in Management Mode. */
	@Test(timeout = 90000)
	public void raidGroupCreateAndDeleteRunToTheirEnd() throws Exception {
		selectTab(frame, 1);
		final DFUnit dfu = frame.getDFUnit();
		// The RAID group count is taken before anything changes. The new group is expected at
		// index before, and the deletion must bring the count back to it.
		final int before = dfu.getRaidGroups().length;
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			onEdt(() -> frame.refreshMenu());
			final JMenuItem create = settingsItem(frame, RGCreateAction.class, "SETTING");
			SwingUtilities.invokeLater(() -> create.doClick(0));
			java.awt.Dialog d = MainWindowJobsTest.Ui.waitDialog(PropertyDialog.class);
			// Two drives at the first free start position (fields: group, unit, HDU, width, depth).
			final List<Component> f = MainWindowJobsTest.Ui.all(d, NumberField.class);
			onEdt(() -> {
				// Width 2 and depth 1 go into fields 3 and 4. Units and then HDUs are scanned, and
				// the first pair for which checkCreateRG returns false is written to fields 1 and
				// 2 before the lambda returns.
				int width = 2, depth = 1;
				((NumberField) f.get(3)).setText("2");
				((NumberField) f.get(4)).setText("1");
				for (int u = 0; u < dfu.getMaxDriveUnit(); u++) {
					for (int h = 0; h < dfu.getMaxDriveHDU(); h++) {
						if (!dfu.checkCreateRG(h, u, width, depth, -1)) {
							((NumberField) f.get(1)).setText(String.valueOf(u));
							((NumberField) f.get(2)).setText(String.valueOf(h));
							return;
						}
					}
				}
				throw new AssertionError("no free position for " + width + "x" + depth);
			});
			MainWindowJobsTest.Ui.press(d, MainWindowJobsTest.Ui.ok());
			// Pressing OK must bring the END_SET message, and the dialog must close before the
			// test waits for the new count.
			MainWindowJobsTest.Ui.expectMessage("END_SET");
			MainWindowJobsTest.Ui.waitGone(d);
			MainWindowJobsTest.Ui.waitFor(() -> dfu.getRaidGroups().length == before + 1);
			final jp.co.elbelio.str.diskarray.RaidGroup added = dfu.getRaidGroups()[before];
			onEdt(() -> ((ArrayLogicalPanel) frame.getArrayViewerListener()).selectRG(added));
			final JMenuItem delete = settingsItem(frame, RGDeleteAction.class, "RG_DELETE");
			SwingUtilities.invokeLater(() -> delete.doClick(0));
			// Delete asks for confirmation in a MessageDialog with an OK button. After OK, the
			// test waits until the count is back and no MessageDialog is still showing.
			MainWindowJobsTest.Ui.press(MainWindowJobsTest.Ui.waitDialog(
					x -> x instanceof MessageDialog && MainWindowJobsTest.Ui.button(x, "OK") != null), "OK");
			MainWindowJobsTest.Ui.waitFor(() -> dfu.getRaidGroups().length == before
					&& MainWindowJobsTest.Ui.showing(w -> w instanceof MessageDialog) == null);
		} finally {
			mode.setUserMode(userMode);
		}
	}
}
