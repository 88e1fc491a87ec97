/*
 * Defines the tree node for the mapping guard page. It supplies the node's localized label and
 * icon name, and returns a new DFViewObjMappingGuard each time a view object is requested.
 */
package jp.co.elbelio.str.diskarray.gui800.mappingguard;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * マッピングガードノードを表すクラス。
 *
 */
public class DFTreeNodeMappingGuard extends DFTreeNode {

	/**
	 * コンストラクタ
	 *
	 * @param dfu	SPNのオブジェクト
	 */
	public DFTreeNodeMappingGuard(final DFUnit dfu) {
		super(dfu);
	}

	/**
	 * 名前を返す。
	 *
	 * @return 名前
	 */
	public String getName() {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_MAPPING_GUARD");
	}

	/**
	 * アイコン名を返す。
	 *
	 * @return アイコン名
	 */
	public String getIconBaseName() {
		return "tree/MappingGuard";
	}

	/**
	 * ビューオブジェクトを返す。
	 *
	 * @return ビューオブジェクト
	 */
	public DFViewObj getDFViewObj() {
		// A new object is created on every call; DFViewObjMappingGuard's equals treats all of its
		// instances as equal.
		return new DFViewObjMappingGuard();
	}
}
