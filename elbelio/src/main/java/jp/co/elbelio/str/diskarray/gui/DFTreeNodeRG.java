package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * RAID Group tree node
 */
public class DFTreeNodeRG extends DFTreeNode {

	// property
	private int rg_no;

	/* constructor */
	public DFTreeNodeRG(DFUnit unit, int rg_no) {
		super(unit);
		this.rg_no = rg_no;
	}

	/* public method */
	public int getRGNo() {return rg_no;}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// The icon is always the normal one; no warning check is made for RAID groups.
		return "tree/RG-NORMAL";
	}
	@Override
	public String getName() {
		// The name is an empty string, not null, when the unit has no RAID group numbered rg_no.
		String name = "";
		String hyouji = StringTools.toNumberString(rg_no, 2);
		RaidGroup raidgroup = dfUnit.getRaidGroup(rg_no);
		if(null != raidgroup) {
			name = "RG-" + hyouji + " (" + raidgroup.getLevelString2() + ")";
		}
		return name;
	}

	/* implementation of public method (from DFTreeNode) */
	@Override
	public DFViewObj getDFViewObj() {
		// A new view object is built on each call, keyed only by rg_no.
		return new DFViewObjRG(rg_no);
	}
}
