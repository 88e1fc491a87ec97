/*
 * Supplies the LU items for a CSV output panel. The names come from the DF800 LU table in
 * PerformanceViewDefinitions, and getItemValues returns the item codes.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVItemPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;

public class PerformanceOutCSVItemLUPanel_DF800 extends PerformanceOutCSVItemPanel {
	public PerformanceOutCSVItemLUPanel_DF800(DFUnit dfUnit, PerformanceViewTreeNode node) {
		super(dfUnit, node);
	}

	public String[] getItemNamesString() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_LU_DF800;
	}

	public int[] getItemValues() {
		// Twelve codes, each a single power of two; 256 and 2048 through 32768 are not among them.
		int[] result={
				1,
				2,
				4,
				8,
				16,
				32,
				64,
				128,
				512,
				1024,
				65536,
				131072
		};
		return result;
	}
}
