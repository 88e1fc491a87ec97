/*
 * Tree node for the Drive category, which shares its graph item list with the Back-end node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;

public class PfmTreeNodeDrive extends PfmTreeNode {

	public PfmTreeNodeDrive(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName(){
		return "Drive";
	}

	public String getIconBaseName(){
		return "tree/DRV-NORMAL";
	}

	public String[] getAqItemStrings() {
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV_700;
	}

	/**
	 * Applies the base class change first, then sets every Drive check in the entry at this node's
	 * controller index; getCheck reads the Drive selection of the entry it is given.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheckDrive(dfUnit,enabled);
		return nowInfo;
	}

	public boolean getCheck(PerformanceOutputSpecifyInfo info){
		return info.isSomeSelectedDrive(dfUnit);
	}

}
