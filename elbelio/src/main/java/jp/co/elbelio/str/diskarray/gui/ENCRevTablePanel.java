/*
 * Read-only scrollable table panel. Callers set the column names with setTableHeaderItems and then
 * fill rows with setDataObjects. Both write into the table's DefaultTableModel, so the header must
 * be set before data whose columns it needs. The scroll pane fills the whole panel, and neither
 * rows nor cells can be selected.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * ENCのリビジョンを表示するテーブルのコンポーネントです。
 */
public class ENCRevTablePanel extends JPanel {
    private JTable table;
    private JScrollPane scrPane;

    /**
     * パネルを作成するコンストラクタです。
     */
    public ENCRevTablePanel() {
        super();
        layoutInit();
    }

    /**
     * パネルの表示を設定します。
     */
    private void layoutInit() {
        // The anonymous subclass overrides isCellEditable, so no cell can be edited whatever the
        // model allows.
        table = new CTable() {
            // 編集不可能にします。
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        scrPane = new CScrollPane(table);
        setLayout(new GridBagLayout());
        // Weights of 1.0 with BOTH fill let the scroll pane take all the space the panel gets.
        add(scrPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, (new Insets(0, 0, 0, 0)), 0, 0));

        table.setShowHorizontalLines(true);
        table.setShowVerticalLines(true);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        table.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * テーブルヘッダーを設定します。
     *
     * @param headerItems テーブルヘッダーの各カラムの名前を含むString配列
     */
    public void setTableHeaderItems(String[] headerItems) {
        // The cast relies on the table's model being a DefaultTableModel.
        DefaultTableModel model = (DefaultTableModel)table.getModel();
        model.setColumnIdentifiers(headerItems);
    }

    /**
     * テーブルに表示するデータを持つオブジェクト配列を設定します。
     *
     * @param objects 表示データを持つObject配列
     */
    public void setDataObjects(Object[][] objects) {
        // Clears any selection before rows are replaced, so no selection points at rows that
        // change or disappear.
        table.clearSelection();
        DefaultTableModel model = (DefaultTableModel)table.getModel();

        // nullが渡された場合は空とします。
        if (null == objects) {
            model.setRowCount(0);
            table.setModel(model);
            return;
        }

        // Resizes the existing model to one row per outer array entry. Rows that already exist
        // keep their old cells, and added rows start empty.
        model.setRowCount(objects.length);

        for (int i = 0; i < objects.length; i++) {
            // Values are written by index into the existing columns, so each inner array may be no
            // longer than the header's column count. If an inner array is shorter, the remaining
            // cells in that row keep their previous values.
            for (int j = 0; j < objects[i].length; j++) {
                model.setValueAt(objects[i][j], i, j);
            }
        }
        table.setModel(model);
    }
}
