package jp.co.elbelio.str.diskarray.gui.performance;

/**
 * CSV出力項目のチェックが変更されたことを通知するリスナーです。
 */
public interface PerformanceOutCSVCheckListListener {

	/**
	 * 出力項目のチェック変更に伴い、ツリーの再描画を要求します。
	 */
	public void requestUpdateTree();
}
