package jp.co.elbelio.str.diskarray.gui700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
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
 * has it enabled but without a licence, so the window does not offer the monitor there).
 */
public class UnitDetailFrame3PerformanceTest {

	static final String UNIT = "DF0730/A-M_NAS";
	static DF700WindowFixture fx;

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

	static PerformanceTabDialog2 d;
	static PerformanceViewTable2 table;

	/**
	 * Opens the monitor from Tools > Performance and monitors port A of CTL0 for one interval of a
	 * minute, saving the data (Options), once for the tests of the class.
	 */
	static synchronized void monitor() throws Exception {
		if (d != null) return;
		final JMenuItem mi = UnitDetailFrame3WalkTest.item(fx.frame.getJMenuBar(), "Display Graph");
		SwingUtilities.invokeLater(new Runnable() { public void run() { mi.doClick(0); } });
		d = fx.waitFor(PerformanceTabDialog2.class);
		fx.settle();
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (javax.swing.JCheckBox c : DF700WindowFixture.find(d.getContentPane(), javax.swing.JCheckBox.class)) c.setSelected(true);
			JTree tree = DF700WindowFixture.find(d.getContentPane(), JTree.class).get(0);
			for (int r = 0; r < tree.getRowCount(); r++) {
				tree.expandRow(r);
				if (tree.getPathForRow(r).toString().endsWith("CTL0, Port]")) tree.setSelectionRow(r);
			}
			table = DF700WindowFixture.find(d.getContentPane(), PerformanceViewTable2.class).get(0);
			table.setRowSelectionInterval(0, 0);
			java.util.List<NumberField> f = DF700WindowFixture.find(d.getContentPane(), NumberField.class);
			f.get(0).setText("0");
			f.get(1).setText("1");
		}});
		fx.click(d.getContentPane(), "Start");
		for (int i = 0; i < 150 && "".equals(cell(table, 1)); i++) Thread.sleep(1000);
		fx.click(d.getContentPane(), "Stop");
		for (int i = 0; i < 100 && DF700WindowFixture.button(d.getContentPane(), "Start") == null; i++) Thread.sleep(200);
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
		final PerformanceViewChartPanel2 chart = DF700WindowFixture.find(d.getContentPane(), PerformanceViewChartPanel2.class).get(0);
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			DF700WindowFixture.find(d.getContentPane(), JTabbedPane.class).get(0).setSelectedIndex(0);
			DF700WindowFixture.find(d.getContentPane(), PerformanceViewDetailSettingPanel.class).get(0).getGraphItem().setSelectedItem("Read Rate");
		}});
		assertTrue(fx.click(d.getContentPane(), "Display Graph"));
		assertTrue(DF700WindowFixture.text(chart), DF700WindowFixture.text(chart).contains("CTL0 - Port - Read Rate"));
		java.lang.reflect.Field f = PerformanceViewChartPanel2.class.getDeclaredField("series");
		f.setAccessible(true);
		double[] plot = ((PerformanceViewChartPlotData) ((java.util.List<?>) f.get(chart)).get(0)).getData();
		assertEquals(cell(table, 2), String.valueOf((long) plot[plot.length - 1]));
	}

	/** Output CSV of CTL0's ports to a folder: the file holds the read rate of the table. */
	@Test(timeout = 300000)
	public void outputCsvWritesTheCountersOfTheReads() throws Exception {
		monitor();
		assertEquals(cell(table, 2), csvReadRate(fx, d.getContentPane()));
	}

	/** Chooses all items of CTL0's ports in the Output CSV tab, outputs them and returns Port0's read rate in the file. */
	static String csvReadRate(DF700WindowFixture fx, Container dialog) throws Exception {
		final java.io.File dir = java.nio.file.Files.createTempDirectory("pfmcsv").toFile();
		final Container[] tab = new Container[1];
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			JTabbedPane tp = DF700WindowFixture.find(dialog, JTabbedPane.class).get(0);
			tp.setSelectedIndex(2);
			tab[0] = (Container) tp.getComponentAt(2);
			JTree tree = DF700WindowFixture.find(tab[0], JTree.class).get(0);
			for (int r = 0; r < tree.getRowCount(); r++) {
				tree.expandRow(r);
				if (tree.getPathForRow(r).toString().endsWith("CTL0, Port]")) tree.setSelectionRow(r);
			}
		}});
		fx.settle();
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			for (JCheckBox c : DF700WindowFixture.find(tab[0], JCheckBox.class)) if (c.isShowing()) c.setSelected(true);
			for (JTextField t : DF700WindowFixture.find(tab[0], JTextField.class)) if (t.isEditable() && t.getText().isEmpty()) t.setText(dir.getPath());
		}});
		fx.click(tab[0], "Output");
		java.io.File csv = new java.io.File(dir, "CTL0_Port.csv");
		for (int i = 0; i < 100 && !csv.isFile(); i++) Thread.sleep(200);
		java.util.List<String> lines = java.nio.file.Files.readAllLines(csv.toPath());
		int col = java.util.Arrays.asList(lines.get(0).split(",")).indexOf("Port0 ReadRate");
		return lines.get(1).split(",")[col];
	}

	static String cell(final javax.swing.JTable t, final int col) throws Exception {
		final String[] v = { "" };
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {
			if (t.getRowCount() > 0 && t.getValueAt(0, col) != null) v[0] = String.valueOf(t.getValueAt(0, col));
		}});
		return v[0];
	}
}
