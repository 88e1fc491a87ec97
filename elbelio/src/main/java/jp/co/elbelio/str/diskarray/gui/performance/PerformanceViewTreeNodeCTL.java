package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeCTL
extends PerformanceViewTreeNode{
	/**
	 * @param dfUnit DFUnit instans.
	 * @param ix index
  	 */
	public PerformanceViewTreeNodeCTL(final DFUnit dfUnit, final int ix){
		super(dfUnit, ix);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		// Only the base name is returned, because the performance tree never asks for an icon
		// version.
		return "tree/CTL-NORMAL";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		// The label is "CTL" followed by getCtlNum(), so a controller number of 1 gives "CTL1".
		return "CTL" + getCtlNum();
	}
}
