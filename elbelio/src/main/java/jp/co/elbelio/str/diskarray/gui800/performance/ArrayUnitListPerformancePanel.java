/*
 * Shows a one-row table under the array unit that describes the performance function, with an item
 * name and a comment taken from resource labels. layoutInit installs a three-column model and sets
 * the column widths. reset scrolls back to the top and reloads the rows from getItems.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アレイユニット階層階層下の、アレイユニット直下のリストパネル。
 * パフォーマンス情報項目を表示する
 * ユーザーによる選択はできない
 */
public class ArrayUnitListPerformancePanel extends ArrayUnitListPanelEx {

	/**
	 * コンストラクタ
	 * @param dfunit アレイユニット
	 */
	public ArrayUnitListPerformancePanel(DFUnit dfunit) {
		super(dfunit);
	}
	protected void layoutInit() {

		// リスト
		String naString = DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM");
		String rString = DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT");
		String stateString = "";	// リスト表示状態は不要
		Object[] columnName = new Object[] { naString, rString, stateString };
		DefaultTableModel model = new DefaultTableModel(columnName, 0);
		listTable.setModel(model);
		// All three selection switches are off, so no cell, row or column can be selected.
		listTable.setCellSelectionEnabled(false);
		listTable.setRowSelectionAllowed(false);
		listTable.setColumnSelectionAllowed(false);

		resetListColumnSize(new TableColumnSizeRenderer() {
			// Widths follow the column order: 170 for the item, 390 for the comment, and -1 for
			// the untitled state column.
			private int[] sizes = {170, 390, -1};

			public int getSize(int column) {
				return sizes[column];
			}

			public boolean isResizable(int column) {
				return true;
			}
		});
	}

	public void reset(UnitDetailFrameBase frame) {
		initializeScrollBarPosition();
		setDataObjects(getItems(frame));
	}

	public Object[][] getItems(UnitDetailFrameBase unitDetailFrame) {
		// Each row carries two values, the item and the comment. The third column declared in
		// layoutInit gets nothing from here.
		Object[][] items = new Object[1][2];

		items[0][0] = DiskArrayUtility.getLabelStr("TREE_VIEW_PERFORMANCE");
		items[0][1] = DiskArrayUtility.getLabelStr("PERFORMANCE_COMMENT");
		return items;
	}
}
