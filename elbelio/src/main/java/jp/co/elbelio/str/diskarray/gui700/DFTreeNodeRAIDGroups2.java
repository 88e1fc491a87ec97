package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * RAIDグループの上位
 * <p>・直下にＲＧノードが張られる
 * 
 */
public class DFTreeNodeRAIDGroups2 extends DFTreeNode {

	/**
	 * コンストラクタ。 
	 *
	 */
	public DFTreeNodeRAIDGroups2(DFUnit dfUnit) {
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
		return "tree/RAIDGroups";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// The name is fixed English text rather than a getLabelStr lookup, so it does not follow
		// the label resources.
		return "RAID Groups";
	}
	
	/**
	 * ノードに対応する DFViewObjを返します。
	 * 
	 * @see #isLeaf()
	 * 
	 * @return ノードに対応する DFViewObj
	 */
	public DFViewObj getDFViewObj() {
		// A new view object is built with no arguments on each call, so it does not depend on this
		// node's state.
		return new DFViewObjRAIDGroups2();
	}

}
