/*
 * Lists the host groups of one controller port in a single-column table that allows multi-row
 * selection. reset stores the controller and port numbers and then calls getHgItems. getHgItems
 * asks the DFUnit for the port's host groups and fills hg_nos in row order, alongside the
 * displayed names. getSelectedObject and selectedListItems use hg_nos to translate between table
 * rows and host-group numbers, so both depend on reset having run first.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGName;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListHGPanel2 extends ArrayUnitListPanel{
	private int ctl_no;
	private int port_no;
	/**
	 * Host-group number of each table row, kept in the same order as the rows built by getHgItems.
	 */
	private int hg_nos[];
	
	public ArrayUnitListHGPanel2(DFUnit dfu){
		super(dfu);
	}
	
	@Override
	protected boolean isEnableMultiSelection() {
		return true;
	}

	@Override
	protected void layoutInit(){
		Object headerName[] = {
				DiskArrayUtility.getLabelStr("HG_HOSTGROUP"),
				""
		};		
		
		//テーブルのモデルの作成
		DefaultTableModel tableModel = new DefaultTableModel(headerName,0);
		
		listTable.setModel(tableModel);
		
		//カラムサイズの調整
		resetListColumnSize(
				new TableColumnSizeRenderer(){
					public boolean isResizable(int col) {
						return true;
					}
					public int getSize(int col){
						int[] iSize = {560,-1};
						return iSize[col];
					}
				}
		);		
	}

	public void reset(int ctl_no,int port_no) {
		initializeScrollBarPosition();
		
		// These are stored before loading because getHgItems and getSelectedObject read them.
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		setDataObjects(getHgItems());
	}
		
	public Object[][] getHgItems(){
		DiskArrayUtility.putAppLog("List Host Group: ctl=" + ctl_no + ", port=" + port_no);
		HGName arr[] = dfu.getHGNames(ctl_no,port_no);
		
		// One column of formatted names; an empty host-group array gives an empty table and an
		// empty hg_nos.
		String result[][] = new String[arr.length][1];
		hg_nos = new int[arr.length];
		for(int i = 0;i < arr.length;i++){
			result[i][0] = arr[i].getFormattedHGName();
			hg_nos[i] = arr[i].getHGNo();
		}
		return result;
	}

	@Override
	public DFViewObj getSelectedObject() {
		int selIndex[] = getSelectedTableIndex(listTable);
		
		if(selIndex == null){
			return null;
		}
		
		int selHGNos[] = new int[selIndex.length];
		
		// Maps each selected row to its host-group number. For example, selected rows {0,2} with
		// hg_nos {5,7,9} give {5,9}.
		for(int i = 0;i < selHGNos.length;i++){
			selHGNos[i] = hg_nos[selIndex[i]];
		}
		
		return new DFViewObjHG2(ctl_no,port_no,selHGNos);
	}

	
	@Override
	public void itemDoubleClicked(int selectRow,int selectCol) {
		if(null != listListener){
			listListener.listItemDoubleClicked(this);
		}
	}
	
	/**
	 * 指定のHostGroup番号を既に選択した状態にする
	 */
	public void selectedListItems(int hgNo){
		// Adds the first row holding hgNo to the current selection without clearing it; an unknown
		// number changes nothing.
		for(int row = 0;row < hg_nos.length;row++){
			if(hgNo == hg_nos[row]){
				listTable.addRowSelectionInterval(row, row);
				break;
			}
		}
	}
		
}
