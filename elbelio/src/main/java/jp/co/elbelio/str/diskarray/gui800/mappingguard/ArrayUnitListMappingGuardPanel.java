/*
 * Shows the mapping guard setting of one unit as a one-row table. layoutInit installs a
 * three-column model, turns off all selection and sets fixed column widths. reset returns the
 * scroll bar to its start and then fills the table from getItems. getItems builds a
 * MappingGuardAction for the given frame and unit and reads its menu text and comment.
 */
package jp.co.elbelio.str.diskarray.gui800.mappingguard;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.MappingGuardAction;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * マッピングガードの一覧パネルのクラス。
 *
 */
public class ArrayUnitListMappingGuardPanel extends ArrayUnitListPanelEx {

	public ArrayUnitListMappingGuardPanel(final DFUnit dfu) {
		super(dfu);
	}


	@Override
	protected void layoutInit() {

		// テーブルを設定
		Object[] columnNames = {
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
				"",
		};
		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);
		listTable.setModel(tableModel);
		// Cell, row and column selection are all switched off, so the row cannot be selected.
		listTable.setCellSelectionEnabled(false);
		listTable.setRowSelectionAllowed(false);
		listTable.setColumnSelectionAllowed(false);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				// The widths are for the item and comment columns; the trailing unnamed column
				// gets -1.
				final int[] items = { 170, 390, -1};
				return items[column];
			}
			public boolean isResizable(int column) {
				return true;
			}
		});
	}


	/**
	 * テーブルの表示を更新
	 */
	public void reset(final UnitDetailFrameBase unitDetailFrame) {
		// スクロールバーを初期化
		initializeScrollBarPosition();
		// 各テーブルにセット
		setDataObjects( getItems(unitDetailFrame) );
	}


	/**
	 * MG状態としてマッピングガードを取得する
	 * @param unitDetailFrame
	 * @return
	 */
	public Object[][] getItems(final UnitDetailFrameBase unitDetailFrame) {

		Object[][] tableitems = null;

		// 1件固定で取得
		tableitems = new Object[1][2];

		MappingGuardAction mappingGuardAction;
		mappingGuardAction = new MappingGuardAction(unitDetailFrame, dfu);
		// Each row holds only two values although the model has three columns, so the unnamed
		// third column gets no value.
		tableitems[0][0] = mappingGuardAction.getMenuString();
		tableitems[0][1] = mappingGuardAction.getComment();

		return tableitems;
	}

}
