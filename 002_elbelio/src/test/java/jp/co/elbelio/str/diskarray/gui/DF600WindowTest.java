package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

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

	private static ConmanFrame conmanFrame;
	private static ConmanMode mode;
	private UnitDetailFrameBase frame;

	@BeforeClass
	public static void startMain() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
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
		final List<JMenuItem> l = new ArrayList<JMenuItem>();
		DF500WindowTest.onEdt(new Runnable() {
			public void run() {
				JTree tree = findTree((java.awt.Container) frame.getArrayViewerListener());
				for (int r = 0; r < tree.getRowCount(); r++) {
					tree.expandRow(r);
				}
				for (int r = 0; r < tree.getRowCount(); r++) {
					TreePath p = tree.getPathForRow(r);
					if (name.equals(String.valueOf(p.getLastPathComponent()))) {
						tree.setSelectionPath(p);
						JPopupMenu pm = ((DFTreeNode) p.getLastPathComponent()).getPopupMenu(frame, mode);
						for (Component c : pm.getComponents()) {
							if (c instanceof JMenu) {
								l.addAll(DF500WindowTest.items((JMenu) c));
							} else if (c instanceof JMenuItem) {
								l.add((JMenuItem) c);
							}
						}
						return;
					}
				}
				throw new AssertionError("no tree row " + name);
			}
		});
		return l;
	}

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
				assertTrue(frame.getArrayViewerListener() instanceof ArrayUnitPanel);
				assertTrue(((ArrayUnitPanel) frame.getArrayViewerListener()).isSelectedRGObj());
				JMenu tools = DF500WindowTest.menu(frame, 3);
				JMenu wizard = (JMenu) tools.getMenuComponent(0);
				assertEquals(DiskArrayUtility.getLabelStr("WZ_MENU"), wizard.getText());
				assertTrue(wizard.getItem(0).getAction() instanceof LUWizardAction);
				// Normal mode: the window refuses the LU wizard.
				assertFalse(wizard.getItem(0).isEnabled());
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
		int userMode = mode.getUserMode();
		mode.setUserMode(ConmanMode.MANAGER_MODE);
		try {
			for (String node : new String[] { "RG-00 (RAID1)", "Port A", "Option", "WWN" }) {
				for (JMenuItem it : popupOf(node)) {
					if (!it.isEnabled()) {
						continue;
					}
					// Enable on a port whose security is already on asks nothing.
					if (DF500WindowTest.clickAndClose(it, frame, conmanFrame) != null) {
						opened++;
					}
				}
			}
		} finally {
			mode.setUserMode(userMode);
		}
		assertTrue("opened " + opened, opened >= 8);
	}
}
