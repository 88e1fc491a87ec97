/*
 * Read-only table model with one row per drive unit, ordered from the highest unit number down.
 * Each row holds a unit label and two part buttons. The type selects power (0), enclosure (1) or
 * fan (2) buttons and the matching header titles. The grid is built once in the constructor.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.StringTools;

class EncAcTableModel extends DefaultTableModel {
  private Object[][] data;
  private int type;

  private static final String[][] titles = new String[][] {
                    new String[] { " ", "AC 0", "AC 1" },  // 0が電源状態
                    new String[] { " ", "ENC 0", "ENC 1" },   // 1がエンクロージャの状態
                    new String[] { " ", "Fan 0", "Fan 1" },
  };

  public EncAcTableModel(DFUnit dfu, int type) {
    this.type = type;
    dfu.getUnitCondition();

    int maxUnit = dfu.getMaxDriveUnit();
    data = new Object[maxUnit][3];
    for (int i = 0; i < data.length; i++) {
        // Row i shows unit maxUnit-1-i, and each unit owns two parts. With maxUnit 4, row 0 is
        // unit 3 with parts 6 and 7, and row 3 is unit 0 with parts 0 and 1.
        data[i][0] = StringTools.toNumberString(maxUnit - 1 - i, 2);
        int ind = (maxUnit - 1 - i) * 2;
        if (type == 0) {
            data[i][1] = new PSButton(dfu, ind);
            data[i][2] = new PSButton(dfu, ind + 1);
        } else if (type == 1) {
            data[i][1] = new EncButton(dfu, ind);
            data[i][2] = new EncButton(dfu, ind + 1);
        } else if (type == 2) {
            data[i][1] = new FanButton2(dfu, ind);
            data[i][2] = new FanButton2(dfu, ind + 1);
        }
    }
  }


  public int getRowCount() {
    return data == null ? 0 : data.length;
  }

  public int getColumnCount() { return 3; }

  public Class getColumnClass(int col) {
      return JLabel.class;
  }

  public boolean isCellEditable(int row, int col) {
      return false;
  }

  public Object getValueAt(int row, int col) {
      return data[row][col];
  }

  public String getColumnName(int col) {
      // The type must be 0, 1 or 2, because titles has exactly three rows.
      return titles[type][col];
  }
}
