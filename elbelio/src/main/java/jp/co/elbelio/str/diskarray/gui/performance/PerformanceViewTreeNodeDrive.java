/*
 * Leaf node for drive statistics under each controller in the performance tree. The tree panel
 * builds it with the controller index, and it reports a fixed icon base name and a fixed label.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeDrive
extends PerformanceViewTreeNode{
	/**
	 * @param ix index
  	 */
	public PerformanceViewTreeNodeDrive(final DFUnit dfUnit, final int ix){
		super(dfUnit, ix);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		return "tree/DRV-NORMAL";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		return "Drive";
	}
}
