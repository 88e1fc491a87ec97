/*
 * Shows one table row for each ShadowImage primary-volume LU that the DFUnit reports. Each row has
 * LUN, capacity, RAID group, RAID level, default and current controller, and type, and clicking a
 * column header sorts the rows by that column. reset() rebuilds the row objects from the LU and
 * RAID group data, sorts them by the current column and order, and then fills the table from them.
 * The pvolLUNos array is rewritten on every table fill so that each index matches the row shown at
 * that index. The icon callbacks, the selection lookup and selectLUN all depend on that match.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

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
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.ShadowImageSVolSoter;

public class ArrayUnitListSIPairPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener,
		SortTableHeaderRendererListener {

	/**
	 * LU numbers of the primary volumes in displayed row order. They are fetched from the DFUnit,
	 * then overwritten row by row in getItems so that index i names the LU shown on row i. The
	 * array stays null until data is first loaded.
	 */
	private int[] pvolLUNos;
	/**
	 * Row objects built by initializeData and reordered in place by doSort; getItems reads them in
	 * their current order.
	 */
	private ArrayList m_aryShadowImageInfo = new ArrayList();
	/**
	 * Cells per data row: index 0 is the icon cell, left empty and painted by the renderer, and
	 * indexes 1 to 7 hold the text columns. The blank trailing model column gets no data.
	 */
	private static final int COLUMN_NUM = 8;
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	/**
	 * The table starts sorted on the LUN column in ascending order.
	 */
	private int m_iSortCol = 1;
	private int m_iOrderType = SORT_TYPE_ASC;

	public ArrayUnitListSIPairPanel(DFUnit dfu) {
		super(dfu);
	}

	protected void layoutInit() {
		// Clicks on sortable headers re-sort the table; clicks on the icon column or on the blank
		// trailing column are ignored.
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int tmpColumn = listTable.getTableHeader().columnAtPoint(e.getPoint());
				if (isSortColumn(tmpColumn)) {
					headerClicked(tmpColumn);
				}
			}
		});
		// Lets the custom header renderer ask getHeaderIconName for each column's sort arrow.
		if (this.listTable instanceof CTable) {
			SortTableHeaderRenderer tableRenderer = ((CTable) this.listTable).getCustomTableHeaderRenderer();
			if (null != tableRenderer)
				tableRenderer.setSortTableHeaderRendererListener(this);
		}

		String[] columnNames = { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_SIZE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_RGNO"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_RGLV"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_DCTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_CCTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_TYPE"), "" };
		DefaultTableModel tm = new DefaultTableModel(columnNames, 0);
		this.listTable.setModel(tm);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				int[] columnSize = { 20, 70, 80, 108, 114, 67, 67, 67, -1 };
				return columnSize[column];
			}

			public boolean isResizable(int column) {
				return true;
			}
		});

		IconicTableCellRenderer iconic = new IconicTableCellRenderer();
		iconic.setCellRendererListener(this);
		TableColumnModel tcm = this.listTable.getColumnModel();

		tcm.getColumn(0).setCellRenderer(iconic);

		// One renderer instance is shared by the size, RAID group, DCTL and CCTL columns, so
		// setting its alignment after the assignment still right-aligns all four.
		DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
		tcm.getColumn(2).setCellRenderer(defaultRenderer);
		tcm.getColumn(3).setCellRenderer(defaultRenderer);

		tcm.getColumn(5).setCellRenderer(defaultRenderer);
		tcm.getColumn(6).setCellRenderer(defaultRenderer);

		defaultRenderer.setHorizontalAlignment(SwingConstants.RIGHT);// 右揃え指定

	}

	/**
	 * Data must be rebuilt before doSort, because doSort both reorders the row objects and fills
	 * the table from them.
	 */
	public void reset() {
		initializeData();
		doSort();
		initializeScrollBarPosition();
	}

	private Object[][] getItems() {
		// Refetched here and then overwritten with the sorted order below, so the DFUnit must
		// report at least as many LUs as there are row objects.
		pvolLUNos = dfu.getShadowImagePVOLLUNos();
		// j walks text columns 1 to 7 of a row and is reset to 1 after each row, which leaves
		// column 0 for the icon.
		int j = 1;
		Object[][] items = new Object[m_aryShadowImageInfo.size()][COLUMN_NUM];
		for (int i = 0; i < items.length; i++) {
			ShadowImageColObject siObj = (ShadowImageColObject) m_aryShadowImageInfo.get(i);
			LogicalUnit lunObj = dfu.getLuforNum(pvolLUNos[i]);
			RgDetail rgDetail = dfu.getRaidGroupInformation().getRGInfo(lunObj.getRGNo());

			items[i][j++] = StringTools.toNumberString(siObj.getLun(), 4); // LUN
			items[i][j++] = dfu.getUtility().blockToFloatedAutoUnitString(siObj.getCapacity()); // サイズ
			items[i][j++] = StringTools.toNumberString(siObj.getRaidGroup(), 2); // RGno
			items[i][j++] = siObj.getRaidLevel(); // RAIDレベル
			items[i][j++] = Long.toString(siObj.getDefCtl()); // DCTL
			items[i][j++] = Long.toString(siObj.getCurCtl()); // 現在CCTL
			items[i][j++] = siObj.getKind(); // 種別
			j = 1;
			// Records the LU of sorted row i. For example, after a descending LUN sort of LUs 3, 7
			// and 12, the array becomes 12, 7, 3.
			pvolLUNos[i] = siObj.getLun();
		}
		return items;
	}

	public String getIconName(int column, int row, boolean is_selected, boolean is_focused) {
		String strIconName = null;
		// Returns null for any column except the icon column, for row -1, and for rows beyond the
		// LU array.
		if ((0 == column) && (-1 != row)) { // アイコンカラムの場合のみ
			if (row >= pvolLUNos.length) {
				return strIconName;
			} else {
				strIconName = dfu.getLUListIconName(pvolLUNos[row], is_selected);
			}
		}
		return strIconName;
	}

	public String[] getOverIconNames(int column, int row, boolean is_focused, boolean is_selected) {
		String[] strIconNames = null;
		if ((0 == column) && (-1 != row)) { // アイコンカラムの場合のみ
			if (row >= pvolLUNos.length) {
				return strIconNames;
			} else {
				LogicalUnit lun = dfu.getLuforNum(pvolLUNos[row]);
				String iconName1 = dfu.getLDEVGuardListIconName(pvolLUNos[row]);
				String iconName2 = "";
				if ((null != lun) && (lun.isProcessQuickFormatting())) {
					iconName2 = "lu/16/LU16-QUICKFORMAT.jpg";
				}
				// Two overlay icons: the guard icon for the LU, and the quick-format marker only
				// while quick formatting is running. Otherwise the second name is empty.
				strIconNames = new String[] { iconName1, iconName2 };
			}
		}
		return strIconNames;
	}

	public DFViewObj getSelectedObject() {
		// Only the first selected row is used; its index is mapped through pvolLUNos to the
		// primary LU number.
		int selectedLun[] = getSelectedTableIndex(listTable);
		DFViewObjSIPVOL dvoSIPVOL;

		if (selectedLun == null) {
			return null;
		} else {
			dvoSIPVOL = new DFViewObjSIPVOL(pvolLUNos[selectedLun[0]]);
		}

		return dvoSIPVOL;
	}

	public boolean isFocus() {
		return this.listTable.isFocusOwner();
	}

	/**
	 * Selects the first row whose LU equals the argument. The selection is left unchanged when the
	 * LU is not listed or no data has been loaded.
	 */
	public void selectLUN(int selectLUN) {
		if (null == pvolLUNos) {
			return;
		}

		for (int i = 0; i < pvolLUNos.length; i++) {
			if (selectLUN == pvolLUNos[i]) {
				this.listTable.setRowSelectionInterval(i, i);
				break;
			}
		}
	}

	/**
	 * Returns -1 when no row is selected.
	 */
	public int getSelectedPVOLLUNo() {
		DFViewObjSIPVOL dvoSIPVOL = (DFViewObjSIPVOL) this.getSelectedObject();
		if (null == dvoSIPVOL) {
			return -1;
		}

		return dvoSIPVOL.getPVOLLUNo();
	}

	public String getHeaderIconName(int column) {
		if (!isSortColumn(column)) {
			return null;
		}
		// Only the active sort column shows an up or down arrow, depending on the order; other
		// sortable columns show the neutral icon.
		boolean isSelect = (column == m_iSortCol);
		String ret = (isSelect) ? ((SORT_TYPE_ASC == m_iOrderType) ? "sort-up.jpg" : "sort-down.jpg") : "sort-nop.jpg";
		return ret;
	}

	private boolean isSortColumn(int column) {
		if ((0 < column) && (COLUMN_NUM > column)) {
			return true;
		}
		return false;
	}

	public void headerClicked(int column) {
		// A second click on a column sorted ascending flips it to descending; any other click
		// sorts ascending. Example: LUN ascending, click LUN gives descending, click LUN again
		// gives ascending, click Size gives Size ascending.
		if ((SORT_TYPE_ASC == m_iOrderType) && (column == m_iSortCol)) {
			m_iOrderType = SORT_TYPE_DES;
		} else {
			m_iOrderType = SORT_TYPE_ASC;
		}

		m_iSortCol = column;
		doSort();
		this.repaint();
	}

	private void doSort() {
		// Each visible column number is passed straight through as the sorter key. An unknown
		// column leaves the order unchanged but still refreshes the table.
		switch (m_iSortCol) {
		case 1: // LUN
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 1, m_iOrderType);
			break;
		case 2: // サイズ
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 2, m_iOrderType);
			break;
		case 3: // RGno
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 3, m_iOrderType);
			break;
		case 4: // RAIDレベル
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 4, m_iOrderType);
			break;
		case 5: // DCTL
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 5, m_iOrderType);
			break;
		case 6: // 現在のCCTL
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 6, m_iOrderType);
			break;
		case 7: // 種別
			ShadowImageSVolSoter.doSort(m_aryShadowImageInfo, 7, m_iOrderType);
			break;
		default:
			break;
		}
		// Refilling the table also realigns pvolLUNos with the new row order, and the header
		// repaint updates the sort arrows.
		this.setDataObjects(getItems());
		this.listTable.getTableHeader().repaint();
	}

	private void initializeData() {
		// Clears the list first so that repeated resets do not append duplicate rows.
		m_aryShadowImageInfo.clear();
		pvolLUNos = dfu.getShadowImagePVOLLUNos();

		for (int noCount = 0; noCount < pvolLUNos.length; noCount++) {
			ShadowImageColObject siObj = new ShadowImageColObject();
			LogicalUnit lunObj = dfu.getLuforNum(pvolLUNos[noCount]);
			RgDetail rgDetail = dfu.getRaidGroupInformation().getRGInfo(lunObj.getRGNo());

			siObj.setLun(lunObj.getNo());
			siObj.setCapacity(lunObj.getIntegratedCapacity());
			siObj.setRaidGroup(lunObj.getRGNo());
			// The RAID level shows "---" when the RAID group has no detail record.
			siObj.setRaidLevel((rgDetail != null) ? rgDetail.getLevelCombiString() : "---");
			siObj.setDefCtl(lunObj.getDefaultCtl());
			siObj.setCurCtl(lunObj.getCurrentCtl());
			siObj.setKind(lunObj.getUnitTypeString(dfu));
			siObj.setStatus(lunObj.getShadowImageStatusString());

			m_aryShadowImageInfo.add(siObj);
		}
	}
}
