package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewTable2;

/**
 * The performance table of the DF500/DF600 dialog.
 */
public class PerformanceViewTable extends PerformanceViewTable2 {

	public PerformanceViewTable(DFUnit dfu, PerformanceViewMainPanel parent) {
		super(dfu, parent);
	}

	protected boolean hasCachePartitions() {
		// Only types 4 and 5 have cache partitions; the other types show the Total row alone.
		return dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800;
	}

	protected int[] getRGNumbers() {
		// These arrays keep no RAID group information; their RAID groups are listed by the unit.
		RaidGroup[] rg = dfu.getRaidGroups();
		int[] no = new int[rg.length];
		for (int i = 0; i < rg.length; i++) {
			no[i] = rg[i].getNo();
		}
		return no;
	}
}
