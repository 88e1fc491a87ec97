/*
 * Shows a cut-down account list for the guest case that holds only the logged-in user's ID, in
 * icon, user ID and blank columns. initializeData builds a single DFAccountInfo from the utility's
 * user ID with account type 0, so the inherited icon lookup picks the non-built-in user icon.
 * Sorting and the property view are switched off.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Guestの場合のアカウント一覧パネルです。
 *
 */
public class ArrayUnitListAccountGuestPanel extends ArrayUnitListAccountPanel {


    /**
     * Hides the parent's value of 6 in this class, so each row here has two cells: index 0, left
     * null for the icon, and index 1, the user ID.
     */
    private static final int COLUMN_NUM=2;          /** カラム数*/
	
	public ArrayUnitListAccountGuestPanel( DFUnit _dfu ) {
		super( _dfu );
	}

	protected Object[] getColumnNames() {
		Object [] columnNames = {
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),        // 状態
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_USERID"),        // ユーザーID
				""};                                                         // 空列
	    return columnNames;
	}

    protected int[] getColumnSize() {
        int [] columnSize = { 20, 120, -1 };        // 状態列、ユーザID列と空列
        return columnSize;
    }
    
    /**
     * No right-aligned columns, because the session-count column that the parent aligns does not
     * exist here.
     */
    public int[] getRightAlignmentColumnIndex() {
        return null;
    }

    /**
     * アカウントのデータを設定します。
     * ログイン中のユーザーIDだけを設定します。
     */
    protected void initializeData() {

        // 初回実行時
        if (accountInfo == null) {
            // Creates the list when it is still null; the parent version instead returns without
            // loading anything in that case.
            accountInfo = new ArrayList();
        }

        // アカウントデータを消去
        accountInfo.clear();
        
        // ログイン中のユーザーだけをリストに表示します。
        String guest = dfu.getUtility().getUserID();
        DFAccountInfo info = new DFAccountInfo();
        info.getAccountBaseInfo().setUserID( guest );
        // Type 0 is not the built-in value 1, so the parent's getIconName shows the ordinary user
        // icon for this row.
        info.getAccountBaseInfo().setAccountType( 0 );
        accountInfo.add( info );
    }

    public Object[][] getAccountItems() {

        // ログ出力
        DiskArrayUtility.putAppLog( "List Account: " );

        // 必ず、一つだけ
        int row = accountInfo.size();

        Object[][] contents = new Object[row][COLUMN_NUM];
        // Rebuilt on each call so that selection lookups in the parent map row i to this user ID.
        account_userid = new String[row];

        for (int i = 0; i < row; i++) {
            DFAccountInfo info = (DFAccountInfo) accountInfo.get(i);

            String userID = info.getAccountBaseInfo().getUserID();
            account_userid[i] = userID;
            contents[i][1] = userID;        //ユーザーID
        }

        return contents;
    }

    /**
     * Returns false for every column, so clicking a header never reorders the single row.
     */
    public boolean isEnableSort( int columnIndex ){
        return false;
    }
    /**
     * Left empty so that the parent's account property view never opens for the guest row.
     */
    public void showingProperty( MouseEvent evt ){
    
    }

}
