/*
 * Performance tree node for the RAID group items of one controller, and it shares its graph item
 * names with the port and LU views. Selecting or clearing it sets every RAID group check in that
 * controller's output specification entry.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

@SuppressWarnings("serial")
public class PfmTreeNodeRG extends PfmTreeNode {
	public PfmTreeNodeRG(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName() {
		return "RAID Groups";
	}
	public String getIconBaseName() {
		return "tree/RAIDGroups";
	}
	public String[] getAqItemStrings() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU700;
	}
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean select, PerformanceOutputSpecifyInfo[] infos) {
		PerformanceOutputSpecifyInfo[] infosResult = super.changeSelectSpecifyInfo(select, infos);

		// Applied after the superclass update, to the array that call returned.
		infosResult[getCtlNum()].setAllCheckRG(dfUnit, select);

		return infosResult;
	}
	public boolean getCheck(PerformanceOutputSpecifyInfo info) {
		return info.isSomeSelectedRG(dfUnit);
	}
}
