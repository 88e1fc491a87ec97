/*
 * Tree node for the reserved LUs: it supplies the "tree/ReserveLU" icon base and a localized
 * label, and returns a reserve-LU view object whose LUN list is empty.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeLUMigrationReserveLU extends DFTreeNode {
	/** Constructor **/
	public DFTreeNodeLUMigrationReserveLU(DFUnit dfu) {
		super(dfu);
	}

	@Override
	public String getIconBaseName() {
        return "tree/ReserveLU";
    }

	@Override
	public String getName() {
		return DiskArrayUtility.getLabelStr("LUMIGRATION_RESERVE_TREEITEMNAME");
	}

	@Override
	public DFViewObj getDFViewObj() {
		return new DFViewObjLUMigrationReserveLU();
	}
}
