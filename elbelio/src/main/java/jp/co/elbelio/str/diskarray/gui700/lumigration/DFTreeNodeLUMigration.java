/*
 * Tree node for the LU migration entry: it supplies the "tree/LUMigration" icon base and a
 * localized label, and returns a new DFViewObjLUMigration on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeLUMigration extends DFTreeNode {
	/** Constructor **/
	public DFTreeNodeLUMigration(DFUnit dfu) {
		super(dfu);
	}

	@Override
	public String getIconBaseName() {
        return "tree/LUMigration";
    }

	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("LUMIGRATION_TREEITEMNAME");
	}

	@Override
	public DFViewObj getDFViewObj() {
		return new DFViewObjLUMigration();
	}
}
