/*
 * Lists the parts of one NAS extension slot in a table with NNC, part name and status columns: the
 * card itself and, for card types 2 and 3 with connectors enabled, its connector. reset stores the
 * slot object and rebuilds the rows. initializeListObj fills listObj from the slot's NNC and slot
 * numbers, and getTableItems turns each entry into cells. The icon renderer, getSelectedObject and
 * the double-click handler all read listObj by row index, so row i of the table is listObj[i]
 * after each reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 *	NASのNNCのExtention Cardスロット選択時のリストパネル。
 */
public class ArrayUnitListNASSlotPartsPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
	/**
	 * Slot whose parts are listed; set by reset and read by initializeListObj for its NNC and slot
	 * numbers.
	 */
	private DFViewObjNASExtensionSlot obj;

	/**
	 * Parts in table row order; null until the first reset, which getIconName checks for.
	 */
	private DFViewObjPhysicals[] listObj = null;

	public ArrayUnitListNASSlotPartsPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 *	指定された場所に位置するアイコン画像のイメージ名を返す。
	 */
	public String getIconName(int col, int row, boolean isSelected, boolean hasFocus) {
		// The list is built only on reset, so before that no icon name is given.
		if(null == listObj) return "";

		String iconname = null;
		// Only column 0 carries an icon; other columns and row -1 get null.
		if(0 == col && -1 != row) {
			String basename = listObj[row].getIconBaseName(dfu);
			if(isSelected) iconname = basename + "-SEL.jpg";
			else iconname = basename + "-NOTSEL.jpg";
		}
		return iconname;
	}

	/**
	 *	テーブルと関連コンポーネントを生成・初期化。
	 */
	@Override
	protected void layoutInit() {
		// テーブルモデル設定
		Object[] headnames = new Object[] {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_NAS_NNC"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_PARTS"),
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
			""
		};
		DefaultTableModel tmodel = new DefaultTableModel(headnames, 0);
		// テーブルにモデルを設定
		listTable.setModel(tmodel);

		// セルが持つコンポーネントを設定
		IconicTableCellRenderer listtcr = new IconicTableCellRenderer();
		listtcr.setCellRendererListener(this);	// 列毎に持たせるCellRenderer、それが呼ぶべきListenerとして自身を登録
		// The icon renderer is set on column 0 only.
		listTable.getColumnModel().getColumn(0).setCellRenderer(listtcr);
		listtcr.setHorizontalAlignment(JLabel.CENTER);

		// カラムの幅設定
		resetListColumnSize(
			new TableColumnSizeRenderer() {
				// Five widths, one per header including the blank last one.
				final int[] columnsizes = new int[] {20, 100, 200, 240, -1};	// 末尾決め打ち（不要だと思うが）
				public int getSize(int column) {
					return columnsizes[column];
				}
				// Column 0, the icon column, keeps its fixed width; every other column can be
				// resized.
				public boolean isResizable(int column) {
					return !(0 == column);
				}
			}
		);
	}

	/**
	 *	このパネルを単独リセット。
	 */
	public void reset(DFViewObjNASExtensionSlot obj) {
		// 右リストの操作を初期化
		initializeScrollBarPosition();

		// リスト表示
		this.obj = obj;
		// obj must be assigned before this call.
		setDataObjects(getTableItems());
	}

	/**
	 *	リスト表示用のデータを生成する（JTableが表示するデータモデル）。
	 */
	private Object[][] getTableItems() {
		initializeListObj();

		// DataObjectsの生成
		Object[][] dataObjects = new Object[listObj.length][4];
		// Column 0 is left null because its renderer draws the icon from listObj instead.
		for(int i = 0; i < dataObjects.length; i++) {
			// Only card and connector rows carry an NNC number; any other physical type shows
			// "---".
			String nnc = "---";	// カード・コネクタ以外
			if(listObj[i] instanceof DFViewObjNASExtensionCard)
				nnc = ((DFViewObjNASExtensionCard)listObj[i]).getNNCNoString();
			else if(listObj[i] instanceof DFViewObjNASExtConnector)
				nnc = ((DFViewObjNASExtConnector)listObj[i]).getNNCNoString();
			dataObjects[i][1] = nnc;
			dataObjects[i][2] = listObj[i].getName(dfu);	// 物理部品の名前を表示
			dataObjects[i][3] = listObj[i].getStatus(dfu);	// ステータスを表示
		}
		return dataObjects;
	}

	/**
	 *	listObj配列を初期化
	 */
	private void initializeListObj() {
		// One row for the card alone, raised to two when a connector row is added.
		int elements = 1;
		int nnc = obj.getNNCNo();
		int slot = obj.getSlotNo();
		int type = dfu.getNASExtensionCardType(nnc, slot);

		// 種別2と3のカードはコネクタも表示する
		if((2 == type || 3 == type) && dfu.isEnableNASExtConnectors(nnc, slot)) elements = 2;
		// elements must equal the entries filled below, so the connector test below must stay the
		// same as the one above; type 3 with connectors enabled gives 2 rows, card then connector,
		// while type 1 gives the card only.
		listObj = new DFViewObjPhysicals[elements];
		int index = 0;
		// The card is always row 0.
		listObj[index++] = new DFViewObjNASExtensionCard(nnc, slot);
		if((2 == type || 3 == type) && dfu.isEnableNASExtConnectors(nnc, slot)) {
			listObj[index++] = new DFViewObjNASExtConnector(nnc, slot);
		}
	}

	/**
	 *	リスト内の選択状態のオブジェクトを返す。
	 */
	@Override
	public DFViewObj getSelectedObject() {
		int[] selectedIndexArray = getSelectedTableIndex(listTable);
		// Only the first selected row's object is returned; null when no index array comes back.
		if(selectedIndexArray == null) return null;
		else return listObj[selectedIndexArray[0]];
	}
	/**
	 *	テーブル内のアイテムダブルクリック時のイベントを本リスナに転送。
	 */
	@Override
	public void itemDoubleClicked(int x, int y) {
		// With no listener set, the double click is dropped.
		if(null != listListener) listListener.listItemDoubleClicked(this);
	}
}
