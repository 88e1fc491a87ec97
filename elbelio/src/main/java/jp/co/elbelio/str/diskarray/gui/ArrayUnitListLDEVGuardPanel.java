/*
 * Shows one table row per logical unit with its guard settings (access level, capacity, SVOL kind,
 * retention term and mode), ordered by a column the user clicks. A header click calls toggleSort,
 * which updates sort_type and order_type and then calls resetCommon to rebuild the rows through
 * getListObjects and doSort. The header renderer reads the same two fields through
 * getHeaderIconName to pick the arrow icons. getListObjects also refills lu_nos, the
 * row-to-LU-number map that the selection and icon callbacks index by row, so those callbacks only
 * make sense after the rows have been built.
 */
package jp.co.elbelio.str.diskarray.gui;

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

public class ArrayUnitListLDEVGuardPanel extends ArrayUnitListPanel
		implements IconicTableCellRendererListener, SortTableHeaderRendererListener {

	/**
	 * LU number shown in each table row, in display order; it is replaced on every getListObjects
	 * call and indexed by row index elsewhere.
	 */
	private int[] lu_nos;

	// ソートされる項目
	private int sort_type = SORT_TYPE_LUN;
	// LUN
	public static final int SORT_TYPE_LUN = 0;
	// アクセス属性
	public static final int SORT_TYPE_ATTR = 1;
	// SVOL種別
	public static final int SORT_TYPE_SVOL = 2;
	// モード
	public static final int SORT_TYPE_MODE = 3;

	// 昇順、降順
	private int order_type = ORDER_TYPE_LARGER;
	// 昇順
	public static final int ORDER_TYPE_LARGER = 0;
	// 降順
	public static final int ORDER_TYPE_SMALLER = 1;


	public ArrayUnitListLDEVGuardPanel(DFUnit dfu) {
		super(dfu);
	}

	protected void layoutInit() {
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				int col = listTable.getTableHeader().columnAtPoint(evt.getPoint());
				// Only columns 0, 1, 3 and 5 are sortable, so clicks on capacity, retention term
				// or the blank column do nothing; these indexes must stay in step with the cases
				// in getHeaderIconName.
				if (0 == col) {
					ArrayUnitListLDEVGuardPanel.this.toggleSort(SORT_TYPE_LUN);
				} else if (1 == col) {
					ArrayUnitListLDEVGuardPanel.this.toggleSort(SORT_TYPE_ATTR);
				} else if (3 == col) {
					ArrayUnitListLDEVGuardPanel.this.toggleSort(SORT_TYPE_SVOL);
				} else if (5 == col) {
					ArrayUnitListLDEVGuardPanel.this.toggleSort(SORT_TYPE_MODE);
				}
			}
		});

		// 並び替え用のテーブルヘッダ
		if (listTable instanceof CTable) {
			// Registering here lets the header renderer call getHeaderIconName for each column; it
			// is skipped when the table is not a CTable or has no custom renderer.
			SortTableHeaderRenderer sthr = ((CTable)listTable).getCustomTableHeaderRenderer();
			if (null != sthr) {
				sthr.setSortTableHeaderRendererListener(this);
			}
		}

		String [] s = {
				DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_LUN"),
				DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_ATTR"),
				DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_CAP"),
				DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_SVOL"),
				DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_RTERM"),
				DiskArrayUtility.getLabelStr("LDEVGUARD_LIST_MODE"),
				""
		};
		// The model starts with zero rows; rows are supplied later by setDataObjects in
		// resetCommon.
		DefaultTableModel tm = new DefaultTableModel(s,0);
		listTable.setModel(tm);

		IconicTableCellRenderer ical = new IconicTableCellRenderer();
		ical.setCellRendererListener(this);
		TableColumnModel tcm = listTable.getColumnModel();
		tcm.getColumn(0).setCellRenderer(ical);

		resetListColumnSize(new TableColumnSizeRenderer(){
			public int getSize(int col) {
				// There are seven widths, one per header in s, so the column index must stay
				// within 0–6.
				int[] columnSize = {60, 100, 90, 70, 120, 120, -1};
				return columnSize[col];
			}
			public boolean isResizable(int col) {
				return true;
			}
		});


		// 容量、RT は右詰め
		DefaultTableCellRenderer dcr = new DefaultTableCellRenderer();
		dcr.setHorizontalAlignment(SwingConstants.RIGHT);

		// One right-aligned renderer instance is shared by the capacity and retention-term
		// columns.
		tcm.getColumn(2).setCellRenderer(dcr);
		tcm.getColumn(4).setCellRenderer(dcr);

	}

	public void reset() {
		// Only reset calls initializeScrollBarPosition; toggleSort calls resetCommon directly and
		// skips this step.
		initializeScrollBarPosition();
		resetCommon();
	}

	protected void resetCommon() {
		setDataObjects(getListObjects());
		// The header is repainted so its sort icons reflect the current sort_type and order_type.
		listTable.getTableHeader().repaint();
	}

//	ソートアイコン名を返す(SortTableHeaderRendererListener用)
	public String getHeaderIconName(int col) {
		boolean active = false;
		// Unsortable columns get null; the active sort column gets an up or down icon depending on
		// order_type, and the other sortable columns get sort-nop.jpg.
		switch(col) {
		case 0:
			active = (SORT_TYPE_LUN == sort_type);
			break;
		case 1:
			active = (SORT_TYPE_ATTR == sort_type);
			break;
		case 3:
			active = (SORT_TYPE_SVOL == sort_type);
			break;
		case 5:
			active = (SORT_TYPE_MODE == sort_type);
			break;
		default:
			return null;
		}
		if (active) {
			return (ORDER_TYPE_LARGER == order_type) ? "sort-up.jpg" : "sort-down.jpg";
		}else {
			return "sort-nop.jpg";
		}
	}

	public void toggleSort(int sort_type_by_column) {
		// Clicking the active column while it is ascending switches it to descending; any other
		// click gives ascending. For example, LUN ascending, then LUN gives descending, then LUN
		// gives ascending again, and clicking ATTR from there gives ATTR ascending.
		if ((0 == order_type) && (sort_type_by_column == sort_type)) {
			order_type = ORDER_TYPE_SMALLER;
		} else {
			order_type = ORDER_TYPE_LARGER;
		}
		this.sort_type = sort_type_by_column;
		resetCommon();
	}

	public Object[][] getListObjects() {
		LogicalUnit[] lu = dfu.getLogicalUnits();
		lu_nos = new int[lu.length];
		int cnt = 0;
		// cnt ends equal to lu.length, so every LU becomes a row in the order getLogicalUnits
		// returned.
		for (int i=0;i<lu.length;i++) {
			lu_nos[cnt++] = lu[i].getNo();
		}
		lu_nos = doSort(lu_nos);

		Object[][] o = null;
		String lu_str[][] = new String[cnt][6];

		// The guard array is indexed by LU number, not by row, so it needs an entry at every LU
		// number.
		LuGuard luGuard[] = dfu.getAllInfo().getLuGuardInformation().getLuGuards();

		for (int i=0;i<cnt;i++) {
			LuGuard guard = luGuard[lu_nos[i]];
			lu_str[i][0] = StringTools.toNumberString(lu_nos[i], 4);
			lu_str[i][1] = guard.getAccessLevelString();
			lu_str[i][2] = guard.getCapacityString(dfu.getConmanMode());
			lu_str[i][3] = guard.getSVOLString();
			lu_str[i][4] = guard.getRetentionTermString();
			lu_str[i][5] = guard.getModeString();
		}
		return lu_str;
	}

	private int[] doSort(int[] lu_nm) {
		// Any sort_type other than LUN, ATTR or SVOL falls through to the mode sort.
		if (SORT_TYPE_LUN == sort_type) {
			return doSortLUN(lu_nm);

		}else if (SORT_TYPE_ATTR == sort_type) {
			return doSortAttr(lu_nm);

		}else if (SORT_TYPE_SVOL == sort_type) {
			return doSortSVOL(lu_nm);

		}else {
			return doSortMode(lu_nm);
		}
	}

//	LUN順にソートする
	private int[] doSortLUN(int[] lu_nm) {
		int lu_cnt = lu_nm.length;
		int[] lu= new int[lu_cnt];

		// Ascending keeps the order from getLogicalUnits; descending reverses it, so [0,1,5]
		// becomes [5,1,0].
		if (ORDER_TYPE_LARGER == order_type) {
			lu = lu_nm;
		}else {
			for (int i = 0; i < lu_cnt; i++) {
				lu[i] = lu_nm[lu_cnt-1-i];
			}
		}
		return lu;
	}

//	アクセス属性の順にソート
	private int[] doSortAttr(int[] lu_nm) {
		int lu_cnt = lu_nm.length;
		int[] lu= new int[lu_cnt];
		int[] order = new int[4];
		if (ORDER_TYPE_LARGER == order_type) {
			order[0] = 0;
			order[1] = 1;
			order[2] = 2;
			order[3] = 3;
		}else {
			order[0] = 3;
			order[1] = 2;
			order[2] = 1;
			order[3] = 0;
		}

		int ct = 0;
		LuGuard[] luGuard = dfu.getAllInfo().getLuGuardInformation().getLuGuards();

		// For each access-level ID in order, the input is scanned and matching LUs are appended,
		// so LUN order is kept within each ID. For example, with IDs 2,0,2 for LUs 0,1,2,
		// ascending gives [1,0,2] and descending gives [0,2,1]. Only IDs 0–3 are placed.
		for (int k=0; k<order.length; k++) {
			for (int i=0; i<lu_cnt; i++) {
				if (luGuard[lu_nm[i]].getAccessLevelID() == order[k]) {
					lu[ct] = lu_nm[i];
					ct++;
				}
			}
		}
		return lu;
	}

//	SVOL種別タイプの順にソート
	private int[] doSortSVOL(int[] lu_nm) {
		int lu_cnt = lu_nm.length;
		int[] lu= new int[lu_cnt];
		int[] order = new int[3];
		if (ORDER_TYPE_LARGER == order_type) {
			order[0] = 0;
			order[1] = 1;
			order[2] = 2;
		}else {
			order[0] = 2;
			order[1] = 1;
			order[2] = 0;
		}

		int ct = 0;
		LuGuard[] luGuard = dfu.getAllInfo().getLuGuardInformation().getLuGuards();

		// Same bucket pass as doSortAttr, keyed on SVOL IDs 0–2.
		for (int k=0; k<order.length; k++) {
			for (int i=0; i<lu_cnt; i++) {
				if (luGuard[lu_nm[i]].getSVOLID() == order[k]) {
					lu[ct] = lu_nm[i];
					ct++;
				}
			}
		}
		return lu;
	}

//	モードの順にソート
	private int[] doSortMode(int[] lu_nm) {
		int lu_cnt = lu_nm.length;
		int[] lu= new int[lu_cnt];
		int[] order = new int[4];
		if (ORDER_TYPE_LARGER == order_type) {
			order[0] = 0;
			order[1] = 1;
			order[2] = 2;
			order[3] = 3;
		}else {
			order[0] = 3;
			order[1] = 2;
			order[2] = 1;
			order[3] = 0;
		}

		int ct = 0;
		LuGuard[] luGuard = dfu.getAllInfo().getLuGuardInformation().getLuGuards();

		// Same bucket pass as doSortAttr, keyed on mode IDs 0–3.
		for (int k=0; k<order.length; k++) {
			for (int i=0; i<lu_cnt; i++) {
				if (luGuard[lu_nm[i]].getModeID() == order[k]) {
					lu[ct] = lu_nm[i];
					ct++;
				}
			}
		}
		return lu;
	}


	public DFViewObj getSelectedObject() {
		int[] selectTable = getSelectedTableIndex(listTable);

		if(selectTable == null) {
			return null;
		}
		// Only the first selected row is used.
		return new DFViewObjLDEVGuardLU(lu_nos[selectTable[0]]);
	}

	public String getIconName(int col, int row, boolean colselect, boolean rowselect) {
		// Icons are only drawn in column 0 for real rows, and the bound check skips rows beyond
		// the last rebuilt lu_nos.
		if ((0 != col) || (-1 == row)) {
			return null;
		}
		if (row >= lu_nos.length) {
			return null;
		}
		return dfu.getLUListIconName(lu_nos[row], colselect);
	}


	public String[] getOverIconNames(int col, int row, boolean rowselect, boolean info) {
		if ((0 != col) || (-1 == row)) {
			return null;
		}
		if (row >= lu_nos.length) {
			return null;
		}
		LogicalUnit lu = dfu.getLuforNum(lu_nos[row]);
		// The result is the LDEV guard icon plus a quick-format overlay, which stays an empty
		// string when the LU is missing or not formatting.
		String lg = dfu.getLDEVGuardListIconName(lu_nos[row]);

		String lg1 = "";
		if (null != lu) {
			if (lu.isProcessQuickFormatting()) lg1 = "lu/16/LU16-QUICKFORMAT.jpg";
		}

		return new String[] {lg, lg1};
	}


	// テーブルで選択されていればtrueがかえる。
	public boolean isLDEVSelected() {
		// A null or empty selection counts as nothing selected.
		int[] rows = getSelectedTableIndexes();
		if (null == rows) {
			return false;
		}else if (0 == rows.length) {
			return false;
		}else {
			return true;
		}
	}


	// 選択されている LU番号を返す。選択されていない場合は -1 を返す。
	public int getSelectedLUNo() {
		// With several rows selected, the LU of the first selected row is returned.
		int[] rows = getSelectedTableIndexes();
		if (null == rows) {
			return -1;
		}else if (0 == rows.length) {
			return -1;
		}else {
			return lu_nos[rows[0]];
		}
	}

}
