package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * シャドーイメージノードです。
 *
 */
public class DFTreeNodeSI extends DFTreeNode {

	/**
	 * コンストラクタ。
	 *
	 */
	public DFTreeNodeSI(DFUnit dfUnit) {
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
		return "tree/SHADOWIMAGE";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// The display text comes from the label resources under the key "SI_TREEITEMNAME".
		return DiskArrayUtility.getLabelStr("SI_TREEITEMNAME");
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
		return new DFViewObjSI();
	}

}
