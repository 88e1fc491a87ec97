/*
 * Builds a table of the NAS external connectors on one NNC slot, taking the NNC and slot numbers
 * from the view object passed to reset. A connector gets a row only when its status is neither 0
 * nor -1, and rows run from the highest connector number down. getTableItems rebuilds listObj
 * before it fills the rows. getIconName and getSelectedObject index that same array by row, so the
 * two stay consistent only while listObj matches what setDataObjects last received.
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

public class ArrayUnitListNASExtConnectorPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	private DFViewObjNASExtConnector obj;

	/**
	 * Replaced by a new array on every reset; it is null until the first reset, and getIconName
	 * returns "" in that case.
	 */
	private DFViewObjNASExtConnector[] listObj;
	
	public ArrayUnitListNASExtConnectorPanel( DFUnit dfu) {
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
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_NAS_CONNECTOR" ),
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
						int[] ds = {  20, 100, 120, 120, 200, -1 };
						return ds[col];
					}
			
					public boolean isResizable(int col) {
						return ( 0 != col );
					}
				} );

	}

	public void reset(DFViewObjNASExtConnector obj) {

		initializeScrollBarPosition();

		this.obj = obj;
		this.setDataObjects( this.getTableItems());

	}
	
	private Object[][] getTableItems() {

		this.initializeListObj();
		
		// Five values per row for the five titled columns, with index 0 left null for the icon
		// renderer.
		Object[][] tableItems = new Object[this.listObj.length][5];
		

		for (int i=0; i<tableItems.length; i++) {
			tableItems[i][1] = this.listObj[i].getNNCNoString();
			tableItems[i][2] = this.listObj[i].getSlotNoString();
			tableItems[i][3] = this.listObj[i].getConnectorNoString( this.dfu);
			tableItems[i][4] = this.listObj[i].getStatus( this.dfu);
		}

		return tableItems;
	}

	private void initializeListObj() {
		
		int nncNo = this.obj.getNNCNo();
		int slotNo = this.obj.getSlotNo();
		
		// Sized to the maximum connector count, but only the first n entries are filled, in
		// ascending order.
		int[] connectorNos = new int[ this.dfu.getMaxNASConnectorNNC()];
		int n=0;
		for (int i=0; i<connectorNos.length; i++) {
			int status = this.dfu.getNASExtConnectorStatus( nncNo, slotNo, i);
			// Both 0 and -1 exclude a connector from the list.
			if ( (0 != status) && (-1 != status) ) {
				connectorNos[ n++] = i;
			}
		}
		
		this.listObj = new DFViewObjNASExtConnector[ n];
		// Reads connectorNos backwards into listObj, so if connectors 0, 2 and 3 qualify, the rows
		// are 3, 2, 0.
		for (int i=0,j=this.listObj.length-1; j>=0; j--) {
			this.listObj[ i++] = new DFViewObjNASExtConnector(nncNo, slotNo, connectorNos[j]);
		}
	}
	
	public DFViewObj getSelectedObject() {
		// When several rows are selected, only the first selected index is used; null means
		// nothing is selected.
		int[] ix = this.getSelectedTableIndex( this.listTable);
		if ( null == ix) {
			return null;
		}
		return this.listObj[ ix[0]];
	}

}
