/*
 * Lists the copy pairs of the unit as a sortable table of LUN, pair status, changed rate, remote
 * type, remote serial and remote LDEV. Clicks on the header of columns 0, 1 and 4 call toggleSort,
 * which updates sort_type and order_type and rebuilds the rows through resetCommon. The header
 * renderer asks getHeaderIconName for each column's arrow. getListObjects reads every pair, sorts
 * the pairs into hcluns and builds the strings, so each table row index is also an index into
 * hcluns, which getIconName and getSelectedObject rely on.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.HiCopyLuInfo;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;

public class ArrayUnitListHiCopyPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener, SortTableHeaderRendererListener {
	/**
	 * Pairs in display order after sorting; replaced on every refresh.
	 */
	private HiCopyLuInfo[] hcluns;
	/**
	 * Active sort key; starts on LUN.
	 */
	private int sort_type = SORT_TYPE_LUN;
	public final static int SORT_TYPE_LUN = 0;
	public final static int SORT_TYPE_STATUS = 1;
	public final static int SORT_TYPE_REMOTESERIAL = 2;

	/**
	 * Active direction; ORDER_TYPE_LARGER is shown with the up arrow.
	 */
	private int order_type = ORDER_TYPE_LARGER;
	public final static int ORDER_TYPE_LARGER = 0;
	public final static int ORDER_TYPE_SMALLER = 1;

	public ArrayUnitListHiCopyPanel(DFUnit dfu) {
		super(dfu);
	}

	protected void layoutInit() {
		// Header clicks outside columns 0, 1 and 4 change nothing.
		this.listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				int column = ArrayUnitListHiCopyPanel.this.listTable
						.getTableHeader().columnAtPoint(me.getPoint());
				if (0 == column)
					ArrayUnitListHiCopyPanel.this.toggleSort(SORT_TYPE_LUN);
				else if (1 == column)
					ArrayUnitListHiCopyPanel.this.toggleSort(SORT_TYPE_STATUS);
				else if (4 == column)
					ArrayUnitListHiCopyPanel.this
							.toggleSort(SORT_TYPE_REMOTESERIAL);
			}
		});

		// Only a CTable supplies the custom header renderer that displays the sort icons.
		if (this.listTable instanceof CTable) {
			SortTableHeaderRenderer sortTableRenderer = ((CTable) this.listTable).getCustomTableHeaderRenderer();
			if (null != sortTableRenderer)
				sortTableRenderer.setSortTableHeaderRendererListener(this);
		}

		Object[] columnNames = {
				DiskArrayUtility.getLabelStr("HICOPY_LIST_LUN"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_STATUS"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_RATE_OF_DIF"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_REMOTE_TYPE"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_REMOTE_SERIAL"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_REMOTE_LDEV"),
				"" };
		DefaultTableModel defaultTableModel = new DefaultTableModel(
				columnNames, 0);
		this.listTable.setModel(defaultTableModel);

		IconicTableCellRenderer cellRenderer = new IconicTableCellRenderer();
		cellRenderer.setCellRendererListener(this);
		TableColumnModel tcm = this.listTable.getColumnModel();
		tcm.getColumn(0).setCellRenderer(cellRenderer);

		this.resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int columnIndex) {
				int[] colSize = { 60, 70, 120, 180, 180, 130, -1 };
				return (colSize[columnIndex]);
			}

			public boolean isResizable(int columnIndex) {
				return (true);
			}
		});

		// Right-aligns the changed-rate column.
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
		tcm.getColumn(2).setCellRenderer(renderer);
	}

	public void reset() {
		this.initializeScrollBarPosition();
		this.resetCommon();
	}

	/**
	 * The header is repainted so the sort arrows follow the new sort_type and order_type.
	 */
	protected void resetCommon() {
		this.setDataObjects(this.getListObjects());
		this.listTable.getTableHeader().repaint();
	}

	/**
	 * SortTableHeaderRendererListener
	 */
	public String getHeaderIconName(int colIndex) {
		boolean icon_selected;
		switch (colIndex) {
		case 0:
			icon_selected = (SORT_TYPE_LUN == this.sort_type) ? true : false;
			break;
		case 1:
			icon_selected = (SORT_TYPE_STATUS == this.sort_type) ? true : false;
			break;
		case 4:
			icon_selected = (SORT_TYPE_REMOTESERIAL == this.sort_type) ? true : false;
			break;
		default:
			return (null);
		}
		// Example: with SORT_TYPE_STATUS and ORDER_TYPE_SMALLER, column 1 gets "sort-down.jpg"
		// while columns 0 and 4 get "sort-nop.jpg".
		if (icon_selected) {
			if (ORDER_TYPE_LARGER == this.order_type)
				return ("sort-up.jpg");
			else
				return ("sort-down.jpg");
		} else {
			return ("sort-nop.jpg");
		}
	}

	public void toggleSort(int sort_type) {
		// Clicking the active column while in ORDER_TYPE_LARGER switches to ORDER_TYPE_SMALLER;
		// every other click, including a click on a new column, sets ORDER_TYPE_LARGER, so
		// repeated clicks on one column alternate directions.
		if (ORDER_TYPE_LARGER == this.order_type
				&& sort_type == this.sort_type)
			this.order_type = ORDER_TYPE_SMALLER;
		else
			this.order_type = ORDER_TYPE_LARGER;
		this.sort_type = sort_type;
		this.resetCommon();
	}

	public Object[][] getListObjects() {
		HiCopyInformation hcInfo = this.dfu.getAllInfo().getHiCopyInformation();
		int size = hcInfo.getPairCount();
		this.hcluns = new HiCopyLuInfo[size];
		for (int i = 0; i < size; i++) {
			this.hcluns[i] = hcInfo.getHiCopyLuInfoByIndex(i);
		}
		// Sorting happens before the strings are built so hcluns and the table rows share one
		// order.
		this.hcluns = this.doSort(this.hcluns);

		Object[][] hicopy_table_items = null;
		hicopy_table_items = new String[size][6];

		for (int i = 0; i < size; i++) {
			hicopy_table_items[i][0] = StringTools.toNumberString(
					this.hcluns[i].getLUN(), 4);
			hicopy_table_items[i][1] = this.hcluns[i].getPairStatusString();
			hicopy_table_items[i][2] = this.hcluns[i].getChangedRateString();
			hicopy_table_items[i][3] = this.hcluns[i].getRemoteType();
			hicopy_table_items[i][4] = this.hcluns[i].getRemoteSerial();
			hicopy_table_items[i][5] = this.hcluns[i].getRemoteLDEVNo();
		}
		return hicopy_table_items;
	}

	private HiCopyLuInfo[] doSort(HiCopyLuInfo[] hclunList) {
		if (SORT_TYPE_LUN == this.sort_type)
			return (this.doSortLUN(hclunList));
		else if (SORT_TYPE_STATUS == this.sort_type)
			return (this.doSortStatus(hclunList));
		else
			return (this.doSortRemoteSerial(hclunList));
	}

	private HiCopyLuInfo[] doSortLUN(HiCopyLuInfo[] hclunList) {
		int size = hclunList.length;
		HiCopyLuInfo[] hcluns_new = new HiCopyLuInfo[size];

		// No comparison is made: ORDER_TYPE_LARGER returns the incoming array itself, in the order
		// the pairs were read by index, and ORDER_TYPE_SMALLER returns a reversed copy.
		if (ORDER_TYPE_LARGER == this.order_type) {
			hcluns_new = hclunList;
		} else {
			for (int i = 0; i < size; i++)
				hcluns_new[i] = hclunList[size - 1 - i];
		}
		return (hcluns_new);
	}

	private HiCopyLuInfo[] doSortStatus(HiCopyLuInfo[] hclunList) {
		int size = hclunList.length;
		HiCopyLuInfo[] newhclunList = new HiCopyLuInfo[size];

		// order in which pair status IDs are listed
		int[] statusIDS = new int[4];
		if (ORDER_TYPE_LARGER == this.order_type) {
			statusIDS[0] = 3;
			statusIDS[1] = 2;
			statusIDS[2] = 1;
			statusIDS[3] = 0;
		} else {
			statusIDS[0] = 0;
			statusIDS[1] = 1;
			statusIDS[2] = 2;
			statusIDS[3] = 3;
		}

		// For each status id in turn, the pairs with that id are appended in their incoming order.
		// Example: ids 1, 3, 1 under ORDER_TYPE_LARGER come out as 3, 1, 1.
		int idx = 0;
		for (int i = 0; i < statusIDS.length; i++) {
			for (int j = 0; j < size; j++) {
				if (hclunList[j].getPairStatusID() == statusIDS[i]) {
					newhclunList[idx] = hclunList[j];
					idx++;
				}
			}
		}
		return (newhclunList);
	}

	private HiCopyLuInfo[] doSortRemoteSerial(HiCopyLuInfo[] hclunList) {
		HiCopyLuInfo[] hcluns = new HiCopyLuInfo[hclunList.length];
		RemoteSerialComparator comp = new RemoteSerialComparator();

		// The sort runs on a copy and leaves the passed array as it was.
		System.arraycopy(hclunList, 0, hcluns, 0, hcluns.length);
		Arrays.sort(hcluns, comp);
		return hcluns;
	}

	public DFViewObj getSelectedObject() {
		DFViewObjHiCopyLU luObj;
		int[] idx = this.getSelectedTableIndex(this.listTable);

		if (null == idx) {
			luObj = null;
		} else {
			// Only the first selected row becomes a view object, identified by its LUN.
			luObj = new DFViewObjHiCopyLU(this.hcluns[idx[0]].getLUN());
		}
		return luObj;
	}

	// for IconicTableCellRendererListener
	public String getIconName(int col, int row, boolean isRowSelected,
			boolean isColSelected) {
		if (0 == col && -1 != row) {
			// Rows past the end of hcluns get no icon.
			if (row >= this.hcluns.length)
				return null;
			LogicalUnit lu = this.dfu.getLuforNum(this.hcluns[row].getLUN());
			if (null == lu)
				return null;
			String lutypeStr = null;
			// The name is assembled from the pair attribute (0 PVOL, 1 SVOL), a suffix from the
			// unit's integrated status, "-ALERT" when getPairStatus() is 4, and the selection
			// suffix. Example: attribute 1, status 0, pair status 4 on an unselected row gives
			// "lu/16/LU16-SVOL-NORMAL-ALERT-NOTSEL.jpg".
			switch (this.hcluns[row].getPairAttr()) {
			case 0:
				lutypeStr = "PVOL";
				break;
			case 1:
				lutypeStr = "SVOL";
				break;
			}
			switch (lu.getIntegratedStatus()) {
			case 0:
				lutypeStr += "-NORMAL";
				break;
			case 2:
			case 4:
			case 5:
				lutypeStr += "-UNFORMAT";
				break;
			case 3:
				lutypeStr += "-REGRESS";
				break;
			case 7:
				lutypeStr += "-DETACH";
				break;
			}
			if (this.hcluns[row].getPairStatus() == 4)
				lutypeStr += "-ALERT";

			String name;
			if (isRowSelected)
				name = lutypeStr + "-SEL.jpg";
			else
				name = lutypeStr + "-NOTSEL.jpg";
			return "lu/16/LU16-" + name;
		}
		return null;
	}

	/**
	 * Orders pairs by remote serial ignoring case, with the operands swapped for
	 * ORDER_TYPE_SMALLER. Equal serials fall back to ascending LUN in both directions, and the
	 * result is clamped to -1, 0 or 1. Example: serials "ab" and "AB" with LUNs 5 and 2 compare as
	 * 1, which puts LUN 2 first.
	 */
	private class RemoteSerialComparator implements Comparator {
		public int compare(Object a, Object b) {
			String serial_a = ((HiCopyLuInfo) a).getRemoteSerial();
			String serial_b = ((HiCopyLuInfo) b).getRemoteSerial();
			int diff;
			if (ORDER_TYPE_LARGER == ArrayUnitListHiCopyPanel.this.order_type)
				diff = serial_a.compareToIgnoreCase(serial_b);
			else
				diff = serial_b.compareToIgnoreCase(serial_a);

			if (0 == diff) {
				diff = ((HiCopyLuInfo) a).getLUN()
						- ((HiCopyLuInfo) b).getLUN();
			}
			if (0 < diff)
				diff = 1;
			else if (0 > diff)
				diff = -1;
			return (diff);
		}

		public boolean equals(Object other) {
			return (super.equals(other));
		}
	}
}
