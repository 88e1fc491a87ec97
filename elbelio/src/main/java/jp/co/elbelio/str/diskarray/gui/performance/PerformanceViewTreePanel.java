/*
 * Builds the performance tree for one disk array unit. A hidden unit root holds a Subsystem node,
 * which holds one node per registered controller. Each controller node holds Port, a RAID Groups
 * folder with one child per RAID group, then LU, Cache, Processor, Drive, Drive Operation and
 * Backend nodes, in that order. createTreeModel builds the whole model, and updateTreeModel leaves
 * it unchanged.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * Panel for "Performance View Tree Panel".<br>
 */
public
class PerformanceViewTreePanel
extends PerformanceViewTreePanelBase{
	
	//=================================================================================
	/**
	 * コンストラクタ。各パネル、ボタン、ラベルなどのオブジェクト生成をします。レイアウトは、layoutInit()で指定します。
	 * @param panelManager panel manager.
	 */
	public PerformanceViewTreePanel(final PerformanceViewMainPanel panelManager){
		super(panelManager);
		
		// The root is the unit node, so hiding it makes the Subsystem node the topmost visible
		// row.
		tree.setRootVisible(false);
	}
	
	//=================================================================================
	/**
	 * TreeNodeを作成します。
	 * @return 作成したTreeModel
	 */
	public TreeModel createTreeModel(){
		DefaultMutableTreeNode rootNode = new PerformanceViewTreeNodeDFUnit(this.dfUnit);
		
		DefaultMutableTreeNode ssysNode = new PerformanceViewTreeNodeSubsystem(this.dfUnit);
		rootNode.add(ssysNode);
		
		// Two controller indexes are tried unless the unit reports itself single, in which case
		// only index 0 is tried. Indexes the unit has not registered are skipped, so a controller
		// node may be absent.
		int ctlnum = 2;
		if (arrayUnitPanel.getDFUnit().isSingle() == true){
			ctlnum = 1;
		}
		
		for (int ctlix = 0; ctlix < ctlnum; ctlix++) {
			if (dfUnit.isRegistController(ctlix) == false)
				continue;
			
			DefaultMutableTreeNode ctlNode = new PerformanceViewTreeNodeCTL(dfUnit, ctlix);
			ssysNode.add(ctlNode);
			
			ctlNode.add(new PerformanceViewTreeNodePort(this.dfUnit, ctlix));
			
			DefaultMutableTreeNode rgsNode = new PerformanceViewTreeNodeRAIDGroups(this.dfUnit, ctlix);
			ctlNode.add(rgsNode);
			
			// Every controller gets the same full RAID group list. Each RG node is tagged with
			// that controller's index and keyed by getNo() rather than by array position.
			RaidGroup[] rgArray = this.dfUnit.getRaidGroups();
			for (int idx = 0; idx < rgArray.length; idx++) {
				DefaultMutableTreeNode rgNode = new PerformanceViewTreeNodeRG(this.dfUnit, rgArray[idx].getNo(), ctlix);
				rgsNode.add(rgNode);
			}
			
			ctlNode.add(new PerformanceViewTreeNodeLU(this.dfUnit, ctlix));
			ctlNode.add(new PerformanceViewTreeNodeCache(this.dfUnit, ctlix));
			ctlNode.add(new PerformanceViewTreeNodeProcessor(this.dfUnit, ctlix));
			ctlNode.add(new PerformanceViewTreeNodeDrive(this.dfUnit, ctlix));
			ctlNode.add(new PerformanceViewTreeNodeDriveOpe(this.dfUnit, ctlix));
			ctlNode.add(new PerformanceViewTreeNodeBackend(this.dfUnit, ctlix));
		}
		
		return new DefaultTreeModel(rootNode);
	}
	
	/**
	 * TreeModelを更新します。このパネルでは何もしません。
	 * @see #createTreeModel()
	 */
	public void updateTreeModel(){
	}
}
