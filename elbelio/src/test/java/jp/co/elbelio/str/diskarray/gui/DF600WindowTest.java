/*
 * Drives the DF600 array window over the -demo simulation through its own components: each test
 * gets a freshly opened window, finds tree nodes by their text, reads or clicks their popup and
 * Tools menu items, and works the dialogs those open. The ConmanFrame and the ConmanMode are built
 * once for the class and shared by every window, so a test that raises the user mode to manager
 * restores it in a finally block before the next test sees it. Dialogs are opened by queuing the
 * click with invokeLater, so the test thread stays free to wait for the dialog with
 * MainWindowJobsTest.Ui and press its buttons.
 */
package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMappingCombination;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceTabDialog;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DF600 array window (UnitDetailFrame2), opened on the demo DF065B as UnitDetailAction opens
 * it, with the logical status tree of ArrayUnitPanel.
 */
public class DF600WindowTest {

	/**
	 * Shared by all tests; the same mode object is handed to each window and to getPopupMenu, so
	 * setUserMode changes what both enable.
	 */
	private static ConmanFrame conmanFrame;
	private static ConmanMode mode;
	/**
	 * One window per test, opened in openWindow and closed in closeWindow, so no test sees
	 * another's selection or open dialog.
	 */
	private UnitDetailFrameBase frame;

	@BeforeClass
	public static void startMain() throws Exception {
		// A window cannot be shown without a display, so the whole class is skipped there instead
		// of failing.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		// The same argument array is parsed into the mode and given to ConmanFrame, so both run on
		// the simulation.
		mode = ConmanMode.optionAnalysis(new String[] { "-demo" });
		conmanFrame = new ConmanFrame(new String[] { "-demo" }, mode, null);
	}

	@Before
	public void openWindow() throws Exception {
		frame = DF500WindowTest.open(conmanFrame, mode, 3);
	}

	@After
	public void closeWindow() throws Exception {
		DF500WindowTest.close(frame);
	}

	/** Selects the tree row whose text is name and returns the popup items of that node. */
	private List<JMenuItem> popupOf(final String name) throws Exception {
		// Filled inside the Runnable on the event thread and returned to the caller after onEdt
		// has run it.
		final List<JMenuItem> l = new ArrayList<JMenuItem>();
		DF500WindowTest.onEdt(new Runnable() {
			public void run() {
				JTree tree = findTree((java.awt.Container) frame.getArrayViewerListener());
				// getRowCount is read again on each pass, so rows revealed by expanding a node are
				// expanded too; a root with two children goes from one row to three and the loop
				// goes on over the new rows.
				for (int r = 0; r < tree.getRowCount(); r++) {
					tree.expandRow(r);
				}
				// The first row whose node text equals name wins; the return below ends the search
				// there.
				for (int r = 0; r < tree.getRowCount(); r++) {
					TreePath p = tree.getPathForRow(r);
					if (name.equals(String.valueOf(p.getLastPathComponent()))) {
						tree.setSelectionPath(p);
						// The popup is built for this window and the shared mode, so which items
						// are enabled follows the current user mode.
						JPopupMenu pm = ((DFTreeNode) p.getLastPathComponent()).getPopupMenu(frame, mode);
						for (Component c : pm.getComponents()) {
							// Submenus are flattened into their items; components that are neither
							// a JMenu nor a JMenuItem, such as separators, are left out.
							if (c instanceof JMenu) {
								l.addAll(DF500WindowTest.items((JMenu) c));
							} else if (c instanceof JMenuItem) {
								l.add((JMenuItem) c);
							}
						}
						return;
					}
				}
				// Reached only when no row, after every row has been expanded, has the requested
				// text.
				throw new AssertionError("no tree row " + name);
			}
		});
		return l;
	}

	/**
	 * Depth-first search in component order that returns the first JTree found, or null when the
	 * container holds none.
	 */
	private static JTree findTree(java.awt.Container c) {
		for (Component x : c.getComponents()) {
			if (x instanceof JTree) {
				return (JTree) x;
			}
			if (x instanceof java.awt.Container) {
				JTree t = findTree((java.awt.Container) x);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	@Test(timeout = 30000)
	public void logicalTabOpensOnRaidGroupsAndToolsMenuFollowsThePattern() throws Exception {
		DF500WindowTest.selectTab(frame, 1);
		DF500WindowTest.onEdt(new Runnable() {
			public void run() {
				// After selectTab the viewer listener must be the ArrayUnitPanel, with the RAID
				// group object already selected.
				assertTrue(frame.getArrayViewerListener() instanceof ArrayUnitPanel);
				assertTrue(((ArrayUnitPanel) frame.getArrayViewerListener()).isSelectedRGObj());
				JMenu tools = DF500WindowTest.menu(frame, 3);
				// The wizard is expected as the first entry of Tools, and the LU wizard as the
				// first item inside it.
				JMenu wizard = (JMenu) tools.getMenuComponent(0);
				assertEquals(DiskArrayUtility.getLabelStr("WZ_MENU"), wizard.getText());
				assertTrue(wizard.getItem(0).getAction() instanceof LUWizardAction);
				// Normal mode: the window refuses the LU wizard.
				assertFalse(wizard.getItem(0).isEnabled());
				// items flattens submenus, so this checks that no entry anywhere in Tools carries
				// the system parameter wizard label.
				for (JMenuItem it : DF500WindowTest.items(tools)) {
					assertFalse(DiskArrayUtility.getLabelStr("SYSPARAM_WIZ").equals(it.getText()));
				}
			}
		});
	}

	@Test(timeout = 60000)
	public void hostGroupAndRaidGroupPopupsOpenTheirDialogs() throws Exception {
		DF500WindowTest.selectTab(frame, 1);
		int opened = 0;
		// The old user mode is kept and put back in finally, because mode is shared with the later
		// tests and windows.
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			// Node names must match the tree's row text exactly, as popupOf compares with equals.
			for (String node : new String[] { "RG-00 (RAID1)", "Port A", "Option", "WWN" }) {
				for (JMenuItem it : popupOf(node)) {
					// Only enabled items are clicked; the count below needs at least eight of them
					// to open something.
					if (!it.isEnabled()) {
						continue;
					}
					// Enable on a port whose security is already on asks nothing.
					if (DF500WindowTest.clickAndClose(it, frame, conmanFrame) != null) {
						// An item counts as opened when clickAndClose returns a non-null result.
						opened++;
					}
				}
			}
		} finally {
			mode.setUserMode(userMode);
		}
		assertTrue("opened " + opened, opened >= 8);
	}
	/** Opens Modify Mapping from the first host group's Logical Unit node and returns its panel. */
	private HGPropertyMappingPanel openMapping() throws Exception {
		// The item is chosen by its action class rather than by its label; if several match, the
		// last one is kept.
		JMenuItem item = null;
		for (JMenuItem it : popupOf("Logical Unit")) {
			if (it.getAction() instanceof HGSetMappingAction) {
				item = it;
			}
		}
		final JMenuItem click = item;
		// Queued on the event thread so the test thread is not held by the click while the dialog
		// it opens is showing.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				click.doClick(0);
			}
		});
		Dialog d = MainWindowJobsTest.Ui.waitDialog(HGPropertyDialog.class);
		// Ui.all collects only showing components, so this is the mapping panel visible in the
		// dialog.
		return (HGPropertyMappingPanel) MainWindowJobsTest.Ui.all(d, HGPropertyMappingPanel.class).get(0);
	}

	/** Types the LUN, checks the H-LUNs and presses Add. */
	private void add(final HGPropertyMappingPanel p, final String lun, final int... hluns) throws Exception {
		DF500WindowTest.onEdt(new Runnable() {
			public void run() {
				// hostCheck is indexed by H-LUN number, so each value in hluns must be a valid
				// index of that array.
				p.lunPanel.lunField.setText(lun);
				for (int h : hluns) {
					p.hlunPanel.hostCheck[h].setSelected(true);
				}
			}
		});
		// press waits until an enabled Add button is found and then clicks it.
		MainWindowJobsTest.Ui.press(p, DiskArrayUtility.getLabelStr("ADD"));
	}

	/** The table's pairs as " lun>hlun ..."; called on the event thread. */
	private static String rows(HGLuMappingTable t) {
		// Each pair is written with a leading space, so LUN 5 to H-LUN 200 gives " 5>200" and an
		// empty table gives "", letting tests compare before plus appended pairs.
		StringBuilder sb = new StringBuilder();
		for (LuMappingCombination c : t.getCombinationList()) {
			sb.append(' ').append(c.getILun()).append('>').append(c.getHLun());
		}
		return sb.toString();
	}

	private static void waitRows(final HGPropertyMappingPanel p, final String want) throws Exception {
		// waitFor runs the condition on the event thread, which rows requires, and polls until the
		// text matches or the time runs out.
		MainWindowJobsTest.Ui.waitFor(() -> rows(p.mappingTable).equals(want));
	}

	@Test(timeout = 60000)
	public void modifyMappingMapsTheLunToTheCheckedHLunsAndOkStoresTheTable() throws Exception {
		DF500WindowTest.selectTab(frame, 1);
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			final HGPropertyMappingPanel p = openMapping();
			// Taken before OK so that the controller, port and host group numbers can find the
			// stored mapping afterwards.
			final DFViewObjHGMapping obj = (DFViewObjHGMapping) frame.getArrayViewerListener().getDFViewObj();
			// A one-element array carries the value out of the lambda run on the event thread.
			final String[] b = new String[1];
			DF500WindowTest.onEdt(() -> b[0] = rows(p.mappingTable));
			String before = b[0];
			// LUN 5 goes to the lower checked H-LUN, LUN 6 to the next.
			add(p, "5", 201, 200);
			// The checks were given as 201 then 200, yet the pairs come out as 5>200 and 6>201, so
			// the order of checking does not matter.
			waitRows(p, before + " 5>200 6>201");
			DF500WindowTest.onEdt(new Runnable() {
				public void run() {
					// After Add the checked H-LUN boxes are cleared.
					assertFalse(p.hlunPanel.hostCheck[200].isSelected());
					// The last row is 6>201; deleting it leaves only 5>200 added to the table.
					int last = p.mappingTable.getRowCount() - 1;
					p.mappingTable.setRowSelectionInterval(last, last);
				}
			});
			MainWindowJobsTest.Ui.press(p, DiskArrayUtility.getLabelStr("DELETE"));
			waitRows(p, before + " 5>200");
			Dialog d = (Dialog) SwingUtilities.getWindowAncestor(p);
			// OK is followed by a confirmation answered with OK and then the END_SET message,
			// after which the dialog closes.
			MainWindowJobsTest.Ui.press(d, MainWindowJobsTest.Ui.ok());
			MainWindowJobsTest.Ui.press(MainWindowJobsTest.Ui.waitDialog(x -> x instanceof MessageDialog),
					MainWindowJobsTest.Ui.ok());
			MainWindowJobsTest.Ui.expectMessage("END_SET");
			MainWindowJobsTest.Ui.waitGone(d);
			// The stored mapping is read back from the unit's data, not from the dialog, so this
			// checks what OK wrote.
			LuMappingHGInfo stored = frame.getDFUnit().getAllInfo().getLuMapping().getLuMappingCtlInfo(obj.getCtlNo())
					.getLuMappingPortInfo(obj.getPortNo()).getLuMappingHGInfo(obj.getHGNo());
			StringBuilder sb = new StringBuilder();
			// Built in the same " lun>hlun" format as rows, so the contains checks below read the
			// same way.
			for (LuMappingCombination c : stored.getLuMappingCombinations()) {
				sb.append(' ').append(c.getILun()).append('>').append(c.getHLun());
			}
			assertTrue(sb.toString(), sb.toString().contains(" 5>200"));
			// The deleted pair must not have been stored.
			assertFalse(sb.toString(), sb.toString().contains(">201"));
		} finally {
			mode.setUserMode(userMode);
		}
	}

	@Test(timeout = 60000)
	public void mappingAddRefusesALunOutOfRangeAndSkipsAPairAlreadyListed() throws Exception {
		DF500WindowTest.selectTab(frame, 1);
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			final HGPropertyMappingPanel p = openMapping();
			final String[] b = new String[1];
			DF500WindowTest.onEdt(() -> b[0] = rows(p.mappingTable));
			String before = b[0];
			// getMaxLU itself is expected to be refused, so valid LUNs lie below it; with a
			// maximum of 2048, the text "2048" is rejected with INVALID_DATA.
			add(p, String.valueOf(frame.getDFUnit().getMaxLU()), 210);
			MainWindowJobsTest.Ui.expectMessage("INVALID_DATA");
			// The refused add leaves the table as it was.
			waitRows(p, before);
			add(p, "7", 210);
			waitRows(p, before + " 7>210");
			// The same pair a second time: the pause gives the queued Add time to act, since
			// waitRows would pass at once on the unchanged text otherwise.
			add(p, "7", 210);
			Thread.sleep(300);
			waitRows(p, before + " 7>210");
			// Cancel closes the dialog without storing the added pair.
			MainWindowJobsTest.Ui.press(SwingUtilities.getWindowAncestor(p), MainWindowJobsTest.Ui.cancel());
		} finally {
			mode.setUserMode(userMode);
		}
	}
	/** Display Graph: the RAID group node lists the array's RAID groups and the cache node its Total row. */
	@Test(timeout = 60000)
	public void performanceGraphListsTheRaidGroupsAndTheCacheTotal() throws Exception {
		JMenuItem item = null;
		// The Tools item is matched by its displayed English text; the last match is kept.
		for (JMenuItem it : DF500WindowTest.items(DF500WindowTest.menu(frame, 3))) {
			if ("Display Graph".equals(it.getText())) {
				item = it;
			}
		}
		final JMenuItem click = item;
		SwingUtilities.invokeLater(() -> click.doClick(0));
		final Dialog d = MainWindowJobsTest.Ui.waitDialog(PerformanceTabDialog.class);
		final String[] rows = new String[2];
		// TreePath.toString ends with the last two components and a closing bracket, so each
		// suffix picks the RAID group or cache node under CTL0.
		for (final String node : new String[] { "CTL0, RAID Groups]", "CTL0, Cache]" }) {
			DF500WindowTest.onEdt(() -> {
				JTree tree = findTree(d);
				// Rows are expanded while scanning, so children appear within the same loop; the
				// last matching row ends up selected.
				for (int r = 0; r < tree.getRowCount(); r++) {
					tree.expandRow(r);
					if (tree.getPathForRow(r).toString().endsWith(node)) {
						tree.setSelectionRow(r);
					}
				}
				// The first showing performance table is read right after the selection, within
				// the same event thread task.
				PerformanceViewTable t = (PerformanceViewTable) MainWindowJobsTest.Ui.all(d, PerformanceViewTable.class).get(0);
				StringBuilder sb = new StringBuilder();
				for (int r = 0; r < t.getRowCount(); r++) {
					sb.append(' ').append(t.getValueAt(r, 0));
				}
				// Index 0 holds the RAID group rows and index 1 the cache rows, whatever order the
				// nodes are visited in.
				rows[node.contains("Cache") ? 1 : 0] = sb.toString();
			});
		}
		StringBuilder rgs = new StringBuilder();
		// Expected text is each RAID group number in the unit's order with a leading space,
		// matching the table's format, such as " 0 1".
		for (jp.co.elbelio.str.diskarray.RaidGroup rg : frame.getDFUnit().getRaidGroups()) {
			rgs.append(' ').append(rg.getNo());
		}
		assertEquals(rgs.toString(), rows[0]);
		// The cache node lists a single Total row.
		assertEquals(" Total", rows[1]);
		MainWindowJobsTest.Ui.press(d, DiskArrayUtility.getLabelStr("CLOSE"));
		MainWindowJobsTest.Ui.waitGone(d);
	}

	/** Tools > Tuning Parameter opens with its tabs, the Prefetch tab lists the LUs, and System applies. */
	@Test(timeout = 60000)
	public void tuningParameterOpensWithItsTabsAndApplies() throws Exception {
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			// The menu is rebuilt after the mode change, so the Tuning Parameter item reflects
			// manager mode.
			DF500WindowTest.onEdt(() -> frame.refreshMenu());
			JMenuItem item = null;
			for (JMenuItem it : DF500WindowTest.items(DF500WindowTest.menu(frame, 3))) {
				if (it.getAction() instanceof TuningParamAction) {
					item = it;
				}
			}
			assertTrue(item.isEnabled());
			final JMenuItem click = item;
			SwingUtilities.invokeLater(() -> click.doClick(0));
			final Dialog d = MainWindowJobsTest.Ui.waitDialog(TuningParamTabDialog.class);
			final javax.swing.JTabbedPane[] tabs = new javax.swing.JTabbedPane[1];
			DF500WindowTest.onEdt(() -> {
				tabs[0] = (javax.swing.JTabbedPane) MainWindowJobsTest.Ui.all(d, javax.swing.JTabbedPane.class).get(0);
				// Exactly three tabs; Prefetch and System are then selected by their titles.
				assertEquals(3, tabs[0].getTabCount());
				tabs[0].setSelectedIndex(tabs[0].indexOfTab("Prefetch"));
			});
			DF500WindowTest.onEdt(() -> {
				javax.swing.JTable t = (javax.swing.JTable) MainWindowJobsTest.Ui.all((java.awt.Container) tabs[0].getSelectedComponent(), javax.swing.JTable.class).get(0);
				assertTrue(t.getRowCount() > 0);
				// Column 0 holds the LUN, trimmed before parsing; column 3 must equal the level
				// combination text of that LU's RAID group.
				int lun = Integer.parseInt(String.valueOf(t.getValueAt(0, 0)).trim());
				jp.co.elbelio.str.diskarray.DFUnit dfu = frame.getDFUnit();
				assertEquals(dfu.getRaidGroup(dfu.getLuforNum(lun).getRGNo()).getLevelCombiString(), t.getValueAt(0, 3));
				tabs[0].setSelectedIndex(tabs[0].indexOfTab("System"));
			});
			// Only showing components are searched, so the Apply found here is the one on the
			// selected System tab.
			MainWindowJobsTest.Ui.press(tabs[0], DiskArrayUtility.getLabelStr("APPLY"));
			// Waits for a message dialog that has an OK button, skipping message dialogs without
			// one.
			MainWindowJobsTest.Ui.press(MainWindowJobsTest.Ui.waitDialog(
					x -> x instanceof MessageDialog && MainWindowJobsTest.Ui.button(x, "OK") != null), "OK");
			MainWindowJobsTest.Ui.expectMessage("TUNING_SYS_APPLY_COMPLETE");
			MainWindowJobsTest.Ui.press(d, DiskArrayUtility.getLabelStr("CLOSE"));
			MainWindowJobsTest.Ui.waitGone(d);
		} finally {
			mode.setUserMode(userMode);
		}
	}

	/** LU create refuses a size that is not a number as it refuses one out of range, and stays usable. */
	@Test(timeout = 60000)
	public void luCreateRefusesASizeThatIsNotANumber() throws Exception {
		DF500WindowTest.selectTab(frame, 1);
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			JMenuItem item = null;
			for (JMenuItem it : popupOf("RG-00 (RAID1)")) {
				if (it.getAction() instanceof LuCreateAction) {
					item = it;
				}
			}
			assertTrue(item.isEnabled());
			final JMenuItem create = item;
			SwingUtilities.invokeLater(() -> create.doClick(0));
			final Dialog d = MainWindowJobsTest.Ui.waitDialog(PropertyDialog.class);
			// The first showing number field of the create dialog gets text that is not a number.
			MainWindowJobsTest.Ui.setText((NumberField) MainWindowJobsTest.Ui.all(d, NumberField.class).get(0), "abc");
			MainWindowJobsTest.Ui.press(d, MainWindowJobsTest.Ui.ok());
			MainWindowJobsTest.Ui.expectMessage("INVALID_DATA");
			// Cancel still works after the refusal and the dialog closes.
			MainWindowJobsTest.Ui.press(d, MainWindowJobsTest.Ui.cancel());
			MainWindowJobsTest.Ui.waitGone(d);
		} finally {
			mode.setUserMode(userMode);
		}
	}

	/** The snapshot data pool list names each pool by its pool number. */
	@Test(timeout = 30000)
	public void dataPoolListShowsEachPoolsNumber() throws Exception {
		final List<String> shown = new ArrayList<String>();
		final List<String> pools = new ArrayList<String>();
		DF500WindowTest.onEdt(() -> {
			jp.co.elbelio.str.diskarray.DFUnit dfu = frame.getDFUnit();
			// The panel is built directly on the unit; column 0 of each row is the pool name
			// shown.
			for (Object[] row : new ArrayUnitListDataPoolInformationPanel(dfu).getPoolInfoItems()) {
				shown.add((String) row[0]);
			}
			jp.co.elbelio.str.diskarray.PoolCtlInfo[] ctls = dfu.getAllInfo().getPoolInformation().getPoolCtlInfo();
			// A single-controller unit reads only controller 0, otherwise controllers 0 and 1 in
			// that order, which must match the panel's order.
			for (int c = 0; c < (dfu.isSingle() ? 1 : 2); c++) {
				for (jp.co.elbelio.str.diskarray.PoolDetailInfo p : ctls[c].getPoolDetailInfo()) {
					pools.add(Integer.toString(p.getPoolNo()));
				}
			}
		});
		// At least two pools are needed for the order comparison below to mean something.
		assertTrue(pools.size() > 1);
		assertEquals(pools, shown);
	}
}
