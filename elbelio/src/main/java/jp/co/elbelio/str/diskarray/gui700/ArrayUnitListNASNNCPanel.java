/*
 * Lists the mounted NNCs of the unit in a Swing table, one row per NNC, with an icon, the NNC
 * number and its status. reset returns the scroll position to its start and rebuilds listObj
 * through getTableItems. The icon callbacks and getSelectedObject then index listObj by table row,
 * so they rely on reset having run and on rows keeping listObj order. layoutInit installs a
 * four-header model and registers this panel as the listener the column 0 renderer asks for icon
 * names.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
*	NASのNNCを選択されたとき、右ペインに表示されるパネルは、
*	このArrayUnitListNASNNCPanelである。
*/
public class ArrayUnitListNASNNCPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
	/**
	 * Row i of the table is listObj[i]. It is rebuilt on each reset and stays null until the first
	 * one, which getIconName checks.
	 */
	private DFViewObjNASNNC[] listObj = null;	// 表示データのコレクション。
															// なぜなら、NNCの数分Rowがあるのに、getIconNameが求められるrowはvisibleなRowだけだから。

	public ArrayUnitListNASNNCPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 *	指定された場所に位置するアイコン画像のイメージ名を返す。
	 */
	public String getIconName(int col, int row, boolean isSelected, boolean hasFocus) {
		// Before the first reset there is no row data, so an empty name is returned.
		if(null == listObj) return "";

		String iconname = null;
		// Only the icon column of an existing row gets a name; any other cell gets null.
		if(0 == col && -1 != row) {
			String basename = listObj[row].getIconBaseName(dfu);
			// For a base name B this gives "B-SEL.jpg" when the row is selected and "B-NOTSEL.jpg"
			// otherwise.
			if(isSelected) iconname = basename + "-SEL.jpg";
			else iconname = basename + "-NOTSEL.jpg";
		}
		return iconname;
	}

	/**
	 *	指定された場所にMouseOverされているときのアイコン画像のイメージ名を返す。
	 */
	@Override
	public String[] getOverIconNames(int col, int row, boolean isSelected, boolean hasFocus) {
		String[] overIconNames = null;
		// Same column and row rule as getIconName; the names come from the row's view object.
		if(0 == col && -1 != row) {
			overIconNames = listObj[row].getOverIconNames(dfu);
			return overIconNames;
		}
		return overIconNames;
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
				// Widths for the icon, NNC, status and trailing empty column; only the icon column
				// is kept from resizing.
				final int[] columnsizes = new int[] {20, 200, 350, -1};	// 末尾決め打ち（不要だと思うが）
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
	 *	このパネルを単独リセット。NAS配下のNNCを選択したときに呼ばれる。
	 */
	public void reset(DFViewObjNASNNC obj) {
		// 右リストの操作を初期化
		initializeScrollBarPosition();

		// リスト表示
		setDataObjects(getTableItems());
	}

	/**
	 *	リスト表示用のデータを生成する（JTableが表示するデータモデル）。
	 */
	private Object[][] getTableItems() {
		DiskArrayUtility.putAppLog("List NNC: ");

		// 稼動しているNNCをリスト
		int nnc_count = 4;
		int items = 0;	// 稼動しているNNCがなければ0件表示
		// The first pass over slots 0 to 3 only counts mounted NNCs so listObj can be sized
		// exactly; if none are mounted the table is empty.
		for (int i = 0; i < nnc_count; i++) {
			if (dfu.isNNCMounted(i)) items++;
		}
		listObj = new DFViewObjNASNNC[items];
		int index = 0;
		// Filling runs from NNC 3 down to 0. With NNCs 0 and 2 mounted, row 0 is NNC 2 and row 1
		// is NNC 0.
		for (int i = nnc_count - 1; i >= 0; i--) {	// 番号の大きいNNCが最初, NNC0が最後にならぶよう。
			if (dfu.isNNCMounted(i)) {
				listObj[index] = new DFViewObjNASNNC(i);
				index++;
			}
		}

		// DataObjectsの生成
		Object[][] dataObjects = new Object[listObj.length][3];
		// Column 0 is left null because the renderer draws the icon from listObj; the fourth
		// header column gets no data.
		for(int i = 0; i < dataObjects.length; i++) {
			dataObjects[i][1] = Integer.toString(listObj[i].getNNCNo());	// NNC番号(0-)を表示
			dataObjects[i][2] = listObj[i].getStatus(dfu);	// ステータスを表示
		}
		return dataObjects;
	}

	/**
	 *	リスト内の選択状態のオブジェクトを返す。
	 */
	@Override
	public DFViewObj getSelectedObject() {
		int[] selectedIndexArray = getSelectedTableIndex(listTable);
		// Only the first entry of the selected index array is used to pick the view object.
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
