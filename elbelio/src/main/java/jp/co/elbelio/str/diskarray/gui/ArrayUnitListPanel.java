/*
 * Gives the array-unit list panels a shared frame: a read-only JTable inside a scroll pane, with
 * mouse, focus and selection events attached. Both constructors run initializeTable, then the
 * subclass hook layoutInit, then initializeListener, so a subclass defines its columns once the
 * table exists and before any listener is attached. Events reach one optional
 * ArrayUnitListPanelListener or overridable hooks such as itemDoubleClicked, showingProperty and
 * getSelectedObject. setDataObjects loads rows from an Object[][], and resetListColumnSize fixes
 * each column's width from a callback.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;

public class ArrayUnitListPanel extends JPanel
	implements MouseListener
	,FocusListener
	,ListSelectionListener {

	protected DFUnit dfu;
	public JTable listTable;
	protected DFTreeNode node;

	/**
	 * Only one listener is held; setting another replaces it, and while it is null the events
	 * below are not forwarded.
	 */
	protected ArrayUnitListPanelListener listListener;
	protected JScrollPane sPane;

	// コンストラクタ
	public ArrayUnitListPanel(DFUnit dfu){
		this.dfu = dfu;
		// These hooks run inside the super constructor, before any subclass field initializer or
		// constructor body, so overrides of them see subclass fields at their default values.
		setLayout(new BorderLayout());

		// テーブルレイアウト初期化
		initializeTable();

		// 各項目の設定(表束線など）
		layoutInit();

		// 各イベントリスナの登録。
		initializeListener();
		add(sPane, BorderLayout.CENTER);
		setBackground(Color.white);
	}

	public ArrayUnitListPanel(DFUnit dfu, DFTreeNode node){
		// Same sequence as the one-argument constructor, with node stored first so the hooks can
		// already read it.
		this.node = node;
		this.dfu = dfu;
		setLayout(new BorderLayout());

		// テーブルレイアウト初期化
		initializeTable();

		// 各項目の設定(表束線など）
		layoutInit();

		// 各イベントリスナの登録。
		initializeListener();
		add(sPane, BorderLayout.CENTER);
		setBackground(Color.white);
	}

	// 複数選択を有効にするかどうかを返すメソッドです。
	protected boolean isEnableMultiSelection(){
		// Read once in initializeTable during construction; changing the answer later has no
		// effect on the table.
		return false;
	}

	protected void initializeTable(){

		// テーブルの作成(セル編集不可)
		listTable = new ArrayUnitTable(){
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};

		sPane = new CScrollPane();

		sPane.getViewport().add(listTable, null);
		listTable.setShowHorizontalLines(true);
		listTable.setShowVerticalLines(true);

		listTable.setRowSelectionAllowed(true);

		// 列の選択を不可に変更
		listTable.setColumnSelectionAllowed(false);

		// 複数選択を有効／無効にします。
		listTable.setSelectionMode(
			isEnableMultiSelection() ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
									:ListSelectionModel.SINGLE_SELECTION);
	}

	// 各イベントリスナの登録。
	protected void initializeListener(){
		if (null == sPane || null == listTable){
			return;
		}
		// The scroll pane's listener catches presses on the empty area below the rows, where
		// mousePressed clears the selection.
		sPane.addMouseListener(this);
		listTable.addMouseListener(this);
		listTable.addFocusListener(this);
		// Every selection change, including the intermediate ones while a selection is still
		// adjusting, reaches valueChanged.
		listTable.getSelectionModel().addListSelectionListener(this);
	}

	// テーブル項目の設定を行います。サブクラスでオーバーライドします。
	protected void layoutInit(){
	}

	/**
	 *  リストパネルからのイベント通知を行うリスナーをセットします。
	 *
	 *  @param listlis イベント通知を受け取るリスナー
	 */
	public void setListPanelListener(ArrayUnitListPanelListener listlis){
		listListener = listlis;
	}

	/**
	 *  リストパネルからのイベント通知を行うリスナーを削除します。
	 *
	 */
	public void removeListPanelListener(){
		listListener = null;
	}

	// リストアイテムをダブルクリックした時の動作を追加するメソッドです。
	public void mouseClicked(MouseEvent e){
		// Only a left-button double click on a table cell counts; clicks on the scroll pane or
		// outside any cell return before itemDoubleClicked gets the view column and row.
		if (((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
			&& e.getClickCount() == 2) {
			Point pt;
			int row;
			int col;
			if (e.getSource() instanceof JTable == false){
				return;
			}
			JTable tab = (JTable)e.getSource();
			pt = e.getPoint();
			row = tab.rowAtPoint(pt);
			col = tab.columnAtPoint(pt);
			if (col == -1|| row == -1){
				return;
			}
			itemDoubleClicked(col, row);
		}
	}
	public void mouseEntered(MouseEvent e){
	}
	public void mouseExited(MouseEvent e){
	}
	public void mouseReleased(MouseEvent e) {
		// Because mousePressed has already selected the right-clicked row, getSelectedObject
		// reflects that row when the popup request goes out.
		if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0){
			if (e.getSource() instanceof JTable == false){
				return;
			}
			JTable tab = (JTable)e.getSource();
			Point pt = e.getPoint();
			pt = ConmanCommon.getTranslatePointOnTable(tab, pt);
			if(null != listListener){
				listListener.showingPopupMenu(this ,pt ,getSelectedObject());
			}
		}
	}

	// 右クリック時に、クリックされた行を選択状態にします。
	public void mousePressed(MouseEvent e){
		// Taking focus here can fire focusGained, which tells the listener this list is active.
		listTable.requestFocusInWindow();

		if (e.getSource() instanceof JTable){
			showingProperty(e);
		}

		if (e.getSource() instanceof JTable){
			JTable tab = (JTable)e.getSource();
			if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0){
				int row;
				int col;
				Point pt;
				pt = e.getPoint();
				row = tab.rowAtPoint(pt);
				col = tab.columnAtPoint(pt);
				// Right-clicking a row that is already selected keeps the selection, so a
				// multi-row selection survives for the popup.
				if (tab.isRowSelected(row)){
					return;
				}
				// A right press outside any cell clears the selection, so the popup that follows
				// sees no selected row.
				if (col == -1|| row == -1){
					tab.clearSelection();
					return;
				}
				// テーブルを選択状態に
				tab.setRowSelectionInterval(row, row);
			}
		} else {
			listTable.clearSelection();
		}
	}

	public void showingProperty(MouseEvent e)
	{
	}

	// テーブルフォーカス イベントを追加します。
	public void focusGained(FocusEvent e) {
		if(null != listListener){
			listListener.listFocused(this);
		}
	}
	public void focusLost(FocusEvent e) {
	}

	// リスト項目の選択を解除します。
	public void clearSelection(){
		listTable.clearSelection();
	}

	/**
	 * 選択されたアレイユニットオブジェクトを取得します。
	 * @return 選択された一番上の DFViewObj オブジェクト
	 */
	public DFViewObj getSelectedObject(){
		return null;
	}

	/**
	 * 選択されたテーブルのインデックス配列を取得します。
	 *
	 * @return 選択されたテーブルのインデックス配列(選択されていない場合はnull)
	 */
	protected int[] getSelectedTableIndex(JTable table){
		// Checks every row and returns the selected indices in ascending order, or null when the
		// table has no rows or none is selected; with rows 1 and 3 of five selected, the result is
		// {1, 3}.
		int rowCount = table.getRowCount();
		if (0 == rowCount) {
			return null;
		}
		int[] selection_ary = new int[ rowCount ];
		int selection_count = 0;
		ListSelectionModel lsm = table.getSelectionModel();
		for( int i=0 ; i<rowCount ; i++ ) {
			if( lsm.isSelectedIndex(i) ) {
				selection_ary[ selection_count ] = i;
				selection_count++;
			}
		}
		if( 0 == selection_count ) {
			return null;
		}
		int[] selected_ary = new int[ selection_count ];
		System.arraycopy( selection_ary, 0, selected_ary, 0, selection_count );
		return selected_ary;
	}

	/**
	 * リストパネルで選択された行のインデックス配列を取得します。
	 *
	 * @return 選択されたテーブルのインデックス配列(選択されていない場合はnull)
	 */
	public int[] getSelectedTableIndexes(){
		return getSelectedTableIndex(listTable);
	}

	// リストアイテムが選択された場合に呼び出されます。
	public void valueChanged(ListSelectionEvent e){
		if(null != listListener){
			listListener.listItemSelectChanged(this);
		}
	}

	// リストアイテムがダブルクリックされた場合に呼び出されます。
	public void itemDoubleClicked(int col ,int row){
	}

	/**
	 *  上に表示するアイコンを取得する場合に、名前を配列で返します。
	 *
	 * @param col 列の位置
	 * @param row 行の位置
	 *
	 * @return (String[]) アイコンの名前配列
	 */
	public String[] getOverIconNames(int col ,int row , boolean bol ,boolean cle){
		return null;
	}

	protected void resetListColumnSize(TableColumnSizeRenderer tdr)
	{
		TableColumnModel tcm = listTable.getColumnModel();
		// Every column but the last subtracts its width from col_limt; the last column keeps its
		// own width unless that is -1, and then it takes what remains, never below zero. On a
		// 1920-pixel screen the pair panel's first nine widths add up to 819, so the last column
		// gets 1920 - 120 - 819 = 981.
		int clum = tcm.getColumnCount();
		int col_size = 0;
		int mnt_size = Toolkit.getDefaultToolkit().getScreenSize().width;
		int col_limt = mnt_size - 120;	// TreeとTableのサイズ減算

		for (int i = 0; i < clum; i++){
			col_size = tdr.getSize(i);
			if (i < (clum - 1)){
				col_limt -= col_size;
			} else if (-1 == col_size){
				col_size = col_limt;
				if (col_size < 0){
					col_size = 0;
				}
			}
			TableColumn tc = tcm.getColumn(i);
			tc.setPreferredWidth(col_size);
			tc.setResizable(false);
		    tc.setMinWidth(col_size);
		    tc.setMaxWidth(col_size);
		}

		// With auto-resize off, the table keeps these exact widths instead of stretching them, and
		// with reordering off, view column indices stay equal to the model indices the renderers
		// were set by.
		listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		listTable.getTableHeader().setReorderingAllowed(false);
	}

	// 各セルにデータを設定します。
	protected void setDataObjects(Object[][] objs)
	{
		// Clearing first keeps old selected row indices from pointing into the new rows.
		listTable.clearSelection();
		DefaultTableModel model = (DefaultTableModel)listTable.getModel();
		int i, j;
		if (null == objs){
			model.setRowCount(0);
			listTable.setModel(model);
			return;
		}
		// Only objs[i].length cells per row are written, so existing rows keep their old values in
		// any columns past that.
		model.setRowCount(objs.length);

		for (i = 0; i < objs.length; i++){
			for (j = 0; j < objs[i].length; j++){
				model.setValueAt(objs[i][j], i, j);
			}
		}
		listTable.setModel(model);
	}
	/**
	 *  スクロールバーの位置を 0 にします。
	 */
	protected void initializeScrollBarPosition()
	{
		JScrollBar vSB = sPane.getVerticalScrollBar();
		if (null != vSB){
			vSB.setValue(0);
		}
		JScrollBar hSB = sPane.getHorizontalScrollBar();
		if (null != hSB){
			hSB.setValue(0);
		}
	}

	/**
	 *  オブジェクトを取得します。
	 *
	 * @param row 行の位置
	 * @param col 列の位置
	 * @return Object {@link Object}
	 */
	public Object getCellObject(int row, int col)
	{
		return listTable.getValueAt(row, col);
	}

	public void setupTable(final Object[] cols, int[] widths, boolean[] editabled, int[] alignments)
	{
		// Columns beyond the widths or editabled arrays get width 0 and are not resizable; 0 is
		// not -1, so if widths is short, the last column gets zero width.
		TableColumnModel tcm = listTable.getColumnModel();

		// テーブルモデルを作成
		DefaultTableModel model = new DefaultTableModel(cols, 0);

		listTable.setModel(model);

		// 一覧表の各カラムの幅を設定して初期化
		resetListColumnSize(new TableColumnSizeRenderer(){
			public int getSize(int col) {
				if (col < widths.length)
				{
					return widths[col];
				}
				return 0;
			}
			public boolean isResizable(int col) {
				if (col < editabled.length)
				{
					return editabled[col];
				}
				return false;
			}
		});

		// データテーブルのセル表示形式を設定
		DefaultTableCellRenderer leftRenderer = new DefaultTableCellRenderer();
		leftRenderer.setHorizontalAlignment(JLabel.LEFT);
		DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
		centerRenderer.setHorizontalAlignment(JLabel.CENTER);
		DefaultTableCellRenderer rightRender = new DefaultTableCellRenderer();
		rightRender.setHorizontalAlignment(JLabel.RIGHT);

		for (int i = 0; i < alignments.length; i++)
		{
			// Values are matched against SwingConstants LEFT, CENTER and RIGHT; any other value
			// leaves the column's default renderer in place.
			switch (alignments[i])
			{
			case DefaultTableCellRenderer.CENTER:
				tcm.getColumn(i).setCellRenderer(centerRenderer);
				break;
			case DefaultTableCellRenderer.LEFT:
				tcm.getColumn(i).setCellRenderer(leftRenderer);
				break;
			case DefaultTableCellRenderer.RIGHT:
				tcm.getColumn(i).setCellRenderer(rightRender);
				break;
			default:
				break;
			}
		}
	}
}
