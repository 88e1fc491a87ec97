/*
 * Tree node with a fixed icon and name, whose getDFViewObj builds a new DFViewObjTargets on each
 * call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Targets用(Target/Security->Unit)ツリーノード。
 * iSCSITG。
 */
public class DFTreeNodeTargets extends DFTreeNode {

	public DFTreeNodeTargets(DFUnit du) {
		super(du);
	}
	
	public String getIconBaseName() {
		return "tree/iSCSI_Targets";
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getName()
	 */
	public String getName() {
		// The name is a literal string rather than a getLabelStr lookup like the sibling nodes
		// use, so it reads the same in every locale.
		return "Targets";
	}

	public DFViewObj getDFViewObj() {
		return new DFViewObjTargets();
	}
}
