package jp.co.elbelio.str.diskarray.gui.performance;

/**
 * パフォーマンスツリーで選択が行われたことを通知するリスナーです。
 */
public interface PerformanceViewTreePanelListener {

	/**
	 * 選択されたノードを通知します。
	 *
	 * @param node 選択されたノード
	 */
	public void treeSelectChanged(PerformanceViewTreeNode node);
}
