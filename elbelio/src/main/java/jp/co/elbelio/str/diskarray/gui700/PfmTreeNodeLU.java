/*
 * Tree node for the Logical Unit category, whose graph items match those of the Port node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

public class PfmTreeNodeLU extends PfmTreeNode {

	public PfmTreeNodeLU(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName(){
		return "Logical Unit";
	}

	public String getIconBaseName(){
		return "tree/LU-NORMAL";
	}

	/**
	 * Starts from the item list shared with Port; when the unit reports isEnableVUCommandInfo, the
	 * initiator items are appended through mergeArray.
	 */
	public String[] getAqItemStrings() {
		String[] items;

		items =	PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU700;

		if ( dfUnit.isEnableVUCommandInfo() ) {
			items = DiskArrayUtility.mergeArray(items, PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_LU_INITIATOR);
		}

		return items;
	}

	/**
	 * Runs the base class change, then sets every LU check in the entry indexed by this node's
	 * controller number.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheckLU(dfUnit,enabled);
		return nowInfo;
	}

	public boolean getCheck(PerformanceOutputSpecifyInfo info){
		return info.isSomeSelectedLU(dfUnit);
	}

}
