/*
 * Shows the target groups assigned to one CHAP user on a given controller and port, sortable on
 * the name column. reset() stores the controller, port and user index, then rebuilds objList from
 * the unit's target names, keeping those whose flag is set in the user's per-target array. It then
 * sorts and writes the formatted names into the table. Row i of the table always corresponds to
 * element i of objList, and selectedListItems relies on this. getSelectedObject() returns null, so
 * a selection here yields no view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TGName;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelSortable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.TGNameSorter;

/**
 * TG情報のリストを表すクラス
 */
public class ArrayUnitListCHAPUserNamePanel extends ArrayUnitListPanelSortable {
	/**
	 * TGName entries in table-row order; initializeTableData rebuilds the list and doSort reorders
	 * it.
	 */
	private ArrayList objList = new ArrayList();
	private int ctl_no;
	private int port_no;
	private int chap_index;

	/**
	 * デフォルトコンストラクタ
	 * @param dfu DFUnit
	 */
	public ArrayUnitListCHAPUserNamePanel(DFUnit dfu){
		super(dfu);
	}

	protected boolean isEnableMultiSelection(){
		return false;
	}

	protected void layoutInit(){
		Object[] tableColumnName = { DiskArrayUtility.getLabelStr("CHAP_TG_TARGET") , ""};
		DefaultTableModel model = new DefaultTableModel(tableColumnName, 0);
		listTable.setModel(model);
		resetListColumnSize(new TableColumnSizeRenderer(){
			private int size[] = { 560, -1 };
			private boolean resizable[] = {true, true};
			public int getSize(int column){
				return size[column];
			}
			public boolean isResizable(int column){
				return(resizable[column]);
			}
		});
	}


	/**
	 * コントロールプルダウンのデータ設定
	 * @param ctl_no int
	 * @param port_no int
	 * @param chap_index int
	 */
	public void reset(int ctl_no, int port_no, int chap_index){
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.chap_index = chap_index;
		initializeTableData();
		// Sorting runs before resetTable so the table is filled from the list in its final order.
		doSort();
		resetTable();
	}

	private void initializeTableData(){
		DiskArrayUtility.putAppLog("List CHAP Target: ctl=" + ctl_no + ", port=" + port_no + ", index=" + chap_index);

		// Flags indexed by target-group number. It must have an entry for every TG number that
		// getTGNames returns for this controller and port.
		boolean arr[] = dfu.getAllInfo().getCHAPUserInformation().
						getCTL(ctl_no).getPort(port_no).getCHAPUser(chap_index).getTargetNum(dfu);
		objList.clear();
		TGName[] tgNames = dfu.getTGNames(ctl_no, port_no);
		for(int i = 0; i < tgNames.length; i++){
			// A target group is kept only when its flag is true. For example, with groups 0 and 3
			// and only arr[3] set, the list holds just group 3.
			if( arr[tgNames[i].getTGNo()] ){
				objList.add(tgNames[i]);
			}
		}
	}

	private Object[][] getTgItems(){
		String[][] tableData = new String[objList.size()][1];

		for (int i = 0; i < tableData.length; i++) {
			TGName tgName = (TGName)objList.get(i);
			tableData[i][0] = tgName.getFormattedTGName();
		}
		return tableData;
	}

	private void resetTable(){
		setDataObjects(getTgItems());
	}

	/**
	 * 選択されたオブジェクトを取得
	 * @return DFViewObj
	 */
	public DFViewObj getSelectedObject(){
		return null;
	}

	/**
	 * リストがダブルクリックされたときのイベントを通知する
	 * このメソッドはオーバーライドされます。
	 * @param row int
	 * @param col int
	 */
	public void itemDoubleClicked(int row, int col){
		if( null != listListener ){
			listListener.listItemDoubleClicked(this);
		}
	}

	/**
	 * 表示と同期をとる際、選択されたリストアイテムを通知する
	 * @param tgNo int
	 */
	public void selectedListItems(int tgNo){
		// Searches objList for the row holding tgNo and adds only the first match to the existing
		// selection without clearing it. If tgNo is not found, nothing changes.
		for(int i = 0; i < objList.size(); i++){
			if( tgNo == ((TGName)objList.get(i)).getTGNo()){
				listTable.addRowSelectionInterval(i, i);
				break;
			}
		}
	}

	/**
	 * ソート可能なカラムか否かを取得
	 * @param column int
	 * @return boolean true:ソート可能　false:ソート不可能
	 */
	public boolean isEnableSort(int column){
		// Only the name column (0) sorts; the blank trailing column and any other index report
		// false.
		switch(column){
			case 0 : return true;
			case 1 : return false;
			default : return false;
		}
	}

	/**
	 * ソートを実施する
	 * @param column int ソートするカラムのインデックス
	 * @param sortId int ソートID
	 */
	public void doSort(int column, int sortId){
	    // The table is refreshed after the switch even when the column is not sortable, so the
	    // rows always match objList.
	    switch(column){
	        case 0:  TGNameSorter.doSort(objList, 1, sortId, dfu); break;
	        default : break;
	    }
	    resetTable();
	}
}
