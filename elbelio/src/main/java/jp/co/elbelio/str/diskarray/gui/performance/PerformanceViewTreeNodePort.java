package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodePort
extends PerformanceViewTreeNode{
	/**
	 * @param dfUnit DFUnit instans.
	 * @param ix index
  	 */
	public PerformanceViewTreeNodePort(final DFUnit dfUnit, final int ix){
		super(dfUnit, ix);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		// Only a base name is returned, because the performance tree ignores icon versions.
		return "tree/Port";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		// The label is identical for every controller. Only the index passed to the constructor
		// distinguishes the Port nodes.
		return "Port";
	}
}
