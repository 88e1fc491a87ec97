/*
 * Lists controllers that are attached and have a nonzero status, one row each, with an icon column
 * drawn through getIconName. reset rebuilds listObj from dfu and then passes the rows to
 * setDataObjects; the icon callback indexes the same listObj by row, so both come from one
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
public class ArrayUnitListBBKPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener {
	private DFViewObjBBK[] listObj;

	public ArrayUnitListBBKPanel(DFUnit unit) {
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
		headers[1] = DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CTL");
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
				// The 20-pixel icon column is the only one that cannot be resized.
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
	 * 
	 * @return テーブルの内容
	 */
	private Object[][] getTableItems() {
		Object items[][] = null;

		this.initializeListObj();
		// Three cells per row: column 0 stays null because the renderer draws its icon, and cells
		// 1 and 2 hold the controller number and status.
		items = new Object[this.listObj.length][3];
		for (int i = 0; i < items.length; i++) {
			items[i][1] = this.listObj[i].getCTLNoString();
			items[i][2] = this.listObj[i].getStatus(dfu);
		}

		return items;
	}

	/**
	 * バッテリー接続先リストオブジェクトを生成する
	 */
	private void initializeListObj() {
		int[] listCTLNo = null;
		int cnt = 0;

		// A single-controller unit checks only controller 0; otherwise controllers 0 and 1 are
		// checked.
		int exsistCTLCnt = dfu.isSingle() ? 1 : 2;
		listCTLNo = new int[exsistCTLCnt];

		for (int i = 0; i < exsistCTLCnt; i++) {
			// A controller is skipped if it is detached or its status is 0.
			if (!dfu.isDetach(i)
					&& 0 != dfu.getCTLStatus(i)) {
				listCTLNo[cnt] = i;
				cnt++;
			}
		}
		this.listObj = new DFViewObjBBK[cnt];

		int idx = 0;
		// Copied in reverse, so when both controllers qualify, row 0 is controller 1 and row 1 is
		// controller 0.
		for (int i = cnt - 1; i >= 0; i--) {
			DFViewObjBBK listObj = new DFViewObjBBK(listCTLNo[i]);
			this.listObj[idx++] = listObj;
		}
	}
}
