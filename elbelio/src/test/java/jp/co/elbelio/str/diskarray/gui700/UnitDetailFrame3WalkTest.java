/*
 * Opens the simulation's DF700 array window in management mode, then drives its menus and
 * logical-tree popups and checks which dialogs each action opens. Class setup builds the main
 * window, starts a daemon closer thread and connects the DF0730/A-M unit, then polls until the
 * array window shows. The closer records each new dialog's simple class name in the shared list
 * shown and dismisses it, while the default uncaught-exception handler fills errors. click clears
 * shown, fires one item and waits in settle until no dialog is open, so each test reads the full
 * set of dialogs that one action opened.
 */
package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTreePanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFViewObjAccount;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DeleteAccountAction;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.ForcedLogOutAction;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.ModifyAccountAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DF700 array window on the simulation's DF0730/A-M, opened as the main window opens it
 * (UnitDetailAction.unitConnect) in management mode. Every dialog that appears is recorded by class
 * and closed by a helper thread as a user closes it (Cancel, No, Close, OK), so no modal dialog
 * blocks the test; exceptions that reach the event thread are recorded too.
 */
public class UnitDetailFrame3WalkTest {

	/**
	 * Set by the polling loop in open once a showing UnitDetailFrame3 appears; it stays null if
	 * none shows within about 15 s, and the assertion then fails.
	 */
	static UnitDetailFrame3 frame;
	/**
	 * Synchronized because the closer thread appends while the test thread clears and copies it;
	 * names may repeat, and click folds them into a LinkedHashSet in first-seen order.
	 */
	static final List<String> shown = Collections.synchronizedList(new ArrayList<String>());
	static final List<Throwable> errors = Collections.synchronizedList(new ArrayList<Throwable>());
	/**
	 * Volatile so that the closer thread sees the false written by close and leaves its loop.
	 */
	static volatile boolean running = true;

	@BeforeClass
	public static void open() throws Exception {
		// Catches exceptions from any thread without a handler of its own, the event thread
		// included; the tests compare errors with "[]".
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) { errors.add(e); }
		});
		final String[] args = { "-demo", "-english" };
		final ConmanMode mode = ConmanMode.optionAnalysis(args);
		final ConmanFrame[] cf = new ConmanFrame[1];
		// The main window is built on the event thread and set to manager mode before the unit
		// connects, so the array window opens in management mode.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			cf[0] = new ConmanFrame(args, mode, null);
			cf[0].setUserMode(ConmanMode.MANAGER_MODE);
		}});
		DFUnitParam param = null;
		// Keeps the last dummy parameter named DF0730/A-M; if none has that name, param stays
		// null.
		for (DFUnitParam p : DFUnitParam.getDummy()) if ("DF0730/A-M".equals(p.getName())) param = p;
		final DFUnit dfu = new DFUnit(param, mode);
		// The closer starts before unitConnect, so dialogs shown while connecting are dismissed
		// instead of blocking.
		Thread closer = new Thread(new Runnable() { public void run() { closeLoop(); } });
		closer.setDaemon(true);
		closer.start();
		// invokeLater rather than invokeAndWait: unitConnect may show modal dialogs, and the test
		// thread must stay free to poll for the window.
		SwingUtilities.invokeLater(new Runnable() { public void run() { cf[0].getUnitDetailAction().unitConnect(dfu); } });
		// At most 150 polls of 100 ms, about 15 s.
		for (int i = 0; i < 150 && frame == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) if (w instanceof UnitDetailFrame3 && w.isShowing()) frame = (UnitDetailFrame3) w;
		}
		assertNotNull("the DF700 window opens", frame);
		settle();
	}

	@AfterClass
	public static void close() throws Exception {
		running = false;
		if (frame != null) SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame.dispose(); } });
	}

	static void closeLoop() {
		// Holds each open dialog with the time it was first seen or last asked to close.
		java.util.Map<Window, Long> seen = new java.util.HashMap<Window, Long>();
		while (running) {
			try {
				Thread.sleep(100);
				for (final Window w : Window.getWindows()) {
					// Skips the array window, the main window, windows under 5 px wide, Swing
					// popup windows and the login dialog, which a test answers itself.
					if (!w.isShowing() || w instanceof UnitDetailFrame3 || w instanceof ConmanFrame || w.getWidth() < 5) continue;
					if (w.getClass().getName().startsWith("javax.swing.Popup") || w instanceof jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog) continue;
					// a window is left open for a moment, as a wait message closes itself when its work ends
					if (!seen.containsKey(w)) { seen.put(w, System.currentTimeMillis()); shown.add(w.getClass().getSimpleName()); }
					// A dialog is left alone for 600 ms; the timestamp is reset after each close
					// attempt, so a dialog that stays open is tried again 600 ms later.
					if (System.currentTimeMillis() - seen.get(w) < 600) continue;
					// closed as a user closes it: Cancel, No, Close or OK, else the close box
					SwingUtilities.invokeLater(new Runnable() { public void run() {
						// the wizard's question "cancel?" is answered OK, then its summary page closed with Done
						String[] order = w.getOwner() instanceof jp.co.elbelio.str.diskarray.gui700.wizard.LUWZDialog
								? new String[] { "OK" } : new String[] { "Done", "Cancel", "No", "Close", "OK" };
						// The first label in order that matches a showing, enabled button wins; a
						// dialog with both OK and Cancel gets Cancel.
						for (String t : order) {
							for (javax.swing.AbstractButton b : find(w, javax.swing.AbstractButton.class)) {
								if (b.getText() != null && t.equals(b.getText().trim()) && b.isShowing() && b.isEnabled()) { b.doClick(0); return; }
							}
						}
						// With no matching button, a WINDOW_CLOSING event acts as the close box.
						w.dispatchEvent(new java.awt.event.WindowEvent(w, java.awt.event.WindowEvent.WINDOW_CLOSING));
					} });
					seen.put(w, System.currentTimeMillis());
				}
				// a window shown again (palettes are reused) is recorded again
				for (Window w : new ArrayList<Window>(seen.keySet())) if (!w.isShowing()) seen.remove(w);
			} catch (Throwable e) {
				// keep closing
			}
		}
	}

	/** Waits until the event thread is idle and no dialog has been open for a second. */
	static void settle() throws Exception {
		// Counts consecutive polls with no dialog open.
		int quiet = 0;
		for (int i = 0; i < 200; i++) {
			// An empty invokeAndWait returns only after every event queued before it has run.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
			boolean open = false;
			for (Window w : Window.getWindows())
				if (w.isShowing() && !(w instanceof UnitDetailFrame3) && !(w instanceof ConmanFrame) && w.getWidth() >= 5
						&& !w.getClass().getName().startsWith("javax.swing.Popup")) open = true;
			// Any open dialog resets the count; ten quiet polls of 100 ms make about a second.
			// After 200 polls it returns without failing.
			quiet = open ? 0 : quiet + 1;
			if (quiet >= 10) return;
			Thread.sleep(100);
		}
	}

	static Set<String> click(final JMenuItem mi) throws Exception {
		// Cleared first so the set holds only dialogs from this click; the 200 ms pause lets the
		// first dialog appear before settle starts counting.
		shown.clear();
		SwingUtilities.invokeLater(new Runnable() { public void run() { mi.doClick(0); } });
		Thread.sleep(200);
		settle();
		return new LinkedHashSet<String>(shown);
	}

	static List<JMenuItem> items(Container m) {
		List<JMenuItem> r = new ArrayList<JMenuItem>();
		// A JMenu holds its items in its popup, so they are read through getMenuComponents;
		// recursion flattens submenus, which are not returned themselves.
		Component[] cs = m instanceof JMenu ? ((JMenu) m).getMenuComponents() : m.getComponents();
		for (Component c : cs) {
			if (c instanceof JMenu) r.addAll(items((JMenu) c));
			else if (c instanceof JMenuItem) r.add((JMenuItem) c);
		}
		return r;
	}

	static JMenuItem item(Container m, String text) {
		// Returns the first exact text match; an AssertionError makes a missing item fail the
		// test.
		for (JMenuItem mi : items(m)) if (text.equals(mi.getText())) return mi;
		throw new AssertionError("no item " + text);
	}

	static JTree logicalTree() throws Exception {
		final JTree[] t = new JTree[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			// Uses the first tabbed pane found and switches it to its second tab (index 1), whose
			// first JTree is taken as the logical tree.
			javax.swing.JTabbedPane tp = find(frame.getContentPane(), javax.swing.JTabbedPane.class).get(0);
			tp.setSelectedIndex(1);
			t[0] = find((Container) tp.getComponentAt(1), JTree.class).get(0);
		}});
		return t[0];
	}

	/**
	 * Depth-first, each component before its children; descendants of every depth are included.
	 */
	static <T> List<T> find(Container c, Class<T> k) {
		List<T> r = new ArrayList<T>();
		for (Component x : c.getComponents()) {
			if (k.isInstance(x)) r.add(k.cast(x));
			if (x instanceof Container) r.addAll(find((Container) x, k));
		}
		return r;
	}

	/** Selects the logical-tree node of the given class and returns the popup of its view object. */
	static JPopupMenu selectNode(final Class<?> nodeClass) throws Exception {
		final JTree tree = logicalTree();
		final JPopupMenu[] pm = new JPopupMenu[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			// getRowCount is read on every pass, so rows uncovered by an expansion are expanded
			// too.
			for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
			for (int i = 0; i < tree.getRowCount(); i++) {
				// Selects the first matching row; if none matches, the selection stays as it was
				// and the popup belongs to that object.
				if (nodeClass.isInstance(tree.getPathForRow(i).getLastPathComponent())) { tree.setSelectionRow(i); break; }
			}
			// The popup is built from the panel's selected view object, not by a right-click.
			DFViewObj o = ((ArrayUnitTreePanelBase) SwingUtilities.getAncestorOfClass(ArrayUnitTreePanelBase.class, tree)).getSelectedObject();
			pm[0] = o.getPopupMenu(frame, frame.getDFUnit(), frame.getConmanMode());
		}});
		settle();
		return pm[0];
	}

	@Test(timeout = 120000)
	public void menusOpenTheirDialogs() throws Exception {
		JMenuBar mb = frame.getJMenuBar();
		// Each pair is a menu item's text and the simple class name of the dialog it must open.
		String[][] expect = {
			{ "Properties", "PropertyDialog" },
			{ "Drive Configuration", "DriveConfigurationDialog" },
			{ "Create Logical Units", "LUWZDialog" },
			{ "Configuration Settings", "ParamTabDialog2" },
			{ "Mapping Guard", "MappingGuardDialog" },
			{ "Output File", "PfmOutputDialog" },
			{ "Settings", "PerformanceStatisticsDialog" },
			{ "Statistical Information", "StatisTabDialog" },
			{ "Information Message", "WebTraceDialog2" },
			{ "Tuning Parameter", "TuningParamTabDialog2" },
			{ "Audit Logging", "AuditLogTabDialog" },
		};
		for (String[] e : expect) {
			JMenuItem mi = item(mb, e[0]);
			assertTrue(e[0] + " is enabled", mi.isEnabled());
			Set<String> s = click(mi);
			assertTrue(e[0] + " opens " + e[1] + ", saw " + s, s.contains(e[1]));
		}
		// Compared as a string, so a failure prints the recorded exceptions.
		assertEquals("no exception on the event thread", "[]", errors.toString());
	}

	@Test(timeout = 120000)
	public void raidGroupAndLogicalUnitDialogsOpenFromTheTree() throws Exception {
		JPopupMenu groups = selectNode(DFTreeNodeRAIDGroups2.class);
		assertTrue(click(item(groups, "Create New RAID Group")).contains("RGCreateDialog"));
		JPopupMenu rg = selectNode(DFTreeNodeRG2.class);
		assertTrue(click(item(rg, "Create New Logical Unit")).contains("LUCreateDialog"));
		// Selected again to get a fresh popup after the previous dialog closed.
		rg = selectNode(DFTreeNodeRG2.class);
		assertTrue(click(item(rg, "Properties")).contains("PropertyDialog"));
		assertEquals("no exception on the event thread", "[]", errors.toString());
	}

	@Test(timeout = 60000)
	public void anAccountArrayAsksForALoginBeforeItsWindowOpens() throws Exception {
		final ConmanFrame cf = frame.getConmanFrame();
		DFUnitParam param = null;
		for (DFUnitParam p : DFUnitParam.getDummy()) if ("DF0760/A-H_AC".equals(p.getName())) param = p;
		final DFUnit dfu = new DFUnit(param, frame.getConmanMode());
		// UnitDetailAction runs off the event thread (CAction thread mode); the login dialog waits there
		Thread t = new Thread(new Runnable() { public void run() { cf.getUnitDetailAction().unitConnect(dfu); } });
		t.start();
		jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog login = null;
		// Up to about 10 s for the login dialog.
		for (int i = 0; i < 100 && login == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog && w.isShowing())
					login = (jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog) w;
		}
		assertNotNull("the array asks for a login", login);
		final jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog dlg = login;
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (javax.swing.AbstractButton b : find(dlg, javax.swing.AbstractButton.class))
				if ("Cancel".equals(b.getText().trim())) b.doClick(0);
		}});
		// Waits at most 20 s, then requires the thread to have ended and the dialog to report
		// cancel.
		t.join(20000);
		assertTrue("cancelling the login ends the opening", !t.isAlive() && dlg.isCancel());
		// No array window other than frame may be showing.
		for (Window w : Window.getWindows())
			assertTrue("no window for the cancelled array", !(w.isShowing() && w instanceof UnitDetailFrame3 && w != frame));
	}

	@Test(timeout = 60000)
	public void managementModeShowsTheSettingNodes() throws Exception {
		final JTree tree = logicalTree();
		final Set<String> kinds = new HashSet<String>();
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			// Only the root's direct children are checked, by simple class name.
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
			for (int i = 0; i < root.getChildCount(); i++) kinds.add(root.getChildAt(i).getClass().getSimpleName());
		}});
		for (String k : new String[] { "DFTreeNodeSpareDrives", "DFTreeNodeDMLUs", "DFTreeNodeCmdDevs", "DFTreeNodeLicenseKey" })
			assertTrue(k + " in " + kinds, kinds.contains(k));
	}

	/** An account no longer in the unit's data disables Delete, Forced log-out and Modify for a user not of type 1, with no NullPointerException. */
	@Test(timeout = 60000)
	public void accountActionsAreOffForAnAccountTheUnitNoLongerHolds() throws Exception {
		// A separate unit is connected directly, not through a window.
		DFUnitParam param = DFUnitParam.searchDummy("DF0760/A-H_AC");
		DFUnit dfu = new DFUnit(param, frame.getConmanMode());
		dfu.connect(frame.getConmanMode());
		// The unit's own permission is read before the user ID is set to USER4.
		dfu.getUtility().DF_GetOwnUserPermission(dfu);
		dfu.getUtility().setUserID("USER4");
		// The proxy answers getDFViewObj with an account view object for a name the unit does not
		// hold, and returns null for every other method.
		ArrayViewerListener l = (ArrayViewerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ArrayViewerListener.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return "getDFViewObj".equals(m.getName()) ? new DFViewObjAccount("NO_SUCH_USER") : null;
					} });
		// Each of the three account actions must report itself unsupported for that account.
		assertFalse(new DeleteAccountAction(frame, dfu, l).isSupport(frame.getConmanMode()));
		assertFalse(new ForcedLogOutAction(frame, dfu, l).isSupport(frame.getConmanMode()));
		assertFalse(new ModifyAccountAction(frame, dfu, l).isSupport(frame.getConmanMode()));
	}
}
