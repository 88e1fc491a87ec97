/*
 * Shows the disk-array units as a sortable table inside this scroll pane, with the same selection
 * methods as the icon view. initialize stores the unit vector and builds one UnitObj per unit.
 * reset(group) hands that vector to UnitSorter, rebuilds vListTableObj from the units of the
 * chosen group, and pushes the row arrays into the CTablePanel. Table row i is element i of
 * vListTableObj, and the selection getters, the icon callbacks and the status repaint all depend
 * on that mapping. Mouse handlers drive row selection, popup menus and a double-click that opens
 * the unit detail frame on its own thread, while header clicks change the sort column and
 * direction.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.sorter.UnitSorter;

/**
 * ユニット一覧の表表示部(上段)を操作するためのコンポーネントです。
 * 
 */
public class UnitViewListPanel extends UnitViewPanelBase implements MouseListener, ListSelectionListener, 
											IconicTableCellRendererListener, CTablePanelListener{

	/**
	 * Stored by setListPanelListener and set back to null by removeListPanelListener.
	 */
	protected ArrayUnitListPanelListener listListener;
	/**
	 * One UnitObj per element of vDfunit, built in initialize; it holds the enabled flags checked
	 * by mousePressed, not the table rows.
	 */
	private Vector vListObj       = new Vector();
	/**
	 * One UnitObj per visible table row, in row order; it is rebuilt on every table refresh, so
	 * row indexes from the JTable index straight into it.
	 */
	private Vector vListTableObj = new Vector();
	/**
	 * The unit vector given to initialize; UnitSorter.doSort receives it before rows are rebuilt
	 * from it, so its order sets the row order.
	 */
	private Vector vDfunit       = new Vector();
	
	private CTablePanel unitTablePanel;

	/**
	 * Group filter kept by reset(String) and reused by the private reset(); null shows all groups.
	 */
	private String gName;
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	/**
	 * SORT_TYPE_ASC or SORT_TYPE_DES, passed unchanged to UnitSorter.doSort.
	 */
	private int sortType = SORT_TYPE_ASC;
	/**
	 * Table column of the sort key, 1 to 9; the default 2 is the group column, and headerClicked
	 * never sets 0.
	 */
	private int sortColumn = 2;

	/**
	 * Ten headers matching the ten columns filled by getTableItems; index 0 is the blank marker
	 * column drawn by the icon renderer.
	 */
	private String[] TABLE_HEADER_ITEMS = {
			" "
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_NAME")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_GROUP")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_TYPE")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_CTL0")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_CTL1")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_CONST")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_CONNECT")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_MONITOR")
			, DiskArrayUtility.getLabelStr("MAINVIEW_COLUMN_UNIT_MONITOR_STATUS")
	};

	/**
	 * Pixel widths in the same column order as the headers, so both arrays must keep the same
	 * length.
	 */
	private static final int[] TABLE_COLUMN_WIDTHES = {20/*MARKER*/, 200/*UNIT Name*/, 200/*GROUP NAME*/, 90/*UNIT TYPE*/
														, 120/*CONTROLLER0 CONNECT*/, 120/*CONTROLLER1 CONNECT*/
														, 100/*UNIT CONSTITUATION*/, 120/*CONNECTED*/, 120/*MONITOR*/, 160/*MONITOR STATUS*/};
	/**
	 * Every column is left-aligned here, but layoutInit2 gives column 0 its own renderer centred
	 * afterwards.
	 */
	private static final int[] TABLE_COLUMN_ALIGNES = {SwingConstants.LEFT/*MARKER*/, SwingConstants.LEFT/*UNIT Name*/
														, SwingConstants.LEFT/*GROUP NAME*/, SwingConstants.LEFT/*UNIT TYPE*/
														, SwingConstants.LEFT/*CONTROLLER0 CONNECT*/, SwingConstants.LEFT/*CONTROLLER1 CONNECT*/
														, SwingConstants.LEFT/*UNIT CONSTITUATION*/, SwingConstants.LEFT/*CONNECTED*/,
														SwingConstants.LEFT/*MONITOR*/, SwingConstants.LEFT/*MONITOR STATUS*/};

	/**
	 * コンストラクタです。
	 * @param conmanFrame ConmanFrameのインスタンス
	 * @param statusPanel 状態表示部を操作するためのUnitInfoPanelインスタンス
	 * @param viewer ユニット一覧画面部を操作するためのUnitViewerインスタンス
	 */
	public UnitViewListPanel(ConmanFrame conmanFrame, UnitInfoPanel statusPanel, UnitViewer viewer, ConmanMode conManMode) {
		// layoutInit2 must run first because it creates unitTablePanel, which initializeTable and
		// initializeListener both use.
		super(conmanFrame, statusPanel, viewer, conManMode);
		layoutInit2();
		initializeTable();
		initializeListener();
	}

	/**
	 * 初期化を行います。
	 * @param vDfunit 画面に表示させるユニット情報配列
	 */
	public void initialize(Vector vDfunit) {
		// A null vector leaves the previous units and UnitObjs in place.
		if (null == vDfunit) {
			return ;
		}
		this.vDfunit = vDfunit;
		vListObj.removeAllElements();
		for (int i=0; i<vDfunit.size(); i++) {
			// The index is the unit's position at this moment; later sorting does not renumber
			// these objects.
			vListObj.addElement(new UnitObj(i, (DFUnit)this.vDfunit.elementAt(i), conmanMode));
		}
	}

	/**
	 * レイアウトの初期化を行います。
	 */
	public void layoutInit2() {
		unitTablePanel = new CTablePanel();

		unitTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		// initializeTable runs later and replaces this with MULTIPLE_INTERVAL_SELECTION on the
		// table.
		unitTablePanel.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		unitTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		unitTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		unitTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		unitTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
		unitTablePanel.setTablePanelListener(this);
		setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_AS_NEEDED);
		setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// The marker renderer calls back into getIconName and getOverIconNames on this panel,
		// passing the row being painted.
		IconicTableCellRenderer rdr = new IconicTableCellRenderer();
		rdr.setCellRendererListener(this);
		unitTablePanel.getTable().getColumnModel().getColumn(0).setCellRenderer(rdr);
		rdr.setHorizontalAlignment(SwingConstants.CENTER);
		setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_AS_NEEDED);
		setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	/**
	 * 表の初期化を行います。
	 */
	protected void initializeTable() {
		// The table itself becomes the viewport view, so the scroll bars follow the table's
		// preferred size.
		this.getViewport().add(unitTablePanel.getTable(), null);
		//罫線をつける
		unitTablePanel.getTable().setShowHorizontalLines(true);
		unitTablePanel.getTable().setShowVerticalLines(true);
		//行のみ選択可能にする
		unitTablePanel.getTable().setRowSelectionAllowed(true);
		unitTablePanel.getTable().setColumnSelectionAllowed(false);
		// Multiple intervals let a user select several units, which getSelectedDFUnits returns
		// together.
		unitTablePanel.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * 表示するグループ名を設定し、表を更新します。
	 * @param gName 表示するグループ名。nullの場合、全グループ。
	 */
	public void reset(String gName) {
		// The group is stored before doSort, because doSort ends by calling the private reset(),
		// which reads gName.
		this.gName = gName;

		// doSort already rebuilds and shows the rows; the lines below build them again for this
		// group and then scroll back to the top-left.
		doSort();

		Object[][] items = getTableItems(gName);

		unitTablePanel.setDataObjects(items);
		initializeScrollBarPosition();
	}

	/**
	 * リスナーの初期化を行います。
	 */
	protected void initializeListener() {
		// Without a table there is nothing to listen to, so no listeners are added.
		if (unitTablePanel.getTable() == null) {
			return;
		}
		// Listening on the scroll pane as well catches presses on the empty area below the rows,
		// where the event source is not the JTable.
		this.addMouseListener(this);
		unitTablePanel.getTable().addMouseListener(this);
		unitTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
	}


	/**
	 * リストパネルのリスナーをセットします。
	 * @param listener ArrayUnitListPanelListener
	 */
	public void setListPanelListener(ArrayUnitListPanelListener listener) {
		listListener = listener;
	}

	/**
	 * リストパネルのリスナーをクリアします。
	 */
	public void removeListPanelListener() {
		listListener = null;
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
	}


	/**
	 * @see java.awt.event.MouseListener#mouseEntered(MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		//ダブルクリックでユニット詳細画面を開く
		if (0 == (e.getModifiers() & MouseEvent.BUTTON1_MASK)) {
			// Presses without the left button stop here, so only a left double-click opens the
			// detail frame.
			return;
		}
		if (e.getSource() instanceof JTable) {
			if (e.getClickCount() == 2 && unitTablePanel.getTable().isEnabled()) {
				// The unit comes from the lowest selected row and is null when no row is selected.
				final DFUnit dfu = this.getSelectedDFUnit();
				// The detail frame is opened on a separate named thread, so this mouse handler
				// returns without waiting for it.
				Thread th = new Thread(new Runnable() {
					public void run() {
						openUnitDetailFrame(dfu);
					}
				});
				th.setName("ArrayDoubleClick-Thread");
				th.start();
			}
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		//マウスイベントを無効にする
		if (null != vListObj && false == conmanFrame.isWatch()) {
			// Outside watch mode, one disabled UnitObj is enough to drop the whole press: no focus
			// change, no selection change and no popup.
			for (int i=0; i<vListObj.size(); i++) {
				if (false == ((UnitObj)vListObj.elementAt(i)).isEnabled()) {
					return ;
				}
			}
		}
		//フィールドにフォーカスを移す
		unitTablePanel.getTable().requestFocusInWindow();
		//選択項目をクリアする

		if (e.getSource() instanceof JTable) {
			if (false == conmanFrame.isWatch()) {
				JTable table = (JTable)e.getSource();
				// A right press on an unselected cell makes that row the only selection, and a
				// press outside any cell (row or column -1) clears it; a right press on a row
				// already selected keeps a multi-row selection so the popup covers all of it.
				if (MouseEvent.BUTTON3_MASK == (e.getModifiers() & MouseEvent.BUTTON3_MASK)) {
					Point clickPoint = e.getPoint();
					int row = table.rowAtPoint(clickPoint);
					int column = table.columnAtPoint(clickPoint);
					if (false == table.isRowSelected(row)) {
						if (-1 != column && -1 != row) {
							table.setRowSelectionInterval(row, row);
						} else {
							table.clearSelection();
						}							
					}
				}
			} else {
				// In watch mode, presses on the table only clear the selection.
				unitTablePanel.getTable().clearSelection();
			}
		} else {
			// A press on the scroll pane background clears the table selection.
			unitTablePanel.getTable().clearSelection();
		}

		//ポップアップメニューを表示
		if (MouseEvent.BUTTON3_MASK == (e.getModifiers() & MouseEvent.BUTTON3_MASK)) {
			// dfus stays null, so a background popup gets no units and the false flag.
			DFUnit[] dfus = null;
			if (e.getSource() instanceof JTable) {
				// The press point is converted through ConmanCommon before the popup, which
				// receives every selected unit.
				Point transPoint = ConmanCommon.getTranslatePointOnTable((JTable)e.getSource(), e.getPoint());
				createPopupMenu(getSelectedDFUnits(), true, (int)transPoint.getX(), (int)transPoint.getY());
			} else {
				createPopupMenu(dfus, false, e.getX(), e.getY());
			}
		}
	}

	/**
	 * 表上の選択内容をクリアします。
	 */
	public void clearSelection() {
		unitTablePanel.getTable().clearSelection();
	}

	/**
	 * 選択された行のインデックスを取得します。
	 * @return 選択された行のインデックス。未選択の場合、null。
	 */
	protected int[] getSelectedTableIndex(JTable table) {
		// Scans every row and returns the selected indexes in ascending order; it returns null for
		// an empty table or no selection, never an empty array.
		int rowCount = table.getRowCount();
		if (0 == rowCount) {
			return null;
		}
		int[] tmpSelects = new int[rowCount];
		int selectCount = 0;
		ListSelectionModel lsm = table.getSelectionModel();
		for (int i=0; i<rowCount; i++) {
			if (lsm.isSelectedIndex(i)) {
				// For example, with five rows and rows 1 and 3 selected, tmpSelects becomes
				// {1,3,0,0,0} and selectCount becomes 2, so {1,3} is returned.
				tmpSelects[selectCount] = i;
				selectCount++;
			}
		}
		if (0 == selectCount) {
			return null;
		}
		int[] selects = new int[selectCount];
		System.arraycopy(tmpSelects, 0, selects, 0, selects.length);
		return selects;
	}

	/**
	 * ユニット一覧画面にて選択されたユニット情報を取得します。
	 * @return 選択されたユニット情報。未選択の場合、null。
	 */
	public DFUnit getSelectedDFUnit() {
		DFUnit selectUnit = null;
		int[] selects = getSelectedTableIndex(unitTablePanel.getTable());
		if (null == selects) {
			return selectUnit;
		}
		// Row indexes are valid positions in vListTableObj because both are built from the same
		// rows.
		selectUnit = ((UnitObj)vListTableObj.elementAt(selects[0])).getDFUnit();
		return selectUnit;
	}

	/**
	 * ユニット一覧画面にて選択されたユニット情報を取得します。
	 * @return 選択されたユニット情報。未選択の場合、null。
	 */
	public DFUnit[] getSelectedDFUnits() {
		DFUnit[] selectUnits = null;

		int[] selects = getSelectedTableIndex(unitTablePanel.getTable());
		if (null == selects) {
			return selectUnits;
		}
		selectUnits = new DFUnit[selects.length];
		for (int i=0; i<selectUnits.length; i++) {
			selectUnits[i] = ((UnitObj)vListTableObj.elementAt(selects[i])).getDFUnit();
		}

		return selectUnits;
	}

	/**
	 * ユニット選択を設定します。
	 * @param selDfuArray 選択するユニット情報の配列
	 */
	public void setSelectedDFUnits(DFUnit[] selDfuArray) {
		//選択状態をクリアする
		clearSelection();

		if (null == selDfuArray) {
			return ;
		}
		for (int i=0; i<selDfuArray.length; i++) {
			for (int j=0; j<vListTableObj.size(); j++) {
				// Matching uses equals, and addSelectionInterval adds to the selection without
				// replacing it; units not in the current rows are skipped.
				if (((UnitObj)vListTableObj.elementAt(j)).getDFUnit().equals(selDfuArray[i])) {
					unitTablePanel.getTable().getSelectionModel().addSelectionInterval(j, j);
				}
			}
		}

	}
	
	
	/**
	 * 表ヘッダーの列幅を調整する。
	 */
	protected void resetListColumnSize(TableColumnSizeRenderer rdr) {
		TableColumnModel tcm = unitTablePanel.getTable().getColumnModel();
		int columnCount = tcm.getColumnCount();
		int carRestWidth = 0;
		// The space left for the last column starts at the screen width minus 120 pixels, and each
		// earlier column's width is taken from it.
		carRestWidth = Toolkit.getDefaultToolkit().getScreenSize().width-120;
		for (int i=0; i<columnCount; i++) {
			int columnWidth = rdr.getSize(i);
			if (columnCount-1 > i) {
				carRestWidth -= columnWidth;
			} else {
				// Only the last column may ask for -1, meaning the rest of the space, clamped at
				// 0; for example, a 1920-pixel screen with 1300 pixels of earlier columns leaves
				// 1920-120-1300 = 500.
				if (-1 == columnWidth) {
					columnWidth = carRestWidth;
					if (0>columnWidth) {
						columnWidth = 0;
					}
				}
			}
			TableColumn column =tcm.getColumn(i);
			column.setPreferredWidth(columnWidth);
			// Setting min = max = preferred, with resizing off, fixes every width.
			column.setResizable(false);
			column.setMinWidth(columnWidth);
			column.setMaxWidth(columnWidth);
		}
		unitTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With reordering off, a column's position stays equal to its model index, which
		// getTableItems, repaintImage and the sort code rely on.
		unitTablePanel.getTable().getTableHeader().setReorderingAllowed(false);
	}

	private void initializeListObj(String gName) {
		// First pass collects the vDfunit positions of units whose group matches (null matches
		// all); the second pass wraps them in row order.
		int unitCount = vDfunit.size();
		int dispUnitCount = 0;
		int[] dispUnitArray = new int[unitCount];
		int index = 0;
		for (int i=0 ;i < unitCount; i++) {
			String unitGroupName = ((DFUnit)vDfunit.elementAt(i)).getGroupName();
			if (null == gName || gName.equals(unitGroupName)) {
				dispUnitCount++;
				// For example, groups [A,B,A] with gName "A" give dispUnitArray {0,2,...}, so row
				// 0 is unit 0 and row 1 is unit 2.
				dispUnitArray[index] = i;
				index++;
			}
		}
		vListTableObj.removeAllElements();
		for (int i=0 ;i < dispUnitCount; i++) {
			vListTableObj.addElement(new UnitObj(i, (DFUnit)vDfunit.elementAt(dispUnitArray[i]), conmanMode));
		}
	}

	/**
	 * 表の各列の内容を取得します。
	 * @return 表内容
	 */
	private Object[][] getTableItems(String gName) {

		// The visible rows are rebuilt first so the array below has exactly one row per visible
		// unit.
		initializeListObj(gName);

		// Ten columns per row; column 0 stays null because the marker renderer draws it from the
		// UnitObj, not from the cell value.
		Object[][] items = new Object[vListTableObj.size()][10];

		int index = 0;
		for (int i=0; i<items.length; i++) {
			// The group text read here is also the value shown in column 2.
			String unitGroupName = ((UnitObj)vListTableObj.elementAt(i)).getGroupString();
			if (null == gName || gName.equals(unitGroupName)) {
				UnitObj unitObj = (UnitObj)vListTableObj.elementAt(i);
				items[index][1] = unitObj.getNameString();
				items[index][2] = unitGroupName;
				items[index][3] = unitObj.getTypeString();
				items[index][4] = unitObj.getCtlConnectionString(0);
				items[index][5] = unitObj.getCtlConnectionString(1);
				items[index][6] = unitObj.getUnitConstString();
				items[index][7] = unitObj.getConnectTypeString();
				items[index][8] = unitObj.getIsMonitoringString();
				items[index][9] = unitObj.getMonitoringStatusString();
				index++;
			}
		}
		return items;
	}

	/**
	 * ユニット一覧表を更新します。
	 */
	private void reset() {
		// Keeps the stored group but, unlike reset(String), neither sorts nor moves the scroll
		// bars.
		Object[][] tableItems = getTableItems(gName);
		unitTablePanel.setDataObjects(tableItems);
	}

	/**
	 * 表状のデータを表示させます。
	 * @param tableObj 表状のデータ
	 */
	protected void setDataObjects(Object[][] tableObj) {
		//選択項目をクリアする
		unitTablePanel.getTable().clearSelection();
		// The table model is cast to DefaultTableModel, so this method depends on CTablePanel
		// supplying one.
		DefaultTableModel model = (DefaultTableModel)unitTablePanel.getTable().getModel();
		if (null == tableObj) {
			// A null array empties the table.
			model.setRowCount(0);
			unitTablePanel.getTable().setModel(model);
			return;
		}
		// Existing cells beyond the length of a given row keep their earlier values, because only
		// indexes present in tableObj are written.
		model.setRowCount(tableObj.length);
		for (int i=0; i<tableObj.length; i++) {
			for (int j=0; j<tableObj[i].length; j++) {
				Object obj = tableObj[i][j];
				model.setValueAt(obj, i, j);
			}
		}
		unitTablePanel.getTable().setModel(model);
	}

	/**
	 * スクロールバーのバーの位置を初期化します。
	 */
	protected void initializeScrollBarPosition() {
		JScrollBar scroller = getVerticalScrollBar();
		if (null != scroller) {
			// Both bars are set to 0, which scrolls the view to the top-left.
			scroller.setValue(0);
		}
		scroller = getHorizontalScrollBar();
		if (null != scroller) {
			scroller.setValue(0);
		}
	}

	/**
	 * 引数のユニット情報の状態を更新し、表の監視状態欄を再描画します。
	 * @param status 状態
	 * @param dfuTarget ユニット情報
	 */
	public void repaintImage(int status, DFUnit dfuTarget) {
		int indexTableObj = -1;
		int indexDfunit = -1;

		//ユニット情報を更新
		for (int i=0; i<vDfunit.size(); i++) {
			DFUnit dfunit = (DFUnit)vDfunit.elementAt(i);
			if (dfunit == dfuTarget) {
				indexDfunit = i;
				break;
			}
		}
		// The status is stored on the unit even when it is filtered out of the current rows.
		if (-1 != indexDfunit) {
			((DFUnit)vDfunit.elementAt(indexDfunit)).setStatus(status);
		}
		//テーブル情報を更新
		for (int i=0; i<vListTableObj.size(); i++) {
			DFUnit dfunit = ((UnitObj)vListTableObj.elementAt(i)).getDFUnit();
			if (dfunit == dfuTarget) {
				indexTableObj = i;
				break;
			}
		}
		if (-1 != indexTableObj) {
			((UnitObj)vListTableObj.elementAt(indexTableObj)).setMonitoringStatus(status);
		}

		//テーブルの更新を反映
		if (-1 != indexTableObj) {
			// Only the matching visible row is rewritten, and only column 9, the monitor status
			// column.
			DefaultTableModel model = (DefaultTableModel)unitTablePanel.getTable().getModel();
			model.setValueAt(((UnitObj)vListTableObj.elementAt(indexTableObj)).getMonitoringStatusString(), indexTableObj, 9);
			unitTablePanel.getTable().setModel(model);
			unitTablePanel.getTable().repaint();
		}

	}

	/**
	 * アイコンファイル名を取得します。
	 * @param columnIndex 列位置
	 * @param rowIndex 行位置
	 * @return アイコンファイル名
	 */
	public String getIconName(int columnIndex, int rowIndex, boolean hasFocus, boolean isSelected) {
		// rowIndex indexes vListTableObj, which holds while the table rows were built from it.
		return ((UnitObj)vListTableObj.elementAt(rowIndex)).getIconBaseName();
	}

	/**
	 * オーバーアイコンファイル名を取得します。
	 * @param columnIndex 列位置
	 * @param rowIndex 行位置
	 * @return オーバーアイコンファイル名
	 */
	public String[] getOverIconNames(int columnIndex, int rowIndex, boolean hasFocus, boolean isSelected) {
		return ((UnitObj)vListTableObj.elementAt(rowIndex)).getOverIconNames();
	}

	/**
	 * 項目の有効・無効を設定します。
	 * @param enabledFlag true:有効化、false:無効化
	 */
	public void enabledItem(boolean enabledFlag) {
		// Disabling also clears each UnitObj's flag, which makes mousePressed drop presses and
		// stops double-clicks through the isEnabled check.
		unitTablePanel.getTable().setEnabled(enabledFlag);
		for (int i=0; i<vListObj.size(); i++) {
			((UnitObj)vListObj.elementAt(i)).setEnabled(enabledFlag);
		}
	}

	/**
	 * JTableで選択が行われた場合、イベントを処理します。
	 * @param e 処理イベント
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Each selection change makes the frame refresh its menus.
		conmanFrame.refreshMenu();
	}

	/**
	 * ヘッダーの列選択状態のアイコンのファイル名を取得します。
	 * @param headerIndex 列位置
	 * @return アイコンファイル名
	 */
	public String getHeaderIconFileName(int headerIndex) {
		// The marker column has no sort icon.
		if (0 == headerIndex) {
			return "";
		}
		// For example, with sortColumn 2 and SORT_TYPE_DES, header 2 gets "sort-down.jpg" and
		// headers 1 and 3 to 9 get "sort-nop.jpg".
		boolean isSelected = headerIndex == sortColumn;
		if (isSelected) {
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
	 * ヘッダがクリックされた場合、表をソートします。
	 * @param headerIndex 列位置
	 */
	public void headerClicked(int headerIndex) {
		// Clicks on the marker column and all clicks in watch mode leave the sort unchanged.
		if (headerIndex == 0) return;
		if (conmanFrame.isWatch()) return;
		// Clicking the sort column while ascending switches to descending, and any other click
		// sets ascending; for example, column 2 ascending then a click on 2 gives descending,
		// another click on 2 gives ascending, and a click on 3 gives ascending on 3.
		if (SORT_TYPE_ASC == sortType && headerIndex == sortColumn) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = headerIndex;
 		doSort();
		repaint();
	}

	/**
	 * 現在のソート状態を取得します。
	 * @return 状態配列
	 */
	public int[] getSortStatus() {
		// Returns the sort key as UnitSorter sees it plus the direction; for example, column 2
		// ascending gives {1, 0}.
		return new int[]{(sortColumn-1), sortType};
	}

	/**
	 * 表をソートします。
	 */
	private void doSort() {
		// ソートキーは列位置より1小さい
		switch (sortColumn) {
			// Each case passes sortColumn minus 1 as the UnitSorter key; other values skip sorting
			// but still rebuild the rows below.
			case 1:
				UnitSorter.doSort(vDfunit, 0, sortType);
				break;
			case 2:
				UnitSorter.doSort(vDfunit, 1, sortType);
				break;
			case 3:
				UnitSorter.doSort(vDfunit, 2, sortType);
				break;
			case 4:
				UnitSorter.doSort(vDfunit, 3, sortType);
				break;
			case 5:
				UnitSorter.doSort(vDfunit, 4, sortType);
				break;
			case 6:
				UnitSorter.doSort(vDfunit, 5, sortType);
				break;
			case 7:
				UnitSorter.doSort(vDfunit, 6, sortType);
				break;
			case 8:
				UnitSorter.doSort(vDfunit, 7, sortType);
				break;
			case 9:
				UnitSorter.doSort(vDfunit, 8, sortType);
				break;
			default:
				break;
		}
		// The rows are rebuilt after each sort, so the table follows the new vector order and the
		// current group.
		reset();
	}

}
