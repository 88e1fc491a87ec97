/*
 * Shows NNC BIOS versions in a read-only table inside a scroll pane. setTableHeaderItems sets the
 * columns and setDataObjects fills the rows, both through the table's DefaultTableModel. Rows
 * whose first cell is null are left out.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;

/**
 * NNC BIOSのバージョンを表示するクラスです.
 *
 */
public class NncBiosRevTablePanel extends JPanel {
	private JTable table;
	private JScrollPane scrPane;
	
	/**
	 * コンストラクタです.
	 *
	 */
	public NncBiosRevTablePanel() {
		super();
		layoutInit();
	}
	
	/**
	 * テーブルの初期化を行うメソッドです.
	 *
	 */
	private void layoutInit(){
		// Overriding isCellEditable to return false makes every cell read-only; row and cell
		// selection are also switched off below.
		table = new CTable(){

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		scrPane = new CScrollPane(table);
		this.setLayout(new GridBagLayout());

		this.add(scrPane,
				 new GridBagConstraints(0, 0, 1, 1,
		                1.0, 1.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		                new Insets(0, 0, 0, 0),
		                0, 0));
			
		table.setShowHorizontalLines(true);
		table.setShowVerticalLines(true);
		table.setRowSelectionAllowed(false); //セル選択不可に設定
		table.setCellSelectionEnabled(false); 
		table.getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * テーブルのヘッダーを設定するメソッドです.<br>
     *
     * @param items String[] ヘッダーの項目が格納されている配列
     */
	public void setTableHeaderItems(String[] items) {
		DefaultTableModel model = 
							(DefaultTableModel)table.getModel();
		// The column count follows items.length, and setDataObjects writes to these columns by
		// index.
		model.setColumnIdentifiers(items);
	}
	
	/**
	 * テーブルに値を設定するメソッドです.
	 * 
	 * @param obj Object[][] rowCount行列の値を格納した配列
	 */
	public void setDataObjects(Object[][] obj) {
		
		table.clearSelection();
		
		DefaultTableModel model = 
							(DefaultTableModel)table.getModel();
		
		// A null array clears all rows while keeping the header.
		if(null == obj){
			model.setRowCount(0);
			table.setModel(model);
			return;
		}
		
		int row = 0;
		
		// Counts only rows whose first cell is non-null; for example, rows {"A","1"}, {null,null}
		// and {"B","2"} give 2 model rows.
		for(int i = 0; i < obj.length; i++){
			if(obj[i][0] != null){
				row++;
			}
		}
		
		model.setRowCount(row);
		row = 0;
		
		// Writes each non-null cell to the current row and moves to the next row only after a
		// non-null last cell. For the example above, the rows go to model rows 0 and 1, and a row
		// whose last cell is null is overwritten by the next row.
		for(int j = 0; j < obj.length; j++){
			for(int i = 0; i < obj[j].length; i++){
				if(obj[j][i] != null){
					model.setValueAt(obj[j][i], row, i);
					// 行の最後の列を設定したら次の行へ
					if(i == obj[j].length - 1){
						row++;
					}
				}
			}
		}
		
		table.setModel(model);
	}
}
