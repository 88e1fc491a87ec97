/*
 * Shows a group tree on the left and the unit array view (UnitViewParentPanel) on the right, split
 * by a movable divider. reset reads the unit parameter table through the connection mode's utility
 * and rebuilds the shared vDfunit list. It then, on the event thread, rebuilds the tree from the
 * units' group names and hands the list to the array view. Choosing a tree node turns its label
 * into a filter (null for all, "" for no group, otherwise the name) and passes it to
 * unitViewPanel.reset. Selection, enabling and listener calls are passed through to the array
 * view. The tree renderer records whether the root node is selected and focused, and
 * isTreeRootSelect reads that flag.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * グループツリーとアレイシステム表示を持つユニット情報パネル。<br>
 */
public class UnitInfoPanel extends JPanel
		implements TreeSelectionListener, UnitViewer, MouseListener {
	private JTree treeView;
	private UnitViewParentPanel unitViewPanel;
	private ConmanMode conmanMode;
	/**
	 * Written by the cell renderer each time the root node is painted: true only when the root is
	 * both selected and focused. It reflects the last paint, not a selection event.
	 */
	private boolean treerootsel;
	private ConmanFrame conmanFrame;
	/**
	 * Holds the DFUnit objects in the order the parameter table returns them. It is rebuilt by
	 * each reset and read by getDFUnits, getGroupNames, findUnit and the tree rebuild.
	 */
	private Vector vDfunit = new Vector();// DFUnit
	/**
	 * These are the tree labels for units with an empty group name and for all units; selectGroup
	 * turns them back into "" and null.
	 */
	public static final String NoGroupName = "+NoGroup+";
	public static final String AllGroupName = "+Group+";

	/**
	 * コンストラクタ。
	 *
	 * @param conmanFrame parent conman frame
	 * @param conmanMode 接続モード OEM-CE
	 */
	public UnitInfoPanel(ConmanFrame conmanFrame, ConmanMode conmanMode) {
		this.conmanFrame = conmanFrame;
		this.conmanMode = conmanMode;
		initLayout();
	}

	/**
	 * getRightPanel creates unitViewPanel here, and reset and every method that passes calls
	 * through depend on it.
	 */
	private void initLayout() {
		JPanel treeViewPanel = getLeftPanel();
		JPanel viewPanel = getRightPanel();

		// 区切り線
		JSplitPane spane = new JSplitPane(
				JSplitPane.HORIZONTAL_SPLIT, treeViewPanel, viewPanel);
		spane.setContinuousLayout(true);
		spane.setPreferredSize(new Dimension(400, 300));
		spane.getAccessibleContext().setAccessibleName("Split pane example");
		spane.setDividerLocation(153);

		setLayout(new BorderLayout());
		add(spane ,BorderLayout.CENTER);
		add(spane);
	}

	// 左パネル
	private JPanel getLeftPanel() {
		JPanel labelPanel = new JPanel();
		JPanel leftPanel = new JPanel();
		treeView = new CTree();
		treeView.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Icons are chosen by label text. The root label gets the Root icon. Other leaves get the
		// open icon while focused and the closed icon otherwise. Any other node keeps the default
		// icon.
		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer() {
			public Component getTreeCellRendererComponent(
					JTree tree, Object value,
					boolean selected, boolean expanded, boolean leaf, int row,
					boolean hasFocus) {
					super.getTreeCellRendererComponent(tree, value, selected, expanded,
					leaf, row, hasFocus);
					String strIcon = null;
					if (value.toString().equals(AllGroupName)) {
						strIcon = "group/Root.jpg";
						if ( selected == true && hasFocus == true) {
							treerootsel = true;
						}
						else {
							treerootsel = false;
						}
					} else if (leaf) {
						if (hasFocus) {
							strIcon = "group/Group-Open-fon.jpg";
						} else {
							strIcon = "group/Group-close-fon.jpg";
						}
					}
					if (strIcon != null) {
						ImageIcon icon = CIcon.getCIcon(strIcon);
						setIcon(icon);
						setDisabledIcon(icon);
					}
					// The colours are set again on every render call, because this single renderer
					// instance paints every row.
					setBackgroundSelectionColor(ConmanCommon.COMP_DARKBACKCOLOR);
					setBackgroundNonSelectionColor(Color.white);
					setTextNonSelectionColor(Color.black);
					setTextSelectionColor(Color.white);
					return this;
				}
		};
		treeView.setCellRenderer(renderer);
		treeView.setFont(ConmanCommon.getDefaultFont());
		treeView.setBackground(Color.white);
		JLabel label = new CLabel(DiskArrayUtility.getLabelStr("GROUP"));

		ScrollablePanel treeViewSP = new ScrollablePanel();
		treeViewSP.setLayout(new BorderLayout());
		treeViewSP.add(treeView);
		treeViewSP.setBackground(Color.white);
		JScrollPane treeViewScrollPane = new CScrollPane(treeViewSP);
		JPanel treeViewPanel = new JPanel();
		treeViewPanel.setLayout(new GridLayout(1, 1));
		treeViewPanel.add(treeViewScrollPane);
		treeViewPanel.setBackground(Color.white);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		leftPanel.setLayout(gbl);
		labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		// REMAINDER puts each added component on its own row, so the label sits above the tree.
		// The second component gets weighty 1.0 so it takes all the extra height.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(labelPanel, gbc);
		leftPanel.add(labelPanel);

		labelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		labelPanel.add(label);
		label.setForeground(Color.white);

		gbc.insets = new Insets(3, 0, 0, 0);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(treeViewPanel, gbc);
		leftPanel.add(treeViewPanel);
		// The mouse listener only logs the chosen group; filtering is driven by valueChanged.
		treeView.addMouseListener(this);
		return leftPanel;
	}

	// 右パネル
	private JPanel getRightPanel() {
		JPanel labelPanel = new JPanel();
		JPanel rightPanel = new JPanel();
		unitViewPanel = new UnitViewParentPanel(conmanFrame, this, this, conmanMode);
		JLabel label = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		rightPanel.setLayout(gbl);
		labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(labelPanel, gbc);
		rightPanel.add(labelPanel);

		labelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		labelPanel.add(label);
		label.setForeground(Color.white);

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new GridLayout(1, 1, 0, 0));
		centerPanel.add(unitViewPanel);

		centerPanel.setBackground(Color.white);
		gbc.insets = new Insets(3, 0, 0, 0);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(centerPanel, gbc);
		rightPanel.add(centerPanel);

		unitViewPanel.setBgColor(ConmanCommon.DEFAULT_BACKGROUND_COLOR);
		return rightPanel;
	}

	public void reset() {
		// If the fetch throws, the error is shown in a dialog and the table is treated as empty.
		// The unit list and the tree then end up empty rather than keeping the previous units.
		DFUnitParam[] dfparam = null;
		try {
			dfparam =
				conmanMode.getUtility().DF_GetUnitParamTable();
		} catch (DiskArrayException e) {
			MessageDialog.display(this, e);
		}
		if (dfparam == null) {
			dfparam = new DFUnitParam[0];
		}

		this.vDfunit.removeAllElements();
		for (int i = 0; i < dfparam.length; i++) {
			this.vDfunit.addElement(
					new DFUnit(dfparam[i], conmanMode));
		}

		// vDfunit is filled at once, but the view change and the tree rebuild are queued with
		// invokeLater, so the Swing components are updated on the event dispatch thread.
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						// 表示方法
						unitViewPanel.viewChanger(unitViewPanel.getNowViewMode());
						resetTree(vDfunit);
					}
				}
		);
	}

	/**
	 * Nodes follow the table order: a node is added only when a unit's group name differs from the
	 * previous unit's. For example, groups A, A, B, A give the nodes A, B, A.
	 */
	private void resetTree(Vector vDfunit) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(AllGroupName);
		String groupName = null;
		String prevGroupName = null;
		String groupLabel = null;

		for (int i = 0; i < vDfunit.size(); i++) {
			DefaultMutableTreeNode group = null;
			groupName = ((DFUnit)(vDfunit.elementAt(i))).getGroupName();

			// 直前のユニットとグループ名が異なる場合のみノードを追加する
			if ( ! groupName.equals(prevGroupName)) {
				groupLabel = "";
				// An empty group name is shown under the NoGroupName label.
				if (groupName.equals(""))
					groupLabel = NoGroupName;
				else
					groupLabel = groupName;
				group = new DefaultMutableTreeNode(groupLabel);
				root.add(group);
			}
			prevGroupName = groupName;
		}
		DefaultTreeModel model = new DefaultTreeModel(root);
		treeView.setModel(model);
		// Row 0 is the root. The row is selected before the listener is added, so that selection
		// fires no valueChanged, and selectGroup(AllGroupName) is called explicitly after the view
		// is initialised with the full list.
		treeView.setSelectionRow(0);
		treeView.addTreeSelectionListener(this);
		unitViewPanel.initialize(vDfunit);
		selectGroup(AllGroupName);
	}

	public void valueChanged(TreeSelectionEvent event) {
		TreePath path = event.getPaths()[0];
		String label = path.getLastPathComponent().toString();
		selectGroup(label);
	}

	public DFUnit getSelectedDFUnit() {
		return unitViewPanel.getSelectedDFUnit();
	}

	public DFUnit[] getSelectedDFUnits() {
		return unitViewPanel.getSelectedDFUnits();
	}

	public DFUnit[] getDFUnits() {
		DFUnit[] units = new DFUnit[vDfunit.size()];

		for (int i = 0; i < vDfunit.size(); i++) {
			units[i] = (DFUnit)(vDfunit.elementAt(i));
		}
		return units;
	}

	public void repaintImage(int status, DFUnit dfUnit) {
		unitViewPanel.repaintImage(status, dfUnit);
	}

	public void enabledItem(boolean b) {
		unitViewPanel.enabledItem(b);
		treeView.setEnabled(b);
	}

	public void clearSelection() {
		unitViewPanel.clearSelection();
	}

	/**
	 * Returns the raw label, so the root and no-group nodes come back as AllGroupName and
	 * NoGroupName rather than the mapped filter values. Returns null when nothing is selected.
	 */
	public String getSelectedGroup() {
		TreePath path = treeView.getSelectionPath();

		if (path == null) {
			return null;
		}

		return path.getLastPathComponent().toString();
	}

	/**
	 * A null argument passes through unchanged and acts the same as AllGroupName: null means no
	 * filter, and "" selects the units without a group.
	 */
	public void selectGroup(String groupName) {
		if (groupName != null) {
			if (groupName.equals(AllGroupName)) {
				groupName = null;
			} else if (groupName.equals(NoGroupName)) {
				groupName = "";
			}
		}
		unitViewPanel.reset(groupName);
	}

	public void mousePressed(MouseEvent event) {
		Object object = treeView.getLastSelectedPathComponent();
		if (object == null) {
			return;
		}
		String groupName = object.toString();
		DiskArrayUtility.putAppLog("Group tree select: " + groupName);
	}

	public void mouseReleased(MouseEvent event) {
	}

	public void mouseClicked(MouseEvent event) {
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public boolean isTreeRootSelect() {
		return treerootsel;
	}

	/**
	 * ItemListenerを追加する。
	 * @param listener ItemListener
	 */
	public void addItemListener(ItemListener listener) {
		unitViewPanel.addItemListener(listener);
	}

	/**
	 * ItemListenerを削除する。
	 * @param listener ItemListener
	 */
	public void removeItemListener(ItemListener listener) {
		unitViewPanel.removeItemListener(listener);
	}

	/**
	 * UnitViewParentPanelを返す。
	 * @return viewer
	 */
	public UnitViewParentPanel getUnitViewPanel() {
		return unitViewPanel;
	}

	/**
	 * 登録されたGroup名を返す。
	 * @return group名の配列
	 */
	public String[] getGroupNames() {
		// Collects the distinct non-empty group names in first-seen order, checking each one by a
		// linear search of the names stored so far, then copies them into an array of exactly that
		// count. For example, groups "A", "", "B", "A" give {"A", "B"}.
		String[] names = new String[200];
		int index = 0;
		for (int i = 0; i < vDfunit.size(); i++) {
			DFUnit unit = (DFUnit)(vDfunit.elementAt(i));
			String groupName = unit.getGroupName();
			// Group名が""は除外する
			if (0 == groupName.length()) {
				continue;
			}
			boolean found = false;
			for (int j = 0; j < index; j++) {
				if (groupName.equals(names[j])) {
					found = true;
					break;
				}
			}
			if (!found) {
				names[index] = groupName;
				index++;
			}
		}
		String newName[] = new String[index];
		for (int i = 0; i < newName.length; i++) {
			newName[i] = names[i];
		}
		return newName;
	}

	/**
	 * ユニット名からDFUnitの実体を返す
	 * @param unitName ユニット名
	 * @return 見つかった場合はDFUnitそれ以外はnull
	 */
	public DFUnit findUnit(String unitName) {
		// Returns the first unit whose name matches exactly, comparing case-sensitively, or null
		// if no unit matches.
		for (int i = 0; i < vDfunit.size(); i++) {
			DFUnit u = (DFUnit)(vDfunit.elementAt(i));
			if (u.getName().equals(unitName)) {
				return (DFUnit)(vDfunit.elementAt(i));
			}
		}
		return null;
	}
}
