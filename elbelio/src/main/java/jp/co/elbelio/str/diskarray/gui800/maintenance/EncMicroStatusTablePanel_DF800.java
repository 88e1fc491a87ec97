/*
 * Swing panel showing enclosure micro status as a read-only, single-selection table with icon,
 * unit, ENC SAS revision and status columns. reset swaps in a new list of status objects and
 * refills the table model from it. The panel is also the icon renderer's listener for column 0, so
 * icon lookups read the same list by row index. The list and the table rows must therefore stay in
 * step.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTable;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.EncMicroStatusObject;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;

public class EncMicroStatusTablePanel_DF800
		extends JPanel
		implements IconicTableCellRendererListener {

	private JScrollPane sPane;
	private JTable listTable;
	/**
	 * Row i of the table is built from element i, and the icon callbacks rely on that mapping.
	 */
	Vector<EncMicroStatusObject> 	listObjectVector;
	private int encNo;

	// テーブルカラムサイズ指定 
	// 設定値：[0]-ICON [1]-ユニット [2]-ENC SAS
	private static final int[] TABLE_COLUMN_SIZE	= {20, 80, 80};

	public	EncMicroStatusTablePanel_DF800(int enc_no) {
		encNo = enc_no;
		listObjectVector = new Vector<EncMicroStatusObject>();
		layoutInit();
	}	

	/**
	 * Stores the raw vector as given, so every element must be an EncMicroStatusObject. Column 0
	 * gets an empty string because the icon renderer draws that cell, and an empty list becomes
	 * null so the table ends with zero rows.
	 */
	public void reset( Vector list) {
		listObjectVector = list;
		int MAX = listObjectVector.size();
		String[][] dataObjects = new String[MAX][4];
		for ( int i=0; i<MAX; i++ ) {
			EncMicroStatusObject encObj = listObjectVector.elementAt(i);
			dataObjects[i][0] = "";
			dataObjects[i][1] = encObj.getUnitString();
			dataObjects[i][2] = encObj.getRevEncSAS();
			dataObjects[i][3] = encObj.getStatus();
		}
		if( 0 == MAX )	dataObjects = null;
		setDataObjects(dataObjects);
	}

	/**
	 * Called by the icon renderer; column and focus are ignored, and the name comes from the
	 * status object at the same row index.
	 */
	public String getIconName(int column, int row, boolean selected, boolean focused) {
		String iconName = "";
		// A row past the end of the vector, or a missing or empty base name, gets an empty icon
		// name. A base of "A" gives "A-SEL.jpg" when selected and "A-NOTSEL.jpg" otherwise.
		if ( listObjectVector.size() <= row ) return iconName;
		
		String iconFileBase = listObjectVector.elementAt(row).getIconFileNameBase();
		if (null == iconFileBase) return iconName;
		if (iconFileBase.length() == 0) return iconName;
		
		if ( selected ) iconName = iconFileBase + "-SEL.jpg";
		else iconName = iconFileBase + "-NOTSEL.jpg";
		return iconName;
	}

	/**
	 * Returns null for a row past the end of the list; otherwise it returns the object's array as
	 * is.
	 */
	public String[] getOverIconNames(int column, int row, boolean selected, boolean focused) {
		String[] iconName = null;
		if ( listObjectVector.size() <= row ) return iconName;
		iconName = listObjectVector.elementAt(row).getOverIconFileName();
		return iconName;
	}

	/**************************************************************************
	 *
	 * Layout processes
	 *
	 **************************************************************************/
	private void layoutInit() {

		setLayout(new BorderLayout( ));
		
		// Order matters: the table must exist before createHeader installs its model, and column
		// sizing needs the model's columns to exist.
		initializeTable();
		createHeader();
		initializeColumnSize();

		add(sPane, BorderLayout.CENTER);
		setBackground( Color.white );
	}

	private void createHeader() {

		Object[] headerArray = { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
									DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_UNIT"),
									DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_SAS"),
									DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_STATUS") };

		// A four-column model with no rows replaces the table's default model.
		DefaultTableModel tableModel = new DefaultTableModel(headerArray, 0);
		listTable.setModel(tableModel);
		
		IconicTableCellRenderer iTcr = new IconicTableCellRenderer();
		iTcr.setCellRendererListener( this );
		// The renderer draws column 0 using names that this panel's getIconName supplies.
		listTable.getColumnModel().getColumn(0).setCellRenderer( iTcr );
		iTcr.setHorizontalAlignment(JLabel.CENTER);
	}

	private void initializeTable() {
		listTable = new ArrayUnitTable()	{ 
			public boolean isCellEditable(int row, int column) {
				return false;
			};
		};
		
		sPane = new CScrollPane();
		sPane.getViewport().add(listTable, null);

		listTable.setShowHorizontalLines(true);
		listTable.setShowVerticalLines(true);
		listTable.setRowSelectionAllowed(true);
		listTable.setColumnSelectionAllowed(false);
		listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	private void initializeColumnSize() {
	
		TableColumn		column;
		TableColumnModel colModel = listTable.getColumnModel();

		// Only the first three columns get fixed, non-resizable widths of 20, 80 and 80 pixels,
		// and the status column is not sized here.
		for(int cIdx = 0; cIdx < TABLE_COLUMN_SIZE.length; cIdx++) {
			column = colModel.getColumn(cIdx);
			int columnSize = TABLE_COLUMN_SIZE[cIdx];
			column.setPreferredWidth(columnSize);		
			column.setMinWidth(columnSize);		
			column.setMaxWidth(columnSize);		
			column.setResizable(false);
		}
		listTable.getTableHeader().setReorderingAllowed(false);
	}

	private void setDataObjects(Object[][] objs) {
		// Any selection is dropped before the rows are replaced.
		listTable.clearSelection();

		DefaultTableModel tableModel = (DefaultTableModel)listTable.getModel();

		if ( null == objs ) {
			tableModel.setRowCount(0);
			listTable.setModel(tableModel);
			return;
		}
		
		// setRowCount grows or trims the model to the new size, and every cell is then
		// overwritten; for example, two objects with four columns fill eight cells.
		tableModel.setRowCount(objs.length);

		for(int rIdx = 0; rIdx < objs.length; rIdx++) {
			for(int cIdx = 0; cIdx < objs[rIdx].length; cIdx++) {
				tableModel.setValueAt(objs[rIdx][cIdx], rIdx, cIdx);
			}
		}
		listTable.setModel(tableModel);		
	}

}
