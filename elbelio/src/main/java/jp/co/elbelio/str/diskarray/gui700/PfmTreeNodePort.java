/*
 * Tree node for the Port category, whose graph items match those of the Logical Unit node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

public class PfmTreeNodePort extends PfmTreeNode{

	public PfmTreeNodePort(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName(){
		return "Port";
	}

	public String getIconBaseName(){
		return "tree/Port";
	}

	/**
	 * Starts from the list shared with the Logical Unit node and appends the initiator items
	 * through mergeArray when isEnableVUCommandInfo is true.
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
	 * After the base class change, sets every Port check in this controller's entry and passes the
	 * controller number along; getCheck reads the Port selection of the given entry.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheckPort(dfUnit,enabled,getCtlNum());
		return nowInfo;
	}

	public boolean getCheck(PerformanceOutputSpecifyInfo info){
		return info.isSomeSelectedPort(dfUnit);
	}

}
