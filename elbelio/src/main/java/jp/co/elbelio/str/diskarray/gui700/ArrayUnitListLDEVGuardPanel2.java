/*
 * Shows the LU guard settings of a disk array unit in a Swing table that can be sorted by clicking
 * its header. layoutInit builds the model, the renderers and a header click listener. Clicking
 * column 1, 2, 4 or 6 calls toggleSort, which sets the sort and order and rebuilds the rows
 * through resetCommon and getListObjects. getListObjects stores the LU numbers in display order in
 * lu_nos. The icon callbacks and the selection methods use lu_nos to map a table row back to an LU
 * number, so they only match the table after the rows have been rebuilt.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuGuard;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjLDEVGuardLU;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * LDEVガード情報テーブルのパネルです。<BR>
 */
public class ArrayUnitListLDEVGuardPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener,
		SortTableHeaderRendererListener {

	// 表示中のLU番号(表示順)
	private int[] lu_nos = null;

	// ソートタイプ
	private int sort_type = SORT_TYPE_LUN;
	/**
	 * Each sort type belongs to one clickable column: LUN is column 1, ATTR is column 2, SVOL is
	 * column 4 and MODE is column 6.
	 */
	public static final int SORT_TYPE_LUN	= 0; // LUN
	public static final int SORT_TYPE_ATTR	= 1; // ロックモード
	public static final int SORT_TYPE_SVOL	= 2; // 二次ボリューム書き込み
	public static final int SORT_TYPE_MODE	= 3; // S-VOL自動ディスイネーブル

	// オーダータイプ
	private int order_type = ORDER_TYPE_LARGER;
	/**
	 * LARGER is the default order and shows the "sort-up" header icon; SMALLER shows "sort-down".
	 */
	public static final int ORDER_TYPE_LARGER = 0;
	public static final int ORDER_TYPE_SMALLER = 1;

	public ArrayUnitListLDEVGuardPanel2(DFUnit dfu) {
		super(dfu);
	}


	protected void layoutInit() {
		// ヘッダクリックでソートするリスナーを追加します。
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// columnAtPoint gives -1 outside any column, and -1 matches no branch, so that
				// click is ignored; clicks on columns 0, 3, 5 and 7 are ignored too.
				int col = listTable.getTableHeader().columnAtPoint(e.getPoint());

				// ソートすべきカラムのインデックス
				if (1 == col) {
					toggleSort(SORT_TYPE_LUN);

				} else if (2 == col) {
					toggleSort(SORT_TYPE_ATTR);

				} else if (4 == col) {
					toggleSort(SORT_TYPE_SVOL);

				} else if (6 == col) {
					toggleSort(SORT_TYPE_MODE);
				}
			}
		});
		// The header renderer only gets this panel as its listener when the table is a CTable; it
		// then calls getHeaderIconName to draw the sort arrows.
		if (listTable instanceof CTable) {
			SortTableHeaderRenderer renderer = ((CTable) listTable).getCustomTableHeaderRenderer();
			if (null != renderer)
				renderer.setSortTableHeaderRendererListener(this);
		}

		// テーブルのモデルを作成します
		Object[] tableTitles = new Object[] {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),    // アイコン
			DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_LUN"),      // LUN
			DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_ATTR"),     // ロックモード
			DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_CAP"),      // 容量
			DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_SVOL"),     // 二次ボリューム書き込み
			DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_RTERM"),    // 保護期間
			DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_MODE"),     // S-VOL自動ディスイネーブル
			"",
		};
		// The model starts with no rows and eight columns, one per title; the rows are filled
		// later by setDataObjects.
		DefaultTableModel model = new DefaultTableModel(tableTitles, 0);
		listTable.setModel(model);

		// Column 0 is drawn by this renderer, which gets its icons from getIconName and
		// getOverIconNames.
		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		renderer.setCellRendererListener(this);
		TableColumnModel tcm = listTable.getColumnModel();
		tcm.getColumn(0).setCellRenderer(renderer);

		// 各カラムのサイズを設定します(ヘッダもここで変える)
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int index) {
				// インデックスに基づきカラムのサイズを指定します。
				int[] widths = { 20, 60, 100, 90, 70, 120, 120, -1 };
				return widths[index];
			}

			public boolean isResizable(int index) {
				return true;
			}
		});

		// Right-aligns the capacity column (3) and the retention term column (5).
		DefaultTableCellRenderer rightR = new DefaultTableCellRenderer();
		rightR.setHorizontalAlignment(SwingConstants.RIGHT);
		tcm.getColumn(3).setCellRenderer(rightR);
		tcm.getColumn(5).setCellRenderer(rightR);
	}

	/**
	 * Resets the scroll bar first, then rebuilds the rows in the current sort order.
	 */
	public void reset() {
		this.initializeScrollBarPosition();
		resetCommon();
	}

    // ソート再設定用
    protected void resetCommon() {

        // データオブジェクトを再設定
        this.setDataObjects(getListObjects());

        // テーブルヘッダーなおし
        listTable.getTableHeader().repaint();
    }

	/**
	 * Returns null for columns that can't be sorted. A sortable column gets an arrow only when it
	 * is the current sort column; every other sortable column gets "sort-nop".
	 */
	public String getHeaderIconName(int column) {
		boolean selected = false;

		// 昇順・降順または消す
		if (1 == column) {
			selected = (SORT_TYPE_LUN == sort_type);

		} else if (2 == column) {
			selected = (SORT_TYPE_ATTR == sort_type);

		} else if (4 == column) {
			selected = (SORT_TYPE_SVOL == sort_type);

		} else if (6 == column) {
			selected = (SORT_TYPE_MODE == sort_type);

		} else {
			return null;
		}

		String iconName = null;
		if (selected) {
			if (ORDER_TYPE_LARGER == order_type) {
				iconName = "sort-up.jpg";
			} else {
				iconName = "sort-down.jpg";
			}
		} else {
			iconName = "sort-nop.jpg";
		}
		return iconName;
	}

	// オーダータイプをセットします。
	public void toggleSort(int type) {
		// A click on the current column while the order is LARGER switches it to SMALLER; any
		// other click sets LARGER. For example, LUN LARGER, then LUN gives SMALLER, then LUN gives
		// LARGER again, and then ATTR gives ATTR LARGER.
		if ((ORDER_TYPE_LARGER == order_type) && (type == sort_type))
			order_type = ORDER_TYPE_SMALLER;
		else
			order_type = ORDER_TYPE_LARGER;

		// sort_type is only updated after the order is chosen, because that choice compares
		// against the previous sort type.
		this.sort_type = type;

		// 再度リストを表示します。
		resetCommon();
	}

	// データオブジェクト取得メソッドを、ソート機能対応するため再度定義します。
	public Object[][] getListObjects() {
		LogicalUnit[] lus = dfu.getLogicalUnits();

		// 順番だけ並び替え、Noだけとりだす。
		lu_nos = new int[lus.length];
		// count always ends equal to lus.length, since every LU is taken.
		int count = 0;
		for (int i = 0; i < lus.length; i++) {
			lu_nos[count] = lus[i].getNo();
			count++;
		}

		// ソート実行
		lu_nos = doSort(lu_nos);

		// データ表作成
		String[][] data = null;
		// Only columns 1 to 6 get text. Column 0 stays null because its icons come from the
		// renderer callbacks, and the trailing empty title column gets no data.
		data = new String[count][7];
		// The guard array is indexed directly by LU number, so it needs an entry at every LU
		// number that getLogicalUnits returns.
		LuGuard[] guards = this.dfu.getAllInfo().getLuGuardInformation().getLuGuards();

		for (int i = 0; i < count; i++) {
			LuGuard lug = guards[lu_nos[i]];
			data[i][1] = StringTools.toNumberString(lu_nos[i], 4);
			data[i][2] = lug.getAccessLevelString();
			data[i][3] = lug.getCapacityString(dfu.getConmanMode());
			data[i][4] = lug.getSVOLString();
			data[i][5] = lug.getRetentionTermString();
			data[i][6] = lug.getModeString();
		}
		return data;
	}

	/**
	 * Any sort type other than LUN, ATTR or SVOL falls through to the mode sort.
	 */
	private int[] doSort(int[] lu_nos) {
		if (SORT_TYPE_LUN == this.sort_type) {
			return doSortLUN(lu_nos);

		} else if (SORT_TYPE_ATTR == this.sort_type) {
			return doSortAttr(lu_nos);

		} else if (SORT_TYPE_SVOL == this.sort_type) {
			return doSortSVOL(lu_nos);

		} else {
			return doSortMode(lu_nos);
		}
	}

	/**
	 * LARGER returns the same array unchanged, in getLogicalUnits order. SMALLER only reverses
	 * that order without comparing numbers, so [0, 1, 5] becomes [5, 1, 0].
	 */
	private int[] doSortLUN(int[] lu_nos) {
		int count = lu_nos.length;
		int[] result = new int[count];
		if (ORDER_TYPE_LARGER == this.order_type) {
			result = lu_nos;
		} else {
			for (int i = 0; i < count; i++) {
				result[i] = lu_nos[count - 1 - i];
			}
		}
		return result;
	}

	/**
	 * Groups the LUs by access level ID, taking keys in keyArray order and keeping the incoming
	 * order within each group. For example, with LU0=2, LU1=0 and LU2=2, LARGER gives [1, 0, 2]
	 * and SMALLER gives [0, 2, 1].
	 */
	private int[] doSortAttr(int[] lu_nos) {
		int count = lu_nos.length;
		int[] result = new int[count];
		int[] keyArray = new int[4];

		// 昇順ソートキー
		if (ORDER_TYPE_LARGER == this.order_type) {
			// キーを設定(昇順)
			keyArray[0] = 0;
			keyArray[1] = 1;
			keyArray[2] = 2;
			keyArray[3] = 3;
		} else {
			// キーを設定（降順）
			keyArray[0] = 3;
			keyArray[1] = 2;
			keyArray[2] = 1;
			keyArray[3] = 0;
		}

		// ソート処理
		int count2 = 0;
		LuGuard[] guards = this.dfu.getAllInfo().getLuGuardInformation().getLuGuards();
		// Makes one pass over all LUs for each key, so the cost is the number of keys times the
		// number of LUs.
		for (int i = 0; i < keyArray.length; i++) {
			for (int j = 0; j < count; j++) {
				if (guards[lu_nos[j]].getAccessLevelID() == keyArray[i]) {
					result[count2] = lu_nos[j];
					count2++;
				}
			}
		}

		return result;
	}

	/**
	 * Works like doSortAttr but with three S-VOL ID keys, 0 to 2.
	 */
	private int[] doSortSVOL(int[] lu_nos) {
		int count = lu_nos.length;
		int[] result = new int[count];
		int[] keyArray = new int[3];

		// 昇順キー
		if (ORDER_TYPE_LARGER == this.order_type) {
			// キーを設定(昇順）
			keyArray[0] = 0;
			keyArray[1] = 1;
			keyArray[2] = 2;
		} else {
			keyArray[0] = 2;
			keyArray[1] = 1;
			keyArray[2] = 0;
		}

		// ソート処理
		int count2 = 0;
		LuGuard[] guards = this.dfu.getAllInfo().getLuGuardInformation().getLuGuards();
		for (int i = 0; i < keyArray.length; i++) {
			for (int j = 0; j < count; j++) {
				if (guards[lu_nos[j]].getSVOLID() == keyArray[i]) {
					result[count2] = lu_nos[j];
					count2++;
				}
			}
		}

		return result;
	}

	/**
	 * Works like doSortAttr but groups the LUs by mode ID, keys 0 to 3.
	 */
	private int[] doSortMode(int[] lu_nos) {
		int count = lu_nos.length;
		int[] result = new int[count];
		int[] keyArray = new int[4];

		// 昇順キー
		if (ORDER_TYPE_LARGER == this.order_type) {
			// キーを設定(昇順）
			keyArray[0] = 0;
			keyArray[1] = 1;
			keyArray[2] = 2;
			keyArray[3] = 3;
		} else {
			keyArray[0] = 3;
			keyArray[1] = 2;
			keyArray[2] = 1;
			keyArray[3] = 0;
		}

		// ソート処理
		int count2 = 0;
		LuGuard[] guards = this.dfu.getAllInfo().getLuGuardInformation().getLuGuards();
		for (int i = 0; i < keyArray.length; i++) {
			for (int j = 0; j < count; j++) {
				if (guards[lu_nos[j]].getModeID() == keyArray[i]) {
					result[count2] = lu_nos[j];
					count2++;
				}
			}
		}

		return result;
	}

	// 選択された項目対応オブジェクト取得メソッドを、ソート機能対応するため再度定義します。
	public DFViewObj getSelectedObject() {

		// Returns null when nothing is selected. Otherwise only the first selected row is used,
		// and lu_nos turns it into an LU number.
		int index[] = getSelectedTableIndex(listTable);
		if (null == index)
			return null;
		DFViewObj obj = new DFViewObjLDEVGuardLU(lu_nos[index[0]]);

		return obj;
	}

	// Mainテーブル用
	public String getIconName(int column, int row, boolean isSelected,
			boolean isFocused) {

		// Only column 0 shows icons, and row -1 gets none.
		if (0 != column || -1 == row) {
			return null;
		}
		// Rows past the last rebuilt list get no icon.
		if (row >= lu_nos.length) {
            return null;
        }
		return dfu.getLUListIconName(lu_nos[row], isSelected);
	}

	// Mainテーブル用
	public String[] getOverIconNames(int column, int row, boolean isSelected,
			boolean isFocused) {

		if (0 != column || -1 == row) {
			return null;
		}
		if (row >= lu_nos.length) {
            return null;
        }

		// getLuforNum may return null, so the quick-format check below tests lun before using it.
		LogicalUnit lun = dfu.getLuforNum(lu_nos[row]);

		// LDEVガード情報アイコン
		String o_icon = dfu.getLDEVGuardListIconName(lu_nos[row]);

		// LDEVのクイックフォーマット状態アイコン
		String quickformat_icon = "";
		if (null != lun && lun.isProcessQuickFormatting()) {
			quickformat_icon = "lu/16/LU16-QUICKFORMAT.jpg";
		}

		// Always returns two entries; the second is an empty string unless the LU is quick
		// formatting.
		return (new String[] { o_icon, quickformat_icon });
	}

	/**
	 * True only when at least one table row is selected.
	 */
	public boolean isLDEVSelected() {
		int[] indexes = this.getSelectedTableIndexes();
		if (null == indexes) {
			return false;
		}

		if (0 == indexes.length) {
			return false;
		}
		return true;
	}

	/**
	 * Returns -1 when nothing is selected; otherwise returns the LU number of the first selected
	 * row.
	 */
	public int getSelectedLUNo() {
		int[] indexes = this.getSelectedTableIndexes();
		if (null == indexes) {
			return -1;
		}

		if (0 == indexes.length) {
			return -1;
		}
		return lu_nos[indexes[0]];
	}
}
