/*
 * Lets a table cell be edited by picking a value from the given combo box.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * コンボボックスで値を選択するテーブルのセルエディタです。
 */
public class TableEditor extends DefaultCellEditor {

	/**
	 * コンストラクタです。
	 * @param comboBox 値を選択するコンボボックス
	 */
	public TableEditor(JComboBox comboBox)
	{
		super(comboBox);
	}
}
