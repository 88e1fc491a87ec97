/*
 * Holds one chart series: a label, a colour that stays black until set, and a fixed-length value
 * array that addPlot scrolls left.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.Color;

/**
 * グラフの1系列(凡例名・プロット値・線の色)を保持します。<br>
 * プロット値は古いものから順に並び、負の値はデータ無しとして描画されません。
 */
public class PerformanceViewChartPlotData {

	/** 凡例名 */
	private String label;

	/** プロット値 */
	private double[] data;

	/** 線の色 */
	private Color color = Color.black;

	/**
	 * コンストラクタ
	 * @param label 凡例名
	 * @param data プロット値(nullの場合は空とする)
	 */
	public PerformanceViewChartPlotData(String label, double[] data) {
		this.label = label;
		if (null == data) {
			this.data = new double[0];
		} else {
			// The clone keeps later changes to the caller's array from reaching the chart, but
			// getData returns this internal array itself.
			this.data = data.clone();
		}
	}

	public String getLabel() {
		return label;
	}

	public double[] getData() {
		return data;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	/**
	 * 最も古い値を捨てて全体を一つずらし、末尾に新しい値を追加します。
	 * @param value 追加する値
	 */
	public void addPlot(double value) {
		// An empty series cannot scroll, so the value is dropped.
		if (0 == data.length) {
			return;
		}
		// For example, {1,2,3} followed by addPlot(4) becomes {2,3,4}; the length never changes.
		System.arraycopy(data, 1, data, 0, data.length - 1);
		data[data.length - 1] = value;
	}
}
