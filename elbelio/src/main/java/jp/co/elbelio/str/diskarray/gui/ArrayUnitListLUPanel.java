/*
 * Lists logical units, optionally only those of one RAID group, with capacity, RAID group and
 * level, default and current controller, unit type and status, and allows several rows to be
 * selected. A header click calls toggleSort, which updates sort_type and order_type and then calls
 * resetCommon with the remembered rg_no. getLuItems sorts all LUs with doSort, then filters them
 * by group and fills lu_nos, the row-to-LU-number map read by the selection, icon and select
 * methods. getHeaderIconName and StatusComparator read the same sort fields, and the property
 * methods build a panel for the first selected LU.
 */
package jp.co.elbelio.str.diskarray.gui;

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
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LUの一覧パネル
 */

public class ArrayUnitListLUPanel extends ArrayUnitListPanel
		implements IconicTableCellRendererListener, PropertyPartsHandler, SortTableHeaderRendererListener {

	/**
	 * LU number of each table row in display order; it is rebuilt by getLuItems and sized to the
	 * filtered row count.
	 */
	private int[] lu_nos;

	// ソートされる項目
	private int sort_type = SORT_TYPE_LUN;
	// LUN
	public static final int SORT_TYPE_LUN = 0;
	// カレントコントローラ
	public static final int SORT_TYPE_CCTL = 1;
	// デフォルトコントローラ
	public static final int SORT_TYPE_DCTL = 2;
	// 状態
	public static final int SORT_TYPE_STATUS = 3;

	// 昇順、降順
	private int order_type = ORDER_TYPE_LARGER;
	// 昇順
	public static final int ORDER_TYPE_LARGER = 0;
	// 降順
	public static final int ORDER_TYPE_SMALLER = 1;

	/**
	 * The group filter from the last reset, where -1 means all LUs; toggleSort reuses it, so
	 * re-sorting keeps the same filter.
	 */
	private int rg_no;


	public ArrayUnitListLUPanel(DFUnit dfu) {
		super(dfu);
	}

	protected void layoutInit() {
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				int col = listTable.getTableHeader().columnAtPoint(evt.getPoint());
				// Column 0 sorts by LUN, 4 by default controller, 5 by current controller and 7 by
				// status; these must match the cases in getHeaderIconName.
				if (0 == col) {
					ArrayUnitListLUPanel.this.toggleSort(SORT_TYPE_LUN);
				} else if (4 == col) {
					ArrayUnitListLUPanel.this.toggleSort(SORT_TYPE_DCTL);
				} else if (5 == col) {
					ArrayUnitListLUPanel.this.toggleSort(SORT_TYPE_CCTL);
				} else if (7 == col) {
					ArrayUnitListLUPanel.this.toggleSort(SORT_TYPE_STATUS);
				}
			}
		});

		// 並び替え用のテーブルヘッダ
		if (listTable instanceof CTable) {
			SortTableHeaderRenderer sthr = ((CTable)listTable).getCustomTableHeaderRenderer();
			if (null != sthr) {
				sthr.setSortTableHeaderRendererListener(this);
			}
		}

		String [] s = {
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
				""
		};
		DefaultTableModel tm = new DefaultTableModel(s,0);
		listTable.setModel(tm);

		resetListColumnSize(new TableColumnSizeRenderer(){
			public int getSize(int col) {
				// There are nine widths, one per header in s.
				int[] columnSize = {60, 80, 88, 114, 57, 57, 57, 480, -1};
				return columnSize[col];
			}
			public boolean isResizable(int col) {
				return true;
			}
		});

		IconicTableCellRenderer ical = new IconicTableCellRenderer();
		ical.setCellRendererListener(this);
		TableColumnModel tcm = listTable.getColumnModel();
		tcm.getColumn(0).setCellRenderer(ical);

		DefaultTableCellRenderer dcr = new DefaultTableCellRenderer();
		tcm.getColumn(1).setCellRenderer(dcr);
		tcm.getColumn(2).setCellRenderer(dcr);
		tcm.getColumn(4).setCellRenderer(dcr);
		tcm.getColumn(5).setCellRenderer(dcr);
		// The alignment is set after the renderer is assigned, but it still applies because all
		// four columns share this one renderer object.
		dcr.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * Multi-selection lets getSelectedObject return the LU numbers of all selected rows.
	 */
	protected boolean isEnableMultiSelection() {
		return true;
	}

	public void reset(int rgNo) {
		initializeScrollBarPosition();
		resetCommon(rgNo);
	}

	protected void resetCommon(int rgNo) {
		rg_no = rgNo;
		setDataObjects(getLuItems(rgNo));
		listTable.getTableHeader().repaint();
	}

	public void toggleSort(int sort_type_by_column) {
		// Clicking the active column while ascending gives descending; otherwise the order returns
		// to ascending, including on a change of column.
		if ((0 == order_type) && (sort_type_by_column == sort_type))  {
			order_type = ORDER_TYPE_SMALLER;
		} else {
			order_type = ORDER_TYPE_LARGER;
		}
		sort_type = sort_type_by_column;
		resetCommon(rg_no);
	}

	/**
	 * Every sort except ascending LUN fills a new array; ascending LUN, or any unknown sort_type,
	 * returns the input as is.
	 */
	public LogicalUnit[] doSort(LogicalUnit[] lu_array) {
		int array_num = lu_array.length;
		LogicalUnit[] lu_array2 = new LogicalUnit[array_num];

		// Descending LUN reverses the incoming order, so [0,3,4] becomes [4,3,0].
		if ((sort_type == SORT_TYPE_LUN) && (order_type == ORDER_TYPE_SMALLER)) {
			for (int i = 0; i < array_num; i++) {
				lu_array2[i] = lu_array[array_num-1-i];
			}
		}else if (sort_type == SORT_TYPE_CCTL) {
			int[] sort_array = new int[2];
			if (order_type == ORDER_TYPE_LARGER) {
				sort_array[0] = 0;
				sort_array[1] = 1;
			} else {
				sort_array[0] = 1;
				sort_array[1] = 0;
			}


			int count = 0;
			// Two passes place controller 0 first and then 1 (or the reverse when descending),
			// keeping the incoming order within each controller; only controller values 0 and 1
			// are placed.
			for (int i = 0; i < sort_array.length; i++) {
				for (int j = 0; j < array_num; j++) {
					if (sort_array[i] == lu_array[j].getCurrentCtl()) {
						lu_array2[count] = lu_array[j];
						count++;
					}
				}
			}
		} else if (sort_type == SORT_TYPE_DCTL) {
			int[] sort_array = new int[2];
			if (order_type == ORDER_TYPE_LARGER) {
				sort_array[0] = 0;
				sort_array[1] = 1;
			}else {
				sort_array[0] = 1;
				sort_array[1] = 0;
			}

			int count = 0;
			// Same two-pass placement keyed on the default controller.
			for (int i=0; i<sort_array.length; i++) {
				for (int j=0; j<array_num; j++) {
					if (sort_array[i] == lu_array[j].getDefaultCtl()) {
						lu_array2[count] = lu_array[j];
						count++;
					}
				}
			}
		} else if (sort_type == SORT_TYPE_STATUS) {
			Comparator statusComp = new StatusComparator();
			// The LUs are copied first because Arrays.sort works in place, so the array from
			// getLogicalUnits is not reordered.
			System.arraycopy(lu_array,0,lu_array2,0,lu_array.length);
			Arrays.sort(lu_array2, statusComp);
		} else {
			lu_array2 = lu_array;
		}
		return lu_array2;
	}

	/**
	 * RG番号に属する論理ユニットの一覧表データを作成する
	 * RG番号が-1のとき, 全論理ユニットが対象
	 */
	private Object[][] getLuItems(int rg_no) {
		DiskArrayUtility.putAppLog("List Logical Unit: rg="+rg_no);
		LogicalUnit[] lu_array = dfu.getLogicalUnits();
		int count = 0;

		// 対象となる論理ユニットを抽出する
		if (-1 == rg_no) {
			// Counting first sizes object and lu_nos exactly to the rows that will be shown.
			count = lu_array.length;
		} else {
			for (int i=0; i<lu_array.length; i++) {
				if (rg_no == lu_array[i].getRGNo()) {
					count++;
				}
			}
		}

		// ソート
		lu_array = doSort(lu_array);

		// LUリストを作成
		Object[][] object = new Object[count][8];
		lu_nos = new int[count];

		// Sorting runs over all LUs before filtering; this loop keeps that order, and tblcnt
		// advances only on matching LUs, so object row n and lu_nos[n] describe the same LU.
		for (int i=0,tblcnt=0; i<lu_array.length; i++) {
			if ((-1 == rg_no) || (rg_no == lu_array[i].getRGNo())) {
				int rgnum = lu_array[i].getRGNo();
				RaidGroup rg = dfu.getRaidGroup(rgnum);

				object[tblcnt][0] = StringTools.toNumberString(lu_array[i].getNo(),                             4);
				object[tblcnt][1] = dfu.getUtility().blockToFloatedAutoUnitString(lu_array[i].getIntegratedCapacity());
				object[tblcnt][2] = StringTools.toNumberString(lu_array[i].getRGNo() ,                           2);
				// When getRaidGroup returns null, the level column shows "---".
				object[tblcnt][3] = (null != rg) ? rg.getLevelCombiString() : "---";
				object[tblcnt][4] = Long.toString(lu_array[i].getDefaultCtl());
				object[tblcnt][5] = Long.toString(lu_array[i].getCurrentCtl());
				object[tblcnt][6] = lu_array[i].getUnitTypeString(dfu);
				object[tblcnt][7] = lu_array[i].statusToString();

				lu_nos[tblcnt] = lu_array[i].getNo();
				tblcnt++;
			}
		}
		return object;
	}

	public DFViewObj getSelectedObject() {
		int[] lu_table = getSelectedTableIndex(listTable);

		if (lu_table == null) {
			return null;
		}
		// 選択行のLU番号を取得
		int[] selected_lus = new int[lu_table.length];
		// Each selected row index is mapped to its LU number, so the view object carries every
		// selected LU.
		for (int i=0;i<selected_lus.length; i++) selected_lus[i] = lu_nos[lu_table[i]];

		return new DFViewObjLU(selected_lus);
	}

	public String getIconName(int col, int row, boolean colselect, boolean rowselect) {
	    if ((0 != col) || (-1 == row)) {
	         return null;
	    }
	    if (row >= lu_nos.length) {
	    	return null;
	    }
	    return dfu.getLUListIconName(lu_nos[row], colselect);
	}

	public void showingProperty(MouseEvent evt) {
		// Without a selection no property handler runs.
		if(getSelectedObject() == null) return;
		new PropertyMouseHandler(this, dfu.getConmanMode()).mousePressed(evt);
	}

	public PropertyPartsPanel getPropertyPartsPanel(Frame frame) {
		PropertyPartsPanel panel = null;
		if(getSelectedObject() instanceof DFViewObjLU) {
			// Only the first selected LU is shown. Coupling is tested before snapshot, so an LU
			// that is both gets the coupling panel.
			LogicalUnit lu = dfu.getLuforNum(((DFViewObjLU)getSelectedObject()).getLUNos()[0]);
			if(lu.isCoupling()) {
				// コンプリートデータ、コピーLUの場合
				panel = new CouplingLuPropertyPanel(frame, dfu, lu);
			} else if (lu.isSnapshot()) {
				// スナップショットLUの場合
				panel = new SnapshotLuPropertyPanel(frame, dfu, lu);
			} else {
				panel = new LuPropertyPanel(frame, dfu, lu);
			}
		}
		return panel;
	}

	public int getPartsStatus() {
		return 2;
	}

	public CAction[] getPopupActions() {
		return null;
	}

	public void selectAllLU() {
		// Focus is cleared before the selection changes and handed back to the table at the end.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();

		listTable.selectAll();

		// コピーLUは選択させないように解除
		for (int i = 0; i < lu_nos.length; i++) {
			LogicalUnit lu = dfu.getLuforNum(lu_nos[i]);
			if (lu.isChild()) {
				listTable.removeRowSelectionInterval(i, i);
			} else if(!lu.isVisibleLU()) {
				// 画面表示されていないLUも解除
				listTable.removeRowSelectionInterval(i, i);
			} else if(lu.isSnapshotVvol()) {
				// スナップショットVvolも選択から解除
				listTable.removeRowSelectionInterval(i, i);
			} else if(lu.isSnapshotPoolLU()) {
				// スナップショットプールLUも選択から解除
				listTable.removeRowSelectionInterval(i, i);
			}
		}

		// フォーカスを戻す
		listTable.requestFocus();
	}

	public void selectLastLU() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();

		int lastLU = dfu.getAllInfo().getLastLU();

		// Only the first matching row is selected; if the last LU is filtered out of this list,
		// the selection is left unchanged.
		for (int i = 0; i < lu_nos.length; i++){
			if (lu_nos[i] == lastLU) {
				listTable.setRowSelectionInterval(i,i);
				break;
			}
		}

		// フォーカスを戻す
		listTable.requestFocus();

	}

	// 引数のLUNoを選択
	public void selectLU(int lunum) {

		// Unlike selectLastLU, this neither clears nor restores focus; an LU number not in the
		// list changes nothing.
		for (int i = 0; i < lu_nos.length; i++){
			if (lu_nos[i] == lunum) {
				listTable.setRowSelectionInterval(i,i);
				break;
			}
		}
	}

	/**
	 * Compares status text with all digits removed, ignoring case, and reverses that for
	 * descending. Ties are broken by ascending LU number in both orders, so two LUs whose statuses
	 * differ only in digits, such as LU 3 and LU 7, always sort 3 before 7. The result is clamped
	 * to -1, 0 or 1.
	 */
	private class StatusComparator implements Comparator {
		public int compare(Object obj1, Object obj2) {
			LogicalUnit lu1 = (LogicalUnit)obj1;
			LogicalUnit lu2 = (LogicalUnit)obj2;

			String str1 = lu1.statusToString().replaceAll("\\d","");
			String str2 = lu2.statusToString().replaceAll("\\d","");

			int comp_ret = (order_type == ORDER_TYPE_LARGER) ?
					str1.compareToIgnoreCase(str2) : str2.compareToIgnoreCase(str1);

			if (0 == comp_ret) {
				comp_ret = lu1.getNo() - lu2.getNo();
			}

			if (comp_ret > 0) {
				comp_ret = 1;
			} else if (comp_ret < 0) {
				comp_ret = -1;
			} else {
				comp_ret = 0;
			}
			return comp_ret;
		}

		public boolean equals(Object obj) {
			// Equality stays the inherited Object identity.
			return super.equals(obj);
		}
	}

//	ソートアイコン名を返す(SortTableHeaderRendererListener用)
	public String getHeaderIconName(int col) {
		boolean active = false;
		// Header icons exist only for the sortable columns 0, 4, 5 and 7; the others return null.
		switch(col) {
		case 0:
			active = (SORT_TYPE_LUN == sort_type);
			break;
		case 4:
			active = (SORT_TYPE_DCTL == sort_type);
			break;
		case 5:
			active = (SORT_TYPE_CCTL == sort_type);
			break;
		case 7:
			active = (SORT_TYPE_STATUS == sort_type);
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

	public String[] getOverIconNames(int col, int row, boolean rowselect, boolean info) {
		// The overlay is the LDEV guard icon plus the quick-format icon, which stays an empty
		// string when the LU is missing or not formatting.
		if ((0 != col) || (-1 == row)) {
			return null;
		}
		if (row >= lu_nos.length) {
			return null;
		}
		LogicalUnit lu = dfu.getLuforNum(lu_nos[row]);
		String lg = dfu.getLDEVGuardListIconName(lu_nos[row]);

		String lg1 = "";
		if (null != lu) {
			if(lu.isProcessQuickFormatting()) lg1 = "lu/16/LU16-QUICKFORMAT.jpg";
		}

		return new String[] {lg, lg1};

	}

}
