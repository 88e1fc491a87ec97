/*
 * Lists the NNCs of one NAS connector with an icon, an NNC number and a status per row, largest
 * NNC number first. reset keeps the given view object, then getTableItems rebuilds listObj, the
 * per-row view objects, and renders the rows from it. The icon column is drawn by an
 * IconicTableCellRenderer that calls back into getIconName. That method reads the same listObj by
 * row, so icons and rows stay aligned.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * NAS connector関連List表示Panel
 */
public class ArrayUnitListNASConnectorPanel
			extends ArrayUnitListPanel
			implements IconicTableCellRendererListener {
	/**
	 * The connector passed to reset; its NNC number selects which connector's NNCs are listed.
	 */
	private DFViewObjNASConnector obj;
	/**
	 * One entry per table row, in display order; it is null until the first reset, and getIconName
	 * checks for that.
	 */
	private DFViewObjNASConnector[] listObj;
	
	public ArrayUnitListNASConnectorPanel(DFUnit inDfu) {
		super(inDfu);
	}
	
	/**
	 * アイコン表示用のcallback。<br>
	 * Table上のcell種別／選択状態に応じたアイコン名称を返す。
	 * @param column	対象colum #
	 * @param row		対象row #
	 * @param isFocus	フォーカス状態
	 * @param isSelect	セル選択状態
	 * @return	アイコン名称
	 * @see		jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener
	 */
	public String getIconName(int column, int row, boolean isSelect, boolean isFocus) {
		if (null == listObj) {
			return "";	// アイコン無し
		}
		// Only real rows of column 0 get an icon; a row of -1 or any other column returns null.
		if (0 == column && -1 != row) {
			String baseName = listObj[row].getIconBaseName(dfu);
			String ret = null;
			if (isSelect) {
				// Example: a base name B gives "B-SEL.jpg" when the cell is selected and
				// "B-NOTSEL.jpg" otherwise.
				ret = baseName + "-SEL.jpg";
			} else {
				ret = baseName + "-NOTSEL.jpg";
			}
			return ret;
		} else {
			return null;	// アイコン表示無し
		}
	}
	
	protected void layoutInit() {
		Object[] columnNames = {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_NAS_NNC"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
			""
		};
		DefaultTableModel dtm = new DefaultTableModel(columnNames, 0);
		listTable.setModel(dtm);
		
		// Table:0カラム(Icon)のrendererを独自実装にする。
		IconicTableCellRenderer iRenderer = new IconicTableCellRenderer();
		iRenderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(iRenderer);
		iRenderer.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
		
		this.resetListColumnSize(new TableColumnSizeRenderer() {
			private int[] colSize = {
				 20, 100, 440, -1
			};
			public int getSize(int col) {
				return colSize[col];
			}
			public boolean isResizable(int col) {
				// The icon column keeps a fixed width; the other columns can be resized.
				return 0 == col ? false : true;
			}
		});
	}
	
	/**
	 * パラメータに指定された情報のListを作る。
	 * @param inObj	一覧にする対象のNASConnectorObject。
	 */
	public void reset(DFViewObjNASConnector inObj) {
		initializeScrollBarPosition();
		this.obj = inObj;
		setDataObjects(getTableItems());
	}
	
	/**
	 * テーブル設定データの作成。
	 */
	private Object[][] getTableItems() {
		initializeListObj();
		
		// Column 0 is left null because its renderer draws the icon from listObj instead of from
		// cell data.
		Object[][] items = new Object[listObj.length][3];
		for (int i = 0; i < items.length; i++) {
			items[i][1] = listObj[i].getNNCNoString(dfu);
			items[i][2] = listObj[i].getStatus(dfu);
		}
		return items;
	}
	
	/**
	 * テーブル設定オブジェクトリスト listObj を初期化する
	 */
	private void initializeListObj() {
		// Requires reset to have supplied a non-null obj.
		int nnc_no = obj.getNNCNo();
		// 情報の存在しないNNCは除外する
		int[] tmpnnc_nos = new int[dfu.getMaxNASConnectorNNC()];
		int nncCount = 0;
		for (int i = 0; i < dfu.getMaxNASConnectorNNC(); i++) {
			// A status of -1 drops that NNC from the list.
			if (dfu.getNASConnectorStatus(nnc_no, i) != -1) {
				tmpnnc_nos[nncCount] = i;
				nncCount++;
			}
		}
		
		listObj = new DFViewObjNASConnector[nncCount];
		//大きいNNC番号順から表示
		for (int i = 0, j = nncCount-1; j >= 0; i++, j--) {
			listObj[i] = new DFViewObjNASConnector(nnc_no, tmpnnc_nos[j]);
		}
	}
}
