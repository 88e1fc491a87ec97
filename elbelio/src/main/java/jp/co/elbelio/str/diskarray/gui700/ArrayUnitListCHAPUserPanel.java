/*
 * Lists the CHAP user names for one controller and port and turns the selected user into a
 * DFViewObjCHAPUserName. reset() stores the controller and port, copies the unit's user list into
 * objList, sorts it and refills the table. Row i of the table always matches element i of objList.
 * getSelectedObject and selectedListItems both map between rows and users through that list, using
 * each user's table index rather than the row position.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.CHAPUserObject;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.CHAPUserObjectSorter;

/**
 * CHAPUser情報のリストを表すクラス
 */
public class ArrayUnitListCHAPUserPanel extends ArrayUnitListPanelEx {
	/**
	 * CHAPUserObject entries in table-row order; reset rebuilds the list and doSort reorders it.
	 */
	private ArrayList objList = new ArrayList();
	private int ctl_no;
	private int port_no;

	/**
	 * デフォルトコンストラクタ
	 * @param dfu DFUnit
	 */
	public ArrayUnitListCHAPUserPanel(DFUnit dfu){
		super(dfu);
	}

	/**
	 * Single selection only, so getSelectedObject reads just the first selected index.
	 */
	protected boolean isEnableMultiSelection(){
		return false;
	}
	protected void layoutInit(){
		Object[] tableColumnName = { DiskArrayUtility.getLabelStr("CHAP_INI_USER_NAME") , ""};
		DefaultTableModel model = new DefaultTableModel(tableColumnName, 0);
		listTable.setModel(model);
		resetListColumnSize(new TableColumnSizeRenderer(){
			private int size[] = { 3200, -1 };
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
	 */
	public void reset(int ctl_no, int port_no){
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		initializeTableData();
		// The list is sorted before resetTable so the table is filled in the final row order.
		doSort();
		resetTable();
	}

	private void initializeTableData(){
		DiskArrayUtility.putAppLog("List CHAP Target: ctl=" + ctl_no + ", port=" + port_no);

		CHAPUserObject[] users = dfu.getAllInfo().getCHAPUserInformation().getCTL(ctl_no).getPort(port_no).getUserList(dfu);
		objList.clear();
		// The users are copied into a list so the sorter can reorder them without touching the
		// returned array.
		for(int i = 0; i < users.length; i++){
			objList.add(users[i]);
		}
	}

	private Object[][] getTgItems(){
		String[][] tableData = new String[objList.size()][1];
		for (int i = 0; i < tableData.length; i++) {
			CHAPUserObject obj = (CHAPUserObject)objList.get(i);
			tableData[i][0] = obj.getUserName();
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
		int[] selectedItems = getSelectedTableIndex(listTable);
		if(selectedItems == null){
			return null;
		}

		DFViewObjCHAPUserName obj = null;
		CHAPUserObject user = (CHAPUserObject)objList.get(selectedItems[0]);
		// The view object takes an array of indexes; here it holds one entry, the user's own table
		// index, not the row number. This means a sorted list still selects the right user: row 0
		// may hold the user with table index 5, and 5 is what is passed.
		int indexes[] = new int[1];
		indexes[0] = user.getTableIndex();
		obj = new DFViewObjCHAPUserName(ctl_no, port_no, indexes);
		return obj;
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
	 * @param chapindex_1origin テーブルインデックス
	 */
	public void selectedListItems(int chapindex_1origin){
		// Matches on the user's table index, not the row position, and adds the first matching row
		// to the existing selection. If no user matches, nothing changes.
		for(int i = 0; i < objList.size(); i++){
			if( chapindex_1origin == ((CHAPUserObject)objList.get(i)).getTableIndex()){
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
		// Only the user-name column (0) is sortable.
		switch(column){
			case 0 : return true;
			default : return false;
		}
	}

	/**
	 * ソートを実施する
	 * @param column int ソートするカラムのインデックス
	 * @param order int ソートID
	 */
	public void doSort(int column, int order){
	    switch(column){
	        case 0:  CHAPUserObjectSorter.doSort(objList, 1, order, dfu); break;
	        default : break;
	    }
	    // The table is refreshed after any sort request, whether or not the column matched, so the
	    // rows stay in step with objList.
	    resetTable();
	}
}
