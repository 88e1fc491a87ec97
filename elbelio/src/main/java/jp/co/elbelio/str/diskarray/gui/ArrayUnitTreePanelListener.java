package jp.co.elbelio.str.diskarray.gui;

/**
 * {@link ArrayUnitTreePanelBase}のツリー上のイベントを通知するためのインターフェースです。
 */
public interface ArrayUnitTreePanelListener {

	/**
	 * ツリーの選択が変更されたことを通知します。
	 *
	 * @param node 選択されたノード
	 */
	public void TreeSelectChanged(DFTreeNode node);

	/**
	 * ツリーがフォーカスを得たことを通知します。
	 */
	public void treeFocusGained();
}
