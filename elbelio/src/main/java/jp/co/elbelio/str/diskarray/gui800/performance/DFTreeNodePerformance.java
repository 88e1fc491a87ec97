/*
 * Tree node for the performance entry of an array unit. It holds the unit passed to the
 * constructor and takes its label from the TREE_VIEW_PERFORMANCE resource. It shows a tree icon
 * and builds a new DFViewObjPerformance on each getDFViewObj call.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * パフォーマンスグラフのツリーのオブジェクト管理クラス。
 * dfUnitの情報をもつ
 */

public class DFTreeNodePerformance extends DFTreeNode {

	/**
	 * @param device アレイユニット
	 */
	public DFTreeNodePerformance(DFUnit device) {
		super(device);
	}

	/**
	 * ツリー表示名を取得する。
	 * リソースより取得してくる。
	 * @return ツリーの表示名
	 */
	public String getName() {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_PERFORMANCE");
	}

	/**
	 * アイコン画像のベース名を設定する。
	 * ツリー選択時のもの.
	 * @return アイコン画像のベース名
	 */
	public String getIconBaseName() {
		return "tree/Performance";
	}

	/**
	 * DFViewObjクラスをnewし、オブジェクトを返す。
	 * @return DFViewObjのオブジェクト
	 */
	public DFViewObj getDFViewObj() {
		return new DFViewObjPerformance();
	}

}
