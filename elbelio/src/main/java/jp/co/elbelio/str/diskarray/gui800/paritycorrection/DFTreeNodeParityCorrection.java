/*
 * Defines the tree node for the parity correction page. It supplies the node's localized label and
 * icon name, and returns a new view object on each request.
 */
package jp.co.elbelio.str.diskarray.gui800.paritycorrection;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * パリティ整合性ノードを表すクラス。
 *
 */
public class DFTreeNodeParityCorrection extends DFTreeNode {

	/**
	 * コンストラクタ
	 *
	 * @param dfu	SPNのオブジェクト
	 */
	public DFTreeNodeParityCorrection(final DFUnit dfu) {
		super(dfu);
	}

	/**
	 * 名前を返す。
	 *
	 * @return 名前
	 */
	public String getName() {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_PARITY_CORRECT");
	}

	/**
	 * アイコン名を返す。
	 *
	 * @return アイコン名
	 */
	public String getIconBaseName() {
		return "tree/ParityCorrection";
	}

	/**
	 * ビューオブジェクトを返す。
	 *
	 * @return ビューオブジェクト
	 */
	public DFViewObj getDFViewObj() {
		// Returns DFViewObjParityCorrections, which is a different class from the
		// DFViewObjParityCorrection that the list panel builds from selected LUs.
		return new DFViewObjParityCorrections();
	}
}
