package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * ＴｒｕｅＣｏｐｙノードです。
 *
 */
public class DFTreeNodeTC extends DFTreeNode {

	/**
	 * コンストラクタ。
	 *
	 */
	public DFTreeNodeTC(DFUnit dfUnit) {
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
		return "tree/TRUECOPY";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// The display text comes from the label resources under the key "TC_TREEITEMNAME".
		return DiskArrayUtility.getLabelStr("TC_TREEITEMNAME");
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
		return new DFViewObjTC();
	}

}
