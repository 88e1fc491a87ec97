/*
 * Lists logical units in a sortable table, either every LU or only those of one RAID group. reset
 * and resetCommon store the RG number and rebuild the rows through getLuItems. getLuItems sorts
 * with doSort according to sort_type and order_type, filters by RG, and records lu_nos so each row
 * index maps to an LU number. Clicks on header columns 1, 5, 6 and 10 call toggleSort, which
 * changes the sort state and rebuilds the rows; getHeaderIconName then supplies the arrow images.
 * Selections become DFViewObjLU2, and the property panel shows the first selected LU.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.PropertyMouseHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListLUPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener, PropertyPartsHandler, SortTableHeaderRendererListener {

	/**
	 * Row-to-LU map, rebuilt by every getLuItems call, in display order. Icons, selection and the
	 * property panel all index it by table row.
	 */
	private	int[]	lu_nos;
	/**
	 * -1 means show LUs from all RAID groups.
	 */
	private	int		rg_no;

	private int sort_type = 0;
	public static final int SORT_TYPE_LUN = 0;
	public static final int SORT_TYPE_CCTL = 1;
	public static final int SORT_TYPE_DCTL = 2;
	public static final int SORT_TYPE_STATUS = 3;

	private int order_type = 0;
	public static final int ORDER_TYPE_LARGER = 0;
	public static final int ORDER_TYPE_SMALLER = 1;

	public ArrayUnitListLUPanel2( DFUnit _dfu ) {
		super( _dfu );
	}

	/**
	 * Initialize layout.
	 */
	protected void layoutInit() {

		// Sortable columns are 1 (LUN), 5 (D-CTL), 6 (C-CTL) and 10 (status). These indexes must
		// match column_titles and getHeaderIconName.
		listTable.getTableHeader().addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent me){
				JTable tbl = listTable;
				JTableHeader hd = tbl.getTableHeader();
				Point pos = me.getPoint();

				int colNum = hd.columnAtPoint(pos);
				if(1==colNum){
					toggleSort(SORT_TYPE_LUN);
				}else if(5==colNum){
					toggleSort(SORT_TYPE_DCTL);
				}else if(6==colNum){
					toggleSort(SORT_TYPE_CCTL);
				}else if(10==colNum){
					toggleSort(SORT_TYPE_STATUS);
				}
			}
		});

		// The header renderer asks this panel for sort icons only when the table is a CTable that
		// has a custom header renderer.
		if ( listTable instanceof CTable ) {
		    SortTableHeaderRenderer  sThr = ((CTable) listTable).getCustomTableHeaderRenderer();
		    if ( null != sThr )  {
			sThr.setSortTableHeaderRendererListener( this );
 			}
		}



		Object[] column_titles = new Object[] {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STRIPE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CACHE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
			""
		};
		DefaultTableModel model = new DefaultTableModel( column_titles, 0 );
		listTable.setModel( model );

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column_no) {
				// getSize indexes this array directly, so it needs one width for each of the 12
				// titles.
				int[] widths = new int[] {
					20, 60, 80, 88, 114, 57, 57, 120, 180, 57, 480, -1
				};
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

		// Capacity
		TableColumn column2 = column_model.getColumn(2);

		// RG No.
		TableColumn column3 = column_model.getColumn(3);

		// D-CTL
		TableColumn column5 = column_model.getColumn(5);

		// C-CTL
		TableColumn column6 = column_model.getColumn(6);

		// Stripe size
		TableColumn column7 = column_model.getColumn(7);

		// Cache partition
		TableColumn column8 = column_model.getColumn(8);

		// One shared renderer; its right alignment, set last, applies to all six numeric columns.
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		column2.setCellRenderer( r );
		column3.setCellRenderer( r );
		column5.setCellRenderer( r );
		column6.setCellRenderer( r );
		column7.setCellRenderer( r );
		column8.setCellRenderer( r );

		r.setHorizontalAlignment( javax.swing.JLabel.RIGHT );
	}

	protected boolean isEnableMultiSelection() {
		return true;
	}

	/**
	 * Redisplays the list for the given RAID group.
	 */
	public void reset( int newRGno ) {
		initializeScrollBarPosition();
		resetCommon(newRGno);
	}

	/**
	 * Repaints the header so the sort arrows follow the new sort state. Unlike reset, it keeps the
	 * scroll position.
	 */
	protected void resetCommon( int newRGno ) {
		rg_no = newRGno;
		setDataObjects( getLuItems( rg_no ) );

		JTable tbl = listTable;
		JTableHeader hd = tbl.getTableHeader();
		hd.repaint();
	}

	/**
	 * Toggle sort.
	 */
	public void toggleSort( int sort ) {
		// The first click on a column sorts LARGER, and a second click on the same column switches
		// to SMALLER. A third click sees SMALLER, falls to the else branch and returns to LARGER.
		if( order_type == ORDER_TYPE_LARGER && sort == sort_type ) {
			order_type = ORDER_TYPE_SMALLER;
		} else {
			order_type = ORDER_TYPE_LARGER;
		}
		sort_type = sort;

		resetCommon(rg_no);
	}

	/**
	 * LUN with LARGER falls through to the last branch and keeps the order from getLogicalUnits;
	 * LUN with SMALLER reverses it. The controller sorts copy LUs with controller 0 and then 1 (or
	 * 1 then 0), keeping the input order within each group. For example, controllers [1,0,1,0]
	 * with LARGER give rows in input order 2,4,1,3.
	 */
	public LogicalUnit[] doSort( LogicalUnit[] input_lus ) {

		int n = input_lus.length;
		LogicalUnit[] sorted_lus = new LogicalUnit[n];
		if( sort_type == SORT_TYPE_LUN && order_type == ORDER_TYPE_SMALLER ) {
			for( int i=0 ; i<n ; i++ ) sorted_lus[i] = input_lus[n-1-i];
		} else if( sort_type == SORT_TYPE_CCTL ) {

			int[] ccs;
			if( order_type == ORDER_TYPE_LARGER ) {
				ccs = new int[]{0x0,0x1};
			} else {
				ccs = new int[]{0x1,0x0};
			}
			int c_idx = 0;
			for( int j=0 ; j<ccs.length ; j++ ) {
				for( int i=0 ; i<n ; i++ ) {
					if( ccs[j] == input_lus[i].getCurrentCtl() ) {
						sorted_lus[c_idx] = input_lus[i];
						c_idx++;
					}
				}
			}
		} else if( sort_type == SORT_TYPE_DCTL ) {

			int[] ccs;
			if( order_type == ORDER_TYPE_LARGER ) {
				ccs = new int[]{0x0,0x1};
			} else {
				ccs = new int[]{0x1,0x0};
			}
			int c_idx = 0;
			for( int j=0 ; j<ccs.length ; j++ ) {
				for( int i=0 ; i<n ; i++ ) {
					if( ccs[j] == input_lus[i].getDefaultCtl() ) {
						sorted_lus[c_idx] = input_lus[i];
						c_idx++;
					}
				}
			}
		} else if( sort_type == SORT_TYPE_STATUS ){
			StatusComparator comparator = new StatusComparator();

			// Copies the array so Arrays.sort reorders only the result and leaves the caller's
			// array untouched.
			System.arraycopy( input_lus, 0, sorted_lus, 0, input_lus.length );

			Arrays.sort( sorted_lus, comparator );

		} else {

			// No copy is made here; the caller gets the same array back.
			sorted_lus = input_lus;
		}

		return sorted_lus;
	}

	/**
	 * Get LU items.
	 */
	private Object[][] getLuItems( int rg_no ) {

		DiskArrayUtility.putAppLog("List Logical Unit: rg="+rg_no);

		LogicalUnit[] unsorted_lus = dfu.getLogicalUnits();

		// Counts the matching LUs first so items and lu_nos can be sized exactly, because the RG
		// filter is applied after sorting.
		int e_num = 0;
		if( -1 == rg_no ) {

			e_num = unsorted_lus.length;
		} else {
			for( int i=0 ; i<unsorted_lus.length ; i++ ) {
				if( rg_no == unsorted_lus[i].getRGNo() ) { e_num++; }
			}
		}

		LogicalUnit[] sorted_lus = doSort(unsorted_lus);
		// 11 cells per row: column 0 is drawn by the icon renderer, and the 12th, untitled column
		// is left without data.
		Object[][] items = new Object[e_num][11];
		lu_nos = new int[e_num];
		int pos = 0;
		for( int i=0 ; i<sorted_lus.length ; i++ ) {
			if( -1 != rg_no && rg_no != sorted_lus[i].getRGNo() ) {
				continue;
			}
			RgDetail rg = dfu.getRaidGroupInformation().getRGInfo(sorted_lus[i].getRGNo());

			items[pos][1] = StringTools.toNumberString( sorted_lus[i].getNo(), 4 );

			String szUnit = dfu.getUtility().blockToFloatedAutoUnitString(sorted_lus[i].getIntegratedCapacity());

			items[pos][2] = szUnit;
			items[pos][3] = StringTools.toNumberString( sorted_lus[i].getRGNo(), 2 );

			items[pos][4] = rg!=null?rg.getLevelCombiString():"---";
			items[pos][5] = Long.toString( sorted_lus[i].getDefaultCtl() );
			items[pos][6] = Long.toString( sorted_lus[i].getCurrentCtl() );

			items[pos][7] = sorted_lus[i].getStripeSizeString();

			// A cache partition number of 255 is shown as "---".
			items[pos][8] = (sorted_lus[i].getCachepartNo()==255?"---":sorted_lus[i].getCachepartNoString());

			items[pos][9] = sorted_lus[i].getUnitTypeString(dfu);

			items[pos][10] = sorted_lus[i].statusToString();

			lu_nos[pos] = sorted_lus[i].getNo();
			pos++;
		}
		return items;
	}

	/**
	 * Converts the selected row indexes to LU numbers through lu_nos.
	 */
	public DFViewObj getSelectedObject() {

		int[]	selectedTableRows = getSelectedTableIndex(listTable);
		if(selectedTableRows == null) return null;
		int[]	selectedLUNos = new int[selectedTableRows.length];
		for (int i=0;i<selectedLUNos.length;i++) {
			selectedLUNos[i] = lu_nos[selectedTableRows[i]];
		}
		return new DFViewObjLU2( selectedLUNos );
	}

	public String getIconName( int columnNo, int rowNo, boolean isSelected, boolean hasFocus ) {
		if( 0 == columnNo && -1 != rowNo ) {

			if (rowNo >= lu_nos.length) return null;

			return dfu.getLUListIconName( lu_nos[rowNo], isSelected );
		}
		return null;
	}

	/**
	 * Does nothing without a selection; otherwise it hands the event to PropertyMouseHandler with
	 * this panel as the handler.
	 */
	public void showingProperty( MouseEvent e ) {
		if( getSelectedObject() == null ) return;

		PropertyMouseHandler mHdl = new PropertyMouseHandler( this, dfu.getConmanMode());
		mHdl.mousePressed( e );
	}

	public PropertyPartsPanel getPropertyPartsPanel( Frame parent ) {
		LUPropertyPanel2 panel = null;

		// With multiple selection, only the first selected LU gets a property panel. Returns null
		// when nothing is selected.
		if( getSelectedObject() instanceof DFViewObjLU2 ) {

			int target_lun = ((DFViewObjLU2)getSelectedObject()).getLUNos()[0];
			LogicalUnit lu = dfu.getLuforNum( target_lun );
			panel = new LUPropertyPanel2( parent, dfu, lu.getNo() );
		}
		return panel;
	}

	public int getPartsStatus() {
		return 2;
	}

	public CAction[] getPopupActions() {
		CAction[] nullObj = null;
		return nullObj;
	}

	/**
	 * All Selection Action.
	 */
	public void selectAllLU() {

		// Clear the focus owner
		KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();

		listTable.selectAll();

		for (int i = 0; i < lu_nos.length; i++) {
			LogicalUnit lu = dfu.getLuforNum( lu_nos[i] );

			if ( lu.isChild() ) {
				listTable.removeRowSelectionInterval(i, i);
			}else if (!lu.isVisibleLU()) {
				listTable.removeRowSelectionInterval(i, i);
			}else if ( lu.isSnapshotVvol() ) {
				listTable.removeRowSelectionInterval(i, i);
			}else if ( lu.isSnapshotPoolLU() ) {
				listTable.removeRowSelectionInterval(i, i);
			}
		}

		// Take the focus back
		listTable.requestFocus();

	}


	/**
	 * Replaces the selection with the first row showing target_lun; does nothing if that LU is not
	 * listed.
	 */
	public void selectLU( int target_lun ) {
		for( int i=0 ; i<lu_nos.length ; i++ ) {
			if( target_lun == lu_nos[i] ) {
				listTable.setRowSelectionInterval(i, i);
				break;
			}
		}
	}

	/**
	 * Get header icon name.
	 */
	public String getHeaderIconName( int _columnNo) {

		boolean bActive = false;

		switch (_columnNo) {
		case 1:
			bActive = (SORT_TYPE_LUN == sort_type) ? true : false;
			break;
		case 5:
			bActive = (SORT_TYPE_DCTL == sort_type) ? true : false;
			break;
		case 6:
			bActive = (SORT_TYPE_CCTL == sort_type) ? true : false;
			break;
		case 10:
			bActive = (SORT_TYPE_STATUS == sort_type) ? true : false;
			break;
		default:
			return null;
		}

	 	if( bActive == true){
			if (ORDER_TYPE_LARGER == order_type) {
				return "sort-up.jpg";
			} else {
				return "sort-down.jpg";
			}
		} else {
			return "sort-nop.jpg";
		}
	}


	public String[] getOverIconNames( int _columnNo, int _rowNo, boolean _isSelected, boolean _hasFocus ) {
		if( 0 == _columnNo && -1 != _rowNo ) {

			if (_rowNo >= lu_nos.length) return null;

			int lunNo = lu_nos[_rowNo];

			return dfu.getLUOverIconNames( lunNo );
		}
		return null;
	}

	/**
	 * Strips all digits from the status text and compares the rest ignoring case, reversed for
	 * SMALLER. Ties, including statuses that differ only in digits, are broken by ascending LU
	 * number in both orders, for example LU 3 before LU 8. The result is clamped to -1, 0 or 1.
	 */
	private class StatusComparator implements Comparator {
		public int compare( Object o1, Object o2 ) {

			LogicalUnit logicalUnit1 = (LogicalUnit)o1;
			LogicalUnit logicalUnit2 = (LogicalUnit)o2;

			String status1 = logicalUnit1.statusToString().replaceAll( "\\d", "" );
			String status2 = logicalUnit2.statusToString().replaceAll( "\\d", "" );

			int result = -1;
			if( ORDER_TYPE_LARGER == order_type ) {

				result = status1.compareToIgnoreCase( status2 );
			} else {

				result = status2.compareToIgnoreCase( status1 );
			}
			if( 0 == result ) {
				result = logicalUnit1.getNo()-logicalUnit2.getNo();
			}

			if( 0 < result )		result = 1;
			else if( 0 > result )	result = -1;

			return result;
		}

		/**
		 * Delegates to Object.equals, so a comparator equals only itself.
		 */
		public boolean equals( Object other ) {
			return super.equals(other);
		}
	}
}
