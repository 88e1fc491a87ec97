/*
 * Supplies the drive-operation items for a CSV output panel. The item names come from the DF800
 * drive-operation table in PerformanceViewDefinitions.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVItemPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;

public class PerformanceOutCSVItemDriveOpePanel_DF800 extends
		PerformanceOutCSVItemPanel {


	public PerformanceOutCSVItemDriveOpePanel_DF800(DFUnit dfUnit,
			PerformanceViewTreeNode node) {
		super(dfUnit, node);
	}

	public String[] getItemNamesString() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_DRVOPR_DF800;
	}


	public int[] getItemValues() {
		// Three codes, 1, 2 and 4, each a single power of two, held in a new array on every call.
		int[] result={
				1,
				2,
				4,
		};
		return result;
	}
}
