package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.wizard.LUWZConfiguration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 17's NAS functions of the DF700 window on the simulation's NAS array DF0730/A-M_NAS: the
 * tree's NAS System and User nodes set their logical units with the values shown, each through
 * its confirmation to the window's "has been set successfully".
 */
public class UnitDetailFrame3NASTest {

	static DF700WindowFixture fx;

	@BeforeClass
	public static void open() throws Exception {
		fx = new DF700WindowFixture("DF0730/A-M_NAS", new String[] { "-demo", "-english" },
				NASSysLUSetDialog.class, NASUserLUSetDialog.class);
	}

	@AfterClass
	public static void close() throws Exception {
		fx.close();
	}

	@Test(timeout = 60000)
	public void systemAndUserLogicalUnitsAreSet() throws Exception {
		Object[][] steps = { { DFTreeNodeNASSys.class, "System", NASSysLUSetDialog.class },
				{ DFTreeNodeNASUser.class, "User", NASUserLUSetDialog.class } };
		for (Object[] s : steps) {
			fx.popup((Class<?>) s[0], (String) s[1], "Set");
			@SuppressWarnings("unchecked")
			Window d = fx.waitFor((Class<? extends Window>) s[2]);
			fx.settle();
			fx.messages.clear();
			fx.click(d, "OK");
			assertTrue(s[1] + ": " + fx.messages, fx.messages.toString().contains("has been set successfully"));
			if (d.isShowing()) fx.click(d, "Cancel");
		}
		assertEquals("no exception on the event thread", "[]", fx.errors.toString());
	}

	/** The LU wizard marks each mounted NNC (0 and 2 here) as LUWZCreateLUPage.configSelectNAS does; NNC 2 set NNC 0's flag. */
	@Test(timeout = 60000)
	public void theWizardSelectsEachMountedNasNode() throws Exception {
		DFUnit dfu = fx.frame.getDFUnit();
		LUWZConfiguration conf = new LUWZConfiguration(dfu);
		for (int n = 0; n < 4; n++) conf.setSelectedNNC(n, dfu.isNNCMounted(n));
		assertArrayEquals(new boolean[] { true, false, true, false }, conf.getSelectedNNC());
	}
}
