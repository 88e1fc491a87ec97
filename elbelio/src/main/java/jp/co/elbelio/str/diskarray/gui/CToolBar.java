/*
 * Builds toolbar buttons for Actions that hide their text when the action has a small icon, place
 * any text centred below the icon, and draw their own focus rectangle. The button's action
 * property listener comes from the toolbar's createActionChangeListener, falling back to the
 * button's own.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Graphics;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class CToolBar extends JToolBar {

	/***************************************************
	 * オーバーライドメソッド
	 * アイコンがある場合はテキストを表示しない
	 ***************************************************/
	protected JButton createActionComponent(Action a) {
		final String actionName = (a != null) ? (String)a.getValue(Action.NAME) : null;
		Icon actionIcon = (a != null) ? (Icon) a.getValue(Action.SMALL_ICON) : null;
		// A null action yields a button with no name, icon or tooltip that starts enabled.
		boolean actionEnabled = (a != null) ? a.isEnabled() : true;
		final String actionToolTip = (a != null) ? (String)a.getValue(Action.SHORT_DESCRIPTION) : null;

		JButton button = new JButton(actionName, actionIcon) {
			protected PropertyChangeListener createActionPropertyChangeListener(Action a) {
				PropertyChangeListener pcl = createActionChangeListener(this);
				if (pcl == null) {
					pcl = super.createActionPropertyChangeListener(a);
				}
				return pcl;
			}
			//オーバーライド　フォーカス描画
			public void paint(Graphics g) {
				super.paint(g);
				if (hasFocus()) {
					// Example: a 40x30 button gets a 30x20 rectangle starting at (4,4).
					g.drawRect(4, 4, this.getWidth() - 10, this.getHeight() - 10);
				}
			}

		};
		if (actionIcon != null) {
			button.putClientProperty("hideActionText", Boolean.TRUE);
		}

		button.setHorizontalTextPosition(SwingConstants.CENTER);
		button.setVerticalTextPosition(SwingConstants.BOTTOM);
		button.setEnabled(actionEnabled);
		button.setToolTipText(actionToolTip);
		return button;
	}

}
