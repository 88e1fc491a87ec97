/*
 * Lists LU migration pairs in a sortable table, one row per pair, backed by aryPairInfo, a list of
 * row objects. reset() runs on the Swing event thread: it rebuilds the row objects from the unit's
 * migration information, sorts them by the current column and direction, and pushes the resulting
 * row arrays into the table. Header clicks on columns 1 to 6 change the sort and re-sort. The
 * header and icon renderers call back into this panel for arrow and row icons. Table row i always
 * matches aryPairInfo index i, because the rows are rebuilt from the list after every sort.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationPairInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.LUMigrationPairSoter;

/**
 * ムーブペア一覧画面のリストのパネル
 */
public class ArrayUnitListLUMigrationPairPanel extends ArrayUnitListPanel implements
IconicTableCellRendererListener, SortTableHeaderRendererListener {

	/**
	 * ペア情報のリスト.
	 */
	private ArrayList aryPairInfo = new ArrayList();

	/**
	 * コンストラクター.
	 * @param dfu ユニット
	 */
	public ArrayUnitListLUMigrationPairPanel(final DFUnit dfu) {
		super(dfu);
	}

	/** カラムの数. */
	private static final int COLUMN_NUM = 7;
	/** SORT ASCENDING TYPE. */
	private static final int SORT_TYPE_ASC = 0;
	/** SORT DESCENDING TYPE. */
	private static final int SORT_TYPE_DES = 1;

	/** The sort type. */
	private int sortType = SORT_TYPE_ASC;

	/** 現在のソートのカラム. */
	private int sortColumn = 1;

	/**
	 * レイアウトを行う。
	 */
	protected void layoutInit() {
		// columnAtPoint gives -1 outside any column. isSortColumn filters out that case, the icon
		// column 0 and the trailing blank column.
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(final MouseEvent e) {
				final int column = listTable.getTableHeader().columnAtPoint(e.getPoint());
				if (isSortColumn(column)) {
					headerClicked(column);
				}
			}
		});

		// The panel registers as the header renderer's listener so that the renderer asks
		// getHeaderIconName for arrow icons. This happens only when the table is a CTable that has
		// such a renderer.
		if (listTable instanceof CTable) {
			final SortTableHeaderRenderer ccHdr = ((CTable) listTable)
			.getCustomTableHeaderRenderer();
			if (null != ccHdr) {
				ccHdr.setSortTableHeaderRendererListener(this);
			}
		}

		// タイトルなどをセット
		Object[] colNames = {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_P_VOL"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_S_VOL"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_CAPA"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_COPYPACE"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_OWNER"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_STATUS"),
				""
		};
		// The model has eight column names, the last blank, and starts with no rows. The row
		// arrays built later have COLUMN_NUM (7) entries, covering columns 0 to 6.
		DefaultTableModel dm =  new DefaultTableModel(colNames, 0);
		listTable.setModel(dm);

		// 一列目に画像をセットするためにレンダラーをセット
		IconicTableCellRenderer iir = new IconicTableCellRenderer();
		// The renderer calls getIconName and getOverIconNames on this panel to get the images for
		// column 0.
		iir.setCellRendererListener(this);

		TableColumnModel cm = listTable.getColumnModel();
		cm.getColumn(0).setCellRenderer(iir);

		// テーブルのカラムのサイズをセットする
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(final int col) {
				// Widths are indexed by column 0 to 7, so any col above 7 would throw
				// ArrayIndexOutOfBoundsException.
				final int[] sa = {
					20, 70, 70, 80, 120, 120, 140, -1
				};
				return sa[col];
			}

			public boolean isResizable(final int col) {
				return true;
			}
		});

		// One renderer instance is shared by columns 2 and 3 (S-VOL and capacity), so the right
		// alignment set below applies to both. Column 1 keeps its default renderer.
		DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
		cm.getColumn(2).setCellRenderer(defaultRenderer);
		cm.getColumn(3).setCellRenderer(defaultRenderer);

		// 右詰にする
		defaultRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * このコンポーネントの情報を更新する.
	 */
	public void reset() {
		// The order matters. Data is rebuilt first, then doSort orders it and pushes the rows to
		// the table, and only then is the scroll position reset.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				initializeData();
				doSort();
				initializeScrollBarPosition();
			}
		});
	}

	/**
	 * 保有しているペア情報のメンバーをリストの中身の配列にして返す.
	 * @return 配列
	 */
	public Object[][] getPairInfoItems() {

		// Column 0 is left null because its icon comes from the cell renderer, not from the data.
		int num = aryPairInfo.size();
		Object[][] data = new Object[num][COLUMN_NUM];

		for (int i = 0; i < num; i++) {
			LUMigrationPairColObject pi = (LUMigrationPairColObject) aryPairInfo.get(i);
			data[i][1] = StringTools.toNumberString(pi.getPVol(), 4);
			data[i][2] = StringTools.toNumberString(pi.getSVol(), 4);
			data[i][3] = pi.getCapacityString();
			data[i][4] = pi.getCopyPaceString();
			data[i][5] = pi.getOwnerString();
			data[i][6] = pi.getStatusString();

		}
		return data;
	}

	/**
	 * この一覧で選択されているオブジェクトを返す.
	 * @return DFViewObj もし、オブジェクトを選択していない場合は、nullを返す
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		// ind[0] is the first selected row. It indexes aryPairInfo directly, which is valid
		// because the table rows are built from the list in the same order.
		int[] ind = getSelectedTableIndex(listTable);
		if (ind == null) {
			return null;
		}

		LUMigrationPairColObject pi = (LUMigrationPairColObject) aryPairInfo.get(ind[0]);
		int pVol = pi.getPVol();
		int sVol = pi.getSVol();

		return new DFViewObjLUMigrationPair(pVol, sVol);
	}

	/**
	 * このコンポーネントのテーブルにフォーカスがあるかを返す
	 * @return boolean 自身のテーブルにフォーカスがある場合は<code>true</code>
	 */
	public boolean isFocus() {
		return listTable.isFocusOwner();
	}

	/**
	 * 指定したP-VOLのペアをリストで選択する
	 * @param pVol P-VOL番号
	 */
	public void selectPair(final int pVol) {
		if (aryPairInfo.isEmpty()) {
			return;
		}

		// Only the first pair whose P-VOL matches is selected. If none matches, the current
		// selection is left unchanged.
		for (int i = 0; i < aryPairInfo.size(); i++) {
			LUMigrationPairColObject pi = (LUMigrationPairColObject) aryPairInfo.get(i);

			// P-VOLが一致する場合
			if (pVol == pi.getPVol()) {

				//選択項目の設定
				listTable.setRowSelectionInterval(i, i);
				break;
			}
		}
	}

	/**
	 * 保有しているペア情報のメンバーを初期化する.
	 */
	private void initializeData() {
		// The list is cleared first so that repeated resets do not duplicate rows.
		aryPairInfo.clear();

		// ムーブペアの情報の取得
		LuMigrationInformation luMigration = dfu.getAllInfo().getLuMigrationInformation();
		LuMigrationPairInfo[] pairInfo = luMigration.getPairInfo();

		// ペア数
		int pairCount = luMigration.getPairCount();
		// The loop trusts getPairCount. pairInfo must hold at least pairCount entries, and each
		// P-VOL number must resolve to a LogicalUnit, since lu is used without a null check.
		for (int i = 0; i < pairCount; i++) {
			// P-VOLの論理ユニットの取得
			LogicalUnit lu = dfu.getLuforNum(pairInfo[i].getPVOLNum());
			// ペアごとに行オブジェクトを作成する
			LUMigrationPairColObject pi = new LUMigrationPairColObject();
			pi.setPVol(pairInfo[i].getPVOLNum());
			pi.setSVol(pairInfo[i].getSVOLNum());
			pi.setCapacityString(lu.getIntegratedCapacityString(dfu.getConmanMode()));
			// Each column keeps both a display string and a separate value from the ...ForSort and
			// numeric getters; the table shows only the strings.
			pi.setCapacity(lu.getIntegratedCapacity());
			pi.setCopyPace(pairInfo[i].getCopyPaceForSort());
			pi.setCopyPaceString(pairInfo[i].getCopyPaceString());
			pi.setOwner(pairInfo[i].getOwnerForSort());
			pi.setOwnerString(pairInfo[i].getOwnerString());
			pi.setStatus(pairInfo[i].getMigrationStatus());
			pi.setStatusString(pairInfo[i].getMigrationStatusString());
			pi.setPercent(pairInfo[i].getPercent());
			pi.setError(pairInfo[i].getPairError());
			aryPairInfo.add(pi);
		}
	}

	/**
	 * Returns the icon image file name for the table header render. <br>
	 * If this column is not sort column, returns null.
	 * @param col the column
	 * @return String the icon image file name
	 */
	public String getHeaderIconName(final int col) {
		// Columns outside 1 to 6 get no header icon.
		if (false == this.isSortColumn(col)) {
			return null;
		}

		String imgName = null;
		// Example: with sortColumn 3 ascending, column 3 gets sort-up.jpg, and columns 1, 2, 4, 5
		// and 6 get sort-nop.jpg.
		boolean isSortCol = (col == this.sortColumn);

		if (isSortCol) {
			if (SORT_TYPE_ASC == sortType) {
				imgName = "sort-up.jpg";
			} else {
				imgName = "sort-down.jpg";
			}
		} else {
			imgName = "sort-nop.jpg";
		}

		return imgName;
	}

	/**
	 * <br><b>機能：</b>テーブルの列がソートの対象列かどうかを判定します。
	 * @param col 列番号
	 * @return boolean 判定結果
	 */
	private boolean isSortColumn(final int col) {
		return (0 < col && COLUMN_NUM > col);
	}

	/**
	 * Event handler for click on table header
	 */
	public void headerClicked(final int col) {
		// ソートタイプを決める
		if (0 == this.sortType && col == this.sortColumn) {
			// Descending is chosen only when the same column is clicked again while ascending. Any
			// other click resets to ascending. Clicking column 2 three times therefore gives
			// ascending, then descending, then ascending again.
			this.sortType = SORT_TYPE_DES;
		} else {
			this.sortType = SORT_TYPE_ASC;
		}
		this.sortColumn = col;

		// The panel is repainted after sorting so the new row order and the header arrows show
		// together.
		doSort();
		repaint();
	}

	/**
	 * <br><b>機能：</b>ソートを実行します。
	 */
	private void doSort() {
		// ソート処理
		switch (this.sortColumn) {
		case 1:
			// Each case passes its own column number. A sortColumn outside 1 to 6 leaves the order
			// untouched, but the table is still refilled below.
			LUMigrationPairSoter.doSort(aryPairInfo, 1, this.sortType);
			break;
		case 2:
			LUMigrationPairSoter.doSort(aryPairInfo, 2, this.sortType);
			break;
		case 3:
			LUMigrationPairSoter.doSort(aryPairInfo, 3, this.sortType);
			break;
		case 4:
			LUMigrationPairSoter.doSort(aryPairInfo, 4, this.sortType);
			break;
		case 5:
			LUMigrationPairSoter.doSort(aryPairInfo, 5, this.sortType);
			break;
		case 6:
			LUMigrationPairSoter.doSort(aryPairInfo, 6, this.sortType);
			break;
		default:
		}

		// 画面に反映
		super.setDataObjects(getPairInfoItems());
		// The header is repainted so getHeaderIconName is asked again and the arrows reflect the
		// new sortColumn and sortType.
		listTable.getTableHeader().repaint();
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
		String imgName = null;
		// An icon is given only for column 0 of a real row. A row index past the end of the list
		// returns null instead of throwing.
		if (0 == col && -1 != row) {
			if (row >= aryPairInfo.size()) {
				return null;
			}

			LUMigrationPairColObject pi = (LUMigrationPairColObject) aryPairInfo.get(row);
			// The icon is chosen by the unit from the row's P-VOL number and whether the row is
			// selected.
			imgName = dfu.getLUListIconName(pi.getPVol(), isSelected);
		}
		return imgName;
	}

	/**
	 * リストのアイコンが持つアイコンの名前の配列を返す
	 * @param col column of [][] data array.
	 * @param row row of [][] data array.
	 * @param isFocused row is focused.
	 * @param isSelected row is selected
	 * @return the icon names
	 * @see jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener#getOverIconNames(int, int, boolean, boolean)
	 */
	public String[] getOverIconNames(final int col, final int row, final boolean isFocused,
			final boolean isSelected) {

		String[] icons = null;
		if (0 == col && -1 != row) {
			if (row >= aryPairInfo.size()) {
				return null;
			}

			LUMigrationPairColObject pi = (LUMigrationPairColObject) aryPairInfo.get(row);
			// Overlay icons depend only on the P-VOL number, not on the selection or focus state.
			icons = dfu.getLUOverIconNames(pi.getPVol());
		}
		return icons;
	}
}
