package jp.co.elbelio.str.diskarray.gui.performance;

/**
 * パフォーマンス表示の設定パネルでグラフ項目が変更されたことを通知するリスナーです。
 */
public interface PerformanceViewItemListener {

	/**
	 * グラフのY軸(縦軸)の更新を要求します。
	 */
	public void requestUpdateYAxis();

	/**
	 * グラフタイトルの更新を要求します。
	 */
	public void requestUpdateGraphTitle();
}
