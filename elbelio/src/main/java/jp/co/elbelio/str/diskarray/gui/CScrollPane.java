package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;

/**
 * ConMan VisualGUIデザイン管理用、各種コンポーネントクラス
 * JScrollPaneを継承
 */
public class CScrollPane extends JScrollPane
	                     implements AdjustmentListener {

	/**
	 * デフォルトコンストラクタ
	 */
	public CScrollPane() {
		this(null);
	}

	/**
	 * Viewコンポーネント指定つきコンストラクタ
	 * @param view Viewコンポーネント
	 */
	public CScrollPane(Component view) {
		this(view, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	/**
	 * スクローラーポリシー指定つきコンストラクタ
	 * @param vsbPolicy 垂直スクローラーポリシー
	 * @param hsbPolicy 水平スクローラーポリシー
	 */
	public CScrollPane(int vsbPolicy, int hsbPolicy) {
		this(null, vsbPolicy, hsbPolicy);
	}

	/**
	 * コンストラクタ
	 * @param view Viewコンポーネント
	 * @param vsbPolicy 垂直スクローラーポリシー
	 * @param hsbPolicy 水平スクローラーポリシー
	 */
	public CScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
		super(view, vsbPolicy, hsbPolicy);
		// Both scroll bars report to this pane, which repaints on every adjustment. Scroll bars
		// replaced later through the setters do not carry these listeners.
		this.getVerticalScrollBar().addAdjustmentListener(this);
		this.getHorizontalScrollBar().addAdjustmentListener(this);

		// The viewport takes the view's background, so space around a small view matches it; with
		// no view it is white.
		Color viewportColor = Color.white;
		if (view != null) {
			viewportColor = view.getBackground();
		}
		this.getViewport().setBackground(viewportColor);
	}

	/**
     * Invoked when the value of the adjustable has changed.
     * @param e AdjustmentEvent.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {
    	this.repaint();
    }
}
