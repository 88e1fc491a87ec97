/*
 * Performance tree node for the processor items of one controller. It gives the node name, icon
 * base name and processor graph item names, and it turns selecting or clearing the node into
 * changes on that controller's entry in the output specification array.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

@SuppressWarnings("serial")
public class PfmTreeNodeProcessor extends PfmTreeNode {
	public PfmTreeNodeProcessor(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName() {
		return "Processor";
	}
	public String getIconBaseName() {
		return "tree/Processor";
	}
	public String[] getAqItemStrings() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PROCESSOR_700;
	}
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean select, PerformanceOutputSpecifyInfo[] infos) {
		PerformanceOutputSpecifyInfo[] infosResult = super.changeSelectSpecifyInfo(select, infos);

		// Only the entry at this node's controller index changes.
		infosResult[getCtlNum()].setAllCheckProcessor(dfUnit, select);

		return infosResult;
	}
	public boolean getCheck(PerformanceOutputSpecifyInfo info) {
		return info.isSomeSelectedProc(dfUnit);
	}
}
