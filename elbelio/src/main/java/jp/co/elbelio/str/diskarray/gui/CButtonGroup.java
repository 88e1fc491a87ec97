/*
 * Lets a Swing button group show no selected button.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;

/**
 * ConMan用のグループクラスです。<br>
 * ボタンを選択しない状態にできるようにする拡張
 */
public class CButtonGroup extends ButtonGroup {
	
	/**
	 * 回避用のダミー
	 */
	private ButtonModel dummyModel = new DefaultButtonModel();
	
	/**
	 * グループ外のダミーを選択することで、選択無しの状態にする。
	 */
	public void deselectAll() {
		// Clears the old selection; the dummy belongs to no button, so none stays selected.
		super.setSelected(dummyModel, true);
	}
}
