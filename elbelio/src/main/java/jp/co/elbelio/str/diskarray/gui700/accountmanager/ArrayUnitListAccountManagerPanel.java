/*
 * Lists the account-management entries, "account" and, if allowed, "account option", as icon rows
 * in a table. accountManager_items is filled together with the row data, and it maps each table
 * row index to one of the ACCOUNT_* kinds. getSelectedObject and getIconName read that array to
 * choose the view object and the icon. Units below DF800 always get one row. DF800 and later units
 * get a second "account option" row only when the option permission key passes checkPermission.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui800.accountmanager.DFViewObjAccountOption;

public class ArrayUnitListAccountManagerPanel extends ArrayUnitListPanel
		implements IconicTableCellRendererListener { 

	/**
	 * Row-kind array rebuilt by each getAccountManagerItems call; its length equals the row count
	 * just handed to the table, and it is null until the first reset.
	 */
	private int[] accountManager_items;

	/**
	 * 配列[0]　アカウント管理
	 */
	public static final int ACCOUNT_NUM = 0;

	/**
	 * 配列[1]　アカウントオプション
	 */
	public static final int ACCOUNT_OPTION = 1;

	/**
	 * コンストラクタ
	 * 
	 * @param _dfu
	 *            　ユニットオブジェクト
	 */
	public ArrayUnitListAccountManagerPanel(DFUnit _dfu) {
		super(_dfu);
	}

	/**
	 * Four columns: the icon column, which gets an IconicTableCellRenderer that calls back
	 * getIconName on this panel, then item, comment and a trailing blank column.
	 */
	protected void layoutInit() {

		Object[] columnNames = {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"), // アイコンカラム
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"), 
				"" }; // 最後の余白

		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);
		listTable.setModel( tableModel );
		
		// アイコン表示を含むカラムを設定
		IconicTableCellRenderer cellRenderer = new IconicTableCellRenderer();
    	cellRenderer.setCellRendererListener( this );
    	listTable.getColumnModel().getColumn( 0 ).setCellRenderer( cellRenderer );
		
		resetListColumnSize( new TableColumnSizeRenderer(){
			public int getSize( int column ){
				// One width per column 0 to 3; the renderer looks up by column index, so it covers
				// exactly these four columns.
				int[] Size = {
                        20, 150, 390, -1
                        };
				return Size[column];
			}
			public boolean isResizable(int column){
				return true;
			}
		} );
	}

	/**
	 * The rows and the kind array are rebuilt together by getAccountManagerItems before they are
	 * set, so they always match.
	 */
	public void reset() {
		// 一応、スクロールの位置を元に戻す。
		initializeScrollBarPosition();

		// 取得結果をセット
		setDataObjects(getAccountManagerItems());
	}

	/**
	 * Builds three cells per row and leaves cell 0 null for the icon. For example, a DF800 unit
	 * whose permission check passes moves item from 1 to 2, so row 0 is the account and row 1
	 * (item - 1) is the account option.
	 */
	public Object[][] getAccountManagerItems() {
		Object[][] item_names = null;
		// ログ出力
		DiskArrayUtility.putAppLog("List AccountManager: ");

		int item = 1;

		if (dfu.getDFType() < DFUnit.DF800) {
			item_names = new Object[item][3];
			accountManager_items = new int[item];

			/* アカウント */
			item_names[0][1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNT");
			item_names[0][2] = DiskArrayUtility.getConfirmStr("ACCOUNT_COMMENT");
			accountManager_items[0] = ACCOUNT_NUM;
		} else {

			// Without the option permission, a DF800 or later unit shows the same single account
			// row as older units.
			if(!dfu.checkPermission(getOptionPermissionKey())){
				item_names = new Object[item][3];
				accountManager_items = new int[item];				
				/* アカウント */
				item_names[0][1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNT");
				item_names[0][2] = DiskArrayUtility.getConfirmStr("ACCOUNT_COMMENT");
				accountManager_items[0] = ACCOUNT_NUM;
			}else{
				item++;
				item_names = new Object[item][3];
				accountManager_items = new int[item];				
				/* アカウント */
				item_names[0][1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNT");
				item_names[0][2] = DiskArrayUtility.getLabelStr("ACCOUNT_COMMENT"); 
				accountManager_items[0] = ACCOUNT_NUM;

				/* アカウントオプション */
				item_names[item - 1][1] = DiskArrayUtility.getLabelStr("TREE_VIEW_ACCOUNT_OPTION");
				item_names[item - 1][2] = DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_COMMENT");
				accountManager_items[item - 1] = ACCOUNT_OPTION;
			}
		}

		return item_names;
	}

    /**
     * ユーザが選択しているオブジェクトを取得します。
     * @return 選択されているオブジェクト<br>
     *         複数選択もしくは選択されていない場合<code>null</code>
     */
    public DFViewObj getSelectedObject() {
        
        DFViewObj obj = null;
        
        int[] selected = getSelectedTableIndex( listTable );
        
        // 複数選択もしくは未選択の場合
        if( selected==null ){
            obj = null;
        } else {
            // アイテムのタイプを取得し、ツリーのオブジェクトと判断します。
        	switch ( this.accountManager_items [selected[0]]) {
	        	case ACCOUNT_NUM:
	        		// The account entry carries an empty user ID because it stands for the account
	        		// list as a whole, not for one user.
	        		obj = new DFViewObjAccount("");
	        		break;	
 
	            case ACCOUNT_OPTION: 
	                obj = new DFViewObjAccountOption();
	                break;
	            default:
	            	break;
        	}
        }
        
        return obj;
        
    }

    /**
     * ダブルクリックのリスナです。
     */
    public void itemDoubleClicked( int row, int column ) {
        // Forwards the double click to the listener only when one is set; the row and column are
        // not used, because the listener reads the selection itself.
        if( null != listListener ){
            listListener.listItemDoubleClicked( this );
        }
    }

	public String getIconName(int columnIndex, int row, boolean isSelected,
			boolean hasFocus) {
		String iconName = null;
		// Only the icon column of a real row (-1 means no row) gets a name; every other cell gets
		// null.
		if (0 == columnIndex && -1 != row) {
			switch (this.accountManager_items[row]) {
		        case ACCOUNT_NUM: //アカウント管理
				if (isSelected) {
					iconName = "functions/ACCOUNT_USER-SEL.jpg";
				} else {
					iconName = "functions/ACCOUNT_USER-NOTSEL.jpg";
				}
				break;
            case ACCOUNT_OPTION: //アカウントオプション
				if (isSelected) {
					iconName = "functions/AccountOption-SEL.jpg";
				} else {
					iconName = "functions/AccountOption-NOTSEL.jpg";
				}
				break;
			default:
				// An unknown kind gets an empty name rather than null.
				iconName = "";
				break;
			}
		}
		return iconName;
	}
	
	/**
	 * アカウントオプションの権限Keyを返す.
	 * @return アカウントオプションの権限Key
	 */
    public int[][] getOptionPermissionKey(){
    	// The key that getAccountManagerItems checks to decide whether the account option row
    	// appears.
    	return AccountPermissionCheck.PM_TREE_ACCOUNT_OPTION;
    }
}
