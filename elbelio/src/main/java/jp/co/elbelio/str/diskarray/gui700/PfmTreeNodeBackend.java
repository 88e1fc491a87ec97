/*
 * Tree node for the Back-end category, which shares its graph item list with the Drive node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

public class PfmTreeNodeBackend extends PfmTreeNode {

	public PfmTreeNodeBackend(DFUnit dfUnit, int index) {
		super(dfUnit, index);
	}

	public String getName(){
		return "Back-end";
	}

	public String getIconBaseName(){
		return "tree/Loop-NORMAL";
	}

	public String[] getAqItemStrings() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV_700;
	}
	
	/**
	 * Applies the base class change first, then sets every Back-end check in the entry at this
	 * node's index of the returned array; getCheck reads the Back-end selection of the entry it is
	 * given.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheckBackend(dfUnit,enabled);
		return nowInfo;
	}

	public boolean getCheck(PerformanceOutputSpecifyInfo info){
		return info.isSomeSelectedBackend(dfUnit);
	}

}
