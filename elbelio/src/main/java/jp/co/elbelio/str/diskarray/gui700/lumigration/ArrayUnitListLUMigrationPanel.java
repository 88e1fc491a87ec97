/*
 * Shows a fixed two-row list with a reserve LU entry and a pair entry. getItems fills the row
 * labels and records each row's kind in listItems. getIconName and getSelectedObject look up that
 * array by row index to choose an icon or a view object. listItems is assigned only in getItems,
 * so reset must run before icons or the selection are queried. A double-click is forwarded to the
 * list listener with the panel itself.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * LU Migration画面のリストのパネル
 */
public class ArrayUnitListLUMigrationPanel extends ArrayUnitListPanel implements
IconicTableCellRendererListener {

	/** リストの各行の項目種別. */
	private int[] listItems;
	/** LUMigrationリザーブLU. */
	private static final int LUMIGRATION_RSVLU = 0;
	/** LUMigrationペア. */
	private static final int LUMIGRATION_PAIR = 1;



	/**
	 * コンストラクター.
	 * @param dfu ユニット
	 */
	public ArrayUnitListLUMigrationPanel(final DFUnit dfu) {
		super(dfu);
	}

	/**
	 * レイアウトを行う。
	 */
	protected void layoutInit() {

		// タイトルなどをセット
		Object[] colNames = {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
				""
		};
		// Four column names are set, the last blank, while each data row has three entries.
		DefaultTableModel dm =  new DefaultTableModel(colNames, 0);
		listTable.setModel(dm);

		// 一列目に画像をセットするためにレンダラーをセット
		IconicTableCellRenderer iir = new IconicTableCellRenderer();
		iir.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(iir);

		// テーブルのカラムのサイズをセットする
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(final int col) {
				// Widths are indexed by column 0 to 3, so any col above 3 would throw
				// ArrayIndexOutOfBoundsException.
				final int[] sa = {
					20, 150, 390, -1
				};
				return sa[col];
			}

			public boolean isResizable(final int col) {
				return true;
			}
		});
	}

	/**
	 * このコンポーネントの情報を更新する.
	 */
	public void reset() {
		// The scroll position is reset before the rows are replaced.
		initializeScrollBarPosition();
		// テーブルのデータをセットする
		setDataObjects(getItems());
	}

	/**
	 * リストのアイテムを配列に格納して返す.
	 * @return 配列
	 */
	public Object[][] getItems() {

		// A log entry is written on every call, including each reset.
		DiskArrayUtility.putAppLog("List LU Migration: ");

		// The row count is fixed at two. cnt is the row index, so the order of the blocks below
		// sets the row order: row 0 is the reserve LU and row 1 is the pair setting.
		int itemCnt = 2;

		Object[][] objs = new Object[itemCnt][3];
		// listItems is reallocated on each call and stays parallel to the rows in objs.
		listItems = new int[itemCnt];

		// リストのアイテムを取得する
		int cnt = 0;

		//リザーブLU
		objs[cnt][1] = DiskArrayUtility.getLabelStr("LUMIGRATION_RESERVE_TREEITEMNAME");
		objs[cnt][2] = DiskArrayUtility.getLabelStr("LUMIGRATION_RESERVE_COMMENT");
		listItems[cnt] = LUMIGRATION_RSVLU;
		cnt++;

		//ペア設定
		objs[cnt][1] = DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_TREEITEMNAME");
		objs[cnt][2] = DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_COMMENT") ;
		listItems[cnt] = LUMIGRATION_PAIR;
		cnt++;

		return objs;
	}

	/**
	 * リストのアイコンの名前を返す
	 * @param col column of [][] data array.
	 * @param row row of [][] data array.
	 * @param isFocused row is focused.
	 * @param isSelected row is selected
	 * @return the firstColNum icon name
	 * @see jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener#getIconName(int, int, boolean, boolean)
	 */
	public String getIconName(final int col, final int row, final boolean isSelected,
			final boolean isFocused) {
		String s = null;
		if (0 == col && -1 != row) {
			s = null;

			// Any kind other than the two constants gives an empty string rather than null.
			switch (listItems[row]) {
			// リザーブLU
			case LUMIGRATION_RSVLU:
				if (isSelected) {
					// The image name depends only on the row's kind and whether it is selected.
					// Focus is ignored.
					s = "functions/ReserveLU-SEL.jpg";
				} else {
					s = "functions/ReserveLU-NOTSEL.jpg";
				}
				break;

			// ペア設定
			case LUMIGRATION_PAIR:
				if (isSelected) {
					s = "functions/Pair-SEL.jpg";
				} else {
					s = "functions/Pair-NOTSEL.jpg";
				}
				break;

			default:
				s = "";
			break;
			}
			return s;
		}

		return null;
	}

	/**
	 * この一覧で選択されているオブジェクトを返す.
	 * @return DFViewObj もし、オブジェクトを選択していない場合は、nullを返す
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		DFViewObj vo = null;
		int[] ind = getSelectedTableIndex(listTable);
		if (ind == null) {
			return null;
		}

		// The first selected row decides the object. The pair entry creates
		// DFViewObjLUMigrationPair without P-VOL or S-VOL numbers.
		switch (listItems[ind[0]]) {

		// リザーブLU表示
		case LUMIGRATION_RSVLU:
			vo = new DFViewObjLUMigrationReserveLU();
			break;

		// ペア設定
		case LUMIGRATION_PAIR:
			vo = new DFViewObjLUMigrationPair();
			break;
		default:
		}
		return vo;
	}

	/**
	 * リストの項目がダブルクリックされたときの処理.
	 * @param col 列
	 * @param index 行
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#itemDoubleClicked(int, int)
	 */
	public void itemDoubleClicked(final int col, final int index) {
		// col and index are not used. The listener is given this panel, and nothing happens if no
		// listener is set.
		if (null != listListener) {
			listListener.listItemDoubleClicked(this);
		}
	}

}
