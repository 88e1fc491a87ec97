package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Host Groups tree node
 */
public class DFTreeNodeHostGroups extends DFTreeNode {

	/* constructor */
	public DFTreeNodeHostGroups(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/HostGroups";
	}
	@Override
	public String getName() {
		// This is a fixed literal, not a key looked up through DiskArrayUtility.getLabelStr.
		return  "Host Groups";
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjHostGroups();
	}
}
