/*
 * Lists every NAS extension slot under one NNC whose card status is neither 0 nor -1, one row per
 * slot, from the highest slot number down. reset takes the NNC number from its argument, rebuilds
 * listObj, and passes the rows built from listObj to setDataObjects. getIconName and
 * getSelectedObject index listObj by row. A double click on any cell is forwarded to the listener
 * registered on the base panel.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListNASExtensionSlotPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	private DFViewObjNASExtensionSlot obj;

	private DFViewObjNASExtensionSlot[] listObj;
	
	public ArrayUnitListNASExtensionSlotPanel( DFUnit dfu) {
		super(dfu);
	}

	public String getIconName(int col,int row,boolean sel,boolean foc) {
		if (null == this.listObj) {
			return "";
		}
		
		if (0==col && -1!=row) {
			String iconBaseName = this.listObj[row].getIconBaseName( this.dfu);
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
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_NAS_SLOT" ),
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_NAS_CARD_TYPE" ),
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
						int[] ds = {  20, 100, 120, 200, 120, -1 };
						return ds[col];
					}
			
					public boolean isResizable(int col) {
						return ( 0 != col );
					}
		} );

	}

	public void reset(DFViewObjNASExtensionSlot obj) {

		initializeScrollBarPosition();

		this.obj = obj;
		this.setDataObjects( this.getTableItems());

	}
	
	private Object[][] getTableItems() {

		this.initializeListObj();
		
		Object[][] tableItems = new Object[this.listObj.length][5];
		

		for (int i=0; i<tableItems.length; i++) {
			int nncNo = this.listObj[i].getNNCNo();
			int slotNo = this.listObj[i].getSlotNo();
			
			tableItems[i][1] = Integer.toString( nncNo );

			tableItems[i][2] = Integer.toString( slotNo );
			
			// The card-type text comes from the unit condition's per-NNC parts status, looked up
			// again for each row.
			tableItems[i][3] = this.dfu.getUnitCondition().getNNCPartsStatus( nncNo).getExtensionCardTypeString( slotNo );
			
			tableItems[i][4] = this.listObj[i].getStatus( this.dfu);
		}

		return tableItems;
	}

	private void initializeListObj() {
		
		int nncNo = this.obj.getNNCNo();
		
		// Sized to the maximum slot count; the first n entries collect the qualifying slot numbers
		// in ascending order.
		int[] slotNos = new int[ this.dfu.getMaxNASSlotNNC()];
		int n=0;
		for (int slotNo=0; slotNo<slotNos.length; slotNo++) {
			int cardStatus = this.dfu.getNASExtensionCardStatus( nncNo, slotNo);
			if ( (0!=cardStatus) && (-1!=cardStatus)) {
				slotNos[ n++] = slotNo;
			}
		}

		// higher slot numbers first
		this.listObj = new DFViewObjNASExtensionSlot[ n];
		// With slots 1 and 3 qualifying, slotNos starts with 1, 3 and the rows become slot 3 and
		// then slot 1.
		for (int i=0,j=this.listObj.length-1; j>=0; j--) {
			this.listObj[ i++] = new DFViewObjNASExtensionSlot(nncNo, slotNos[j]);
		}
	}
	
	
	public DFViewObj getSelectedObject() {
		// Returns the view object of the first selected row, or null when nothing is selected.
		int[] ix = this.getSelectedTableIndex( this.listTable);
		if ( null == ix) {
			return null;
		}
		return this.listObj[ ix[0]];
	}

	/**
	 * Column and row are ignored; the listener receives this panel and can read the selection
	 * through getSelectedObject.
	 */
	public void itemDoubleClicked(int col, int row) {
		if ( null != this.listListener) {
			this.listListener.listItemDoubleClicked(this);
		}
	}

	
}
