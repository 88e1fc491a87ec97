/*
 * Builds a Swing table of the NAS DIMM entries under one NNC number, with one row for each DIMM
 * whose status from the DFUnit is not -1. layoutInit sets the column titles, puts a centred icon
 * renderer on column 0 and fixes the column widths. reset stores the chosen view object and
 * rebuilds the rows: getTableItems first refills listObj through initializeListObj, then copies
 * its text into row arrays. The renderer calls getIconName back by row index, so listObj must stay
 * in the same order as the rows last passed to setDataObjects.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListNASDIMMPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	private DFViewObjNASDIMM obj;
	
	/**
	 * Holds one DFViewObjNASDIMM per table row, in row order; it is cleared and refilled on every
	 * reset.
	 */
	private ArrayList listObj = new ArrayList();	// ArrayList[DFViewObjNASDIMM]
	
	public ArrayUnitListNASDIMMPanel( DFUnit dfu) {
		super(dfu);
	}

	public String getIconName(int col,int row,boolean sel,boolean foc) {
		if (null == this.listObj) {
			return "";
		}
		
		// Only column 0 of a real row gets an icon, and selection picks the file suffix: a base
		// name B gives "B-SEL.jpg" when selected and "B-NOTSEL.jpg" otherwise; every other cell
		// gets null.
		if (0==col && -1!=row) {
			String iconBaseName = ((DFViewObjNASDIMM)listObj.get(row)).getIconBaseName( this.dfu );
			String iconName = null;
			if (sel) {
				iconName = iconBaseName + "-SEL.jpg";
			} else {
				iconName = iconBaseName + "-NOTSEL.jpg";
			}
			return iconName;
		}
		return null;
	}
	
	protected void layoutInit() {
		Object[] titles = {
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_ICON" ),
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_NAS_NNC" ),
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_NAS_DIMM" ),
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_STATUS" ),
			""
		};
		DefaultTableModel model = new DefaultTableModel(titles, 0);
		listTable.setModel(model);
		
		IconicTableCellRenderer tcr = new IconicTableCellRenderer();
		tcr.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer( tcr);
		tcr.setHorizontalAlignment(JLabel.CENTER);

		
		this.resetListColumnSize( new TableColumnSizeRenderer() {
					
					public int getSize(int col) {
						// Indexed by column; column 0 stays at 20 and cannot be resized, while the
						// last entry belongs to the untitled trailing column.
						int[] ds = {  20, 100, 100, 340, -1 };
						return ds[col];
					}
			
					public boolean isResizable(int col) {
						return ( 0 != col );
					}
		});

	}

	public void reset(DFViewObjNASDIMM obj) {

		initializeScrollBarPosition();

		this.obj = obj;
		this.setDataObjects( this.getTableItems());

	}
	
	private Object[][] getTableItems() {

		this.initializeListObj();
		
		// Slot 0 of each row is left null because column 0 is drawn entirely by the icon renderer.
		Object[][] tableItems = new Object[this.listObj.size()][4];
		

		for (int i=0; i<tableItems.length; i++) {
			DFViewObjNASDIMM obj = (DFViewObjNASDIMM)this.listObj.get(i);
			tableItems[i][1] = obj.getNNCNoString( this.dfu);
			tableItems[i][2] = obj.getNASDIMMNoString( this.dfu);
			tableItems[i][3] = obj.getStatus( this.dfu);
		}

		return tableItems;
	}
	
	private void initializeListObj() {
		
		this.listObj.clear();
		
		int nncNo = this.obj.getNNCNo();
		// Counting down puts higher DIMM numbers first; with a maximum of 4 and DIMM 2 at status
		// -1, the rows come out as 3, 1, 0.
		for (int dimmNo = this.dfu.getMaxNASDIMMNNC() - 1; dimmNo >= 0;  dimmNo--) {
			if ( -1 != this.dfu.getNASDIMMStatus(nncNo, dimmNo)) {
				this.listObj.add( new DFViewObjNASDIMM(nncNo, dimmNo));
			}
		}
		// Only when isConnectC2NAS is true for this NNC are the rows re-sorted by their display
		// strings, which replaces the numeric descending order.
		if ( this.dfu.isConnectC2NAS( nncNo ) ) {
			sortDIMMnumber( this.listObj );
		}
	}
	
	private void sortDIMMnumber( ArrayList list ) {
		Collections.sort(list, new Comparator() {
			public int compare(Object o1, Object o2) {
				DFViewObjNASDIMM dimm1 = (DFViewObjNASDIMM) o1;
				DFViewObjNASDIMM dimm2 = (DFViewObjNASDIMM) o2;
				String num1 = dimm1.getNASDIMMNoString( dfu );
				String num2 = dimm2.getNASDIMMNoString( dfu );
				// The arguments are swapped, so the list ends up in the reverse of the order
				// compareString gives.
				return StringTools.compareString( num2, num1);
			}
			public boolean equals(Object o) {
				return super.equals( o);
			}
		});
	}


}
