/*
 * Lists the mounted units of the disk array as icon, name and status rows, ordered by unit number
 * from highest to lowest. getTableItems builds one unit view object per mounted unit into listObj.
 * The icon renderer, its overlay icons and the selection lookup all index listObj by table row. A
 * double click is forwarded to the list listener.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitListUnitsPanel
	extends ArrayUnitListPanel 
	implements IconicTableCellRendererListener{

	private DFViewObjUnit obj;
	/**
	 * View object for each table row, in table order; null until the first reset.
	 */
	private DFViewObjPhysicals [] listObj;
			
	public ArrayUnitListUnitsPanel(DFUnit dfu){
		super(dfu);
	}
	
	public String getIconName(int group, int row, boolean selected, boolean hasFocus){
		// Before the first reset there are no rows to describe, so an empty name is returned.
		if(null == listObj) return "";
		if(0==group && -1 != row){
			String filename = listObj[row].getIconBaseName(dfu);
			if(selected) filename += "-SEL.jpg";
			else filename += "-NOTSEL.jpg";
			return filename;
		}else{
			return null;
		}
	}

	public String [] getOverIconNames(int group, int row, boolean hasFocus, boolean selected){
		if(0==group && -1!=row){
			return listObj[row].getOverIconNames(dfu);		
		}else{
			return null;
		}
	}	
	
	protected void layoutInit(){
		Object [] columns = {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_UNIT"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
			""
		};
		DefaultTableModel model  = new DefaultTableModel(columns,0);
		listTable.setModel(model);
		
		// セルレンダラ
		IconicTableCellRenderer iconRenderer = new IconicTableCellRenderer();
		iconRenderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(iconRenderer);
		// アイコンセルの位置は中央
		iconRenderer.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
				
		// 列幅変更
		resetListColumnSize(new TableColumnSizeRenderer (){
			public int getSize(int column){
				int [] sizes = {20,200,340,-1};
				return sizes[column];
			}
			// The narrow icon column has a fixed width, and the other columns can be resized.
			public boolean isResizable(int column){ return 0==column? false:true; }
		});	
	}
	
	public void reset(DFViewObjUnit obj){
		initializeScrollBarPosition();
		this.obj = obj;
		setDataObjects(getTableItems());
	}
	
	private Object[][] getTableItems(){
		DiskArrayUtility.putAppLog("List Units: ");
		
		// Two passes over all unit slots: the first counts the mounted units to size the array,
		// and the second fills it from the highest slot down. For example, with 4 slots and units
		// 0, 2 and 3 mounted, the rows are unit 3, unit 2 and unit 0.
		int count = dfu.getMaxUnit();
		int unitCount=0;
		for(int i=0;i<count;i++) if(dfu.isMountedUnit(i)) unitCount++;
		
		// ユニット番号の降順に並べる
		listObj = new DFViewObjUnit [unitCount];
		int pos=0;
		for(int i=count-1;i>=0;i--){
			if(dfu.isMountedUnit(i)){
				listObj[pos] = new DFViewObjUnit(i);
				pos++;
			}
		}
		
		Object [][] ret = new Object[listObj.length][3];
		
		// Column 0 is left empty because the icon renderer draws it from listObj.
		for(int i=0;i<ret.length;i++){
			ret[i][1] = listObj[i].getName(dfu);
			ret[i][2] = listObj[i].getStatus(dfu);	
		}
		return ret;
	}
	
	public DFViewObj getSelectedObject(){
		int [] rows = getSelectedTableIndex(listTable);
		if(rows == null) return null;
		// The first selected row's unit view object is returned itself, not a copy.
		return listObj[rows[0]];
	}	
	
	/**
	 * ダブルクリックをリスナーに通知する
	 */
	public void itemDoubleClicked(int group, int row){
		if( null != listListener ) listListener.listItemDoubleClicked(this);
	}
}
