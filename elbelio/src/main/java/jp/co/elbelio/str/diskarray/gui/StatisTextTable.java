/*
 * Shows an integer grid of statistics with centred, bold column headers in grid row 0 and row
 * headers in grid column 0. The value fields are read-only, right-aligned and grey. reset rewrites
 * every field and re-enables it, which undoes setDisabledColumn and setDisabledRow, so callers
 * re-apply any disabling after each reset.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 統計情報の数値を行見出し・列見出し付きの表で表示する部品。<br>
 * 見出しはラベルのキーで指定し、値は value[行][列] で与える。値の欄は参照専用。
 */
public class StatisTextTable extends JPanel {

  /** 行見出し */
  private JLabel[] titleLabels;

  /** 値の欄 [行][列] */
  private NumberField[][] fields;

  /**
   * 表を作成する。
   * @param columnKeys 列見出しのラベルキー
   * @param rowKeys 行見出しのラベルキー
   * @param value 表示する値 [行][列]
   */
  public StatisTextTable(String[] columnKeys, String[] rowKeys, int[][] value) {
    // Grid column 0 and row 0 hold the headers, so value [r][c] is placed at grid position (c + 1,
    // r + 1).
    setLayout(new GridBagLayout());

    // 列見出し(左上の角は空欄)
    for (int c = 0; c < columnKeys.length; c++) {
      JLabel label = new CLabel(DiskArrayUtility.getLabelStr(columnKeys[c]));
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setFont(ConmanCommon.getDefaultFont2(1));
      // Column headers start at grid column 1, which leaves the top-left corner empty.
      add(label, new GridBagConstraints(c + 1, 0, 1, 1, 1.0, 0.0,
          GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    }

    // Both arrays are sized from the key arrays, so value must be at least rowKeys.length by
    // columnKeys.length, or reset goes out of bounds.
    titleLabels = new JLabel[rowKeys.length];
    fields = new NumberField[rowKeys.length][columnKeys.length];
    for (int r = 0; r < rowKeys.length; r++) {
      titleLabels[r] = new CLabel(DiskArrayUtility.getLabelStr(rowKeys[r]));
      add(titleLabels[r], new GridBagConstraints(0, r + 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 8), 0, 0));
      for (int c = 0; c < columnKeys.length; c++) {
        // Each field is made read-only, so values come only from reset.
        fields[r][c] = new NumberField(10);
        fields[r][c].setEditable(false);
        fields[r][c].setHorizontalAlignment(SwingConstants.RIGHT);
        fields[r][c].setBackground(Color.lightGray);
        add(fields[r][c], new GridBagConstraints(c + 1, r + 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      }
    }

    // The initial values go through the same path as later refreshes.
    reset(value);
  }

  /**
   * 行見出しのラベルを返す。
   * @param row 行
   * @return 行見出しのラベル
   */
  public JLabel getTitleLabel(int row) {
    return titleLabels[row];
  }

  /**
   * 値を表示し直す。無効にした行・列も有効に戻す。
   * @param value 表示する値 [行][列]
   */
  public void reset(int[][] value) {
    for (int r = 0; r < fields.length; r++) {
      for (int c = 0; c < fields[r].length; c++) {
        // Every field is re-enabled before its value is set, which clears any earlier disabled row
        // or column.
        fields[r][c].setEnabled(true);
        fields[r][c].setUNumber(value[r][c]);
      }
    }
  }

  /**
   * 指定列を無効にし、値を空欄にする。
   * @param column 列
   */
  public void setDisabledColumn(int column) {
    for (int r = 0; r < fields.length; r++) {
      // The text is cleared before the field is disabled, so a disabled column shows blank rather
      // than a stale number.
      fields[r][column].setText("");
      fields[r][column].setEnabled(false);
    }
  }

  /**
   * 指定行を無効にし、値を空欄にする。
   * @param row 行
   */
  public void setDisabledRow(int row) {
    // Clears and disables one row across all its columns; a later reset restores it.
    for (int c = 0; c < fields[row].length; c++) {
      fields[row][c].setText("");
      fields[row][c].setEnabled(false);
    }
  }
}
