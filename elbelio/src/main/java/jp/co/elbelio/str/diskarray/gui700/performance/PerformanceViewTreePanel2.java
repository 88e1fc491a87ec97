/*
 * Builds the performance view tree for one disk array and keeps each node's table and graph-item
 * selections across selection changes. The model has a hidden unit root and a subsystem node.
 * Under the subsystem, each registered controller gets a controller node with port, RAID group,
 * LU, cache, processor, drive, drive operation and back-end children, and the RAID group node
 * holds one child per group. When the selection moves, the outgoing node stores the selected table
 * rows and graph item. The incoming node's saved values are then handed to the table and setting
 * panels for restoring.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeBackend;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeCTL;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeCache;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeDrive;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeDriveOpe;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeLU;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodePort;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeProcessor;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeRAIDGroups;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeRG;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeSubsystem;

@SuppressWarnings("serial")
public class PerformanceViewTreePanel2 extends PerformanceViewTreePanelBase2
{
	/**
	 * 　コンストラクタ　
	 * @param parentPanel　親パネル
	 */
	public PerformanceViewTreePanel2(PerformanceViewMainPanel2 parentPanel)
	{
		super(parentPanel);

		// Hiding the root makes the subsystem node the visible top of the tree.
		tree.setRootVisible(false);
	}
	
	/**
	 * ツリーの内容をセットする
	 */
	public TreeModel createTreeModel()
	{
		DefaultMutableTreeNode root = new PerformanceViewTreeNodeDFUnit(dfUnit);
		DefaultMutableTreeNode subsystemNode = new PerformanceViewTreeNodeSubsystem(dfUnit);
		root.add(subsystemNode);
		// Two controllers are examined unless the unit is single; a single unit only checks
		// controller 0.
		int maxCTLs = 2;
		if (arrayUnitPanel.getDFUnit().isSingle()) {
			maxCTLs = 1;
		}
		for (int i = 0; i < maxCTLs; i++) {
			// An unregistered controller gets no node and no children.
			if (dfUnit.isRegistController(i)) {
				DefaultMutableTreeNode controllerNode = new PerformanceViewTreeNodeCTL(dfUnit, i);
				subsystemNode.add(controllerNode);
				controllerNode.add(new PerformanceViewTreeNodePort(dfUnit, i));
				DefaultMutableTreeNode rgsNode = new PerformanceViewTreeNodeRAIDGroups(dfUnit, i);
				controllerNode.add(rgsNode);
				// The same RAID group list is added under every controller, and each node is
				// tagged with the controller index i.
				RaidGroupInformation raidGrpInfo = dfUnit.getRaidGroupInformation();
				int rgCounts = raidGrpInfo.getRGCount();
				for (int rgNo = 0; rgNo < rgCounts; rgNo++) {
					// The node takes the group's number from getNo, not the loop position rgNo.
					rgsNode.add(new PerformanceViewTreeNodeRG(dfUnit, raidGrpInfo.getRGInfos()[rgNo].getNo(), i));
				}
				controllerNode.add(new PerformanceViewTreeNodeLU(dfUnit, i));
				controllerNode.add(new PerformanceViewTreeNodeCache(dfUnit, i));
				controllerNode.add(new PerformanceViewTreeNodeProcessor(dfUnit, i));
				controllerNode.add(new PerformanceViewTreeNodeDrive(dfUnit, i));
				controllerNode.add(new PerformanceViewTreeNodeDriveOpe(dfUnit, i));
				controllerNode.add(new PerformanceViewTreeNodeBackend(dfUnit, i));
			}
		}
		return (new DefaultTreeModel(root));
	}

	/**
	 * ツリーのモデルを更新する
	 * 処理なし
	 */
	public void updateTreeModel()
	{

	}
	
	/**
	 * ツリーの選択項目を変更する
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		//選択が解除されたノード
		TreePath oldLeadSelectionPath = e.getOldLeadSelectionPath();
		// This path is null when nothing was selected before, so there is nothing to save.
		if (oldLeadSelectionPath != null) {
			//nullでなければ、一度前に選択されていたノードのテーブルの選択行とセレクトボックスの選択位置を保存する
			PerformanceViewTreeNode node = (PerformanceViewTreeNode) oldLeadSelectionPath.getLastPathComponent();
			//テーブルで選択されていた行を保存する
			node.setRestoringRowIndexes(arrayUnitPanel.getPfmTablePanel().getSavedSelectedRows());
			//セレクトボックスで選択されていた位置を保存する
			node.setRestoringSelectedIndex(arrayUnitPanel.getPfmSettingPanel().getSelectedGraphItem());
		}
		
		//ここで新たに選択されたノードに切り替わっている
		super.valueChanged(e);
		// Saving happens before super.valueChanged and restoring after it; e.getPath() gives the
		// newly selected path.
		PerformanceViewTreeNode newNode = (PerformanceViewTreeNode) e.getPath().getLastPathComponent();
		//選択されたノードに選択行の保存があるなら復元する
		if (newNode.isSavedRowIndexes()) {
			//新たに選択されたノードに保存されている選択行を
			int[] restoreSelectedRowIndexes = newNode.getSavedRowIndexes();
			//テーブルパネルの復元用変数にセットする
			arrayUnitPanel.getPfmTablePanel().setRestoringSelectedRows(restoreSelectedRowIndexes);
		} else if (newNode.isFirstDisplayedRows()) {
			//選択行の保存が無ければ先頭行を選択する
			int[] restoreSelectedRowIndexes = new int[1];
			// With no saved rows, a node that asks for its first displayed rows gets row 0
			// selected; otherwise no rows are queued for restoring.
			restoreSelectedRowIndexes[0] = 0;
			arrayUnitPanel.getPfmTablePanel().setRestoringSelectedRows(restoreSelectedRowIndexes);
		}
		//セレクトボックスも同じく復元用変数にセット
		arrayUnitPanel.getPfmSettingPanel().setRestoredSelectedIndex(newNode.getSavedSelectedIndex());
	}
}
