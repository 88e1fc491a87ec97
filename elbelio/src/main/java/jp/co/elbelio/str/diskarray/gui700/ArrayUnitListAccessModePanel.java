/*
 * Lists the access-mode entries a storage unit offers in a one-column table and turns the selected
 * row into a view object. reset() fills the table from getSecurityItems(), which also rebuilds
 * listitems so that each row index maps to a LIST_ITEM_* code. getSelectedObject() reads that
 * mapping, so it depends on reset() having run for the current unit state. The mapping row is
 * always first. Target-security and security rows are added only for units below DF800 with LUN
 * management enabled.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 *  アクセスモードパネルを表すクラス
 */
public class ArrayUnitListAccessModePanel extends ArrayUnitListPanel {
	/**
	 * Item code for each table row, in the same order as the rows built by getSecurityItems; it
	 * stays null until that method runs.
	 */
	private int[] listitems;

	/**
	 * デフォルトコンストラクタ
	 * @param	unit	ストレージ装置
	 */
	public ArrayUnitListAccessModePanel(DFUnit unit){
		super(unit);
	}

	protected void layoutInit(){
		Object[] tableColumnName = { DiskArrayUtility.getLabelStr("ACCESS_MODE_COLUMN_ACCESS_MODE") , ""};
		DefaultTableModel model = new DefaultTableModel(tableColumnName, 0);
		listTable.setModel(model);
		resetListColumnSize(new TableColumnSizeRenderer(){
			private int size[] = { 560, -1 };
			private boolean resizable[] = {true, true};
			public int getSize(int column){
				return size[column];
			}
			public boolean isResizable(int column){
				return resizable[column];
			}
		});
	}

	/**
	 * コントロールプルダウンのデータ設定
	 */
	public void reset(){
		initializeScrollBarPosition();
		setDataObjects(getSecurityItems());
	}

	/**
	 * Codes stored in listitems and switched on by getSelectedObject. They identify an entry, not
	 * its row position: target security can sit at row 1 while its code is 2.
	 */
	private static final int LIST_ITEM_MAPPING = 0;
	private static final int LIST_ITEM_SECURITY = 1;
	private static final int LIST_ITEM_TG_SECURITY = 2;

	/**
	 * SECURITY（物理）画面表示用配列の初期化
	 */
	public Object[][] getSecurityItems(){
		Object[][] tableData;
		//リストオブジェクトの生成
		DiskArrayUtility.putAppLog("List AccessMode");
		// The row count uses the same conditions as the fill below, so the arrays are sized
		// exactly. For example, a unit below DF800 with LUN management, a fibre connection and
		// supported iSCSI gets 3 rows; with neither connection it stays at 1.
		int itemNum = 1;
		if(dfu.getDFType() < DFUnit.DF800 && dfu.isEnableLUNManagement()){
			if( dfu.isFibreConnected() ){
				itemNum += 1;
			}
			if( dfu.isISCSIConnected() && dfu.isSupportiSCSISetting() ){
				itemNum += 1;
			}
		}
		int t = 0;
		listitems = new int[itemNum];
		tableData = new String[itemNum][1];
		tableData[t][0] = DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_ITEM_MAPPING");
		listitems[t] = LIST_ITEM_MAPPING;
		if(dfu.getDFType() < DFUnit.DF800){
			if(dfu.isEnableLUNManagement()){
				// t is advanced even when no connection row follows. In that case itemNum is 1 and
				// nothing more is written, so the unused index is never touched.
				++t;
				// When both qualify, the target-security row is placed before the fibre security
				// row, and listitems records that order.
				if(dfu.isISCSIConnected() && dfu.isSupportiSCSISetting()){
					tableData[t][0] = DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_ITEM_TG_SECURITY");
					listitems[t] = LIST_ITEM_TG_SECURITY;
					++t;
				}
				if(dfu.isFibreConnected()){
					tableData[t][0] = DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_ITEM_SECURITY");
					listitems[t] = LIST_ITEM_SECURITY;
				}
			}
		}
		return tableData;
	}

	/**
	 *	選択されたオブジェクトを取得
	 *	@return	DFViewObj
	 */
	public DFViewObj getSelectedObject(){
		int[] selectedItems = getSelectedTableIndex(listTable);
		if(selectedItems == null){
			return null;
		}

		DFViewObj obj = null;
		// Only the first selected row is used; an index whose code matches no case leaves obj
		// null.
		switch(listitems[selectedItems[0]]){
			case LIST_ITEM_MAPPING : obj = new DFViewObjMapping(); break;
			case LIST_ITEM_SECURITY : obj = new DFViewObjSecurityWhole(); break;
			case LIST_ITEM_TG_SECURITY : obj = new DFViewObjTargetSecurityWhole(); break;
			default : break;
		}
		return obj;
	}

	/**
	 * リストがダブルクリックされたときのイベントを通知する
	 * このメソッドはオーバーライドされます。
	 * @param	row	クリックされた行のインデックス
	 * @param	col	クリックされた列のインデックス
	 */
	public void itemDoubleClicked(int row, int col){
		if( null != listListener ){
			listListener.listItemDoubleClicked(this);
		}
	}
}
