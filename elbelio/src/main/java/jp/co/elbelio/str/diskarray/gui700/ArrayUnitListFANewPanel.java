/*
 * Shows the reserved assignment for each of two controllers from the array's TurboLu data:
 * controller number, assign mode and LUN. reset rebuilds ctlNos as 0 and 1 and fills one row per
 * controller from the reserve getters. getSelectedObject turns the first selected row back into
 * its controller number. Column 0 uses the icon renderer, yet both icon callbacks return null in
 * every case.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * FA予約割り当てリスト用ListPanel
 * 
 * 
 */
public class ArrayUnitListFANewPanel extends ArrayUnitListPanel implements
    IconicTableCellRendererListener {

  /**
   * Controller number for each table row: row i holds ctlNos[i]. First assigned in getItems, so it
   * is set by the first reset.
   */
  private int[] ctlNos;

  public ArrayUnitListFANewPanel(DFUnit dfu) {
    super(dfu);
  }

  protected void layoutInit() {
    Object tableHeader[] = {
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_FA_CTL"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_FA_RESIMODE"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_FA_LUN"),
        "" // For Resizing Column
    };
    DefaultTableModel tableModel = new DefaultTableModel(tableHeader, 0);
    listTable.setModel(tableModel);

    TableColumnSizeRenderer listTableSizeRenderer = new TableColumnSizeRenderer() {
      public int getSize(int columnNo) {
        // The scaled entries work out to 120 and 300. The trailing -1 belongs to the empty
        // resizing column.
        int[] sizeList = {
            120,
            (int) (80 * 1.5),
            (int) (200 * 1.5),
            -1 };
        return sizeList[columnNo];
      }

      public boolean isResizable(int columnNo) {
        return true;
      }
    };
    resetListColumnSize(listTableSizeRenderer);
    IconicTableCellRenderer iconicTableCellRenderer = new IconicTableCellRenderer();
    iconicTableCellRenderer.setCellRendererListener(this);

    TableColumnModel model = listTable.getColumnModel();
    model.getColumn(0).setCellRenderer(iconicTableCellRenderer);
    DefaultTableCellRenderer defaultTableCellRenderer = new DefaultTableCellRenderer();
    // Only the LUN column is right-aligned.
    defaultTableCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    model.getColumn(2).setCellRenderer(defaultTableCellRenderer);

  }

  public void reset() {
    initializeScrollBarPosition();
    setDataObjects(getItems());
  }

  private Object[][] getItems() {
    TurboLu turboLu = dfu.getAllInfo().getTurboLu();

    // The row count is fixed at two, and the loop numbers the controllers 0 and 1.
    int count = 2;

    ctlNos = new int[count];
    for (int i = 0; i < ctlNos.length; i++) {
      ctlNos[i] = i;
    }

    // Three cells per row, read from the reserve getters rather than the current ones. The empty
    // resizing column gets no cell.
    Object[][] items = new Object[count][3];
    for (int i = 0; i < count; i++) {
      items[i][0] = String.valueOf(ctlNos[i]);
      items[i][1] = turboLu.getReserveAssignModeString(ctlNos[i]);
      items[i][2] = turboLu.getReserveAssignLUNString(ctlNos[i]);
    }

    return items;

  }

  public String getIconName(int column, int row, boolean is_selected, boolean is_focused) {
    // Every path returns null. The checks only separate the cases.
    if (0 != column || -1 == row) {
      return null;
    }
    if (row >= ctlNos.length) {
      return null;
    }

    return null;
  }

  /**
   * 重畳用アイコン名称獲得
   */
  public String[] getOverIconNames(int column, int row, boolean is_selected, boolean is_focused) {
    if (0 != column || -1 == row) {
      return null;
    }
    if (row >= ctlNos.length) {
      return null;
    }

    return null;
  }

  /**
   * 選択されているCTLのDFViewObjの取得
   * 
   */
  public DFViewObj getSelectedObject() {
    // Only the first selected row is used. Its index is mapped through ctlNos to the controller
    // number passed to DFViewObjFANewLU.
    int[] rows = getSelectedTableIndex(listTable);
    if (rows == null) {
      return null;
    }

    return new DFViewObjFANewLU(ctlNos[rows[0]]);
  }

  public boolean isFocus() {
    return listTable.isFocusOwner();
  }
}
