/*
 * Tree node for one controller, named from its controller number.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;

public class PfmTreeNodeCTL extends PfmTreeNode {

	public PfmTreeNodeCTL(DFUnit dfUnit, int ctlNum) {
		super(dfUnit, ctlNum);
	}

	public String getName(){
		return "CTL" + getCtlNum();
	}

	public String getIconBaseName(){
		return "tree/CTL-NORMAL";
	}

	/**
	 * After the base class change, sets every check for this controller in its own array entry and
	 * passes the controller number along.
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean enabled,PerformanceOutputSpecifyInfo info[]){
		PerformanceOutputSpecifyInfo[] nowInfo = super.changeSelectSpecifyInfo(enabled,info);
		nowInfo[getCtlNum()].setAllCheck(dfUnit,enabled,getCtlNum());
		return nowInfo;
	}

	
}
