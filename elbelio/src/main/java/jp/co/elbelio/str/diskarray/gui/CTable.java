/*
 * Extends JTable with a shared default font, a white background, standard Tab/Shift-Tab focus
 * movement and a header renderer wrapped in SortTableHeaderRenderer, all set up by every
 * constructor. It also sizes columns to their text: getPreferredHeaderWidthes measures header
 * labels, getPreferredColumnWidth widens each column to its widest cell, and columnResize takes
 * such an array, pads it to the table width and fixes each column at that width.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class CTable extends JTable {
	private SortTableHeaderRenderer customRenderer;

	// column margin
	private static final int COL_MARGIN_HEADER = 20; // Header
	private static final int COL_MARGIN_CELL = 10; // Cell

	public CTable() {
		this(null, null, null);
	}

	public CTable(TableModel dm) {
		this(dm, null, null);
	}

	public CTable(TableModel dm, TableColumnModel cm) {
		this(dm, cm, null);
	}

	/**
	 * Font is set before initialize so the wrapped header renderer picks up the table's font.
	 */
	public CTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		this.getTableHeader().setFont(ConmanCommon.getDefaultFont());
		this.setFont(ConmanCommon.getDefaultFont());
		this.setBackground(Color.white);
		this.setFocusTraversalKeys();
		initialize();

	}

	public CTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		this.getTableHeader().setFont(ConmanCommon.getDefaultFont());
		this.setFont(ConmanCommon.getDefaultFont());
		this.setBackground(Color.white);
		this.setFocusTraversalKeys();
		initialize();
	}

	public CTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		this.getTableHeader().setFont(ConmanCommon.getDefaultFont());
		this.setFont(ConmanCommon.getDefaultFont());
		this.setBackground(Color.white);
		this.setFocusTraversalKeys();
		initialize();

	}

	public CTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		this.getTableHeader().setFont(ConmanCommon.getDefaultFont());
		this.setFont(ConmanCommon.getDefaultFont());
		this.setBackground(Color.white);
		this.setFocusTraversalKeys();
		initialize();
	}

	/*****************************************************
	 * Rows deleted, all
	 *****************************************************/
	public void removeAll() {
		// Requires a DefaultTableModel; setting the row count to zero drops every row but keeps
		// the columns.
		DefaultTableModel model = (DefaultTableModel) this.getModel();
		model.setNumRows(0);
	}

	/*****************************************************
	 * Row delete
	 *****************************************************/
	public void removeItem(int nIndex) {
		// nIndex is a model row index, passed straight to the model.
		DefaultTableModel model = (DefaultTableModel) this.getModel();
		model.removeRow(nIndex);
	}

	/*****************************************************
	 * FocusTraversalKeys setting Tab ShiftTab is valid
	 *****************************************************/
	public void setFocusTraversalKeys() {
		// Copying the manager's default key sets onto the table lets Tab and Shift-Tab move focus
		// out of the table.
		KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		Set sBase = null;

		// forward focus traversal Key
		sBase = manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
		this.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, sBase);

		// backward focus traversal Key
		sBase = manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
		this.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, sBase);
	}

	private void initialize () {
		JTableHeader header = getTableHeader();
		// wrap the default header renderer
		TableCellRenderer defaultRenderer = header.getDefaultRenderer();
		// The header's default renderer must be a DefaultTableCellRenderer, or this cast throws
		// ClassCastException.
		customRenderer = new SortTableHeaderRenderer((DefaultTableCellRenderer)defaultRenderer);
		customRenderer.setFont(getFont());
		header.setDefaultRenderer(customRenderer);
	}

	// By setting Font, width may change
	// Column is calculated for each width
	public int[] getPreferredHeaderWidthes() {
		JTableHeader header = getTableHeader();
		TableColumnModel cModel = header.getColumnModel();
		int[] widthes = new int[cModel.getColumnCount()];
		for (int i = 0; i < widthes.length; i++) {
			// Header values must be Strings or null; a null header gets -1, which columnResize
			// leaves out of its total, and an empty header keeps width 0.
			String headerValue = (String) cModel.getColumn(i).getHeaderValue();
			if (headerValue == null) {
				widthes[i] = - 1;
			} else if (headerValue.length() > 0) {
				// Example: a header whose text measures 28 pixels gets 28 + 20 = 48.
				widthes[i] = header.getFontMetrics(header.getFont()).stringWidth(headerValue) + COL_MARGIN_HEADER ;
			}
		}
		return widthes;
	}

	// must fit the width of the table
	// Column is calculated for each width
	public int[] getPreferredColumnWidth() {
		int cCount = this.getColumnCount();
		int rCount = this.getRowCount();
		// Calculation of header
		int[] widthes = this.getPreferredHeaderWidthes();
		// Calculation of cells
		for (int column = 0; column < cCount; column++) {
			for (int row = 0; row < rCount; row++) {
				// Every cell value must be a String; the result is the largest of the header width
				// and each cell's text width plus 10, e.g. header 48 and a 60-pixel cell give 70.
				int width = this.getFontMetrics(getFont()).stringWidth((String)this.getValueAt(row, column)) +COL_MARGIN_CELL ;
				if (widthes[column] < width) {
					widthes[column] = width;
				}
			}

		}
		return widthes;
	}

	public void columnResize(int[] arrWidthes, int tableWidth) {
		int summary = 0;
		int length = arrWidthes.length;
		// The array is changed in place, so the caller's widths end up holding the padded values.
		if (length == 0) return;
		for (int i = 0; i < length; i++) {
			if (arrWidthes[i] != -1) {
				summary += arrWidthes[i];
			}
		}
		// Leftover space goes to the last column, or to the one before it when the last is marked
		// -1; e.g. {70, 48, -1} with table width 200 sums to 118 and becomes {70, 130, -1}.
		if (summary < tableWidth) {
			int addWidth = tableWidth - summary;
			if (arrWidthes[length - 1] >= 0) {
				arrWidthes[length - 1] += addWidth;
			} else {
				arrWidthes[length - 2] += addWidth;
			}
		}
		TableColumnModel cModel = this.getColumnModel();
		for (int i = 0; i < arrWidthes.length; i++) {
			TableColumn column = cModel.getColumn(i);
			// Equal preferred, minimum and maximum widths plus no resizing pin each column at
			// exactly this width.
			column.setPreferredWidth(arrWidthes[i]);
			column.setMinWidth(arrWidthes[i]);
			column.setMaxWidth(arrWidthes[i]);
			column.setResizable(false);
		}
	}

	public SortTableHeaderRenderer getCustomTableHeaderRenderer() {
		return customRenderer;
	}
}
