/*
 * Shows each loop whose status is non-zero as a table row with an icon, path number, loop number
 * and status text. reset rebuilds listObj through initializeListObj and hands the rows to the base
 * panel. The panel registers itself as the icon renderer's listener, so getIconName reads the same
 * listObj to pick each row's icon. listObj must therefore be rebuilt before rows are drawn against
 * it.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitListLoopPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener{
	private DFViewObjLoop[] listObj;

	public ArrayUnitListLoopPanel(DFUnit u){
		super(u);
	}
	/**
	 * Returns an empty string before any data is loaded, and null for columns other than 0 or for
	 * row -1. Otherwise it returns the row's base icon name with a suffix that depends on whether
	 * the row is selected.
	 */
	public String getIconName(int column, int row, boolean selected, boolean hasFocus){
		if( null == listObj )
		{
			return "";
		}

		if( 0 == column && -1 != row ){
			String baseIconName = listObj[row].getIconBaseName( this.dfu );
			if( selected ){
				return  baseIconName + "-SEL.jpg";
			} else {
				return  baseIconName + "-NOTSEL.jpg";
			}
		}
		return null;
	}

	protected void layoutInit(){
		Object listTableColumn[] = {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_LOOP_PATH"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_LOOP"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(listTableColumn, 0);
		listTable.setModel(model);

		IconicTableCellRenderer iconRenderer = new IconicTableCellRenderer();
		iconRenderer.setCellRendererListener( this );

		TableColumn col = listTable.getColumnModel().getColumn( 0 );
		col.setCellRenderer( iconRenderer );
		iconRenderer.setHorizontalAlignment(SwingConstants.CENTER);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int columnIndex){
				int[] list =  {
					20,
					120,
					120,
					300,
					-1
				};
				return list[columnIndex];
			}
			public boolean isResizable(int columnIndex){
				// icon column -> not resizable
				if( 0 == columnIndex ) return false;
				// other columns -> resizable
				else return true;
			}
		};
		resetListColumnSize(sizeModel);
	}

	public void reset(){
		this.initializeScrollBarPosition();
		setDataObjects(getTableItems());
	}

	private Object[][] getTableItems(){
		this.initializeListObj();
		Object[][] ret = new Object[listObj.length][4];
		for(int index=0; index<ret.length; index++){

			// column 0 holds the icon drawn by the renderer, so it is left empty here
			ret[index][1] = listObj[index].getPathNoString();
			ret[index][2] = listObj[index].getLoopNoString();
			ret[index][3] = listObj[index].getStatus( this.dfu );
		}
		return ret;
	}

	private void initializeListObj(){
		int maxpath = this.dfu.getMaxLoopPathCount();
		int maxloop = this.dfu.getMaxLoopLoopCount();
		// Both scratch arrays are sized by getMaxLoopCount, so the number of non-zero loop
		// statuses across all path and loop pairs must not exceed it.
		int[] path = new int[ this.dfu.getMaxLoopCount() ];
		int[] loop = new int[ this.dfu.getMaxLoopCount() ];
		int index = 0;
		for(int i=0; i<maxpath; i++){
			for(int j=0; j<maxloop; j++){
				if( this.dfu.getLoopStatus( i, j ) != 0 )
				{
					path[index] = i;
					loop[index] = j;
					index++;
				}
			}
		}
		// Fills listObj in reverse scan order: if (0,0), (0,1) and (1,0) are non-zero, the rows
		// become (1,0), (0,1), (0,0).
		this.listObj = new DFViewObjLoop[index];
		int j = 0;
		for(int i=this.listObj.length-1; i>=0; i--)
		{
			this.listObj[j++] = new DFViewObjLoop(path[i], loop[i]);
		}
	}
}
