package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * セキュリティノードです。
 *
 */
public class DFTreeNodeSecurity extends DFTreeNode {

	/**
	 * コンストラクタ。
	 *
	 */
	public DFTreeNodeSecurity(DFUnit dfUnit) {
		// This node keeps no state of its own beyond dfUnit.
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
		return "tree/Security";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// The display text comes from the label resources under the key "TREE_NODE_SECURITY".
		return DiskArrayUtility.getLabelStr("TREE_NODE_SECURITY");
	}
	
	/**
	 * ノードに対応する DFViewObjを返します。
	 * 
	 * @see #isLeaf()
	 * 
	 * @return ノードに対応する DFViewObj
	 */
	public DFViewObj getDFViewObj() {
		// A fresh view object for the whole security area is made on every call; none is cached.
		return new DFViewObjSecurityWhole();
	}

}
