/*
 * Builds and rebuilds the Swing tree model for the physical-configuration view of a disk array
 * unit, with every node made from the shared dfUnit inherited from the base panel. createTreeModel
 * gives the root a subsystem branch as child 0 and a units branch as child 1. A NAS/NNC branch is
 * added last, and only when NAS parts are supported and an NNC is connected. The three
 * createChildNodes methods fill these branches from dfUnit's mounted and connected state.
 * updateTreeModel relies on this fixed order: it refills children 0 and 1 in place and removes and
 * re-creates the NAS branch, so the order set in createTreeModel must be kept.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTreePanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeAC;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeBBK;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeBattery;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeCache;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDrive;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeENC;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeFan;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeLoop;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeRMPath;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeSubsystem;
import jp.co.elbelio.str.diskarray.gui.DFViewObjAC;
import jp.co.elbelio.str.diskarray.gui.DFViewObjBBK;
import jp.co.elbelio.str.diskarray.gui.DFViewObjBattery;
import jp.co.elbelio.str.diskarray.gui.DFViewObjCache;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDrive;
import jp.co.elbelio.str.diskarray.gui.DFViewObjENC;
import jp.co.elbelio.str.diskarray.gui.DFViewObjFan;

/**
 * ユニット混在機能用
 * 物理構成ツリーパネルクラスです。
 *
 *
 */
public class ArrayUnitTreePhysicalPanel2 extends ArrayUnitTreePanelBase {
	/**
	 * 親パネルオブジェクトを保持するコンストラクタ
	 *
	 * @param parent
	 *            親パネルオブジェクト
	 */
	public ArrayUnitTreePhysicalPanel2(ArrayUnitPanelBase parent) {
		super(parent);
	}

	/**
	 * ツリーモデルを生成します。
	 *
	 * @return ツリーモデル
	 */
	public TreeModel createTreeModel() {
		// The subsystem node must be the first child of the root because updateTreeModel reads it
		// back with getChildAt(0).
		DFTreeNodeDFUnit node_unit = new DFTreeNodeDFUnit(dfUnit);
		DFTreeNodeSubsystem node_system = new DFTreeNodeSubsystem(dfUnit);
		node_unit.add(node_system);

		createChildNodesSubsystem(node_system);

		// The units branch must be the second child (index 1), because updateTreeModel finds it by
		// that position rather than by type.
		DFTreeNodeUnit2 node_units = new DFTreeNodeUnit2(dfUnit, new DFViewObjUnit2());
		node_unit.add(node_units);
		createChildNodesUnits(node_units);

		// The NAS branch is added only when both conditions hold, so the root has either two or
		// three children.
		if ((dfUnit.isSupportNASParts()) && (dfUnit.isNNCConnected()))
		{
			DFTreeNodeNASNNC node_nasnncs = new DFTreeNodeNASNNC(dfUnit, new DFViewObjNASNNC());
			node_unit.add(node_nasnncs);

			createChildNodesNNC(node_nasnncs);
		}

		return new DefaultTreeModel(node_unit);
	}

	/**
	 * 本体ノードの子ノードを生成します。
	 *
	 * @param parentNode
	 *            本体ノード
	 */
	private void createChildNodesSubsystem(DefaultMutableTreeNode parentNode) {
		DefaultMutableTreeNode node;

		// The CTL, cache, BBK and battery nodes here are built with true. createChildNodesUnits
		// builds the same part types again with false under unit 0.
		node = new DFTreeNodeCTL2(dfUnit, new DFViewObjCTL2(true));
		parentNode.add(node);

		node = new DFTreeNodeCache(dfUnit, new DFViewObjCache(true));
		parentNode.add(node);

		node = new DFTreeNodeBBK(dfUnit, new DFViewObjBBK(true));
		parentNode.add(node);

		node = new DFTreeNodeBattery(dfUnit, new DFViewObjBattery(true));
		parentNode.add(node);

		// The connector node is optional both here and under unit 0, and both places are
		// controlled by the same dfUnit flag.
		if (dfUnit.isConnectorDisplay()) {
			node = new DFTreeNodeConector(dfUnit, new DFViewObjConector(true));
			parentNode.add(node);
		}

		node = new DFTreeNodeDrive(dfUnit, new DFViewObjDrive());
		parentNode.add(node);
		node = new DFTreeNodeFan(dfUnit, new DFViewObjFan());
		parentNode.add(node);
		node = new DFTreeNodeAC(dfUnit, new DFViewObjAC());
		parentNode.add(node);
		node = new DFTreeNodeENC(dfUnit, new DFViewObjENC());
		parentNode.add(node);

		DFTreeNodeLoop loopNode = new DFTreeNodeLoop(dfUnit);
		parentNode.add(loopNode);

		// The RVRF info is always fetched. Because && short-circuits, isOptionOpen is only asked
		// for fibre units, and the RM path node appears only when both checks pass.
		RvrfSrcInfo rvrf_info = dfUnit.getAllInfo().getRvrfInfo();
		if (dfUnit.isFibre() && rvrf_info.isOptionOpen()) {
			DFTreeNodeRMPath rmpathNode = new DFTreeNodeRMPath(dfUnit);
			parentNode.add(rmpathNode);
		}
	}

	/**
	 * 本体ノード配下に表示されるユニットノードの子ノードを生成します。
	 *
	 * @param parentNode
	 *            ユニットノード
	 */
	public void createChildNodesUnits(DefaultMutableTreeNode parentNode) {
		DefaultMutableTreeNode node;

		// 700H対応.
	    DefaultMutableTreeNode node1;
		// The two branches differ in only two ways: the drive view index used for expansion units,
		// and whether unit 0 gets a drive node.
		if (dfUnit.is700H()) {
            // Table indexes are walked from getMaxUnit()-1 down to 1, and unit 0 is handled after
            // the loop. For example, with getMaxUnit() of 4, indexes 3, 2 and 1 are tried and
            // unmounted ones are skipped. With a value of 1 or less, the loop adds nothing.
            for (int tableIndex = dfUnit.getMaxUnit() - 1; 0 < tableIndex; --tableIndex) {
                if (dfUnit.isMountedUnit(tableIndex)) {
    		        node1 = new DFTreeNodeUnit2(dfUnit, new DFViewObjUnit2(tableIndex));
    		        parentNode.add(node1);

                    // On 700H the drive view index is one below the table index, so unit 3 shows
                    // drives at index 2.
                    node = new DFTreeNodeDrive(dfUnit, new DFViewObjDrive(tableIndex - 1));
                    node1.add(node);

                    node = new DFTreeNodeFan(dfUnit, new DFViewObjFan(tableIndex));
                    node1.add(node);
                    node = new DFTreeNodeAC(dfUnit, new DFViewObjAC(tableIndex));
                    node1.add(node);
                    node = new DFTreeNodeENC(dfUnit, new DFViewObjENC(tableIndex));
                    node1.add(node);
                }
            }

            // Unit 0 is always added last, with no isMountedUnit check. It gets the
            // controller-side parts plus fan and AC, but no ENC node, and on 700H no drive node.
            node1 = new DFTreeNodeUnit2(dfUnit, new DFViewObjUnit2(0));
            parentNode.add(node1);

    		node = new DFTreeNodeCTL2(dfUnit, new DFViewObjCTL2(false));
    		node1.add(node);

    		node = new DFTreeNodeCache(dfUnit, new DFViewObjCache(false));
    		node1.add(node);

    		node = new DFTreeNodeBBK(dfUnit, new DFViewObjBBK(false));
    		node1.add(node);

    		node = new DFTreeNodeBattery(dfUnit, new DFViewObjBattery(false));
    		node1.add(node);

    		if (dfUnit.isConnectorDisplay()) {
    			node = new DFTreeNodeConector(dfUnit, new DFViewObjConector(false));
    			node1.add(node);
    		}

            node = new DFTreeNodeFan(dfUnit, new DFViewObjFan(0));
            node1.add(node);
            node = new DFTreeNodeAC(dfUnit, new DFViewObjAC(0));
            node1.add(node);
		}
		else {
            // This loop is the same as the 700H loop, except that the drive view index here equals
            // the table index.
            for (int tableIndex = dfUnit.getMaxUnit() - 1; 0 < tableIndex; --tableIndex) {
                if (dfUnit.isMountedUnit(tableIndex)) {
                    node1 = new DFTreeNodeUnit2(dfUnit, new DFViewObjUnit2(tableIndex));
                    parentNode.add(node1);

                    node = new DFTreeNodeDrive(dfUnit, new DFViewObjDrive(tableIndex));
                    node1.add(node);

                    node = new DFTreeNodeFan(dfUnit, new DFViewObjFan(tableIndex));
                    node1.add(node);
                    node = new DFTreeNodeAC(dfUnit, new DFViewObjAC(tableIndex));
                    node1.add(node);
                    node = new DFTreeNodeENC(dfUnit, new DFViewObjENC(tableIndex));
                    node1.add(node);
                }
            }


            node1 = new DFTreeNodeUnit2(dfUnit, new DFViewObjUnit2(0));
            parentNode.add(node1);

    		node = new DFTreeNodeCTL2(dfUnit, new DFViewObjCTL2(false));
    		node1.add(node);

    		node = new DFTreeNodeCache(dfUnit, new DFViewObjCache(false));
    		node1.add(node);

    		node = new DFTreeNodeBBK(dfUnit, new DFViewObjBBK(false));
    		node1.add(node);

    		node = new DFTreeNodeBattery(dfUnit, new DFViewObjBattery(false));
    		node1.add(node);

    		if (dfUnit.isConnectorDisplay()) {
    			node = new DFTreeNodeConector(dfUnit, new DFViewObjConector(false));
    			node1.add(node);
    		}

            // Outside 700H, unit 0 also gets a drive node with index 0.
            node = new DFTreeNodeDrive(dfUnit, new DFViewObjDrive(0));
            node1.add(node);

            node = new DFTreeNodeFan(dfUnit, new DFViewObjFan(0));
            node1.add(node);
            node = new DFTreeNodeAC(dfUnit, new DFViewObjAC(0));
            node1.add(node);
		}
	}

	/**
	 * NNCノードの子ノードを生成します。
	 *
	 * @param parentNode
	 *            NNCノード
	 */
	public void createChildNodesNNC(DefaultMutableTreeNode parentNode) {
		DefaultMutableTreeNode node;
		DefaultMutableTreeNode node2;

		// The four NNC slots, from 3 down to 0, are checked. The count of four is fixed here and
		// not read from dfUnit. Each mounted NNC gets its node before any filtering.
		for (int nasIndex = 4 - 1; 0 <= nasIndex; --nasIndex)
		{
			if (dfUnit.isNNCMounted(nasIndex))
			{
				node = new DFTreeNodeNASNNC(dfUnit, new DFViewObjNASNNC(nasIndex));
				parentNode.add(node);

				// When C2NAS is supported, an NNC connected to neither NAS type keeps only its
				// bare node, because continue skips all of its part nodes.
				if ( dfUnit.isSupportC2NAS() && !dfUnit.isConnectNAS( nasIndex ) &&
                     !dfUnit.isConnectC2NAS( nasIndex ) ) {
				    continue;
				}


				// ベース(マザー)はC2NASかつNasStatus=0,255(xff)の場合は表示しない
                if ( dfUnit.isConnectC2NAS( nasIndex ) ) {
	                // Only C2NAS-connected NNCs can get a base node; other NNCs never do.
	                int baseStatus = dfUnit.getNASNNCBaseStatus( nasIndex );
                    if ( 0 != baseStatus &&
                         255 != baseStatus ) {
	                    node2 = new DFTreeNodeNASNNCBase(dfUnit, new DFViewObjNASNNCBase(nasIndex));
	                    node.add(node2);
                    }
                }

				// The DIMM, power supply and fan nodes are added to each mounted NNC that passed
				// the connection check above.
				node2 = new DFTreeNodeNASDIMM(dfUnit, new DFViewObjNASDIMM(nasIndex));	//DIMM
				node.add(node2);

				node2 = new DFTreeNodeNASPS(dfUnit, new DFViewObjNASPS(nasIndex)); //電源
				node.add(node2);

				node2 = new DFTreeNodeNASFan(dfUnit, new DFViewObjNASFan(nasIndex)); //Fan
				node.add(node2);

                // The two paths do not overlap: C2NAS NNCs get the extension-slot subtree, and
                // other NNCs get a single connector node.
                if ( dfUnit.isConnectC2NAS( nasIndex ) ) {
                    //「ネットワーク拡張スロット」は認識された場合のみ表示
                    if ( dfUnit.isEnableNASExtensionCards( nasIndex ) ) {
                        // ネットワーク拡張スロット
                        DefaultMutableTreeNode nasExtensionSlots = new DFTreeNodeNASExtensionSlot(dfUnit, new DFViewObjNASExtensionSlot(nasIndex));
                        node.add( nasExtensionSlots );

                        // Slots are walked from getMaxNASSlotNNC()-1 down to 0. A status of 0 or
                        // -1 skips the slot, so the extension-slot node can be left with no
                        // children.
                        for ( int slotIndex = dfUnit.getMaxNASSlotNNC() - 1 ; slotIndex >= 0 ; --slotIndex ) {
                            // スロットにカードが認識されているかチェック
                            int slotStatus = dfUnit.getNASExtensionCardStatus( nasIndex , slotIndex );
                            if ( 0 == slotStatus   ||
                                 -1 == slotStatus ) {
                                continue;
                            }

                            //スロット番号：スロット状態
                            DefaultMutableTreeNode nasSlot = new DFTreeNodeNASSlot(dfUnit, new DFViewObjNASExtensionSlot(nasIndex , slotIndex));
                            nasExtensionSlots.add( nasSlot );

                            // カード
                            nasSlot.add(new DFTreeNodeNASExtensionCard(dfUnit, new DFViewObjNASExtensionCard( nasIndex , slotIndex ) ) );

                            // 拡張カード種別が2または3で、拡張コネクタが認識されていれば拡張コネクタを表示
                            int cardType = dfUnit.getNASExtensionCardType( nasIndex , slotIndex );
                            if ( ( 2 == cardType ) ||
                                 ( 3 == cardType ) ) {
                                if ( dfUnit.isEnableNASExtConnectors( nasIndex , slotIndex ) ) {
                                    nasSlot.add(new DFTreeNodeNASExtConnector(dfUnit, new DFViewObjNASExtConnector( nasIndex , slotIndex ) ) );
                                }
                            }
                        }
                    }
				} else {
					//NNC内のコネクタ
					node2 = new DFTreeNodeNASConnector(dfUnit, new DFViewObjNASConnector(nasIndex)); //Connector
					node.add(node2);
				}
			}
		}
	}


	/**
	 * ツリーモデルの内容を更新します。
	 */
	public void updateTreeModel() {
		// The listener is removed around clearSelection so that this panel is not notified of its
		// own clearing. It is added back straight away.
		tree.removeTreeSelectionListener(this);
		tree.getSelectionModel().clearSelection();
		tree.addTreeSelectionListener(this);

		// The model is cast to DefaultTreeModel, which holds because createTreeModel returns one.
		// The later getChildAt(0) and getChildAt(1) calls assume that method's layout.
		DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel
				.getRoot();

		// updating subsystem
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) rootNode
				.getChildAt(0);
		// The children are replaced in place, and nodeStructureChanged tells the JTree to reload
		// that subtree. Without it, the tree would keep showing the old nodes.
		node.removeAllChildren();
		createChildNodesSubsystem(node);
		treeModel.nodeStructureChanged(node);

		node = (DefaultMutableTreeNode) rootNode
				.getChildAt(1);
		node.removeAllChildren();
		createChildNodesUnits(node);
		treeModel.nodeStructureChanged(node);

		// The old NAS branch is found by matching a no-argument NNC view object and is removed
		// through the model so that the tree is notified. It is always rebuilt below if the
		// conditions still hold.
		DFTreeNode nasNode = lookupTreeNode((DFTreeNode)rootNode, new DFViewObjNASNNC());
		if (null != nasNode) {
			treeModel.removeNodeFromParent(nasNode);
		}

		if ((dfUnit.isSupportNASParts()) && (dfUnit.isNNCConnected()))
		{
			DFTreeNodeNASNNC node_nasnncs = new DFTreeNodeNASNNC(dfUnit, new DFViewObjNASNNC());
			rootNode.add(node_nasnncs);
			// The root structure event is fired before createChildNodesNNC runs, and the children
			// it adds use plain add calls, which fire no model events.
			treeModel.nodeStructureChanged(rootNode);

			createChildNodesNNC(node_nasnncs);
		}
	}

}
