/*
 * Folder node under each controller in the performance tree, whose children are one RG node per
 * RAID group of the unit. It reports a fixed icon base name and a fixed label.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeRAIDGroups
extends PerformanceViewTreeNode{
	/**
	 * @param ix index
  	 */
	public PerformanceViewTreeNodeRAIDGroups(final DFUnit dfUnit, final int ix){
		super(dfUnit, ix);
	}
	
	//=================================================================================
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		return "tree/RAIDGroups";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		return "RAID Groups";
	}
}
