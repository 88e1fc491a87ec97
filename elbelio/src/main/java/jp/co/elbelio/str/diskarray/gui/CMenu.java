/*
 * Builds a Swing menu whose constructors apply the shared default font; on IRIX it can also give
 * an empty menu a disabled blank placeholder item.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * デフォルトフォントを設定したメニュークラス。
 */
public class CMenu extends JMenu {
	/**
	 * コンストラクタ。
	 */
	public CMenu() {
		// Delegates with an empty title so the default font is still applied.
		this("");
	}
	/**
	 * コンストラクタ。
	 * @param text タイトルテキスト名
	 */
	public CMenu(String text) {
		super(text);
		this.setFont(ConmanCommon.getDefaultFont());
	}
	/**
	 * コンストラクタ。
	 * @param text タイトルテキスト名
	 * @param isTearOff Tear Offフラグ
	 */
	public CMenu(String text, boolean isTearOff) {
		super(text, isTearOff);
		this.setFont(ConmanCommon.getDefaultFont());
	}
	/**
	 * IRIX環境でメニューが空の場合に、無効なダミー項目を追加する。
	 * @return IRIX環境ではメニュー項目数（ダミー追加時は追加後の数）、それ以外は-1
	 */
	protected int addDummy() {
		int index = -1;
		if(ConmanMode.isIrix()) {
			index = this.getMenuComponentCount();
			// The placeholder is added only when the menu has no components.
			if (index == 0) {
				JMenuItem jmi = super.add(new JMenuItem(" "));
				jmi.setIcon(null);
				jmi.setFont(ConmanCommon.getDefaultFont());
				jmi.setEnabled(false);
				jmi.setToolTipText(null);
				index++;
			}
		}
		// Returns -1 off IRIX; on IRIX, an empty menu returns 1 after the placeholder is added.
		return index;
	}
}
