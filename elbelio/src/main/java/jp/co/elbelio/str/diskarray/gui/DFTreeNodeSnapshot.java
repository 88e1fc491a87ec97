package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Snapshot tree node
 */
public class DFTreeNodeSnapshot extends DFTreeNode {

	/* constructor */
	public DFTreeNodeSnapshot(DFUnit unit) {
		super(unit);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		return "tree/Snapshot";
	}
	@Override
	public String getName() {
		// Only array type 4 takes the alternate label key. Every other type shares
		// ARRAY_UNIT_SNAPSHOT.
		if(dfUnit.getDFType()==DFUnit.DF700) {
			return DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT700");
		} else {
			return DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT");
		}
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call.
		return new DFViewObjSnapshot();
	}
}
