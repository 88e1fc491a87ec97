/*
 * Renders table cells so that a value that is itself a component is drawn as that component, and
 * any other value becomes default label text in the shared default font.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * コンポーネントを値に持つセルを描画するためのCellRendererです。<BR>
 * 値がコンポーネント(部品ボタンなど)の場合はそのコンポーネント自体を描画し、
 * それ以外の値は文字列として描画します。
 */
public class ConmanTableCellRenderer extends DefaultTableCellRenderer {

	/**
	 * コンストラクタです。
	 */
	public ConmanTableCellRenderer()
	{
		setFont(ConmanCommon.getDefaultFont());
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Selection and focus colouring from the default renderer is not applied to such
		// components.
		if (value instanceof Component) {
			return (Component) value;
		}
		return super.getTableCellRendererComponent(
				table, value, isSelected, hasFocus, row, column);
	}
}
