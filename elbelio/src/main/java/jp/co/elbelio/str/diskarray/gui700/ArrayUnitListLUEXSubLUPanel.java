/*
 * Shows the sub LUs of one main LU in a table, one row per sub LU. reset(int) stores the main LU
 * number and rebuilds the rows through getItems, which also refreshes sub_luns and lastSubLUNo.
 * The icon callbacks, the selection helpers and getSelectedObject all read that state by row
 * index, so row i always stands for sub_luns[i]. DF800 arrays get no D-CTL and C-CTL columns, so
 * column indexes after RG level shift by two between the two layouts.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListLUEXSubLUPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	// LUEX main lun
	private int main_lun = -1;

	// LUEX sub lun
	private int[]	sub_luns;

	// LU number of the last sub LU
	private int		lastSubLUNo;

	public ArrayUnitListLUEXSubLUPanel( DFUnit _dfu ) {
		super( _dfu );
	}

	/**
	 * Initialize layout.
	 */
	protected void layoutInit() {

		// Column 0 has a blank title because it holds only icons; the trailing empty title gets no
		// cell data from getItems.
		Object[] column_titles;
		if (dfu.getDFType() == DFUnit.DF800) {
			column_titles = new Object[] { 
				" ",
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ORDER"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
				""
			};

		} else {
			column_titles = new Object[] { 
				" ",
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ORDER"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
				""
			};

		}
		DefaultTableModel model = new DefaultTableModel( column_titles, 0 );
		listTable.setModel( model );

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column_no) {
				int[] widths;
				if (dfu.getDFType() == DFUnit.DF800) {
					// getSize indexes these arrays directly, so each must have one width per
					// title: 9 entries for DF800 and 11 otherwise.
					widths = new int[] {
						20, 60, 60, 80, 88, 114, 57, 480, -1
					};
				} else {
					widths = new int[] {
						20, 60, 60, 80, 88, 114, 57, 57, 57, 480, -1
					};
				}
				return widths[column_no];
			}
			public boolean isResizable(int column_no){
				return true;
			}
		});
		IconicTableCellRenderer icon_renderer = new IconicTableCellRenderer();
		icon_renderer.setCellRendererListener( this );

		TableColumnModel column_model = listTable.getColumnModel();
		TableColumn column = column_model.getColumn(0);
		column.setCellRenderer( icon_renderer );

		// LUN
		TableColumn column2 = column_model.getColumn(2);

		// Capacity
		TableColumn column3 = column_model.getColumn(3);

		// RG No.
		TableColumn column4 = column_model.getColumn(4);

		// One renderer is shared by all numeric columns, so setting its alignment after assignment
		// still right-aligns every one of them.
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();

		column2.setCellRenderer( r );
		column3.setCellRenderer( r );
		column4.setCellRenderer( r );

		// On DF800, indexes 6 and 7 hold unit type and status, which keep the default renderer.
		if (dfu.getDFType() != DFUnit.DF800) {
			// D-CTL
			TableColumn column6 = column_model.getColumn(6);
			column6.setCellRenderer( r );

			// C-CTL
			TableColumn column7 = column_model.getColumn(7);
			column7.setCellRenderer( r );
		}

		r.setHorizontalAlignment( javax.swing.JLabel.RIGHT );
	}

	/**
	 * Changes the displayed main lun.
	 */
	public void reset(int _main_lun) {
		initializeScrollBarPosition();
		main_lun = _main_lun;
		setDataObjects( getItems() );
	}

	/**
	 * Builds the list of sub LUs belonging to the main LU.
	 */
	private Object[][] getItems() {

		Object[][] items;
		if (-1 == main_lun) return null;

		LogicalUnit mainLun = dfu.getLuforNum(main_lun);
		sub_luns = mainLun.getSubLuns();
		int length = sub_luns.length;

		// RG numbers are formatted to 3 digits on DF800 and to 2 digits otherwise.
		int rgDigit = (dfu.getDFType()==DFUnit.DF800 ? 3 : 2);
		if (dfu.getDFType() == DFUnit.DF800) {
			items = new Object[length][8];
		} else {
			items = new Object[length][10];
		}
		for( int i=0 ; i<length ; i++ ) {
			LogicalUnit lu = dfu.getLuforNum( sub_luns[i] );

			RgDetail rg = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());

			// Because sub_luns is the same list getOrder searches, order is always i+1 here. With
			// sub LUs {12, 7, 30}, LU 30 gets order 3, which equals length, so lastSubLUNo becomes
			// 30.
			int order = getOrder(lu.getNo());
			if (order == length) {
				lastSubLUNo = lu.getNo();
			}

			// Column 0 stays null; the icon renderer draws it from getIconName.
			items[i][1] = StringTools.toNumberString(order, 4);

			items[i][2] = StringTools.toNumberString(lu.getNo(), 4);

			String szUnit = dfu.getUtility().blockToFloatedAutoUnitString(lu.getIntegratedCapacity());
			items[i][3] = szUnit;

			items[i][4] = StringTools.toNumberString( lu.getRGNo(), rgDigit );

			// Shows "---" when no RAID group detail is found for the LU's RG number.
			items[i][5] = rg!=null?rg.getLevelCombiString():"---";

			if (dfu.getDFType() == DFUnit.DF800) {
				items[i][6] = lu.getUnitTypeString(dfu);
				items[i][7] = lu.statusToString();
			} else {
				items[i][6] = Long.toString(lu.getDefaultCtl());

				items[i][7] = Long.toString(lu.getCurrentCtl());

				items[i][8] = lu.getUnitTypeString(dfu);

				items[i][9] = lu.statusToString();
			}
		}

		return items;
	}

	/**
	 * Linear search that returns the 1-based position of luNo in the main LU's sub LU list. If
	 * luNo is absent, the result is length+1.
	 */
	private int getOrder(int luNo) {
		LogicalUnit mainLun = dfu.getLuforNum(main_lun);
		int luns[] = mainLun.getSubLuns();
		int i=0;
		for (i=0;i<luns.length;i++) {
			if (luns[i] == luNo) break;
		}
		return i+1;
	}

	public String getIconName( int columnNo, int rowNo, boolean isSelected, boolean hasFocus ) {
		if( 0 == columnNo && -1 != rowNo ) {

			// Guards callbacks for rows beyond the current data, for example while the model is
			// being replaced.
			if (rowNo >= sub_luns.length) return null;

			return dfu.getLUListIconName( sub_luns[rowNo], isSelected );
		}

		return null;
	}

	public String[] getOverIconNames( int _columnNo, int _rowNo, boolean _isSelected, boolean _hasFocus ) {
		if( 0 == _columnNo && -1 != _rowNo ) {

			if (_rowNo >= sub_luns.length) return null;

			int lunNo = sub_luns[_rowNo];

			return dfu.getLUOverIconNames( lunNo );
		}
		return null;
	}



	/**
	 * Maps the selected rows to sub LU numbers. isAll is true when the number of selected rows
	 * equals the sub LU count.
	 */
	public DFViewObj getSelectedObject() {
		int[] selectedTableRows = getSelectedTableIndex( listTable );
		if (selectedTableRows == null) return null;
		int[] luns = new int[selectedTableRows.length];
		for (int i=0;i<luns.length;i++) {
			luns[i] = sub_luns[selectedTableRows[i]];
		}
		boolean isAll = (luns.length==sub_luns.length);
		return new DFViewObjLUEXSubLU(luns, main_lun, lastSubLUNo, isAll);
	}

	public boolean isFocus() {
		return listTable.isFocusOwner();
	}

	/**
	 * setRowSelectionInterval replaces the selection, so when several luns match, only the last
	 * match stays selected. selectedListItems adds to the selection instead.
	 */
	public void selectLUN( int[] luns ) {
		if (null == sub_luns || null == luns) return;

		for (int i=0;i<luns.length;i++) {
			for (int j=0;j<sub_luns.length;j++) {
				if (luns[i] == sub_luns[j]) {
					listTable.setRowSelectionInterval(j, j);
					break;
				}
			}
		}
	}

	/**
	 * True only when exactly one row is selected and that row is lastSubLUNo.
	 */
	public boolean isSelectedLastSubLU() {
		DFViewObjLUEXSubLU selectedObject = (DFViewObjLUEXSubLU)getSelectedObject(); 
		if (null == selectedObject) {
			return false;
		}

		int[] lunos = selectedObject.getLUNos();
		if (lunos.length == 0) {
			return false;
		}

		if (lunos.length > 1) {
			return false;
		}

		if (lunos[0] != lastSubLUNo ) {
			return false;
		}

		return true;
	}
	
	/**
	 * True when the selected count equals the number of sub LUs and is not zero.
	 */
	public boolean isSelectedAllSubLUs() {
		DFViewObjLUEXSubLU selectedObject = (DFViewObjLUEXSubLU)getSelectedObject(); 
		if (null == selectedObject) {
			return false;
		}

		int[] lunos = selectedObject.getLUNos();
		if (lunos.length == 0) {
			return false;
		}

		if (lunos.length != sub_luns.length) {
			return false;
		}

		return true;
	}

	/**
	 * Returns an empty array rather than null when nothing is selected.
	 */
	public int[] getSelectedSUBLUNos() {
		DFViewObjLUEXSubLU selectedObject = (DFViewObjLUEXSubLU)getSelectedObject(); 
		if (null == selectedObject) {
			return (new int[0]);
		} else {
			return selectedObject.getLUNos();
		}
	}

	protected boolean isEnableMultiSelection() {
		return true;
	}

	public void selectedListItems( int[] nos ) {
		for (int i=0;i<sub_luns.length;i++) {
			for (int j=0;j<nos.length;j++) {
				if (nos[j] == sub_luns[i]) {
					listTable.addRowSelectionInterval(i, i);
					break;
				}
			}
		}
	}
}
