/*
 * Draws line charts of several value series in a Swing panel, with a Y-axis maximum combo box and
 * a title above a custom-painted canvas. Callers queue series with addSeries, and setDataSource
 * copies the queue into the displayed list. setSeriesColor then colours the displayed series by
 * position, and addOnePlot shifts a new value into one displayed series. X-axis labels from
 * updateAxisXPoints are aligned to the right end of the plot, so the newest label sits under the
 * newest value. A combo selection rescales the chart through actionPerformed, except while
 * setYAxisItems refills the box, and every component starts hidden until
 * setVisibleAllComponent(true).
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * パフォーマンス表示の折れ線グラフパネル。<br>
 * 系列(PerformanceViewChartPlotData)ごとに PFM_DATA_COUNT 点の値を折れ線で描きます。
 * 値は右詰め(末尾が最新)で、負の値はデータ無しとして描画しません。
 * Y軸の最大値は選択ボックス(getYAxis)で選びます。
 */
public class PerformanceViewChartPanel2 extends JPanel implements ActionListener {

	/** 系列の色(最大選択数 MAX_SEL_COUNT 分) */
	private static final Color[] SERIES_COLORS = {
		new Color(0, 0, 255),
		new Color(255, 0, 0),
		new Color(0, 160, 0),
		new Color(255, 140, 0),
		new Color(160, 0, 160),
		new Color(0, 160, 160),
		new Color(128, 64, 0),
		new Color(96, 96, 96),
	};

	/** Y軸の目盛の分割数 */
	private static final int Y_DIVISION = 5;

	/** DiskArray Unit */
	protected DFUnit dfu;

	/** グラフタイトル */
	private CLabel titleLabel;

	/** Y軸最大値の選択ボックス */
	private CComboBox yAxis;

	/** Y軸最大値の選択ボックスとその見出しのパネル */
	private JPanel yAxisPanel;

	/** 描画領域 */
	private ChartCanvas canvas;

	/** 追加中の系列(setDataSourceで表示に反映する) */
	private Vector addedSeries = new Vector();

	/** 表示中の系列 */
	private Vector series = new Vector();

	/** X軸のラベル(取得時刻順、先頭が最古) */
	private String[] axisXPoints = new String[0];

	/** X軸のラベルの有効数 */
	private int axisXCount = 0;

	/** Y軸の最大値 */
	private double axisYMax = 100;

	/** Y軸の選択ボックスを更新中(選択イベントを無視する) */
	private boolean isUpdatingYAxis = false;

	/**
	 * コンストラクタ
	 * @param dfu DiskArray Unit
	 */
	public PerformanceViewChartPanel2(DFUnit dfu) {
		this.dfu = dfu;
		layoutInit();
	}

	/**
	 * Layout Initialize
	 */
	public void layoutInit() {
		setLayout(new BorderLayout());
		setBackground(Color.white);

		titleLabel = new CLabel("");
		titleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		yAxis = new CComboBox();
		// The panel listens to its own combo box; actionPerformed filters events by source and by
		// isUpdatingYAxis.
		yAxis.addActionListener(this);

		yAxisPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		yAxisPanel.setOpaque(false);
		yAxisPanel.add(new CLabel(DiskArrayUtility.getLabelStr("PFMVIEW_LABEL_YAXIS")));
		yAxisPanel.add(yAxis);

		JPanel northPanel = new JPanel(new BorderLayout());
		northPanel.setOpaque(false);
		northPanel.add(yAxisPanel, BorderLayout.WEST);
		northPanel.add(titleLabel, BorderLayout.CENTER);

		canvas = new ChartCanvas();
		// This is only the preferred size; paintChart derives the plot rectangle from the canvas's
		// current size on every paint.
		canvas.setPreferredSize(new Dimension(400, 200));

		add(northPanel, BorderLayout.NORTH);
		add(canvas, BorderLayout.CENTER);

		// The caller must call setVisibleAllComponent(true) before the chart, title or combo box
		// can be seen.
		setVisibleAllComponent(false);
	}

	/**
	 * Y軸最大値の選択ボックスを返します。
	 * @return 選択ボックス
	 */
	public CComboBox getYAxis() {
		return yAxis;
	}

	/**
	 * Y軸最大値の選択肢を設定します。末尾の要素はデフォルト値のIndexです。
	 * 表示中のグラフの縮尺は変えません。
	 * @param values 選択肢(末尾はデフォルト値のIndex)
	 */
	public void setYAxisItems(int[] values) {
		// While this flag is set, actionPerformed ignores the selection events raised as items are
		// rebuilt, so the displayed scale stays as it was.
		isUpdatingYAxis = true;
		try {
			yAxis.removeAllItems();
			// At least two elements are needed: the choices plus a trailing default index. For
			// example, {50,100,200,1} offers 50, 100 and 200 and selects 100. A null or
			// one-element array leaves the box empty.
			if (null != values && 1 < values.length) {
				for (int i = 0; i < values.length - 1; i++) {
					yAxis.addItem(new Integer(values[i]));
				}
				int defIndex = values[values.length - 1];
				// An out-of-range default index keeps whatever selection the additions produced.
				if (0 <= defIndex && defIndex < yAxis.getItemCount()) {
					yAxis.setSelectedIndex(defIndex);
				}
			}
		} finally {
			// Clearing the flag in finally keeps later user selections working even if filling the
			// box throws.
			isUpdatingYAxis = false;
		}
	}

	/**
	 * 選択されているY軸の最大値を返します。
	 * @return Y軸の最大値(未選択なら0)
	 */
	public int getSelectedYAxisValue() {
		Object item = yAxis.getSelectedItem();
		if (item instanceof Integer) {
			return ((Integer) item).intValue();
		}
		// A null or non-Integer selection gives 0, which actionPerformed treats as "no change".
		return 0;
	}

	/**
	 * Y軸の最大値を設定します。
	 * @param max Y軸の最大値
	 */
	public void setAxisYMax(double max) {
		axisYMax = max;
		// Only the value is stored; paintChart reads it on the next paint and draws a non-positive
		// maximum as 1.
		canvas.repaint();
	}

	/**
	 * Y軸最大値の選択が変更された場合、表示中のグラフの縮尺を変えます。
	 */
	public void actionPerformed(ActionEvent e) {
		if (isUpdatingYAxis || e.getSource() != yAxis) {
			return;
		}
		int value = getSelectedYAxisValue();
		if (0 < value) {
			setAxisYMax(value);
		}
	}

	/**
	 * グラフタイトルを設定します。
	 * @param title グラフタイトル
	 */
	public void setGraphTitle(String title) {
		titleLabel.setText(title);
	}

	/**
	 * グラフタイトルを表示します。
	 */
	public void setGraphTitleVisible() {
		titleLabel.setVisible(true);
	}

	/**
	 * すべての部品の表示/非表示を設定します。
	 * @param visible 表示ならtrue
	 */
	public void setVisibleAllComponent(boolean visible) {
		titleLabel.setVisible(visible);
		yAxisPanel.setVisible(visible);
		yAxis.setVisible(visible);
		canvas.setVisible(visible);
	}

	/**
	 * 表示中、追加中の系列をすべて消去します。
	 */
	public void clearChart() {
		addedSeries.clear();
		series.clear();
		canvas.repaint();
	}

	/**
	 * 系列を追加します。表示への反映は setDataSource で行います。
	 * @param data 系列
	 */
	public void addSeries(PerformanceViewChartPlotData data) {
		addedSeries.add(data);
	}

	/**
	 * 追加された系列を表示する系列とします。
	 */
	public void setDataSource() {
		// This shallow copy keeps later addSeries calls off the screen until the next
		// setDataSource. The series objects themselves are shared, so addOnePlot changes what is
		// drawn.
		series = new Vector(addedSeries);
		canvas.repaint();
	}

	/**
	 * 系列の線の色を設定します。
	 */
	public void setSeriesColor() {
		// Colours are picked by position and wrap around, so the ninth series reuses the first
		// colour.
		for (int i = 0; i < series.size(); i++) {
			((PerformanceViewChartPlotData) series.get(i)).setColor(SERIES_COLORS[i % SERIES_COLORS.length]);
		}
		canvas.repaint();
	}

	/**
	 * 表示中の系列に最新の値を1点追加します(最古の値は消えます)。
	 * @param index 系列の番号
	 * @param value 値
	 */
	public void addOnePlot(int index, double value) {
		// An out-of-range index is ignored without error.
		if (0 <= index && index < series.size()) {
			((PerformanceViewChartPlotData) series.get(index)).addPlot(value);
			canvas.repaint();
		}
	}

	/**
	 * X軸のラベルを設定します。
	 * @param points 取得時刻のラベル(先頭が最古)
	 * @param dataCount 有効なラベルの数
	 */
	public void updateAxisXPoints(String[] points, int dataCount) {
		axisXPoints = (null == points) ? new String[0] : points;
		// The count is clamped to 0..length. For example, 10 labels with dataCount 12 give 10, and
		// a negative count gives 0.
		axisXCount = Math.max(0, Math.min(dataCount, axisXPoints.length));
		canvas.repaint();
	}

	/**
	 * 再描画します。
	 */
	public void reset() {
		revalidate();
		repaint();
	}

	/**
	 * 処理開始時、Y軸の選択を無効にします。
	 */
	public void pfmProcessStart() {
		yAxis.setEnabled(false);
	}

	/**
	 * 処理終了時、Y軸の選択を有効に戻します。
	 */
	public void pfmProcessEnd() {
		yAxis.setEnabled(true);
	}

	/**
	 * プロット位置のX軸ラベルを返します。値が右詰めのため、ラベルも右詰めで対応させます。
	 */
	private String getAxisXLabel(int plotIndex, int plotCount) {
		// Labels are right-aligned to the plot points. With plotCount 60 and axisXCount 20, point
		// 40 gets label 0, point 59 gets label 19, and points below 40 get blank labels.
		int labelIndex = plotIndex - (plotCount - axisXCount);
		if (labelIndex < 0 || labelIndex >= axisXCount || null == axisXPoints[labelIndex]) {
			return "";
		}
		return axisXPoints[labelIndex];
	}

	/**
	 * "&lt;html&gt;HH:mm&lt;br&gt;M/d&lt;/html&gt;" 形式のラベルを行に分けます。
	 */
	private static String[] splitLabelLines(String label) {
		// A <br> in any letter case becomes a line break and all other tags are removed, so
		// "<html>12:30<br>5/1</html>" gives the two lines "12:30" and "5/1".
		String text = label.replaceAll("(?i)<br>", "\n").replaceAll("<[^>]*>", "");
		return text.split("\n");
	}

	/**
	 * 目盛の値の文字列を返します。
	 */
	private static String formatValue(double value) {
		if (value == Math.floor(value)) {
			return String.valueOf((long) value);
		}
		// Non-whole values are rounded to one decimal place; for example, 7.25 becomes
		// round(72.5)/10.0 = 7.3.
		return String.valueOf(Math.round(value * 10) / 10.0);
	}

	/**
	 * グラフの描画領域
	 */
	private class ChartCanvas extends JComponent {

		public ChartCanvas() {
			setFont(ConmanCommon.getDefaultFont());
		}

		protected void paintComponent(Graphics g) {
			// Painting on a copy that is disposed in finally keeps colour, font and clip changes
			// from leaking into the caller's Graphics.
			Graphics2D g2 = (Graphics2D) g.create();
			try {
				paintChart(g2);
			} finally {
				g2.dispose();
			}
		}

		private void paintChart(Graphics2D g) {
			g.setColor(Color.white);
			g.fillRect(0, 0, getWidth(), getHeight());

			FontMetrics fm = g.getFontMetrics(getFont());
			g.setFont(getFont());
			int lineHeight = fm.getHeight();

			// This guard keeps getPlotY from dividing by zero when the maximum is zero or
			// negative.
			double yMax = (0 < axisYMax) ? axisYMax : 1;

			// 余白: 左はY軸の目盛、下はX軸のラベル(2行)、右は凡例
			int left = fm.stringWidth(formatValue(yMax)) + 10;
			// Every tick label is measured because the top label is not always the widest; with
			// yMax 12, "2.4" is wider than "12".
			for (int i = 0; i <= Y_DIVISION; i++) {
				left = Math.max(left, fm.stringWidth(formatValue(yMax * i / Y_DIVISION)) + 10);
			}
			int legendWidth = 0;
			for (int i = 0; i < series.size(); i++) {
				String label = ((PerformanceViewChartPlotData) series.get(i)).getLabel();
				// The extra 30 px covers the 20 px colour swatch plus the 5 px gap before the text
				// drawn at legendX + 25.
				legendWidth = Math.max(legendWidth, fm.stringWidth(null == label ? "" : label) + 30);
			}
			int right = legendWidth + 10;
			int top = lineHeight / 2 + 4;
			// The bottom margin leaves room for the two-line time/date labels plus the tick marks.
			int bottom = lineHeight * 2 + 8;

			Rectangle plot = new Rectangle(left, top,
					getWidth() - left - right, getHeight() - top - bottom);
			// When the panel is too small, only the white background is painted.
			if (plot.width <= 0 || plot.height <= 0) {
				return;
			}

			// The X axis spans at least PFM_DATA_COUNT points, and a longer series widens it;
			// shorter series are right-aligned through the offset computed below.
			int plotCount = PerformanceViewDefinitions.PFM_DATA_COUNT;
			for (int i = 0; i < series.size(); i++) {
				plotCount = Math.max(plotCount, ((PerformanceViewChartPlotData) series.get(i)).getData().length);
			}

			// Y軸の目盛と横の補助線
			for (int i = 0; i <= Y_DIVISION; i++) {
				// Tick i sits i/Y_DIVISION of the height above the bottom; for example, with
				// height 200 and i = 2, y = plot.y + 120.
				int y = plot.y + plot.height - (int) Math.round((double) plot.height * i / Y_DIVISION);
				g.setColor(Color.lightGray);
				g.drawLine(plot.x, y, plot.x + plot.width, y);
				g.setColor(Color.black);
				String text = formatValue(yMax * i / Y_DIVISION);
				g.drawString(text, plot.x - 4 - fm.stringWidth(text), y + fm.getAscent() / 2);
			}

			// X軸の目盛、縦の補助線とラベル
			for (int j = 0; j < plotCount; j++) {
				// Ticks fall every TICK_INTERVAL points plus the last point. The last point gets a
				// grid line and a tick mark, but no label unless it is also on the interval.
				if (0 != j % PerformanceViewDefinitions.TICK_INTERVAL && j != plotCount - 1) {
					continue;
				}
				int x = getPlotX(plot, j, plotCount);
				g.setColor(Color.lightGray);
				g.drawLine(x, plot.y, x, plot.y + plot.height);
				g.setColor(Color.black);
				g.drawLine(x, plot.y + plot.height, x, plot.y + plot.height + 3);
				if (0 != j % PerformanceViewDefinitions.TICK_INTERVAL) {
					continue;
				}
				String[] lines = splitLabelLines(getAxisXLabel(j, plotCount));
				for (int k = 0; k < lines.length; k++) {
					int w = fm.stringWidth(lines[k]);
					g.drawString(lines[k], x - w / 2, plot.y + plot.height + 4 + fm.getAscent() + lineHeight * k);
				}
			}

			g.setColor(Color.black);
			g.drawRect(plot.x, plot.y, plot.width, plot.height);

			// 折れ線(Y軸の最大値を超える部分は描画領域で切り取る)
			Shape oldClip = g.getClip();
			// The clip is one pixel larger than the plot so lines on the right and bottom border
			// stay visible, while values above yMax are cut off.
			g.clipRect(plot.x, plot.y, plot.width + 1, plot.height + 1);
			for (int i = 0; i < series.size(); i++) {
				PerformanceViewChartPlotData data = (PerformanceViewChartPlotData) series.get(i);
				double[] values = data.getData();
				// The offset right-aligns a short series; for example, 30 values on a 60-point
				// axis start at point 30.
				int offset = plotCount - values.length;
				g.setColor(data.getColor());
				for (int j = 0; j < values.length; j++) {
					if (values[j] < 0) {
						continue;
					}
					int x = getPlotX(plot, j + offset, plotCount);
					int y = getPlotY(plot, values[j], yMax);
					// Each valid point draws the segment from its previous point. A point with
					// only a valid next neighbour is joined by the next iteration, and an isolated
					// point is drawn as a 3x3 square.
					boolean prevValid = (0 < j) && (0 <= values[j - 1]);
					boolean nextValid = (j + 1 < values.length) && (0 <= values[j + 1]);
					if (prevValid) {
						g.drawLine(getPlotX(plot, j - 1 + offset, plotCount), getPlotY(plot, values[j - 1], yMax), x, y);
					} else if (!nextValid) {
						// 前後にデータの無い点は点として描く
						g.fillRect(x - 1, y - 1, 3, 3);
					}
				}
			}
			// The clip is restored so the legend, which lies right of the plot rectangle, can be
			// drawn.
			g.setClip(oldClip);

			// 凡例
			int legendX = plot.x + plot.width + 10;
			for (int i = 0; i < series.size(); i++) {
				PerformanceViewChartPlotData data = (PerformanceViewChartPlotData) series.get(i);
				// Legend entries are stacked one text line apart from the top of the plot, with no
				// wrapping.
				int y = plot.y + lineHeight * i + lineHeight / 2;
				g.setColor(data.getColor());
				g.fillRect(legendX, y - 1, 20, 3);
				g.setColor(Color.black);
				g.drawString(null == data.getLabel() ? "" : data.getLabel(), legendX + 25, y + fm.getAscent() / 2);
			}
		}

		private int getPlotX(Rectangle plot, int index, int plotCount) {
			// A count of one or less puts every point at the left edge and avoids dividing by
			// zero.
			if (plotCount <= 1) {
				return plot.x;
			}
			// For example, with width 300 and plotCount 61, index 30 lands at plot.x + 150.
			return plot.x + (int) Math.round((double) plot.width * index / (plotCount - 1));
		}

		private int getPlotY(Rectangle plot, double value, double yMax) {
			// A value equal to yMax maps to the top edge and 0 maps to the bottom edge; larger
			// values go above the plot and are clipped.
			return plot.y + plot.height - (int) Math.round(plot.height * value / yMax);
		}
	}
}
