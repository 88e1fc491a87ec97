package jp.co.elbelio.str.diskarray.gui.performance;

/**
 * パフォーマンス表示の設定パネルで操作が行われたことを通知するリスナーです。
 */
public interface PerformanceViewActionListener {

	/**
	 * グラフボタンが押下され、グラフの表示を要求します。
	 */
	public void requestDisplayChart();
}
