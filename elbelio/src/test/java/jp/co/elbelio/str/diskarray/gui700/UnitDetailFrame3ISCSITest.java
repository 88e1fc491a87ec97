package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 8 of the DF700 window on the simulation's iSCSI array DF0730/A-H_ISCSI: a target is added
 * on port 0A, a CHAP user is added, a target's initiators are set, each from the tree's popup as a
 * user does, and each ends with the window's "setting ended normally"; an alias left empty is
 * refused with the window's message.
 */
public class UnitDetailFrame3ISCSITest {

	static DF700WindowFixture fx;

	@BeforeClass
	public static void open() throws Exception {
		fx = new DF700WindowFixture("DF0730/A-H_ISCSI", new String[] { "-demo", "-english" },
				ISCSISetTargetDialog.class, TGPropertyDialog.class);
	}

	@AfterClass
	public static void close() throws Exception {
		fx.close();
	}

	/** Fills the dialog's text fields in order (null leaves one as shown), presses OK, returns the messages. */
	static String fillAndOk(Class<? extends java.awt.Window> k, final String... values) throws Exception {
		final java.awt.Window d = fx.waitFor(k);
		fx.settle();
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			List<JTextField> fs = new java.util.ArrayList<JTextField>();
			for (JTextField f : DF700WindowFixture.find(d, JTextField.class)) if (f.isShowing() && f.isEditable() && f.isEnabled()) fs.add(f);
			for (int i = 0; i < values.length; i++) if (values[i] != null) fs.get(i).setText(values[i]);
		}});
		fx.messages.clear();
		fx.click(d, "OK");
		String m = fx.messages.toString();
		if (d.isShowing()) fx.click(d, "Cancel");
		return m;
	}

	@Test(timeout = 60000)
	public void targetsChapUsersAndInitiatorsAreSet() throws Exception {
		String ok = "The setting ended normally.";
		fx.popup(DFTreeNodeTGPort.class, "Port 0A", "Add New Target");
		String m = fillAndOk(ISCSISetTargetDialog.class, "", "iqn.2007-01.test:tg010");
		assertTrue(m, m.contains("Invalid alias"));
		fx.popup(DFTreeNodeTGPort.class, "Port 0A", "Add New Target");
		m = fillAndOk(ISCSISetTargetDialog.class, "TGTEST", "iqn.2007-01.test:tg010");
		assertTrue(m, m.contains(ok));
		fx.popup(DFTreeNodeCHAPUser.class, "CHAP User", "Add");
		m = fillAndOk(TGPropertyDialog.class, "CHAPTEST", "secret123456", "secret123456");
		assertTrue(m, m.contains(ok));
		fx.popup(DFTreeNodeTargetInitiator.class, "Initiator", "Set");
		m = fillAndOk(TGPropertyDialog.class);
		assertTrue(m, m.contains(ok));
		assertEquals("no exception on the event thread", "[]", fx.errors.toString());
	}
}
