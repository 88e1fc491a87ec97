/*
 * Opens the simulation's DF700 window through the main window's unit-detail action, then lets
 * tests drive it while a daemon thread answers dialogs. The constructor builds the ConmanFrame on
 * the event thread and starts the answer thread before asking for the connection, so dialogs
 * raised while connecting are answered. It then polls until a UnitDetailFrame3 shows. The test
 * thread and the answer thread share messages, errors and the running flag. settle is the
 * synchronization point that popup's callers, click and the constructor rely on before reading
 * messages.
 */
package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTreePanelBase;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Opens a DF700 window of the simulation (-demo) as the main window opens it, and answers the
 * window's message dialogs from a helper thread as a user who goes on does: OK or Yes, the
 * "OK to ..." box of a caution checked first. Every message is recorded; wait messages close
 * themselves. Dialogs of the given classes are left to the test; any other dialog (file chooser,
 * progress) is closed with Cancel or Close.
 */
class DF700WindowFixture {

	/**
	 * A synchronized list, because the answer thread appends messages while the test thread reads
	 * and clears them.
	 */
	final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Filled by the default uncaught-exception handler installed below, so it collects failures
	 * from any thread, the event thread included.
	 */
	final List<Throwable> errors = Collections.synchronizedList(new ArrayList<Throwable>());
	final UnitDetailFrame3 frame;
	private final Class<?>[] keep;
	/**
	 * Volatile so that the answer thread sees the write close makes and leaves its loop.
	 */
	private volatile boolean running = true;

	DF700WindowFixture(String unit, String[] args, Class<?>... keep) throws Exception {
		this.keep = keep;
		// Replaces the handler for the whole JVM, and it stays in place after close.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) { errors.add(e); }
		});
		final String[] a = args;
		final ConmanMode mode = ConmanMode.optionAnalysis(a);
		final ConmanFrame[] cf = new ConmanFrame[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			cf[0] = new ConmanFrame(a, mode, null);
			// Outside maintenance mode the frame is put into manager user mode.
			if (!mode.isMaintenanceMode()) cf[0].setUserMode(ConmanMode.MANAGER_MODE);
		}});
		// searchDummy finds the simulation's parameters for the given unit name.
		DFUnitParam param = DFUnitParam.searchDummy(unit);
		final DFUnit dfu = new DFUnit(param, mode);
		Thread answer = new Thread(new Runnable() { public void run() { answerLoop(); } }, "answer dialogs");
		// Marked as a daemon so that an answer thread still looping cannot keep the JVM alive.
		answer.setDaemon(true);
		answer.start();
		SwingUtilities.invokeLater(new Runnable() { public void run() { cf[0].getUnitDetailAction().unitConnect(dfu); } });
		UnitDetailFrame3 f = null;
		// Polls up to 150 times at 100 ms, about 15 seconds; if several windows match, the last
		// one showing wins.
		for (int i = 0; i < 150 && f == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) if (w instanceof UnitDetailFrame3 && w.isShowing()) f = (UnitDetailFrame3) w;
		}
		assertNotNull("the DF700 window opens", f);
		frame = f;
		// The constructor returns only once the dialogs raised at startup have been answered.
		settle();
	}

	void close() throws Exception {
		running = false;
		if (frame != null) SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame.dispose(); } });
	}

	/**
	 * True when w is an instance of any class passed to the constructor; those dialogs are left
	 * for the test to handle.
	 */
	private boolean kept(Window w) {
		for (Class<?> k : keep) if (k.isInstance(w)) return true;
		return false;
	}

	private void answerLoop() {
		List<Window> seen = new ArrayList<Window>();
		while (running) {
			try {
				Thread.sleep(50);
				for (final Window w : Window.getWindows()) {
					// Dialogs narrower than 5 pixels are passed over, the same test settle uses.
					if (!(w instanceof Dialog) || !w.isShowing() || w.getWidth() < 5 || kept(w)) continue;
					String name = w.getClass().getSimpleName();
					String t = text(w);
					// Wait messages close on their own, so they are neither recorded nor pressed.
					if (t.contains("Wait a moment") || t.contains("Please wait")) continue;
					// seen makes sure the text of each open message is recorded once, even though
					// the loop revisits it every 50 ms.
					if (!seen.contains(w)) { seen.add(w); if (name.startsWith("MessageDialog")) messages.add(t); }
					if (name.startsWith("MessageDialog")) {
						SwingUtilities.invokeAndWait(new Runnable() { public void run() {
							// Confirmation boxes are ticked on the event thread before OK, because
							// an unticked caution would not be accepted.
							for (JCheckBox b : find(w, JCheckBox.class)) if (!b.isSelected()) b.doClick(0);
						}});
						// OK is tried before Yes. Removing the dialog from seen lets it be
						// recorded again if the same instance shows once more.
						if (press(w, "OK") || press(w, "Yes")) seen.remove(w);
					} else if (press(w, "Cancel") || press(w, "Close")) {
						seen.remove(w);
					}
				}
			} catch (Throwable e) {
				// keep answering
			}
		}
	}

	/** Selects the first logical-tree node whose class and text match and clicks the popup item. */
	void popup(final Class<?> nodeClass, final String nodeText, final String item) throws Exception {
		final JPopupMenu[] pm = new JPopupMenu[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			// Tab 1 of the first tabbed pane holds the logical tree.
			JTabbedPane tp = find(frame.getContentPane(), JTabbedPane.class).get(0);
			tp.setSelectedIndex(1);
			JTree tree = find((Container) tp.getComponentAt(1), JTree.class).get(0);
			// getRowCount is read again on each pass, so rows revealed by expanding are themselves
			// expanded within the same loop.
			for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
			for (int i = 0; i < tree.getRowCount(); i++) {
				Object n = tree.getPathForRow(i).getLastPathComponent();
				// The first row whose class matches and whose text starts with nodeText is
				// selected; if none matches, the earlier selection stays.
				if (nodeClass.isInstance(n) && String.valueOf(n).startsWith(nodeText)) { tree.setSelectionRow(i); break; }
			}
			// The popup is built from the selected object just as a right-click would build it.
			DFViewObj o = ((ArrayUnitTreePanelBase) SwingUtilities.getAncestorOfClass(ArrayUnitTreePanelBase.class, tree)).getSelectedObject();
			pm[0] = o.getPopupMenu(frame, frame.getDFUnit(), frame.getConmanMode());
		}});
		final JMenuItem mi = UnitDetailFrame3WalkTest.item(pm[0], item);
		// Queued with invokeLater so that a modal dialog opened by the item cannot block the test
		// thread.
		SwingUtilities.invokeLater(new Runnable() { public void run() { mi.doClick(0); } });
	}

	/** Waits until the event thread is idle and no dialog but the kept ones has been open for a while. */
	void settle() throws Exception {
		// quiet counts consecutive rounds with no open dialog except the kept ones; five rounds in
		// a row end the wait, and 300 rounds cap it.
		int quiet = 0;
		for (int i = 0; i < 300 && quiet < 5; i++) {
			// An empty invokeAndWait returns only after every event queued before it has run.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
			boolean open = false;
			for (Window w : Window.getWindows()) if (w instanceof Dialog && w.isShowing() && w.getWidth() >= 5 && !kept(w)) open = true;
			quiet = open ? 0 : quiet + 1;
			Thread.sleep(60);
		}
	}

	/** The shown dialog of the class, waited for. */
	<T extends Window> T waitFor(Class<T> k) throws Exception {
		// Gives up after 100 checks at 100 ms, about 10 seconds.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) if (k.isInstance(w) && w.isShowing()) return k.cast(w);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + k.getSimpleName());
	}

	/** Clicks the shown, enabled button with the text in c, then waits for the answers to end. */
	boolean click(Container c, String text) throws Exception {
		AbstractButton b = button(c, text);
		if (b == null) return false;
		final AbstractButton click = b;
		SwingUtilities.invokeLater(new Runnable() { public void run() { click.doClick(0); } });
		// The 200 ms pause gives a dialog opened by the click time to show before settle begins
		// counting quiet rounds.
		Thread.sleep(200);
		settle();
		return true;
	}

	/**
	 * Returns the first match in depth-first order; the text is trimmed before comparing, and null
	 * when nothing matches.
	 */
	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : find(c, AbstractButton.class))
			if (b.getText() != null && text.equals(b.getText().trim()) && b.isShowing() && b.isEnabled()) return b;
		return null;
	}

	/**
	 * Walks the tree pre-order and descends into every Container, so nested matches follow their
	 * parent in the list.
	 */
	static <T> List<T> find(Container c, Class<T> k) {
		List<T> r = new ArrayList<T>();
		for (Component x : c.getComponents()) {
			if (k.isInstance(x)) r.add(k.cast(x));
			if (x instanceof Container) r.addAll(find((Container) x, k));
		}
		return r;
	}

	static String text(Container w) {
		StringBuilder sb = new StringBuilder();
		for (JLabel l : find(w, JLabel.class)) if (l.getText() != null) sb.append(l.getText()).append(' ');
		for (JTextComponent t : find(w, JTextComponent.class)) sb.append(t.getText()).append(' ');
		// Label texts come before text-component texts, and newlines become spaces so contains
		// checks can match across lines.
		return sb.toString().replace('\n', ' ');
	}

	static boolean press(final Window w, final String text) throws Exception {
		final boolean[] done = { false };
		// The lookup runs on the event thread, but the click is queued so that invokeAndWait
		// returns before a modal dialog the click opens starts blocking.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			final AbstractButton b = button(w, text);
			if (b != null) {
				done[0] = true;
				SwingUtilities.invokeLater(new Runnable() { public void run() { b.doClick(0); } });
			}
		}});
		return done[0];
	}
}
