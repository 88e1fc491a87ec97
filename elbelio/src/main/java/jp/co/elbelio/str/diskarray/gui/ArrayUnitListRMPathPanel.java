/*
 * Lists the remote paths with their path number, local port, remote port and status. reset
 * rebuilds listObj as two DFViewObjRMPath objects, and getTableItems turns each one into a row.
 * getIconName reads the same array by row to pick the column 0 icon, so the rows and listObj share
 * one order.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * リモートパスパーツ一覧・アレイユニット文字フレーム
 */
public class ArrayUnitListRMPathPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener {

	private DFViewObjRMPath[] listObj;

	/**
	 * 
	 * @param du 対象のDFUnit
	 */
	public ArrayUnitListRMPathPanel(DFUnit du) {
		super(du);
	}

	public String getIconName(int column, int row, boolean isSelected,
			boolean hasFocus) {
		// Before the first reset the renderer gets an empty name.
		if (null == listObj)
			return "";
		// icon - 0カラムのみ、
		if (0 == column && -1 != row) {
			// The icon file is the path object's base name with -SEL.jpg or -NOTSEL.jpg appended,
			// depending on selection.
			String base = listObj[row].getIconBaseName(dfu);
			String icon = "";
			if (isSelected) {
				icon = base + "-SEL.jpg";
			} else {
				icon = base + "-NOTSEL.jpg";
			}
			return icon;
		} else {
			return null;
		}
	}

	protected void layoutInit() {
		Object[] columns = new Object[] {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_RMPATH"),
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_RMPATH_PORT_L"),
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_RMPATH_PORT_R"),
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"), "" };
		DefaultTableModel model = new DefaultTableModel(columns, 0);
		listTable.setModel(model);

		IconicTableCellRenderer iRenderer = new IconicTableCellRenderer();
		iRenderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(iRenderer);
		iRenderer.setHorizontalAlignment(SwingConstants.CENTER);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				// Column 0 is a fixed 20-wide icon column, and the trailing empty column gets -1.
				int[] sizes = { 20, 80, 120, 120, 220, -1 };
				return sizes[column];
			}

			public boolean isResizable(int column) {
				return (column == 0) ? false : true;
			}
		});
	}

	public void reset() {
		initializeScrollBarPosition();
		setDataObjects(getTableItems());
	}

	private Object[][] getTableItems() {
		// リスト生成
		initializeListObj();

		Object[][] obj = new Object[listObj.length][5];
		for (int i = 0; i < obj.length; i++) {
			// 0カラムはSELのときと非SELのときで生成すべきイメージが違うため、レンダラで設定する
			obj[i][1] = listObj[i].getPathNoString();
			obj[i][2] = listObj[i].getLocalPortString(dfu);
			obj[i][3] = listObj[i].getRemotePortString(dfu);
			obj[i][4] = listObj[i].getStatus(dfu);
		}
		return obj;
	}

	// リスト生成
	/**
	 * リモートパスの各種情報を取得する。
	 */
	private void initializeListObj() {
		int size = 2;
		listObj = new DFViewObjRMPath[size];
		int cnt = 0;
		// パス番号の降順に並べる
		for (int i = size-1; i >= 0; i--) {
			listObj[cnt++] = new DFViewObjRMPath(i);
		}
	}

}
