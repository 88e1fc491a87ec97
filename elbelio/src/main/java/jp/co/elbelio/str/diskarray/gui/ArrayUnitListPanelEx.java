package jp.co.elbelio.str.diskarray.gui;

import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 <p>Overview: アレイユニット用のリストパネルの基底クラスです。
 各リストパネルの初期化、データ格納、カラム幅計算等の処理を共通化します。

 List panel of array units. This extension have contained 
 function of initializing, making display contents, etc.

 <p>@see IconicTableCellRendererListener
 <p>@see ArrayUnitListPanelSortable
 <p>@see ArrayUnitListPanel
 */

public class ArrayUnitListPanelEx extends ArrayUnitListPanelSortable
	implements IconicTableCellRendererListener {

	// コラムとコラムとの間なマージン
	// margin between columns.
	private final static int COL_MARGIN_HEADER = 20;
	/**
	 * Added to the measured cell text width, while headers get COL_MARGIN_HEADER.
	 */
	private final static int COL_MARGIN_CELL = 10;
	// コラムの最小の幅
	// The minimum width of columns.
	private final static int COL_SUM_MIN_BASE = 560;
	// アイコンの幅
	// The width of icons.
	private static final int ICON_WIDTH = 20;
	// アイコンサポートはない
	// Not supporting icons.
	private static int NOT_SUPPORT_SHOW_ICON = -1;
	// アイコンを表示するためのコラム番号
	// The column index to display the icon.
	protected int showIcon = NOT_SUPPORT_SHOW_ICON;
	
	/**
	 * コンストラクタです。
	 * @param dfu 対象のユニット
	 */
	public ArrayUnitListPanelEx(DFUnit dfu){
		super(dfu);
		// Runs after the superclass has built the table and column model that the renderers are
		// attached to.
		initializeRenderer();
	}

	public ArrayUnitListPanelEx(DFUnit dfu, DFTreeNode node){
		super(dfu, node);
		initializeRenderer();
	}

	/**
	 *  各コラムのヘッダの幅を計算します。
	 *
	 *  @return 各コラムのヘッダの幅です。
	 * */
	protected int[] getPreferredHeaderWidthes() {
		// The last column gets -1 (fill remaining width) and the icon column 20. Other columns get
		// their header text width plus 20, or 0 if the header is empty.
		JTableHeader tableHeader = this.listTable.getTableHeader();
		TableColumnModel tcm = tableHeader.getColumnModel();
		int columnCount =tcm.getColumnCount();

		int[] headerWidths = new int[columnCount];

		for (int i = 0; i < headerWidths.length; i++) {
			TableColumn column = tcm.getColumn(i);
			// ヘッダの項目を取得します。
			// get header strings.
			String headerStr = (String)column.getHeaderValue();
			if (i == headerWidths.length - 1) {
				// 最後の項目は残りの全部の幅にします。
				// set width of last column to exist width.
				headerWidths[i] = -1;
			} else if (i == this.showIcon) {
				// アイコンの場合に幅をアイコン1個分にします。
				// fix width of column to one icons.
				headerWidths[i] = ICON_WIDTH;
			} else {
				// ヘッダの文字列幅を計算します。
				// In other case, get the header width.
				if (headerStr.length() > 0) {
					headerWidths[i] = COL_MARGIN_HEADER +
							tableHeader.getFontMetrics(tableHeader.getFont())
									.stringWidth(headerStr);
				}
			}
		}

		return headerWidths;
	}

	/**
	 * リストパネル全体にデータを設定します。
	 *
	 * @param objs
	 *	Object {@link Object}
	 */
	// 各セルにデータを設定します。
	// set data to every cell.
	protected void setDataObjects(Object[][] objs) {
		this.listTable.clearSelection();
		// Measured from the current headers before the model changes.
		int[] colWidthes = getPreferredHeaderWidthes();

		DefaultTableModel model = (DefaultTableModel)this.listTable.getModel();

		if (null == objs) {
			model.setRowCount(0);

			// A structure change makes the table rebuild its columns and drop their renderers, so
			// renderers and widths are set again after it.
			model.fireTableStructureChanged();
			initializeRenderer();
			this.listTable.setModel(model);

			setColumnWidthes(colWidthes);
			return;
		}

		int rowCount = objs.length;
		int colCount = colWidthes.length;
		model.setRowCount(rowCount);
		// The column count follows the headers. Extra data columns are dropped and short rows are
		// padded with "".
		model.setColumnCount(colCount);

		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < colCount; j++) {
				if (j < objs[i].length) {
					model.setValueAt(objs[i][j], i, j);
					if (null != objs[i][j]) {
						// Non-null cells must be Strings. A column widens to its widest text plus
						// 10. A filled last column thus loses its -1 and stops filling the
						// remaining space.
						int len = this.listTable.getFontMetrics(this.listTable.getFont()).stringWidth((String)objs[i][j]);
						len += COL_MARGIN_CELL;
						if (colWidthes[j] < len) {
							colWidthes[j] = len;
						}
					} else {
						if (showIcon == j) {
							colWidthes[j] = ICON_WIDTH;
						}
					}
				} else {
					model.setValueAt("", i, j);
				}
			}
		}

		model.fireTableStructureChanged();
		initializeRenderer();
		this.listTable.setModel(model);

		// 設定すべきコラム幅の計算と設定
		// calculate and set width of column.
		setColumnWidthes(colWidthes);
	}

	/**
	 * カラム幅を設定します。
	 * @param colWidthes
	 *	int[] {@link int[]}
	 */
	// 設定すべきコラム幅の計算と設定
	// calculate and set width of column.
	protected void setColumnWidthes(int[] colWidthes) {
		TableColumnModel tcm = this.listTable.getColumnModel();
		int clum = colWidthes.length;
		if (clum == 0) {
			return;
		}
		int mnt_size = Toolkit.getDefaultToolkit().getScreenSize().width;
		int col_limt = mnt_size - 120;	// TreeとTableのサイズ減算
					// the width of Tree subtract TableColumn.

		int colsum = 0;
		// The last column is left out of the sum.
		for (int i = 0; i < clum - 1; i++) {
			colsum += colWidthes[i];
		}
		// If the other columns total under 560, the gap is spread evenly over them, skipping the
		// icon column. With 4 columns and no icon, a sum of 380 gives each of the first three 180
		// / 3 = 60 more. The integer remainder is lost.
		if (colsum < COL_SUM_MIN_BASE) {
			// 最小幅に満たない分を各コラム(アイコン列を除く)に均等に加算します。
			// distribute the shortage evenly to the columns except the icon column.
			int addWidth = 0;
			if (this.showIcon == NOT_SUPPORT_SHOW_ICON) {
				// The divisor is the number of widened columns. With no such column nothing is
				// added.
				if (clum > 1) {
					addWidth = (COL_SUM_MIN_BASE - colsum) / (clum - 1);
				}
			} else if (clum > 2) {
				addWidth = (COL_SUM_MIN_BASE - colsum - ICON_WIDTH) / (clum - 2);
			}
			for (int i = 0; i < clum - 1; i++) {
				if (this.showIcon != i) {
					colWidthes[i] += addWidth;
				}
			}
		}

		for (int i = 0; i < clum; i++){
			int col_size = colWidthes[i];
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
			tc.setMinWidth(col_size);
			tc.setMaxWidth(col_size);
			tc.setResizable(false);
		}
	}

	public boolean isEnableSort(int col) {
		return false;
	}

	public void doSort(int col, int sort) {}

	// 一覧表に右寄せ表示をするように設定します。
	// Set to right side in a list.
	public void initializeRenderer() {
		TableColumnModel tcm = this.listTable.getColumnModel();

		// アイコン表示
		// displays icons.
		if (isSupportIcon()) {
			// The icon column is always column 0. Without icon support showIcon stays -1.
			this.showIcon = 0;
			IconicTableCellRenderer dtcr = new IconicTableCellRenderer();
			dtcr.setCellRendererListener(this);
			tcm.getColumn(this.showIcon).setCellRenderer(dtcr);
		}

		// Null or an empty array means no column is right-aligned.
		if(null == getRightAlignmentColumnIndex()){
			return;
		}
		if(getRightAlignmentColumnIndex().length > 0){
			int column[] = getRightAlignmentColumnIndex();
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment(JLabel.RIGHT);
			for(int i = 0; i < column.length; i++){
				tcm.getColumn(column[i]).setCellRenderer(rightRenderer);
			}
		}
	}

	/**
	 * アイコンサポートあるかどうか
	 * Does support icons.
	 *
	 * @return
	 * <BR>
	 * TRUE : アイコンサポートあります。
	 * <BR>
	 * FALSE : アイコンサポートありません。
	 */
	public boolean isSupportIcon() {
		return false;
	}

	// リスト項目の中に、右寄せが必要な項目のコラム番号をそれぞれ返します。
	// return the column indexes that have to show content in right-aligned.
	public int[] getRightAlignmentColumnIndex() {
		return null;
	}

	/**
	 * 上に重ねるアイコンの名前を返すメソッド(オーバーライド可）。
	 * 必要があれば、IconicTableCellRendererListener.getIconName()及び
	 * IconicTableCellRendererListener.getOverIconNames()をオーバライドしてください。
	 * @param col 列の位置
	 * @param row 行の位置
	 * @return (String[]) アイコンの名前配列
	 * 
	 * icon file names.
	 * 
	 */
	public String[] getOverIconNames(int col, int row , boolean bol, boolean cle) {
		return null;
	}

	/**
	 * アイコンの名前を返すメソッド(オーバーライド可）。
	 * 必要があれば、IconicTableCellRendererListener.getIconName()及び
	 * IconicTableCellRendererListener.getOverIconNames()をオーバライドしてください。
	 * return the name of an icon which is substituted.
	 * @param col 列の位置
	 * @param row 行の位置
	 * @return (String) アイコンの名前
	 * icon file name.
	 */
	public String getIconName(int col ,int row , boolean bol ,boolean cle){
		// icon file name.
		return "";
	}
}
