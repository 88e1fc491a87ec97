/*
 * Tree node for the Drive Operation category, with its own graph item list.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

public class PfmTreeNodeDriveop extends PfmTreeNode {

	public PfmTreeNodeDriveop(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName(){
		return "Drive Operation";
	}

	public String getIconBaseName(){
		return "tree/DRVOperation";
	}

	public String[] getAqItemStrings() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_DRVOPR_700;
	}

	/**
	 * Applies the base class change first, then sets every Drive Operation check in the entry at
	 * this node's controller index; getCheck reads that category's selection from the entry it is
	 * given.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheckDriveop(dfUnit,enabled);
		return nowInfo;
	}

	public boolean getCheck(PerformanceOutputSpecifyInfo info){
		return info.isSomeSelectedDriveop(dfUnit);
	}

}
