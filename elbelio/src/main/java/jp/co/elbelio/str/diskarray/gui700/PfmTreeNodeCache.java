/*
 * Tree node for the Cache category, with its own graph item list.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

public class PfmTreeNodeCache extends PfmTreeNode{

	public PfmTreeNodeCache(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName(){
		return "Cache";
	}

	public String getIconBaseName(){
		return "tree/Cache-NORMAL";
	}

	public String[] getAqItemStrings() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_CACHE_700;
	}

	/**
	 * Runs the base class change, then sets all Cache checks in the entry indexed by this node's
	 * controller number.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheckCache(dfUnit, enabled);
		return nowInfo;
	}

	/**
	 * Reads the check state from the given entry's Cache selection rather than from this node.
	 */
	public boolean getCheck(PerformanceOutputSpecifyInfo info){
		return info.isSomeSelectedCache(dfUnit);
	}

}
