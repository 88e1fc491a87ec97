/*
 * Lists the NAS fans of one NNC, one row per fan whose status is not -1, with higher fan numbers
 * at the top. reset takes the NNC number from its argument, rebuilds listObj, and passes rows with
 * unit-number, fan-number and status text to setDataObjects. getIconName reads listObj by row
 * index, so the array must match the rows last set.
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

public class ArrayUnitListNASFanPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	private DFViewObjNASFan obj;

	private DFViewObjNASFan[] listObj;
	
	public ArrayUnitListNASFanPanel( DFUnit dfu) {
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
			DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_NAS_FAN" ),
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
						// Column 0 is fixed at 20 and cannot be resized; the last width belongs to
						// the untitled trailing column.
						int[] ds = {  20, 100, 100, 340, -1 };
						return ds[col];
					}
			
					public boolean isResizable(int col) {
						return ( 0 != col );
					}
		} );

	}

	public void reset(DFViewObjNASFan obj) {

		initializeScrollBarPosition();

		this.obj = obj;
		this.setDataObjects( this.getTableItems());

	}
	
	private Object[][] getTableItems() {

		this.initializeListObj();
		
		// Four values per row, with index 0 left null because column 0 is drawn by the icon
		// renderer.
		Object[][] tableItems = new Object[this.listObj.length][4];
		

		for (int i=0; i<tableItems.length; i++) {
			// The NNC column is filled from getUnitNoString, which takes the DFUnit, rather than
			// from an NNC-number method.
			tableItems[i][1] = this.listObj[i].getUnitNoString( this.dfu);
			tableItems[i][2] = this.listObj[i].getNASFanNoString();
			tableItems[i][3] = this.listObj[i].getStatus( this.dfu);
		}

		return tableItems;
	}

	
	private void initializeListObj() {
		
		int nncNo = this.obj.getNNCNo();
		int[] fanNos = new int[ this.dfu.getMaxNASFanNNC()];
		int n=0;
		for (int i=0; i<this.dfu.getMaxNASFanNNC(); i++) {
			int status = this.dfu.getNASFanStatus(nncNo, i);
			// Unlike the connector and slot lists, only -1 excludes a fan here, so a status of 0
			// still produces a row.
			if (-1 != status) {
				fanNos[ n++] = i;
			}
		}
		
		this.listObj = new DFViewObjNASFan[ n];
		// If fans 0 and 1 qualify out of 3, fanNos starts with 0, 1 and the rows become fan 1 and
		// then fan 0.
		for (int i=0,j=this.listObj.length - 1; j>=0; j--) {
			// 高いファン番号が上
			this.listObj[ i++] = new DFViewObjNASFan(nncNo, fanNos[j]);
		}
	}
}
