/*
 * Shows one row per controller, labelled with the localized controller title and the controller
 * number, and turns the selected row into a DFViewObjHGController. getCtlItems fills both the
 * table rows and ctl_nos, which getSelectedObject reads by row index, so reset has to run before a
 * selection can be resolved. A double click only notifies the list listener, which then reads the
 * selection back from this panel.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 *  コントローラ一覧
 * （戻り値：DFViewObjHGController）
 */
public class ArrayUnitListControllerPanel extends ArrayUnitListPanel {

	/**
	 * Controller number of each table row, filled by getCtlItems; row i always maps to controller
	 * i.
	 */
	private int[] ctl_nos;

	/**
	 *  ページの生成と初期化
	 *  @param dfu DFUnit
	 */
	public ArrayUnitListControllerPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 *  画面部品とイベントリスナの初期化
	 */
	protected void layoutInit() {
		//  リストテーブルのモデル設定
		Object[] titles = {
				DiskArrayUtility.getLabelStr("HG_CONTROLLER"),
				""
		};
		DefaultTableModel model = new DefaultTableModel(titles, 0);
		listTable.setModel(model);

		resetListColumnSize(new TableColumnSizeRenderer() {

			/* (非 Javadoc)
			 * @see jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer#isResizable(int)
			 */
			public boolean isResizable(int index) { 
				// Every column can be resized, since this list has no icon column.
				return true;
			}

			/* (非 Javadoc)
			 * @see jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer#getSize(int)
			 */
			public int getSize(int index) {
				int[] colSizes = 
				{ 560, -1 } ;
				return colSizes[index];
			}
		});
	}
	
	/**
	 *  更新（ページ遷移時などにデータの再読み込みを実行）
	 */
	public void reset() {
		initializeScrollBarPosition();
		setDataObjects(getCtlItems());
	}

	/**
	 *  コントローラ一覧の項目を取得する
	 * @return コントローラ一覧を表すObject配列
	 */
	public Object[][] getCtlItems() {
		DiskArrayUtility.putAppLog("List Controller: ");

		// One row for a single unit, two otherwise. Example: a dual unit gives two rows, the
		// controller title followed by 0 and by 1.
		final int ctlCount = dfu.isSingle() ? 1 : 2;
		final String[] names = { "0", "1" };
		Object[][] items = new String[ctlCount][1];
		ctl_nos = new int[ctlCount];

		
		for (int i = 0; i < ctlCount; i++) {
			items[i][0] = DiskArrayUtility.getLabelStr("HG_CONTROLLER") + " " + names[i];
			ctl_nos[i] = i;
		}
		
		return items;
	}


	public DFViewObj getSelectedObject() {
		int[] selectedRows = getSelectedTableIndex(listTable);

		if(selectedRows == null){
			return null;
		}
		// Only the first selected row counts; null means nothing is selected.
		return new DFViewObjHGController(ctl_nos[selectedRows[0]]);
	}
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#itemDoubleClicked(int, int)
	 */
	public void itemDoubleClicked(int x, int y) {
		// Passes this panel so the listener can read the choice through getSelectedObject.
		if (null != listListener){
			listListener.listItemDoubleClicked(this);
		}
	}

}
