/*
 * Builds an eight-column table of the TrueCopyLuInfo entries in the unit's TC pair information,
 * sortable by the clicked header. reset reloads pairInfoVector from dfu.getAllInfo() and shows it.
 * doSort then reorders the vector with TCPairInfoSorter and shows the rows again through getItems
 * and setDataObjects. Table row i matches element i of pairInfoVector, which the icon callbacks
 * and getSelectedObject depend on. sortColumn and sortType are shared by the header click handler,
 * getHeaderIconName and doSort.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TrueCopyLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.TCPairInfoSorter;

public class ArrayUnitListTCPairPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener, SortTableHeaderRendererListener {
	
	private TrueCopyPairInformation tcpairInfo;
	/**
	 * Rows in display order, each a TrueCopyLuInfo.
	 */
	Vector pairInfoVector = new Vector();
	
	/**
	 * コンストラクタ.
	 * @param unit
	 */
	public ArrayUnitListTCPairPanel(DFUnit unit) {
		super(unit);
	}

	/**
	 * レイアウト部分の初期化
	 */
	@Override
	protected void layoutInit() {
		
		// Clicks outside any column (-1), on the icon column 0 or on the blank column 7 are
		// ignored by isSortColumn.
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int col =listTable.getTableHeader().columnAtPoint(e.getPoint());
				if (isSortColumn(col)) {
					headerClicked(col);
				}
			}
		});
		
		//リスナ追加
		if (listTable instanceof CTable) {
			// Registers for sort-arrow callbacks only when the table is a CTable that has a header
			// renderer.
			SortTableHeaderRenderer rend =
				((CTable) listTable).getCustomTableHeaderRenderer();
			if (null != rend) {
				rend.setSortTableHeaderRendererListener(this);
			}
		}


		//カラムヘッダ
		Object[] columnNames = {DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_PAIRATTR"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_PAIRSTATUS"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CHANGERATE"), 
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_REMOTE_SERIAL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_RLUN"),
				""};
		// Starts empty; the trailing blank header adds column 7.
		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);

		listTable.setModel(tableModel);
		//テーブルのカラムのサイズを初期化する。
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int col) {
				// One width per column, indexed like columnNames.
				int[] width = {20, 60, 120, 120, 130, 160, 100, -1};
				return width[col];
			}

			public boolean isResizable(int col) {
				return true;
			}
		});
		

		//テーブルのカラムセルのレンダリングを初期化する。
		//標準ではDefaultのレンダリングを使用するが、変更する場合は
		//以下のようにやる。
		IconicTableCellRenderer cellIconRenderer = new IconicTableCellRenderer();
		// Column 0 shows only the icon from getIconName and getOverIconNames.
		cellIconRenderer.setCellRendererListener(this);
		TableColumnModel colModel = listTable.getColumnModel();
		colModel.getColumn(0).setCellRenderer(cellIconRenderer);
		// One right-aligned renderer is shared by the change-rate column 4 and the remote LUN
		// column 6.
		DefaultTableCellRenderer dfCellRenderer = new DefaultTableCellRenderer();
		colModel.getColumn(4).setCellRenderer(dfCellRenderer);
		colModel.getColumn(6).setCellRenderer(dfCellRenderer);
		
		//表示位置設定用レンダラ（今はDefaultのレンダラ設定し、右寄せする）
		dfCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	/**
	 * スクロールバーの位置を初期化し、テーブルデータを変更する。
	 */
	public void reset() {
		initializeScrollBarPosition();
		// The data is shown unsorted first; doSort then reorders it with the current sortColumn
		// and sortType and sets the rows again.
		initializeData();
		setDataObjects(getItems());
		listTable.getTableHeader().repaint();
		doSort();
	}

	/**
	 * テーブルデータを動的に設定する
	 * @return
	 */
	private Object[][] getItems() {
		// Index 0 stays null for the icon, and j from 1 fills indexes 1 to 6 in header order.
		Object[][] items = new Object[pairInfoVector.size()][7];
		
		for(int i = 0; i < items.length; i++) {
			TrueCopyLuInfo luInfo =
				(TrueCopyLuInfo)pairInfoVector.elementAt(i);
			
			int j = 1;
			items[i][j++] = StringTools.toNumberString(luInfo.getLUNo(), 4);
			//ペア属性を取得する。
			items[i][j++] = luInfo.getPairAttrString();
			//ペアステータスを取得する
			items[i][j++] = luInfo.getPairStatusString();
			//変更率を取得する
			items[i][j++] = luInfo.getChangedRateString();		
			//リモート装置シリアルＮｏ．
			items[i][j++] = luInfo.getRemoteSerialNo();
			//リモートＬＵＮｏ．を取得する
			items[i][j++] = StringTools.toNumberString(luInfo.getRemoteLUNo(), 4);
		}
		return items;
	}

	/**
	 * データを全量検出する。
	 */
	private void initializeData() {
		// Clearing first stops repeated resets from duplicating rows.
		pairInfoVector.removeAllElements();
		//TC Pair情報を取得する。
		tcpairInfo = dfu.getAllInfo().getTCPairInfo();
		TrueCopyLuInfo[] tempInfo = tcpairInfo.getLUInfos();
		// Only the first getPairCount() entries of the LU array are copied.
		int count = tcpairInfo.getPairCount();
		for(int i = 0; i < count; i++) {
			pairInfoVector.addElement(tempInfo[i]);
		}
	}

	/**
	 * テーブルのアイコン名を取得する。
	 * @param col
	 * @param row
	 * @param isSelected
	 * @param hasFocus
	 * @return
	 */
	public String getIconName(int col, int row, boolean isSelected, boolean hasFocus) {
		// Only column 0 has an icon; row -1 and rows past the vector end return null.
		if (0 != col || -1 == row) {
			return null;
		}
		if (row >= pairInfoVector.size()) {
			return null;
		}
		return ((TrueCopyLuInfo)pairInfoVector.elementAt(row)).getIconName(dfu, isSelected);
	}

	/**
	 * テーブルのオーバーアイコン名を取得する。
	 * @param col
	 * @param row
	 * @param isSelected
	 * @param hasFocus
	 * @return
	 */
	@Override
	public String[] getOverIconNames(int col, int row, boolean isSelected, boolean hasFocus) {
		if (0 != col || -1 == row) {
			return null;
		}
		if (row >= pairInfoVector.size()) {
			return null;
		}
		TrueCopyLuInfo tempinfo =
			(TrueCopyLuInfo)pairInfoVector.elementAt(row);
		// Overlay icons come from the unit by LU number.
		return dfu.getLUOverIconNames(tempinfo.getLUNo());
	}

	@Override
	public DFViewObj getSelectedObject() {
		// A null result means no selection; otherwise only indexes[0] is wrapped.
		int[] indexes = getSelectedTableIndex(listTable);
		if (indexes == null) {
			return null;
		}
		TrueCopyLuInfo luInfo =
			(TrueCopyLuInfo)pairInfoVector.elementAt(indexes[0]);
		return new DFViewObjTCPair(luInfo);
	}

	/**
	 * フォーカスを取得する。
	 * @return
	 */
	public boolean isFocus() {
		return listTable.isFocusOwner();
	}
	
	/**
	 * SortTableHeaderRendererのリスナー実装。
	 * ソートアイコン名を取得する。
	 * @param col
	 * @return
	 */
	public String getHeaderIconName(int col) {
		if (!isSortColumn(col)) {
			return null;
		}
		boolean cherked = false;
		// The current sort column shows an up or down arrow; the others show the neutral icon.
		if (col == sortColumn) {
			cherked = true;
		}
		if (cherked) {
			if (SORT_TYPE_ASC == sortType) {
				return "sort-up.jpg";
			} else {
				return "sort-down.jpg";
			}
		} else {
			return "sort-nop.jpg";
		}

	}

	/**
	 * ソート可能なカラムかどうかチェックする。
	 */
	private boolean isSortColumn(int col) {
		// Columns 1 through 6 can be sorted.
		return (0 < col && 7 > col);
	}

	/**
	 * ソートする。
	 * @param sortColumn
	 */
	public void headerClicked(int sortColumn) {

		//ソート順を切り替える
		if (SORT_TYPE_ASC == this.sortType &&
				sortColumn == this.sortColumn) {
			// A second click on the ascending column switches it to descending; any other click
			// sorts ascending.
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		this.sortColumn = sortColumn;
		
		//ソート実施
		doSort();

		//アイコン切り替わり動作
		repaint();
	}
	
	/**
	 * ソート処理を行う。
	 */
	private void doSort() {
		// A sortColumn outside 1..6 keeps the current order but still refreshes the rows.
		switch(sortColumn) {
		case 1:
			TCPairInfoSorter.doSort(pairInfoVector, 1, sortType, tcpairInfo);
			break;
		case 2:
			TCPairInfoSorter.doSort(pairInfoVector, 2, sortType, tcpairInfo);
			break;
		case 3:
			TCPairInfoSorter.doSort(pairInfoVector, 3, sortType, tcpairInfo);
			break;
		case 4:
			TCPairInfoSorter.doSort(pairInfoVector, 4, sortType, tcpairInfo);
			break;
		case 5:
			TCPairInfoSorter.doSort(pairInfoVector, 5, sortType, tcpairInfo);
			break;
		case 6:
			TCPairInfoSorter.doSort(pairInfoVector, 6, sortType, tcpairInfo);
			break;
		default:
			break;
		}
		// Rebuilding after sorting keeps table rows aligned with the vector; the header repaint
		// updates the arrows.
		setDataObjects(getItems());
		listTable.getTableHeader().repaint();
	}

	/** ソート種別 */
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	private int sortType = SORT_TYPE_ASC;
	/**
	 * The initial sort is ascending by column 1, the LU number.
	 */
	private int sortColumn = 1;

}
