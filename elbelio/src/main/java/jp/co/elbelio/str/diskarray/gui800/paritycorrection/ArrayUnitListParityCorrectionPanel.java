/*
 * Lists the unit's logical units in a ten-column, sortable table for the parity correction page.
 * getLuItems orders the units with doSort according to sort_type and order_type, builds one row
 * per unit, and records each row's LU number in lu_nos. Selection, icon lookups, select-all and
 * selectLU all map table rows back to units through lu_nos, so it must match the rows last set.
 * Clicking the LUN or status header calls toggleSort, which flips or resets the order and rebuilds
 * the rows. getHeaderIconName reports the sort mark for those two headers.
 */
package jp.co.elbelio.str.diskarray.gui800.paritycorrection;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * パリティ整合性ページの一覧パネルのクラス。
 *
 */
public class ArrayUnitListParityCorrectionPanel extends ArrayUnitListPanel
												implements IconicTableCellRendererListener,
														   PropertyPartsHandler,
														   SortTableHeaderRendererListener {

	/** 表示中の各行のLU番号を保持 */
	private int[] lu_nos;

	/** ソート種別 */
	private int sort_type = ArrayUnitListParityCorrectionPanel.SORT_TYPE_LUN;
	/** ソート種別：LunNo */
	public static final int SORT_TYPE_LUN = 0;
	/** ソート種別：状態 */
	public static final int SORT_TYPE_STATUS = 1;

	/** ソート順序 */
	private int order_type = ArrayUnitListParityCorrectionPanel.ORDER_TYPE_LARGER;
	/** ソートの順序：昇順 */
	public static final int ORDER_TYPE_LARGER = 0;
	/** ソートの順序：降順 */
	public static final int ORDER_TYPE_SMALLER = 1;

	/**
	 * コンストラクタ。
	 *
	 * @param dfu SPNのオブジェクト。
	 */
	public ArrayUnitListParityCorrectionPanel(final DFUnit dfu) {
		super(dfu);
	}

	/**
	 * レイアウトを構成する。
	 */
	protected void layoutInit() {

		// Header columns 1 and 8 are the LUN and status headings. A click on any other column, or
		// outside every column, does nothing.
		listTable.getTableHeader().addMouseListener(
			new MouseAdapter() {
					public void mouseClicked(final MouseEvent e) {
						int column = listTable.getTableHeader().columnAtPoint( e.getPoint() );
						if(1 == column) {
							toggleSort(SORT_TYPE_LUN);
						} else if(8 == column) {
							toggleSort(SORT_TYPE_STATUS);
						}
					}
			}
		);

		// ヘッダーにソートマークを描画できるようにカスタムヘッダーレンダラーを登録
		if(listTable instanceof CTable) {
			// Sort marks need a CTable with a header renderer. Without one, header clicks still
			// sort the rows, but no renderer listener is registered.
			SortTableHeaderRenderer sortIcons = 
				((CTable)(listTable)).getCustomTableHeaderRenderer();
			if(sortIcons != null) {
				sortIcons.setSortTableHeaderRendererListener( this );
			}
		}

		// テーブルを設定
		Object[] headers = {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STRIPE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CACHE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
			"",
		};

		DefaultTableModel tm = new DefaultTableModel(headers, 0);
		listTable.setModel(tm);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(final int column) {
				int[] items = { 20, 60, 80, 88, 114, 120, 180, 57, 480, -1};
				return items[column];
			}
			public boolean isResizable(final int column) {
				return true;
			}
		});

		// テーブルカラムモデルを取得し、CellRendererを設定
		//   0: アイコン
		//   2: 容量
		//   3: RG
		//   5: Stripe Szie
		//   6: CM
		IconicTableCellRenderer iCR = new IconicTableCellRenderer();
		iCR.setCellRendererListener(this);
		TableColumnModel tcm = listTable.getColumnModel();
		tcm.getColumn(0).setCellRenderer(iCR);
		// The four columns share this one renderer instance, so the right alignment set below
		// applies to all of them.
		DefaultTableCellRenderer dfCR = new DefaultTableCellRenderer();
		tcm.getColumn(2).setCellRenderer(dfCR);
		tcm.getColumn(3).setCellRenderer(dfCR);
		tcm.getColumn(5).setCellRenderer(dfCR);
		tcm.getColumn(6).setCellRenderer(dfCR);
		dfCR.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * テーブルの複数選択を許可するかの設定。
	 *
	 * @return 常にtrue。
	 */
	protected boolean isEnableMultiSelection() {
		return true;
	}

	/**
	 * 更新を行う。
	 */
	public void reset() {
		// スクロールバーを初期化
		initializeScrollBarPosition();

		resetCommon();
	}

	/**
	 * テーブルのデータを設定し、ヘッダーを再描画する。
	 */
	protected void resetCommon() {
		// テーブルにデータをセット
		setDataObjects( getLuItems() );

		// ヘッダーをリペイント
		listTable.getTableHeader().repaint();
	}

	/**
	 * ソートの種別と順序を入れ替えて、現在の表示を更新する。
	 *
	 * @param sort_type ソート種別
	 */
	public void toggleSort(final int sort_type) {
		// A click on the column already sorted ascending switches it to descending; any other
		// click sorts ascending. Example: from LUN ascending, a LUN click gives LUN descending, a
		// second LUN click gives ascending again, and a status click gives status ascending.
		if( (ORDER_TYPE_LARGER == order_type) &&
			(sort_type == this.sort_type) ) {
			order_type = ORDER_TYPE_SMALLER;
		} else {
			order_type = ORDER_TYPE_LARGER;
		}

		this.sort_type = sort_type;

		resetCommon();
	}

	/**
	 * パラメータに設定されたLUをソートする。
	 *
	 * @param lus ソートの対象になるLU
	 * @return 内部のパラメータに従って LUをソートした結果
	 */
	public LogicalUnit[] doSort(final LogicalUnit lus[]) {
		// There are three cases. LUN descending reverses the incoming order without comparing
		// numbers, status sorts a copy, and LUN ascending returns the input array itself, so LUN
		// ascending shows the order that getLogicalUnits supplies.
		int len = lus.length;
		LogicalUnit[] new_lus = new LogicalUnit[len];

		if( (SORT_TYPE_LUN == sort_type) && (ORDER_TYPE_SMALLER == order_type) ) {
			for(int i = 0; i < len; i++) {
				new_lus[i] = lus[len - 1 - i];
			}
		} else if(SORT_TYPE_STATUS == sort_type) {
			Comparator stComp = new StatusComparator();
			// Copying first keeps Arrays.sort from reordering the caller's array.
			System.arraycopy(lus, 0, new_lus, 0, lus.length);
			Arrays.sort(new_lus, stComp);
		} else {
			new_lus = lus;
		}

		return new_lus;
	}
	/**
	 * Orders units by their status text with digits removed, then by LU number.
	 */
	private class StatusComparator implements Comparator {
		public boolean equals(final Object comp_) {
			return super.equals(comp_);
		}
		public int compare(final Object src_, final Object dest_) {
			LogicalUnit src_lu = (LogicalUnit)src_;
			LogicalUnit dest_lu = (LogicalUnit)dest_;
			// 数字を除去した状態文字列で比較する
			String src_st = src_lu.statusToString().replaceAll("\\d", "");
			String dest_st = dest_lu.statusToString().replaceAll("\\d", "");
			int result = 0;
			if (ORDER_TYPE_LARGER == order_type) {
				result = src_st.compareToIgnoreCase(dest_st);
			} else {
				// Descending order swaps the operands only for the status text. The LU number
				// tie-break below stays ascending, so units with equal statuses always list the
				// lower LU number first.
				result = dest_st.compareToIgnoreCase(src_st);
			}

			if(0 == result) {
				result = src_lu.getNo() - dest_lu.getNo();
			}
			if (result > 0) {
				result = 1;
			} else if (result < 0) {
				result = -1;
			}

			return result;
		}
	}

	/**
	 * 論理ユニットの情報をListで取り出す。
	 *
	 * @return 論理ユニットの情報をルールに従ってListにした結果。
	 */
	private Object[][] getLuItems() {

		// 論理ユニットの情報を取り出す
		LogicalUnit[] allLUs = dfu.getLogicalUnits();

		// 内部的に論理ユニットの情報をソートして持つ
		allLUs = doSort(allLUs);

		// 表で使う部分のみピックアップする
		Object[][] luItems = new Object[allLUs.length][9];

		// lu_nos is rebuilt on every refresh. Since j advances together with i and no unit is
		// skipped, entry i always belongs to row i.
		lu_nos = new int[allLUs.length];
		// 表にロジカルユニットを登録
		for(int i = 0, j = 0; i < allLUs.length; i++) {
			RgDetail rgInfo = dfu.getRaidGroupInformation().getRGInfo(allLUs[i].getRGNo());
			// Column 0 stays null because the icon column is drawn through getIconName from
			// lu_nos. The tenth, unnamed column gets no entry.
			luItems[j][1] = StringTools.toNumberString(allLUs[i].getNo(), 4);
			luItems[j][2] =
				dfu.getUtility().blockToFloatedAutoUnitString(allLUs[i].getIntegratedCapacity());
			luItems[j][3] = allLUs[i].getRgNumberString(3);
			// RG情報がない場合、"---"とする
			luItems[j][4] = rgInfo != null ? rgInfo.getLevelCombiString(allLUs[i]) : "---";
			luItems[j][5] = allLUs[i].getStripeSizeString();
			luItems[j][6] = (allLUs[i].getCachepartNo() == 255) ? "---" : allLUs[i].getCachepartNoString();
			luItems[j][7] = allLUs[i].getUnitTypeString(dfu);
			luItems[j][8] = allLUs[i].statusToString();
			lu_nos[j] = allLUs[i].getNo();
			j++;
		}

		return luItems;
	}

	/**
	 * 選択したオブジェクトの View オブジェクトを Object として外部に知らせる。
	 *
	 * @return 選択したオブジェクトの View オブジェクト。
	 */
	public DFViewObj getSelectedObject() {
		// Each selected row index is mapped through lu_nos. For example, rows 0 and 2 over LUs 5,
		// 7, 9 yield LU numbers 5 and 9. Returns null when getSelectedTableIndex returns null.
		int[] selectedIndex = getSelectedTableIndex(listTable);
		if(null == selectedIndex) {
			return null;
		}

		int[] luNos = new int[selectedIndex.length];
		for( int i = 0; i < luNos.length; i++ ) {
			luNos[i] = lu_nos[selectedIndex[i]];
		}
		return new DFViewObjParityCorrection(luNos);
	}

	/**
	 * アイコンの名前を返す。
	 *
	 * @param column 列番号
	 * @param row 行番号
	 * @param isSelected テーブルの選択状態
	 * @param hasFocus テーブルのフォーカス状態
	 * @return アイコンのファイル名
	 */
	public String getIconName(final int column, final int row, final boolean isSelected, final boolean hasFocus) {
		// The header row (-1) and any row beyond lu_nos get no icon, so a table with more rows
		// than lu_nos never indexes past its end.
		if((0 == column) && (-1 != row)) {
			// LUのアイコンを返す
			if(row >= lu_nos.length) {
				return null;
			}
			return dfu.getLUListIconName(lu_nos[row], isSelected);
		}
		return null;
	}

	/**
	 * パーツプロパティなしのため、常にnullを返す。
	 *
	 * @param dialog 親ダイアログ
	 * @return 常にnull
	 */
	public PropertyPartsPanel getPropertyPartsPanel(final Frame dialog) {
		return null;
	}

	/**
	 * パーツプロパティなしのため、常に2を返す。
	 *
	 * @return 常に2。
	 */
	public int getPartsStatus() {
		return 2;
	}

	/**
	 * ポップアップ機能を使用しないため、常にnullを返す。
	 *
	 * @return 常にnull。
	 */
	public CAction[] getPopupActions() {
		return null;
	}

	/**
	 * すべてのLUを選択する
	 */
	public void selectAllLU() {
		// Focus is cleared before the select-all and requested again after the deselection pass.
		// Rows are deselected by index, so lu_nos must match the current rows.
		KeyboardFocusManager.
		getCurrentKeyboardFocusManager().
		clearGlobalFocusOwner();
		listTable.selectAll();

		// Parity Group 傘下のLUや
		// 特殊LU（スナップショットプールLUやスナップショットVVOL）を選択しない
		for(int i = 0; i < lu_nos.length; i++) {
			LogicalUnit lu = dfu.getLuforNum(lu_nos[i]);
			if(lu.isChild()) {
				listTable.removeRowSelectionInterval(i,i);
			} else if(!lu.isVisibleLU()) {
				listTable.removeRowSelectionInterval(i,i);
			} else if(lu.isSnapshotVvol()) {
				listTable.removeRowSelectionInterval(i,i);
			} else if(lu.isSnapshotPoolLU()) {
				listTable.removeRowSelectionInterval(i,i);
			}
		}
		listTable.requestFocus();
	}

	/**
	 * 指定したLUを選択する
	 */
	public void selectLU(final int no) {
		// Selects only the first row carrying that LU number and replaces any existing selection.
		// An unknown number leaves the selection unchanged.
		for(int i = 0; i < lu_nos.length; i++) {
			if(no == lu_nos[i]) {
				listTable.setRowSelectionInterval(i,i);
				break;
			}
		}
	}

	/**
	 * ヘッダー用のアイコンを返す
	 * @param column 列番号
	 * @return ヘッダーに表示するアイコン
	 */
	public String getHeaderIconName(final int column) {
		boolean status = false;
		// Column 1 is LUN (sort_type 0) and column 8 is status (sort_type 1); other columns get no
		// icon. The sorted column shows sort-up when ascending and sort-down when descending, and
		// the other sortable column shows sort-nop.
		switch(column) {
			case 1:
				status = (0 == sort_type) ? true : false;
				break;
			case 8:
				status = (1 == sort_type) ? true : false;
				break;

			default:
				return null;
		}

		// ソート対象の列の場合
		if(status) {
			if(ORDER_TYPE_LARGER == order_type) {
				return "sort-up.jpg";
			}
			return "sort-down.jpg";
		}
		return "sort-nop.jpg";
	}
	@Override
	public String[] getOverIconNames(int column, int row, boolean isSelected,
			boolean hasFocus) {
		// Uses the same row guard as getIconName and returns the overlay icon names for the row's
		// LU.
		if((0 == column) && (-1 != row)) {
			// LUの重ね合わせアイコンを返す
			if(row >= lu_nos.length) {
				return null;
			}
			int luNo = lu_nos[row];
			return dfu.getLUOverIconNames(luNo);
		}

		return null;
	}
}
