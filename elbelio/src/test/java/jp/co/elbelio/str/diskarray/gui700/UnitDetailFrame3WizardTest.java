package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.WizardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Job 6 of the DF700 window: the System Parameter Wizard of the Wizard menu on the simulation's
 * DF0730/A-M in maintenance mode (-all), its basic and then detailed pages gone through with Next to
 * the end page, whose OK writes the settings and restarts the array; a delay out of 0-60 is refused.
 */
public class UnitDetailFrame3WizardTest {

	DF700WindowFixture fx;
	WizardDialog wiz;

	@Before
	public void open() throws Exception {
		fx = new DF700WindowFixture("DF0730/A-M", new String[] { "-demo", "-english", "-all" }, WizardDialog.class);
		final JMenuItem mi = UnitDetailFrame3WalkTest.item(fx.frame.getJMenuBar(), "System Parameter Wizard");
		SwingUtilities.invokeLater(new Runnable() { public void run() { mi.doClick(0); } });
		wiz = fx.waitFor(WizardDialog.class);
		// start page (basic settings), host connection, then the delay page
		assertTrue(next() && next());
		assertTrue(DF700WindowFixture.text(wiz).contains("Delay Planned Shutdown"));
	}

	@After
	public void close() throws Exception { fx.close(); }

	/** Presses Next when the buttons are enabled; the wizard works each press on a thread of its own. */
	boolean next() throws Exception {
		for (int k = 0; k < 2; k++) {
			for (int i = 0; i < 100 && DF700WindowFixture.button(wiz, "Next") == null && DF700WindowFixture.button(wiz, "OK") == null; i++) Thread.sleep(100);
			if (k == 0 && !fx.click(wiz, "Next")) return false;
		}
		return true;
	}

	void delay(final String minutes) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			DF700WindowFixture.find(wiz.getContentPane(), NumberField.class).get(0).setText(minutes);
		}});
	}

	@Test(timeout = 120000)
	public void allPagesToTheEndApplyTheSettingsAndRestartTheArray() throws Exception {
		delay("5");
		for (int i = 0; i < 16 && DF700WindowFixture.button(wiz, "OK") == null; i++)
			assertTrue("Next on " + DF700WindowFixture.text(wiz) + fx.errors, next());
		assertTrue(DF700WindowFixture.text(wiz).contains("System Parameter Setting Completed"));
		fx.click(wiz, "OK");
		for (int i = 0; i < 100 && !fx.messages.toString().contains("restarted"); i++) Thread.sleep(100);
		assertTrue(fx.messages.toString(), fx.messages.toString().contains("The subsystem restarted successfully."));
		assertEquals(5, fx.frame.getDFUnit().getWizardParam().getDualConfig().getDelayTime());
		// none from the program's code (pages are swapped off the event thread: Swing's focus code may throw)
		for (Throwable e : fx.errors)
			for (StackTraceElement s : e.getStackTrace()) assertTrue(e.toString(), !s.getClassName().startsWith("jp.co.elbelio"));
	}

	@Test(timeout = 60000)
	public void aDelayOutOfRangeIsRefused() throws Exception {
		delay("61");
		next();
		assertTrue(fx.messages.toString(), fx.messages.toString().contains("Invalid data"));
		assertTrue("the wizard stays on the page", DF700WindowFixture.text(wiz).contains("Delay Planned Shutdown"));
	}
}
