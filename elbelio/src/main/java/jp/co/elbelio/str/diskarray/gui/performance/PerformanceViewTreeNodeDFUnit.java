package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeDFUnit
extends PerformanceViewTreeNode{
	/**
	 * @param dfUnit DFUnit instans.
  	 */
	public PerformanceViewTreeNodeDFUnit(final DFUnit dfUnit){
		// The index is always 0 because there is only one array-unit node, and it is not tied to
		// any controller.
		super(dfUnit, 0);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		return "tree/DF";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		// The label follows the array unit's own name, so renaming the unit changes this node.
		return dfUnit.getName();
	}
}
