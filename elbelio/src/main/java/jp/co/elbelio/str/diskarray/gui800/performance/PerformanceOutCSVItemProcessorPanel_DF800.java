/*
 * Supplies the processor items for a CSV output panel. Unlike the drive and LU panels, it uses the
 * shared processor name table rather than a DF800-specific one, and getItemValues returns the
 * single code 2.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVItemPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;

public class PerformanceOutCSVItemProcessorPanel_DF800 extends
		PerformanceOutCSVItemPanel {


	public PerformanceOutCSVItemProcessorPanel_DF800(DFUnit dfUnit,
			PerformanceViewTreeNode node) {
		super(dfUnit, node);
	}

	public String[] getItemNamesString() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PROCESSOR;
	}


	public int[] getItemValues() {
		int[] result={
				2,
		};
		return result;
	}
}
