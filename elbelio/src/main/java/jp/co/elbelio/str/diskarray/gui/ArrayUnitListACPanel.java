/*
 * Lists the AC entries of an array unit in a table whose first column is an icon that
 * IconicTableCellRenderer fetches through getIconName. reset(obj) stores the target object,
 * rebuilds listObj from dfu's AC statuses and passes the rows to setDataObjects. The icon callback
 * indexes the same listObj by row number, so listObj and the table rows must come from the same
 * rebuild.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitListACPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
	private DFViewObjAC obj;
	private DFViewObjAC[] listObj;

	/**
	 * 構築する
	 * @param unit アレイユニットの状態を保持するオブジェクト
	 */
	public ArrayUnitListACPanel(DFUnit unit) {
		super(unit);
	}

	public String getIconName(int col, int row, boolean isSelected,
			boolean hasFocus) {
		// Before the first reset, listObj is null and the renderer gets an empty name.
		if(null == listObj){
			return "";
		}
		
		// Only column 0 of an actual row (row -1 excluded) gets an icon; for example, a base name
		// "X" gives "X-SEL.jpg" when selected and "X-NOTSEL.jpg" otherwise.
		if (0 == col && -1 != row) {
			String base = listObj[row].getIconBaseName(dfu);
			String ext = null;
			if (isSelected) {
				ext = "-SEL.jpg";
			} else {
				ext = "-NOTSEL.jpg";
			}
			return base + ext;
		}
		return null;
	}

	protected void layoutInit() {
		String headers[] = new String[5];
		headers[0] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON");
		headers[1] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_UNIT");
		headers[2] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_AC");
		headers[3] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS");
		headers[4] = "";
		DefaultTableModel model = new DefaultTableModel(headers, 0);
		listTable.setModel(model);

		IconicTableCellRenderer cellRenderer = new IconicTableCellRenderer();
		cellRenderer.setCellRendererListener(this);
		TableColumnModel tableColumnModel = listTable.getColumnModel();
		TableColumn tCol = tableColumnModel.getColumn(0);
		tCol.setCellRenderer(cellRenderer);
		cellRenderer.setHorizontalAlignment(JLabel.CENTER);

		// The 20-pixel icon column is the only one that cannot be resized.
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int index) {
				int[] widths = { 
						20, 
						100, 
						100, 
						340,
						-1 };
				return widths[index];
			}

			public boolean isResizable(int index) {
				return 0 != index;
			}
		});
	}

	/**
	 * パネルを再構成する
	 * @param obj 表示対象のオブジェクト
	 */
	public void reset(DFViewObjAC obj) {
		initializeScrollBarPosition();
		this.obj = obj;
		Object[][] listItems = null;
		listItems = this.getTableItems();
		setDataObjects(listItems);
	}

	/**
	 * テーブルに表示するデータを取得する
	 */
	private Object[][] getTableItems() {
		Object items[][] = null;

		this.initializeListObj();
		// Each row has four cells: column 0 stays null because the renderer draws its icon, and
		// cells 1 to 3 hold the unit number, AC number and status.
		items = new Object[listObj.length][4];
		for (int i = 0; i < items.length; i++) {
			items[i][1] = this.listObj[i].getUnitNoString(dfu);
			items[i][2] = this.listObj[i].getACNoString();
			items[i][3] = this.listObj[i].getStatus(dfu);
		}

		return items;
	}

	/**
	 * 接続先リストオブジェクトを生成する
	 */
	private void initializeListObj() {
		int firstUnit = 0;
		int lastUnit = dfu.getMaxUnit() - 1;
		int[] listUnitNo = null;
		int[] listACNo = null;
		int cnt = 0;

		// A whole object scans units 0 through getMaxUnit()-1; any other object limits the scan to
		// its own unit.
		if (!obj.isWholeObject()) {
			// ユニット単位での表示
			firstUnit = obj.getUnitNo();
			lastUnit = firstUnit;
		}

		// cnt indexes both buffers, so the number of matching ACs must stay below getMaxPS().
		listUnitNo = new int[dfu.getMaxPS()];
		listACNo = new int[dfu.getMaxPS()];

		for (int i = firstUnit; i <= lastUnit; i++) {
			for (int j = 0; j < dfu.getMaxPSPerUnit(); j++) {
				int status = dfu.getACStatus(i, j);
				// ACs with status 0 or -1 are left out of the list.
				if (0 != status && -1 != status) {
					listUnitNo[cnt] = i;
					listACNo[cnt] = j;
					cnt++;
				}
			}
		}
		listObj = new DFViewObjAC[cnt];

		int idx = 0;
		// The buffers are copied in reverse, so the last AC found becomes row 0; for example,
		// finding (0,0) and then (0,1) gives rows (0,1), (0,0).
		for (int i = cnt - 1; i >= 0; i--) {
			DFViewObjAC listObj = new DFViewObjAC(listUnitNo[i], listACNo[i]);
			this.listObj[idx++] = listObj;
		}
	}
}
