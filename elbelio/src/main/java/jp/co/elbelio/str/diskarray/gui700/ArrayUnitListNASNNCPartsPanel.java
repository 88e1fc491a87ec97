/*
 * Lists the parts of one NAS NNC, such as base, DIMM, power supply, fan, connector or extension
 * slot, with an icon, a name and a status per row. reset stores the chosen NNC view object, then
 * builds listObj through getListObjNNCParts, whose fill order fixes the table row order.
 * getIconName and getSelectedObject index listObj by row. Which parts appear depends on whether
 * the NNC is connected as NAS or C2NAS, on its base status and on whether extension cards are
 * enabled.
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
 *	NASのNCC配下のPartsのリストとのパネルはこのクラス。
 *	具体的にはNNC配下のNNCベース・DIMM・PS・FANなどを一覧する。
 */
public class ArrayUnitListNASNNCPartsPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
	/**
	 * The NNC whose parts are listed. reset sets it before building rows, and getListObjNNCParts
	 * reads its NNC number.
	 */
	private DFViewObjNASNNC obj;

	/**
	 * Row i of the table is listObj[i]; it stays null until the first reset.
	 */
	private DFViewObjPhysicals[] listObj = null;	// 表示データのコレクション。

	public ArrayUnitListNASNNCPartsPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 *	指定された場所に位置するアイコン画像のイメージ名を返す。
	 */
	public String getIconName(int col, int row, boolean isSelected, boolean hasFocus) {
		// There are no rows before the first reset, so an empty name is returned.
		if(null == listObj) return "";

		String iconname = null;
		// Only the icon column of an existing row gets a name, suffixed "-SEL.jpg" or
		// "-NOTSEL.jpg" by selection; other cells get null.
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
		listTable.getColumnModel().getColumn(0).setCellRenderer(listtcr);
		listtcr.setHorizontalAlignment(JLabel.CENTER);

		// カラムの幅設定
		resetListColumnSize(
			new TableColumnSizeRenderer() {
				// Widths for the icon, part name, status and trailing empty column; only the icon
				// column is kept from resizing.
				final int[] columnsizes = new int[] {20, 200, 340, -1};	// 末尾決め打ち（不要だと思うが）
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
	 *	このパネルを単独リセット。NNCを選択したときに呼ばれる。
	 */
	public void reset(DFViewObjNASNNC obj) {
		// 右リストの操作を初期化
		initializeScrollBarPosition();

		// リスト表示
		this.obj = obj;
		// obj has to be stored first, because getTableItems reads it to choose the parts.
		setDataObjects(getTableItems());
	}

	/**
	 *	リスト表示用のデータを生成する（JTableが表示するデータモデル）。
	 */
	private Object[][] getTableItems() {
		listObj = getListObjNNCParts();

		// DataObjectsの生成
		Object[][] dataObjects = new Object[listObj.length][3];
		// Column 0 stays null because the icon is drawn from listObj; column 1 holds the part name
		// and column 2 its status.
		for(int i = 0; i < dataObjects.length; i++) {
			// COLUMN_パーツ名のデータ作成
			dataObjects[i][1] = listObj[i].getName(dfu);
			// COLUMN_ステータスのデータ作成
			dataObjects[i][2] = listObj[i].getStatus(dfu);
		}
		return dataObjects;
	}

	/**
	 *	DFViewObjPhysicalの配列を初期化
	 */
	private DFViewObjPhysicals[] getListObjNNCParts() {
		// 表示データのコレクションを作成
		int nnc = obj.getNNCNo();
		// With C2NAS support, an NNC connected neither as NAS nor as C2NAS shows an empty list.
		// Without that support this test is skipped and the NAS parts are listed.
		if(dfu.isSupportC2NAS() && !dfu.isConnectNAS(nnc) && !dfu.isConnectC2NAS(nnc)) {
			// NASにもC2NASにも接続されていない場合
			return new DFViewObjPhysicals[]{};
		} else {
			// amount must equal the number of entries the filling below adds. DIMM, PS and fan are
			// always added. The connector is added when the NNC is not C2NAS; otherwise the base
			// and the extension slot are added when their conditions hold.
			int amount = 4;	// dimm, ps, fan, connectorの4項
			// A C2NAS NNC with base status 1 and extension cards enabled gives 4 - 1 + 1 + 1 = 5
			// rows: base, DIMM, PS, fan, slot. A plain NAS NNC gives 4 rows: DIMM, PS, fan,
			// connector.
			if(dfu.isConnectC2NAS(nnc)) {	// C2NASの場合
				amount = amount - 1;		// connectorを省く
				int status = dfu.getNASNNCBaseStatus(nnc);
				// Base status 0 or 255 hides the base row. The same test is repeated when filling,
				// so both places must agree.
				if(status != 0 && status != 255){
					amount = amount + 1;	// baseは表示
				}
				
				if(dfu.isEnableNASExtensionCards(nnc)) {
					amount = amount + 1;	// extention cardはかならずslotがつく
				}
			}

			DFViewObjPhysicals[] physicals = new DFViewObjPhysicals[amount];
			int count = 0;
			// When the base is shown it takes row 0, ahead of the other parts.
			if(dfu.isConnectC2NAS(nnc)) {	// C2NasはNasBaseふくむ
				int status = dfu.getNASNNCBaseStatus(nnc);
				if(status != 0 && status != 255){
					physicals[count++] = new DFViewObjNASNNCBase(nnc);
				}
			}
			physicals[count++] = new DFViewObjNASDIMM(nnc);
			physicals[count++] = new DFViewObjNASPS(nnc);
			physicals[count++] = new DFViewObjNASFan(nnc);
			// On C2NAS the extension slot takes the place of the connector; other connections end
			// with the connector.
			if(dfu.isConnectC2NAS(nnc)) {
				if(dfu.isEnableNASExtensionCards(nnc)) {
					physicals[count++] = new DFViewObjNASExtensionSlot(nnc);
				}
			} else {
				physicals[count++] = new DFViewObjNASConnector(nnc);
			}
			return physicals;
		}
	}

	/**
	 *	リスト内の選択状態のオブジェクトを返す。
	 */
	@Override
	public DFViewObj getSelectedObject() {
		int[] selectedIndexArray = getSelectedTableIndex(listTable);
		// Only the first entry of the selected index array is used to pick the part.
		if(selectedIndexArray == null) return null;
		else return listObj[selectedIndexArray[0]];
	}
	/**
	 *	テーブル内のアイテムダブルクリック時のイベントを本リスナに転送。
	 */
	@Override
	public void itemDoubleClicked(int x, int y) {
		// The event is forwarded only when a list listener has been set.
		if(null != listListener) listListener.listItemDoubleClicked(this);
	}
}
