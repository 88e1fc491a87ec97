package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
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
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.UnitDetailAction;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;

/**
 * Job 1 of the DF700 window: the log-in to an array with account authentication, as the Swing
 * client does it without -demo (ConmanFrame over DiskArrayUtilityJNI and the device stand-in's
 * native libraries in the install folder that snm.test.installpath names). The simulation's
 * DF0760/A-H_AC asks for an account log-in; its built-in account USER_BLT has the empty password.
 * A helper thread fills the login dialog once with the test's password (and cancels it when it is
 * offered again) and presses OK on message dialogs.
 */
public class UnitDetailFrame3LoginTest {

	private static final String UNIT = "DF0760/A-H_AC";

	private static ConmanFrame conmanFrame;
	private static ConmanMode conmanMode;
	private static volatile String password;
	private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

	@BeforeClass
	public static void startClient() {
		Assume.assumeNotNull(System.getProperty("snm.test.installpath"));
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		conmanMode = ConmanMode.optionAnalysis(new String[] { "-nolauncher", "-english" });
		conmanFrame = new ConmanFrame(new String[] { "-nolauncher", "-english" }, conmanMode);
		Thread answer = new Thread(new Runnable() { public void run() { answerDialogs(); } }, "answer dialogs");
		answer.setDaemon(true);
		answer.start();
	}

	private static void answerDialogs() {
		List<Window> filled = new ArrayList<Window>();
		while (true) {
			try {
				Thread.sleep(150);
				for (final Window w : Window.getWindows()) {
					if (!(w instanceof Dialog) || !w.isShowing()) continue;
					if (w instanceof LoginAccountDialog) {
						// the dialog stays for another try after a refusal; the test then cancels it
						if (filled.contains(w)) {
							press(w, "Cancel");
							continue;
						}
						filled.add(w);
						SwingUtilities.invokeAndWait(new Runnable() { public void run() {
							for (JTextField f : find(w, JTextField.class)) f.setText(f instanceof JPasswordField ? password : "USER_BLT");
						}});
						press(w, "OK");
					} else if (w.getClass().getSimpleName().startsWith("MessageDialog")) {
						String t = text(w);
						if (press(w, "OK")) messages.add(t);
					}
				}
			} catch (Exception e) {
				// keep answering
			}
		}
	}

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
		for (JLabel l : find(w, JLabel.class)) sb.append(l.getText()).append(' ');
		for (JTextComponent t : find(w, JTextComponent.class)) sb.append(t.getText()).append(' ');
		return sb.toString();
	}

	static boolean press(final Window w, final String text) throws Exception {
		final boolean[] done = { false };
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (AbstractButton b : find(w, AbstractButton.class)) {
				if (!done[0] && b.getText() != null && text.equals(b.getText().trim()) && b.isShowing() && b.isEnabled()) {
					done[0] = true;
					final AbstractButton click = b;
					SwingUtilities.invokeLater(new Runnable() { public void run() { click.doClick(0); } });
				}
			}
		}});
		return done[0];
	}

	/** Selects the unit's row in the main window's unit list and opens it as the open action does. */
	private static UnitDetailFrame3 open(String pass) throws Exception {
		password = pass;
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (JTable t : find(conmanFrame, JTable.class))
				for (int r = 0; r < t.getRowCount(); r++)
					for (int c = 0; c < t.getColumnCount(); c++)
						if (UNIT.equals(String.valueOf(t.getValueAt(r, c)))) t.setRowSelectionInterval(r, r);
		}});
		DFUnit dfu = conmanFrame.getSelectedDFUnit();
		assertEquals(UNIT, dfu.getName());
		new UnitDetailAction(conmanFrame, conmanMode).unitConnect(dfu);
		for (Frame f : Frame.getFrames())
			if (f instanceof UnitDetailFrame3 && f.isShowing() && UNIT.equals(((UnitDetailFrame3) f).getDFUnit().getName())) return (UnitDetailFrame3) f;
		return null;
	}

	@Test(timeout = 60000)
	public void aWrongPasswordIsRefusedAndTheAccountOpensTheWindow() throws Exception {
		messages.clear();
		assertNull("no window after a wrong password", open("wrong"));
		assertTrue(messages.toString(), messages.toString().contains("cannot login"));

		final UnitDetailFrame3 frame = open("");
		assertNotNull("the account's password opens the window", frame);
		assertEquals("USER_BLT", frame.getDFUnit().getUtility().getUserID());
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame.dispose(); } });
	}
}
