package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Tree node for SI pairs. Its icon uses the SHADOWIMAGE base name with a "-PAIR" suffix, matching
 * DFTreeNodeSI.
 */
public class DFTreeNodeSIPair extends DFTreeNode {

	/**
	 * コンストラクタ。
	 *
	 */
	public DFTreeNodeSIPair(DFUnit dfUnit) {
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
		return "tree/SHADOWIMAGE-PAIR";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// The display text comes from the label resources under the key "SI_PAIR_TREEITEM".
		return DiskArrayUtility.getLabelStr("SI_PAIR_TREEITEM");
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
		return new DFViewObjSIPairs();
	}

}
