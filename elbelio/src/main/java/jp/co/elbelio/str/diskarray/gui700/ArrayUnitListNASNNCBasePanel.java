/*
 * Shows at most one row: the NAS NNC base for the NNC number taken from the view object passed to
 * reset. initializeListObj leaves the list empty when the base status is 0 or 0xFF, and otherwise
 * wraps the NNC number in a single view object. getTableItems turns that into NNC-number and
 * status cells. getIconName supplies the icon for column 0 from the same array.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListNASNNCBasePanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	private DFViewObjNASNNCBase obj;

	private DFViewObjNASNNCBase[] listObj;
	
	public ArrayUnitListNASNNCBasePanel( DFUnit dfu) {
		super(dfu);
	}

	public String getIconName(int col,int row,boolean sel,boolean foc) {
		if (null == this.listObj) {
			return "";
		}
		
		if (0==col && -1!=row) {
			String iconBaseName = this.listObj[row].getIconBaseName( this.dfu );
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
						// The status column gets the remaining width of 440, since this table has
						// only one data column before it.
						int[] ds = {  20, 100, 440, -1 };
						return ds[col];
					}
			
					public boolean isResizable(int col) {
						return ( 0 != col );
					}
				} );

	}

	public void reset(DFViewObjNASNNCBase obj) {

		initializeScrollBarPosition();

		this.obj = obj;
		this.setDataObjects( this.getTableItems());

	}
	
	private Object[][] getTableItems() {

		this.initializeListObj();
		
		// Three values per row for the three titled columns, with index 0 left null for the icon
		// renderer.
		Object[][] tableItems = new Object[this.listObj.length][3];
		

		for (int i=0; i<tableItems.length; i++) {
			tableItems[i][1] = this.listObj[i].getNNCNoString();
			tableItems[i][2] = this.listObj[i].getStatus( this.dfu);
		}

		return tableItems;
	}

	
	private void initializeListObj() {
		
		int nncNo = this.obj.getNNCNo();
		
		int status = this.dfu.getNASNNCBaseStatus( nncNo);
		// The values excluded here are 0 and 0xFF, unlike the -1 check used by the other panels.
		if ( (0 == status) || (0xFF == status) ) {
			// Returns an empty array rather than null, so the table shows no rows and getIconName
			// does not fall back to "".
			this.listObj = new DFViewObjNASNNCBase[0];
			return;
		}
		
		this.listObj = new DFViewObjNASNNCBase[1];
		this.listObj[0] = new DFViewObjNASNNCBase(nncNo);

	}
}
