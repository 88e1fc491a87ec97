package jp.co.elbelio.str.diskarray.gui700;

/**
 * パフォーマンス管理ツリーに選択が行われたことを通知するリスナーです.
 */
public interface PfmTreePanelListener {

	/**
	 * 選択されたノードを通知します.
	 *
	 * @param node 選択されたノード
	 */
	public void treeSelectChanged(PfmTreeNode node);

	/**
	 * チェックされたノードを通知します.
	 *
	 * @param node チェックされたノード
	 * @param bool チェックフラグ
	 */
	public void treeCheckChanged(PfmTreeNode node, boolean bool);
}
