package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeLU
extends PerformanceViewTreeNode{
	/**
	 * @param dfUnit DFUnit instans.
	 * @param ix index
  	 */
	public PerformanceViewTreeNodeLU(final DFUnit dfUnit, final int ix){
		super(dfUnit, ix);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		// This is the base icon name only, because icon versions are not consulted in the
		// performance tree.
		return "tree/LU-NORMAL";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		// Every controller's Logical Unit node gets this same fixed label. The constructor index
		// keeps them distinct.
		return "Logical Unit";
	}
}
