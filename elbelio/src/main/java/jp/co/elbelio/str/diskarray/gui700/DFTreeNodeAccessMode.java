/*
 * Tree node for the access mode view. It supplies the icon base name and the localized label, and
 * opens a DFViewObjAccessMode.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Tree上のノードを表すクラス
 * Access Mode
 */
public class DFTreeNodeAccessMode extends DFTreeNode
{
	public DFTreeNodeAccessMode(DFUnit dfu)
	{
		super(dfu);
	}
	
	public String getIconBaseName()
	{
		return "tree/AccessMode";
	}
	
	public String getName()
	{
		return DiskArrayUtility.getLabelStr("TREE_NODE_ACCESS_MODE");
	}
	
	/**
	 * このノードに対応する表示パネルを取得する
	 */
	public DFViewObj getDFViewObj()
	{
		// A new view object is created on each call.
		return new DFViewObjAccessMode();
	}
}
