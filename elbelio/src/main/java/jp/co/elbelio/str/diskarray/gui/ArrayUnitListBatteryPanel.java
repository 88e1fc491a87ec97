/*
 * Lists every battery numbered 0 through getMaxBattery()-1, without filtering, in a table whose
 * icon column is drawn through getIconName. reset rebuilds listObj and then passes the rows to
 * setDataObjects; the icon callback indexes listObj by row, so both must come from the same
 * rebuild.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * バッテリー一覧リストパネル
 */
public class ArrayUnitListBatteryPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener {
	private DFViewObjBattery[] listObj;

	public ArrayUnitListBatteryPanel(DFUnit unit) {
		super(unit);
	}

	public String getIconName(int col, int row, boolean isSelected,
			boolean hasFocus) {
		// Before the first reset, listObj is null and the renderer gets an empty name.
		if(null == listObj){
			return "";
		}
		
		// Only column 0 of an actual row gets an icon, named from the row's base name plus
		// "-SEL.jpg" or "-NOTSEL.jpg" depending on selection.
		if (0 == col && -1 != row) {
			String base = this.listObj[row].getIconBaseName(dfu);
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
		String headers[] = new String[4];
		headers[0] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON");
		headers[1] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_BATTERY");
		headers[2] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS");
		headers[3] = "";
		DefaultTableModel model = new DefaultTableModel(headers, 0);
		listTable.setModel(model);

		// アイコン
		IconicTableCellRenderer cellRenderer = new IconicTableCellRenderer();
		cellRenderer.setCellRendererListener(this);
		TableColumn col = listTable.getColumnModel().getColumn(0);
		col.setCellRenderer(cellRenderer);
		cellRenderer.setHorizontalAlignment(JLabel.CENTER);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int index) {
				int[] widths = { 20, 120, 420, -1 };
				return widths[index];
			}

			public boolean isResizable(int index) {
				return 0 != index;
			}
		});
	}

	/**
	 * パネルを再構成する
	 */
	public void reset() {
		initializeScrollBarPosition();
		Object[][] items = this.getTableItems();
		setDataObjects(items);
	}

	/**
	 * テーブルに表示するデータを取得する
	 * @return テーブルの内容を表す配列
	 */
	private Object[][] getTableItems() {
		Object items[][] = null;

		this.initializeListObj();
		// Three cells per row: column 0 stays null for the icon renderer, and cells 1 and 2 hold
		// the battery number and status.
		items = new Object[this.listObj.length][3];
		for (int i = 0; i < items.length; i++) {
			items[i][1] = this.listObj[i].getBatteryNoString();
			items[i][2] = this.listObj[i].getStatus(dfu);
		}

		return items;
	}

	/**
	 * バッテリー接続先リストオブジェクトを生成する
	 */
	private void initializeListObj() {
		
		// Every battery is listed whatever its status; a maximum of 0 gives an empty table.
		int exsistBatteryCnt = dfu.getMaxBattery();
		listObj = new DFViewObjBattery[exsistBatteryCnt];

		int idx = 0;
		// Batteries are numbered in reverse, so a maximum of 3 gives rows for batteries 2, 1 and
		// 0.
		for (int i = exsistBatteryCnt - 1; i >= 0; i--) {
			DFViewObjBattery listObj = new DFViewObjBattery(i);
			this.listObj[idx++] = listObj;
		}
	}
}
