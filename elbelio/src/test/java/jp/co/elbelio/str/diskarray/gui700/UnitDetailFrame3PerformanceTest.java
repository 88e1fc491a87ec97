package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DeviceStandIn;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutputCSVDialog;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewChartPanel2;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewChartPlotData;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDetailSettingPanel;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceTabDialog2;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewTable2;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The performance monitor of the DF700 window over the device stand-in (-nolauncher), on
 * DF0730/A-M_NAS, whose PFM-MONITOR product the test turns on in the stand-in (the simulation
 * has it enabled but without a licence, so the window does not offer the monitor there). The
 * static helpers drive the monitor dialog of either window (shared with DF600PerformanceTest).
 */
public class UnitDetailFrame3PerformanceTest {

	static final String UNIT = "DF0730/A-M_NAS";
	static DF700WindowFixture fx;
	static Container dialog;
	static JTable table;

	@BeforeClass
	public static void open() throws Exception {
		Assume.assumeNotNull(System.getProperty("snm.test.installpath"));
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		DeviceStandIn.setOptionForTest(UNIT, Option.OPTION_INDEX_PFM_MONITOR, true);
		fx = new DF700WindowFixture(UNIT, new String[] { "-nolauncher", "-english" },
				PerformanceTabDialog2.class, PerformanceOutputCSVDialog.class);
	}

	@AfterClass
	public static void close() throws Exception {
		if (fx != null) fx.close();
		DeviceStandIn.setOptionForTest(UNIT, Option.OPTION_INDEX_PFM_MONITOR, false);
	}

	/** Opens the monitor from Tools > Performance and monitors once for the tests of the class. */
	static synchronized void monitor() throws Exception {
		if (dialog != null) return;
		final JMenuItem mi = UnitDetailFrame3WalkTest.item(fx.frame.getJMenuBar(), "Display Graph");
		SwingUtilities.invokeLater(new Runnable() { public void run() { mi.doClick(0); } });
		dialog = fx.waitFor(PerformanceTabDialog2.class).getContentPane();
		table = monitorOnePort(dialog);
	}

	/** Start: the table of the chosen port shows its counters of the interval. */
	@Test(timeout = 300000)
	public void monitoringFillsTheTableWithTheCounters() throws Exception {
		monitor();
		assertTrue(cell(table, 1) + " " + cell(table, 2), cell(table, 1).matches("\\d+") && cell(table, 2).matches("\\d+"));
	}

	/** Display Graph of an item: the chart of Read Rate holds the port's read rate of the table. */
	@Test(timeout = 300000)
	public void graphOfAnItemPlotsItsCounter() throws Exception {
		monitor();
		assertEquals(cell(table, 2), graphReadRate(dialog));
	}

	/** Output CSV of CTL0's ports to a folder: the file holds the read rate of the table. */
	@Test(timeout = 300000)
	public void outputCsvWritesTheCountersOfTheReads() throws Exception {
		monitor();
		assertEquals(cell(table, 2), csvReadRate(dialog));
	}

	/**
	 * Monitors port A of CTL0 of the shown monitor dialog for one interval of a minute, saving the
	 * data (Options); returns the table.
	 */
	public static JTable monitorOnePort(final Container dialog) throws Exception {
		final JTable[] t = new JTable[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (JCheckBox c : DF700WindowFixture.find(dialog, JCheckBox.class)) c.setSelected(true);
			selectNode(dialog, "CTL0, Port]");
			t[0] = DF700WindowFixture.find(dialog, JTable.class).stream().filter(x -> x.getColumnCount() > 0 && "Port".equals(x.getColumnName(0))).findFirst().get();
			t[0].setRowSelectionInterval(0, 0);
			List<NumberField> f = DF700WindowFixture.find(dialog, NumberField.class);
			f.get(0).setText("0");
			f.get(1).setText("1");
		}});
		press(dialog, "Start");
		for (int i = 0; i < 150 && !cell(t[0], 1).matches("\\d+"); i++) Thread.sleep(1000);
		press(dialog, "Stop");
		for (int i = 0; i < 100 && button(dialog, "Start") == null; i++) Thread.sleep(200);
		assertNotNull("monitoring stops", button(dialog, "Start"));
		// Start is back before the end of monitoring has refreshed the Output CSV tab (its item tree
		// rebuilt); the view panel ends monitoring after that
		for (int i = 0; i < 100 && monitoring(dialog); i++) Thread.sleep(200);
		return t[0];
	}

	/** Whether the view panel of the monitor dialog (DF500/DF600 or DF700) still monitors. */
	static boolean monitoring(Container dialog) throws Exception {
		for (java.awt.Component c : DF700WindowFixture.find(dialog, java.awt.Component.class)) {
			if (c.getClass().getSimpleName().matches("PerformanceViewPanel2?")) {
				java.lang.reflect.Field f = c.getClass().getDeclaredField("isMonitoring");
				f.setAccessible(true);
				if (f.getBoolean(c)) return true;
			}
		}
		return false;
	}

	/** Shows the graph of Read Rate of the selected rows and returns its newest point. */
	public static String graphReadRate(final Container dialog) throws Exception {
		final PerformanceViewChartPanel2 chart = DF700WindowFixture.find(dialog, PerformanceViewChartPanel2.class).get(0);
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			DF700WindowFixture.find(dialog, JTabbedPane.class).get(0).setSelectedIndex(0);
			DF700WindowFixture.find(dialog, PerformanceViewDetailSettingPanel.class).get(0).getGraphItem().setSelectedItem("Read Rate");
		}});
		press(dialog, "Display Graph");
		java.lang.reflect.Field f = PerformanceViewChartPanel2.class.getDeclaredField("series");
		f.setAccessible(true);
		for (int i = 0; i < 100 && !DF700WindowFixture.text(chart).contains("Port - Read Rate"); i++) Thread.sleep(100);
		assertTrue(DF700WindowFixture.text(chart), DF700WindowFixture.text(chart).contains("CTL0 - Port - Read Rate"));
		double[] plot = ((PerformanceViewChartPlotData) ((List<?>) f.get(chart)).get(0)).getData();
		return String.valueOf((long) plot[plot.length - 1]);
	}

	/** Outputs all items of CTL0's ports in the Output CSV tab and returns port A's read rate in the file. */
	public static String csvReadRate(final Container dialog) throws Exception {
		List<String> lines = csvOfPorts(dialog);
		int col = Arrays.asList(lines.get(0).split(",")).indexOf("PortA ReadRate");
		return lines.get(1).split(",")[col];
	}

	/** Outputs all items of CTL0's ports in the Output CSV tab; returns the lines of the file. */
	public static List<String> csvOfPorts(final Container dialog) throws Exception {
		final File dir = Files.createTempDirectory("pfmcsv").toFile();
		final Container[] tab = new Container[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			JTabbedPane tp = DF700WindowFixture.find(dialog, JTabbedPane.class).get(0);
			tp.setSelectedIndex(2);
			tab[0] = (Container) tp.getComponentAt(2);
			selectNode(tab[0], "CTL0, Port]");
		}});
		final boolean[] shown = { false };
		for (int i = 0; i < 100 && !shown[0]; i++) {
			Thread.sleep(200);
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {
				for (JCheckBox c : DF700WindowFixture.find(tab[0], JCheckBox.class)) shown[0] |= c.isShowing();
			}});
		}
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (JCheckBox c : DF700WindowFixture.find(tab[0], JCheckBox.class)) if (c.isShowing()) c.setSelected(true);
			for (JTextField t : DF700WindowFixture.find(tab[0], JTextField.class)) if (t.isEditable() && t.getText().isEmpty()) t.setText(dir.getPath());
		}});
		press(tab[0], "Output");
		File csv = new File(dir, "CTL0_Port.csv");
		for (int i = 0; i < 300 && !csv.isFile(); i++) Thread.sleep(200);
		Thread.sleep(500);
		return Files.readAllLines(csv.toPath());
	}

	static void selectNode(Container c, String pathEnd) {
		JTree tree = DF700WindowFixture.find(c, JTree.class).get(0);
		for (int r = 0; r < tree.getRowCount(); r++) {
			tree.expandRow(r);
			if (tree.getPathForRow(r).toString().endsWith(pathEnd)) tree.setSelectionRow(r);
		}
	}

	/** Clicks the shown, enabled button with the text, waited for. */
	static void press(Container c, String text) throws Exception {
		AbstractButton b = null;
		for (int i = 0; i < 100 && (b = button(c, text)) == null; i++) Thread.sleep(100);
		assertNotNull(text, b);
		final AbstractButton click = b;
		SwingUtilities.invokeLater(new Runnable() { public void run() { click.doClick(0); } });
	}

	static AbstractButton button(final Container c, final String text) throws Exception {
		final AbstractButton[] b = new AbstractButton[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { b[0] = DF700WindowFixture.button(c, text); } });
		return b[0];
	}

	public static String cell(final JTable t, final int col) throws Exception {
		final String[] v = { "" };
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			if (t.getRowCount() > 0 && t.getValueAt(0, col) != null) v[0] = String.valueOf(t.getValueAt(0, col));
		}});
		return v[0];
	}
}
