package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceTabDialog;
import jp.co.elbelio.str.diskarray.gui700.UnitDetailFrame3PerformanceTest;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DF600 window's Display Graph (the performance monitor of DF065B, which the simulation
 * enables) over the device stand-in (-nolauncher): monitoring, the graph of an item and the CSV
 * output, driven as in the DF700 window (UnitDetailFrame3PerformanceTest). Message dialogs are
 * answered with OK or Yes by a helper thread.
 */
public class DF600PerformanceTest {

	private static UnitDetailFrameBase frame;
	private static Container dialog;
	private static JTable table;
	private static volatile boolean running = true;

	@BeforeClass
	public static void open() throws Exception {
		Assume.assumeNotNull(System.getProperty("snm.test.installpath"));
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		String[] args = { "-nolauncher", "-english" };
		ConmanMode mode = ConmanMode.optionAnalysis(args);
		frame = DF500WindowTest.open(new ConmanFrame(args, mode, null), mode, 3);
		Thread answer = new Thread(() -> {
			while (running) {
				try {
					Thread.sleep(100);
					for (Window w : Window.getWindows()) {
						if (w instanceof Dialog && w.isShowing() && w.getClass().getSimpleName().startsWith("MessageDialog")
								&& !MainWindowJobsTest.Ui.text(w).contains("Wait a moment")) {
							SwingUtilities.invokeAndWait(() -> {
								Object b = MainWindowJobsTest.Ui.button(w, "OK");
								b = (b == null) ? MainWindowJobsTest.Ui.button(w, "Yes") : b;
								if (b != null) ((javax.swing.AbstractButton) b).doClick(0);
							});
						}
					}
				} catch (Exception e) {
					// keep answering
				}
			}
		}, "answer dialogs");
		answer.setDaemon(true);
		answer.start();
	}

	@AfterClass
	public static void close() throws Exception {
		running = false;
		DF500WindowTest.close(frame);
	}

	/** Opens Display Graph from Tools > Performance and monitors once for the tests of the class. */
	private static synchronized void monitor() throws Exception {
		if (dialog != null) return;
		JMenuItem item = null;
		for (JMenuItem it : DF500WindowTest.items(DF500WindowTest.menu(frame, 3))) {
			if ("Display Graph".equals(it.getText())) item = it;
		}
		final JMenuItem click = item;
		SwingUtilities.invokeLater(() -> click.doClick(0));
		dialog = ((PerformanceTabDialog) MainWindowJobsTest.Ui.waitDialog(PerformanceTabDialog.class)).getContentPane();
		table = UnitDetailFrame3PerformanceTest.monitorOnePort(dialog);
	}

	@Test(timeout = 300000)
	public void monitoringFillsTheTableWithTheCounters() throws Exception {
		monitor();
		String read = UnitDetailFrame3PerformanceTest.cell(table, 2);
		assertTrue(read, read.matches("\\d+"));
	}

	@Test(timeout = 300000)
	public void graphOfAnItemPlotsItsCounter() throws Exception {
		monitor();
		assertEquals(UnitDetailFrame3PerformanceTest.cell(table, 2), UnitDetailFrame3PerformanceTest.graphReadRate(dialog));
	}

	/** The CSV file of CTL0's ports holds the read rate of the table, for the ports the table lists. */
	@Test(timeout = 300000)
	public void outputCsvWritesTheCountersOfTheReads() throws Exception {
		monitor();
		java.util.List<String> lines = UnitDetailFrame3PerformanceTest.csvOfPorts(dialog);
		java.util.List<String> header = java.util.Arrays.asList(lines.get(0).split(","));
		assertEquals(UnitDetailFrame3PerformanceTest.cell(table, 2), lines.get(1).split(",")[header.indexOf("PortA ReadRate")]);
		java.util.Set<String> ports = new java.util.TreeSet<String>();
		for (String column : header.subList(1, header.size())) ports.add(column.replaceFirst("^Port(\\w+) .*", "$1"));
		java.util.Set<String> rows = new java.util.TreeSet<String>();
		for (int r = 0; r < table.getRowCount(); r++) rows.add(String.valueOf(table.getValueAt(r, 0)));
		assertEquals(rows, ports);
	}
}
