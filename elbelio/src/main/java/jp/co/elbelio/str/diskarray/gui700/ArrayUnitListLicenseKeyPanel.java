/*
 * Shows the unit's license keys in a four-column table, listing only options whose open flag
 * equals 1. layoutInit builds the column model, and reset rebuilds the rows through
 * getLicenseKeyItems. That method also records unlockIndexes, which maps each shown row back to
 * its position in the full option array. getSelectedObject reads that map, so it matches only the
 * rows produced by the latest reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListLicenseKeyPanel
			extends ArrayUnitListPanel {
	/**
	 * Kept as a field because getLicenseKeyItems sizes each row by its length, so layoutInit must
	 * run before any reset.
	 */
	private Object[] columnNames;
	private int[] unlockIndexes;
	public ArrayUnitListLicenseKeyPanel(DFUnit inDfu) {
		super(inDfu);
	}
	protected void layoutInit() {
		columnNames = new Object[] {
			DiskArrayUtility.getLabelStr("LICENSE_KEY_COLUMN_NAME"),
			DiskArrayUtility.getLabelStr("LICENSE_KEY_COLUMN_TYPE"),
			DiskArrayUtility.getLabelStr("LICENSE_KEY_COLUMN_TERM"),
			DiskArrayUtility.getLabelStr("LICENSE_KEY_COLUMN_STATUS"),
			""
		};
		DefaultTableModel dtm = new DefaultTableModel(columnNames, 0);
		listTable.setModel(dtm);
		this.resetListColumnSize(new TableColumnSizeRenderer() {
			private int[] colSize = {
				310, 80, 80, 240, -1
			};
			public int getSize(int col) {
				return colSize[col];
			}
			public boolean isResizable(int col) {
				return true;
			}
		});
		TableColumnModel tcm = listTable.getColumnModel();
		DefaultTableCellRenderer dtcrR = new DefaultTableCellRenderer();
		dtcrR.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
		// Only column 2, the term, is right-aligned; the other columns keep the default renderer.
		tcm.getColumn(2).setCellRenderer(dtcrR);
	}
	public void reset() {
		this.initializeScrollBarPosition();
		Object[][] items = getLicenseKeyItems();
		setDataObjects(items);
	}
	public Object[][] getLicenseKeyItems() {
		DiskArrayUtility.putAppLog("List LicenseKey");
		Option[] allLicenseKeys = dfu.getAllInfo().getOptions();
		// Sized for the case where every option is open; only the first openKeyCount slots get
		// filled.
		Option[] openLicenseKeys = new Option[allLicenseKeys.length];
		int[] oldIndex = new int[allLicenseKeys.length];
		int openKeyCount = 0;
		for (int i = 0; i < allLicenseKeys.length; i++) {
			if (1 == allLicenseKeys[i].getOpenOption()) {
				openLicenseKeys[openKeyCount] = allLicenseKeys[i];
				oldIndex[openKeyCount] = i;
				openKeyCount++;
			}
		}
		// Example: open flags [1, 0, 1] give two rows, and unlockIndexes becomes [0, 2].
		unlockIndexes = new int[openKeyCount];
		// Each row has five cells to match the model; the last, untitled cell is left null.
		String[][] items = new String[openKeyCount][columnNames.length];
		for (int i = 0; i < openKeyCount; i++) {
			items[i][0] = openLicenseKeys[i].getNameOption();
			items[i][1] = openLicenseKeys[i].getKeyTypeString();
			items[i][2] = openLicenseKeys[i].getTermString();
			items[i][3] = openLicenseKeys[i].getOptionStatusString();
			unlockIndexes[i] = oldIndex[i];
		}
		return items;
	}
	public DFViewObj getSelectedObject() {
		int[] selectedRows = getSelectedTableIndex(listTable);
		if (null == selectedRows) {
			return null;
		}
		// Only the first selected row is used, translated through unlockIndexes into that option's
		// index in the full array.
		return new DFViewObjLicenseKey(unlockIndexes[selectedRows[0]]);
	}
}
