/*
 * View object for the LU migration function as a whole. It carries no state of its own, so any two
 * instances compare equal, and it only supplies the icon base, the localized name and the comment.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjLUMigration extends DFViewObj {

	/** Constructor **/
	public DFViewObjLUMigration() {
		super();
		// Uses the same assoc_kind value as the pair and reserve-LU view objects in this package.
		assoc_kind = 17;
	}

	@Override
	public boolean equals(DFViewObj obj) {
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjLUMigration)) return false;
		return true;
	}

	@Override
	public String getIconBaseName() {
		return "functions/LUMigration";
	}

	@Override
	public String getName(DFUnit dfu) {
		return DiskArrayUtility.getLabelStr("LUMIGRATION_TREEITEMNAME");
	}

	@Override
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_VOLUME_MIGRATION");
	}
}
