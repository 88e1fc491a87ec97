/*
 * Shows at most one row: the NAS extension card in the NNC and slot taken from the view object
 * passed to reset. initializeListObj checks that card's status and leaves the list empty for 0 or
 * -1. getTableItems then builds the NNC, slot, card-type and status cells. getIconName relies on
 * listObj being rebuilt in step with these rows.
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

public class ArrayUnitListNASExtensionCardPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	private DFViewObjNASExtensionCard obj;

	private DFViewObjNASExtensionCard[] listObj;
	
	public ArrayUnitListNASExtensionCardPanel( DFUnit dfu) {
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

	public void reset(DFViewObjNASExtensionCard obj) {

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
			
			// NNC and slot numbers are shown as plain decimal text, taken from the view object
			// rather than from the DFUnit.
			tableItems[i][1] = Integer.toString( nncNo );

			tableItems[i][2] = Integer.toString( slotNo );
			
			// The card-type text is read from the unit condition's per-NNC parts status for this
			// slot, not from the view object.
			tableItems[i][3] = this.dfu.getUnitCondition().getNNCPartsStatus( nncNo).getExtensionCardTypeString( slotNo );
			
			tableItems[i][4] = this.listObj[i].getStatus( this.dfu);
		}

		return tableItems;
	}

	private void initializeListObj() {
		
		int nncNo = this.obj.getNNCNo();
		int slotNo = this.obj.getSlotNo();

		int cardStatus = this.dfu.getNASExtensionCardStatus( nncNo, slotNo);
		
		// An empty array rather than null, so the table gets zero rows and getIconName stops
		// returning "".
		if ( (0 == cardStatus) || (-1 == cardStatus ) ) {
			this.listObj = new DFViewObjNASExtensionCard[0];
		} else {
			this.listObj = new DFViewObjNASExtensionCard[1];
			this.listObj[0] = new DFViewObjNASExtensionCard(nncNo, slotNo);
		}
	}

}
