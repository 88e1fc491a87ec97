package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 4 and 5 of the DF700 window, their refusals: a RAID group whose drives are chosen by hand
 * needs exactly as many drives as its combination; a logical unit's typed size must lie between 1
 * and below the slider's full-size position. Each is refused with the window's own message and
 * the dialog stays open.
 */
public class UnitDetailFrame3InputRulesTest {

	static DF700WindowFixture fx;

	@BeforeClass
	public static void open() throws Exception {
		fx = new DF700WindowFixture("DF0730/A-M", new String[] { "-demo", "-english" },
				RGCreateDialog.class, LUCreateDialog.class);
	}

	@AfterClass
	public static void close() throws Exception {
		fx.close();
	}

	@Test(timeout = 60000)
	public void aRaidGroupWithoutItsDrivesIsRefused() throws Exception {
		fx.popup(DFTreeNodeRAIDGroups2.class, "RAID Groups", "Create New RAID Group");
		final RGCreateDialog d = fx.waitFor(RGCreateDialog.class);
		fx.settle();
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (JRadioButton b : DF700WindowFixture.find(d, JRadioButton.class))
				if ("Manual Selection".equals(b.getText())) b.doClick(0);
		}});
		fx.messages.clear();
		fx.click(d, "OK");
		assertTrue(fx.messages.toString(), fx.messages.toString().contains("Please select drives of correct number"));
		assertTrue("the dialog stays open", d.isShowing());
		fx.click(d, "Cancel");
		assertEquals("no exception on the event thread", "[]", fx.errors.toString());
	}

	@Test(timeout = 60000)
	public void aLogicalUnitSizeOutOfRangeIsRefused() throws Exception {
		fx.popup(DFTreeNodeRG2.class, "RG-00", "Create New Logical Unit");
		final LUCreateDialog d = fx.waitFor(LUCreateDialog.class);
		fx.settle();
		final JSlider slider = DF700WindowFixture.find(d, JSlider.class).get(0);
		// below the full-size position the size is typed
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { slider.setValue(slider.getMinimum()); } });
		for (final String size : new String[] { "0", String.valueOf(slider.getMaximum()), "1x" }) {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {
				for (JTextField f : DF700WindowFixture.find(d, JTextField.class))
					if ("Size".equals(f.getName())) f.setText(size);
			}});
			fx.messages.clear();
			fx.click(d, "OK");
			assertTrue(size + ": " + fx.messages, fx.messages.toString().contains("Specified Size is unusable"));
			assertTrue("the dialog stays open", d.isShowing());
		}
		fx.click(d, "Cancel");
		assertEquals("no exception on the event thread", "[]", fx.errors.toString());
	}
}
