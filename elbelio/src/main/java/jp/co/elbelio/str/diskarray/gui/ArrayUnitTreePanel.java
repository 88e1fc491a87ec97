/*
 * Builds and refreshes the logical tree of a disk array: RAID groups, host groups per controller,
 * port and group, and the optional Snapshot, LDEV Guard and Hi-Copy branches. createTreeModel
 * builds the whole model once from dfUnit. updateTreeModel later rebuilds the RAID group and
 * controller subtrees in place and re-creates the optional branches, firing structure-change
 * events so the JTree redraws. A right-button release opens the popup menu of the node under the
 * pointer. Its own tree selection listener is muted while the selection is cleared during an
 * update.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import jp.co.elbelio.str.diskarray.HGName;
import jp.co.elbelio.str.diskarray.RaidGroup;

public class ArrayUnitTreePanel extends ArrayUnitTreePanelBase
	implements MouseListener {

	/**
	 * The root node is a placeholder, so hiding it makes the RAID Groups and Host Groups nodes
	 * appear as top-level entries.
	 */
	public ArrayUnitTreePanel(ArrayUnitPanelBase base) {
		super(base);

		tree.setRootVisible(false);
		tree.addMouseListener(this);
	}

    /* JTree
     * : RAID Groups                                        ( level == 0 )
     *   : RAID Group                                       ( level == 1 )
     * : Host Groups                                        ( level == 0 )
     *   : Host Group Controller 0                          ( level == 1 )
     *     : Host Group Port 0                              ( level == 2 )
     *       : Host Group 0                                 ( level == 3 )
     *         : Host Group Option                          ( level == 4 )
     *         : Host Group Mapping                         ( level == 4 )
     *       : ...
     *       : Host Group N                                 ( level == 3 )
     *     : ...
     *     : Host Group Port N                              ( level == 2 )
     *   : ...
     * : ..
     */

	// create tree data
	public TreeModel createTreeModel() {
		// The anonymous root returns a fixed name and an empty icon name because it is never
		// displayed.
		DefaultMutableTreeNode rootnode =
			new DFTreeNode(dfUnit) {
				public String getIconBaseName() {
					return "";
				}
				public String getName() {
					return "ROOT";
				}
			};

		DefaultMutableTreeNode nodeRG =
				new DFTreeNodeRAIDGroups(dfUnit);
		rootnode.add(nodeRG);
		RaidGroup[] rg = dfUnit.getRaidGroups();
		for (int i=0; i < rg.length; i++) {
			DefaultMutableTreeNode rgnode =
				new DFTreeNodeRG(dfUnit, rg[i].getNo());
			nodeRG.add(rgnode);
		}

		DefaultMutableTreeNode nodeHG =
				new DFTreeNodeHostGroups(dfUnit);
		rootnode.add(nodeHG);
		// A single-controller unit gets one controller node and any other unit gets two, for
		// example controllers 0 and 1.
		int maxCtrl = dfUnit.isSingle() ? 1 : 2;
		for (int ctl = 0; ctl < maxCtrl; ctl++) {
			DefaultMutableTreeNode hgnode =
					new DFTreeNodeHGController(dfUnit, ctl);
			nodeHG.add(hgnode);
			int maxPort = dfUnit.getMaxPort();
			for (int port = 0; port < maxPort; port++) {
				// Only mounted ports get a node, so a controller whose ports are all unmounted
				// keeps an empty controller node.
				if (dfUnit.isPortMouted(ctl, port)) {
					DefaultMutableTreeNode portnode =
							new DFTreeNodeHGPort(dfUnit, ctl, port);
					hgnode.add(portnode);

					HGName[] hgn = dfUnit.getHGNames(ctl, port);
					for (int i = 0; i < hgn.length; i++) {
						int hgno = hgn[i].getHGNo();

						DefaultMutableTreeNode n =
								new DFTreeNodeHG(dfUnit, ctl, port, hgno);
						portnode.add(n);

						n.add(new DFTreeNodeHGOption(dfUnit, ctl, port, hgno));
						n.add(new DFTreeNodeHGMapping(dfUnit, ctl, port, hgno));

						// A WWN child is added only when host group security is enabled on that
						// port, so a host group node has either two or three children.
						if (dfUnit.isEnableHGSecurity(ctl, port))
							n.add(new DFTreeNodeHGWWN(dfUnit, ctl, port, hgno));
					}
				}
			}
		}

		// The optional branches are added after the two fixed branches, in the order Snapshot,
		// LDEV Guard, Hi-Copy.
		if (dfUnit.isEnableSnapshot()) {
			DefaultMutableTreeNode n = new DFTreeNodeSnapshot(dfUnit);
			rootnode.add(n);

			n.add(new DFTreeNodeSnapshotPair(dfUnit));
			n.add(new DFTreeNodeSnapshotDataPool(dfUnit));
		}

		if (dfUnit.isEnableLDEVGuard()) {
			rootnode.add(new DFTreeNodeLDEVGuard(dfUnit));
		}

		if (dfUnit.isEnableHiCopy()) {
			rootnode.add(new DFTreeNodeHiCopy(dfUnit));
		}

		return new DefaultTreeModel(rootnode);
	}

	// update tree data
    public void updateTreeModel() {
		// The listener is removed while the selection is cleared, so this panel gets no selection
		// event for an item that is about to be rebuilt.
		tree.removeTreeSelectionListener(this);
		tree.getSelectionModel().clearSelection();
		tree.addTreeSelectionListener(this);

		DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
		DFTreeNode rootnode = (DFTreeNode)model.getRoot();

		// RAID Groups
		DFTreeNode nodeRG = this.lookupTreeNode(rootnode, new DFViewObjRAIDGroups());
		// The RAID group node keeps its place and only its children are replaced, so the tree does
		// not collapse at this level.
		if (null != nodeRG) {
			nodeRG.removeAllChildren();
			RaidGroup[] rg = dfUnit.getRaidGroups();
			for (int i=0; i < rg.length; i++) {
				DefaultMutableTreeNode rgnode =
					new DFTreeNodeRG(dfUnit, rg[i].getNo());
				nodeRG.add(rgnode);
			}
			// fire tree change event
			model.nodeStructureChanged(nodeRG);
		}

		// Host Groups
		int maxCtrl = dfUnit.isSingle() ? 1 : 2;
		// Each controller node is looked up and emptied, then refilled with the same port and host
		// group rules that createTreeModel uses.
		for (int ctl = 0; ctl < maxCtrl; ctl++) {
			DFTreeNode hgnode = this.lookupTreeNode(rootnode, new DFViewObjHGController(ctl));
			hgnode.removeAllChildren();

			int maxPort = dfUnit.getMaxPort();
			for (int port = 0; port < maxPort; port++) {
				if (dfUnit.isPortMouted(ctl, port)) {
					DefaultMutableTreeNode portnode =
							new DFTreeNodeHGPort(dfUnit, ctl, port);
					hgnode.add(portnode);

					HGName[] hgn = dfUnit.getHGNames(ctl, port);
					for (int i = 0; i < hgn.length; i++) {
						int hgno = hgn[i].getHGNo();

						DefaultMutableTreeNode n =
								new DFTreeNodeHG(dfUnit, ctl, port, hgno);
						portnode.add(n);

						n.add(new DFTreeNodeHGOption(dfUnit, ctl, port, hgno));
						n.add(new DFTreeNodeHGMapping(dfUnit, ctl, port, hgno));

						if (dfUnit.isEnableHGSecurity(ctl, port))
							n.add(new DFTreeNodeHGWWN(dfUnit, ctl, port, hgno));
					}
				}
			}
			// fire tree change event
			model.nodeStructureChanged(hgnode);
		}

		// i becomes 1 only when no Snapshot node existed before this update, marking a branch that
		// is appearing for the first time.
		int i = 0;

		// Snapshot
		DFTreeNode snapshot = this.lookupTreeNode(rootnode, new DFViewObjSnapshot());
		// The old Snapshot node is always removed and, if the feature is still enabled, a new one
		// is appended at the end of the root's children.
		if (null != snapshot) {
			model.removeNodeFromParent(snapshot);
		} else {
			i = 1;
		}

		if (dfUnit.isEnableSnapshot()) {
			DefaultMutableTreeNode n = new DFTreeNodeSnapshot(dfUnit);
			rootnode.add(n);

			n.add(new DFTreeNodeSnapshotPair(dfUnit));
			n.add(new DFTreeNodeSnapshotDataPool(dfUnit));

			// fire tree change event
			model.nodeStructureChanged(rootnode);

			// expand if snapshot is new
			if (i != 0) {
				// For example, if snapshot was disabled at the last build and is enabled now, the
				// lookup finds nothing, i is 1 and the new branch is shown expanded; an existing
				// branch is not expanded again.
				this.expandObject(new DFViewObjSnapshot());
			}
		}

		// LDEV Guard
		DFTreeNode ldevguard = this.lookupTreeNode(rootnode, new DFViewObjLDEVGuard());
		// Removing before re-adding keeps the same order: Snapshot, LDEV Guard and Hi-Copy are
		// each appended in turn, so they stay in that order at the end of the root.
		if (null != ldevguard) {
			model.removeNodeFromParent(ldevguard);
		}

		if (dfUnit.isEnableLDEVGuard()) {
			rootnode.add(new DFTreeNodeLDEVGuard(dfUnit));

			// fire tree change event
			model.nodeStructureChanged(rootnode);
		}

		// Hi-Copy
		DFTreeNode hicopy = this.lookupTreeNode(rootnode, new DFViewObjHiCopy());
		if (null != hicopy) {
			model.removeNodeFromParent(hicopy);
		}

		// A Hi-Copy node is appended only while the feature is enabled, so disabling it leaves the
		// node removed.
		if (dfUnit.isEnableHiCopy()) {
			rootnode.add(new DFTreeNodeHiCopy(dfUnit));

			// fire tree change event
			model.nodeStructureChanged(rootnode);
		}
    }

	/**
	 *
	 * MouseListener
	 *
	 */
	public void mouseClicked(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	/**
	 * The tree takes focus on any release, so keyboard input goes to it after any button is
	 * released over it.
	 */
	public void mouseReleased(MouseEvent e) {
		tree.requestFocusInWindow();

		// Only a release with the right button opens a popup; other buttons only move the focus.
		if (0 != (e.getModifiers() & InputEvent.BUTTON3_MASK)) {
			Component c = (Component)e.getSource();
			if (null != c) {
				Point pt = e.getPoint();

				// The node under the pointer is added to the selection before the menu is built,
				// so the menu acts on the clicked node.
				TreePath p = tree.getPathForLocation(pt.x, pt.y);
				tree.addSelectionPath(p);

				DFTreeNode n = null;
				if (null != p) n = (DFTreeNode)p.getLastPathComponent();
				if (null != n) {
					JPopupMenu pm =
						n.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(),
								dfUnit.getConmanMode());
					if (null != pm) {
						// The event point is relative to the source component, so the source's
						// location is added to map it into this panel. For example, a click at
						// (10,20) in a tree placed at (5,30) shows the menu at (15,50).
						pt.x += c.getLocation().x;
						pt.y += c.getLocation().y;

						pm.show(this, pt.x, pt.y);
					}
				}
			}
		}
	}
}
