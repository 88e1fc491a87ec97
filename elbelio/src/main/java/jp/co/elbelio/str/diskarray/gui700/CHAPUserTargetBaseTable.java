/*
 * Shared base for the CHAP target tables. It configures a read-only, row-selecting table whose
 * header cannot be resized or reordered, and it refills its DefaultTableModel from the rows a
 * subclass returns from getItems.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class CHAPUserTargetBaseTable extends CTable {
	public static final String ITEM_NA = "---";
	
	/**
	 * Alignment codes; the values match SwingConstants LEFT, RIGHT and CENTER.
	 */
	public static final int COLUMN_ALIGN_LEFT = 2;
	public static final int COLUMN_ALIGN_RIGHT = 4;
	public static final int COLUMN_ALIGN_CENTER = 0;
	
	/**
	 * Expects getModel to return a DefaultTableModel. The column names set here fix the column
	 * count that resetTableItem fills.
	 */
	public void initializeTable(String[] columnNames, boolean multiSelect) {
		setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		setFont(ConmanCommon.getDefaultFont());
	
		setShowHorizontalLines(true);
		setShowVerticalLines(true);
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(false);
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		getTableHeader().setResizingAllowed(false);
		getTableHeader().setReorderingAllowed(false);
		
		DefaultTableModel model = (DefaultTableModel)getModel();
		model.setColumnIdentifiers(columnNames);
	}
	
	/**
	 * Clears the selection before resizing the model, so callers must restore any selection
	 * afterward. A null from getItems empties the table; otherwise the row count is set to the
	 * number of items and each cell is copied in.
	 */
	public void resetTableItem() {
		Object[][] items = getItems();
		clearSelection();
		
		DefaultTableModel model = (DefaultTableModel)getModel();
		if(null == items) {
			model.setRowCount(0);
			setModel(model);
			return;
		}
		
		model.setRowCount(items.length);
		for(int y = 0; y < items.length; y++) {
			for(int x = 0; x < items[y].length; x++) {
				model.setValueAt(items[y][x], y, x);
			}
		}
		
		setModel(model);
	}
	
	/**
	 * Default of no rows; subclasses override it to supply their data.
	 */
	protected Object[][] getItems() {
		return null;
	}
	
	/**
	 * Makes every cell read-only.
	 */
	public boolean isCellEditable(int row, int col) {
		return false;
	}
}
