/*
 * Tree node for the LU migration pairs: it supplies the "tree/Pair" icon base and a localized
 * label, and returns a no-argument pair view object whose two LUNs are -1.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeLUMigrationPair extends DFTreeNode {
	/** Constructor **/
	public DFTreeNodeLUMigrationPair(DFUnit dfu) {
		super(dfu);
	}

	@Override
	public String getIconBaseName() {
        return "tree/Pair";
    }

	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_TREEITEMNAME");
	}

	@Override
	public DFViewObj getDFViewObj() {
		return new DFViewObjLUMigrationPair();
	}
}
