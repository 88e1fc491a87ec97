package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * スクロールペインに載せるためのパネルです。<BR>
 * ビューポートが推奨サイズより大きい場合は、ビューポートいっぱいに広がります。
 */
public class ScrollablePanel extends JPanel implements Scrollable {

	/** 1回のスクロール量(ピクセル) */
	private static final int UNIT_INCREMENT = 16;

	/**
	 * コンストラクタです。
	 */
	public ScrollablePanel()
	{
		super();
	}

	public Dimension getPreferredScrollableViewportSize()
	{
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
	{
		return UNIT_INCREMENT;
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
	{
		// One page is the visible extent in the scrolled direction.
		if (orientation == SwingConstants.VERTICAL) {
			return visibleRect.height;
		}
		return visibleRect.width;
	}

	public boolean getScrollableTracksViewportWidth()
	{
		// The panel follows the viewport width only while the viewport is wider than the panel
		// wants, so a narrower viewport shows a scroll bar instead of squeezing the contents.
		Container parent = getParent();
		if (parent instanceof JViewport) {
			return parent.getWidth() > getPreferredSize().width;
		}
		return false;
	}

	public boolean getScrollableTracksViewportHeight()
	{
		Container parent = getParent();
		if (parent instanceof JViewport) {
			return parent.getHeight() > getPreferredSize().height;
		}
		return false;
	}
}
