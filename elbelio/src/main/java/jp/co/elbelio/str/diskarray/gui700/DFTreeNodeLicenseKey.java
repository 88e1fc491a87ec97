/*
 * Tree node for license keys, holding no fields of its own; it gives a fixed icon base name, the
 * TREE_NODE_LICENSE_KEY label, and a new DFViewObjLicenseKeyWhole on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeLicenseKey extends DFTreeNode{
	public DFTreeNodeLicenseKey(DFUnit u){
		super(u);
	}

	public String getIconBaseName(){
		return "tree/LicenseKey";
	}

	public String getName(){
		return 	DiskArrayUtility.getLabelStr("TREE_NODE_LICENSE_KEY");
	}

	public DFViewObj getDFViewObj(){
		return new DFViewObjLicenseKeyWhole();
	}
}
