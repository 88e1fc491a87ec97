package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeSubsystem
extends PerformanceViewTreeNode{
	/**
	 * @param dfUnit DFUnit instans.
  	 */
	public PerformanceViewTreeNodeSubsystem(final DFUnit dfUnit){
		// The index is always 0 because only one subsystem node is ever created.
		super(dfUnit, 0);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		return "tree/SSYS";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		// This fixed label is used for the single subsystem node under the array unit.
		return "Subsystem";
	}
}
