/*
 * Lists the power supplies of one NAS NNC, one row per PS whose status is not -1, with an icon,
 * the NNC number, the PS number and its status. reset stores the selected PS view object, whose
 * NNC number chooses the unit. initializeListObj then rebuilds listObj, and getTableItems turns it
 * into four-column rows. getIconName maps table rows back to listObj.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
* NASのPSを選択されたとき、右ペインに表示されるパネルは、
* このArrayUnitListNASPSPanelである。
*/
public class ArrayUnitListNASPSPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
	/**
	 * Source of the NNC number. reset sets it before the list is built.
	 */
	private DFViewObjNASPS obj;

	/**
	 * Row i of the table is listObj[i]; it stays null until the first reset.
	 */
	private DFViewObjNASPS[] listObj = null;	// 表示データのコレクション。

	public ArrayUnitListNASPSPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 *	指定された場所に位置するアイコン画像のイメージ名を返す。
	 */
	public String getIconName(int col, int row, boolean isSelected, boolean hasFocus) {
		// There are no rows before the first reset, so an empty name is returned.
		if(null == listObj) return "";

		String iconname = null;
		// Only the icon column of an existing row gets a name, with a "-SEL.jpg" or "-NOTSEL.jpg"
		// suffix; other cells get null.
		if(0 == col && -1 != row) {
			String basename = listObj[row].getIconBaseName(dfu);
			if(isSelected) iconname = basename + "-SEL.jpg";
			else iconname = basename + "-NOTSEL.jpg";
		}
		return iconname;
	}

	/**
	 * 	テーブルと関連コンポーネントを生成・初期化。
	 */
	@Override
	protected void layoutInit() {
		// テーブルモデル設定
		Object[] headnames = new Object[] {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_NAS_NNC"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_NAS_PS"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
			""
		};
		DefaultTableModel tmodel = new DefaultTableModel(headnames, 0);
		// テーブルにモデルを設定
		listTable.setModel(tmodel);

		// セルが持つコンポーネントを設定
		IconicTableCellRenderer listtcr = new IconicTableCellRenderer();
		listtcr.setCellRendererListener(this);	// 列毎に持たせるCellRenderer、それが呼ぶべきListenerとして自身を登録
		listTable.getColumnModel().getColumn(0).setCellRenderer(listtcr);
		listtcr.setHorizontalAlignment(JLabel.CENTER);

		// カラムの幅設定
		resetListColumnSize(
			new TableColumnSizeRenderer() {
				// Widths for the icon, NNC, PS, status and trailing empty column; only the icon
				// column is kept from resizing.
				final int[] columnsizes = new int[] {20, 100, 100, 340, -1};	// 末尾決め打ち（不要だと思うが）
				public int getSize(int column) {
					return columnsizes[column];
				}
				public boolean isResizable(int column) {
					return !(0 == column);
				}
			}
		);
	}

	/**
	 *	このパネルを単独リセット。PSを選択したときに呼ばれる。
	 */
	public void reset(DFViewObjNASPS obj) {
		// 右リストの操作を初期化
		initializeScrollBarPosition();

		// リスト表示
		this.obj = obj;
		// obj must be stored first, because initializeListObj reads its NNC number.
		setDataObjects(getTableItems());
	}

	/**
	 *	リスト表示用のデータを生成する（JTableが表示するデータモデル）。
	 */
	private Object[][] getTableItems() {
		initializeListObj();

		// DataObjectsの生成
		Object[][] dataObjects = new Object[listObj.length][4];
		// Column 0 stays null because the icon comes from listObj; columns 1 to 3 hold the NNC
		// number, the PS number and the status.
		for(int i = 0; i < dataObjects.length; i++) {
			dataObjects[i][1] = listObj[i].getUnitNoString(dfu);	// NNC番号を表示
			dataObjects[i][2] = listObj[i].getNASPSNoString();
			dataObjects[i][3] = listObj[i].getStatus(dfu);	// ステータスを表示
		}
		return dataObjects;
	}

	/**
	 *	配列を初期化
	 */
	private void initializeListObj() {
		// 表示データのコレクションを作成
		int nnc = obj.getNNCNo();
		// Slots whose status is -1 are skipped. The numbers of the rest are packed at the front of
		// psnoArray, and count ends as the number present.
		int[] psnoArray = new int[dfu.getMaxNASPSNNC()];
		int count = 0;
		for(int i = 0; i < dfu.getMaxNASPSNNC(); i++) {
			int status = dfu.getNASPSStatus(nnc, i);	// 存在しないPSは-1
			if(status != -1) {
				psnoArray[count] = i;
				count++;
			}
		}
		listObj = new DFViewObjNASPS[count];
		int index = 0;
		// Rows are filled from the highest PS number down. With PS 0 and 1 present, row 0 is PS 1
		// and row 1 is PS 0.
		for (int i = count - 1; i >= 0; i--) {
			listObj[index++] = new DFViewObjNASPS(nnc, psnoArray[i]);
		}
	}
}
