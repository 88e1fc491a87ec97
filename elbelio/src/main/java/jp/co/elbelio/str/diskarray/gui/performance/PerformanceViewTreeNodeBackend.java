/*
 * Tree node for the back-end, shown under the fixed name "Back-end" with the loop icon.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

/********************************************************
 *   ツリーのバックエンドノードオブジェクトクラス
 *
 ********************************************************/
public class PerformanceViewTreeNodeBackend extends PerformanceViewTreeNode {
	public PerformanceViewTreeNodeBackend(DFUnit dfu,int genNo) {
		super(dfu,genNo);
	}

	/*****************************************
	 *   アイコン名を取得
	 *****************************************/
	public String getIconBaseName() {
		// Base name of the icon; the node's state is not part of the returned value.
		return "tree/Loop-NORMAL";
	}

	/*****************************************
	 *   ノード名を返す
	 *****************************************/
	public String getName() {
		return "Back-end";
	}
}
