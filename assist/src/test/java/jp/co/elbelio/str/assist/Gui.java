package jp.co.elbelio.str.assist;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfDialog.MsgDialogResource;
import jp.co.elbelio.str.assist.dfModelSelect.ModelSelect;
import jp.co.elbelio.str.assist.dfWiring.DfWiring;

/**
 * Drives the tool the way a user does: starts it through AceFrame.main, clicks its buttons and
 * answers its modal dialogs from a watcher thread, so no test blocks on a dialog.
 */
final class Gui {

	/** Every message (JOptionPane) text the tool has shown, in order. */
	static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/** Answers for the next messages: true = first option (OK), false = last (Cancel); default OK. */
	static final ConcurrentLinkedDeque<Boolean> answers = new ConcurrentLinkedDeque<Boolean>();
	/** Exceptions thrown on the event thread. */
	static final List<Throwable> errors = Collections.synchronizedList(new ArrayList<Throwable>());

	private static Thread watcher;

	private Gui() {
	}

	static synchronized void install() {
		Locale.setDefault(Locale.US);
		JComponent.setDefaultLocale(Locale.US);
		messages.clear();
		answers.clear();
		errors.clear();
		if (watcher != null) {
			return;
		}
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
		watcher = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(40);
					SwingUtilities.invokeAndWait(Gui::answerMessages);
				} catch (Exception e) {
					// keep watching
				}
			}
		}, "message-answerer");
		watcher.setDaemon(true);
		watcher.start();
	}

	private static void answerMessages() {
		for (Window w : Window.getWindows()) {
			if (!(w instanceof JDialog) || !w.isShowing()) {
				continue;
			}
			JOptionPane pane = find(w, JOptionPane.class, null);
			if (pane == null || pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
				continue;
			}
			messages.add(String.valueOf(pane.getMessage()));
			Boolean ok = answers.poll();
			Object[] opts = pane.getOptions();
			pane.setValue(ok == null || ok ? opts[0] : opts[opts.length - 1]);
		}
	}

	/** Disposes every window the test left open. */
	static void closeAll() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	/** Text of message msgId as the tool shows it. */
	static String msg(int msgId, String arg) {
		return new MsgDialogResource(msgId, arg).S_WK_MSG;
	}

	static String msg(int msgId) {
		return msg(msgId, "");
	}

	/** Waits (up to 15 s) until the message count reaches n and returns the last one. */
	static String waitMessage(int n) throws Exception {
		waitFor(() -> messages.size() >= n ? Boolean.TRUE : null);
		return messages.get(n - 1);
	}

	@SuppressWarnings("unchecked")
	static <T> T find(Container root, Class<T> cls, java.util.function.Predicate<T> p) {
		for (Component c : root.getComponents()) {
			if (cls.isInstance(c) && (p == null || p.test((T) c))) {
				return (T) c;
			}
			if (c instanceof Container) {
				T t = find((Container) c, cls, p);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Runs on the event thread and returns the result. */
	static <T> T edt(Callable<T> c) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			return c.call();
		}
		AtomicReference<T> r = new AtomicReference<T>();
		AtomicReference<Exception> ex = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				r.set(c.call());
			} catch (Exception e) {
				ex.set(e);
			}
		});
		if (ex.get() != null) {
			throw ex.get();
		}
		return r.get();
	}

	/** Polls (on the event thread) until the supplier gives non-null; fails after 15 s. */
	static <T> T waitFor(Callable<T> c) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			T t = edt(c);
			if (t != null) {
				return t;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out waiting");
	}

	/** The showing window of the class (or holding a component of it). */
	static <T> T window(Class<T> cls) throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (!w.isShowing()) {
					continue;
				}
				if (cls.isInstance(w)) {
					return cls.cast(w);
				}
				T t = find(w, cls, null);
				if (t != null) {
					return t;
				}
			}
			return null;
		});
	}

	static Panels button(Container root, int index) throws Exception {
		return edt(() -> find(root, Panels.class, p -> p.getButton() != null && p.getIndex() == index));
	}

	/** Presses a button later on the event thread, since it may open a modal dialog. */
	static void press(Container root, int index) throws Exception {
		Panels p = button(root, index);
		if (p == null) {
			throw new AssertionError("no button " + index);
		}
		SwingUtilities.invokeLater(() -> p.getButton().doClick(0));
	}

	static void pressRadio(Container root, String label) throws Exception {
		AbstractButton b = edt(() -> find(root, AbstractButton.class, r -> label.equals(r.getText())));
		if (b == null) {
			throw new AssertionError("no radio " + label);
		}
		SwingUtilities.invokeAndWait(() -> b.doClick(0));
	}

	/** A mouse press and release on the component, as a click on it gives. */
	static void mouseClick(Component c) {
		SwingUtilities.invokeLater(() -> {
			long now = System.currentTimeMillis();
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK,
					5, 5, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** Picks the file in the showing file chooser and approves it. */
	static void chooseFile(File f) throws Exception {
		JFileChooser fc = window(JFileChooser.class);
		SwingUtilities.invokeLater(() -> {
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
	}

	/** Starts the tool as its main method does. */
	static ModelSelect start() throws Exception {
		Thread t = new Thread(() -> AceFrame.main(new String[0]), "assist-main");
		t.setDaemon(true);
		t.start();
		return window(ModelSelect.class);
	}

	/** Starts the tool, chooses the model and opens its empty configuration. */
	static DfWiring open(String model) throws Exception {
		ModelSelect ms = start();
		pressRadio(ms, model);
		press(ms, 0);
		return window(DfWiring.class);
	}

	static File resource(String name) throws Exception {
		return new File(Gui.class.getResource("/" + name).toURI());
	}
}
