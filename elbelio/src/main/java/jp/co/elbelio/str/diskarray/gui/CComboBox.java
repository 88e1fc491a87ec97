/*
 * Combo box with a default font and a removeAllItems that ends with no selection even if the
 * model's removal throws an IndexOutOfBoundsException. Every constructor goes through initialize
 * to set the model, opacity and font.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.UIManager;

/**
 * JComboBoxに以下の機能が追加されている。<br>
 * ・removeAllItems()を行った後にsetSelectedIndex(-1)を自動的に行う<br>
 */
public class CComboBox extends JComboBox {

	// 無効時のテキスト色をブラックとする
	static {
		// Runs once when the class loads; UIManager defaults are global, so this affects the
		// disabled text colour of every combo box created afterwards.
		UIManager.put("ComboBox.disabledForeground", Color.black);
	}


	public CComboBox(ComboBoxModel aModel) {
		initialize(aModel);
	}
	public CComboBox(Object[] items) {
		initialize(new DefaultComboBoxModel(items));
	}
	public CComboBox(Vector items) {
		initialize(new DefaultComboBoxModel(items));
	}
	public CComboBox() {
		initialize(new DefaultComboBoxModel());
	}

	private void initialize(ComboBoxModel aModel) {
		setModel(aModel);
		setOpaque(true);
                setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
	}

	/**
	 * 例外が起こる可能性があるため約束を変え、
	 * 必ず最後に setSelectedIndex(-1) を呼ぶようにした。
	 */
	public void removeAllItems() {
		try {
			super.removeAllItems();
		}
		catch(IndexOutOfBoundsException ignoredException) {
		}
		// Always clears the selection, including after a swallowed IndexOutOfBoundsException.
		setSelectedIndex(-1);
	}
}
