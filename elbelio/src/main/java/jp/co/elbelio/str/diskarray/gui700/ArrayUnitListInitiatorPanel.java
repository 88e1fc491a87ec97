/*
 * Lists the initiators of one target on a controller port in a two-column table of initiator name
 * and iSCSI name. reset stores the controller, port and target numbers, loads the initiator
 * objects into objList, calls the inherited doSort and rebuilds the rows from objList. Header
 * sorting on columns 0 and 1 goes through doSort(column, order), which hands objList to
 * InitiatorObjectSorter and then rebuilds the rows from objList, so the rows follow objList's
 * order. A selection produces no view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.InitiatorObject;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.InitiatorObjectSorter;

public class ArrayUnitListInitiatorPanel extends ArrayUnitListPanelEx{
	private int ctl_no;
	private int port_no;
	private int tg_no;
	/**
	 * Initiator objects in display order. The list is created once and cleared on each reload, and
	 * table row i shows objList.get(i).
	 */
	private ArrayList objList;
	
	public ArrayUnitListInitiatorPanel(DFUnit dfu){
		super(dfu);
		objList = new ArrayList();
	}

	@Override
	protected void layoutInit() {
		Object headerName[] = {
				DiskArrayUtility.getLabelStr("TG_INITIATOR_NAME"),
				DiskArrayUtility.getLabelStr("TG_INITIATOR_ISCSINAME"),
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
						// Widths for the name and iSCSI name columns; the last, unnamed header
						// column gets -1.
						int[] iSize = {480,2800,-1};
						return iSize[col];
					}
				}
		);		
	}
	
	/**
	 * 画面をリロードする
	 */
	public void reset(int ctl_no,int port_no,int tg_no) {
		initializeScrollBarPosition();
		
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.tg_no = tg_no;
		
		// The order matters: the data is loaded, then sorted, then turned into rows.
		initializeTableData();
		doSort();
		resetTable();
	}

	/**
	 * テーブルデータの初期化
	 */
	private void initializeTableData(){
		DiskArrayUtility.putAppLog("List Initiator Information: ctl=" + ctl_no + ", port=" + port_no + ", tg=" + tg_no);
		InitiatorObject iArr[] = dfu.getAllInfo().getInitiatorInformation().getCTL(ctl_no).getPort(port_no).getInitiatorTGs(dfu,tg_no);
		// Clearing first makes a reload replace the previous list rather than add to it.
		objList.clear();
		for(int i = 0;i < iArr.length;i++){
			objList.add(iArr[i]);
		}
	}
	
	public Object[][] getInitiatorItems(){
		// Two cells per row; the empty third header column gets no data.
		String result[][] = new String[objList.size()][2];
		
		for(int i = 0;i < result.length;i++){
			InitiatorObject o = (InitiatorObject)(objList.get(i));
			result[i][0] = o.getInitiatorName();
			result[i][1] = o.getISCSIName();
		}
		return result;
	}
	
	private void resetTable(){
		setDataObjects(getInitiatorItems());
	}

	@Override
	public DFViewObj getSelectedObject() {
		// Selecting an initiator yields no view object.
		return null;
	}

	public boolean isEnableSort(int column){
		// Only the name and iSCSI name columns can be sorted.
		return 0 == column || 1 == column;
	}
	
	public void doSort(int column,int order){
		// Column 0 passes key 2 and column 1 passes key 1 to the sorter; any other column only
		// redraws, without sorting.
		switch(column){
		case 0:
			InitiatorObjectSorter.doSort(objList, 2, order, dfu);
			break;
		case 1:
			InitiatorObjectSorter.doSort(objList, 1, order, dfu);
			break;
		}
		resetTable();
	}
}
