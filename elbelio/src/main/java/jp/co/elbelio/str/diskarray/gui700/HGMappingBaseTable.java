/*
 * Builds a read-only Swing table in which whole rows are selected, with fixed column widths and
 * one alignment per column. It refills its DefaultTableModel from the row array that the subclass
 * hook getItems returns. A subclass calls initializeTable once to set headers, widths and
 * alignment. After each change to its own backing list it calls resetTableItem, which clears the
 * selection, sizes the model to the returned row count and copies every cell. A null from getItems
 * empties the table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * HostGroupマッピング用テーブルの基底クラス
 *
 */
public class HGMappingBaseTable extends CTable {

        //セルが編集禁止の場合のアイテム名
        public static final String ITEM_NA = "---";
        
        //列の整列設定
        public static final int COLUMN_ALIGN_LEFT   = SwingConstants.LEFT;
        /**
         * These map directly to SwingConstants values, so the alignment loop in initializeTable
         * can pass them unchanged to DefaultTableCellRenderer.setHorizontalAlignment.
         */
        public static final int COLUMN_ALIGN_RIGHT  = SwingConstants.RIGHT;
        public static final int COLUMN_ALIGN_CENTER = SwingConstants.CENTER;

        /**
         * テーブルを生成する
         * @param tableHeaders 表示する列の見出し
         * @param colWidthes 各列の表示幅
         * @param alignPos 各列の整列位置
         * @param multiSelect 複数選択を許可するか
         */
        public void initializeTable(String[] tableHeaders, int[] colWidthes, int[] alignPos, boolean multiSelect) {
                // テーブルの選択モードを設定
                setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION :
                                                                                   ListSelectionModel.SINGLE_SELECTION);

                setFont(ConmanCommon.getDefaultFont());
                // 線の表示設定
                setShowHorizontalLines(true);
                setShowVerticalLines(true);
                // 行単位で選択する
                setRowSelectionAllowed(true);
                setColumnSelectionAllowed(false);

                // 幅の自動調整を無効化
                setAutoResizeMode(JTable.AUTO_RESIZE_OFF);             // 列幅の自動調整を無効化
                // Widths are fixed in three ways: this flag, AUTO_RESIZE_OFF above, and the equal
                // min and max widths set below.
                getTableHeader().setResizingAllowed(false); // ユーザーによる列幅の変更を禁止
                getTableHeader().setReorderingAllowed(false);   // ユーザーによる列の入れ替えを禁止

                // 見出しカラムの設定
                DefaultTableModel model = (DefaultTableModel) getModel();
                // One column is created per header. The width and alignment loops index columns by
                // position, so colWidthes and alignPos must be no longer than tableHeaders, or
                // getColumn throws. The cast above requires the table's model to be a
                // DefaultTableModel.
                model.setColumnIdentifiers(tableHeaders);

                // カラムモデルの取得
                TableColumnModel cm = getColumnModel();

                // カラム幅の変更
                for (int i=0; i<colWidthes.length; i++) {
                        // Preferred, minimum and maximum width are set to the same value, which
                        // pins the column. For example, 60 gives a column exactly 60 pixels wide,
                        // and with auto-resize off the table width is the sum of the entries.
                        TableColumn col = cm.getColumn(i);
                        col.setPreferredWidth(colWidthes[i]);
                        col.setMinWidth(colWidthes[i]);
                        col.setMaxWidth(colWidthes[i]);
                }

                // カラムの整列位置設定
                for (int i=0; i<alignPos.length; i++) {
                        TableColumn col = cm.getColumn(i);
                        // Each column gets its own renderer because alignment is a property of the
                        // renderer. If one renderer were shared, every column would take the last
                        // alignment set.
                        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
                        r.setHorizontalAlignment(alignPos[i]);
                        col.setCellRenderer(r);
                }

        }

        /**
         * The default returns no rows, so the table shows empty. Subclasses override this to
         * return one array per row, each with one entry per header.
         */
        protected Object[][] getItems() {
                return null;
        }

        /**
         * テーブルデータを再設定する
         */
        public void resetTableItem() {
                // Rows are fetched from the subclass before the selection is cleared, so getItems
                // runs while the old selection still exists.
                Object items[][] = getItems();

                // 選択を解除する
                clearSelection();

                DefaultTableModel model = (DefaultTableModel) getModel();
                // A null from getItems is the only way to get an empty table: setRowCount(0) drops
                // every row.
                if (null == items) {
                        model.setRowCount(0);
                        setModel(model);
                        return;
                }
                // setRowCount truncates the model or pads it so that the row count equals
                // items.length. Every cell up to items[i].length is then overwritten. Cells beyond
                // that keep whatever the model held.
                model.setRowCount(items.length);
                for (int i=0; i<items.length; i++) {
                        for (int j=0; j<items[i].length; j++) {
                                model.setValueAt(items[i][j], i, j);
                        }
                }
                setModel(model);
        }

        /**
         * セルは編集不可
         */
        public boolean isCellEditable(int row, int col) {
                // Every cell is read-only whatever the model allows, so rows change only through
                // resetTableItem.
                return false;
        }

}
