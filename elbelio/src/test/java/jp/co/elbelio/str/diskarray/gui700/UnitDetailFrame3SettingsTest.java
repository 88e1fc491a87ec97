package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DFAuditLogSyslogServerInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.gui.CancelMessageDialog;
import jp.co.elbelio.str.diskarray.gui.MainteTabDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 13 and 17 of the DF700 window, tab by tab, on the simulation's DF0730/A-M in maintenance
 * mode (-all): each tab of Configuration Settings and Maintenance opens, and its Apply with the
 * shown values goes through to "The setting ended normally" or shows the window's own refusal.
 * The LAN, LAN port number and boot option tabs are not applied: after them the window closes
 * itself, as it asks the user to reconnect.
 */
public class UnitDetailFrame3SettingsTest {

	static DF700WindowFixture fx;

	@BeforeClass
	public static void open() throws Exception {
		fx = new DF700WindowFixture("DF0730/A-M", new String[] { "-demo", "-english", "-all" },
				ParamTabDialog2.class, MainteTabDialog.class, TuningParamTabDialog2.class, NncBiosDownloadDialog.class,
				CancelMessageDialog.class);
	}

	@AfterClass
	public static void close() throws Exception {
		fx.close();
	}

	/** Selects each tab and presses its Apply; returns the last message of each applied tab. */
	static Map<String, String> applyEach(final JTabbedPane tp, java.util.Set<String> skip) throws Exception {
		Map<String, String> last = new LinkedHashMap<String, String>();
		for (int i = 0; i < tp.getTabCount(); i++) {
			final int k = i;
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { tp.setSelectedIndex(k); } });
			fx.settle();
			String title = tp.getTitleAt(i);
			if (skip.contains(title)) continue;
			fx.messages.clear();
			if (fx.click((java.awt.Container) tp.getComponentAt(i), "Apply"))
				last.put(title, fx.messages.isEmpty() ? "" : fx.messages.get(fx.messages.size() - 1));
		}
		return last;
	}

	static JTabbedPane open(String menu, Class<? extends java.awt.Window> k) throws Exception {
		final JMenuItem mi = UnitDetailFrame3WalkTest.item(fx.frame.getJMenuBar(), menu);
		SwingUtilities.invokeLater(new Runnable() { public void run() { mi.doClick(0); } });
		java.awt.Window d = fx.waitFor(k);
		fx.settle();
		return DF700WindowFixture.find(((javax.swing.JDialog) d).getContentPane(), JTabbedPane.class).get(0);
	}

	@Test(timeout = 120000)
	public void configurationSettingsTabsApply() throws Exception {
		JTabbedPane tp = open("Configuration Settings", ParamTabDialog2.class);
		Map<String, String> last = applyEach(tp, new java.util.HashSet<String>(java.util.Arrays.asList("Boot Options", "LAN", "LAN Port Number")));
		String ok = "The setting ended normally.";
		for (String t : new String[] { "System Parameter", "Port Options", "Restore Options", "Online Verify", "Fibre Channel",
				"Time Zone", "Format Mode", "Backend Diagnosis" })
			assertTrue(t + ": " + last.get(t), String.valueOf(last.get(t)).startsWith(ok));
		// the window's own refusals: no file chosen, the simulation's unit time (month 0), no new user ID
		assertTrue(last.get("Constitute"), last.get("Constitute").contains("The file is not specified"));
		assertTrue(last.get("RTC"), last.get("RTC").contains("Invalid data"));
		assertTrue(last.get("Password Protection"), last.get("Password Protection").contains("New User ID is not specified"));
		assertEquals("no exception on the event thread", "[]", fx.errors.toString());
		fx.click(fx.waitFor(ParamTabDialog2.class), "Close");
	}

	@Test(timeout = 120000)
	public void maintenanceTabsApply() throws Exception {
		final JTabbedPane tp = open("Maintenance", MainteTabDialog.class);
		// the drive maintenance tab refuses until a function and a drive are given
		Map<String, String> last = applyEach(tp, new java.util.HashSet<String>());
		assertTrue(last.get("Drive Maintenance"), last.get("Drive Maintenance").contains("Invalid data"));
		for (String t : new String[] { "Threshold", "Warning Information", "System Upgrade", "SATA Restore Options", "Drive Response Diagnosis" })
			assertTrue(t + ": " + last.get(t), String.valueOf(last.get(t)).startsWith("The setting ended normally."));
		// the simulation's sweep interval (24) is outside the tab's range 1-6: the tab refuses it
		assertTrue(last.get("SATA"), last.get("SATA").contains("Invalid data"));

		// a drive given: detach HDU 0 of unit 0 goes through
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			tp.setSelectedIndex(tp.indexOfTab("Drive Maintenance"));
			java.awt.Container c = (java.awt.Container) tp.getSelectedComponent();
			DF700WindowFixture.find(c, JRadioButton.class).get(0).doClick(0);
			for (NumberField f : DF700WindowFixture.find(c, NumberField.class)) f.setText("0");
		}});
		fx.messages.clear();
		fx.click((java.awt.Container) tp.getSelectedComponent(), "Apply");
		assertTrue(fx.messages.toString(), fx.messages.toString().contains("The setting ended normally."));
		assertEquals("no exception on the event thread", "[]", fx.errors.toString());
		fx.click(fx.waitFor(MainteTabDialog.class), "Close");
	}

	/** Audit Log with syslog off and server 2 in use: turning syslog on shows server 2 as loaded. */
	@Test(timeout = 60000)
	public void auditLogSyslogTurnedOnShowsTheLoadedServer2() throws Exception {
		final DFUnit dfu = fx.frame.getDFUnit();
		DFAuditLogSyslogServerInfo syslog = dfu.getAllInfo().regetAuditLog().getSyslogServer();
		syslog.setUsed(0);
		syslog.getServer(1).setServerUsed(1);
		syslog.getServer(1).setIPAddress("192.168.0.2");
		final String[] shown = new String[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			AuditLogAuditLogPanel p = new AuditLogAuditLogPanel(null, dfu);
			p.layoutInit();
			p.reset();
			java.util.List<JCheckBox> checks = DF700WindowFixture.find(p, JCheckBox.class);
			checks.get(0).doClick(0);
			shown[0] = checks.get(2).isSelected() + " " + DF700WindowFixture.find(p, JTextField.class).get(1).getText();
		}});
		assertEquals("true 192.168.0.2", shown[0]);
	}

	/** Prefetch tab: Default, then an edited count applied: the unit gets the edit (mode 0), not the defaults again. */
	@Test(timeout = 60000)
	public void prefetchApplyAfterDefaultSendsTheEdits() throws Exception {
		try {
			final JTabbedPane tp = open("Tuning Parameter", TuningParamTabDialog2.class);
			final Container p = (Container) tp.getComponentAt(tp.indexOfTab("Prefetch"));
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { tp.setSelectedComponent(p); } });
			fx.click(p, "Default");
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {
				for (JTextField f : DF700WindowFixture.find(p, JTextField.class))
					if ("Count of Judgment Sequential".equals(f.getName())) f.setText("5");
			}});
			fx.click(p, "Apply");
			assertEquals("set mode sent", 0, PrefetchTuning.makeDummy().getSetMode());
			assertEquals("count sent", 5, PrefetchTuning.makeDummy().getSeqCount());
			fx.click(fx.waitFor(TuningParamTabDialog2.class), "Close");
		} finally {
			PrefetchTuning.setDummy(null);
		}
	}

	/** A stored time-zone index past the listed zones: the Time Zone panel opens (its reset threw before). */
	@Test(timeout = 60000)
	public void timeZoneIndexPastTheListKeepsThePanel() throws Exception {
		final DFUnit dfu = fx.frame.getDFUnit();
		TimeInfo t = dfu.getAllInfo().getTimeInfo();
		int saved = t.getTimeZoneEntryIndex();
		t.setTimeZoneEntryIndex(dfu.getAllInfo().getTimeZoneList().getTimeZoneCount());
		final String[] shown = new String[1];
		try {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {
				TimeZonePanel p = new TimeZonePanel();
				p.setDFUnit(dfu);
				p.layoutInit();
				// the first zone (no summer time) stays selected and the DST box follows it
				shown[0] = DF700WindowFixture.find(p, JComboBox.class).get(0).getSelectedIndex() + " "
						+ DF700WindowFixture.find(p, JCheckBox.class).get(0).isEnabled();
			}});
		} finally {
			t.setTimeZoneEntryIndex(saved);
		}
		assertEquals("0 false", shown[0]);
	}

	/** NNC BIOS download (10 segments of about 1 s in the simulation): a confirmed cancel at 2/10 ends it. */
	@Test(timeout = 60000)
	public void nncBiosDownloadStopsOnAConfirmedCancel() throws Exception {
		final JDialog parent = new JDialog(fx.frame);
		final NncBiosDownloadDialog[] d = new NncBiosDownloadDialog[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			d[0] = new NncBiosDownloadDialog(parent, fx.frame.getDFUnit(), 10, 0);
		}});
		SwingUtilities.invokeLater(new Runnable() { public void run() { d[0].setVisible(true); } });
		fx.waitFor(NncBiosDownloadDialog.class);
		JLabel count = null;
		for (JLabel l : DF700WindowFixture.find(d[0].getContentPane(), JLabel.class))
			if (String.valueOf(l.getText()).endsWith("/10")) count = l;
		for (int i = 0; i < 100 && !"2/10".equals(count.getText()); i++) Thread.sleep(50);
		DF700WindowFixture.press(d[0], "Cancel");
		DF700WindowFixture.press(fx.waitFor(CancelMessageDialog.class), "OK");
		for (int i = 0; i < 30 && d[0].isShowing(); i++) Thread.sleep(100);
		String last = count.getText();
		assertFalse("the download dialog closes within 3 s of the cancel, at " + last, d[0].isShowing());
		assertTrue("stopped near 2/10, not " + last, Integer.parseInt(last.substring(0, last.indexOf('/'))) <= 4);
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { parent.dispose(); } });
	}
}
