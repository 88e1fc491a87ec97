/*
 * A table panel whose first column holds check boxes the user can toggle, while all other cells
 * are read-only; callers read back which rows are checked. layoutInit creates the inherited table
 * and scroll pane and installs a model that reports column 0 as Boolean. setDataObjects loads rows
 * through the superclass and then installs a check-box renderer for column 0. getCheckStatusAll
 * and isSomeItemChecked scan the column 0 values in the model.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;

/**
 * 複数選択可能なJTablePanel。
 */

public class CCheckedTablePanel extends CTablePanel {

    /**
     * This assigns the inherited table and scrPane fields, which the rest of the class uses.
     */
    protected void layoutInit() {
        setLayout(new GridBagLayout());
        table = new CTable() {
            public boolean isCellEditable(int row, int column) {
                // Only column 0 is editable, so the check box is the only thing the user can
                // change.
                if (0 == column) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        scrPane = new CScrollPane(table);
        
        setLayout(new GridBagLayout());
        this.add(scrPane,
                 new GridBagConstraints(0/*X*/, 0/*Y*/,
                                        1, 1, 1.0, 1.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 0, 0, 0),
                                        0, 0));
        table.setShowHorizontalLines(true);
        table.setShowVerticalLines(true);
        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(false);
        table.getTableHeader().setReorderingAllowed(false);
        CustomTableModel model = new CustomTableModel();
        
        // getTableData casts the model to DefaultTableModel, a cast that CustomTableModel
        // satisfies.
        table.setModel(model);
    }
    
    /**
     * テーブルデータを設定する。<BR>
     * 
     * @param dataObjects 設定データオブジェクト配列
     */
    public void setDataObjects(Object[][] dataObjects) {
        super.setDataObjects(dataObjects);
        // The renderer is installed after the superclass has loaded the data, so that column 0
        // exists when it is looked up.
        table.getColumnModel().getColumn(0)
        .setCellRenderer(new ButtonRenderer());
    }
    
    /**
     * データオブジェクトからチェックボックスの選択状態を調べる。
     * 
     * @return 選択状態
     */
    public boolean[] getCheckStatusAll() {
        int rows = table.getRowCount();
        boolean[] selectedRows = new boolean[rows];
        
        TableModel dat = table.getModel();
        for (int i = 0; i < rows; i++) {
            // A row whose column 0 value is not a Boolean is reported as unchecked (false).
            Object d = dat.getValueAt(i, 0);
            if (d instanceof Boolean) {
                selectedRows[i] = ((Boolean) d).booleanValue();
            }
        }
        return selectedRows;
    }
    
    /**
     * 選択項目が存在しているかどうか。
     * 
     * @return 項目が存在しているかの結果
     */
    public boolean isSomeItemChecked() {
        boolean rtn = false;
        boolean[] statusSet = getCheckStatusAll();
        for (int i = 0; i < statusSet.length; i++) {
            if (statusSet[i]) {
                // The scan stops at the first checked row; an empty table gives false.
                rtn = true;
                break;
            }
        }
        return rtn;
    }

    /**
     * テーブル内のデータを返す。
     */
    public Vector getTableData() {
    	DefaultTableModel model = (DefaultTableModel)table.getModel();
        // getDataVector returns the model's own vector of row vectors, so changes made through it
        // reach the model directly.
        return model.getDataVector();
        
    }    

    private class CustomTableModel extends DefaultTableModel {
        /**
         * Reporting Boolean for column 0 makes JTable use its default check-box editor for that
         * column.
         */
        public Class getColumnClass(int column) {
            if (0 == column) {
                return Boolean.class;
            } else {
                return super.getColumnClass(column);
            }
        }    
        
    }

    /* チェックボックスをセルに描画する */
    class ButtonRenderer extends JCheckBox implements TableCellRenderer {
        private JCheckBox renderer;

        public ButtonRenderer() {
            super();
            // renderer is the component shown for Boolean cells; the outer check box (this) is
            // returned for any other value.
            renderer = new JCheckBox();
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            if (value instanceof Boolean) {
                // The check box is centred, follows the table's selection colours, and takes its
                // checked state from the Boolean value.
                renderer.setHorizontalAlignment(SwingConstants.CENTER);
                if (isSelected) {
                    renderer.setForeground(table.getSelectionForeground());
                    renderer.setBackground(table.getSelectionBackground());
                } else {
                    renderer.setForeground(table.getForeground());
                    renderer.setBackground(table.getBackground());
                }
                setText((value == null) ? "" : value.toString());
                renderer.setSelected((value == null) ? false :
                    ((Boolean) value).booleanValue());
                return renderer;
            } else {
                return this;
            }
        }
    }

}
