/*
 * Grid of clickable part buttons for one unit, rebuilt from a new EncAcTableModel each time reset
 * runs. The type chooses between power, enclosure and fan buttons. A mouse press on a data cell is
 * forwarded to a PropertyMouseHandler for the button in that cell. Column widths are fixed. Under
 * the Metal look and feel, the header height is set to the tallest header text.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;

public class EncAcTable extends CTable {
  private DFUnit dfu;
  private int type;

  public EncAcTable(DFUnit dfu, int type) {
    this.dfu = dfu;
    this.type = type;

    ConmanTableCellRenderer rn = new ConmanTableCellRenderer();
    setDefaultRenderer(Object.class, rn);

    // 複数範囲の選択を可能にし、行選択は不可にする
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    setRowSelectionAllowed(false);
    getTableHeader().setReorderingAllowed(false);

    // Builds the model and sizes the columns so the table is usable as soon as it is constructed.
    reset();
  }

    public boolean editCellAt(int row, int column, EventObject e) {
        // Column 0 holds the unit label, so only columns above 0 are treated as
        // PropertyPartsButton cells. Only MOUSE_PRESSED events are forwarded; other events go
        // straight to the normal path.
        if (0 < column && (e instanceof MouseEvent)) {
            MouseEvent me = (MouseEvent)e;
            if (me.getID() == MouseEvent.MOUSE_PRESSED) {
                PropertyPartsButton btn = (PropertyPartsButton)getValueAt(row, column);
                new PropertyMouseHandler(btn, dfu.getConmanMode()).mousePressed(me);
            }
        }
        return super.editCellAt(row, column, e);
    }

  /**
   * リクエストフォーカスが可能かのチェックの処理をオーバーライドします。
   * @return boolean 常にfalse
   */
  public boolean isRequestFocusEnabled() {
    return false;
  }

  /**
   * The row height is fixed at 36 pixels whatever setRowHeight was given.
   */
  public int getRowHeight() {
    return 36;
  }


    public void reset() {
        dfu.getUnitCondition();

        setModel(new EncAcTableModel(dfu, type));
        // Data columns are 44 pixels wide and column 0 is 24. Min, max and preferred widths are
        // equal, so columns cannot be resized.
        int cwidth = 44;
        TableColumnModel colModel = getColumnModel();
        TableColumn aColumn;
        int headerFontHeight = 0;
        int cw;
        // Exact class-name match: a look and feel that only extends Metal takes the other path.
        boolean isMetal = (UIManager.getLookAndFeel().getClass().getName()).equals("javax.swing.plaf.metal.MetalLookAndFeel");
        for (int j = 0; j < getColumnCount(); j++) {
            aColumn = colModel.getColumn(j);
            cw = cwidth;
            if (j == 0) {
                cw = 24;
            }
            aColumn.setPreferredWidth(cw);
            aColumn.setMinWidth(cw);
            aColumn.setMaxWidth(cw);

            if (isMetal) {
                TableCellRenderer renderer = aColumn.getHeaderRenderer();
                if (renderer == null) {
                    renderer = getTableHeader().getDefaultRenderer();
                }
                // Each header value is rendered through the header renderer (row -1) to measure
                // its text height. The table's font is used for the metrics.
                Component comp = renderer.getTableCellRendererComponent(this, aColumn.getHeaderValue(), false, false, -1, j);
                headerFontHeight = Math.max(headerFontHeight, comp.getFontMetrics(getFont()).getHeight());
            }
        }
        if (isMetal) {
            JTableHeader header = getTableHeader();
            Dimension dimension = header.getPreferredSize();
            // Only the height is replaced; the header keeps its preferred width.
            dimension.height = headerFontHeight;
            header.setPreferredSize(dimension);
        }
        repaint();
    }
}
