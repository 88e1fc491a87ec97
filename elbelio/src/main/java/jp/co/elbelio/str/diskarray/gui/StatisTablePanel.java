/*
 * Lays out a statistics grid for a subclass that supplies the title, headers and cell components.
 * layoutInit puts the title in grid row 0 across every column. Header rows follow at grid rows 1
 * to getColumnItemCount(), and data rows start after them. Row labels sit in grid column 0, and
 * data column c sits in grid column c + 1. layoutInit fills cells, and setFieldData later finds
 * the first text component inside a cell and writes to it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * 統計情報の表(タイトル、列見出し、行見出し、各欄の部品)を配置するパネルの基底クラス。<br>
 * 派生クラスは見出しと欄の部品を返すメソッドを実装し、コンストラクタで layoutInit を呼ぶ。
 * 列見出しは getColumnItemCount 段まで持て、null の見出しは左の見出しを延長する。
 * 表示数(getShowRowCount/getShowColumnCount)を超える欄は無効にする。
 */
public abstract class StatisTablePanel extends JPanel {

  /** 欄に配置した部品 [行][列] */
  private Component[][] cells = new Component[0][0];

  /** 表のタイトル */
  public abstract String getTitle();

  /** 表の行数 */
  public abstract int getShowRowLimit();

  /** 表の列数 */
  public abstract int getShowColumnLimit();

  /** 値を表示する行数 */
  public abstract int getShowRowCount();

  /** 値を表示する列数 */
  public abstract int getShowColumnCount();

  /** 行見出しの幅 */
  public abstract int getRowItemWidth();

  /** 列見出しの水平方向の配置(SwingConstants の値) */
  public abstract int getColumnItemTextHAlignment();

  /**
   * 行見出しを返す。
   * @param row 行
   * @param column 見出しの段
   */
  public abstract String getRowItem(int row, int column);

  /**
   * 列見出しを返す。null の場合は左の見出しを延長する。
   * @param row 見出しの段
   * @param column 列
   */
  public abstract String getColumnItem(int row, int column);

  /**
   * 欄に配置する部品を返す。
   * @param row 行
   * @param column 列
   */
  public abstract Component getComponentAt(int row, int column);

  /**
   * 列見出しの段数。標準は1段。
   */
  public int getColumnItemCount() {
    // Subclasses override this to get more header rows; each level calls getColumnItem with that
    // level as its row.
    return 1;
  }

  /**
   * タイトルのフォントを設定する。標準は変更しない。
   */
  public void setTitleFont(JLabel titleLabel) {
  }

  /**
   * 列見出しのフォントを設定する。標準は変更しない。
   */
  public void setColumnFont(JLabel columnLabel, int row, int column) {
  }

  /**
   * 表を配置する。
   */
  public void layoutInit() {
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);

    int columnLimit = getShowColumnLimit();
    int rowLimit = getShowRowLimit();
    int headerCount = getColumnItemCount();

    // タイトル
    JLabel titleLabel = new CLabel(getTitle());
    titleLabel.setIcon(CIcon.getCIcon("colorbar.jpg"));
    titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
    setTitleFont(titleLabel);
    // The title spans columnLimit + 1 columns, covering the row-label column plus every data
    // column.
    add(titleLabel, new GridBagConstraints(0, 0, columnLimit + 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

    // 列見出し
    for (int h = 0; h < headerCount; h++) {
      // Each null header to the right widens the label before it: for items A, null, null, B with
      // a limit of 4, A spans grid columns 1 to 3 and B sits at grid column 4.
      int c = 0;
      while (c < columnLimit) {
        String text = getColumnItem(h, c);
        int span = 1;
        while (c + span < columnLimit && null == getColumnItem(h, c + span)) {
          span++;
        }
        // A null header at the start of a run places no label, but its run is still skipped
        // through span.
        if (null != text) {
          JLabel label = new CLabel(text);
          label.setHorizontalAlignment(getColumnItemTextHAlignment());
          setColumnFont(label, h, c);
          add(label, new GridBagConstraints(c + 1, h + 1, span, 1, 1.0, 0.0,
              GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        }
        c += span;
      }
    }

    // 行見出しと欄
    cells = new Component[rowLimit][columnLimit];
    for (int r = 0; r < rowLimit; r++) {
      // Only header level 0 of each row item is shown, whatever getColumnItemCount returns.
      JLabel rowLabel = new CLabel(getRowItem(r, 0));
      Dimension d = rowLabel.getPreferredSize();
      // The width is fixed to getRowItemWidth so every row label lines up, while the height stays
      // at its preferred value.
      d.width = getRowItemWidth();
      rowLabel.setPreferredSize(d);
      add(rowLabel, new GridBagConstraints(0, headerCount + 1 + r, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 4, 2, 2), 0, 0));

      for (int c = 0; c < columnLimit; c++) {
        Component comp = getComponentAt(r, c);
        // Each component is stored before any disabling, so setFieldData can still write into
        // cells that are disabled.
        cells[r][c] = comp;
        // 表示数を超える欄は無効にする
        if (r >= getShowRowCount() || c >= getShowColumnCount()) {
          // Cells beyond the show counts are placed but disabled along with all their children;
          // with 3 shown rows out of 5, rows 3 and 4 are greyed out.
          setEnabledAll(comp, false);
        }
        add(comp, new GridBagConstraints(c + 1, headerCount + 1 + r, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      }
    }
  }

  /**
   * 指定された欄に文字列を表示する。欄の部品(またはその中)のテキスト部品に設定する。
   *
   * @param row 行
   * @param column 列
   * @param text 表示する文字列
   */
  public void setFieldData(int row, int column, String text) {
    // cells stays 0 by 0 until layoutInit runs, so any call before then goes out of bounds.
    JTextComponent field = findTextComponent(cells[row][column]);
    if (null != field) {
      field.setText(text);
    }
  }

  /**
   * 部品の中から最初のテキスト部品を探す。
   */
  private static JTextComponent findTextComponent(Component comp) {
    // Depth-first search that returns the first text component in child order; a cell with no text
    // component makes setFieldData do nothing.
    if (comp instanceof JTextComponent) {
      return (JTextComponent) comp;
    }
    if (comp instanceof Container) {
      Component[] children = ((Container) comp).getComponents();
      for (int i = 0; i < children.length; i++) {
        JTextComponent field = findTextComponent(children[i]);
        if (null != field) {
          return field;
        }
      }
    }
    return null;
  }

  /**
   * 部品とその子部品の有効/無効を設定する。
   */
  private static void setEnabledAll(Component comp, boolean enabled) {
    // Disabling a container alone does not disable its children, so the recursion reaches every
    // nested component.
    comp.setEnabled(enabled);
    if (comp instanceof Container) {
      Component[] children = ((Container) comp).getComponents();
      for (int i = 0; i < children.length; i++) {
        setEnabledAll(children[i], enabled);
      }
    }
  }
}
