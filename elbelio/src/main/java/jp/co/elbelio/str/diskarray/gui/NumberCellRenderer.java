package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 数値表示専用のテーブルレンダラ。
 */
public class NumberCellRenderer
  extends DefaultTableCellRenderer {
  
  /**
   * Returns the default table cell renderer.
   * 
   * @param table  the <code>JTable</code>
   * @param value  the value to assign to the cell at 
   *               <code>[row, column]</code>
   * @param isSelected true if cell is selected
   * @param isFocus true if cell has focus
   * @param row  the row of the cell to render
   * @param column the column of the cell to render
   * @return the default table cell renderer
   */
  public Component getTableCellRendererComponent(JTable table,
                                                 Object value, 
                                                 boolean isSelected, 
                                                 boolean isFocus,
                                                 int row, int column) {
    // A value that is neither an Integer nor a String, including null, renders as an empty cell.
    String number = "";

    if (value instanceof Integer) {
      number = StringTools.toNumberString(((Integer) value).intValue(), 2);
    } else if (value instanceof String) {
      number = (String) value;
    }

    // A new label is built for every call instead of the inherited renderer. Selection and focus
    // therefore never change its look, and the text is always black.
    JLabel label = new CLabel(number);
    label.setAlignmentX(JLabel.LEFT_ALIGNMENT);
    label.setForeground(Color.black);
    return label;
  }
}
