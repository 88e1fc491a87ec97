package jp.co.elbelio.str.diskarray.gui;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jp.co.elbelio.str.diskarray.RvrfSrcInfo;

/**
 * Physical tree: a System subtree of subsystem-wide components and a Units subtree with one node
 * per unit.
 */
public class ArrayUnitTreePhysicalPanel extends ArrayUnitTreePanelBase {

	public ArrayUnitTreePhysicalPanel(ArrayUnitPanelBase base) {
		super(base);
	}

    /* JTree
     * : System                                 ( level == 0 )
     *   : Drive Boxes                          ( level == 1 )
     *   : Ac                                   ( level == 1 )
     *   : Enclosure                            ( level == 1 )
     *   : Fan                                  ( level == 1 )
     *   : CONTROLLER                           ( level == 1 )
     *   : CACHE                                ( level == 1 )
     *   : BKM                                  ( level == 1 )
     *   : BATTERY                              ( level == 1 )
     *   : PATHLV                               ( level == 1 )
     *   : RMPATH                               ( level == 1 )
     * : Units                                  ( level == 0 )
     *   : Unit 0                               ( level == 1 )
     *   : Unit ...                             ( level == 1 )
     *   : Unit N                               ( level == 1 )
     *     : DriveBoxes N            ( level == 2 )
     *     : Ac                      ( level == 2 )
     *     : Enclosure               ( level == 2 )
     *     : Fan                     ( level == 2 )
     */

	// create tree data
	public TreeModel createTreeModel() {
		// System must be child 0 and Units child 1; updateTreeModel finds them by these indexes.
		DefaultMutableTreeNode rootnode =
			new DFTreeNodeDFUnit(dfUnit);

		// System
		DFTreeNodeSubsystem sub = new DFTreeNodeSubsystem(dfUnit);
		rootnode.add(sub);
		// Also used by updateTreeModel to rebuild the System children from the current unit state.
		this.createChildNodesSubsystem(sub);

		// Units
		DFTreeNodeUnit units = new DFTreeNodeUnit(dfUnit, new DFViewObjUnit());
		rootnode.add(units);
		this.createChildNodesUnits(units);

		return new DefaultTreeModel(rootnode);
	}

	// create child tree data: Subsystem node
	private void createChildNodesSubsystem(DefaultMutableTreeNode sub) {
		// Drive Boxes
		sub.add(new DFTreeNodeDrive(dfUnit, new DFViewObjDrive()));

		// Ac
		sub.add(new DFTreeNodeAC(dfUnit, new DFViewObjAC()));

		// Enclosure
		if (!dfUnit.is600S())
			sub.add(new DFTreeNodeENC(dfUnit, new DFViewObjENC()));

		// Fan
		sub.add(new DFTreeNodeFan(dfUnit, new DFViewObjFan()));

		// CONTROLLER
		sub.add(new DFTreeNodeCTL(dfUnit, new DFViewObjCTL(true)));

		// CACHE
		sub.add(new DFTreeNodeCache(dfUnit, new DFViewObjCache(true)));

		// BKM
		sub.add(new DFTreeNodeBBK(dfUnit, new DFViewObjBBK(true)));

		// BATTERY
		sub.add(new DFTreeNodeBattery(dfUnit, new DFViewObjBattery(true)));

		// PATHLV
		sub.add(new DFTreeNodeLoop(dfUnit));

		// checking the RMPath or not
		RvrfSrcInfo rvrfInfo = dfUnit.getAllInfo().getRvrfInfo();
		// RMPath appears only on fibre units with the option open. The short-circuit means the
		// remote-path info is read only for fibre units, and there it must be non-null.
		if (dfUnit.isFibre() && rvrfInfo.isOptionOpen()) {
			sub.add(new DFTreeNodeRMPath(dfUnit));
		}
	}

	// create child tree data: Units node
	public void createChildNodesUnits(DefaultMutableTreeNode units) {

		// On 600H and 600AT, drive boxes are numbered one below the unit (unit 3 shows drive box
		// 2), and unit 0 has no Drive Boxes node. On other models drive box and unit numbers
		// match, and unit 0 gets one.
		if (dfUnit.is600H() || dfUnit.is600AT()) {
			// Units
			for (int unit = dfUnit.getMaxUnit() - 1; unit > 0; unit--) {
				// Units run from getMaxUnit()-1 down to 1 and unmounted ones are skipped. With a
				// maximum of 4 the order is 3, 2, 1, then 0.
				if (dfUnit.isMountedUnit(unit)) {
					DefaultMutableTreeNode u =
						new DFTreeNodeUnit(dfUnit, new DFViewObjUnit(unit));
					units.add(u);

					// Drive Boxes
					u.add(new DFTreeNodeDrive(dfUnit, new DFViewObjDrive(unit - 1)));

					// Ac
					u.add(new DFTreeNodeAC(dfUnit, new DFViewObjAC(unit)));

					// Enclosure
					u.add(new DFTreeNodeENC(dfUnit, new DFViewObjENC(unit)));

					// Fan
					u.add(new DFTreeNodeFan(dfUnit, new DFViewObjFan(unit)));
				}
			}
	
			// Units 0: AC/Fan/CTL/CACHE/BKM/BATTERY
			DefaultMutableTreeNode u =
				new DFTreeNodeUnit(dfUnit, new DFViewObjUnit(0));
			// Unit 0 is always added, without a mount check, because it holds the controller,
			// cache, BKM and battery nodes.
			units.add(u);
	
			// Ac
			u.add(new DFTreeNodeAC(dfUnit, new DFViewObjAC(0)));

			// Fan
			u.add(new DFTreeNodeFan(dfUnit, new DFViewObjFan(0)));

			// CTL
			u.add(new DFTreeNodeCTL(dfUnit, new DFViewObjCTL(false)));
	
			// CACHE
			u.add(new DFTreeNodeCache(dfUnit, new DFViewObjCache(false)));
	
			// BKM
			u.add(new DFTreeNodeBBK(dfUnit, new DFViewObjBBK(false)));
	
			// BATTERY
			u.add(new DFTreeNodeBattery(dfUnit, new DFViewObjBattery(false)));
		} else {
			// Units
			for (int unit = dfUnit.getMaxUnit() - 1; unit > 0; unit--) {
				if (dfUnit.isMountedUnit(unit)) {
					DefaultMutableTreeNode u =
						new DFTreeNodeUnit(dfUnit, new DFViewObjUnit(unit));
					units.add(u);

					// Drive Boxes
					u.add(new DFTreeNodeDrive(dfUnit, new DFViewObjDrive(unit)));

					// Ac
					u.add(new DFTreeNodeAC(dfUnit, new DFViewObjAC(unit)));

					// Enclosure
					u.add(new DFTreeNodeENC(dfUnit, new DFViewObjENC(unit)));

					// Fan
					u.add(new DFTreeNodeFan(dfUnit, new DFViewObjFan(unit)));
				}
			}
	
			// Units 0: Drive Boxes/AC/Fan/CTL/CACHE/BKM/BATTERY
			DefaultMutableTreeNode u =
				new DFTreeNodeUnit(dfUnit, new DFViewObjUnit(0));
			// Unit 0 is always added, without a mount check; neither branch gives it an Enclosure
			// node.
			units.add(u);

			// Drive Boxes
			u.add(new DFTreeNodeDrive(dfUnit, new DFViewObjDrive(0)));
	
			// Ac
			u.add(new DFTreeNodeAC(dfUnit, new DFViewObjAC(0)));
	
			// Fan
			u.add(new DFTreeNodeFan(dfUnit, new DFViewObjFan(0)));
	
			// CTL
			u.add(new DFTreeNodeCTL(dfUnit, new DFViewObjCTL(false)));
	
			// CACHE
			u.add(new DFTreeNodeCache(dfUnit, new DFViewObjCache(false)));
	
			// BKM
			u.add(new DFTreeNodeBBK(dfUnit, new DFViewObjBBK(false)));
	
			// BATTERY
			u.add(new DFTreeNodeBattery(dfUnit, new DFViewObjBattery(false)));
		}
	}

	// update tree data
	public void updateTreeModel() {
		// The selection listener is detached while the selection is cleared, so clearing does not
		// trigger selection handling.
		tree.removeTreeSelectionListener(this);
		tree.getSelectionModel().clearSelection();
		tree.addTreeSelectionListener(this);

		DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
		DefaultMutableTreeNode rootnode = (DefaultMutableTreeNode)model.getRoot();

		// System
		DefaultMutableTreeNode system = (DefaultMutableTreeNode)rootnode.getChildAt(0);
		// Children are rebuilt in place instead of creating a new model, and nodeStructureChanged
		// is fired so the JTree redraws the subtree.
		system.removeAllChildren();
		this.createChildNodesSubsystem(system);
		// fire tree change event
		model.nodeStructureChanged(system);

		// Units
		DefaultMutableTreeNode units = (DefaultMutableTreeNode)rootnode.getChildAt(1);
		units.removeAllChildren();
		this.createChildNodesUnits(units);
		// fire tree change event
		model.nodeStructureChanged(units);

	}

}
