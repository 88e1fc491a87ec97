/*
 * Tree node that holds no port or target numbers of its own. Its icon path is fixed, its label
 * comes from one key, and getDFViewObj returns a new DFViewObjTargetSecurityWhole on each call
 * rather than an object scoped to a single target.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Target Security用(Targets->TGPort)ツリーノード。
 * iSCSITG。
 */
public class DFTreeNodeTargetSecurity extends DFTreeNode {

	public DFTreeNodeTargetSecurity(DFUnit du) {
		super(du);
	}
	
	public String getIconBaseName() {
		return "tree/iSCSI_TargetSecurity";
	}
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getName()
	 */
	public String getName() {
		return DiskArrayUtility.getLabelStr("TREE_NODE_TG_SECURITY");
	}

	/**
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui700.DFViewObjTargetSecurityWhole
	 */
	public DFViewObj getDFViewObj() {
		return new DFViewObjTargetSecurityWhole();
	}
}
