/*
 * Builds a twelve-column table of the TrueCopyAsyncLuInfo entries in the unit's TCA pair
 * information, and keeps it sorted by the header column the user clicks. reset or reset(ctg)
 * refills pairInfoVector from dfu.getAllInfo(). doSort then reorders that vector with
 * TCAPairInfoSorter and sends the rows built by getItems to the table through setDataObjects.
 * Because of this, table row i is always element i of pairInfoVector, which getIconName,
 * getOverIconNames and getSelectedObject rely on. sortColumn and sortType are shared by the header
 * click handler, the header icon callback and doSort.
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
import jp.co.elbelio.str.diskarray.TrueCopyAsyncLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.TCAPairInfoSorter;

public class ArrayUnitListTCAPairPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener, SortTableHeaderRendererListener {
	
	/**
	 * Pair information read by the last initializeData call and handed to the sorter together with
	 * the vector; reset(-1) leaves it unchanged.
	 */
	private TrueCopyAsyncPairInformation asyncPairInfo;
	/**
	 * Rows in display order, each a TrueCopyAsyncLuInfo; it must be filled and sorted before rows
	 * are built from it.
	 */
	private Vector pairInfoVector = new Vector();
	
	/**
	 * コンストラクタ.
	 * @param unit
	 */
	public ArrayUnitListTCAPairPanel(DFUnit unit) {
		super(unit);
	}

	/**
	 * レイアウト部分の初期化
	 */
	@Override
	protected void layoutInit() {
		
		// columnAtPoint gives -1 when the click is outside every column; isSortColumn rejects
		// that, the icon column 0 and the blank column 11.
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
			// Only a CTable has the custom header renderer; registering this panel makes the
			// renderer ask getHeaderIconName for each header's sort arrow.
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
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CTG"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_TIME"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_SIZE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_DIFF"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CHANGERATE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_REMOTE_SERIAL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_RLUN"),
				""};
		// Starts with zero rows, which setDataObjects fills later; the trailing empty header adds
		// a blank column 11.
		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);

		listTable.setModel(tableModel);
		//テーブルのカラムのサイズを初期化する。
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int col) {
				// One width per column, indexed like columnNames; a col outside 0..11 would throw
				// ArrayIndexOutOfBoundsException.
				int[] width = {20, 60, 120, 120, 80, 140, 80, 120, 130, 160, 100, -1};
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
		// Column 0 holds no cell value; this renderer calls back getIconName and getOverIconNames
		// for the row it draws.
		cellIconRenderer.setCellRendererListener(this);
		TableColumnModel colModel = listTable.getColumnModel();
		colModel.getColumn(0).setCellRenderer(cellIconRenderer);
		// One right-aligned renderer is shared by the CTG, size, change-rate and remote LUN
		// columns (4, 6, 8, 10), so the alignment set below applies to all four.
		DefaultTableCellRenderer dfCellRenderer = new DefaultTableCellRenderer();
		colModel.getColumn(4).setCellRenderer(dfCellRenderer);
		colModel.getColumn(6).setCellRenderer(dfCellRenderer);
		colModel.getColumn(8).setCellRenderer(dfCellRenderer);
		colModel.getColumn(10).setCellRenderer(dfCellRenderer);
		
		//表示位置設定用レンダラ（今はDefaultのレンダラ設定し、右寄せする）
		dfCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	/**
	 * スクロールバーの位置を初期化し、テーブルデータを変更する。
	 */
	public void reset() {
		// Data must be loaded before doSort, because doSort both sorts and pushes the rows to the
		// table, using the sortColumn and sortType already in effect.
		initializeData();
		doSort();
		initializeScrollBarPosition();
	}

	/**
	 * Like reset(), but keeps only the pairs whose CTG number equals ctg; ctg -1 gives an empty
	 * table.
	 */
	public void reset(int ctg) {
		initializeData(ctg);
		doSort();
		initializeScrollBarPosition();
	}

	/**
	 * テーブルデータを動的に設定する
	 * @return
	 */
	private Object[][] getItems() {
		// Index 0 stays null because the renderer draws the icon, and index 11 stays null for the
		// blank column; j starts at 1, so each value lands in the column whose header sits at the
		// same position.
		Object[][] items = new Object[pairInfoVector.size()][12];
		
		DiskArrayUtility util = dfu.getUtility();
		for(int i = 0; i < items.length; i++) {
			TrueCopyAsyncLuInfo luInfo =
				(TrueCopyAsyncLuInfo)pairInfoVector.elementAt(i);
			dfu.getLuforNum(luInfo.getLUNo());

			int j = 1;
			items[i][j++] = StringTools.toNumberString(luInfo.getLUNo(), 4);
			//ペア属性を取得する。
			items[i][j++] = luInfo.getPairAttrString();
			//ペアステータスを取得する
			items[i][j++] = luInfo.getPairStatusString();
			//コンシステンシーグループ
			items[i][j++] = luInfo.getCTGNoString();
			//デシジョンタイム
			items[i][j++] = luInfo.getDecisionTimeString();
			//LUサイズを取得する
			items[i][j++] = luInfo.getLUSize(util);
			// 差分累積量を取得する
			items[i][j++] = luInfo.getDifferenceRateString(util);
			//変更率を取得する
			items[i][j++] = luInfo.getChangedRateString();		
			//リモート装置シリアルＮｏ．
			items[i][j++] = luInfo.getRemoteSerialNo();
			//リモートＬＵＮｏ．を取得する
			items[i][j++] = luInfo.getRemoteLUNoString();
		}
		return items;
	}

	/**
	 * データを全量検出する。
	 */
	private void initializeData() {
		// Clearing first stops repeated resets from piling up duplicate rows.
		pairInfoVector.removeAllElements();
		//TCA Pair情報を取得する。
		asyncPairInfo = dfu.getAllInfo().getTCAPairInfo();
		TrueCopyAsyncLuInfo[] tempInfo = asyncPairInfo.getLUInfos();
		// Only the first getPairCount() entries of the LU array are copied.
		int count = asyncPairInfo.getPairCount();
		for(int i = 0; i < count; i++) {
			pairInfoVector.addElement(tempInfo[i]);
		}
	}

	/**
	 * データを検出する。（ＣＴＧ指定時用）
	 */
	private void initializeData(int ctg) {
		pairInfoVector.removeAllElements();
		//TCA Pair情報を取得する。
		if (ctg != -1) {
			asyncPairInfo = dfu.getAllInfo().getTCAPairInfo();
			TrueCopyAsyncLuInfo[] tempInfo = asyncPairInfo.getLUInfos();
			int count = asyncPairInfo.getPairCount();
			for(int i = 0; i < count; i++) {
				if (ctg == tempInfo[i].getCTGNo()) {
					pairInfoVector.addElement(tempInfo[i]);
				}
			}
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
		// Only column 0 has an icon; row -1 and rows past the end of the vector return null
		// instead of throwing.
		if (0 != col || -1 == row) {
			return null;
		}
		if (row >= pairInfoVector.size()) {
			return null;
		}
		return ((TrueCopyAsyncLuInfo)pairInfoVector.elementAt(row)).getIconName(dfu, isSelected);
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
		TrueCopyAsyncLuInfo tempinfo =
			(TrueCopyAsyncLuInfo)pairInfoVector.elementAt(row);
		// Overlay icons are looked up on the unit by LU number, not taken from the pair entry.
		return dfu.getLUOverIconNames(tempinfo.getLUNo());
	}

	@Override
	public DFViewObj getSelectedObject() {
		// A null result means nothing is selected; otherwise only indexes[0] is wrapped, which is
		// valid because table rows match vector indexes.
		int[] indexes = getSelectedTableIndex(listTable);
		if (indexes == null) {
			return null;
		}
		TrueCopyAsyncLuInfo luInfo =
			(TrueCopyAsyncLuInfo)pairInfoVector.elementAt(indexes[0]);
		return new DFViewObjTCAPair(luInfo);
	}

	/**
	 * フォーカスを取得する。
	 * @return
	 */
	public boolean isFocus() {
		return listTable.isFocusOwner();
	}


	/**
	 * ソート可能なカラムかどうかチェックする。
	 */
	private boolean isSortColumn(int col) {
		// Columns 1 through 10 can be sorted; the icon column 0 and the blank column 11 cannot.
		return (0 < col && 11 > col);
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
		// Only the current sort column shows an up or down arrow; the other sortable columns show
		// the neutral icon.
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
	 * ソートする。
	 * @param sortColumn
	 */
	public void headerClicked(int sortColumn) {

		//ソート順を切り替える
		if (SORT_TYPE_ASC == this.sortType &&
				sortColumn == this.sortColumn) {
			// Toggles only when the same column is clicked while ascending. For example, column 3
			// ascending, click 3 gives descending, click 3 again gives ascending, and a click on 5
			// gives ascending on 5.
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
		// Each case passes its own column number to the sorter; a sortColumn outside 1..10 keeps
		// the current order but still refreshes the rows.
		switch(sortColumn) {
		case 1:
			TCAPairInfoSorter.doSort(pairInfoVector, 1, sortType, asyncPairInfo);
			break;
		case 2:
			TCAPairInfoSorter.doSort(pairInfoVector, 2, sortType, asyncPairInfo);
			break;
		case 3:
			TCAPairInfoSorter.doSort(pairInfoVector, 3, sortType, asyncPairInfo);
			break;
		case 4:
			TCAPairInfoSorter.doSort(pairInfoVector, 4, sortType, asyncPairInfo);
			break;
		case 5:
			TCAPairInfoSorter.doSort(pairInfoVector, 5, sortType, asyncPairInfo);
			break;
		case 6:
			TCAPairInfoSorter.doSort(pairInfoVector, 6, sortType, asyncPairInfo);
			break;
		case 7:
			TCAPairInfoSorter.doSort(pairInfoVector, 7, sortType, asyncPairInfo);
			break;
		case 8:
			TCAPairInfoSorter.doSort(pairInfoVector, 8, sortType, asyncPairInfo);
			break;
		case 9:
			TCAPairInfoSorter.doSort(pairInfoVector, 9, sortType, asyncPairInfo);
			break;
		case 10:
			TCAPairInfoSorter.doSort(pairInfoVector, 10, sortType, asyncPairInfo);
			break;
		default:
			break;
		}
		// Rebuilding the rows after sorting keeps table rows aligned with the vector; the header
		// repaint updates the arrow icons.
		setDataObjects(getItems());
		listTable.getTableHeader().repaint();
	}


	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	private int sortType = SORT_TYPE_ASC;
	/**
	 * Before any click the table is sorted ascending by column 1, the LU number.
	 */
	private int sortColumn = 1;

}
