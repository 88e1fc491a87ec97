/*
 * Shows every registered account of the unit as a sortable table. reset copies the accounts from
 * the unit's account info list into accountInfo, then doSort sorts that list and turns it into
 * six-cell rows, then the scroll position is reset. account_userid is rebuilt in the same sorted
 * order, so table row i, accountInfo.get(i) and account_userid[i] all refer to the same account.
 * Selection, selectUserID and the property panel depend on that. The class also acts as the
 * PropertyPartsHandler that opens an AccountPropertyPanel for the selected user.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.PropertyMouseHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.AccountListSorter;

/**
 * Account
 * 
 */
public class ArrayUnitListAccountPanel extends ArrayUnitListPanelEx 
	implements PropertyPartsHandler  {/* PropertyPartsHandler */

	/**
	 * The user IDs in displayed row order, rebuilt by each getAccountItems call; it is null until
	 * the first such call.
	 */
	protected String[] account_userid;

	/** 対象のDFAccountInfoのリスト */
	protected ArrayList accountInfo = new ArrayList();

	/**
	 * Cells filled per row: icon (left null), user ID, type, status, session count, and
	 * permission; the blank seventh column gets no cell. isEnableSort also uses this value as its
	 * upper bound.
	 */
	protected static final int COLUMN_NUM = 6; /** カラム数 */

    private static final int COL_MARGIN_CELL = 10;   //セルのマージン

	/**
	 * コンストラクタ
	 * 
	 * @param _dfu
	 *            　ユニットオブジェクト
	 */
	public ArrayUnitListAccountPanel(DFUnit _dfu) {

		// sortColumn is set to 1 so the first doSort orders the rows by user ID.
		super(_dfu);
		
		// 最初はユーザーID列でソートする。
		sortColumn = 1;
		
	}

	/**
	 * Column names and widths come from overridable methods, so a subclass can change the columns;
	 * the final reset loads and shows the data.
	 */
	protected void layoutInit() {

		Object[] columnNames = getColumnNames();

		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);
		listTable.setModel(tableModel);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				return getColumnSize()[column];
			}

			public boolean isResizable(int column) {
				return true;
			}
		});

		reset();
	}

	/**
	 * 右寄せにするカラムを指定します
	 */
	public int[] getRightAlignmentColumnIndex() {
	        // Column 4 is the session count.
	        return new int[]{ 4 };
	}

	/**
	 * リスト画面の列名を取得します.
	 * 
	 * @return Object[]
	 */
	protected Object[] getColumnNames(){
		Object[] columnNames = {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"), // アイコン列
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_USERID"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_TYPE"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_STATUS"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_SESSION_COUNT"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_UPDATE_PERMISSION"),
				""}; // 空列
		return columnNames;
	}
	/**
	 * リスト画面の列幅を取得します.
	 * 
	 * @return int[]
	 */
	protected int[] getColumnSize() {
		// Seven widths, one for each of the seven column names.
		int[] columnSize = { 20, 120, 120, 140, 100, 140, -1}; // 状態列と最後の空列
		return columnSize;
	}
	/**
	 * アイコンを表示するかどうかを返します。<br>
	 * 
	 * @return 表示する場合は<code>true</code><br>
	 *         表示しない場合<code>false</code>
	 */
	public boolean isSupportIcon(){
		return true;
	}
	

	/**
	 * The order matters: the data must be loaded before doSort, because doSort builds the rows
	 * from accountInfo.
	 */
	public void reset() {

		// アカウントデータ取得
		initializeData();
		
		// ソートして結果をリストに表示
		doSort();		

		// 一応、スクロールの位置を元に戻す。
		initializeScrollBarPosition();


	}

	/**
	 * アカウントのデータを設定します。
	 * 
	 */
	protected void initializeData() {

		// リストがない場合
		if (accountInfo == null) {
			// With no list there is nothing to fill, and the table keeps whatever it showed
			// before.
			return;
		}

		// アカウントデータを消去
		accountInfo.clear();
		
		DFAccountInfoList aInfoList = dfu.getAllInfo().getDFAccountInfoList();

		// Accounts are read by index from 0 to the registered count minus 1.
		int row = aInfoList.getRegistAccountCount();
		for(int i=0 ; i < row ; i++ ){
			DFAccountInfo info = aInfoList.getAccountInfo( i );
			accountInfo.add( info );
	    }
	}

	public Object[][] getAccountItems() {

		// ログ出力
		DiskArrayUtility.putAppLog("List Account: ");

		if ( accountInfo == null ){
			return (Object[][]) null;
		}

		int row = accountInfo.size();

		// Example: a built-in (type 1), enabled account with 2 sessions and modify flag 1 becomes
		// the row [null, id, built-in, enabled, "2", allowed].
		Object[][] contents = new Object[row][COLUMN_NUM];

		account_userid = new String[row];

		for (int i = 0; i < row; i++) {
			DFAccountInfo info = (DFAccountInfo) accountInfo.get(i);

			String userID = info.getAccountBaseInfo().getUserID();
			account_userid[i] = userID;
			contents[i][1] = userID; // ユーザーID

			String aType = "";
			// Any type other than 1 is shown as public.
			if (info.getAccountBaseInfo().getAccountType() == 1){
				aType = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_TYPE_BUILTIN");
			}else{
				aType = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_TYPE_PUBLIC");
			}
			contents[i][2] = aType; // 種類

			String aStatus = "";
			if( info.getAccountBaseInfo().getAccountEnable() == 1 ){
				aStatus = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ENABLE");
			}else{
				aStatus = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_DISABLE");
			}

			contents[i][3] = aStatus; // ステータス
			
			contents[i][4] = Integer.toString( info.getNumberSession() ); // セッション数
			
			String aPermission = "";
			int chgPerm = info.getModifySession();
			// With no sessions the permission shows "---" whatever the modify flag holds; the flag
			// only counts when a session exists.
			if( info.getNumberSession() == 0){
			    aPermission = "---";
			}else if ( chgPerm == 1 ){
				aPermission = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_MODIFY_ALLOWED");
			}else{
				aPermission = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_MODIFY_NONE");
			}
			contents[i][5] = aPermission; // 更新権
		}

		return contents;
	}

	public String getIconName(int columnIndex, int row, boolean isSelected,
			boolean hasFocus) {

		String iconName = null;

		if (0 == columnIndex && -1 != row) {

			// Built-in accounts (type 1) get the BUILTIN icons, and every other type gets the user
			// icons.
			if (((DFAccountInfo) accountInfo.get(row)).getAccountBaseInfo()
					.getAccountType() == 1) {
				if (isSelected) {
					iconName = "functions/BUILTIN-SEL.jpg";
				} else {
					iconName = "functions/BUILTIN-NOTSEL.jpg";
				}
			} else {
				if (isSelected) {
					iconName = "functions/AC_USER2-SEL.jpg";
				} else {
					iconName = "functions/AC_USER2-NOTSEL.jpg";
				}

			}

		}
		return iconName;
	}

	public boolean isEnableSort( int columnIndex ) {
		boolean isEnable = false;
		
		// アイコン列と最終列（最後のみスペース用）以外。
		// つまり、 1 〜 ( 列数 -2 ) をソート可能列とする。
		if( 0 < columnIndex && COLUMN_NUM > columnIndex ){
			isEnable = true;
		}
		
		return isEnable;
	}

    public DFViewObj getSelectedObject() {
    	int[] selected = getSelectedTableIndex( listTable );
    	
    	// 複数選択もしくは未選択の場合
    	if(selected == null){
    		return null;
    	}
    	else{
    		// 選択項目を作成(ユーザーIDで確認)。
    		return new DFViewObjAccount( account_userid[ selected[0] ] );
    	}
        
    }
    
    public boolean isFocus(){
        return listTable.isFocusOwner();
    }
    
	
    //ソート実行(アカウントソート)
    public void doSort(int arg0, int direction) {
    	
    	// Columns 1 to 5 pass straight to AccountListSorter with the same number; any other column
    	// skips sorting but the rows are still rebuilt.
    	switch(arg0){
			case 1: //ユーザーID
				AccountListSorter.doSort(accountInfo, 1, direction);
				break;
			case 2: //種類
				AccountListSorter.doSort(accountInfo, 2, direction);
	            break;
			case 3: //ステータス
				AccountListSorter.doSort(accountInfo, 3, direction);
	            break;
			case 4: //セッション数
				AccountListSorter.doSort(accountInfo, 4, direction);
	            break;
			case 5: //更新権限
				AccountListSorter.doSort(accountInfo, 5, direction);
	            break;
    	}

		// Rebuilding after the sort keeps account_userid and the table rows in the sorted order.
		setDataObjects(getAccountItems());

		listTable.getTableHeader().repaint();

    }

    /* PropertyPartsHandler */
    public void showingProperty( MouseEvent evt ){
    	// Nothing happens unless exactly one row is selected.
    	if( getSelectedObject() == null ){
    		return;
    	}
    	
    	/* プロパティ */
    	PropertyMouseHandler handler = new PropertyMouseHandler( 
    			this, dfu.getConmanMode() );
    	// The press is passed to a PropertyMouseHandler that uses this panel as its handler, with
    	// the unit's conman mode.
    	handler.mousePressed( evt );    	
    }
    /* PropertyPartsHandler */
    public PropertyPartsPanel getPropertyPartsPanel( Frame _frame ){
    	PropertyPartsPanel parts = null;
    	if( getSelectedObject() instanceof DFViewObjAccount ){
    		// The property panel is built for the user ID of the current selection; it is null
    		// when nothing is selected.
    		parts = new AccountPropertyPanel( _frame, dfu, ((DFViewObjAccount) getSelectedObject() ).getUserID() );
    	}
    	return parts;
     
    }
    /* PropertyPartsHandler */
    public int getPartsStatus(){
        return 2;
    }
    /* PropertyPartsHandler */
    public CAction[] getPopupActions( ){      
    	// No popup actions are supplied from this handler.
    	return null;
    }
	
    /**
     * アカウントテーブルで選択したユーザIDを返す
     * アカウントテーブルが未選択の場合はnullを返す
     */
	public String getSelectUserId()
	{
		int[] selected = getSelectedTableIndex( listTable );
    	
    	// 未選択の場合
    	if(selected == null){
    		// Null also comes back when several rows are selected, following
    		// getSelectedTableIndex.
    		return null;
    	}
    	else{
    		// 選択項目を作成(ユーザーIDで確認)。
    		return account_userid[ selected[0] ];
    	}
	}
	
    /**
     * 指定したユーザIDが表に存在するかチェックし、
     * 存在した場合は表一覧の指定したユーザIDの行を選択させる
     */	
	public void selectUserID(String userid)
	{
    	// 未指定の場合
    	if( userid == null || userid.length() == 0 ){
    		// A null or empty ID leaves the selection as it is.
    		return;
    	}
       	// 選択項目を作成(ユーザーIDで確認)。
		for(int i = 0; i < account_userid.length; i++){
			if( userid.compareTo( account_userid[i] ) == 0 ){
	    		listTable.setRowSelectionInterval( i, i );
	    		break;
			}
		}
		return;
	}
}
