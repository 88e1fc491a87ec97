package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Tree node for spare drives. It keeps no state of its own beyond dfUnit.
 */
public class DFTreeNodeSpareDrives extends DFTreeNode {

	/**
	 * コンストラクタ。
	 *
	 */
	public DFTreeNodeSpareDrives(DFUnit dfUnit) {
		super(dfUnit);
	}

	/**
	 * ノードのアイコンのベース名を返します。
	 * <p>
	 * アイコンは、ベース名 + "-open" / "-close" という命名規約で実装すること。
	 * 
	 * @return ノードのアイコンのベース名
	 */
	public String getIconBaseName() {
		return "tree/SPAREDRIVE";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// The display text comes from the label resources under the key "SPAREDRV_TREEITEMNAME".
		return DiskArrayUtility.getLabelStr("SPAREDRV_TREEITEMNAME");
	}
	
	/**
	 * ノードに対応する DFViewObjを返します。
	 * 
	 * @see #isLeaf()
	 * 
	 * @return ノードに対応する DFViewObj
	 */
	public DFViewObj getDFViewObj() {
		// A fresh view object is made on every call; none is cached.
		return new DFViewObjSpareDrives();
	}

}
