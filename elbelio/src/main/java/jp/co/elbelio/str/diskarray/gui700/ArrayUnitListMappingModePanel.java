/*
 * Shows whether mapping mode is on for the unit as a table with one row and one column, and hands
 * out a mapping view object for the panel.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * マッピングモード関連Panel
 */
public class ArrayUnitListMappingModePanel
			extends ArrayUnitListPanel {
	public ArrayUnitListMappingModePanel(DFUnit inDfu) {
		super(inDfu);
	}
	protected void layoutInit() {
		Object[] columnNames = {
			DiskArrayUtility.getLabelStr("MAPPING_MODE_COLUMN_MODE"),
			""
		};
		DefaultTableModel dtm = new DefaultTableModel(columnNames, 0);
		listTable.setModel(dtm);
		this.resetListColumnSize(new TableColumnSizeRenderer() {
			private int[] colSize = {
				560, -1
			};
			public int getSize(int col) {
				return colSize[col];
			}
			public boolean isResizable(int col) {
				return true;
			}
		});
	}
	public void reset() {
		this.initializeScrollBarPosition();
		Object[][] items = getModeItems();
		setDataObjects(items);
	}
	public Object[][] getModeItems() {
		DiskArrayUtility.putAppLog("List Mode");
		boolean bMapping = dfu.getAllInfo().isMappingModeOn();
		// There is exactly one row and one cell, holding the enabled or disabled label chosen from
		// isMappingModeOn.
		String[][] items = new String[1][1];
		if (bMapping) {
			items[0][0] = DiskArrayUtility.getLabelStr("MAPPING_MODE_LIST_ITEM_ENABLE");
		} else {
			items[0][0] = DiskArrayUtility.getLabelStr("MAPPING_MODE_LIST_ITEM_DISABLE");
		}
		return items;
	}
	public DFViewObj getSelectedObject() {
		// Returns a new DFViewObjMapping on every call, whether or not a row is selected.
		return new DFViewObjMapping();
	}
}
